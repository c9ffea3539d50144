package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-bound edit bank account response: the response info, the bank account page and the page map holding the remove confirmation. Each getter returns null when its key is absent.
 */
public class BillEditAchResponseModel {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private BankAccountPage2 page;

	@SerializedName("PageMap")
	private RemoveAchResponse pageMap;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public BankAccountPage2 getBankAccountPage() {
		return page;
	}

	public RemoveAchResponse getAchPageWrapper() {
		return pageMap;
	}

}
