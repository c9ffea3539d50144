/*
 * Request body that carries one device id, which Gson sends under the key deviceId.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DeviceIdRequest {
  @SerializedName("deviceId")
  private String deviceId;

  public DeviceIdRequest(String deviceId) {
    this.deviceId = deviceId;
  }
}
