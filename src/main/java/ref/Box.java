package ref;

/** A mutable reference. */
public final class Box {
    public Object value;
}
