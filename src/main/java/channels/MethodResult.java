package channels;

/** The reply to a method call. */
public interface MethodResult {
    void success(Object result);

    void error(String code, String message);
}
