/*
 * Body wrapper: outgoing calls set the request under svcReq, and after Gson parses a reply the
 * response is read from svcResp.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceBody {

	@Expose
	@SerializedName("svcReq")
	private SvcRequestBody svcReq;

	@Expose
	@SerializedName("svcResp")
	private SvcResponseBody svcResp;

	public void setSvcReq(SvcRequestBody svcReq) {
		this.svcReq = svcReq;
	}

	public SvcResponseBody getSvcResp() {
		return svcResp;
	}
}
