/*
 * Describes one line entry in the military line identifier list: display texts, an mdn string,
 * three boolean flags, and a map of named Action buttons. It is built empty, filled through
 * setters, and then parcelled field by field. MilitaryLineIdentifierModuleModel carries a list of
 * these entries and rebuilds them through CREATOR.
 */
package com.cybemex.mobilefirst.setup.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.Map;

public class MilitaryLineIdentifierListItemModel implements Parcelable {

    private String label;
    private String mdn;
    private boolean enabled;
    private boolean visible;
    private boolean required;
    private String productName;
    private String description;
    private String status;
    private Map<String, Action> buttonMap;
    private String subtitle;
    private String accountType;
    private String detail;
    private String notes;

    /**
     * Leaves every field at its default: the strings and buttonMap are null and all three flags
     * are false.
     */
    public MilitaryLineIdentifierListItemModel() {
    }

    /**
     * Reads must match writeToParcel order exactly: label, mdn, three flag bytes, then six
     * strings and the button map. Changing one side alone misassigns every later field.
     */
    protected MilitaryLineIdentifierListItemModel(Parcel in) {
        this.label = in.readString();
        this.mdn = in.readString();
        // Each flag is a single byte. Any nonzero value reads as true, and writeToParcel writes
        // only 1 or 0.
        this.enabled = in.readByte() != 0;
        this.visible = in.readByte() != 0;
        this.required = in.readByte() != 0;
        this.productName = in.readString();
        this.description = in.readString();
        this.status = in.readString();
        this.subtitle = in.readString();
        this.accountType = in.readString();
        this.detail = in.readString();
        this.notes = in.readString();
        // readHashMap is given Action's class loader so that the Action values written by writeMap
        // can be rebuilt. A map written as null reads back as null.
        this.buttonMap = in.readHashMap(Action.class.getClassLoader());
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getMdn() {
        return mdn;
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setRequired(final boolean required) {
        this.required = required;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the field itself rather than a copy, so a caller's changes to the map show up in the
     * next writeToParcel.
     */
    public Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.label);
        parcel.writeString(this.mdn);
        parcel.writeByte((byte) (this.enabled ? 1 : 0));
        parcel.writeByte((byte) (this.visible ? 1 : 0));
        parcel.writeByte((byte) (this.required ? 1 : 0));
        parcel.writeString(this.productName);
        parcel.writeString(this.description);
        parcel.writeString(this.status);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.accountType);
        parcel.writeString(this.detail);
        parcel.writeString(this.notes);
        // writeMap records each Action value together with its class, which is what lets
        // readHashMap rebuild the values with the loader it is given.
        parcel.writeMap(this.buttonMap);
    }

    /**
     * writeList in MilitaryLineIdentifierModuleModel records this class's name, and readList uses
     * it to reach this CREATOR for each item.
     */
    public static final Parcelable.Creator<MilitaryLineIdentifierListItemModel> CREATOR = new Parcelable.Creator<MilitaryLineIdentifierListItemModel>() {
        @Override
        public MilitaryLineIdentifierListItemModel createFromParcel(Parcel source) {
            return new MilitaryLineIdentifierListItemModel(source);
        }

        @Override
        public MilitaryLineIdentifierListItemModel[] newArray(int size) {
            return new MilitaryLineIdentifierListItemModel[size];
        }
    };
}
