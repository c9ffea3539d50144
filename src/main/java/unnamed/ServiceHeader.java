/*
 * Header used by both requests and replies: client info goes out under clientInfo, and error info
 * is read back from errInfo.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceHeader {

	@Expose
	@SerializedName("clientInfo")
	private ClientInfo3 clientInfo;

	@Expose
	@SerializedName("errInfo")
	private ErrorInfo2 errInfo;

	public void setClientInfo(ClientInfo3 client) {
		this.clientInfo = client;
	}

	public ErrorInfo2 getErrInfo() {
		return errInfo;
	}

}
