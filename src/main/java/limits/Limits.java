package limits;

public final class Limits {
    public static final int COUNT = 0;

    private Limits() {
    }
}
