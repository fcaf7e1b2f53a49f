// Stand-in for Flutter's MethodChannel.Result: the one answer to a method call.
package c8;

public interface i_2 {
    /** The method is not implemented. */
    void a();

    /** Error. */
    void b(String code, String message, Object details);

    /** Success. */
    void c(Object result);
}
