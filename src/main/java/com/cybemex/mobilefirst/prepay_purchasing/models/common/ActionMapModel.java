/*
 * Extends the core Action with extra display and navigation strings (call number, browser URL,
 * title prefix and postfix, intent, module), plus a module list, a source and a string-to-string
 * tracking map, all carried through a Parcel. Values arrive through setters, and isDisabled turns
 * the stored disable text into a boolean. writeToParcel and the Parcel constructor mirror each
 * other field by field after the parent Action's data. A new field must go into the same position
 * on both sides.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;
import java.util.Map;

import unnamed.ProductDetailUtils;

public class ActionMapModel extends Action {
    private String callNumber;
    private String disable;
    private String browserUrl;
    private String titlePrefix;
    private String titlePostfix;
    private String intent;
    private String module;
    private List<String> modules;
    private String source;
    /**
     * Written and read through ProductDetailUtils helpers rather than Parcel's own map methods,
     * with String keys and values on read.
     */
    private Map<String, String> actionTrackingMap;

    /**
     * Builds an action from a page type alone; every field declared in this class starts null.
     */
    public ActionMapModel(String pageType) {
        super(pageType);
    }

    public ActionMapModel(String pageType, String title, String message, String action, String actionType) {
        super(pageType, title, message, action, actionType);
    }

    public List<String> getModules() {
        return modules;
    }

    public void setModules(List<String> modules) {
        this.modules = modules;
    }

    public void setSource(String source){
        this.source = source;
    }

    public String getCallNumber() {
        return callNumber;
    }

    public void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }

    /**
     * Stored as raw text; callers test it through isDisabled.
     */
    public void setDisable(String disable) {
        this.disable = disable;
    }

    /**
     * Case-insensitive match against "true": "TRUE" or "True" disable the action, while null,
     * empty or any other text leaves it enabled.
     */
    public boolean isDisabled() {
        return "true".equalsIgnoreCase(disable);
    }

    public String getBrowserUrl() {
        return browserUrl;
    }
    public void setBrowserUrl(String browserUrl) {
        this.browserUrl = browserUrl;
    }

    public String getTitlePostfix() {
        return titlePostfix;
    }

    public void setTitlePostfix(String titlePostfix) {
        this.titlePostfix = titlePostfix;
    }

    public String getTitlePrefix() {
        return titlePrefix;
    }

    public void setTitlePrefix(String titlePrefix) {
        this.titlePrefix = titlePrefix;
    }

    public String getIntent() {
        return intent;
    }

    public void setIntent(String intent) {
        this.intent = intent;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    /**
     * Rebuilds instances from a Parcel through the protected constructor; the named helper methods
     * only forward createFromParcel and newArray.
     */
    public static final Parcelable.Creator<ActionMapModel> CREATOR =
            new Parcelable.Creator<ActionMapModel>() {
                public ActionMapModel readActionMap(Parcel in) {
                    return new ActionMapModel(in);
                }

                public ActionMapModel[] newActionMapArray(int num) {
                    return new ActionMapModel[num];
                }

                @Override
                public ActionMapModel createFromParcel(Parcel source) {
                    return readActionMap(source);
                }

                @Override
                public ActionMapModel[] newArray(int size) {
                    return newActionMapArray(size);
                }
            };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.modules);
        dest.writeString(this.source);
        dest.writeString(this.callNumber);
        dest.writeString(this.disable);
        dest.writeString(this.browserUrl);
        dest.writeString(this.titlePostfix);
        dest.writeString(this.titlePrefix);
        dest.writeString(this.intent);
        dest.writeString(this.module);
        // This is the last value written, so the constructor reads the tracking map last.
        ProductDetailUtils.writeMap(dest, actionTrackingMap);
    }

    protected ActionMapModel(Parcel in) {
        // Parent Action data is read first to match its position in writeToParcel; reading this
        // class's fields before it would shift every later value.
        super(in);
        this.modules = in.createStringArrayList();
        this.source = in.readString();
        this.callNumber = in.readString();
        this.disable = in.readString();
        this.browserUrl = in.readString();
        this.titlePostfix = in.readString();
        this.titlePrefix = in.readString();
        this.intent = in.readString();
        this.module = in.readString();
        this.actionTrackingMap = ProductDetailUtils.readMap(in, String.class, String.class);
    }

    public void setActionTrackingMap(Map<String, String> actionTrackingMap) {
        this.actionTrackingMap = actionTrackingMap;
    }

    public Map<String, String> getActionTrackingMap() {
        return actionTrackingMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
