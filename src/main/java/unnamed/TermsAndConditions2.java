package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Carries agreement text both as three single strings and as a list of VzwAgreement. Either
 * form is null when its key is missing.
 */
public class TermsAndConditions2 extends ButtonResponse{

	@SerializedName("title")
	private String title;
	
	@SerializedName("vzWirelessCustAgmt")
	private String wirelessCustAgmt;
	
	@SerializedName("devicePmtAgmt")
	private String devicePmtAgmt;
	
	@SerializedName("tradeInAgmt")
	private String tradeInAgmt;
	
	@SerializedName("agreements")
	private List<VzwAgreement> agreements;

	public String getTitle() {
		return title;
	}

	public String getWirelessCustAgmt() {
		return wirelessCustAgmt;
	}

	public String getDevicePmtAgmt() {
		return devicePmtAgmt;
	}

	public String getTradeInAgmt() {
		return tradeInAgmt;
	}

	public List<VzwAgreement> getAgreements() {
		return agreements;
	}
	
}
