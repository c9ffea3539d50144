/*
 * One list row with text fields (title, description, date, notes, amount, balance due, an enabled
 * string) and a map of button actions. It is built through constructors and setters. It is
 * parceled by writing six strings and then the button map with Parcel's generic writeMap, and
 * reading mirrors that order.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.HashMap;
import java.util.Map;

public class ModuleListModelPRS implements Parcelable {
    private String title;
    private String description;
    private String date;
    private String notes;
    private String amount;
    private String balanceDue;
    /**
     * Stored as a string; no method here interprets it.
     */
    private String isEnabled;
    /**
     * Starts as an empty HashMap for the no-argument and two-argument constructors; the Parcel
     * constructor replaces it with the map read back.
     */
    private Map<String, ActionMapModel> buttonMap = new HashMap<>();

    public ModuleListModelPRS() {

    }

    protected ModuleListModelPRS(Parcel in) {
        title = in.readString();
        description = in.readString();
        notes = in.readString();
        amount = in.readString();
        balanceDue = in.readString();
        isEnabled = in.readString();
        // Rebuilds the map written by writeMap; the values are resolved with the class loader
        // passed here.
        buttonMap = in.readHashMap(OpenPageAction.class.getClassLoader());
    }

    /**
     * Sets only the title and amount; the other strings stay null and the button map stays empty.
     */
    public ModuleListModelPRS(String title, String amount) {
        this.title = title;
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getBalanceDue() {
        return balanceDue;
    }

    public void setBalanceDue(String balanceDue) {
        this.balanceDue = balanceDue;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setIsEnabled(String isEnabled) {
        this.isEnabled = isEnabled;
    }

    public static final Parcelable.Creator<ModuleListModelPRS> CREATOR =
            new Parcelable.Creator<ModuleListModelPRS>() {
                public ModuleListModelPRS readModuleList(Parcel in) {
                    return new ModuleListModelPRS(in);
                }

                public ModuleListModelPRS[] newModuleListArray(int num) {
                    return new ModuleListModelPRS[num];
                }

                @Override
                public ModuleListModelPRS createFromParcel(Parcel source) {
                    return readModuleList(source);
                }

                @Override
                public ModuleListModelPRS[] newArray(int size) {
                    return newModuleListArray(size);
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: title, description, notes, amount,
        // balanceDue, isEnabled, then the map.
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.notes);
        dest.writeString(this.amount);
        dest.writeString(this.balanceDue);
        dest.writeString(this.isEnabled);
        // writeMap writes each value by its runtime type, so each ActionMapModel is written as a
        // Parcelable along with its class name.
        dest.writeMap(buttonMap);
    }

    public Map<String, ActionMapModel> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, ActionMapModel> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
