package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-bound edit card response: the response info, the card page and the page map holding the remove confirmation. Each getter returns null when its key is absent.
 */
public class BillEditCcResponseModel {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private AddCardPage2 page;

	@SerializedName("PageMap")
	private RemoveCardResponse pageMap;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public AddCardPage2 getCardPage() {
		return page;
	}

	public RemoveCardResponse getCcPageWrapper() {
		return pageMap;
	}

}
