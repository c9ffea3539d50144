/*
 * Describes one service block entry: a code, title, description, an enabled flag, a general
 * action, and primary and secondary page actions. It is parceled in the order code, description,
 * enabled, title, action, primary, secondary, and the parcel constructor reads in that same order.
 * The fields are package-private, so code in the same package can also set them directly.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

public class ServiceBlocksItemModel implements Parcelable {
    public static final Parcelable.Creator<ServiceBlocksItemModel> CREATOR = new Parcelable.Creator<ServiceBlocksItemModel>() {
        public ServiceBlocksItemModel readModel(Parcel parcel) {
            return new ServiceBlocksItemModel(parcel);
        }

        public ServiceBlocksItemModel[] newModelArray(int size) {
            return new ServiceBlocksItemModel[size];
        }

        @Override
        public ServiceBlocksItemModel createFromParcel(Parcel source) {
            return readModel(source);
        }

        @Override
        public ServiceBlocksItemModel[] newArray(int size) {
            return newModelArray(size);
        }
    };

    String code;
    String title;
    Action action;

    OpenPageAction primaryAction;

    OpenPageAction secondaryAction;

    /**
     * A boxed Boolean, so it can be null as well as true or false, and all three states survive
     * parceling through writeValue.
     */
    Boolean enabled;
    String description;

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return the enabled
     */
    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * @param enabled the enabled to set
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ServiceBlocksItemModel() {
        // empty
    }

    public OpenPageAction getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(OpenPageAction primaryAction) {
        this.primaryAction = primaryAction;
    }

    public OpenPageAction getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(OpenPageAction secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.description);
        // writeValue tags the value with its type, so a null Boolean is written as null and reads
        // back as null rather than false.
        dest.writeValue(this.enabled);
        dest.writeString(this.title);
        dest.writeParcelable(this.action, flags);
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeParcelable(this.secondaryAction, flags);
    }

    protected ServiceBlocksItemModel(Parcel in) {
        this.code = in.readString();
        this.description = in.readString();
        // readValue returns an Object matching the tag written by writeValue, hence the cast to
        // Boolean.
        this.enabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.title = in.readString();
        // Read as a general Action; writeParcelable stored the concrete class name, which is used
        // to find the right creator.
        this.action = in.readParcelable(Action.class.getClassLoader());
        // Primary and secondary both use the OpenPageAction loader and are read in the order they
        // were written. Swapping them in only one method would exchange the two actions.
        this.primaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        this.secondaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
    }


}
