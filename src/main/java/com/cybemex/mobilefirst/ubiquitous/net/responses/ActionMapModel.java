/*
 * Extends Action with a browser URL and five flags, and keeps them across a Parcel. Both parcel
 * methods hand the superclass data to Action first and then handle the URL and the flags, so
 * Action's data always sits at the front of the parcel.
 */
package com.cybemex.mobilefirst.ubiquitous.net.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class ActionMapModel extends Action
{
	public static final Parcelable.Creator<ActionMapModel> CREATOR = new Parcelable.Creator<ActionMapModel>()
	{
		@Override
		public ActionMapModel createFromParcel(Parcel source)
		{
			return new ActionMapModel(source);
		}

		@Override
		public ActionMapModel[] newArray(int size)
		{
			return new ActionMapModel[size];
		}
	};
	private String browserUrl;
	private boolean tryToReplaceFirst;
	private boolean openInWebview;
	private boolean hideUrl;
	private boolean selected;
	private boolean isSelected;

	protected ActionMapModel(Parcel in)
	{
		// This call must stay first, because the parcel position after Action's read is where
		// browserUrl begins.
		super(in);

		browserUrl = in.readString();
		tryToReplaceFirst = in.readByte() != 0;
		openInWebview = in.readByte() != 0;
		hideUrl = in.readByte() != 0;
		selected = in.readByte() != 0;
		isSelected = in.readByte() != 0;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);

		dest.writeString(browserUrl);
		// Each boolean takes one byte, 1 or 0, and reads back as true when the byte is nonzero.
		// These five bytes must keep the same order as the reads in the constructor.
		dest.writeByte((byte) (tryToReplaceFirst ? 1 : 0));
		dest.writeByte((byte) (openInWebview ? 1 : 0));
		dest.writeByte((byte) (hideUrl ? 1 : 0));
		dest.writeByte((byte) (selected ? 1 : 0));
		dest.writeByte((byte) (isSelected ? 1 : 0));
	}
}
