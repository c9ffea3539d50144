/*
 * Gson writes each field under the key in its @SerializedName, so the server sees
 * bankAccountNumber and the other JSON names, not the Java names.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Gson body that saves a checking account as a payment method.
 */
public class CheckingMethodRequest extends PaymentRequestBase {
	@SerializedName("bankAccountNumber")
	private String accountNumber;

	@SerializedName("bankRoutingNumber")
	private String bankRoutingNumber;

	@SerializedName("nickName")
	private String nickName;

	/**
	 * Being a primitive, it is always written and stays false unless setPrimary(true) is called.
	 */
	@SerializedName("primary")
	private boolean primary;

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setBankRoutingNumber(String bankRoutingNumber) {
		this.bankRoutingNumber = bankRoutingNumber;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setPrimary(boolean primary) {
		this.primary = primary;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
