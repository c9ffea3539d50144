/*
 * Extends the core page model with setup page content: texts, an image and URLs, progress data, a
 * business error, string parameters and a map of button actions keyed by name. Instances move
 * between components as parcels. writeToParcel and the Parcel constructor walk the same sequence
 * after the base state, using CommonUtils for the button map and ParcelableExtensor for the string
 * map.
 */
package com.cybemex.mobilefirst.homesetup.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.homesetup.utils.CommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PageModel extends com.cybemex.mobilefirst.core.models.PageModel {

    private BusinessError businessError;
    /**
     * Values are ActionMapModel instances, so each button keeps its extra attributes. The map is
     * written and rebuilt through the CommonUtils helpers.
     */
    private Map<String, ActionMapModel> buttonMap;
    private Map<String, String> extraParams;
    private String appUrl;
    /**
     * Boxed, so it can be null when never set. Callers that unbox getCache must check for null
     * first.
     */
    private Boolean cache;
    private String browserUrl;
    /**
     * getTitle and setTitle below are overridden to use this field instead of the base model's
     * title. It is written in this class's part of the parcel.
     */
    private String title;
    private String subTitle;
    private String message;
    private String description;
    private String imageUrl;
    private String progressPercent;
    private String pageDesriptive;
    private List<String> pageStatNames;
    private String progressText;
    private String bottomMessage;

    public PageModel(String pageTitle, String action, String deviceId) {
        super(pageTitle, action, deviceId);
    }

    protected PageModel(Parcel in) {
        // The base class reads its part first because it also writes first in writeToParcel. Every
        // read below then follows the write order exactly.
        super(in);
        businessError = in.readParcelable(BusinessError.class.getClassLoader());
        // Both maps are created empty here and handed to helpers to fill. After unparceling,
        // buttonMap and extraParams therefore hold a map instance rather than null.
        buttonMap = new HashMap<>();
        CommonUtils.readActionMapFromParcel(in, buttonMap);
        extraParams = new HashMap<>();
        ParcelableExtensor.readStringMapFromParcel(in, extraParams);
        // Strings are read as title, subTitle, message, description, imageUrl, appUrl, browserUrl
        // and so on. appUrl and browserUrl come after imageUrl here, so the field declaration
        // order is no guide to the parcel order.
        title = in.readString();
        subTitle = in.readString();
        message = in.readString();
        description = in.readString();
        imageUrl = in.readString();
        appUrl = in.readString();
        browserUrl = in.readString();
        progressPercent = in.readString();
        pageDesriptive = in.readString();
        // A null list written by writeStringList comes back as null.
        pageStatNames =in.createStringArrayList();
        progressText = in.readString();
        bottomMessage = in.readString();

    }

    public void setBusinessError(BusinessError businessError) {
        this.businessError = businessError;
    }

    public Map<String, ActionMapModel> getButtonMap() {
        // Returns the stored map itself, so entries a caller adds or removes become part of what
        // writeToParcel later writes.
        return buttonMap;
    }

    public void setButtonMap(Map<String, ActionMapModel> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public void setExtraParams(Map<String, String> extraParams) {
        this.extraParams = extraParams;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public Boolean getCache() {
        return cache;
    }

    public void setCache(Boolean cache) {
        this.cache = cache;
    }

    public void setBrowserUrl(String browserUrl) {
        this.browserUrl = browserUrl;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setProgressPercent(String progressPercent) {
        this.progressPercent = progressPercent;
    }

    public String getPageDesriptive() {
        return pageDesriptive;
    }

    public void setPageDesriptive(String pageDesriptive) {
        this.pageDesriptive = pageDesriptive;
    }

    public List<String> getPageStatNames() {
        return pageStatNames;
    }

    public void setPageStatNames(List<String> pageStatNames) {
        this.pageStatNames = pageStatNames;
    }

    public String getProgressText() {
        return progressText;
    }

    public void setProgressText(String progressText) {
        this.progressText = progressText;
    }

    public String getBottomMessage() {
        return bottomMessage;
    }

    public void setBottomMessage(String bottomMessage) {
        this.bottomMessage = bottomMessage;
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

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // The write order here is the contract the Parcel constructor reads: base state, business
        // error, button map, string map, then the strings and list in the sequence below.
        // Inserting a field in only one of the two places shifts every later read.
        out.writeParcelable(businessError, flags);
        CommonUtils.writeActionMapToParcel(out, flags, buttonMap);
        ParcelableExtensor.writeStringMapToParcel(out, flags, extraParams);
        out.writeString(title);
        out.writeString(subTitle);
        out.writeString(message);
        out.writeString(description);
        out.writeString(imageUrl);
        out.writeString(appUrl);
        out.writeString(browserUrl);
        out.writeString(progressPercent);
        out.writeString(pageDesriptive);
        // Writes through the getter, while the constructor fills the field directly. An override
        // of getPageStatNames in a subclass would therefore change what is written here.
        out.writeStringList(getPageStatNames());
        out.writeString(progressText);
        out.writeString(bottomMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
