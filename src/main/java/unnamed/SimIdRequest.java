/*
 * Request body that carries one SIM id under the JSON key simId.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SimIdRequest {
  @SerializedName("simId")
  private String simId;

  public SimIdRequest(String simId) {
    this.simId = simId;
  }
}
