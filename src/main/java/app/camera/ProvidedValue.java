package app.camera;

/** A value ConfigProvider gives by id. */
public final class ProvidedValue {
    public final int value;

    public ProvidedValue(int value) {
        this.value = value;
    }
}
