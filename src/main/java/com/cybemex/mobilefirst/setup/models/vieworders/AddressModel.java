package com.cybemex.mobilefirst.setup.models.vieworders;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AddressSelectionListener;

/**
 * Abstract Base Address model that deals with different different address models.
 */
public abstract class AddressModel
        implements Parcelable {

    public AddressModel() {
    }

    /**
     * A callback containing the type specific call back methods based on the
     * implementing class.
     */
    public abstract void accept(AddressSelectionListener listener);

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing because this base class has no fields. Subclasses write their own fields, and
     * the protected constructor here reads nothing to match.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    protected AddressModel(Parcel in) {
    }
}
