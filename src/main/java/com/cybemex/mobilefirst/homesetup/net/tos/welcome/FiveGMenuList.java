/*
 * Describes one menu item: a video URL, a type, a title and an action map, read from JSON by Gson
 * and passed between components as a Parcelable. Only the three strings go into the parcel, in the
 * order videoUrl, type, title, and the Parcel constructor reads them back in that order.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.welcome;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.homesetup.net.tos.ActionMap;

public class FiveGMenuList implements Parcelable{
    /**
     * Android finds this static CREATOR when rebuilding the object. The Object-typed overrides
     * forward to the typed builders below.
     */
    public static final Creator<FiveGMenuList> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return buildFromParcel(in);
        }
        @Override
        public Object[] newArray(int size) {
            return buildArray(size);
        }
        public FiveGMenuList buildFromParcel(Parcel in) {
            return new FiveGMenuList(in);
        }
        public FiveGMenuList[] buildArray(int size) {
            return new FiveGMenuList[size];
        }
    };

    @SerializedName("videoURL")
    @Expose
    private String videoUrl;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("title")
    @Expose
    private String   title;

    /**
     * Reads the strings in the order writeToParcel wrote them. A change to one method's order
     * needs the same change in the other.
     */
    protected FiveGMenuList(Parcel in) {

        videoUrl = in.readString();
        type = in.readString();
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoUrl);
        dest.writeString(type);
        dest.writeString(title);
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * actionMap is not written to the parcel, so an instance rebuilt by CREATOR returns null from
     * getActionMap even when the JSON-built one had a value.
     */
    @SerializedName("ActionMap")
    @Expose
    private ActionMap actionMap;

    public ActionMap getActionMap() {
        return actionMap;
    }
}
