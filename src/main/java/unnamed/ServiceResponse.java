/*
 * Incoming envelope that Gson fills from svcHdr and svcBdy; callers read error info from the
 * header and the response from the body.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceResponse {
	//Outer Structure
	@Expose
	@SerializedName("svcHdr")
	private ServiceHeader	svcHdr;
	@Expose
	@SerializedName("svcBdy")
	private ServiceBody svcBdy;

	public ServiceHeader getSvcHeader() {
		return svcHdr;
	}

	public ServiceBody getSvcBody() {
		return svcBdy;
	}
}
