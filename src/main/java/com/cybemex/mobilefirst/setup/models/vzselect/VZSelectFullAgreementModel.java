/*
 * Carries an agreement page response with a title, the agreement text, a primary action, a link
 * string and an accepted flag, on top of the BaseResponse fields. The constructor fills title,
 * text and action, and the link and flag are set afterwards. Fields are parcelled in one fixed
 * order after the superclass part, with the boolean passed through ParcelableExtensor.
 * requiresToBeSaveInCache returns true for every instance.
 */
package com.cybemex.mobilefirst.setup.models.vzselect;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import unnamed.VZSelectFullAgreementSource;

public class VZSelectFullAgreementModel extends BaseResponse{
    private String title;
    private String agreementText;
    private Action primaryAction;
    private String agreementLink;
    private boolean accepted;

    /**
     * agreementLink stays null and accepted stays false until their setters are called.
     */
    public VZSelectFullAgreementModel(String pageType, String pageTitle,
                                      String title, String agreementText, Action primaryAction) {
        super(pageType, pageTitle);

        this.title = title;
        this.agreementText = agreementText;
        this.primaryAction = primaryAction;
    }

    public String getTitle() {
        return title;
    }

    public String getAgreementText() {
        return agreementText;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(title);
        out.writeString(agreementText);
        out.writeParcelable(primaryAction, flags);
        out.writeString(agreementLink);
        // The boolean goes through ParcelableExtensor.write, so the Parcel constructor must read
        // it back with ParcelableExtensor.read at the same position.
        ParcelableExtensor.write(out,accepted);
    }

    protected VZSelectFullAgreementModel(Parcel in) {
        super(in);
        title = in.readString();
        agreementText = in.readString();
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        agreementLink = in.readString();
        // This read must stay in step with the write side; reading the flag before agreementLink
        // would misread both values.
        accepted = ParcelableExtensor.read(in);

    }

    public static final Parcelable.Creator<VZSelectFullAgreementModel> CREATOR = new Parcelable.Creator<VZSelectFullAgreementModel>() {
        @Override
        public VZSelectFullAgreementModel createFromParcel(Parcel in) {
            return new VZSelectFullAgreementModel(in);
        }

        @Override
        public VZSelectFullAgreementModel[] newArray(int size) {
            return new VZSelectFullAgreementModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(VZSelectFullAgreementSource.create(this), this);
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        // Overrides the BaseResponse answer with a constant true, whatever the field values are.
        return true;
    }

    public String getAgreementLink() {
        return agreementLink;
    }

    public void setAgreementLink(String agreementLink) {
        this.agreementLink = agreementLink;
    }


    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }
}
