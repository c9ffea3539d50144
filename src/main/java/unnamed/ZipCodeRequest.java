/*
 * Request body that carries one zip code under the JSON key zipCode.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ZipCodeRequest {
  @SerializedName("zipCode")
  private String zipCode;

  public ZipCodeRequest(String zipCode) {
    this.zipCode = zipCode;
  }
}
