/*
 * Holds the voicemail password form data on top of the PrepayPageModel fields: the current, new
 * and confirmed passwords, a hint, a security question and answer, and a mismatch message string.
 * It round-trips through a Parcel as seven strings, written and read in one fixed sequence after
 * the superclass data. That lets CREATOR rebuild it when PrepayVoiceMailPasswordModel reads it
 * back with readParcelable.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayVoiceMailPasswordPageModel extends PrepayPageModel {

	private String newPassword;

	private String confirmPassword;

	public void setSecurityQuestion(String securityQuestion) {
		this.securityQuestion = securityQuestion;
	}

	public void setSecurityAnswer(String securityAnswer) {
		this.securityAnswer = securityAnswer;
	}

	private String currentPassword;
	
	private String hint;
	
	private String securityQuestion;
	
	private String securityAnswer;

	private String pwdRulesMisMatchMsg;

	public static final Creator<PrepayVoiceMailPasswordPageModel> CREATOR = new Creator<PrepayVoiceMailPasswordPageModel>()
	{
		@Override
		public PrepayVoiceMailPasswordPageModel createFromParcel(Parcel source)
		{
			return new PrepayVoiceMailPasswordPageModel(source);
		}

		public PrepayVoiceMailPasswordPageModel[] newArray(int size)
		{
			return new PrepayVoiceMailPasswordPageModel[size];
		}
	};

	/**
	 * Leaves all seven strings null until setters fill them. Parcel.writeString accepts null and
	 * readString returns it, so unset fields survive the round trip as null.
	 */
	public PrepayVoiceMailPasswordPageModel(String pageType, String title) {
		super(pageType, title);

	}

	public PrepayVoiceMailPasswordPageModel(Parcel in) {
		super(in);
		// Order must match writeToParcel exactly: new, confirm, current, hint, question, answer,
		// mismatch message, after the superclass fields. Reordering either side shifts every
		// string into the wrong field.
		newPassword = in.readString();
		confirmPassword = in.readString();
		currentPassword = in.readString();
		hint = in.readString();
		securityQuestion = in.readString();
		securityAnswer = in.readString();
		pwdRulesMisMatchMsg = in.readString();
	}

	
	@Override
	public int describeContents() {
		// Reports no special contents, such as file descriptors, and does not consult the
		// superclass.
		return 0;
	}
	
	public String getConfirmPassword() {
		return confirmPassword;
	}

	public void setConfirmPassword(String confirmPassword) {
		this.confirmPassword = confirmPassword;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Superclass fields go first because the Parcel constructor calls super(in) before its own
		// seven reads, so both sides find every string at the same position.
		super.writeToParcel(dest, flags);
		dest.writeString(newPassword);
		dest.writeString(confirmPassword);
		dest.writeString(currentPassword);
		dest.writeString(hint);
		dest.writeString(securityQuestion);
		dest.writeString(securityAnswer);
		dest.writeString(pwdRulesMisMatchMsg);
	}

	public String getCurrentPassword() {
		return currentPassword;
	}

	public void setCurrentPassword(String currentPassword) {
		this.currentPassword = currentPassword;
	}

	public String getHint() {
		return hint;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public String getPwdRulesMisMatchMsg() {
		return pwdRulesMisMatchMsg;
	}

	public void setPwdRulesMisMatchMsg(String pwdRulesMisMatchMsg) {
		this.pwdRulesMisMatchMsg = pwdRulesMisMatchMsg;
	}
}
