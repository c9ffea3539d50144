/*
 * Carries one confirmation list row: a title, a message, two actions, an emphasis flag and three
 * line styling strings. It moves these across Android Parcels, writing and reading them in one
 * fixed order, because a Parcel is read back by position and not by name. CREATOR is what Android
 * calls to rebuild an instance from that stream.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class ConfirmationListItemModel implements Parcelable {
    private String title;
    private String message;
    private Action primaryAction;
    private Action actionMap;
    private boolean emphasized;
    private String lineColor;
    private String lineStyle;
    private String lineWeight;

    public ConfirmationListItemModel() {
    }

    protected ConfirmationListItemModel(Parcel in) {
        title = in.readString();
        message = in.readString();
        // Both actions are read with Action's class loader, so the Parcel can resolve whichever
        // concrete class writeParcelable recorded; a null action written earlier comes back as
        // null.
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        actionMap = in.readParcelable(Action.class.getClassLoader());
        // Booleans travel as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        emphasized = in.readByte() != 0;
        lineColor = in.readString();
        lineStyle = in.readString();
        lineWeight = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(actionMap, flags);
        dest.writeByte((byte) (emphasized ? 1 : 0));
        dest.writeString(lineColor);
        dest.writeString(lineStyle);
        dest.writeString(lineWeight);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ConfirmationListItemModel> CREATOR = new Creator<ConfirmationListItemModel>() {
        @Override
        public ConfirmationListItemModel createFromParcel(Parcel in) {
            return new ConfirmationListItemModel(in);
        }

        @Override
        public ConfirmationListItemModel[] newArray(int size) {
            return new ConfirmationListItemModel[size];
        }
    };
}
