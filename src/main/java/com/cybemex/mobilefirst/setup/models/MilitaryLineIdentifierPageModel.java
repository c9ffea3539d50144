/*
 * A setup page model that adds a button map, a subtitle, an analytics string map and a business
 * error to PageModel, and can be written to and rebuilt from an Android Parcel. writeToParcel
 * writes the parent's state first and then businessError, buttonMap, subTitle and analyticsData.
 * The Parcel constructor reads them back in that same order, so a field added to one method must
 * be added at the same position in the other, or every later field reads the wrong bytes.
 * businessError has no accessor here and is assigned only when the model is rebuilt from a Parcel.
 */
package com.cybemex.mobilefirst.setup.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.Map;

/**
 * MilitaryLineIdentifierPageModel class
 *
 */
public class MilitaryLineIdentifierPageModel extends PageModel {

    /**
     * Android uses this to rebuild the model from a Parcel; it forwards to the protected Parcel
     * constructor.
     */
    public static final Creator<MilitaryLineIdentifierPageModel> CREATOR = new Creator<MilitaryLineIdentifierPageModel>() {
        @Override
        public MilitaryLineIdentifierPageModel createFromParcel(final Parcel in) {
            return new MilitaryLineIdentifierPageModel(in);
        }

        @Override
        public MilitaryLineIdentifierPageModel[] newArray(final int size) {
            return new MilitaryLineIdentifierPageModel[size];
        }
    };

    private Map<String,Action> buttonMap;
    private String subTitle;
    private Map<String, String> analyticsData;
    private BusinessError businessError;

    /**
     * The four own fields stay null until the setters are called, and a null field is written to
     * the Parcel as it is.
     */
    public MilitaryLineIdentifierPageModel(final String cardType, final String pageTitle,
            final String presentationStyle) {
        super(cardType, pageTitle, presentationStyle);
    }

    protected MilitaryLineIdentifierPageModel(final Parcel in) {
        super(in);
        // Must be read right after the parent's state, because writeToParcel writes businessError
        // first after calling super.
        businessError = in.readParcelable(BusinessError.class.getClassLoader());
        buttonMap = in.readHashMap(Action.class.getClassLoader());
        subTitle = in.readString();
        // Must use the same ParcelableExtensor format that writeMap uses in writeToParcel.
        analyticsData = ParcelableExtensor.readMap(in, String.class, String.class);
    }

    public Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(businessError, flags);
        dest.writeMap(buttonMap);
        dest.writeString(subTitle);
        ParcelableExtensor.writeMap(dest,analyticsData);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
