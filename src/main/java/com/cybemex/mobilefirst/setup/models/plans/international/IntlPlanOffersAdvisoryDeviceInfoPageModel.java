/*
 * Keeps the title, message and description of an advisory's device part and moves them through a
 * Parcel as three strings in that order. Writing and reading follow the same sequence, so a change
 * on one side needs the same change on the other; because all three are strings, a mismatch would
 * silently put text in the wrong field rather than fail.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The device part of an international offer advisory: a title, a message and a description.
 */
public class IntlPlanOffersAdvisoryDeviceInfoPageModel implements Parcelable {

    private String title;

    private String message;

    private String description;

    /**
     * All three fields start null; nothing is validated when they are set.
     */
    public IntlPlanOffersAdvisoryDeviceInfoPageModel() {
    }

    protected IntlPlanOffersAdvisoryDeviceInfoPageModel(Parcel in) {
        // Read in the order writeToParcel writes.
        this.title = in.readString();
        this.message = in.readString();
        this.description = in.readString();
    }

    /**
     * Rebuilds instances from a Parcel through the protected constructor; newArray supplies typed
     * arrays when several of these are read together.
     */
    public static final Creator<IntlPlanOffersAdvisoryDeviceInfoPageModel> CREATOR = new Creator<IntlPlanOffersAdvisoryDeviceInfoPageModel>() {
        @Override
        public IntlPlanOffersAdvisoryDeviceInfoPageModel createFromParcel(Parcel source) {
            return new IntlPlanOffersAdvisoryDeviceInfoPageModel(source);
        }

        @Override
        public IntlPlanOffersAdvisoryDeviceInfoPageModel[] newArray(int size) {
            return new IntlPlanOffersAdvisoryDeviceInfoPageModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order fixes the Parcel layout (title, message, description); any of them may be
        // null and is restored as null.
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeString(this.description);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
