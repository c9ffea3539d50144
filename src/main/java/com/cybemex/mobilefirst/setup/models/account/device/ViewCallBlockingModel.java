/*
 * Holds the content of the call blocking view screen: a heading, screen data, up to three actions
 * and page map data. It hands itself to navigation by building an event that swaps in a fragment
 * made from this model. Instances come either from the six-argument constructor or from a Parcel
 * through CREATOR. writeToParcel and the Parcel constructor must keep one field order, and both
 * place this class's fields after the base class's own.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.ViewCallBlockingFragment;

/**
 * This is Default pages model for View Call Blocking screens.
 */
public class ViewCallBlockingModel extends BaseResponse implements
		Parcelable {

	/**
	 * @return Event to replace the current fragment with the
	 *         ViewCallBlocking fragment
	 */
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// Passes this same instance both to the fragment factory and as the event's response, so
		// any setter calls must happen before this method runs.
		return ResponseHandlingEvent.createEventToReplaceFragment(
				ViewCallBlockingFragment.newInstance(this), this);
	}

	private String pageType;
	private String screenHeading;
	private ViewCallScreenData screenData;
	private Action primaryAction;
	private Action secondaryAction;
	/**
	 * Not taken by the constructor, so it stays null unless setTertiaryAction is called. A null
	 * value still round-trips, because writeParcelable writes a null marker and readParcelable
	 * returns null for it.
	 */
	private Action tertiaryAction;
	private ViewCallPageMapData pageMapData;


	public Action getTertiaryAction() {
		return tertiaryAction;
	}


	public void setTertiaryAction(Action tertiaryAction) {
		this.tertiaryAction = tertiaryAction;
	}

	/**
	 * Constructor with parameters
	 * 
	 * @param pageType
	 * @param screenHeading
	 * @param screenData
	 * @param primaryAction
	 * @param secondaryAction
	 * @param pageMapData
	 */
	public ViewCallBlockingModel(String pageType, String screenHeading,
			ViewCallScreenData screenData, Action primaryAction,
			Action secondaryAction, ViewCallPageMapData pageMapData) {
		// The base class gets pageType and screenHeading, but this class also keeps them locally
		// because getPageType is overridden to return the local field.
		super(pageType, screenHeading);
		this.pageType = pageType;
		this.screenHeading = screenHeading;
		this.screenData = screenData;
		this.primaryAction = primaryAction;
		this.secondaryAction = secondaryAction;
		this.pageMapData = pageMapData;
	}

	/**
	 * Constructor with Parcel for the parcelable.
	 */
	protected ViewCallBlockingModel(Parcel in) {
		// Base fields are read first because writeToParcel writes them first. Every read below
		// must mirror the write order exactly, or strings and parcelables land in the wrong
		// fields.
		super(in);
		pageType = in.readString();
		screenHeading = in.readString();
		screenData = in.readParcelable(ViewCallScreenData.class
				.getClassLoader());
		primaryAction = in.readParcelable(Action.class.getClassLoader());
		secondaryAction = in.readParcelable(Action.class.getClassLoader());
		tertiaryAction =in.readParcelable(Action.class.getClassLoader());
		pageMapData = in.readParcelable(ViewCallPageMapData.class
				.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(pageType);
		dest.writeString(screenHeading);
		dest.writeParcelable(screenData, flags);
		dest.writeParcelable(primaryAction, flags);
		dest.writeParcelable(secondaryAction, flags);
		// tertiaryAction sits between secondaryAction and pageMapData in both write and read
		// order. Moving it in only one of the two methods shifts every later field.
		dest.writeParcelable(tertiaryAction, flags);
		dest.writeParcelable(pageMapData, flags);
	}

	/**
	 * 
	 * @return pageType
	 */
	@Override
	public String getPageType() {
		return pageType;
	}

	/**
	 * 
	 * @return screenHeading
	 */
	public String getScreenHeading() {
		return screenHeading;
	}

	/**
	 * 
	 * @return screenData
	 */
	public ViewCallScreenData getScreenData() {
		return screenData;
	}

	/**
	 * 
	 * @return primaryAction
	 */
	public Action getPrimaryAction() {
		return primaryAction;
	}

	/**
	 * 
	 * @return secondaryAction
	 */
	public Action getSecondaryAction() {
		return secondaryAction;
	}



	/**
	 * 
	 * @return pageMapData
	 */

	public ViewCallPageMapData getPageMapData() {
		return pageMapData;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android looks up this public static field by name to rebuild the model from a Parcel.
	 * createFromParcel delegates to the protected Parcel constructor.
	 */
	public static final Creator<ViewCallBlockingModel> CREATOR = new Creator<ViewCallBlockingModel>() {
		@Override
		public ViewCallBlockingModel createFromParcel(Parcel in) {
			return new ViewCallBlockingModel(in);
		}

		@Override
		public ViewCallBlockingModel[] newArray(int size) {
			return new ViewCallBlockingModel[size];
		}
	};
	
}
