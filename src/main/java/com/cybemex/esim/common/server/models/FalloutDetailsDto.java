/*
 * Request-type model holding a fallout flag as an int and a page text. It can be moved through a
 * Parcel with CREATOR and printed as JSON. The parcel layout is the int followed by the string.
 */
package com.cybemex.esim.common.server.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.esim.common.server.request.BaseRequest;

public class FalloutDetailsDto extends BaseRequest {

	@Expose
	@SerializedName("fallOut")
	private int fallOut;
	@Expose
	@SerializedName("pageText")
	private String pageText;

	/**
	 * No super call appears, so BaseRequest's no-argument constructor runs implicitly before the
	 * two fields are read.
	 */
	public FalloutDetailsDto(Parcel in) {
		fallOut = in.readInt();
		pageText = in.readString();
	}

	public static final Parcelable.Creator<FalloutDetailsDto> CREATOR = new Parcelable.Creator<FalloutDetailsDto>() {
		@Override
		public FalloutDetailsDto createFromParcel(Parcel in) {
			return new FalloutDetailsDto(in);
		}

		@Override
		public FalloutDetailsDto[] newArray(int size) {
			return new FalloutDetailsDto[size];
		}
	};

	/**
	 * Only the int and the string are written, in that order, matching the Parcel constructor.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(fallOut);
		dest.writeString(pageText);
	}

	public FalloutDetailsDto() {
		super();
	}

	public int getFallOut() {
		return fallOut;
	}

	public void setFallOut(int fallOut) {
		this.fallOut = fallOut;
	}

	public String getPageText() {
		return pageText;
	}

	public void setPageText(String pageText) {
		this.pageText = pageText;
	}

	/**
	 * Plain Gson includes every non-transient field, including any inherited from BaseRequest.
	 */
	public String toString() {
		return new Gson().toJson(this);
	}
}
