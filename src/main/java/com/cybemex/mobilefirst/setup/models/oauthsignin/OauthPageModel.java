/*
 * Page model for an OAuth sign-in step: it copies the base page fields from an existing
 * SetupPageModel and adds an authorization URL, two string maps, a cookie list and a login flag,
 * all carried through a Parcel. The parent's fields are written first and read first by
 * super(parcel). The subclass fields follow in a fixed order that writeToParcel and the Parcel
 * constructor must keep in step.
 */
package com.cybemex.mobilefirst.setup.models.oauthsignin;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.webpunchout.CookyModel;

import java.util.HashMap;
import java.util.List;

public class OauthPageModel extends SetupPageModel implements Parcelable {
	private String authUrl;
	private HashMap<String, String> extraParams;
	private HashMap<String, String> headerParams;
	private List<CookyModel> cookies;
	private boolean loginRequired;

	public OauthPageModel(SetupPageModel model, String authUrl, HashMap<String, String> extraParams, HashMap<String, String> headerParams, List<CookyModel> cookies, boolean loginRequired) {
		// Only page type, header, presentation style and analytics data are taken from the given
		// model; the model itself is not stored.
		super(model.getPageType(), model.getPageHeader(), model.getPresentationStyle(), model.getAnalyticsData());
		this.authUrl = authUrl;
		this.extraParams = extraParams;
		this.headerParams = headerParams;
		this.cookies = cookies;
		this.loginRequired = loginRequired;
	}

	public OauthPageModel(Parcel parcel) {
		super(parcel);
		authUrl = parcel.readString();
		// Each map is created empty before ParcelableExtensor fills it from the parcel, so after
		// unparcelling both map fields refer to HashMap instances rather than null.
		extraParams = new HashMap<>();
		ParcelableExtensor.readStringMapFromParcel(parcel, extraParams);
		headerParams = new HashMap<>();
		ParcelableExtensor.readStringMapFromParcel(parcel, headerParams);
		cookies = ParcelableExtensor.read(parcel, getClass().getClassLoader());
		// A single byte carries the flag, with 1 for true and 0 for false, matching what
		// writeToParcel writes.
		loginRequired = parcel.readByte() != 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(authUrl);
		// Both maps are written in the same order, extra parameters then header parameters, that
		// the Parcel constructor reads them back.
		ParcelableExtensor.writeStringMapToParcel(dest, flags, extraParams);
		ParcelableExtensor.writeStringMapToParcel(dest, flags, headerParams);
		ParcelableExtensor.write(dest, flags, cookies);
		dest.writeByte((byte) (loginRequired ? 1 : 0));
	}

	public static final Creator<OauthPageModel> CREATOR = new Creator<OauthPageModel>() {
		@Override
		public OauthPageModel createFromParcel(Parcel in) {
			return new OauthPageModel(in);
		}
		@Override
		public OauthPageModel[] newArray(int size) {
			return new OauthPageModel[size];
		}
	};

	public String getAuthUrl() {
		return authUrl;
	}

	public HashMap<String, String> getExtraParams() {
		return extraParams;
	}

	public HashMap<String, String> getHeaderParams() {
		return headerParams;
	}

	public List<CookyModel> getCookies() {
		return cookies;
	}

	public boolean isLoginRequired() {
		return loginRequired;
	}
}
