/*
 * Request body that carries one phone number under the JSON key phoneNumber.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PhoneNumberRequest {
  @SerializedName("phoneNumber")
  private String phoneNumber;

  public PhoneNumberRequest(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }
}
