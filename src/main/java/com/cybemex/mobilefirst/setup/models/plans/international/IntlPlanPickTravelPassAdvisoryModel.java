/*
 * A page model for a travel-pass advisory screen. On top of SetupPageModel it adds text fields,
 * plan details, device info, a button map and included offers, and its getters expose part of
 * them. Its only constructor reads a Parcel, so instances come from CREATOR. Writing and reading
 * keep one order: superclass data, ten strings, then on API 23 and above two typed objects, then
 * the offers list.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.HashMap;
import java.util.List;

public class IntlPlanPickTravelPassAdvisoryModel extends SetupPageModel {
    /**
     * Returned by the overriding getPageType; pageHeader below is returned by the overriding
     * getPageHeader. Both getters therefore report the values held in this class.
     */
    private String pageType;
    private String title;
    private String message;
    private String pageHeader;
    private String subheading;
    private String footnote;
    private String caption;
    private String messageType;
    private String subtitle;
    private String description;
    private IntlPickDevicePlanDetailsModel planDetails;
    private IntlPlanOffersAdvisoryDeviceInfoPageModel deviceInfo;
    private HashMap<String, ButtonActionWithExtraParams> buttonMap;
    private List<IntlPickPlanIncludeOffersPageModel> includeOffers;

    @Override
    public String getPageType() {
        return pageType;
    }

    public String getTitle() {
        return title;
    }

    public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }

    @Override
    public String getPageHeader() {
        return pageHeader;
    }

    public String getDescription() {
        return description;
    }

    public IntlPlanOffersAdvisoryDeviceInfoPageModel getDeviceInfo() {
        return deviceInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part is written first because the Parcel constructor reads it first
        // through super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(pageType);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(pageHeader);
        dest.writeString(subheading);
        dest.writeString(footnote);
        dest.writeString(caption);
        dest.writeString(messageType);
        dest.writeString(subtitle);
        dest.writeString(description);
        // These typed-object calls need API 23. On older levels both objects are skipped on write,
        // and skipped on read by the matching check, so they stay null there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dest.writeTypedObject(planDetails, flags);
            dest.writeTypedObject(deviceInfo, flags);
        }
        // A null offers list is written as a marker, and createTypedArrayList returns null for it
        // on read.
        dest.writeTypedList(includeOffers);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors writeToParcel step by step. Reordering only one side would place later values in the
     * wrong fields.
     */
    protected IntlPlanPickTravelPassAdvisoryModel(Parcel in) {
        super(in);
        pageType = in.readString();
        title = in.readString();
        message = in.readString();
        pageHeader = in.readString();
        subheading = in.readString();
        footnote = in.readString();
        caption = in.readString();
        messageType = in.readString();
        subtitle = in.readString();
        description = in.readString();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            planDetails = in.readTypedObject(IntlPickDevicePlanDetailsModel.CREATOR);
            deviceInfo = in.readTypedObject(IntlPlanOffersAdvisoryDeviceInfoPageModel.CREATOR);
        }
        includeOffers = in.createTypedArrayList(IntlPickPlanIncludeOffersPageModel.CREATOR);
    }

    public static final Parcelable.Creator<IntlPlanPickTravelPassAdvisoryModel> CREATOR = new Parcelable.Creator<IntlPlanPickTravelPassAdvisoryModel>() {
        @Override
        public IntlPlanPickTravelPassAdvisoryModel createFromParcel(Parcel source) {
            return new IntlPlanPickTravelPassAdvisoryModel(source);
        }

        @Override
        public IntlPlanPickTravelPassAdvisoryModel[] newArray(int size) {
            return new IntlPlanPickTravelPassAdvisoryModel[size];
        }
    };
}
