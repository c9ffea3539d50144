/*
 * Carries bill and data usage messages, each with a text, a value and a colour, plus the common
 * ResponseInfo block. Gson fills all of these from JSON, and getters read them back. Equality and
 * hashing span all seven fields, and toString prints them by reflection.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class BillDataValuesResponse {
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("billMsgValue")
	private String billMsgValue;

	@SerializedName("billMsgText")
	private String billMsgText;

	@SerializedName("billValColor")
	private String billValColor;

	@SerializedName("dataValColor")
	private String dataValColor;

	@SerializedName("dataMsgText")
	private String dataMsgText;

	@SerializedName("dataMsgValue")
	private String dataMsgValue;

	// Getters
	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public String getBillMsgValue() {
		return billMsgValue;
	}

	public String getBillMsgText() {
		return billMsgText;
	}

	public String getBillValColor() {
		return billValColor;
	}

	public String getDataValColor() {
		return dataValColor;
	}

	public String getDataMsgText() {
		return dataMsgText;
	}

	public String getDataMsgValue() {
		return dataMsgValue;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		// instanceof also rejects null. Unlike an exact-class check, it lets a subclass instance
		// compare equal to this type.
		if (!(obj instanceof BillDataValuesResponse)) {
			return false;
		}

		BillDataValuesResponse jsonResponse = (BillDataValuesResponse) obj;

		return new EqualsBuilder().append(responseInfo, jsonResponse.responseInfo)
				.append(billMsgValue, jsonResponse.billMsgValue).append(billMsgText, jsonResponse.billMsgText)
				.append(billValColor, jsonResponse.billValColor).append(dataValColor, jsonResponse.dataValColor)
				.append(dataMsgText, jsonResponse.dataMsgText).append(dataMsgValue, jsonResponse.dataMsgValue)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same seven fields that equals compares, so equal objects share a hash. A
		// field added to one method must be added to the other too.
		return new HashCodeBuilder(17, 37).append(responseInfo).append(billMsgValue).append(billMsgText)
				.append(billValColor).append(dataValColor).append(dataMsgText).append(dataMsgValue).toHashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
