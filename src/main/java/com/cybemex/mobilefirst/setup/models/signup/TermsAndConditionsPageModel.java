/*
 * Terms page model that adds a single consent text string to InfoScreenPageModel, exposing it
 * under terms-and-conditions getter and setter names. It is built from an existing SetupPageModel
 * through the parent's constructor, with the text null until set. Parcelling appends the text
 * after everything the parent writes, and the Parcel constructor reads it back in that position.
 */
package com.cybemex.mobilefirst.setup.models.signup;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

public class TermsAndConditionsPageModel extends InfoScreenPageModel {

    public static final Parcelable.Creator<TermsAndConditionsPageModel> CREATOR = new Parcelable.Creator<TermsAndConditionsPageModel>() {
        @Override
        public TermsAndConditionsPageModel createFromParcel(Parcel source) {
            return new TermsAndConditionsPageModel(source);
        }

        @Override
        public TermsAndConditionsPageModel[] newArray(int size) {
            return new TermsAndConditionsPageModel[size];
        }
    };
    /**
     * The terms text, set by the converters through setTermsAndConditions.
     */
    String consentText;

    public TermsAndConditionsPageModel(SetupPageModel baseModel) {
        super(baseModel);
    }

    public void setTermsAndConditions(String termsAndConditions) {
        this.consentText = termsAndConditions;
    }

    public String getTermsAndConditions() {
        return consentText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written last, so the parent's layout can change freely as long as its own write and read
        // stay in step.
        dest.writeString(this.consentText);
    }

    protected TermsAndConditionsPageModel(Parcel in) {
        super(in);
        this.consentText = in.readString();
    }
}
