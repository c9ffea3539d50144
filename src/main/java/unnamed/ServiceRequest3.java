/*
 * Outgoing envelope pairing a ServiceHeader under svcHdr with a ServiceBody under svcBdy; the
 * caller sets both before Gson writes it.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceRequest3 {

	@Expose
	@SerializedName("svcHdr")
	private ServiceHeader	svcHdr;

	@Expose
	@SerializedName("svcBdy")
	private ServiceBody svcBdy;

	public void setSvcHeader(ServiceHeader svcHdr) {
		this.svcHdr = svcHdr;
	}

	public void setSvcBody(ServiceBody svcBdy) {
		this.svcBdy = svcBdy;
	}
}
