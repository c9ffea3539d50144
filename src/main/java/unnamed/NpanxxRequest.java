/*
 * Request body whose phoneNumber field is sent under the JSON key npanxx.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class NpanxxRequest {
  @SerializedName("npanxx")
  private String phoneNumber;

  public NpanxxRequest(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }
}
