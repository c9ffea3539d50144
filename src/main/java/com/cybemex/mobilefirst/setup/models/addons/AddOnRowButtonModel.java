/*
 * Extends the add-on row with one extra action for a row that behaves as a button. Its Parcel form
 * is the parent row's fields followed by the action.
 */
package com.cybemex.mobilefirst.setup.models.addons;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class AddOnRowButtonModel extends AddOnsRowModel {
    public static final Parcelable.Creator<AddOnRowButtonModel> CREATOR = new Parcelable.Creator<AddOnRowButtonModel>() {
        @Override
        public AddOnRowButtonModel createFromParcel(Parcel in) {
            return new AddOnRowButtonModel(in);
        }

        @Override
        public AddOnRowButtonModel[] newArray(int size) {
            return new AddOnRowButtonModel[size];
        }
    };
    private Action rowAction;

    public AddOnRowButtonModel() {
    }

    /**
     * super(in) reads every parent field first, so the cursor sits at rowAction. This matches
     * writeToParcel, which appends the action after the parent's output.
     */
    protected AddOnRowButtonModel(Parcel in) {
        super(in);
        rowAction = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The action goes last; a null action is written as null and reads back as null.
        dest.writeParcelable(rowAction, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Action getRowAction() {
        return rowAction;
    }

    public void setRowAction(Action rowAction) {
        this.rowAction = rowAction;
    }
}
