/*
 * Holds one server-described action (target page, URLs, presentation hints, extra parameters and
 * module names) that Gson fills from the JSON keys given in each @SerializedName, and carries it
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel form a
 * matched pair: they walk the same 23 values in the same order. A field added to one must be added
 * to the other at the same position, or every later value is read into the wrong field. Getters
 * return the stored references directly.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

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
    @SerializedName("appURL")
    private String appUrl;
    @SerializedName("appContext")
    private String appContext;
    @SerializedName("navigationState")
    private String navigationState;
    @SerializedName("presentationStyle")
    private String presentationStyle;
    @SerializedName("source")
    private String source;
    @SerializedName("callNumber")
    private String callNumber;
    @SerializedName("deviceCategoriesToShow")
    private String deviceCategoriesToShow;
    /**
     * Free-form string pairs that the parcel stores through ParcelableExtensor rather than
     * writeMap, so both directions must go through that same helper.
     */
    @SerializedName("extraParameters")
    private Map<String,String> extraParameters;
    /**
     * The JSON key is disableAction while the field and getter use disable; keep the annotation
     * value when renaming the field.
     */
    @SerializedName("disableAction")
    private String disable;
    @SerializedName("feedName")
    private String feedName;

    public String getFeedName() {
        return feedName;
    }

    public String getFlow() {
        return flow;
    }

    public String getType() {
        return type;
    }

    /**
     * Declared after the getters but parceled between feedName and linkDetails; parcel order
     * follows the constructor, not the order of declaration.
     */
    @SerializedName("flow")
    private String flow;
    @SerializedName("linkDetails")
    private String linkDetails;
    @SerializedName("type")
    private String type;
    @SerializedName("titlePrefix")
    private String titlePrefix;
    @SerializedName("titlePostfix")
    private String titlePostfix;
    @SerializedName("message")
    private String message;
    @SerializedName("imageName")
    private String imageName;



    /**
     * createStringArrayList reads a list that was written as null back as null, so callers of
     * getModules may receive null.
     */
    @SerializedName("modules")
    private List<String> modules;

    /**
     * Reads values in exactly the order writeToParcel wrote them; a Parcel has no field names, so
     * position is the only key.
     */
    protected ActionMap(Parcel in) {
        pageType = in.readString();
        title = in.readString();
        actionType = in.readString();
        loginType = in.readString();
        browserUrl = in.readString();
        appUrl = in.readString();
        appContext = in.readString();
        navigationState = in.readString();
        presentationStyle = in.readString();
        source = in.readString();
        callNumber = in.readString();
        deviceCategoriesToShow = in.readString();
        // A new map is created here and passed with the parcel to
        // ParcelableExtensor.readStringMapFromParcel, so the restored object never shares the
        // written map instance.
        extraParameters = new HashMap<>();
        ParcelableExtensor.readStringMapFromParcel(in, extraParameters);
        disable = in.readString();
        feedName = in.readString();
        flow = in.readString();
        linkDetails = in.readString();
        type = in.readString();
        titlePrefix = in.readString();
        titlePostfix = in.readString();
        message = in.readString();
        imageName = in.readString();
        // Last value in the parcel, matching the final writeStringList.
        modules = in.createStringArrayList();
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



    @Override
    public int describeContents() {
        // Zero tells Android the object holds no file descriptors.
        return 0;
    }

    /**
     * Android uses this creator to rebuild an ActionMap from a parcel and to allocate arrays of
     * it.
     */
    public static final Creator<ActionMap> CREATOR = new Creator<ActionMap>() {
        @Override
        public ActionMap createFromParcel(Parcel in) {
            return new ActionMap(in);
        }

        @Override
        public ActionMap[] newArray(int size) {
            return new ActionMap[size];
        }
    };

    /**
     * Order must mirror the Parcel constructor; writeString accepts null and the reader gets null
     * back.
     */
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
        dest.writeString(source);
        dest.writeString(callNumber);
        dest.writeString(deviceCategoriesToShow);
        // Uses the same helper the constructor reads with, at the same slot right after
        // deviceCategoriesToShow.
        ParcelableExtensor.writeStringMapToParcel(dest, flags, extraParameters);
        dest.writeString(disable);
        dest.writeString(feedName);
        dest.writeString(flow);
        dest.writeString(linkDetails);
        dest.writeString(type);
        dest.writeString(titlePrefix);
        dest.writeString(titlePostfix);
        dest.writeString(message);
        dest.writeString(imageName);
        dest.writeStringList(modules);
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

    /**
     * Returns the live map, so changes a caller makes are seen by this object and by later
     * parcels.
     */
    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }

    public String getDisable() {
        return disable;
    }

    public String getTitlePrefix() {
        return titlePrefix;
    }

    public String getTitlePostfix() {
        return titlePostfix;
    }

    public String getMessage() {
        return message;
    }

    public String getImageName() {
        return imageName;
    }
}
