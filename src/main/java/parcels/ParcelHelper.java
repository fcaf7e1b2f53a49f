package parcels;

public final class ParcelHelper {
    /** The flag written before a parcelable that is present. */
    public static final int marker = 1;

    private ParcelHelper() {
    }
}
