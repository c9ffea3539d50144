package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The "kount" block of a page: the fraud-check data collector settings (order reference number,
 * whether collection is on, production or test environment).
 */
public class KountData {

	@SerializedName("orderReferenceNumber")
	private String orderReferenceNumber;

	@SerializedName("kountEnabled")
	private boolean kountEnabled;

	@SerializedName("isProduction")
	private boolean isProduction;

	public String getOrderReferenceNumber() {
		return orderReferenceNumber;
	}

	public boolean getKountEnabled() {
		return kountEnabled;
	}

	public boolean isProduction() {
		return isProduction;
	}
}
