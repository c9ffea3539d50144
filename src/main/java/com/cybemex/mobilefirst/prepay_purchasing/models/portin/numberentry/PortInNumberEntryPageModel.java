/*
 * Holds the form field for the port-in number entry page on top of the shared PageModel state, and
 * carries it across Android parcels. writeToParcel and the parcel constructor both handle the
 * superclass state first and the form field second, so the two must keep that order.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.portin.numberentry;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.FormFieldModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;

/**
 * A model of data used in the port-in number entry page.
 */
public class PortInNumberEntryPageModel extends PageModel {
	/**
	 * Null until setFormField is called, because the pageType/title constructor does not set it. A
	 * null value is parcelled and reads back as null.
	 */
	private FormFieldModel formField;
	
	/*====== Begin Parcelable implementation ======*/
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(formField, flags);
	}

	public static final Parcelable.Creator<PortInNumberEntryPageModel> CREATOR = new Parcelable.Creator<PortInNumberEntryPageModel>() {
		@Override
		public PortInNumberEntryPageModel createFromParcel(Parcel source) {
			return new PortInNumberEntryPageModel(source);
		}

		@Override
		public PortInNumberEntryPageModel[] newArray(int size) {
			return new PortInNumberEntryPageModel[size];
		}
	};
	
	/*====== End Parcelable implementation ======*/
	
	public PortInNumberEntryPageModel(String pageType, String title) {
		super(pageType, title);
	}

	protected PortInNumberEntryPageModel(Parcel source) {
		super(source);
		formField = source.readParcelable(FormFieldModel.class.getClassLoader());
	}
	
	public FormFieldModel getFormField() {
		return formField;
	}
	
	public void setFormField(FormFieldModel model) {
		formField = model;
	}
}
