/*
 * Failure result of a credential request, holding a GetCredentialFailureType, a message and
 * details in final fields. Equality requires exactly this class and compares all three fields
 * through c0.e_2.n. hashCode folds each field's c0.e_2.o value into the class hash.
 */
package app.camera;

// Failed outcome of a getCredential operation
public final
class GetCredentialFailure extends GetCredentialResult {

    // The error type of the operation
    public final GetCredentialFailureType type;
    // The error message of the operation
    public final String message;
    // Additional details of the operation's failure
    public final String details;

    public GetCredentialFailure(GetCredentialFailureType type, String message, String details) {
        this.type = type;
        this.message = message;
        this.details = details;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !other.getClass().equals(GetCredentialFailure.class)) {
            return false;
        }
        if (this != other) {
            GetCredentialFailure that = (GetCredentialFailure) other;
            if (!c0.e_2.n(this.type, that.type) || !c0.e_2.n(this.message, that.message) || !c0.e_2.n(this.details, that.details)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int classHash = GetCredentialFailure.class.hashCode();
        // With class hash h, the result is ((h*31 + o(type))*31 + o(message))*31 + o(details), and
        // overflow wraps silently.
        int result = classHash * 31 + c0.e_2.o(this.type);
        result = result * 31 + c0.e_2.o(this.message);
        result = result * 31 + c0.e_2.o(this.details);
        return result;
    }

    @Override
    public final String toString() {
        return n.x_2.m(new StringBuilder("GetCredentialFailure(type=").append(this.type).append(", message=").append(this.message)
                .append(", details="), this.details, ")");
    }
}
