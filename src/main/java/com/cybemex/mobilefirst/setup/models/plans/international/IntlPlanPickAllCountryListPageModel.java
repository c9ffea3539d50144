/*
 * Holds a page title, a search field and a list of country details for the full country list
 * screen, and carries them through a Parcel. The public constructor hands the whole SetupPageModel
 * to the superclass constructor, and the own fields stay null until the setters run. The Parcel
 * order is superclass data, title, country list, then the search field, which is only included on
 * Android M or later.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.net.tos.plans.international.SearchTextField;

import java.util.List;

public class IntlPlanPickAllCountryListPageModel extends SetupPageModel {

    private String title;
    private SearchTextField searchField;
    private List<IntlPlanCountryDetailsPageModel> countryList;

    public IntlPlanPickAllCountryListPageModel(SetupPageModel setupPageModel) {
        super(setupPageModel);
    }

    protected IntlPlanPickAllCountryListPageModel(Parcel in) {
        super(in);
        this.title = in.readString();
        // createTypedArrayList needs the element creator because writeTypedList stores no class
        // names; a null list reads back as null.
        this.countryList = in.createTypedArrayList(IntlPlanCountryDetailsPageModel.CREATOR);
        // Mirrors the writer's version check. On older devices searchField is neither written nor
        // read and stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.searchField = in.readTypedObject(SearchTextField.CREATOR);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        // The typed list must come before the search field to match the read order.
        dest.writeTypedList(this.countryList);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dest.writeTypedObject(this.searchField, flags);
        }
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public SearchTextField getSearchField() {
        return this.searchField;
    }

    public void setSearchField(SearchTextField searchField) {
        this.searchField = searchField;
    }

    public List<IntlPlanCountryDetailsPageModel> getCountryList() {
        return this.countryList;
    }

    public void setCountryList(List<IntlPlanCountryDetailsPageModel> countryList) {
        this.countryList = countryList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<IntlPlanPickAllCountryListPageModel> CREATOR = new Parcelable.Creator<IntlPlanPickAllCountryListPageModel>() {
        @Override
        public IntlPlanPickAllCountryListPageModel createFromParcel(Parcel in) {
            return new IntlPlanPickAllCountryListPageModel(in);
        }

        @Override
        public IntlPlanPickAllCountryListPageModel[] newArray(int size) {
            return new IntlPlanPickAllCountryListPageModel[size];
        }
    };
}
