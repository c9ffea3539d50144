/*
 * Describes one action that Gson fills from JSON, with each field's JSON key given by its
 * SerializedName, and that can also be passed in a Parcel. Most fields are strings, modules is a
 * string list, and extraParameters and actionTracking are string maps. writeToParcel and the
 * Parcel constructor walk the fields in the same fixed order, so a field added or moved on one
 * side must be added or moved on the other. The two maps are parceled in different ways, which
 * changes how a null map comes back.
 */
package com.cybemex.mobilefirst.prepay_purchasing.net.responses.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActionMap implements Parcelable {
    @SerializedName("pageType")
    private String pageType;

    @SerializedName("title")
    private String title;

    @SerializedName("actionType")
    private String actionType;

    @SerializedName("loginType")
    private String loginType;

    @SerializedName("browserUrl")
    private String browserUrl;

    /**
     * The JSON key appURL differs in case from the field name appUrl.
     */
    @SerializedName("appURL")
    private String appUrl;

    @SerializedName("appContext")
    private String appContext;

    @SerializedName("navigationState")
    private String navigationState;

    @SerializedName("presentationStyle")
    private String presentationStyle;

    @SerializedName("modules")
    private List<String> modules;

    @SerializedName("source")
    private String source;

    @SerializedName("callNumber")
    private String callNumber;


    @SerializedName("deviceCategoriesToShow")
    private String deviceCategoriesToShow;

    @SerializedName("extraParameters")
    private Map<String, String> extraParameters;

    @SerializedName("actionTracking")
    private Map<String, String> actionTracking;

    /**
     * The JSON key disableAction fills this field, which getDisable returns.
     */
    @SerializedName("disableAction")
    private String disable;

    @SerializedName("intent")
    private String intent;

    @SerializedName("titlePostfix")
    private String titlePostfix;

    @SerializedName("titlePrefix")
    private String titlePrefix;

    @SerializedName("module")
    private String module;

    public String getIntent() {
        return intent;
    }

    public String getPageType() {
        return pageType;
    }

    public String getTitle() {
        return title;
    }

    public String getActionType() {
        return actionType;
    }

    public String getBrowserUrl() {
        return browserUrl;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getAppContext() {
        return appContext;
    }

    public List<String> getModules() {
        return modules;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public String getSource() {
        return source;
    }

    public String getCallNumber() {
        return callNumber;
    }

    public String getDeviceCategoriesToShow() {
        return deviceCategoriesToShow;
    }

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }

    public String getDisable() {
        return disable;
    }

    public String getTitlePostfix() {
        return titlePostfix;
    }

    public String getTitlePrefix() {
        return titlePrefix;
    }

    public String getModule() {
        return module;
    }

    public Map<String, String> getActionTracking() {
        return actionTracking;
    }

    public ActionMap() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so there are no special contents to
        // flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pageType);
        dest.writeString(this.title);
        dest.writeString(this.actionType);
        dest.writeString(this.loginType);
        dest.writeString(this.browserUrl);
        dest.writeString(this.appUrl);
        dest.writeString(this.appContext);
        dest.writeString(this.navigationState);
        dest.writeString(this.presentationStyle);
        dest.writeStringList(this.modules);
        dest.writeString(this.source);
        dest.writeString(this.callNumber);
        dest.writeString(this.deviceCategoriesToShow);
        // A missing map is written as an empty one
        dest.writeInt(extraParameters == null ? 0 : extraParameters.size());
        if (extraParameters != null) {
            for (Map.Entry<String, String> entry : extraParameters.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
        dest.writeString(this.disable);
        dest.writeString(this.intent);
        dest.writeString(this.titlePostfix);
        dest.writeString(this.titlePrefix);
        dest.writeString(this.module);
        // writeMap writes a null map as a size of -1, so unlike extraParameters, a null
        // actionTracking comes back as null.
        dest.writeMap(this.actionTracking);
    }

    protected ActionMap(Parcel in) {
        this.pageType = in.readString();
        this.title = in.readString();
        this.actionType = in.readString();
        this.loginType = in.readString();
        this.browserUrl = in.readString();
        this.appUrl = in.readString();
        this.appContext = in.readString();
        this.navigationState = in.readString();
        this.presentationStyle = in.readString();
        // createStringArrayList returns null when modules was written as null.
        this.modules = in.createStringArrayList();
        this.source = in.readString();
        this.callNumber = in.readString();
        this.deviceCategoriesToShow = in.readString();
        // The count written first decides how many key and value pairs follow, so a map that was
        // null is rebuilt as an empty HashMap and never as null.
        int size = in.readInt();
        this.extraParameters = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            // Each pair is read key first and then value, matching the write loop.
            this.extraParameters.put(in.readString(), in.readString());
        }
        this.disable = in.readString();
        this.intent = in.readString();
        this.titlePostfix = in.readString();
        this.titlePrefix = in.readString();
        this.module = in.readString();
        // A null class loader is enough here because the keys and values are strings.
        this.actionTracking = in.readHashMap(null);
    }

    /**
     * Lets Android rebuild an ActionMap from a Parcel through the protected constructor, and
     * newArray sizes arrays of them.
     */
    public static final Creator<ActionMap> CREATOR = new Creator<ActionMap>() {
        @Override
        public ActionMap createFromParcel(Parcel source) {
            return new ActionMap(source);
        }

        @Override
        public ActionMap[] newArray(int size) {
            return new ActionMap[size];
        }
    };
}
