/*
 * Gson-bound model of an add-account page: labels, messages and flags for the account-number,
 * routing-number and nickname inputs, plus nested button and validation objects. Gson sets the
 * private fields from the JSON keys named in each @SerializedName, and no constructor or setter
 * takes values. Callers read the fields through the getters. equals and hashCode compare a fixed
 * list of fields, and toString prints every field by reflection.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AddAccountPage {
	@SerializedName("pageType")
	private String pageType;

	@SerializedName("ButtonMap")
	private ScanButtonMap buttonMap;

	@SerializedName("screenHeading")
	private String screenHeading;

	@SerializedName("accountNumLbl")
	private String accountNumLabel;

	@SerializedName("imageName")
	private String imgName;

	@SerializedName("title")
	private String title;

	/**
	 * accountNumErrorMsg, routingNumErrorMsg, nickNameErrorMsg and scanIconImageName have no
	 * getter, so only equals, hashCode and toString read them.
	 */
	@SerializedName("accountNumErrMsg")
	private String accountNumErrorMsg;

	@SerializedName("routingNumErrMsg")
	private String routingNumErrorMsg;

	@SerializedName("enterScanMsg")
	private String enterScanMessage;

	@SerializedName("saveToAccountMsg")
	private String saveToAccountMessage;

	@SerializedName("routingNumLbl")
	private String routingNumLabel;

	/**
	 * Holds the nickname label from key nickNameLbl, not a nickname value, even though the getter
	 * is getNickName.
	 */
	@SerializedName("nickNameLbl")
	private String nickName;

	@SerializedName("nickNameErrMsg")
	private String nickNameErrorMsg;

	@SerializedName("maxAchMsg")
	private String maxAchMessage;

    /**
     * Primitive boolean, so a payload without maxAchSaved leaves it false, as Gson does not touch
     * fields whose keys are absent.
     */
    @SerializedName("maxAchSaved")
    private boolean maxAchSaved;

    @SerializedName("memberDisclaimer")
    private String memberDisclaimer;

    /**
     * The three nested maps are left out of hashCode and equals, so two pages that differ only in
     * them compare equal.
     */
    @SerializedName("accountNumberMap")
	private ErrorMessageMap accountNumberMap;

	@SerializedName("nickNameMap")
	private NickNameValidation nickNameMap;

	@SerializedName("routingNumberMap")
	private RoutingNumberField routingNumberMap;

	@SerializedName("scanIconImgName")
	private String scanIconImageName;

    @SerializedName("shouldEncrypt")
	private boolean shouldEncrypt;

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

	public String getAccountNumLabel() {
		return accountNumLabel;
	}

	public String getImgName() {
		return imgName;
	}

	public String getEnterScanMessage() {
		return enterScanMessage;
	}

	public String getSaveToAccountMessage() {
		return saveToAccountMessage;
	}

	public String getRoutingNumLabel() {
		return routingNumLabel;
	}

	public String getNickName() {
		return nickName;
	}

	public String getTitle() {
		return title;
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

	public String getMaxAchMessage() {
		return maxAchMessage;
	}

	public boolean isMaxAchSaved() {
		return maxAchSaved;
	}

	public String getMemberDisclaimer() {
		return memberDisclaimer;
	}

	public boolean isShouldEncrypt() {
		return shouldEncrypt;
	}

    public String getPresentationStyle() {
        return presentationStyle;
    }

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		// Must list the same fields as equals; a field added to one and not the other lets equal
		// objects get different hash codes.
		return new HashCodeBuilder().append(pageType).append(buttonMap).append(screenHeading).append(accountNumLabel).append(imgName).append(title).append(accountNumErrorMsg)
				.append(routingNumErrorMsg).append(enterScanMessage).append(saveToAccountMessage).append(routingNumLabel).append(scanIconImageName).append(nickName).append(
						nickNameErrorMsg).append(maxAchMessage).append(maxAchSaved).append(memberDisclaimer).append(shouldEncrypt).append(presentationStyle).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == null) {
			return false;
		}
		// An exact class match rather than instanceof, so an instance of a subclass never equals
		// an AddAccountPage.
		if (other.getClass() != this.getClass()) {
			return false;
		}
		final AddAccountPage rhs = ((AddAccountPage) other);
		return new EqualsBuilder().append(pageType, rhs.pageType).append(buttonMap, rhs.buttonMap).append(screenHeading, rhs.screenHeading).append(accountNumLabel,
				rhs.accountNumLabel).append(imgName, rhs.imgName).append(title, rhs.title).append(accountNumErrorMsg, rhs.accountNumErrorMsg).append(
						routingNumErrorMsg, rhs.routingNumErrorMsg).append(enterScanMessage, rhs.enterScanMessage).append(saveToAccountMessage,
								rhs.saveToAccountMessage).append(routingNumLabel, rhs.routingNumLabel).append(scanIconImageName, rhs.scanIconImageName).append(
										nickName, rhs.nickName).append(nickNameErrorMsg, rhs.nickNameErrorMsg).append(maxAchMessage, rhs.maxAchMessage).append(
												maxAchSaved, rhs.maxAchSaved).append(memberDisclaimer, rhs.memberDisclaimer).append(shouldEncrypt,
														rhs.shouldEncrypt).append(presentationStyle, rhs.presentationStyle).isEquals();
	}
}
