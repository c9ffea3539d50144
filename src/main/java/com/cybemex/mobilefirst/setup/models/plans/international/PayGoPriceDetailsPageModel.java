/*
 * Page content for the pay-go price details screen: a list of groups, each a list of label and
 * price items. The parser fills the groups through setItemGroups after copying the basic page
 * fields from a SetupPageModel. When parceled, the groups follow the superclass state as a single
 * generic list.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.ArrayList;

public class PayGoPriceDetailsPageModel extends SetupPageModel implements Parcelable {

    /**
     * Outer list of groups, each an inner list of PayGoPriceDetailsItemModel entries. It stays
     * null until setItemGroups runs.
     */
    ArrayList<ArrayList<PayGoPriceDetailsItemModel>> itemGroups;

    public PayGoPriceDetailsPageModel(SetupPageModel setupPageModel) {
        // Only the page type, page header and presentation style are copied from the source page,
        // so itemGroups is null until it is set.
        super(setupPageModel.getPageType(), setupPageModel.getPageHeader(), setupPageModel.getPresentationStyle());
    }

    protected PayGoPriceDetailsPageModel(Parcel in) {
        super(in);
        // readArrayList rebuilds the outer list, and the item model's class loader lets the nested
        // entries be unmarshaled. A null written by writeList reads back as null.
        itemGroups = in.readArrayList(PayGoPriceDetailsItemModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList writes each inner list as a generic value, so the nesting survives the round
        // trip without a typed-list format.
        dest.writeList(itemGroups);
    }

    public ArrayList<ArrayList<PayGoPriceDetailsItemModel>> getItemGroups() {
        return itemGroups;
    }

    public void setItemGroups(ArrayList<ArrayList<PayGoPriceDetailsItemModel>> itemGroups) {
        this.itemGroups = itemGroups;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PayGoPriceDetailsPageModel> CREATOR = new Parcelable.Creator<PayGoPriceDetailsPageModel>() {
        @Override
        public PayGoPriceDetailsPageModel createFromParcel(Parcel source) {
            return new PayGoPriceDetailsPageModel(source);
        }

        @Override
        public PayGoPriceDetailsPageModel[] newArray(int size) {
            return new PayGoPriceDetailsPageModel[size];
        }
    };
}
