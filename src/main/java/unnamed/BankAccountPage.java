/*
 * Gson model of the bank-account entry page: labels, scan prompt, error texts and nested
 * validation maps for account number, routing number and nickname, plus an autopay checkbox,
 * buttons and presentation style. Several Java names differ from their JSON keys (imgName from
 * imageName, nickName from nickNameLbl, the message fields from keys ending in Msg), so the
 * SerializedName strings, not the field names, define the wire format. It defines value equality
 * over all twenty fields, and hashCode covers the same twenty, which keeps equal pages hashing
 * alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class BankAccountPage {

	@SerializedName("pageType")
	private String pageType;

	@SerializedName("ButtonMap")
	private ScanButtonMap buttonMap;

	@SerializedName("screenHeading")
	private String screenHeading;

	@SerializedName("shouldEncrypt")
	private boolean shouldEncrypt;

	@SerializedName("imageName")
	private String imgName;

	@SerializedName("accountNumLbl")
	private String accountNumberLabel;

	@SerializedName("title")
	private String title;

	@SerializedName("enterScanMsg")
	private String enterScanMessage;

	/**
	 * No getter returns this or the two error-message fields below; in this class they are read
	 * only by equals and hashCode, so their values still decide equality.
	 */
	@SerializedName("accountNumErrMsg")
	private String accountNumberErrorMessage;

	@SerializedName("routingNumErrMsg")
	private String routingNumberErrorMessage;

	@SerializedName("nickNameErrMsg")
	private String nickNameErrorMessage;

	@SerializedName("parentPageType")
	private String parentPageType;

	@SerializedName("enableAutoPayMsg")
	private String enableAutoPayMessage;

	@SerializedName("routingNumLbl")
	private String routingNumberLabel;

	@SerializedName("accountNumberMap")
	private ErrorMessageMap accountNumberMap;

	/**
	 * Unlike the account-number and nickname maps, this one holds a nested errorMsg object with
	 * two routing-number error texts, one of them scan-specific.
	 */
	@SerializedName("routingNumberMap")
	private RoutingNumberField routingNumberMap;

	@SerializedName("nickNameMap")
	private NickNameValidation nickNameMap;

	@SerializedName("autopayStatusMap")
	private AutoPayCheckBox autopayStatusMap;

	/**
	 * Holds the nickname label text from nickNameLbl, not a nickname value.
	 */
	@SerializedName("nickNameLbl")
	private String nickName;
	
	@SerializedName("presentationStyle")
	private String presentationStyle;
	
	public String getPageType() {
		return pageType;
	}

	public ScanButtonMap getButtonMap() {
		return buttonMap;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public String getAccountNumberLabel() {
		return accountNumberLabel;
	}

	public String getImgName() {
		return imgName;
	}

	public String getTitle() {
		return title;
	}

	public String getEnterScanMessage() {
		return enterScanMessage;
	}

	public ErrorMessageMap getAccountNumberMap() {
		return accountNumberMap;
	}

	public NickNameValidation getNickNameMap() {
		return nickNameMap;
	}

	public RoutingNumberField getRoutingNumberMap() {
		return routingNumberMap;
	}

	public String getEnableAutoPayMessage() {
		return enableAutoPayMessage;
	}

	public String getRoutingNumberLabel() {
		return routingNumberLabel;
	}

	public String getNickName() {
		return nickName;
	}

	public AutoPayCheckBox getAutopayStatusMap() {
		return autopayStatusMap;
	}

	
	public String getParentPageType() {
		return parentPageType;
	}

	
	public boolean isShouldEncrypt() {
		return shouldEncrypt;
	}
	
	public String getPresentationStyle() {
		return presentationStyle;
	}

	@Override
	public boolean equals(Object obj) {
		// Identity shortcut: the same instance is equal without comparing fields.
		if (this == obj) {
			return true;
		}
		// Exact class comparison, so a subclass instance never equals a BankAccountPage even with
		// identical fields.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		BankAccountPage rhs1 = (BankAccountPage) obj;
		return new EqualsBuilder().append(pageType, rhs1.pageType).append(buttonMap, rhs1.buttonMap).append(screenHeading, rhs1.screenHeading)
				.append(accountNumberLabel, rhs1.accountNumberLabel).append(imgName, rhs1.imgName).append(title, rhs1.title)
				.append(accountNumberErrorMessage, rhs1.accountNumberErrorMessage).append(routingNumberErrorMessage, rhs1.routingNumberErrorMessage)
				.append(enterScanMessage, rhs1.enterScanMessage).append(accountNumberMap, rhs1.accountNumberMap)
				.append(nickNameMap, rhs1.nickNameMap).append(routingNumberMap, rhs1.routingNumberMap).append(enableAutoPayMessage, rhs1.enableAutoPayMessage)
				.append(routingNumberLabel, rhs1.routingNumberLabel).append(nickName, rhs1.nickName).append(nickNameErrorMessage, rhs1.nickNameErrorMessage)
				.append(autopayStatusMap, rhs1.autopayStatusMap).append(parentPageType, rhs1.parentPageType).append(shouldEncrypt, rhs1.shouldEncrypt)
				.append(presentationStyle, rhs1.presentationStyle).isEquals();
	}

	@Override
	public int hashCode() {
		// Appends exactly the fields compared in equals; adding a field to one method without the
		// other would let equal pages get different hashes.
		return new HashCodeBuilder(17, 37).append(pageType).append(buttonMap).append(screenHeading).append(accountNumberLabel).append(imgName)
				.append(title).append(accountNumberErrorMessage).append(routingNumberErrorMessage).append(enterScanMessage).append(accountNumberMap)
				.append(nickNameMap).append(routingNumberMap).append(enableAutoPayMessage).append(routingNumberLabel).append(nickName)
				.append(nickNameErrorMessage).append(autopayStatusMap).append(parentPageType).append(shouldEncrypt).append(presentationStyle).toHashCode();
	}

}
