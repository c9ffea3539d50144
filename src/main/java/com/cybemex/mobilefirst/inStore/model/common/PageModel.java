/*
 * Page model that adds a business error, a named button map, a subtitle, app and browser URLs, a
 * progress percentage kept as text, a pre-order flow string and search cycle texts to the core
 * page model. Button lookups by name return null or an empty string when the map or entry is
 * missing, instead of throwing. Parcelling appends the error, button map, subtitle, the two URLs
 * and the progress text after the base fields; the pre-order flow and search cycle texts are not
 * in the parcel.
 */
package com.cybemex.mobilefirst.inStore.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BusinessError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The superclass is named by its full path because it shares this class's simple name.
 */
public class PageModel extends com.cybemex.mobilefirst.core.models.PageModel {
    private BusinessError businessError;
    private Map<String, ActionMapModel> buttonMap;
    private String subTitle, appUrl, browserUrl, preOrderFlow;
    private String progressPercent;
    private ArrayList<String> searchCycleTexts;

    public PageModel(String eventName, String pageType) {
        super(eventName, pageType);
    }

    public PageModel(String eventName, String title, String pageType) {
		super(eventName, title, pageType);
	}

    public BusinessError getBusinessError() {
        return businessError;
    }

    public void setBusinessError(BusinessError businessError) {
        this.businessError = businessError;
    }

    public Map<String, ActionMapModel> getButtonMap() {
        return buttonMap;
    }

    /**
     * Gives null both when no map is set and when the key has no entry.
     */
    public ActionMapModel getButtonByName(String key) {
        if(buttonMap != null)
            return buttonMap.get(key);
        else return null;
    }

    /**
     * Gives an empty string when the map or the entry is missing; a present entry's own title is
     * returned as it is, null included.
     */
    public String getButtonTitleByName(String key) {
        if(buttonMap != null && buttonMap.get(key) != null)
            return buttonMap.get(key).getTitle();
        else return "";
    }

    public String getButtonPageTypeByName(String key){
        if(buttonMap != null && buttonMap.get(key) != null)
            return buttonMap.get(key).getPageType();
        else return "";
    }

    public void setButtonMap(Map<String, ActionMapModel> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getBrowserUrl() {
        return browserUrl;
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

    public String getScreenHeading(){
        return super.getHeader();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.businessError, flags);
        ModuleModel.writeMapToParcel(dest, flags, buttonMap);
        dest.writeString(this.subTitle);
        dest.writeString(this.appUrl);
        dest.writeString(this.browserUrl);
        dest.writeString(this.progressPercent);
    }

    /**
     * Reads in writeToParcel's order: base fields, error, button map, subtitle, app URL, browser
     * URL, then progress text.
     */
    protected PageModel(Parcel in) {
        super(in);
        this.businessError = in.readParcelable(BusinessError.class.getClassLoader());
        // readMapFromParcel fills the map passed in, so hand it a map and keep it only when filled
        Map<String, ActionMapModel> readButtonMap = new HashMap<String, ActionMapModel>();
        ModuleModel.readMapFromParcel(in, readButtonMap);
        // An empty or absent button map comes back as null, matching the -1 marker that
        // ModuleModel writes for it.
        this.buttonMap = readButtonMap.isEmpty() ? null : readButtonMap;
        this.subTitle = in.readString();
        this.appUrl = in.readString();
        this.browserUrl = in.readString();
        this.progressPercent = in.readString();
    }

    public static final Parcelable.Creator<PageModel> CREATOR = new Parcelable.Creator<PageModel>() {
        @Override
        public PageModel createFromParcel(Parcel source) {
            return new PageModel(source);
        }

        @Override
        public PageModel[] newArray(int size) {
            return new PageModel[size];
        }
    };

    /**
     * Parses the stored text on each call: "75.4" gives 75, while unparsable text gives 0.
     */
    public int getProgressPercent() {
        return ModuleModel.parseProgressPercentage(this.progressPercent);
    }

    public void setProgressPercent(String progressPercent) {
        this.progressPercent = progressPercent;
    }

    public void setPreOrderFlow(String flow) {
        this.preOrderFlow = flow;
    }

    public String getPreOrderFlow() {
        return preOrderFlow;
    }

    public ArrayList<String> getSearchCycleTexts() {
        return searchCycleTexts;
    }

    public void setSearchCycleTexts(ArrayList<String> searchCycleTexts) {
        this.searchCycleTexts = searchCycleTexts;
    }
}
