package refs;

/** x9.l_2 under its other name. */
public class CallbackRef extends x9.l_2 {
}
