package x9;

/** A flag shared with a callback: set once the callback has run. */
public class l_2 {
    public boolean done;
}
