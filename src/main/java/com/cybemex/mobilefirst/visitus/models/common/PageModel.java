/*
 * Extends the core page model with page text: title, subtitle, message, description, image and
 * URLs. It also adds a business error, a map of ActionMapModel buttons, a string map, a progress
 * value kept as text, and stat names. getTitle and setTitle are overridden to use this class's own
 * title field, and getScreenHeading exposes the superclass header. getProgressPercent turns the
 * stored text into a rounded integer, with 0 for empty or unparsable input. The Parcel constructor
 * reads fields in the same order writeToParcel writes them, after the superclass data.
 */
package com.cybemex.mobilefirst.visitus.models.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.RetailUtils;
import unnamed.StringUtils2;

/**
 * The superclass has the same simple name, so it is written fully qualified.
 */
public class PageModel extends com.cybemex.mobilefirst.core.models.PageModel {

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

    private BusinessError businessError;
    private Map<String, ActionMapModel> buttonMap;
    private Map<String, String> stringMap;
    private String title;
    private String subTitle;
    private String message;
    private String description;
    private String imageUrl;
    private String appUrl;
    private String browserUrl;
    private String progressPercent;
    private String pageDesriptive;
    private List<String> pageStatNames;
    private String preOrderFlow;
    private ArrayList<String> searchCycleTexts;
    private String statusMessage;
    private String bottomMessage;

    public PageModel(String eventId, String pageType) {
        super(eventId, pageType);
    }

    public PageModel(String eventId, String pageType, String message) {
        super(eventId, pageType, message);
    }

    /**
     * The read order is: superclass data, business error, button map, string map, nine strings,
     * the stat-name list, then the status and bottom messages. This mirrors writeToParcel exactly.
     */
    protected PageModel(Parcel in) {
        super(in);
        this.businessError = in.readParcelable(BusinessError.class.getClassLoader());
        // Both maps are created here and filled by the helpers, so after unparcelling they are
        // non-null HashMaps.
        this.buttonMap = new HashMap<>();
        RetailUtils.readMapFromParcel(in, buttonMap);
        this.stringMap = new HashMap<>();
        ParcelableExtensor.readStringMapFromParcel(in, stringMap);
        this.title = in.readString();
        this.subTitle = in.readString();
        this.message = in.readString();
        this.description = in.readString();
        this.imageUrl = in.readString();
        this.appUrl = in.readString();
        this.browserUrl = in.readString();
        this.progressPercent = in.readString();
        this.pageDesriptive = in.readString();
        this.pageStatNames = in.createStringArrayList();
        this.statusMessage = in.readString();
        this.bottomMessage = in.readString();
    }

    public void setBusinessError(BusinessError businessError) {
        this.businessError = businessError;
    }

    public Map<String, ActionMapModel> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, ActionMapModel> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public ActionMapModel getButtonByName(String buttonKey) {
        if (buttonMap != null) {
            return buttonMap.get(buttonKey);
        }
        return null;
    }

    /**
     * Gives "" when the map or the entry is missing, unlike getButtonByName, which gives null.
     */
    public String getButtonTitleByName(String buttonKey) {
        if (buttonMap != null && buttonMap.get(buttonKey) != null) {
            return buttonMap.get(buttonKey).getTitle();
        }
        else {
            return "";
        }
    }

    public void setStringMap(Map<String, String> stringMap) {
        this.stringMap = stringMap;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setBrowserUrl(String browserUrl) {
        this.browserUrl = browserUrl;
    }

    /**
     * Overrides the superclass accessor, so code holding the core PageModel type reads this
     * class's title field.
     */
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

    /**
     * Reads the superclass header, not the title field of this class.
     */
    public String getScreenHeading() {
        return super.getHeader();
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

    /**
     * Parses the text as a float and rounds to the nearest int: "42.6" gives 43, "42.5" gives 43,
     * and "7" gives 7. Text that StringUtils2.isEmpty reports as empty, and text such as "abc"
     * that throws NumberFormatException, both give 0.
     */
    public int getProgressPercent() {
        if(!StringUtils2.isEmpty(progressPercent)) {
            try {
                return Math.round(Float.valueOf(Float.parseFloat(progressPercent)));
            }
            catch (NumberFormatException e) {
                return 0;
            }
        }
        else
            return 0;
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

    public void setPreOrderFlow(String preOrderFlow) {
        this.preOrderFlow = preOrderFlow;
    }

    public String getPreOrderFlow() {
        return preOrderFlow;
    }

    public ArrayList<String> getSearchCycleTexts() {
        return searchCycleTexts;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.businessError, flags);
        RetailUtils.writeMapToParcel(dest, flags, buttonMap);
        ParcelableExtensor.writeStringMapToParcel(dest, flags, stringMap);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.message);
        dest.writeString(this.description);
        dest.writeString(this.imageUrl);
        dest.writeString(this.appUrl);
        dest.writeString(this.browserUrl);
        dest.writeString(this.progressPercent);
        dest.writeString(this.pageDesriptive);
        // Written through the getter. The constructor reads the list back with
        // createStringArrayList, and a null list stays null.
        dest.writeStringList(this.getPageStatNames());
        dest.writeString(this.statusMessage);
        dest.writeString(this.bottomMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
