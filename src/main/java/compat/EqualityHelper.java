package compat;

import android.media.AudioManager;

/** The shared AudioManager. */
public final class EqualityHelper {
    /**
     * Because it is static there is one per process, and it is null until something assigns it.
     */
    public static AudioManager audioManager;

    private EqualityHelper() {
    }
}
