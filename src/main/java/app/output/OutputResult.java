/*
 * Wraps one result object in a value type whose equality and hash follow the wrapped object; a
 * null result is allowed and hashes to zero.
 */
package app.output;

import util.Preconditions;

public final class OutputResult {
    public final Object result;

    public OutputResult(Object result) {
        this.result = result;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (obj instanceof OutputResult) {
            OutputResult other = (OutputResult) obj;
            return Preconditions.areEqual(this.result, other.result);
        }
        return false;
    }

    @Override 
    public final int hashCode() {
        Object obj = this.result;
        return obj == null ? 0 : obj.hashCode();
    }

    @Override 
    public final String toString() {
        return "OutputResult(result=" + this.result + ")";
    }
}
