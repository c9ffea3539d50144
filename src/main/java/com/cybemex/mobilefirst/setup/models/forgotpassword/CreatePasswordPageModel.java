/*
 * Extends a setup page with ten display strings for a create-password screen: labels for the two
 * fields and the two buttons, plus hint, error, subtitle, footer, help and extra text. It also
 * holds a map of analytics values. All of these are set after construction through setters. The
 * ten strings travel in a Parcel, appended after the superclass data in one fixed order that
 * writeToParcel and the Parcel constructor share.
 */
package com.cybemex.mobilefirst.setup.models.forgotpassword;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.Map;

public class CreatePasswordPageModel extends SetupPageModel {
	private String passwordLabel;
	private String confirmLabel;
	private String hintText;
	private String errorText;
	private String submitLabel;
	private String cancelLabel;
	private String subtitle;
    private String footerText;
    private String helpText;
	private String extraText;

	/**
	 * Stored and returned as the very map instance passed to setAnalyticsData; no copy is made
	 * here.
	 */
	private  Map<String,String> analyticsData;

	public CreatePasswordPageModel (SetupPageModel page){
		// Copies only the page type, header and presentation style. Every string field starts null
		// until its setter runs.
		super(page.getPageType(),page.getPageHeader(),page.getPresentationStyle());
	}

    protected CreatePasswordPageModel (Parcel in) {
        super(in);
        // Reads follow the write order in writeToParcel: passwordLabel, confirmLabel, hintText,
        // errorText, submitLabel, cancelLabel, subtitle, footerText, helpText, extraText. A new
        // field must go at the same position in both places, or every later field shifts by one
        // and receives its neighbour's value.
        this.passwordLabel = in.readString();
        this.confirmLabel = in.readString();
        this.hintText = in.readString();
        this.errorText = in.readString();
        this.submitLabel = in.readString();
        this.cancelLabel = in.readString();
        this.subtitle = in.readString();
        this.footerText = in.readString();
        this.helpText = in.readString();
        this.extraText = in.readString();
    }

	/**
	 * The getters and setters below are plain field access with no validation, so null or empty
	 * strings are stored exactly as given.
	 */
	public String getPasswordLabel() {
		return passwordLabel;
	}
	public void setPasswordLabel(String passwordLabel) {
		this.passwordLabel = passwordLabel;
	}
	public String getConfirmLabel() {
		return confirmLabel;
	}
	public void setConfirmLabel(String confirmLabel) {
		this.confirmLabel = confirmLabel;
	}
	public String getHintText() {
		return hintText;
	}
	public void setHintText(String hintText) {
		this.hintText = hintText;
	}
	public String getErrorText() {
		return errorText;
	}
	public void setErrorText(String errorText) {
		this.errorText = errorText;
	}
	public String getSubmitLabel() {
		return submitLabel;
	}
	public void setSubmitLabel(String submitLabel) {
		this.submitLabel = submitLabel;
	}
	public String getCancelLabel() {
		return cancelLabel;
	}
	public void setCancelLabel(String cancelLabel) {
		this.cancelLabel = cancelLabel;
	}

	public String getSubtitle() {
		return subtitle;
	}
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}
	public String getFooterText() {
		return footerText;
	}
	public void setFooterText(String footerText) {
		this.footerText = footerText;
	}


    public String getHelpText() {
		return helpText;
	}

	public void setHelpText(String helpText) {
		this.helpText = helpText;
	}


	public Map<String, String> getAnalyticsData() {
		return analyticsData;
	}

	public void setAnalyticsData(Map<String, String> analyticsData) {
		this.analyticsData = analyticsData;
	}

	public String getExtraText() {
		return extraText;
	}

	public void setExtraText(String extraText) {
		this.extraText = extraText;
	}

	@Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeString accepts null, so labels that were never set come back as null after a round
        // trip.
        dest.writeString(this.passwordLabel);
        dest.writeString(this.confirmLabel);
        dest.writeString(this.hintText);
        dest.writeString(this.errorText);
        dest.writeString(this.submitLabel);
        dest.writeString(this.cancelLabel);
        dest.writeString(this.subtitle);
        dest.writeString(this.footerText);
        dest.writeString(this.helpText);
        dest.writeString(this.extraText);
    }

    /**
     * Parcel uses this to rebuild instances through the protected constructor. That constructor
     * calls super(in) first, so the superclass reads its data before these strings.
     */
    public static final Parcelable.Creator<CreatePasswordPageModel> CREATOR = new Parcelable.Creator<CreatePasswordPageModel>() {
        @Override
        public CreatePasswordPageModel createFromParcel(Parcel source) {
            return new CreatePasswordPageModel(source);
        }

        @Override
        public CreatePasswordPageModel[] newArray(int size) {
            return new CreatePasswordPageModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
