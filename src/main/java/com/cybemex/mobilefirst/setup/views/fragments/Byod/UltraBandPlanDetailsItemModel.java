/*
 * Holds one regular entry of a plan-details list, tagged "item", with a title, a message, a
 * description, an optional action and a bottom message. writeToParcel appends the five fields
 * after the base item type, and the Parcel constructor reads them in the identical order. A
 * mismatch would shift every later value, for example landing the description in message.
 */
package com.cybemex.mobilefirst.setup.views.fragments.Byod;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class UltraBandPlanDetailsItemModel extends UltraWideBandBaseItemModel implements Parcelable {
    String title;
    String message;
    String description;
    Action action;
    String bottomMessage;

    public UltraBandPlanDetailsItemModel() {
        super("item");
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public static final Creator<UltraBandPlanDetailsItemModel> CREATOR = new Creator<UltraBandPlanDetailsItemModel>() {
        @Override
        public UltraBandPlanDetailsItemModel createFromParcel(Parcel in) {
            return new UltraBandPlanDetailsItemModel(in);
        }

        @Override
        public UltraBandPlanDetailsItemModel[] newArray(int size) {
            return new UltraBandPlanDetailsItemModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        super.writeToParcel(dest, flag);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(description);
        // The action is flattened together with its concrete class name, so the reader can rebuild
        // any Action subclass that Action's class loader can see.
        dest.writeParcelable(action ,flag);
        dest.writeString(bottomMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected UltraBandPlanDetailsItemModel(Parcel in) {
        super(in);
        title = in.readString();
        message = in.readString();
        description = in.readString();
        action = in.readParcelable(Action.class.getClassLoader());
        // Read last to match its position as the final write; adding a field means adding it at
        // the same point in both methods.
        bottomMessage = in.readString();
    }
}
