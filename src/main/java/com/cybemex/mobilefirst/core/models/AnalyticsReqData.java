/*
 * Parcelable holder for an analytics request, with five strings and four String-to-String maps
 * that are set once through the public constructor and exposed only through getters, with no
 * setters. The Parcel form writes the five strings in a fixed order (name, defaultContent,
 * analyticsReq, timeout, at_property) and then the four maps through ParcelableExtensor. The
 * protected constructor reads them back in exactly that order.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.Map;

public final class AnalyticsReqData implements Parcelable {

	private String name;
	private String defaultContent;
	private String analyticsReq;
	private String timeout;
	/**
	 * The map fields are stored and returned by reference, so later changes to a caller's map show
	 * up here too.
	 */
	private Map<String, String> profileParameters;
	private Map<String, String> orderParameters;
	private Map<String, String> mboxParameters;
	private Map<String, String> requestLocationPrameters;
	private String at_property;

	/**
	 * The field order here must match writeToParcel one for one. A Parcel carries no field names,
	 * so swapping two readString calls would silently swap the values; for example, timeout would
	 * come back holding at_property.
	 */
	protected AnalyticsReqData(Parcel in) {
		name = in.readString();
		defaultContent = in.readString();
		analyticsReq = in.readString();
		timeout = in.readString();
		// at_property is read fifth, before the maps, even though it is declared last.
		at_property = in.readString();

		profileParameters = ParcelableExtensor.readMap(in, String.class,
				String.class);
		orderParameters = ParcelableExtensor.readMap(in, String.class,
				String.class);

		mboxParameters = ParcelableExtensor.readMap(in, String.class,
				String.class);

		requestLocationPrameters = ParcelableExtensor.readMap(in, String.class,
				String.class);
	}

	public static final Creator<AnalyticsReqData> CREATOR = new Creator<AnalyticsReqData>() {
		@Override
		public AnalyticsReqData createFromParcel(Parcel in) {
			return new AnalyticsReqData(in);
		}

		@Override
		public AnalyticsReqData[] newArray(int size) {
			return new AnalyticsReqData[size];
		}
	};

	public AnalyticsReqData(String name, String defaultContent,
			String analyticsReq, String timeout, String at_property,
			Map<String, String> profileParameters,
			Map<String, String> orderParameters,
			Map<String, String> mboxParameters,
			Map<String, String> requestLocationPrameters) {

		this.name = name;
		this.defaultContent = defaultContent;
		this.analyticsReq = analyticsReq;
		this.timeout = timeout;
		this.at_property = at_property;
		this.profileParameters = profileParameters;
		this.orderParameters = orderParameters;
		this.mboxParameters = mboxParameters;
		this.requestLocationPrameters = requestLocationPrameters;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeString(defaultContent);
		dest.writeString(analyticsReq);
		dest.writeString(timeout);
		dest.writeString(at_property);

		// The maps go last and in this order; readMap in the parcel constructor relies on the same
		// sequence.
		ParcelableExtensor.writeMap(dest, profileParameters);
		ParcelableExtensor.writeMap(dest, orderParameters);
		ParcelableExtensor.writeMap(dest, mboxParameters);
		ParcelableExtensor.writeMap(dest, requestLocationPrameters);

	}

	public String getName() {
		return name;
	}

	public String getDefaultContent() {
		return defaultContent;
	}

	public String getAnalyticsReq() {
		return analyticsReq;
	}

	public String getTimeout() {
		return timeout;
	}

	public Map<String, String> getProfileParameters() {
		return profileParameters;
	}

	public Map<String, String> getOrderParameters() {
		return orderParameters;
	}

	public Map<String, String> getMboxParameters() {
		return mboxParameters;
	}

	public Map<String, String> getRequestLocationPrameters() {
		return requestLocationPrameters;
	}

	public String getAt_property() {
		return at_property;
	}
}
