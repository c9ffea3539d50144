/*
 * Holds the extra settings of an action beyond what the base Action carries, such as a module
 * list, source, call number, title affixes, browser URL, intent and two string-to-string tracking
 * maps, and carries them across an Android Parcel. Setters fill the fields one by one.
 * writeToParcel lets the base class write first and then appends this class's fields in a fixed
 * sequence. The Parcel constructor reads the base part and then the same fields in that same
 * sequence. CREATOR is the entry point Android uses to rebuild an instance from a parcel.
 */
package com.cybemex.mobilefirst.sales.models.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.List;
import java.util.Map;

public class ActionMapModel extends Action {
    private List<String> modules;
    private String source;
    private String callNumber;
    private String disable;
    private boolean openInWebview;
    private String additionalInfo;
    private boolean openOauthWebView;
    private String browserUrl;
    private String titlePostfix;
    private String titlePrefix;
    private String intent;
    private String module;
    private Map<String,String> actionTrackingMap;
    private Map<String,String> analyticsDataMap;
    private String trackAction;
    private String products;
    private String customUserAgent;
    private String selected;

    public ActionMapModel(String title) {
        super(title);
    }

    public ActionMapModel(String text, String title, String type, String deviceId, String url) {
        super(text,title,type,deviceId,url);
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

    public String getTrackAction() {
        return trackAction;
    }

    public void setTrackAction(String trackAction) {
        this.trackAction = trackAction;
    }

    public void setProducts(String products) {
        this.products = products;
    }

    public void setOpenInWebview(boolean openInWebview) {
        this.openInWebview = openInWebview;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setOpenOauthWebView(boolean openOauthWebView) {
        this.openOauthWebView = openOauthWebView;
    }

    public void setPoa(String selected) {
        this.selected = selected;
    }



    /**
     * Returns 0 because none of the written values is a file descriptor, which is what this
     * bitmask would flag.
     */
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base Action writes its fields first; the Parcel constructor calls super(in) first
        // for the same reason, so both sides stay aligned.
        super.writeToParcel(dest, flags);
        // writeStringList records a null list distinctly, and createStringArrayList on the reading
        // side turns it back into null rather than an empty list.
        dest.writeStringList(this.modules);
        dest.writeString(this.source);
        dest.writeString(this.callNumber);
        dest.writeString(this.disable);
        dest.writeString(this.additionalInfo);
        dest.writeString(this.browserUrl);
        dest.writeString(this.titlePostfix);
        dest.writeString(this.titlePrefix);
        dest.writeString(this.intent);
        dest.writeString(this.module);
        // The tracking map is written before the analytics map, and readMap must be called in that
        // same order, as the constructor does.
        ParcelableExtensor.writeMap(dest, actionTrackingMap);
        ParcelableExtensor.writeMap(dest, analyticsDataMap);
        dest.writeString(this.trackAction);
        dest.writeString(this.products);
        // Each boolean takes one value, 1 for true and 0 for false; the constructor turns it back
        // into a boolean with != 0.
        dest.writeByte(this.openInWebview ? (byte) 1 : (byte) 0);
        dest.writeByte(this.openOauthWebView ? (byte) 1 : (byte) 0);
        dest.writeString(this.customUserAgent);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Adding, removing or reordering a
     * field on one side only shifts every later read; for example, swapping the source and
     * callNumber reads here would put the call number into source.
     */
    protected ActionMapModel(Parcel in) {
        super(in);
        this.modules = in.createStringArrayList();
        this.source = in.readString();
        this.callNumber = in.readString();
        this.disable = in.readString();
        this.additionalInfo = in.readString();
        this.browserUrl = in.readString();
        this.titlePostfix = in.readString();
        this.titlePrefix = in.readString();
        this.intent = in.readString();
        this.module = in.readString();
        actionTrackingMap = ParcelableExtensor.readMap(in, String.class, String.class);
        analyticsDataMap = ParcelableExtensor.readMap(in, String.class, String.class);
        this.trackAction = in.readString();
        this.products = in.readString();
        this.openInWebview = in.readByte() != 0;
        this.openOauthWebView = in.readByte() != 0;
        this.customUserAgent = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to unparcel instances.
     * createFromParcel delegates to the protected Parcel constructor, and newArray only allocates
     * a null-filled array of the given size.
     */
    public static final Parcelable.Creator<ActionMapModel> CREATOR = new Parcelable.Creator<ActionMapModel>() {
        @Override
        public ActionMapModel createFromParcel(Parcel source) {
            return new ActionMapModel(source);
        }

        @Override
        public ActionMapModel[] newArray(int size) {
            return new ActionMapModel[size];
        }
    };

    public void setActionTrackingMap(Map<String, String> actionTrackingMap) {
        this.actionTrackingMap = actionTrackingMap;
    }

    public void setAnalyticsDataMap(Map<String, String> analyticsDataMap) {
        this.analyticsDataMap = analyticsDataMap;
    }

    public void setCustomUserAgent(String customUserAgent) {
        this.customUserAgent = customUserAgent;
    }
}
