/*
 * Holds one untyped info object, set once at construction.
 */
package session;

public final class Session {
    public final Object info;

    public Session(Object info) {
        this.info = info;
    }
}
