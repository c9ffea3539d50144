/*
 * Describes a page whose buttons are OpenRetailPageAction objects rather than the ActionMapModel
 * used elsewhere in this package. The page also holds a subtitle, app and browser URLs, a progress
 * value, a pre-order flow value and a business error. After the superclass data, writeToParcel
 * appends these fields and writes the button map with Parcel's generic map support.
 * getRetailButtonByName is the lookup and returns null when there is no map.
 */
package com.cybemex.mobilefirst.visitus.models.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;

import java.util.Map;

public class PageMapModel extends com.cybemex.mobilefirst.core.models.PageModel {
    public static final Parcelable.Creator<PageMapModel> CREATOR = new Parcelable.Creator<PageMapModel>() {
        @Override
        public PageMapModel createFromParcel(Parcel in) {
            return new PageMapModel(in);
        }

        @Override
        public PageMapModel[] newArray(int size) {
            return new PageMapModel[size];
        }
    };

    /**
     * Values are OpenRetailPageAction instances, keyed by button name.
     */
    private Map<String, OpenRetailPageAction> buttonMap;
    private String subTitle;
    private String appUrl;
    private String browserUrl;
    private String progressPercent;
    private String preOrderFlow;
    private BusinessError businessError;

    public PageMapModel(String eventId, String pageType, String message) {
        super(eventId, pageType, message);
    }

    /**
     * Superclass data first, then businessError, five strings and the button map, in the same order
     * writeToParcel writes them.
     */
    protected PageMapModel(Parcel in) {
        super(in);
        this.businessError = in.readParcelable(BusinessError.class.getClassLoader());
        this.subTitle = in.readString();
        this.appUrl = in.readString();
        this.browserUrl = in.readString();
        this.progressPercent = in.readString();
        this.preOrderFlow = in.readString();
        // readHashMap returns an untyped HashMap. The OpenRetailPageAction class loader is needed
        // so that the parcelled action values can be recreated.
        this.buttonMap = in.readHashMap(OpenRetailPageAction.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.businessError, flags);
        dest.writeString(this.subTitle);
        dest.writeString(this.appUrl);
        dest.writeString(this.browserUrl);
        dest.writeString(this.progressPercent);
        dest.writeString(this.preOrderFlow);
        // writeMap writes each key and value with Parcel's generic value encoding. A null map is
        // read back as null by readHashMap.
        dest.writeMap(this.buttonMap);
    }

    public void setButtonMap(Map<String, OpenRetailPageAction> buttonMap) {
        this.buttonMap = buttonMap;
    }

    /**
     * Returns null when the map is absent or has no entry for buttonKey.
     */
    public OpenRetailPageAction getRetailButtonByName(String buttonKey) {
        if (buttonMap != null) {
            return buttonMap.get(buttonKey);
        }
        return null;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
