/*
 * Describes an action as received in JSON, with Gson filling the fields from the keys in each
 * SerializedName, including a string list and two string maps. Callers read it through the
 * getters, and the object is written to and rebuilt from a Parcel. writeToParcel and the Parcel
 * constructor must stay in the same field order, because a Parcel holds values by position, not by
 * name. Some fields have no getter and are only carried through the Parcel.
 */
package com.cybemex.mobilefirst.mfsupport.net.tos;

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
    @SerializedName("browserUrl")
    private String browserUrl;
    @SerializedName("appContext")
    private String appContext;
    @SerializedName("modules")
    private List<String> modules;
    @SerializedName("presentationStyle")
    private String presentationStyle;
    @SerializedName("source")
    private String source;
    @SerializedName("callNumber")
    private String callNumber;

    /**
     * The JSON key is matched exactly as written, with a capital T.
     */
    @SerializedName("TrackAction")
    private String trackAction;
    @SerializedName("loginType")
    private String loginType;
    @SerializedName("navigationState")
    private String navigationState;
    @SerializedName("deviceCategoriesToShow")
    private String deviceCategoriesToShow;
    @SerializedName("extraParameters")
    private Map<String, String> extraParameters;
    @SerializedName("disableAction")
    private String disable;
    @SerializedName("intent")
    private String intent;
    @SerializedName("module")
    private String module;
    @SerializedName("titlePrefix")
    private String titlePrefix;
    @SerializedName("titlePostfix")
    private String titlePostfix;
    @SerializedName("actionTracking")
    private Map<String,String> actionTracking;
    @SerializedName("appURL")
    private String appUrl;
    /**
     * The key holds the literal characters "&&products", so the name cannot be used as a Java
     * field name.
     */
    @SerializedName("&&products")
    private String products;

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

    /**
     * Gives Gson a no-argument constructor to build instances before it sets the fields.
     */
    public ActionMap() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order differs from declaration order, for example loginType comes fourth, so any new
     * field must be added at the same position here and in the Parcel constructor.
     */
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
        // A null map is written as size 0, so after a round trip extraParameters is an empty
        // HashMap, not null. A map {a=1} is written as 1, "a", "1".
        if (this.extraParameters == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(this.extraParameters.size());
            for(Map.Entry<String, String> entry : extraParameters.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
        dest.writeString(this.disable);
        dest.writeString(this.intent);
        dest.writeString(this.titlePostfix);
        dest.writeString(this.titlePrefix);
        dest.writeString(this.module);
        dest.writeString(this.trackAction);
        dest.writeString(this.products);
        // writeMap stores a null map as a null marker, so unlike extraParameters a null
        // actionTracking comes back as null.
        dest.writeMap(this.actionTracking);

    }

    /**
     * Each read must match the write at the same position in writeToParcel.
     */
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
        this.modules = in.createStringArrayList();
        this.source = in.readString();
        this.callNumber = in.readString();
        this.deviceCategoriesToShow = in.readString();
        // The count written before the pairs sets how many key/value pairs follow.
        int dataSize = in.readInt();
        this.extraParameters = new HashMap<String, String>(dataSize);
        for (int i = 0; i < dataSize; i++) {
            // Java evaluates arguments left to right, so the first readString gives the key and
            // the second gives the value, as they were written.
            extraParameters.put(in.readString(), in.readString());
        }

        this.disable = in.readString();
        this.intent = in.readString();
        this.titlePostfix = in.readString();
        this.titlePrefix = in.readString();
        this.module = in.readString();
        this.trackAction = in.readString();
        this.products = in.readString();
        // Reads the map written last by writeMap; a null class loader is passed.
        this.actionTracking = in.readHashMap(null);

    }

    /**
     * A raw Creator, so both overrides return Object and pass the work to the typed helpers above
     * them.
     */
    public static final Parcelable.Creator<ActionMap> CREATOR = new Parcelable.Creator() {
        public ActionMap createActionMap(Parcel in) {
            return new ActionMap(in);
        }

        public ActionMap[] newActionMapArray(int size) {
            return new ActionMap[size];
        }

        @Override
        public Object[] newArray(int size) {
            return newActionMapArray(size);
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return createActionMap(source);
        }
    };

}
