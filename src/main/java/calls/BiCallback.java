/*
 * Callback that takes two untyped arguments and returns nothing.
 */
package calls;

public interface BiCallback {
    void accept(Object t, Object u);
}
