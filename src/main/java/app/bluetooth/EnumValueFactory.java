package app.bluetooth;

/** Companion of a wire enum; kind names the enum. */
public final class EnumValueFactory {
    public final int kind;

    public EnumValueFactory(int kind) {
        this.kind = kind;
    }
}
