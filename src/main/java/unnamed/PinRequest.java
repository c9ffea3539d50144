/*
 * Request body whose phoneNumber field is sent under the JSON key pin.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PinRequest {
  @SerializedName("pin")
  private String phoneNumber;

  public PinRequest(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }
}
