/*
 * Page model for the device-activation flow that adds text, URLs, progress, a named button map,
 * custom string fields and a bottom promo to the core PageModel, and parcels them after the base
 * state. writeToParcel and the Parcel constructor are paired and must keep the same field order,
 * and both rely on PageUtils for the two maps. Button lookups check for a missing map, so callers
 * get null or an empty title rather than an exception. Progress is stored as a string and
 * converted to an int only when read.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BusinessError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.PageUtils;

public class PageModel extends com.cybemex.mobilefirst.core.models.PageModel {
    private String appUrl;
    private String browserUrl;
    private String subTitle;
    private String message;
    private Map<String, ActionMapModel> buttonMap;
    private BusinessError businessError;
    private String progressPercent;
    private String secondaryMessage;
    private String tertiaryMessage;
    private String userMessage;
    private Map<String, String> customFields;
    private BottomPromoModel bottomPromo;

    public PageModel(String pageType, String pageName, String craRefreshTimestamp) {
        super(pageType, pageName, craRefreshTimestamp);
    }

    public void setBusinessError(BusinessError businessError) {
        this.businessError = businessError;
    }

    public Map<String, ActionMapModel> getButtonMap() {
        return buttonMap;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * Returns null both when no button map is set and when the map has no entry for the given
     * name.
     */
    public ActionMapModel getButtonByName(String action) {
        if (buttonMap != null) {
            return buttonMap.get(action);
        } else {
            return null;
        }
    }

    /**
     * Returns an empty string, not null, when the map is missing or lacks the name; a present
     * button yields its title as is.
     */
    public String getButtonTitleByName(String action) {
        if (buttonMap != null && buttonMap.get(action) != null) {
            return buttonMap.get(action).getTitle();
        } else {
            return "";
        }
    }

    public void setButtonMap(Map<String, ActionMapModel> buttonMap) {
        this.buttonMap = buttonMap;
    }
    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setBrowserUrl(String browserUrl) {
        this.browserUrl = browserUrl;
    }


    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * The heading comes from the base class header, not from a field of this class.
     */
    public String getScreenHeading() {
        return super.getHeader();
    }

    public Map<String, String> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(Map<String, String> customFields) {
        this.customFields = customFields;
    }

    public void setUserMessage(String userMessage) {
        this.userMessage = userMessage;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dst, int flags) {
        // Base-class state goes first, so the Parcel constructor must call super(in) before
        // reading anything else.
        super.writeToParcel(dst, flags);
        dst.writeParcelable(businessError, flags);
        // Maps are written through PageUtils helpers, and the matching PageUtils reads in the
        // Parcel constructor must stay at the same position in the sequence.
        PageUtils.writeMapToParcel(dst, flags, buttonMap);
        dst.writeString(this.subTitle);
        dst.writeString(this.message);
        dst.writeString(this.appUrl);
        dst.writeString(this.browserUrl);
        dst.writeString(this.progressPercent);
        dst.writeString(this.secondaryMessage);
        dst.writeString(this.tertiaryMessage);
        dst.writeString(this.userMessage);
        PageUtils.writeStringMapToParcel(dst, flags, customFields);
        dst.writeParcelable(bottomPromo, flags);
    }

    protected PageModel(Parcel in) {
        super(in);
        this.businessError = in.readParcelable(BusinessError.class.getClassLoader());
        // A fresh map is created before the read so the helper receives a non-null map. The field
        // keeps that same object, so buttonMap is not null after unparcelling, unlike ModuleModel,
        // which turns an empty result into null.
        this.buttonMap = new HashMap<>();
        PageUtils.readMapFromParcel(in, buttonMap);
        this.subTitle = in.readString();
        this.message = in.readString();
        this.appUrl = in.readString();
        this.browserUrl = in.readString();
        this.progressPercent = in.readString();
        this.secondaryMessage = in.readString();
        this.tertiaryMessage = in.readString();
        this.userMessage = in.readString();
        // Same pattern as buttonMap: customFields is a non-null map after unparcelling, whatever
        // was written.
        this.customFields = new HashMap<>();
        PageUtils.readStringMapFromParcel(in, customFields);
        this.bottomPromo = in.readParcelable(BottomPromoModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<PageModel> CREATOR = new Parcelable.Creator<PageModel>() {
        @Override
        public PageModel createFromParcel(Parcel in) {
            return new PageModel(in);
        }

        @Override
        public PageModel[] newArray(int size) {
            return new PageModel[size];
        }
    };

    /**
     * Converts the stored string on each call through PageUtils.parseProgressPercentage; the raw
     * string from setProgressPercent is what gets parcelled.
     */
    public int getProgressPercent() {
        return PageUtils.parseProgressPercentage(progressPercent);
    }

    public void setProgressPercent(String progressPercent) {
        this.progressPercent = progressPercent;
    }
    private String preOrderFlow;
    public void setPreOrderFlow(String preOrderFlow){
        this.preOrderFlow = preOrderFlow;
    }
    private ArrayList<String> searchCycleTexts;

    public void setSearchCycleTexts(ArrayList<String> searchCycleTexts) {
        this.searchCycleTexts = searchCycleTexts;
    }

    public BottomPromoModel getBottomPromo() {
        return bottomPromo;
    }

    public void setBottomPromo(BottomPromoModel bottomPromo) {
        this.bottomPromo = bottomPromo;
    }
}
