/*
 * Describes an action that a server response asks the app to take, such as its type, target page,
 * URLs, presentation and extra parameters. Gson fills it using the JSON names in each
 * @SerializedName, and it moves between Android components as a Parcelable. A Parcel holds values
 * by position, not by name, so writeToParcel and the Parcel constructor must list the fields in
 * exactly the same order. A new field needs its write and its read added at matching positions in
 * both.
 */
package com.cybemex.mobilefirst.prepay_purchasing.net.responses.productdetails.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActionMap implements Parcelable {

    @SerializedName("actionType") private String actionType;
    @SerializedName("pageType") private String pageType;
    @SerializedName("appContext") private String appContext;
    @SerializedName("callNumber") private String callNumber;
    @SerializedName("source") private String source;
    @SerializedName("browserUrl") private String browserUrl;
    @SerializedName("appURL") private String appUrl;
    @SerializedName("deviceCategoriesToShow") private String deviceCategoriesToShow;
    @SerializedName("title") private String title;
    /**
     * Free-form string pairs, parcelled as a count followed by alternating keys and values.
     */
    @SerializedName("extraParameters") private Map<String, String> extraParameters;
    @SerializedName("modules") private List<String> modules;
    @SerializedName("presentationStyle") private String presentationStyle;
    @SerializedName("loginType") private String loginType;
    @SerializedName("navigationState") private String navigationState;
    /**
     * The JSON key disableAction lands in the field named disable, and the parcel code uses the
     * field.
     */
    @SerializedName("disableAction") private String disable;
    @SerializedName("intent") private String intent;
    @SerializedName("titlePostfix") private String titlePostfix;
    @SerializedName("titlePrefix") private String titlePrefix;
    @SerializedName("module") private String module;

    /**
     * Public no-argument constructor that Gson can instantiate through; every field starts null
     * until deserialization fills it.
     */
    public ActionMap() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageType);
        dest.writeString(title);
        dest.writeString(actionType);
        dest.writeString(loginType);
        dest.writeString(browserUrl);
        dest.writeString(appUrl);
        dest.writeString(appContext);
        dest.writeString(navigationState);
        dest.writeString(presentationStyle);
        // A null list round-trips as null through writeStringList here and createStringArrayList
        // in the Parcel constructor.
        dest.writeStringList(modules);
        dest.writeString(source);
        dest.writeString(callNumber);
        dest.writeString(deviceCategoriesToShow);
        // a missing map is written as an empty one
        if (extraParameters == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(extraParameters.size());
            // Pairs are written in the map's iteration order; that order does not matter on read,
            // because each pair is put back by its key.
            for(Map.Entry<String, String> entry : extraParameters.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
        dest.writeString(disable);
        dest.writeString(intent);
        dest.writeString(titlePostfix);
        dest.writeString(titlePrefix);
        dest.writeString(module);
    }

    protected ActionMap(Parcel in) {
        pageType    = in.readString();
        title       = in.readString();
        actionType  = in.readString();
        loginType   = in.readString();
        browserUrl  = in.readString();
        appUrl      = in.readString();
        appContext = in.readString();
        navigationState = in.readString();
        presentationStyle = in.readString();
        modules = in.createStringArrayList();
        source  = in.readString();
        callNumber  = in.readString();
        deviceCategoriesToShow  = in.readString();
        // Reads the count that writeToParcel wrote, and a null map was written as 0, so
        // extraParameters is never null after unparcelling. For example, a count of 2 consumes
        // four strings: key1, value1, key2, value2.
        int size = in.readInt();
        extraParameters = new HashMap<>(size);
        for(int i = 0; i < size; i++) {
            // Java evaluates arguments left to right, so the key is read before the value,
            // matching the write order.
            extraParameters.put(in.readString(), in.readString());
        }
        disable = in.readString();
        intent = in.readString();
        titlePostfix = in.readString();
        titlePrefix = in.readString();
        module = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild ActionMap instances and arrays from a Parcel.
     */
    public static final Creator<ActionMap> CREATOR = new Creator<ActionMap>() {
        public ActionMap createFromParcel(Parcel in) { return new ActionMap(in); }
        public ActionMap[] newArray(int size) { return new ActionMap[size]; }
    };

}
