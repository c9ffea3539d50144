/*
 * Page model for the add-travel-destination screen, adding subtitle, hint, footer and button text
 * to the base prepay page fields. All four extra strings follow the superclass fields in the
 * parcel.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayAddTravelDestinationPageModel extends PrepayPageModel {
    private String subtitle;
    private String hint;
    private String footer;
    private String buttonText;

    /**
     * buttonText can be set and is parcelled, but this class offers no getter for it.
     */
    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    /**
     * Only message and page type reach the superclass; the four extra strings stay null until
     * their setters run.
     */
    public PrepayAddTravelDestinationPageModel(String message, String pageType) {
        super(message, pageType);
    }

    /**
     * The parcel order is subtitle, hint, buttonText, footer, which differs from the field
     * declaration order. writeToParcel uses the same sequence, and both sides must change together
     * or buttonText and footer would swap.
     */
    protected PrepayAddTravelDestinationPageModel(Parcel in) {
        super(in);
        subtitle = in.readString();
        hint = in.readString();
        buttonText = in.readString();
        footer = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields go first, so the parcel constructor's super call reads them before
        // the four extra strings.
        super.writeToParcel(dest, flags);
        dest.writeString(subtitle);
        dest.writeString(hint);
        dest.writeString(buttonText);
        dest.writeString(footer);
    }

    public static final Parcelable.Creator<PrepayAddTravelDestinationPageModel> CREATOR = new Parcelable.Creator<PrepayAddTravelDestinationPageModel>() {
        @Override
        public PrepayAddTravelDestinationPageModel createFromParcel(Parcel in) {
            return new PrepayAddTravelDestinationPageModel(in);
        }

        @Override
        public PrepayAddTravelDestinationPageModel[] newArray(int size) {
            return new PrepayAddTravelDestinationPageModel[size];
        }
    };

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
