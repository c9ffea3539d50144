/*
 * Describes one selectable item and flattens it to an Android Parcel. The item has a subtitle, a
 * description, a selected flag that may be true, false or null, a title and three actions. The
 * seven fields go out and come back in one fixed order. The fields are package-private, so classes
 * in this package can reach those that have no accessor.
 */
package com.cybemex.mobilefirst.setup.models.account.device.serviceblocks;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

public class ServiceBlocksItemModel implements Parcelable {

    String subtitle;
    String description;
    /**
     * A boxed Boolean, so it can be true, false or null. getSelected may return null, and callers
     * that unbox it to boolean must handle that case.
     */
    Boolean selected;
    String title;
    Action action;
    OpenPageAction openPageAction;
    OpenPageAction secondaryOpenPageAction;

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public ServiceBlocksItemModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.subtitle);
        dest.writeString(this.description);
        // writeValue stores a type tag along with the Boolean, so readValue can restore true,
        // false or null alike.
        dest.writeValue(this.selected);
        dest.writeString(this.title);
        dest.writeParcelable(this.action, flags);
        // Both OpenPageAction fields are written with their class names, so a subclass comes back
        // as itself as long as OpenPageAction's class loader can load it.
        dest.writeParcelable(this.openPageAction, flags);
        dest.writeParcelable(this.secondaryOpenPageAction, flags);
    }

    protected ServiceBlocksItemModel(Parcel in) {
        this.subtitle = in.readString();
        this.description = in.readString();
        // The cast matches writeToParcel, which puts only a Boolean or null in this slot.
        this.selected = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.title = in.readString();
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.openPageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        this.secondaryOpenPageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
    }

    public static final Parcelable.Creator<ServiceBlocksItemModel> CREATOR = new Parcelable.Creator<ServiceBlocksItemModel>() {
        @Override
        public ServiceBlocksItemModel createFromParcel(Parcel source) {
            return new ServiceBlocksItemModel(source);
        }

        @Override
        public ServiceBlocksItemModel[] newArray(int size) {
            return new ServiceBlocksItemModel[size];
        }
    };
}
