package app.bluetooth;

/** Companion of a wire enum; kind names the enum. */
public final class EnumCompanion {
    public final int kind;

    public EnumCompanion(int kind) {
        this.kind = kind;
    }
}
