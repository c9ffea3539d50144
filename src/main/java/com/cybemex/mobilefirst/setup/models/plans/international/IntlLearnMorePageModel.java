/*
 * Page model for the learn more screen that adds a list of DetailsCard items, given through
 * setItems after construction. Only the inherited page data goes through the Parcel: both the
 * Parcel constructor and writeToParcel just delegate to the superclass. So items exists only on
 * the instance it was set on.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;

import unnamed.DetailsCard;

public class IntlLearnMorePageModel extends SetupPageModel {

    public static final Parcelable.Creator<IntlLearnMorePageModel> CREATOR = new Parcelable.Creator<IntlLearnMorePageModel>() {
        @Override
        public IntlLearnMorePageModel createFromParcel(Parcel in) {

            return new IntlLearnMorePageModel(in);
        }

        @Override
        public IntlLearnMorePageModel[] newArray(int size) {
            return new IntlLearnMorePageModel[size];
        }
    };
    /**
     * Null until setItems is called; the list is stored as given.
     */
    private List<DetailsCard> items;

    public IntlLearnMorePageModel(SetupPageModel setupPageModel) {

        super(setupPageModel);
    }

    /**
     * Private, so only CREATOR inside this class can rebuild an instance from a Parcel.
     */
    private IntlLearnMorePageModel(Parcel in) {
        super(in);

    }

    /**
     * @param items the items to set
     */
    public void setItems(List<DetailsCard> items) {
        this.items = items;
    }

    /**
     * @return the items
     */
    public List<DetailsCard> getItems() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
