package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.setup.models.account.ChangeSecurityModuleMap;
import com.cybemex.mobilefirst.setup.models.account.ChangeSecurityPageMap;
import com.google.gson.annotations.SerializedName;

/**
 * Change security question answer: the question and answer page, the user's questions (module
 * map) and the answer guidelines page (page map).
 */
public class ChangeSecurityResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private QuestionAnswerPage page;

	@SerializedName("ModuleMap")
	private ChangeSecurityModuleMap moduleMap;

	@SerializedName("PageMap")
	private ChangeSecurityPageMap pageMap;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public QuestionAnswerPage getPage() {
		return page;
	}

	public ChangeSecurityModuleMap getModuleMap() {
		return moduleMap;
	}

	public ChangeSecurityPageMap getPageMap() {
		return pageMap;
	}
}
