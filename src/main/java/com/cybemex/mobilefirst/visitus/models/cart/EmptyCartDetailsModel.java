/*
 * Empty-cart module that adds one title string to the base module fields and carries it through a
 * Parcel.
 */
package com.cybemex.mobilefirst.visitus.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

public class EmptyCartDetailsModel extends ModuleModel
{
	private String title;
	/**
	 * Leaves title null until setTitle runs.
	 */
	public EmptyCartDetailsModel(){}
	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}
	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}
	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Writes the parent first, then title; the Parcel constructor reads in that same order.
		super.writeToParcel(out, flags);
		out.writeString(title);
	}

	protected EmptyCartDetailsModel(Parcel in) {
		super(in);
		title = in.readString();
	}

	/**
	 * Returns 0 because no file descriptors are written.
	 */
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<EmptyCartDetailsModel> CREATOR = new Parcelable.Creator<EmptyCartDetailsModel>(){
		public EmptyCartDetailsModel createFromParcel(Parcel in){return new EmptyCartDetailsModel(in);}
		public EmptyCartDetailsModel[] newArray(int size){
			return new EmptyCartDetailsModel[size];
		}
	};


}
