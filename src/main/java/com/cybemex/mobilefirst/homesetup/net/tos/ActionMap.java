/*
 * Describes one action a screen can trigger, as parsed by Gson. It holds a title, action and page
 * type, app context, browser URL, presentation style, several flags, extra string parameters and
 * analytics data. Callers read it through getters, and setSelected is its only mutator. For
 * Parcelable transport every field is written in a fixed sequence and read back by the Parcel
 * constructor in the same sequence, with the analytics object carried as JSON text.
 */
package com.cybemex.mobilefirst.homesetup.net.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.AnalyticsReqData;

import java.util.Map;

public class ActionMap implements Parcelable{

    @SerializedName("title")
    private String title;

    @SerializedName("tryToReplaceFirst")
    private boolean tryToReplaceFirst;

    /**
     * The JSON key is "disableAction", and isDisable reports this flag.
     */
    @SerializedName("disableAction")
    private boolean disable;

    @SerializedName("appContext")
    private String appContext;

    @SerializedName("analyticsReqData")
    private AnalyticsReqData analyticsReqData;

    @SerializedName("pageType")
    private String pageType;

    @SerializedName("browserUrl")
    private String browserUrl;

    /**
     * Kept apart from the selected field below: the two map different JSON keys, "isSelected" and
     * "selected", and each travels as its own byte in the parcel.
     */
    @SerializedName("isSelected")
    private boolean isSelected;

    @SerializedName("actionType")
    private String actionType;

    @SerializedName("hideUrl")
    private boolean hideUrl;

    @SerializedName("selected")
    private boolean selected;

    /**
     * Free-form string pairs from the "extraParameters" object; null when the key is absent.
     */
    @SerializedName("extraParameters")
    private Map<String, String> extraParameters;

    @SerializedName("presentationStyle")
    private String presentationStyle;

    @SerializedName("openInWebview")
    private boolean openInWebview;


    public String getPresentationStyle() {
        return presentationStyle;
    }

    public boolean isDisable() {
        return disable;
    }

    public AnalyticsReqData getAnalyticsReqData() {
        return analyticsReqData;
    }

    /**
     * Changes only the selected flag; isSelected keeps the value it was parsed with.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getPageType() {
        return pageType;
    }

    public String getAppContext() {
        return appContext;
    }

    public String getActionType() {
        return actionType;
    }

    public String getTitle() {
        return title;
    }

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }

    /**
     * Leaves every field at its Java default: null strings, maps and analytics data, and false
     * flags.
     */
    public ActionMap() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        
        // Wire order is two strings, five flag bytes, four strings, isSelected, the extra parameters
        // map, then the analytics data as JSON. The Parcel constructor mirrors it field by field.
        out.writeString(this.browserUrl);
        out.writeString(this.presentationStyle);
        // Each boolean becomes one byte, 1 for true and 0 for false, and the constructor treats
        // any nonzero byte as true.
        out.writeByte(tryToReplaceFirst ? (byte) 1 : (byte) 0);
        out.writeByte(disable ? (byte) 1 : (byte) 0);
        out.writeByte(openInWebview ? (byte) 1 : (byte) 0);
        out.writeByte(hideUrl ? (byte) 1 : (byte) 0);
        out.writeByte(selected ? (byte) 1 : (byte) 0);
        out.writeString(this.pageType);
        out.writeString(this.appContext);
        out.writeString(this.actionType);
        out.writeString(this.title);
        out.writeByte(isSelected ? (byte) 1 : (byte) 0);
        // writeMap writes the size and then each key and value through writeValue, so entries must
        // be types Parcel can write; a null map reads back as null.
        out.writeMap(this.extraParameters);
        // The analytics object crosses the parcel as a JSON string from a new Gson instance, so it
        // need not implement Parcelable; the constructor parses that string back with Gson as the
        // last read.
        out.writeString(new Gson().toJson(this.analyticsReqData));
    }

    protected ActionMap(Parcel in) {
        
        this.browserUrl = in.readString();
        this.presentationStyle = in.readString();
        this.tryToReplaceFirst = in.readByte() != 0;
        this.disable = in.readByte() != 0;
        this.openInWebview = in.readByte() != 0;
        this.hideUrl = in.readByte() != 0;
        this.selected = in.readByte() != 0;
        this.pageType = in.readString();
        this.appContext = in.readString();
        this.actionType = in.readString();
        this.title = in.readString();
        this.isSelected = in.readByte() != 0;
        // readHashMap returns a raw HashMap that is assigned to the typed field; the String class
        // loader is enough because the entries are plain strings.
        this.extraParameters = in.readHashMap(String.class.getClassLoader());
        this.analyticsReqData = new Gson().fromJson(in.readString(), AnalyticsReqData.class);
    }

    /**
     * Android finds this static field by name; createFromParcel forwards to the protected
     * constructor through createInstance.
     */
    public static final Creator<ActionMap> CREATOR = new Creator() {
        
        @Override
        public ActionMap createFromParcel(Parcel source) {
            return createInstance(source);
        }

        @Override
        public ActionMap[] newArray(int size) {
            return createArray(size);
        }

        public ActionMap createInstance(Parcel source) {
            return new ActionMap(source);
        }

        public ActionMap[] createArray(int size) {
            return new ActionMap[size];
        }
    };
}
