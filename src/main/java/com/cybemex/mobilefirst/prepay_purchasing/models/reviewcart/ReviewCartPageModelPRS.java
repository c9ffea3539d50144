/*
 * Adds a heading, a subheading, a template name and an enabled flag to a PageModel built from a
 * page id, type and label. All four travel through a Parcel after the base page fields.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;

public class ReviewCartPageModelPRS extends PageModel {

	private String subheading;
	private String heading;
	/**
	 * Parcelled as a single byte, 1 for true and 0 for false. The reader treats any nonzero byte
	 * as true.
	 */
	private boolean enabled;
	private String template;

	/**
	 * The added fields keep Java defaults until set: null for the three strings and false for
	 * enabled.
	 */
	public ReviewCartPageModelPRS(String pageId, String pageType, String pageLabel) {
		super(pageId, pageType, pageLabel);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The base page writes first, to match the super(in) call that opens the parcel
		// constructor.
		super.writeToParcel(dest, flags);
		dest.writeString(this.subheading);
		dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
		dest.writeString(this.heading);
		dest.writeString(this.template);
	}

	/**
	 * Reads the subheading, then the flag, then the heading and template, matching the writeToParcel order.
	 */
	protected ReviewCartPageModelPRS(Parcel in) {
		super(in);
		this.subheading = in.readString();
		this.enabled = in.readByte() != (byte)0;
		this.heading = in.readString();
		this.template = in.readString();
	}

	public static final Parcelable.Creator<ReviewCartPageModelPRS> CREATOR = new Parcelable.Creator<ReviewCartPageModelPRS>() {
		@Override
		public ReviewCartPageModelPRS createFromParcel(Parcel source) {
			return new ReviewCartPageModelPRS(source);
		}

		@Override
		public ReviewCartPageModelPRS[] newArray(int size) {
			return new ReviewCartPageModelPRS[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	public void setSubheading(String subheading) {
		this.subheading = subheading;
	}

	public String getHeading() {
		return heading;
	}

	public void setHeading(String heading) {
		this.heading = heading;
	}

	public String getTemplate() {
		return template;
	}

	public void setTemplate(String template) {
		this.template = template;
	}
}
