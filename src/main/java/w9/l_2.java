package w9;

/** A function of one argument. */
public interface l_2 {
    Object b(Object value);
}
