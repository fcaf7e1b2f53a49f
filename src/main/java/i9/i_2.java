package i9;

/** A value that is computed when it is first asked for. */
public interface i_2 {
    Object getValue();
}
