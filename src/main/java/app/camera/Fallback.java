/*
 * An enum whose only constant is NONE.
 */
package app.camera;

public enum Fallback {
    NONE
}
