package app.bluetooth;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import credentials.Holder;
import refs.CallbackRef;

/** BLE central: the open GATT connections by address and the service UUIDs found per device. */
public class CentralManager {
    public final Holder gattConnections = new Holder(7);
    public final Map serviceUuids = new ConcurrentHashMap();

    public void storeServiceUuids(String address, List uuids) {
        serviceUuids.put(address, uuids);
    }

    public static void finishServiceDiscovery(CallbackRef done, ServiceDiscoveryRequest request, List uuids) {
        BleCentralManager.handleServiceUuids(done, request.callback, uuids);
    }
}
