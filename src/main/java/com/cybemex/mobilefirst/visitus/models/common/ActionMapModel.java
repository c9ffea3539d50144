/*
 * Extends the core Action with six more button attributes and carries them through an Android
 * Parcel: a list of modules, a source, a call number, a disable flag stored as text, and a title
 * prefix and postfix. writeToParcel writes the superclass data first and then these six fields.
 * The protected Parcel constructor reads them back in the same order, so both must change
 * together. isDisabled turns the stored text into a boolean.
 */
package com.cybemex.mobilefirst.visitus.models.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;

public class ActionMapModel extends Action {

    /**
     * The Android Parcel framework calls createFromParcel to rebuild an instance, which runs the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<ActionMapModel> CREATOR = new Parcelable.Creator<ActionMapModel>() {
        @Override
        public ActionMapModel createFromParcel(Parcel in) {
            return new ActionMapModel(in);
        }

        @Override
        public ActionMapModel[] newArray(int size) {
            return new ActionMapModel[size];
        }
    };

    public ActionMapModel(String title) {
        super(title);
    }

    public ActionMapModel(String title, String pageType, String targetScreen, String linkType, String moduleAttributes) {
        super(title, pageType, targetScreen, linkType, moduleAttributes);
    }

    private List<String> modules;
    private String source;
    private String callNumber;
    private String disable;
    private String titlePrefix;
    private String titlePostfix;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass data must come first, because the Parcel constructor calls super(in)
        // before it reads these six fields in this exact order.
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.modules);
        dest.writeString(this.source);
        dest.writeString(this.callNumber);
        dest.writeString(this.disable);
        dest.writeString(this.titlePrefix);
        dest.writeString(this.titlePostfix);
    }

    protected ActionMapModel(Parcel in) {
        super(in);
        // createStringArrayList is the read that pairs with writeStringList. A list written as
        // null comes back as null, not as an empty list.
        this.modules = in.createStringArrayList();
        this.source = in.readString();
        this.callNumber = in.readString();
        this.disable = in.readString();
        this.titlePrefix = in.readString();
        this.titlePostfix = in.readString();
    }

    public List<String> getModules() {
        return modules;
    }

    public void setModules(List<String> modules) {
        this.modules = modules;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCallNumber() {
        return callNumber;
    }

    public void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }

    public void setDisable(String disable) {
        this.disable = disable;
    }

    public String getDisable() {
        return disable;
    }

    /**
     * Only "true", in any letter case, counts as disabled, so "TRUE" gives true, while "yes", "1",
     * "" or null give false. Calling equalsIgnoreCase on the literal keeps a null disable from
     * throwing.
     */
    public boolean isDisabled() {
        return ("true".equalsIgnoreCase(disable));
    }

    public String getTitlePrefix() {
        return titlePrefix;
    }

    public void setTitlePrefix(String title) {
        this.titlePrefix = title;
    }

    public String getTitlePostfix() {
        return titlePostfix;
    }

    public void setTitlePostfix(String title) {
        this.titlePostfix = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
