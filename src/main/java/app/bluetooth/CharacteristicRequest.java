/*
 * Bundles the device, service and characteristic identifiers of one characteristic operation with
 * the ResultSink that its outcome is delivered to.
 */
package app.bluetooth;

import app.camera.ResultSink;

public final class CharacteristicRequest {
  public final String deviceId;
  public final String serviceId;
  public final String characteristicId;
  public final ResultSink sink;

  public CharacteristicRequest(String deviceId, String serviceId, String characteristicId, ResultSink sink) {
    this.deviceId = deviceId;
    this.serviceId = serviceId;
    this.characteristicId = characteristicId;
    this.sink = sink;
  }
}
