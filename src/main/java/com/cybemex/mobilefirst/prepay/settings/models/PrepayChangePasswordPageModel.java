/*
 * Extends the prepay page with the change-password screen's texts: title, subtitle, description,
 * the new and confirm password strings, and the rules-mismatch message. Each one is a plain string
 * that is set through its setter or restored from a parcel after the PrepayPageModel fields.
 * CREATOR rebuilds the object through the public Parcel constructor.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayChangePasswordPageModel extends PrepayPageModel
{
	/**
	 * All six string fields start null when the object is built from a message and status code,
	 * and they stay null until their setters run.
	 */
	private String pageTitle;
	private String pageSubtitle;
	private String pageDescription;
	private String newPassword;
	private String confirmPassword;
	private String pwdRulesMisMatchMsg;

	/**
	 * Passes the message and status code to PrepayPageModel; no page text is set here.
	 */
	public PrepayChangePasswordPageModel(String message, String statusCode) {
		super(message, statusCode);
	}

	/**
	 * Reads the base page fields, then six strings in exactly the order writeToParcel writes
	 * them. All six are strings, so swapping two lines would swap the values without any error.
	 */
	public PrepayChangePasswordPageModel(Parcel in) {
		super(in);
		this.pageTitle = in.readString();
		this.pageSubtitle = in.readString();
		this.pageDescription = in.readString();
		this.newPassword = in.readString();
		this.confirmPassword = in.readString();
		this.pwdRulesMisMatchMsg = in.readString();
	}

	public String getPageTitle() {
		return pageTitle;
	}

	public void setPageTitle(String pageTitle) {
		this.pageTitle = pageTitle;
	}

	public String getPageSubtitle() {
		return pageSubtitle;
	}

	public void setPageSubtitle(String pageSubtitle) {
		this.pageSubtitle = pageSubtitle;
	}

	public String getPageDescription() {
		return pageDescription;
	}

	public void setPageDescription(String pageDescription) {
		this.pageDescription = pageDescription;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public String getConfirmPassword() { return confirmPassword; }

	public void setConfirmPassword(String confirmPassword) { this.confirmPassword = confirmPassword; }

	/**
	 * Kept as text only; this class does not compare newPassword with confirmPassword.
	 */
	public String getPwdRulesMisMatchMsg() {
		return pwdRulesMisMatchMsg;
	}

	public void setPwdRulesMisMatchMsg(String pwdRulesMisMatchMsg) {
		this.pwdRulesMisMatchMsg = pwdRulesMisMatchMsg;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order: base, pageTitle, pageSubtitle, pageDescription, newPassword, confirmPassword,
		// pwdRulesMisMatchMsg.
		// writeString accepts null, and readString returns it as null.
		super.writeToParcel(dest, flags);
		dest.writeString(this.pageTitle);
		dest.writeString(this.pageSubtitle);
		dest.writeString(this.pageDescription);
		dest.writeString(this.newPassword);
		dest.writeString(this.confirmPassword);
		dest.writeString(this.pwdRulesMisMatchMsg);
	}

	/**
	 * Returns whatever PrepayPageModel reports; the six added strings carry no file descriptors.
	 */
	@Override
	public int describeContents() {
		return super.describeContents();
	}

	/**
	 * readParcelable in PrepayChangePasswordModel uses this creator, passing this class's loader,
	 * to rebuild the page.
	 */
	public static final Parcelable.Creator<PrepayChangePasswordPageModel> CREATOR = new Parcelable.Creator<PrepayChangePasswordPageModel>() {
		@Override
		public PrepayChangePasswordPageModel createFromParcel(Parcel source) {
			return new PrepayChangePasswordPageModel(source);
		}

		@Override
		public PrepayChangePasswordPageModel[] newArray(int size) {
			return new PrepayChangePasswordPageModel[size];
		}
	};
}
