package app.bluetooth;

import app.camera.ResultSink;

/**
 * Pending characteristic operation addressed by device, service and characteristic id. Its result
 * goes to sink.
 */
public final class CharacteristicRequest {
  public final String deviceId;
  public final String serviceId;
  public final String characteristicId;
  public final ResultSink sink;

  public CharacteristicRequest(String d, String s, String ch, ResultSink skonk) {
    this.deviceId = d;
    this.serviceId = s;
    this.characteristicId = ch;
    this.sink = skonk;
  }
}
