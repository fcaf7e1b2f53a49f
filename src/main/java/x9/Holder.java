package x9;

/** A variable shared with a callback. */
public class Holder {
    public Object value;
}
