/*
 * Parcelable record for one country: key, names, region, alias, a preferred flag, a dialing code
 * and an optional included offer. Fields are written and read in one fixed order, with the boolean
 * stored as a byte. The offer is added only on API 23 and above, on both the write and the read
 * side. region and alias go through the parcel, but neither has a getter and only alias has a
 * setter.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

public class IntlPlanCountryDetailsPageModel implements Parcelable {
	private String key;
	private String name;
	private String displayName;
	private String region;
	private String alias;
	private boolean preferred;
	private String dialingCode;
	/**
	 * This field has no getter or setter; it gets a value only in the Parcel constructor.
	 */
	private IntlPickPlanIncludeOffersPageModel includeOffer;

	public IntlPlanCountryDetailsPageModel() {

	}

	protected IntlPlanCountryDetailsPageModel(Parcel in) {
		key = in.readString();
		name = in.readString();
		displayName = in.readString();
		region = in.readString();
		alias = in.readString();
		// writeToParcel stores true as 1, and any non-zero byte reads back as true.
		preferred = in.readByte() != 0;
		dialingCode = in.readString();

		// The following code will only execute on devices having an API level of 23 and above.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			// Uses the same SDK check as writeToParcel so both sides agree on whether the offer is
			// present; null comes back when a null offer was written.
			includeOffer = in.readTypedObject(IntlPickPlanIncludeOffersPageModel.CREATOR);
		}
	}

	public static final Parcelable.Creator<IntlPlanCountryDetailsPageModel> CREATOR = new Parcelable.Creator<IntlPlanCountryDetailsPageModel>() {
		@Override
		public IntlPlanCountryDetailsPageModel createFromParcel(Parcel in) {
			return new IntlPlanCountryDetailsPageModel(in);
		}

		@Override
		public IntlPlanCountryDetailsPageModel[] newArray(int size) {
			return new IntlPlanCountryDetailsPageModel[size];
		}
	};

	public String getKey()
	{
		return key;
	}

	public void setKey(String key)
	{
		this.key = key;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getDisplayName()
	{
		return displayName;
	}

	public void setDisplayName(String displayName)
	{
		this.displayName = displayName;
	}

	public void setAlias(String alias)
	{
		this.alias = alias;
	}

	public String getDialingCode()
	{
		return dialingCode;
	}

	public void setDialingCode(String dialingCode)
	{
		this.dialingCode = dialingCode;
	}

	public boolean isPreferred()
	{
		return preferred;
	}

	public void setPreferred(boolean preferred)
	{
		this.preferred = preferred;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.key);
		dest.writeString(this.name);
		dest.writeString(this.displayName);
		dest.writeString(this.region);
		dest.writeString(this.alias);
		// Stores true as 1 and false as 0 for the constructor's non-zero test.
		dest.writeByte((byte) (preferred ? 1 : 0));
		dest.writeString(this.dialingCode);

		// The following code will only execute on devices having an API level of 23 and above.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			// writeTypedObject writes a presence marker and then the offer, or only the marker
			// when the offer is null.
			dest.writeTypedObject(includeOffer, flags);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
