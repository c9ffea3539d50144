package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Edit share name answer: the validation page and the module map holding the share name rules.
 */
public class EditShareNameResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private ValidationScreen validationScreen;

	@SerializedName("ModuleMap")
	private ShareNameIdRuleHolder moduleMap;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public ValidationScreen getValidationScreen() {
		return validationScreen;
	}

	public ShareNameIdRuleHolder getModuleMap() {
		return moduleMap;
	}
}
