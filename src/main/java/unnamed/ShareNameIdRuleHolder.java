/*
 * Wraps a ShareNameIdRuleDetails that Gson reads from the shareNameIDRule key. The upper-case ID
 * in the key must match exactly.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.setup.net.tos.account.ShareNameIdRuleDetails;

public class ShareNameIdRuleHolder {
	@Expose
	@SerializedName("shareNameIDRule")
	private ShareNameIdRuleDetails shareNameIdRule;

	public ShareNameIdRuleDetails getShareNameIdRule() {
		return shareNameIdRule;
	}

}
