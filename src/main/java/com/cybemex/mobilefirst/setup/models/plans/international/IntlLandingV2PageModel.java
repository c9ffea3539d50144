package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.SerializableMarker;

/**
 * Model class that holds the international v2 page attributes.
 */
public class IntlLandingV2PageModel extends SetupPageModel {

	/** The item list. */
	List<SerializableMarker> itemList;
	
	/** The action. */
	Action action;
	
	/** The actions. */
	ArrayList<Action> actions;

	/**
	 * Creates object of {@link IntlLandingV2PageModel}
	 * 
	 * @param setupPageModel
	 *            the {@link SetupPageModel}
	 */
	public IntlLandingV2PageModel(SetupPageModel setupPageModel) {
		// Only page type, page header and presentation style are taken from the given model. Its
		// other state is not copied.
		super(setupPageModel.getPageType(), setupPageModel.getPageHeader(), setupPageModel.getPresentationStyle());
	}

	protected IntlLandingV2PageModel(Parcel in) {
		super(in);
	}

	/**
	 * @return the itemList
	 */
	public List<SerializableMarker> getItemList() {
		return itemList;
	}

	/**
	 * @param itemList
	 *            the itemList to set
	 */
	public void setItemList(List<SerializableMarker> itemList) {
		// The list may mix any item types that implement SerializableMarker. It is stored as
		// passed, not copied.
		this.itemList = itemList;
	}

	/**
	 * @return the action
	 */
	public Action getAction() {
		return action;
	}

	/**
	 * @param action
	 *            the action to set
	 */
	public void setAction(Action action) {
		this.action = action;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	public static final Parcelable.Creator<IntlLandingV2PageModel> CREATOR = new Parcelable.Creator<IntlLandingV2PageModel>() {
		@Override
		public IntlLandingV2PageModel createFromParcel(Parcel in) {

			return new IntlLandingV2PageModel(in);
		}

		@Override
		public IntlLandingV2PageModel[] newArray(int size) {
			return new IntlLandingV2PageModel[size];
		}
	};

	public void setActions(ArrayList<Action> actions) {
		// Stored as passed, so the caller and this model share one list.
		this.actions = actions;
	}

}
