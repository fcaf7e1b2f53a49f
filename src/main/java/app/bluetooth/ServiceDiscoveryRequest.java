package app.bluetooth;

/** Receives the service UUIDs of one discovery, or null when it failed. */
public final class ServiceDiscoveryRequest {
    public final w9.l_2 callback;

    public ServiceDiscoveryRequest(w9.l_2 callback) {
        this.callback = callback;
    }
}
