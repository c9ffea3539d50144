/*
 * Extends the core Action with extra button attributes: a module list, a source, a call number, a
 * disable string and a title prefix and postfix. These are filled through setters and carried
 * across Android parcels. writeToParcel and the Parcel constructor must walk the same field order,
 * and CREATOR rebuilds each instance through that constructor.
 */
package com.cybemex.mobilefirst.homesetup.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;

public class ActionMapModel extends Action {
    private List<String> modules;
    private String source;
    private String callNumber;
    private String disable;
    private String titlePrefix;
    private String titlePostfix;

    public ActionMapModel(String title, String action, String deviceId, String analyticsPageTitle, String method) {
        super(title, action, deviceId, analyticsPageTitle, method);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The superclass state is written first, so super(in) in the Parcel constructor reads
        // exactly those bytes before the fields below are read.
        super.writeToParcel(out, flags);
        // Fields are written in a fixed order that the Parcel constructor reads back one to one.
        // Adding, removing or reordering a field here without the same change there shifts every
        // later read.
        out.writeStringList(modules);
        out.writeString(source);
        out.writeString(callNumber);
        out.writeString(disable);
        out.writeString(titlePrefix);
        out.writeString(titlePostfix);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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

    protected ActionMapModel(Parcel in) {
        super(in);
        // A null list written by writeStringList comes back as null here, not as an empty list.
        modules = in.createStringArrayList();
        source = in.readString();
        callNumber = in.readString();
        disable = in.readString();
        titlePrefix = in.readString();
        titlePostfix = in.readString();
    }

    public void setModules(List<String> modules) {
        this.modules = modules;
    }


    public void setSource(String source) {
        this.source = source;
    }


    public void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }

    public void setDisable(String disable) { this.disable = disable; }

    public String getTitlePrefix() { return titlePrefix; }

    public void setTitlePrefix(String titlePrefix) { this.titlePrefix = titlePrefix; }

    public void setTitlePostfix(String titlePostfix) { this.titlePostfix = titlePostfix; }

}
