/*
 * Declares the shared default fallback for camera code, set to Fallback.NONE.
 */
package app.camera;

public interface Defaults {

    Fallback fallback = Fallback.NONE;

}
