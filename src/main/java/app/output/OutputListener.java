package app.output;

/** Receives the result of one started camera output. */
public interface OutputListener {
    void onOutput(Object result);
}
