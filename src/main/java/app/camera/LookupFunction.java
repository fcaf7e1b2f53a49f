package app.camera;

/** Companion of a wire enum; kind names the enum. */
public final class LookupFunction {
    public final int kind;

    public LookupFunction(int kind) {
        this.kind = kind;
    }
}
