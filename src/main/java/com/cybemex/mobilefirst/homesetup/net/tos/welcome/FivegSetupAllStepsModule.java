/*
 * Holds the all-steps menu page. It carries a heading, a reset button title, an AllStepsLink, a
 * list of FiveGMenuList items, a button map, an unlock map and an unlock flag, all read by Gson
 * from JSON. As a Parcelable it carries only the link, the heading, the menu list and the unlock
 * flag, written and read in that order. The other fields come back null from a copy built out of a
 * parcel. The nested link and menu items go through their own writeToParcel methods and CREATORs.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.welcome;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FivegSetupAllStepsModule implements Parcelable{
    /**
     * Android finds this static CREATOR when rebuilding the object. The Object-typed overrides
     * forward to the typed builders.
     */
    public static final Creator<FivegSetupAllStepsModule> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return buildFromParcel(in);
        }

        @Override
        public Object[] newArray(int size) {
            return buildArray(size);
        }

        public FivegSetupAllStepsModule buildFromParcel(Parcel in) {
            return new FivegSetupAllStepsModule(in);
        }

        public FivegSetupAllStepsModule[] buildArray(int size) {
            return new FivegSetupAllStepsModule[size];
        }
    };

    @SerializedName("ButtonMap")
    @Expose
    private Map<String, ButtonActionWithExtraParams> buttonMap;
    @SerializedName("allStepsLink")
    @Expose
    private AllStepsLink allStepsLink;

    /**
     * pageHeading is read from either "pageHeading" or "title" in the JSON.
     */
    @SerializedName(value = "pageHeading", alternate = "title")
    @Expose
    private String pageHeading;

    @SerializedName("menu")
    @Expose
    private List<FiveGMenuList> menu;

    @Expose
    @SerializedName("resetButtonTitle")
    private String resetButtonTitle;

    @SerializedName("unlockMap")
    public HashMap<String ,List<String>> unlockMap;

    @SerializedName("unlock5gmenu")
    @Expose
    private boolean unlock5gMenu;

    protected FivegSetupAllStepsModule(Parcel in) {
        // The writer records the parcelable's class name, and the reader needs a class loader that
        // can resolve AllStepsLink. A null link writes and reads back as null.
        allStepsLink = in.readParcelable(AllStepsLink.class.getClassLoader());
        pageHeading = in.readString();
        // Each element is rebuilt with FiveGMenuList.CREATOR. A null list written by
        // writeTypedList comes back null, and an empty one comes back as an empty list.
        menu = in.createTypedArrayList(FiveGMenuList.CREATOR);
        // unlock5gMenu travels as an int, 1 for true and 0 for false. Any value other than 1 reads
        // back as false.
        unlock5gMenu = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(allStepsLink, flags);
        dest.writeString(pageHeading);
        dest.writeTypedList(menu);
        dest.writeInt(unlock5gMenu ? 1 : 0);
    }

    public boolean isUnlock5gMenu() {
        return unlock5gMenu;
    }

    public String getPageHeading() {
        return pageHeading;
    }

    public String getResetButtonTitle() {
        return resetButtonTitle;
    }

    public List<FiveGMenuList> getMenu() {
        return menu;
    }

    public Map<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }

    public HashMap<String, List<String>> getUnlockMap() {
        return unlockMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
