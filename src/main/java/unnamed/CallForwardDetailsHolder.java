/*
 * Wraps the call-forwarding details page so that Gson can read it from the callFwdDetailsPage key
 * of an outer JSON object.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CallForwardDetailsHolder {

	@Expose
	@SerializedName("callFwdDetailsPage")
	private CallForwardDetails callFwdDetailsPage;


	/**
	 * @return the callFwdDetailsPage
	 */
	public CallForwardDetails getCallFwdDetailsPage() {
		return callFwdDetailsPage;
	}

}
