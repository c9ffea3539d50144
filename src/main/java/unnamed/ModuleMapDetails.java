package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * ModuleMap of the prepay security tab: the security module; null when absent.
 */
public class ModuleMapDetails {

	@SerializedName("SecurityPR")
	private PrepaySecurityPRResponse securityPR;

	public PrepaySecurityPRResponse getSecurityPR() {
		return securityPR;
	}
}
