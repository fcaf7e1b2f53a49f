// Stand-in for an entry that an o.h_2 owner hands back to its registry.
package o;

public class g_2 {
}
