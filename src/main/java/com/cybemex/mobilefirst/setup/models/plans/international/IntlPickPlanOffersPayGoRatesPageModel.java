package com.cybemex.mobilefirst.setup.models.plans.international;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Pay-as-you-go rates section of an offer. The title is always parceled; deviceAdvisory is
 * parceled only on API 23 and above.
 */
public class IntlPickPlanOffersPayGoRatesPageModel implements Parcelable {
	
	private String title;
	private IntlPlanPickDeviceAdvisoryModel deviceAdvisory;	
	
	public IntlPickPlanOffersPayGoRatesPageModel() {

	}

	/**
	 * Reads in the order writeToParcel writes: title first, then deviceAdvisory.
	 */
	protected IntlPickPlanOffersPayGoRatesPageModel(Parcel in) {
		this.title = in.readString();

		// The following code will only execute on devices having an API level of 23 and above.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			deviceAdvisory = in.readTypedObject(IntlPlanPickDeviceAdvisoryModel.CREATOR);
		}
	}

	public static final Parcelable.Creator<IntlPickPlanOffersPayGoRatesPageModel> CREATOR = new Parcelable.Creator<IntlPickPlanOffersPayGoRatesPageModel>() {
		@Override
		public IntlPickPlanOffersPayGoRatesPageModel createFromParcel(Parcel in) {
			return new IntlPickPlanOffersPayGoRatesPageModel(in);
		}

		@Override
		public IntlPickPlanOffersPayGoRatesPageModel[] newArray(int size) {
			return new IntlPickPlanOffersPayGoRatesPageModel[size];
		}
	};

	/**
	 * NewApi lint is suppressed because writeTypedObject is guarded by the runtime SDK check
	 * below.
	 */
	@SuppressLint("NewApi")
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.title);

		// The following code will only execute on devices having an API level of 23 and above.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			dest.writeTypedObject(deviceAdvisory, flags);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * @return the title
	 */
	public String getTitle()
	{
		return title;
	}

	/**
	 * @return the deviceAdvisory
	 */
	public IntlPlanPickDeviceAdvisoryModel getDeviceAdvisory()
	{
		return deviceAdvisory;
	}
	
	
}
