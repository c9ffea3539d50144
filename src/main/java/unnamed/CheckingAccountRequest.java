package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Gson body for saving a checking account.
 */
public class CheckingAccountRequest extends PaymentRequestBase {

	/**
	 * The accountNumber field is serialized as bankAccountNumber.
	 */
	@SerializedName("bankAccountNumber")
	private String accountNumber;
	@SerializedName("bankRoutingNumber")
	private String bankRoutingNumber;
	/**
	 * The builders set this to "Y" or "N" from the account's primary flag.
	 */
	@SerializedName("savePaymentMethod")
	private String savePaymentMethod;
	@SerializedName("nickName")
	private String nickName;
	@SerializedName("type")
	private String type;

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setBankRoutingNumber(String bankRoutingNumber) {
		this.bankRoutingNumber = bankRoutingNumber;
	}

	public void setSavePaymentMethod(String savePaymentMethod) {
		this.savePaymentMethod = savePaymentMethod;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setType(String type) {
		this.type = type;
	}
}
