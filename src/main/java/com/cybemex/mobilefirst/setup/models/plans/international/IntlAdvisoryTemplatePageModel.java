/*
 * A setup page model that adds a MessageBundle of advisory data. That data is attached after
 * construction through setAdvisoryData. Parcelling covers only the SetupPageModel state, because
 * writeToParcel and the Parcel constructor both defer to the superclass.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import unnamed.MessageBundle;

public class IntlAdvisoryTemplatePageModel extends SetupPageModel {

	private MessageBundle advisoryData;

	public static final Parcelable.Creator<IntlAdvisoryTemplatePageModel> CREATOR = new Parcelable.Creator<IntlAdvisoryTemplatePageModel>() {

		@Override
		public IntlAdvisoryTemplatePageModel createFromParcel(Parcel source) {
			return new IntlAdvisoryTemplatePageModel(source);
		}

		@Override
		public IntlAdvisoryTemplatePageModel[] newArray(int size) {
			return new IntlAdvisoryTemplatePageModel[size];
		}
	};

	/**
	 * Copies the base page state through the superclass. advisoryData starts null until
	 * setAdvisoryData is called.
	 */
	public IntlAdvisoryTemplatePageModel(SetupPageModel setupPageModel) {
		super(setupPageModel);
	}

	/**
	 * Private, so it is reached only through CREATOR. No advisory data is read here, so a rebuilt
	 * instance has null advisoryData.
	 */
	private IntlAdvisoryTemplatePageModel(Parcel parcel){
		super(parcel);

	}
	public MessageBundle getAdvisoryData() {
		return advisoryData;
	}

	public void setAdvisoryData(MessageBundle advisoryData) {
		this.advisoryData = advisoryData;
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
