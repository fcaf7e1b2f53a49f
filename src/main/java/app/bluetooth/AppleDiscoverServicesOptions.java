/*
 * Immutable value with a single nullable timeout in milliseconds; equality, hash and text depend
 * on that field alone.
 */
package app.bluetooth;

import util.EqualityHelper;

public final class AppleDiscoverServicesOptions {
    public final Long timeoutMillis;

    public AppleDiscoverServicesOptions(Long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !o.getClass().equals(AppleDiscoverServicesOptions.class)) {
            return false;
        }
        if (this == o) {
            return true;
        } else {
            final AppleDiscoverServicesOptions other = (AppleDiscoverServicesOptions) o;
            return EqualityHelper.areEqual(timeoutMillis, other.timeoutMillis);
        }
    }

    @Override
    public int hashCode() {
        int i = AppleDiscoverServicesOptions.class.hashCode();
        // Result is 31 times the class hash plus the timeout's hash, wrapping on int overflow.
        i = 31 * i + EqualityHelper.hashOf(timeoutMillis);
        return i;
    }

    @Override
    public String toString() {
        // A null timeout prints as timeoutMillis=null.
        return "AppleDiscoverServicesOptions(timeoutMillis=" + timeoutMillis + ')';
    }
}
