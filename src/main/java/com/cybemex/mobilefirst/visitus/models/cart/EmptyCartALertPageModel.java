/*
 * Page model for the empty-cart alert that adds its own message text and a list of action links to
 * the base page. Both extra values are written to a Parcel after the parent's data and read back
 * in the same order.
 */
package com.cybemex.mobilefirst.visitus.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;

import java.util.List;

public class EmptyCartALertPageModel
		extends PageModel {
	/**
	 * This message field belongs to this class and is separate from any message the parent keeps.
	 */
	private String message;
	private List<ActionMapModel> links;
	/**
	 * @param pageType
	 * @param title
	 * @param message
	 */
	public EmptyCartALertPageModel(String pageType, String title, String message) {
		// The message argument goes to the parent constructor, not to this class's own message
		// field.
		super(pageType, title, message);
	}
	/* (non-Javadoc)
	 * @see com.cybemex.mobilefirst.visitus.models.common.PageModel#getMessage()
	 */
	@Override
	public String getMessage() {
		// Overrides the parent accessor to return this class's own field, which is set by
		// setMessage or restored from a parcel.
		return message;
	}
	/* (non-Javadoc)
	 * @see com.cybemex.mobilefirst.visitus.models.common.PageModel#setMessage(java.lang.String)
	 */
	@Override
	public void setMessage(String message) {
		this.message = message;
	}
	/**
	 * @return the links
	 */
	public List<ActionMapModel> getLinks() {
		return links;
	}
	/**
	 * @param links the links to set
	 */
	public void setLinks(List<ActionMapModel> links) {
		this.links = links;
	}

	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeString(message);
		// writeTypedList writes each ActionMapModel through its own writeToParcel; a null list is
		// written as a null marker.
		out.writeTypedList(links);
	}

	public static final Parcelable.Creator<EmptyCartALertPageModel> CREATOR = new Parcelable.Creator<EmptyCartALertPageModel>() {
		public EmptyCartALertPageModel createFromParcel(Parcel in) {
			return new EmptyCartALertPageModel(in);
		}

		public EmptyCartALertPageModel[] newArray(int size) {
			return new EmptyCartALertPageModel[size];
		}
	};

	protected EmptyCartALertPageModel(Parcel in) {
		super(in);
		message = in.readString();
		// createTypedArrayList rebuilds the links through ActionMapModel.CREATOR and returns null
		// when a null list was written.
		links = in.createTypedArrayList(ActionMapModel.CREATOR);
	}
}
