/*
 * Immutable value holding three nullable Boolean notification flags, with equality, hashing and a
 * text form that all use the same three fields.
 */
package app.bluetooth;

import util.EqualityHelper;

public final class AppleConnectionOptions {

    public final Boolean notifyOnConnection;
    public final Boolean notifyOnDisconnection;
    public final Boolean notifyOnNotification;

    public AppleConnectionOptions(Boolean notifyOnConnection, Boolean notifyOnDisconnection, Boolean notifyOnNotification) {
        this.notifyOnConnection = notifyOnConnection;
        this.notifyOnDisconnection = notifyOnDisconnection;
        this.notifyOnNotification = notifyOnNotification;
    }

    @Override
    public boolean equals(Object o) {
        // Only an object of exactly this class can be equal; null and other types return false
        // before the identity check.
        if (o == null || !o.getClass().equals(AppleConnectionOptions.class)) {
            return false;
        }
        if (this == o) {
            return true;
        } else {
            final AppleConnectionOptions other = (AppleConnectionOptions) o;
            return EqualityHelper.areEqual(notifyOnConnection, other.notifyOnConnection) && EqualityHelper.areEqual(notifyOnDisconnection, other.notifyOnDisconnection) && EqualityHelper.areEqual(notifyOnNotification, other.notifyOnNotification);
        }
    }

    @Override
    public int hashCode() {
        // Seeds with the class hash, then folds each field in declaration order: result = ((h*31 +
        // a)*31 + b)*31 + c, with a, b and c the field hashes and int overflow wrapping.
        int i = AppleConnectionOptions.class.hashCode();
        i = 31 * i + EqualityHelper.hashOf(notifyOnConnection);
        i = 31 * i + EqualityHelper.hashOf(notifyOnDisconnection);
        i = 31 * i + EqualityHelper.hashOf(notifyOnNotification);
        return i;
    }

    @Override
    public String toString() {
        // A null flag prints as "null" through string concatenation, e.g. notifyOnConnection=null.
        return "AppleConnectionOptions(notifyOnConnection=" + notifyOnConnection + ", notifyOnDisconnection=" + notifyOnDisconnection + ", notifyOnNotification=" + notifyOnNotification + ')';
    }
}
