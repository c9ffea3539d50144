/*
 * Adds a message text and a footer text to a setup page and carries them through a Parcel. Unlike
 * the country-selection models, the public constructor passes the whole SetupPageModel to the
 * superclass constructor instead of picking out three of its values.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

public class IntlPlanMixedDestinationsPageModel extends SetupPageModel {

    private String messageText;
    private String footerText;

    /**
     * The two own strings start as null until the setters run.
     */
    public IntlPlanMixedDestinationsPageModel(SetupPageModel setupPageModel) {
        super(setupPageModel);
    }

    public String getMessageText() {
        return this.messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public String getFooterText() {
        return this.footerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    protected IntlPlanMixedDestinationsPageModel(Parcel in) {
        // Superclass data is read first, then message and footer, matching writeToParcel. Swapping
        // the two reads would exchange the texts without any error.
        super(in);
        this.messageText = in.readString();
        this.footerText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.messageText);
        dest.writeString(this.footerText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<IntlPlanMixedDestinationsPageModel> CREATOR = new Parcelable.Creator<IntlPlanMixedDestinationsPageModel>() {
        @Override
        public IntlPlanMixedDestinationsPageModel createFromParcel(Parcel in) {
            return new IntlPlanMixedDestinationsPageModel(in);
        }

        @Override
        public IntlPlanMixedDestinationsPageModel[] newArray(int size) {
            return new IntlPlanMixedDestinationsPageModel[size];
        }
    };
}
