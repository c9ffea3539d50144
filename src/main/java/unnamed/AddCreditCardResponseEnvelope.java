package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-bound add credit card response: the response info, the add card form as the page and the
 * page map holding the scan card page. Each getter returns null when its key is absent.
 */
public class AddCreditCardResponseEnvelope {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private AddCardForm addCardForm;

	@SerializedName("PageMap")
	private ScanCardWrapper scanCardWrapper;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public AddCardForm getAddCardForm() {
		return addCardForm;
	}

	public ScanCardWrapper getScanCardWrapper() {
		return scanCardWrapper;
	}

}
