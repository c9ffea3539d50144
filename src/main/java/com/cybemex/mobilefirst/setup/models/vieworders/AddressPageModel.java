/*
 * A page model that carries one AddressModel alongside page data inherited from SetupPageModel.
 * The copy constructor takes only page type, page header and presentation style from the given
 * page, so address stays null until setAddress is called. Parceling writes the superclass data and
 * then the address, and the Parcel constructor reads them back in that order.
 */
package com.cybemex.mobilefirst.setup.models.vieworders;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import unnamed.AddressSelectionListener;

public class AddressPageModel
        extends SetupPageModel {

    AddressModel address;

    public AddressPageModel(SetupPageModel setupPageModel) {
        super(setupPageModel.getPageType(), setupPageModel.getPageHeader(), setupPageModel
                .getPresentationStyle());
    }

    public AddressModel getAddress() {
        return address;
    }

    public void setAddress(AddressModel address) {
        this.address = address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // writeParcelable records the concrete AddressModel subclass name with its data, so the
        // matching read can rebuild that subclass.
        out.writeParcelable(this.address, flags);
    }

    protected AddressPageModel(Parcel in) {
        super(in);
        this.address = in.readParcelable(AddressSelectionListener.class.getClassLoader());
    }

    public static final Parcelable.Creator<AddressPageModel> CREATOR = new Parcelable
            .Creator<AddressPageModel>() {
        public AddressPageModel createAddressPageModel(Parcel source) {
            return new AddressPageModel(source);
        }

        public AddressPageModel[] newAddressPageModelArray(int size) {
            return new AddressPageModel[size];
        }

        @Override
        public AddressPageModel createFromParcel(Parcel source) {
            return createAddressPageModel(source);
        }

        @Override
        public AddressPageModel[] newArray(int size) {
            return newAddressPageModelArray(size);
        }
    };
}
