/*
 * Page data for the country details screen: a country name and a list of IntLineItemModel rows on
 * top of the setup page fields. Values are set after construction through setters. Parcelling
 * writes the base state, then the country name, then the line items, and reads them back in the
 * same order.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;

public class IntlCountryDetailsPageDataModel extends SetupPageModel {

	private String countryName;
    private List<IntLineItemModel> lineItems;

    /**
     * Copies only pageType, pageHeader and presentationStyle from the given page, through the
     * three-argument super constructor. countryName and lineItems start null.
     */
    public IntlCountryDetailsPageDataModel(SetupPageModel spm) {
		super(spm.getPageType(),spm.getPageHeader(),spm.getPresentationStyle());
	}
    public static final Parcelable.Creator<IntlCountryDetailsPageDataModel> CREATOR = new Parcelable.Creator<IntlCountryDetailsPageDataModel>() {

		@Override
		public IntlCountryDetailsPageDataModel createFromParcel(Parcel source) {
			return new IntlCountryDetailsPageDataModel(source);
		}

		@Override
		public IntlCountryDetailsPageDataModel[] newArray(int size) {
			return new IntlCountryDetailsPageDataModel[size];
		}
	};

	protected IntlCountryDetailsPageDataModel(Parcel in) {
		super(in);
		countryName = in.readString();
        // createTypedArrayList returns null when a null list was written, so a page parcelled
        // without line items comes back with null, not an empty list.
        lineItems = in.createTypedArrayList(IntLineItemModel.CREATOR);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The string must come before the list to match the reads in the Parcel constructor.
		dest.writeString(countryName);
        dest.writeTypedList(lineItems);
	}

	@Override
	public int describeContents() {
		return 0;
	}


    public List<IntLineItemModel> getLineItems() {
        return lineItems;
    }

    public void setLineItems(List<IntLineItemModel> lineItems) {
        this.lineItems = lineItems;
    }

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}
}
