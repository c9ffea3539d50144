package com.cybemex.mobilefirst.visitus.models.reviewcart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.PageModel;

/**
 * Labels and texts for the shipping address form, on top of the PageModel fields.
 */
public class ShippingAddressPageModel extends PageModel {
	public static final Parcelable.Creator<ShippingAddressPageModel> CREATOR = new Parcelable.Creator<ShippingAddressPageModel>() {
		public ShippingAddressPageModel createFromParcel(Parcel source) {
			return new ShippingAddressPageModel(source);
		}

		public ShippingAddressPageModel[] newArray(int size) {
			return new ShippingAddressPageModel[size];
		}

	};
	private String shippingHeader;
	private String shippingFooter;
	private String subtitleText;
	private String footerText;
	private String billingAddressLabel;

	private String firstNameLabel;
	private String lastNameLabel;
	private String addressLabel;
	private String cityLabel;
	private String stateLabel;
	private String zipLabel;
	private String emailLabel;
	/**
	 * Own message field; getMessage and setMessage are overridden below to read and write it, so
	 * callers going through those methods see this value.
	 */
	private String message;
	private String phoneLabel;
	private String submitLabel;
	private String cancelLabel;
	private String continueLabel;
	private String editLabel;
	private String deleteLabel;
	private String saveLabel;
	private String helpText;
	private String errorText;
	private String warningText;

	public ShippingAddressPageModel(String pageType, String pageTitle,
			String presentationStyle) {
		super(pageType, pageTitle, presentationStyle);
	}

	/**
	 * @return the firstNameLabel
	 */
	public String getFirstNameLabel() {
		return firstNameLabel;
	}

	/**
	 * @param firstNameLabel
	 *            the firstNameLabel to set
	 */
	public void setFirstNameLabel(String firstNameLabel) {
		this.firstNameLabel = firstNameLabel;
	}

	/**
	 * @return the lastNameLabel
	 */
	public String getLastNameLabel() {
		return lastNameLabel;
	}

	/**
	 * @param lastNameLabel
	 *            the lastNameLabel to set
	 */
	public void setLastNameLabel(String lastNameLabel) {
		this.lastNameLabel = lastNameLabel;
	}

	/**
	 * @return the addressLabel
	 */
	public String getAddressLabel() {
		return addressLabel;
	}

	/**
	 * @param addressLabel
	 *            the addressLabel to set
	 */
	public void setAddressLabel(String addressLabel) {
		this.addressLabel = addressLabel;
	}

	/**
	 * @return the cityLabel
	 */
	public String getCityLabel() {
		return cityLabel;
	}

	/**
	 * @param cityLabel
	 *            the cityLabel to set
	 */
	public void setCityLabel(String cityLabel) {
		this.cityLabel = cityLabel;
	}

	/**
	 * @return the stateLabel
	 */
	public String getStateLabel() {
		return stateLabel;
	}

	/**
	 * @param stateLabel
	 *            the stateLabel to set
	 */
	public void setStateLabel(String stateLabel) {
		this.stateLabel = stateLabel;
	}

	/**
	 * @param zipLabel
	 *            the zipLabel to set
	 */
	public void setZipLabel(String zipLabel) {
		this.zipLabel = zipLabel;
	}

	/**
	 * @return the emailLabel
	 */
	public String getEmailLabel() {
		return emailLabel;
	}

	/**
	 * @param emailLabel
	 *            the emailLabel to set
	 */
	public void setEmailLabel(String emailLabel) {
		this.emailLabel = emailLabel;
	}

	/**
	 * @return the message
	 */
	@Override
	public String getMessage() {
		return message;
	}

	/**
	 * @param message
	 *            the message to set
	 */
	@Override
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * @return the phoneLabel
	 */
	public String getPhoneLabel() {
		return phoneLabel;
	}

	/**
	 * @param phoneLabel
	 *            the phoneLabel to set
	 */
	public void setPhoneLabel(String phoneLabel) {
		this.phoneLabel = phoneLabel;
	}

	/**
	 * @return the submitLabel
	 */
	public String getSubmitLabel() {
		return submitLabel;
	}

	/**
	 * @param submitLabel
	 *            the submitLabel to set
	 */
	public void setSubmitLabel(String submitLabel) {
		this.submitLabel = submitLabel;
	}
	
	/**
	 * @param cancelLabel
	 *            the cancelLabel to set
	 */
	public void setCancelLabel(String cancelLabel) {
		this.cancelLabel = cancelLabel;
	}

	public String getContinueLabel() {
		return continueLabel;
	}

	/**
	 * @param continueLabel
	 *            the continueLabel to set
	 */
	public void setContinueLabel(String continueLabel) {
		this.continueLabel = continueLabel;
	}

	public String getEditLabel() {
		return editLabel;
	}

	/**
	 * @param editLabel
	 *            the editLabel to set
	 */
	public void setEditLabel(String editLabel) {
		this.editLabel = editLabel;
	}

	public String getDeleteLabel() {
		return deleteLabel;
	}

	/**
	 * @param deleteLabel
	 *            the deleteLabel to set
	 */
	public void setDeleteLabel(String deleteLabel) {
		this.deleteLabel = deleteLabel;
	}
	
	/**
	 * @param saveLabel
	 *            the saveLabel to set
	 */
	public void setSaveLabel(String saveLabel) {
		this.saveLabel = saveLabel;
	}
	public String getShippingHeader() {
		return this.shippingHeader;
	}
	
	public void setShippingHeader(String shippingHeader) {
		this.shippingHeader = shippingHeader;
	}

	public void setShippingFooter(String shippingFooter) {
		this.shippingFooter = shippingFooter;
	}
	public String getShippingFooter() {
		return this.shippingFooter;
	}

	public String getSubtitleText() {
		return subtitleText;
	}

	public void setSubtitleText(String subtitleText) {
		this.subtitleText = subtitleText;
	}

	public String getFooterText() {
		return footerText;
	}

	public void setFooterText(String footerText) {
		this.footerText = footerText;
	}

	public String getBillingAddressLabel() {
		return billingAddressLabel;
	}

	public void setBillingAddressLabel(String billingAddressLabel) {
		this.billingAddressLabel = billingAddressLabel;
	}
	
	

	public String getHelpText() {
		return helpText;
	}

	public void setHelpText(String helpText) {
		this.helpText = helpText;
	}

	public String getErrorText() {
		return errorText;
	}

	public void setErrorText(String errorText) {
		this.errorText = errorText;
	}

	public String getWarningText() {
		return warningText;
	}

	public void setWarningText(String warningText) {
		this.warningText = warningText;
	}

	/**
	 * After the PageModel fields, reads firstNameLabel through warningText and then
	 * shippingHeader through billingAddressLabel in the order writeToParcel writes them, with
	 * message in eighth place. Inserting a field into one list
	 * only shifts every later label by one.
	 */
	protected ShippingAddressPageModel(Parcel source) {
		super(source);
		firstNameLabel = source.readString();
		lastNameLabel = source.readString();
		addressLabel = source.readString();
		cityLabel = source.readString();
		stateLabel = source.readString();
		zipLabel = source.readString();
		emailLabel = source.readString();
		message = source.readString();
		phoneLabel = source.readString();
		submitLabel = source.readString();
		cancelLabel = source.readString();
		continueLabel = source.readString();
		editLabel = source.readString();
		deleteLabel = source.readString();
		saveLabel = source.readString();
		helpText = source.readString();
		errorText = source.readString();
		warningText = source.readString();
		shippingHeader = source.readString();
		shippingFooter = source.readString();
		subtitleText = source.readString();
		footerText = source.readString();
		billingAddressLabel = source.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order must mirror the parcel constructor above, and a new field goes into both at
	 * the same position.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(firstNameLabel);
		dest.writeString(lastNameLabel);
		dest.writeString(addressLabel);
		dest.writeString(cityLabel);
		dest.writeString(stateLabel);
		dest.writeString(zipLabel);
		dest.writeString(emailLabel);
		dest.writeString(message);
		dest.writeString(phoneLabel);
		dest.writeString(submitLabel);
		dest.writeString(cancelLabel);
		dest.writeString(continueLabel);
		dest.writeString(editLabel);
		dest.writeString(deleteLabel);
		dest.writeString(saveLabel);
		dest.writeString(helpText);
		dest.writeString(errorText);
		dest.writeString(warningText);
		dest.writeString(shippingHeader);
		dest.writeString(shippingFooter);
		dest.writeString(subtitleText);
		dest.writeString(footerText);
		dest.writeString(billingAddressLabel);
	}

}
