package credentials;

import java.util.List;

/** A request for one credential: the options a provider may answer with. */
public class GetRequest {
    public final List<CredentialRequest> options;

    public GetRequest(List<CredentialRequest> options) {
        this.options = options;
    }
}
