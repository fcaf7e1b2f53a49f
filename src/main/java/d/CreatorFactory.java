package d;

/** The creator of the FIDO parcels (kinds 2, 3 and 6); it reads them as a_2 does. */
public class CreatorFactory extends a_2 {
    public CreatorFactory(int kind) {
        super(kind);
    }
}
