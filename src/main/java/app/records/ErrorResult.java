package app.records;

import util.EqualityHelper;

public final class ErrorResult {
    public final String message;

    public ErrorResult(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ErrorResult)) {
            return false;
        }
        ErrorResult other = (ErrorResult) o;
        return EqualityHelper.areEqual(message, other.message);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(j9.l_2.N(message));
    }

    @Override
    public String toString() {
        return "ErrorResult(message=" + message + ")";
    }
}
