package i9;

/** The single "no value" result that callbacks return. */
public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }
}
