/*
 * Page model for support screens. It extends PageModel with texts, URLs, button actions, tabs,
 * floating items, analytics data and display flags. State arrives three ways: through setters,
 * through a field-by-field copy from another instance in setSupportPageModelValue, and through
 * Parcel round-trips. In a round-trip the Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, after the superclass data. Button lookups by name return an empty
 * string instead of failing when the map or the entry is missing.
 */
package com.cybemex.mobilefirst.mfsupport.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.commons.models.sitecatalyst.OpenPageActionWithAnalyticsData;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.List;
import java.util.Map;

public class SupportBasePageModel extends PageModel {
    /**
     * Rebuilds instances through the protected Parcel constructor; newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<SupportBasePageModel> CREATOR = new Creator<SupportBasePageModel>() {
        public SupportBasePageModel createFromParcel(Parcel source) {
            return new SupportBasePageModel(source);
        }

        public SupportBasePageModel[] newArray(int size) {
            return new SupportBasePageModel[size];
        }
    };
    /**
     * Stored as given, but getAnalyticsData reports an empty map as null.
     */
    private Map<String, String> analyticsData;
    private String appUrl;
    private String browserUrl;
    private BusinessError businessError;
    private List<Action> buttonLinks;
    /**
     * Keyed by button name; getButtonTitleByName and getButtonPageTypeByName read their values
     * from it.
     */
    private Map<String, Action> buttonMap;
    private String checkBoxText;
    private String contentHTML;
    private String description;
    private List<FloatingItemModel> floatingItemModels;
    private boolean authInSupport;
    private boolean hideCheckbox;
    private String message;
    private String pageDesriptive;
    private String placeHolder;
    /**
     * Package-private rather than private, so classes in this package can read or set it directly
     * as well as through the getter and setter.
     */
    Action privatePolicy;
    private String progressPercent;
    private boolean showTopNotification;
    private String subTitle;
    private List<OpenPageActionWithAnalyticsData> tab;
    private boolean tokenizationEnabled;
    private String message2;

    /**
     * Superclass data is read first. Every later read must match the type and position of the
     * matching write in writeToParcel, because a Parcel holds no field names and one mismatch
     * shifts every value after it.
     */
    protected SupportBasePageModel(Parcel in) {
        super(in);
        this.businessError = (BusinessError) in.readParcelable(BusinessError.class.getClassLoader());
        this.privatePolicy = (Action) in.readParcelable(Action.class.getClassLoader());
        this.subTitle = in.readString();
        this.appUrl = in.readString();
        this.browserUrl = in.readString();
        this.message = in.readString();
        this.progressPercent = in.readString();
        this.pageDesriptive = in.readString();
        // Pairs with writeTypedList; if a null list was written, createTypedArrayList gives back
        // null.
        this.buttonLinks = in.createTypedArrayList(Action.CREATOR);
        this.description = in.readString();
        this.message2 = in.readString();
        // Uses Action's class loader to rebuild the Action values that writeMap wrote; the raw
        // HashMap is then assigned to the generic field.
        this.buttonMap = in.readHashMap(Action.class.getClassLoader());
        this.floatingItemModels = in.createTypedArrayList(FloatingItemModel.CREATOR);
        // Both key and value types are String, matching the analytics map's declared types.
        this.analyticsData = ParcelableExtensor.readMap(in, String.class, String.class);
        this.tab = in.readArrayList(OpenPageActionWithAnalyticsData.class.getClassLoader());
        // Booleans travel as single bytes, and any nonzero byte reads as true. Their order is
        // tokenizationEnabled, authInSupport, hideCheckbox, showTopNotification.
        this.tokenizationEnabled = in.readByte() != 0;
        this.authInSupport = in.readByte() != 0;
        this.hideCheckbox = in.readByte() != 0;
        this.showTopNotification = in.readByte() != 0;
    }

    public SupportBasePageModel(String name, String pageType) {
        super(name, pageType);
    }

    public SupportBasePageModel(String name, String pageType, String contentId) {
        super(name, pageType, contentId);
    }

    public List<FloatingItemModel> getFloatingItemModels() {
        return this.floatingItemModels;
    }

    public void setFloatingItemModels(List<FloatingItemModel> floatingItemModels) {
        this.floatingItemModels = floatingItemModels;
    }

    /**
     * Copies another page's content into this one by reference, so lists and maps end up shared
     * and later edits to them show in both models. Of the inherited state, only the title is
     * copied, via setTitle. The name and page type given at construction stay as they were.
     */
    public void setSupportPageModelValue(SupportBasePageModel supportBasePageModel) {
        this.buttonMap = supportBasePageModel.getButtonMap();
        this.privatePolicy = supportBasePageModel.privatePolicy;
        this.subTitle = supportBasePageModel.subTitle;
        this.appUrl = supportBasePageModel.appUrl;
        this.browserUrl = supportBasePageModel.browserUrl;
        this.message = supportBasePageModel.message;
        setTitle(supportBasePageModel.getTitle());
        this.progressPercent = supportBasePageModel.progressPercent;
        this.pageDesriptive = supportBasePageModel.pageDesriptive;
        this.analyticsData = supportBasePageModel.analyticsData;
        this.tab = supportBasePageModel.tab;
        this.description = supportBasePageModel.description;
        this.buttonLinks = supportBasePageModel.buttonLinks;
        this.message2 = supportBasePageModel.message2;
        this.businessError = supportBasePageModel.businessError;
        this.analyticsData = supportBasePageModel.analyticsData;
        this.tokenizationEnabled = supportBasePageModel.tokenizationEnabled;
        this.hideCheckbox = supportBasePageModel.hideCheckbox;
        this.authInSupport = supportBasePageModel.authInSupport;
        this.showTopNotification = supportBasePageModel.showTopNotification;
        this.floatingItemModels = supportBasePageModel.floatingItemModels;
    }

    public Action getPrivatePolicy() {
        return this.privatePolicy;
    }

    public void setPrivatePolicy(Action privatePolicy) {
        this.privatePolicy = privatePolicy;
    }

    public BusinessError getBusinessError() {
        return this.businessError;
    }

    public void setBusinessError(BusinessError businessError) {
        this.businessError = businessError;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Map<String, Action> getButtonMap() {
        return this.buttonMap;
    }

    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }

    /**
     * Returns "" when the map is null or has no entry for the name. For example, with a map
     * holding only "Continue", asking for "Cancel" gives "", while asking for "Continue" gives
     * that action's title.
     */
    public String getButtonTitleByName(String buttonName) {
        return (this.buttonMap == null || this.buttonMap.get(buttonName) == null) ? "" : this.buttonMap.get(buttonName).getTitle();
    }

    public List<OpenPageActionWithAnalyticsData> getTab() {
        return this.tab;
    }

    public void setTab(List<OpenPageActionWithAnalyticsData> tab) {
        this.tab = tab;
    }

    /**
     * Same null handling as getButtonTitleByName, but yields the entry's page type.
     */
    public String getButtonPageTypeByName(String buttonName) {
        return (this.buttonMap == null || this.buttonMap.get(buttonName) == null) ? "" : this.buttonMap.get(buttonName).getPageType();
    }

    public String getAppUrl() {
        return this.appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getBrowserUrl() {
        return this.browserUrl;
    }

    public void setBrowserUrl(String browserUrl) {
        this.browserUrl = browserUrl;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * Exposes the inherited header under a support-specific name; it keeps no state of its own.
     */
    public String getScreenHeading() {
        return super.getHeader();
    }

    public String getProgressPercent() {
        return this.progressPercent;
    }

    public void setProgressPercent(String progressPercent) {
        this.progressPercent = progressPercent;
    }

    public String getPageDesriptive() {
        return this.pageDesriptive;
    }

    public void setPageDesriptive(String pageDesriptive) {
        this.pageDesriptive = pageDesriptive;
    }

    public Map<String, String> getAnalyticsData() {
        // A null map and an empty map both come back as null, so callers need only one null check.
        // A map with at least one entry is returned as is.
        return (this.analyticsData == null || this.analyticsData.size() <= 0) ? null : this.analyticsData;
    }

    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Write order after the superclass data: the business error and privacy-policy action, six
     * strings, the typed button-link list, two more strings, the button map, floating items,
     * analytics map, tabs, then four flag bytes.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.businessError, flags);
        dest.writeParcelable(this.privatePolicy, flags);
        dest.writeString(this.subTitle);
        dest.writeString(this.appUrl);
        dest.writeString(this.browserUrl);
        dest.writeString(this.message);
        dest.writeString(this.progressPercent);
        dest.writeString(this.pageDesriptive);
        // writeTypedList accepts a null list and marks it so that createTypedArrayList returns
        // null on the read side.
        dest.writeTypedList(this.buttonLinks);
        dest.writeString(this.description);
        dest.writeString(this.message2);
        // writeMap records each Action value with its type, which lets readHashMap rebuild it with
        // the Action loader.
        dest.writeMap(this.buttonMap);
        // Same order as the Parcel constructor reads the fields
        dest.writeTypedList(this.floatingItemModels);
        ParcelableExtensor.writeMap(dest, this.analyticsData);
        dest.writeList(this.tab);
        // Each flag becomes 1 or 0, which the constructor decodes with a nonzero test.
        dest.writeByte(this.tokenizationEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.authInSupport ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hideCheckbox ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showTopNotification ? (byte) 1 : (byte) 0);
    }

    public String getCheckBoxText() {
        return this.checkBoxText;
    }

    public void setCheckBoxText(String checkBoxText) {
        this.checkBoxText = checkBoxText;
    }

    public String getPlaceHolder() {
        return this.placeHolder;
    }

    public void setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
    }

    public boolean isTokenizationEnabled() {
        return this.tokenizationEnabled;
    }

    public void setTokenizationEnabled(boolean tokenizationEnabled) {
        this.tokenizationEnabled = tokenizationEnabled;
    }

    public boolean isAuthInSupport() {
        return this.authInSupport;
    }

    public void setAuthInSupport(boolean authInSupport) {
        this.authInSupport = authInSupport;
    }

    public boolean isShowTopNotification() {
        return this.showTopNotification;
    }

    public void setShowTopNotification(boolean showTopNotification) {
        this.showTopNotification = showTopNotification;
    }

    public String getMessage2() {
        return this.message2;
    }

    public void setMessage2(String message2) {
        this.message2 = message2;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<Action> getButtonLinks() {
        return this.buttonLinks;
    }

    public void setButtonLinks(List<Action> buttonLinks) {
        this.buttonLinks = buttonLinks;
    }

    public boolean isHideCheckbox() {
        return this.hideCheckbox;
    }

    public void setHideCheckbox(boolean hideCheckbox) {
        this.hideCheckbox = hideCheckbox;
    }

    public String getContentHTML() {
        return this.contentHTML;
    }

    public void setContentHTML(String contentHTML) {
        this.contentHTML = contentHTML;
    }
}
