/*
 * Gson-mapped request payload of five strings, each bound to its JSON key by @SerializedName. It
 * has getters only, so values arrive through Gson filling the private fields. equals and hashCode
 * both cover all five fields and treat null values consistently.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PageRequest implements Serializable {

	@SerializedName("pageType")
	private String pageType;

	@SerializedName("accountRole")
	private String accountRole;

	@SerializedName("customerTypeCode")
	private String customerTypeCode;

	@SerializedName("encryptedData")
	private String encryptedData;

	@SerializedName("deviceMdn")
	private String deviceMdn;


	public String getPageType() {
		return pageType;
	}

	public String getAccountRole() {
		return accountRole;
	}

	public String getCustomerTypeCode() {
		return customerTypeCode;
	}

	public String getEncryptedData() {
		return encryptedData;
	}

	public String getDeviceMdn() {
		return deviceMdn;
	}


	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		PageRequest that = (PageRequest) o;

		// Each field check is null-safe: two nulls match, while a null against a non-null value
		// makes the objects unequal.
		if (pageType != null ? !pageType.equals(that.pageType) : that.pageType != null) return false;
		if (accountRole != null ? !accountRole.equals(that.accountRole) : that.accountRole != null)
			return false;
		if (customerTypeCode != null ? !customerTypeCode.equals(that.customerTypeCode) : that.customerTypeCode != null)
			return false;
        if (encryptedData != null ? !encryptedData.equals(that.encryptedData) : that.encryptedData != null)
            return false;
        return deviceMdn != null ? deviceMdn.equals(that.deviceMdn) : that.deviceMdn == null;

    }

	@Override
	public int hashCode() {
		// Null fields count as 0 and each step multiplies by 31, so an object with every field
		// null hashes to 0.
		int result = pageType != null ? pageType.hashCode() : 0;
		result = 31 * result + (accountRole != null ? accountRole.hashCode() : 0);
		result = 31 * result + (customerTypeCode != null ? customerTypeCode.hashCode() : 0);
		result = 31 * result + (encryptedData != null ? encryptedData.hashCode() : 0);
		result = 31 * result + (deviceMdn != null ? deviceMdn.hashCode() : 0);
		return result;
	}
}
