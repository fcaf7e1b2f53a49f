package channels;

/** Relays a method result to its delegate, another ResultRelay. */
public class ResultRelay {
    public final Object delegate;

    public ResultRelay(Object delegate) {
        this.delegate = delegate;
    }

    public void success(Object result) {
        ((ResultRelay) delegate).success(result);
    }

    public void error(String code, String message, Object details) {
        ((ResultRelay) delegate).error(code, message, details);
    }
}
