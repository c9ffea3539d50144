/*
 * Extends the visitus common PageModel with a primary and a secondary Action. Both survive
 * parceling after the superclass state. The parcel constructor reads the superclass state, then
 * primaryAction, then secondaryAction, and writeToParcel mirrors that order. A failure while
 * writing the actions is logged instead of thrown.
 */
package com.cybemex.mobilefirst.visitus.models.express;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;

import unnamed.ExpressStoreVZWPassFragment;
import unnamed.FileLogger2;

public class ExpressStoreVZWPassPageModel extends PageModel {

	public static final Parcelable.Creator<ExpressStoreVZWPassPageModel> CREATOR = new Parcelable.Creator<ExpressStoreVZWPassPageModel>() {

		@Override
		public ExpressStoreVZWPassPageModel createFromParcel(Parcel source) {
			return new ExpressStoreVZWPassPageModel(source);
		}

		@Override
		public ExpressStoreVZWPassPageModel[] newArray(int size) {
			return new ExpressStoreVZWPassPageModel[size];
		}

	};

	public ExpressStoreVZWPassPageModel(String pageTitle, String hero) {
		super(pageTitle, hero);
	}

	/**
	 * Package-private, so classes in this package can access them directly as well as through the
	 * accessors. Both are null until set.
	 */
	Action primaryAction;
	Action secondaryAction;

	/**
	 * The superclass must read first, because writeToParcel writes the superclass state before the
	 * actions.
	 */
	protected ExpressStoreVZWPassPageModel(Parcel in){
		super(in);
		this.primaryAction = in.readParcelable(Action.class.getClassLoader());
		this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// An exception from either write is logged under the fragment's TAG with its message and
		// is not rethrown, so writeToParcel still returns normally.
		try {
			dest.writeParcelable(primaryAction,flags);
			dest.writeParcelable(secondaryAction, flags);
		} catch (Exception e) {
			FileLogger2.error(ExpressStoreVZWPassFragment.TAG,e.getMessage());
		}
	}

	public Action getPrimaryAction() {
		return primaryAction;
	}

	public void setPrimaryAction(Action primaryAction) {
		this.primaryAction = primaryAction;
	}

	public Action getSecondaryAction() {
		return secondaryAction;
	}

	public void setSecondaryAction(Action secondaryAction) {
		this.secondaryAction = secondaryAction;
	}


	@Override
	public int describeContents() {
		return 0;
	}

}
