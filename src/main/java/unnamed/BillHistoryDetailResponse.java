package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-bound bill history detail response: the response info, the detail page, the module map of
 * history details and the page map of legacy charge pages. Each getter returns null when its key
 * is absent.
 */
public class BillHistoryDetailResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private BillHistoryPage2 detailPage;

	@SerializedName("ModuleMap")
	private HistoryDetails historyDetails;

	@SerializedName("PageMap")
	private BillHistoryDetails2 billHistoryDetails2;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public BillHistoryPage2 getDetailPage() {
		return detailPage;
	}

	public HistoryDetails getHistoryDetails() {
		return historyDetails;
	}

	public BillHistoryDetails2 getBillHistoryDetails2() {
		return billHistoryDetails2;
	}

}
