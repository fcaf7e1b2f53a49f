// Stand-in for Play services' AbstractSafeParcelable, under its second name.
package v6;

public abstract class a_2 extends ParcelBase {
}
