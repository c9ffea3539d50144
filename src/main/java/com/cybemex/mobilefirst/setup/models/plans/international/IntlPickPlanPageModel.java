/*
 * Page model for choosing an international plan, extending SetupPageModel with lists of line
 * details, offers, offer FAQ maps, advisory buttons and device advisories, plus one device
 * advisory. The parcel form is the superclass fields, then four typed lists, then, on API 23 and
 * above, one typed object. The Parcel constructor reads these in exactly the order writeToParcel
 * writes them. The SetupPageModel constructor hands the page to the superclass and sets nothing
 * here, so every field stays null until a setter fills it.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;

public class IntlPickPlanPageModel extends SetupPageModel 
{
	private List<IntlPickPlanMtnDetailsPageModel> mtnDetails;
	private List<IntlPickPlanOffersPageModel> offers;
	private List<IntlPickPlanOfferFaqMapPageModel> offerFaqMaps;
	/**
	 * Neither this list nor alternateAdvisories is written to or read from the parcel, so an
	 * instance rebuilt from a Parcel has both null.
	 */
	private List<IntlPlanPickDeviceAdvisoryModel> deviceAdvisories;
	private List<IntlPlanPickDeviceAdvisoryModel> alternateAdvisories;
	private List<IntlPlanAdvisoryButtonModel> advisoryButtons;
	private IntlPlanPickDeviceAdvisoryModel deviceAdvisory;

	/**
	 * @return the mtnDetails
	 */
	public List<IntlPickPlanMtnDetailsPageModel> getMtnDetails()
	{
		return mtnDetails;
	}

	/**
	 * @return the offers
	 */
	public List<IntlPickPlanOffersPageModel> getOffers()
	{
		return offers;
	}

	/**
	 * @return the offerFaqMaps
	 */
	public List<IntlPickPlanOfferFaqMapPageModel> getOfferFaqMaps()
	{
		return offerFaqMaps;
	}

	/**
	 * @param offerFaqMaps
	 *            the offerFaqMaps to set
	 */
	public void setOfferFaqMaps(List<IntlPickPlanOfferFaqMapPageModel> offerFaqMaps)
	{
		this.offerFaqMaps = offerFaqMaps;
	}

	public List<IntlPlanPickDeviceAdvisoryModel> getDeviceAdvisories() {
		return deviceAdvisories;
	}

	public void setDeviceAdvisories(List<IntlPlanPickDeviceAdvisoryModel> deviceAdvisories) {
		this.deviceAdvisories = deviceAdvisories;
	}

	public List<IntlPlanPickDeviceAdvisoryModel> getAlternateAdvisories() {
		return alternateAdvisories;
	}

	public void setDeviceAdvisory(IntlPlanPickDeviceAdvisoryModel deviceAdvisory) {
		this.deviceAdvisory = deviceAdvisory;
	}

	public IntlPickPlanPageModel(SetupPageModel pagemodel)
    {
	    super(pagemodel);
    }

	public IntlPickPlanPageModel(Parcel in) {
		// super(in) must come first because writeToParcel writes the superclass fields before
		// these lists; reading a list earlier would consume bytes that belong to the superclass.
		super(in);
		// createTypedArrayList returns null when the writer stored a null list, so a null list
		// comes back as null, not as an empty list.
		mtnDetails = in.createTypedArrayList(IntlPickPlanMtnDetailsPageModel.CREATOR);
		offers = in.createTypedArrayList(IntlPickPlanOffersPageModel.CREATOR);
		offerFaqMaps =in.createTypedArrayList(IntlPickPlanOfferFaqMapPageModel.CREATOR);
		advisoryButtons = in.createTypedArrayList(IntlPlanAdvisoryButtonModel.CREATOR);

		// The following code will only execute on devices having an API level of 23 and above.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			// Both sides use the same SDK check, so on one API level they agree on whether this
			// object is in the parcel. readTypedObject returns null when a null marker was
			// written.
			deviceAdvisory = in.readTypedObject(IntlPlanPickDeviceAdvisoryModel.CREATOR);
		}
	}

	public static final Parcelable.Creator<IntlPickPlanPageModel> CREATOR = new Parcelable.Creator<IntlPickPlanPageModel>() {
		@Override
		public IntlPickPlanPageModel createFromParcel(Parcel in) {
			return new IntlPickPlanPageModel(in);
		}

		@Override
		public IntlPickPlanPageModel[] newArray(int size) {
			return new IntlPickPlanPageModel[size];
		}
	};

	/**
	 * NewApi is suppressed because writeTypedObject needs API 23; the runtime SDK check below
	 * keeps that call off older devices.
	 */
	@SuppressLint("NewApi")
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The order of these four lists must match the createTypedArrayList calls in the Parcel
		// constructor.
		dest.writeTypedList(mtnDetails);
		dest.writeTypedList(offers);
		dest.writeTypedList(offerFaqMaps);
		dest.writeTypedList(advisoryButtons);

		// The following code will only execute on devices having an API level of 23 and above.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			dest.writeTypedObject(deviceAdvisory, flags);
		}
	}

	@Override
	public int describeContents()
	{
		// Returns 0 because no file descriptors are written into the parcel.
		return 0;
	}

	/**
	 * @param mtnDetails
	 *            the mtnDetails to set
	 */
	public void setMtnDetails(List<IntlPickPlanMtnDetailsPageModel> mtnDetails)
	{
		this.mtnDetails = mtnDetails;
	}

	/**
	 * @param offers
	 *            the offers to set
	 */
	public void setOffers(List<IntlPickPlanOffersPageModel> offers)
	{
		this.offers = offers;
	}
}
