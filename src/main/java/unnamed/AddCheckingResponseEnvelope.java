package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-bound add checking account response: the response info, the bank account page and the page map holding the scan ACH page. Each getter returns null when its key is absent.
 */
public class AddCheckingResponseEnvelope {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private BankAccountPage page;

	@SerializedName("PageMap")
	private AchScanResponse pageMap;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public BankAccountPage getBankAccountPage() {
		return page;
	}

	public AchScanResponse getAchScanResponse() {
		return pageMap;
	}

}
