/*
 * Holds the country-selection page data for an international plan on top of the base setup page,
 * and carries it across Android Parcels. The public constructor copies only page type, header and
 * presentation style from an existing SetupPageModel, so the five own fields stay at 0 or null
 * until the setters fill them. writeToParcel and the Parcel constructor must stay in step:
 * superclass data first, then the count, the two country strings, the code list and the footnote.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;

public class IntlPlanCountrySelectionPageModel extends SetupPageModel {
    private int selectedCount;
    private String primaryCountry;
    private String secondaryCountry;
    private List<String> countryCodes;
    private String footnote;

    public IntlPlanCountrySelectionPageModel(SetupPageModel setupPageModel) {
        super(setupPageModel.getPageType(), setupPageModel.getPageHeader(), setupPageModel.getPresentationStyle());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass state goes first because super(in) in the Parcel constructor reads it
        // before any field here.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.selectedCount);
        dest.writeString(this.primaryCountry);
        dest.writeString(this.secondaryCountry);
        // A null list is written as a marker, so createStringArrayList on the read side returns
        // null rather than an empty list.
        dest.writeStringList(this.countryCodes);
        dest.writeString(this.footnote);
    }

    protected IntlPlanCountrySelectionPageModel(Parcel in) {
        super(in);
        // Reads must follow writeToParcel exactly. For example, swapping the two country reads
        // would silently exchange primary and secondary, because both are plain strings.
        this.selectedCount = in.readInt();
        this.primaryCountry = in.readString();
        this.secondaryCountry = in.readString();
        this.countryCodes = in.createStringArrayList();
        this.footnote = in.readString();
    }


    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public String getPrimaryCountry() {
        return this.primaryCountry;
    }

    public void setPrimaryCountry(String primaryCountry) {
        this.primaryCountry = primaryCountry;
    }

    public String getSecondaryCountry() {
        return this.secondaryCountry;
    }

    public void setSecondaryCountry(String secondaryCountry) {
        this.secondaryCountry = secondaryCountry;
    }

    public List<String> getCountryCodes() {
        return this.countryCodes;
    }

    public void setCountryCodes(List<String> countryCodes) {
        this.countryCodes = countryCodes;
    }

    public String getFootnote() {
        return this.footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<IntlPlanCountrySelectionPageModel> CREATOR = new Parcelable.Creator<IntlPlanCountrySelectionPageModel>() {
        @Override
        public IntlPlanCountrySelectionPageModel createFromParcel(Parcel in) {
            return new IntlPlanCountrySelectionPageModel(in);
        }

        @Override
        public IntlPlanCountrySelectionPageModel[] newArray(int size) {
            return new IntlPlanCountrySelectionPageModel[size];
        }
    };
}
