/*
 * A list entry for the merge-lines review that adds a type, a phone number, display texts, a
 * preselection value kept as a string and a nested list of child entries to ModuleListModel. Plain
 * setters fill it, and the overridden extra-text accessors store their value in this class's label
 * field. writeToParcel and the Parcel constructor handle the superclass part first, then the same
 * sequence: type, phoneNumber, primaryText, secondaryText, tertiaryText, preSelected, label, then
 * linkedModules.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayReviewDetailsMergeLineModuleLinkModel extends ModuleListModel {

    private String type;
    private String phoneNumber;
    private String primaryText;
    private String secondaryText;
    private String tertiaryText;
    private String label;
    private String preSelected;
    /**
     * Starts as an empty list, so getLinkedModules returns a list until a caller passes something
     * else to setLinkedModules. The Parcel constructor also reads into this same instance.
     */
    private List<ModuleListModel> linkedModules = new ArrayList<>();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
    public String getMtn() {
        return phoneNumber;
    }

    public void setMtn(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPreSelected() {
        return preSelected;
    }

    public void setPreSelected(String preSelected) {
        this.preSelected = preSelected;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    public void setTertiaryText(String tertiaryText) {
        this.tertiaryText = tertiaryText;
    }

    /**
     * Overrides the superclass accessor so that the extra text comes from this class's label
     * field.
     */
    @Override
    public String getExtraText() {
        return label;
    }

    @Override
    public void setExtraText(String label) {
        this.label = label;
    }

    public List<ModuleListModel> getLinkedModules() {
        return linkedModules;
    }

    /**
     * Keeps the caller's list reference rather than copying it. Later changes the caller makes to
     * lineList therefore show through getLinkedModules.
     */
    public void setLinkedModules(List<ModuleListModel> lineList) {
        this.linkedModules = lineList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(type);
        dest.writeString(phoneNumber);
        dest.writeString(primaryText);
        dest.writeString(secondaryText);
        dest.writeString(tertiaryText);
        dest.writeString(preSelected);
        // label is written after preSelected even though it is declared earlier; the reading side
        // follows this same order.
        dest.writeString(label);
        // writeList records the element count and writes each element together with its type.
        // Child entries must therefore be Parcelable, or another type that Parcel supports.
        dest.writeList(linkedModules);
    }

    public PrepayReviewDetailsMergeLineModuleLinkModel()
    {
    }

    protected PrepayReviewDetailsMergeLineModuleLinkModel(Parcel in) {
        super(in);
        type = in.readString();
        phoneNumber = in.readString();
        primaryText = in.readString();
        secondaryText = in.readString();
        tertiaryText = in.readString();
        preSelected = in.readString();
        label = in.readString();
        // readList appends to the list created by the field initializer. That initializer has
        // already run at this point, because field initializers execute right after super(in). The
        // ModuleListModel class loader is used to find each element's CREATOR.
        in.readList(linkedModules,ModuleListModel.class.getClassLoader());
    }
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrepayReviewDetailsMergeLineModuleLinkModel> CREATOR = new Parcelable.Creator<PrepayReviewDetailsMergeLineModuleLinkModel>() {
        @Override
        public PrepayReviewDetailsMergeLineModuleLinkModel createFromParcel(Parcel in) {
            return new PrepayReviewDetailsMergeLineModuleLinkModel(in);
        }

        @Override
        public PrepayReviewDetailsMergeLineModuleLinkModel[] newArray(int size) {
            return new PrepayReviewDetailsMergeLineModuleLinkModel[size];
        }
    };
}
