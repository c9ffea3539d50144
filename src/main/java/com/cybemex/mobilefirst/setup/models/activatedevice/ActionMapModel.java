/*
 * Extends the core Action with the extra fields an activation-flow action carries, such as
 * modules, a call number, a title prefix and postfix, tracking maps and an extra title. The
 * constructor fills only the five values the base Action takes; the extras are set through
 * setters. For parceling, the base part is written first and the extras follow in a fixed order,
 * with the two string maps encoded through PageUtils. The protected constructor reads them back in
 * that same order.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;
import java.util.Map;

import unnamed.PageUtils;

public class ActionMapModel extends Action {

    /**
     * The framework rebuilds instances through this creator, which calls the protected parcel
     * constructor.
     */
    public static final Parcelable.Creator<ActionMapModel> CREATOR = new Parcelable.Creator<ActionMapModel>() {
        public ActionMapModel readModel(Parcel in) {
            return new ActionMapModel(in);
        }

        public ActionMapModel[] makeArray(int size) {
            return new ActionMapModel[size];
        }

        @Override
        public ActionMapModel createFromParcel(Parcel source) {
            return readModel(source);
        }

        @Override
        public ActionMapModel[] newArray(int size) {
            return makeArray(size);
        }
    };
    private List<String> modules;
    private String source;
    private String callNumber;
    private String disable;
    private String intent;
    /**
     * browserUrl is also passed to the base constructor. This field is this class's own copy and
     * is set through setBrowserUrl or from the parcel.
     */
    private String browserUrl;
    private String titlePostfix;
    private String titlePrefix;
    private String module;
    private String trackAction;
    private String products;
    /**
     * Has its own getter and setter and is the last value written to the parcel.
     */
    private String extraTitle;



    private Map<String, String> actionTrackingMap;
    private Map<String, String> analyticsDataMap;

    /**
     * Only the base Action receives these values. Every field declared in this class, including
     * its browserUrl, starts null.
     */
    public ActionMapModel(String pageType, String title, String actionType, String loginType, String browserUrl) {
        super(pageType, title, actionType, loginType, browserUrl);
    }

    public void setModules(List<String> modules) {
        this.modules = modules;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }

    public void setDisable(String disable) {
        this.disable = disable;
    }

    public void setBrowserUrl(String browserUrl) {
        this.browserUrl = browserUrl;
    }

    public void setTitlePostfix(String titlePostfix) {
        this.titlePostfix = titlePostfix;
    }

    public void setTitlePrefix(String titlePrefix) {
        this.titlePrefix = titlePrefix;
    }

    public void setIntent(String intent) {
        this.intent = intent;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setTrackAction(String trackAction) {
        this.trackAction = trackAction;
    }

    public void setProducts(String products) {
        this.products = products;
    }

    public String getExtraTitle() {
        return extraTitle;
    }

    public void setExtraTitle(String title) {
        this.extraTitle = title;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The base Action writes its part first. In the constructor, super(in) reads that same
        // part before the extras are read.
        super.writeToParcel(out, flags);
        out.writeStringList(this.modules);
        out.writeString(this.source);
        out.writeString(this.callNumber);
        out.writeString(this.disable);
        out.writeString(this.browserUrl);
        out.writeString(this.titlePostfix);
        out.writeString(this.titlePrefix);
        out.writeString(this.intent);
        out.writeString(this.module);
        // The tracking map comes before the analytics map. Both hold strings, so swapping the
        // writes or the reads would silently put each map in the other's field.
        PageUtils.writeMap(out, actionTrackingMap);
        PageUtils.writeMap(out, analyticsDataMap);
        out.writeString(this.trackAction);
        out.writeString(this.products);
        out.writeString(this.extraTitle);
    }

    protected ActionMapModel(Parcel in) {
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

        // readMap is given String.class for both key and value, matching the string maps written
        // in writeToParcel.
        actionTrackingMap = PageUtils.readMap(in,String.class,String.class);
        analyticsDataMap = PageUtils.readMap(in,String.class,String.class);

        this.trackAction = in.readString();
        this.products = in.readString();
        this.extraTitle = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setActionTrackingMap(Map<String, String> actionTracking) {
        this.actionTrackingMap = actionTracking;
    }

    public Map<String, String> getActionTrackingMap() {
        return actionTrackingMap;
    }

    public void setAnalyticsDataMap(Map<String, String> analyticsDataMap) {
        this.analyticsDataMap = analyticsDataMap;
    }

    public Map<String, String> getAnalyticsDataMap() {
        return analyticsDataMap;
    }
}
