/*
 * Carries a title, a message and a map of named button actions, read from JSON by Gson under the
 * @SerializedName keys and passed between Android components as a Parcelable. writeToParcel
 * flattens the three fields in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that order.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;

import java.util.Map;

public class HomesetupModuleOrder implements Parcelable {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Keyed by the property names of the JSON object under "ButtonMap", with each value
     * deserialized as a HomesetupActionMapModel.
     */
    @Expose
    @SerializedName("ButtonMap")
    private Map<String, HomesetupActionMapModel> buttonMap;

    /**
     * Reads in the exact order writeToParcel writes: title, message, then the button map. A Parcel
     * holds no field names, so a mismatch silently swaps values. Any of them may come back null.
     */
    protected HomesetupModuleOrder(Parcel in) {
        title = in.readString();
        message = in.readString();
        // The model's class loader lets the map values be rebuilt as HomesetupActionMapModel, and
        // the result is a HashMap whatever Map type was written.
        buttonMap = in.readHashMap(HomesetupActionMapModel.class.getClassLoader());
    }

    public static final Creator<HomesetupModuleOrder> CREATOR = new Creator<HomesetupModuleOrder>() {
        @Override
        public HomesetupModuleOrder createFromParcel(Parcel in) {
            return new HomesetupModuleOrder(in);
        }

        @Override
        public HomesetupModuleOrder[] newArray(int size) {
            return new HomesetupModuleOrder[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, HomesetupActionMapModel> getButtonMap() {
        return buttonMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeMap(buttonMap);
    }

}
