/*
 * Holds the top header entry of a plan-details list, tagged "header", with a title, a message and
 * an optional header action. Title and action have getters and setters, while message is
 * package-private with no accessor here. The Parcel code writes the base item type, then title,
 * message and action, and the Parcel constructor reads them back in the same sequence.
 */
package com.cybemex.mobilefirst.setup.views.fragments.Byod;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

public class UltraWideBandPlanDetailsHeaderOneModel extends UltraWideBandBaseItemModel implements Parcelable {

    String title;
    String message;
    Action headerAction;

    public Action getHeaderAction() {
        return headerAction;
    }

    public void setHeaderAction(Action headerAction) {
        this.headerAction = headerAction;
    }

    public UltraWideBandPlanDetailsHeaderOneModel() {
        super("header");
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static final Creator<UltraWideBandPlanDetailsHeaderOneModel> CREATOR = new Creator<UltraWideBandPlanDetailsHeaderOneModel>() {
        @Override
        public UltraWideBandPlanDetailsHeaderOneModel createFromParcel(Parcel in) {
            return new UltraWideBandPlanDetailsHeaderOneModel(in);
        }

        @Override
        public UltraWideBandPlanDetailsHeaderOneModel[] newArray(int size) {
            return new UltraWideBandPlanDetailsHeaderOneModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        super.writeToParcel(dest, flag);
        dest.writeString(title);
        dest.writeString(message);
        // The action is written with its concrete class name so it can be restored as the same
        // Action subclass.
        dest.writeParcelable(headerAction, flag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected UltraWideBandPlanDetailsHeaderOneModel(Parcel in) {
        super(in);
        title = in.readString();
        message = in.readString();
        // readParcelable uses this class loader to resolve the class name stored above, and the
        // result is assigned as an Action.
        headerAction = in.readParcelable(OpenPageAction.class.getClassLoader());
    }
}
