/*
 * Response model for the retail landing page. It carries welcome text, mdn, a user greeting, a
 * list of RetailLandingBaseModel items, a list of LinksModel items and an extra Bundle.
 * buildResponseHandlingEven turns it into an event that replaces the current fragment with the one
 * PromoInjectable2.newInstance builds from this model. Parceling extends BaseResponse's data with
 * six more fields, whose order must match between writeToParcel and the Parcel constructor.
 */
package com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.Landing.RetailLandingBaseModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ButtonActionItem;
import unnamed.PromoInjectable2;

/**
 * <pre>
 *     Model class to keep a holder for the greeting message and the retail landing page items
 * </pre>
 *
 */
public class RetailLandingPageModel extends BaseResponse {
    private String welcomeMsg;

    private String mdn;

    private String usrGreeting;
    private List<RetailLandingBaseModel> retailBaseModels;

    private Bundle extraBundle;
    private List<LinksModel> itemList;
    public RetailLandingPageModel(String responseType, String titleField, String screenHeading) {
        super(responseType, titleField, screenHeading);
    }

    public String getWelcomeMsg() {
        return welcomeMsg;
    }

    public String getMdn() {
        return mdn;
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public String getUsrGreeting() {
        return usrGreeting;
    }

    public void setUsrGreeting(String usrGreeting) {
        this.usrGreeting = usrGreeting;
    }


    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(PromoInjectable2.newInstance(
                this), this);

    }

    public List<RetailLandingBaseModel> getRetailBaseModels() {
        return retailBaseModels;
    }

    public void setRetailBaseModels(List<RetailLandingBaseModel> retailBaseModels) {
        this.retailBaseModels = retailBaseModels;
    }

    public void setExtraBundle(Bundle extraBundle) {
        this.extraBundle = extraBundle;
    }

    /**
     * Order is: super data, the three strings, itemList, retailBaseModels, then extraBundle. The
     * Parcel constructor reads back in exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(welcomeMsg);
        dest.writeString(mdn);
        dest.writeString(usrGreeting);
        // writeList writes each element generically, so the reading side must supply a class
        // loader able to find the element classes.
        dest.writeList(itemList);
        dest.writeList(retailBaseModels);
        dest.writeBundle(extraBundle);
    }
    protected RetailLandingPageModel(Parcel in) {
        super(in);
        welcomeMsg = in.readString();
        mdn = in.readString();
        usrGreeting = in.readString();
        // A fresh list is needed because readList appends into an existing list rather than
        // returning one.
        itemList = new ArrayList<>();
        in.readList(itemList, ButtonActionItem.class.getClassLoader());
        // readArrayList builds and returns a new list for this field.
        retailBaseModels = in.readArrayList(RetailLandingBaseModel.class.getClassLoader());
        // The class loader is handed to the Bundle so that Parcelable values stored inside it can
        // be unpacked later.
        extraBundle = in.readBundle(RetailLandingBaseModel.class.getClassLoader());

    }
    @Override
    public int describeContents() {
        return 0;
    }
    public static final Parcelable.Creator<RetailLandingPageModel> CREATOR = new Parcelable.Creator<RetailLandingPageModel>() {
        @Override
        public RetailLandingPageModel createFromParcel(Parcel source) {
            return new RetailLandingPageModel(source);
        }

        @Override
        public RetailLandingPageModel[] newArray(int size) {
            return new RetailLandingPageModel[size];
        }
    };
    /**
     * Answers true for every instance, so this response always asks to be saved in cache.
     */
    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }
}
