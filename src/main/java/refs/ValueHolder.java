package refs;

/** x9.Holder under its other name. */
public class ValueHolder extends x9.Holder {
}
