/*
 * Extends FeedModel with one extra ConfirmOperation, which is written after the feed fields and
 * read back after them. Equality and hash code combine the superclass result with that operation.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.PageModel;

import unnamed.EqualsBuilder;
import unnamed.FeedItem;
import unnamed.HashCodeBuilder;

public class BuyDataFeedModel extends FeedModel {

	/**
	 * May be null, since writeParcelable and readParcelable carry null through.
	 */
	private ConfirmOperation confirmOperation2;

	public ConfirmOperation getConfirmOperation2() {
		return confirmOperation2;
	}

	public void setConfirmOperation2(ConfirmOperation confirmOperation2) {
		this.confirmOperation2 = confirmOperation2;
	}
	
	public BuyDataFeedModel(PageModel pageModel, BusinessError businessError, FeedItem feedItem) {
		super(pageModel, businessError, feedItem);
	}

	protected BuyDataFeedModel(Parcel in) {
		super(in);
		// This is read only after super(in) has consumed the FeedModel fields. The Action class
		// loader is used to find the ConfirmOperation class named in the stream.
		confirmOperation2 = in.readParcelable(Action.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(confirmOperation2, flags);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		 }
		BuyDataFeedModel rhs = (BuyDataFeedModel) obj;
		// The superclass comparison runs first through appendSuper, so any FeedModel mismatch
		// makes the result false whatever this operation holds.
		return new EqualsBuilder().appendSuper(super.equals(obj))
				.append(confirmOperation2, rhs.confirmOperation2).isEquals();
	}

	@Override
	public int hashCode() {
		// Mixes in the superclass hash first, so equal objects get equal hashes as long as
		// FeedModel's hashCode agrees with its equals.
		return new HashCodeBuilder(19, 23).appendSuper(super.hashCode())
				.append(confirmOperation2).toHashCode();
	}

	@SuppressWarnings("unused")
	public static final Parcelable.Creator<BuyDataFeedModel> CREATOR = new Parcelable.Creator<BuyDataFeedModel>() {
		public BuyDataFeedModel createFromParcel(Parcel in) {
			return new BuyDataFeedModel(in);
		}

		public BuyDataFeedModel[] newArray(int size) {
			return new BuyDataFeedModel[size];
		}
	};

}
