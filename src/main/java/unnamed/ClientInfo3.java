/*
 * Gson-mapped holder whose client id is written under the JSON key clientId.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientInfo3 {

	@Expose
	@SerializedName("clientId")
	private String clientId;

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}
}
