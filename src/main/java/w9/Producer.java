package w9;

/** A function of no argument. */
public interface Producer {
    Object produce();
}
