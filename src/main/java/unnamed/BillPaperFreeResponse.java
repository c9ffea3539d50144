package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-bound paper-free bill response: the response info and the paperless page. Each getter
 * returns null when its key is absent.
 */
public class BillPaperFreeResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private PaperlessPage paperFreePage;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public PaperlessPage getPaperFreePage() {
		return paperFreePage;
	}

}
