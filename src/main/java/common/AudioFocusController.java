package common;

import android.os.ConditionVariable;

/** The condition that audio focus waiters block on until it is opened. */
public final class AudioFocusController extends ConditionVariable {
}
