/*
 * Holds the footer entry of a plan-details list, made of a primary action, a secondary action and
 * a bottom message, and tagged with the item type "footer" by its no-argument constructor.
 * writeToParcel appends the base item type, then the message, then the two actions. The Parcel
 * constructor reads them back in that same order, so a new field must go at the same position on
 * both sides.
 */
package com.cybemex.mobilefirst.setup.views.fragments.Byod;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class UltraBandPlanDetailsFooterItemModel extends UltraWideBandBaseItemModel implements Parcelable {

    /**
     * Package-private, so classes in this package can assign it directly as well as through the
     * setter; a null action is written to the Parcel as a null Parcelable.
     */
    Action primaryAction;
    Action secondaryAction;
    private String bottomMessage;

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public String getBottomMessage() {
        return bottomMessage;
    }

    public void setBottomMessage(String bottomMessage) {
        this.bottomMessage = bottomMessage;
    }

    public UltraBandPlanDetailsFooterItemModel() {
        super("footer");
    }


    public static final Creator<UltraBandPlanDetailsFooterItemModel> CREATOR = new Creator<UltraBandPlanDetailsFooterItemModel>() {
        @Override
        public UltraBandPlanDetailsFooterItemModel createFromParcel(Parcel in) {
            return new UltraBandPlanDetailsFooterItemModel(in);
        }

        @Override
        public UltraBandPlanDetailsFooterItemModel[] newArray(int size) {
            return new UltraBandPlanDetailsFooterItemModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        // The base class writes the item type first and the Parcel constructor's super(in)
        // consumes it first, so this call must stay ahead of the field writes.
        super.writeToParcel(dest, flag);
        dest.writeString(bottomMessage);
        dest.writeParcelable(primaryAction, flag);
        dest.writeParcelable(secondaryAction, flag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected UltraBandPlanDetailsFooterItemModel(Parcel in) {
        super(in);
        bottomMessage = in.readString();
        // Both actions are rebuilt with Action's class loader, which must be able to load
        // whichever Action subclass was written.
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
    }
}
