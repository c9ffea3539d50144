package com.cybemex.mobilefirst.prepay.ubiquitous.model.forgotpsw;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

/**
 * Create password page of the prepay forgot password flow: the common page texts and buttons, and
 * the labels of the new and re-entered password fields.
 */
public class PrepayCreatePswPageModel extends PrepayPageModel {

	private String newPasswordHint;
	private String reenterPasswordHint;

	public PrepayCreatePswPageModel(String pageType, String screenHeading, String presentationStyle) {
		super(pageType, screenHeading, presentationStyle);
	}

	protected PrepayCreatePswPageModel(Parcel in) {
		super(in);
		newPasswordHint = in.readString();
		reenterPasswordHint = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(newPasswordHint);
		dest.writeString(reenterPasswordHint);
	}

	public static final Parcelable.Creator<PrepayCreatePswPageModel> CREATOR = new Parcelable.Creator<PrepayCreatePswPageModel>() {
		@Override
		public PrepayCreatePswPageModel createFromParcel(Parcel source) {
			return new PrepayCreatePswPageModel(source);
		}

		@Override
		public PrepayCreatePswPageModel[] newArray(int size) {
			return new PrepayCreatePswPageModel[size];
		}
	};

	public String getNewPasswordHint() {
		return newPasswordHint;
	}

	/**
	 * The page's new password label is the hint and floating label of the first field.
	 */
	public void setNewPasswordLabel(String newPasswordHint) {
		this.newPasswordHint = newPasswordHint;
	}

	public String getReenterPasswordHint() {
		return reenterPasswordHint;
	}

	/**
	 * The page's confirm password label is the hint and floating label of the second field.
	 */
	public void setConfirmPasswordLabel(String reenterPasswordHint) {
		this.reenterPasswordHint = reenterPasswordHint;
	}
}
