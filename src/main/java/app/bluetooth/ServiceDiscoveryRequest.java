package app.bluetooth;

import kotlin.jvm.functions.Function1;

/** Receives the service UUIDs of one discovery, or null when it failed. */
public final class ServiceDiscoveryRequest {
    public final Function1 callback;

    public ServiceDiscoveryRequest(Function1 callback) {
        this.callback = callback;
    }
}
