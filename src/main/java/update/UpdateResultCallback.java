package update;

import c8.i_2;

/** The answer to a pending update flow; it is the same object as the method-call result the listeners answer. */
public interface UpdateResultCallback extends i_2 {
    default void complete(boolean ok) {
        c(ok);
    }

    default void error(String code, String message, Object details) {
        b(code, message, details);
    }

    /** The result of a method call, seen as an update callback. */
    static UpdateResultCallback of(i_2 result) {
        return new UpdateResultCallback() {
            public void a() {
                result.a();
            }

            public void b(String code, String message, Object details) {
                result.b(code, message, details);
            }

            public void c(Object value) {
                result.c(value);
            }
        };
    }
}
