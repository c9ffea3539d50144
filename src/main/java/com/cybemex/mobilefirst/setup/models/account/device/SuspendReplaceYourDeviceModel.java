/*
 * Carries a title, message, heading, footnote, one secondary action and a list of actions for the
 * screen built by SuspendReplaceYourDeviceFragment. All of it is parcelled after the BaseResponse
 * data. The list travels as a typed list of Action, so reading it uses Action.CREATOR rather than
 * a class loader. Reads and writes follow the same order, and buildResponseHandlingEven hands the
 * model to the fragment in a replace-fragment event.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;

import unnamed.SuspendReplaceYourDeviceFragment;

public class SuspendReplaceYourDeviceModel extends BaseResponse {
	private Action secondaryAction;
	private List<Action> actions;
	private String title, message, screenHeading, footnote;

	public SuspendReplaceYourDeviceModel(String pageType, String screenName) {
		super(pageType, screenName);
	}

	protected SuspendReplaceYourDeviceModel(Parcel in) {
		super(in);
		this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
		// createTypedArrayList pairs with writeTypedList: it reads a count and rebuilds each item
		// with Action.CREATOR, without item class names; a list written as null reads back as
		// null.
		this.actions = in.createTypedArrayList(Action.CREATOR);
		this.title = in.readString();
		this.message = in.readString();
		this.screenHeading = in.readString();
		this.footnote = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The superclass part comes first; each following write matches one read in the Parcel
		// constructor.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(secondaryAction, flags);
		// writeTypedList stores only the item data, so each element must be readable by
		// Action.CREATOR when the list is decoded.
		dest.writeTypedList(actions);
		dest.writeString(title);
		dest.writeString(message);
		dest.writeString(screenHeading);
		dest.writeString(footnote);
	}

	public Action getSecondaryAction() {
		return secondaryAction;
	}

	public void setSecondaryAction(Action secondaryAction) {
		this.secondaryAction = secondaryAction;
	}

	public List<Action> getActions() {
		return actions;
	}

	public void setActions(List<Action> actions) {
		this.actions = actions;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * screenHeading has a setter but no getter here; it is still parcelled.
	 */
	public void setScreenHeading(String screenHeading) {
		this.screenHeading = screenHeading;
	}

	public String getFootnote() 
	{
		return footnote;
	}
	
	public void setFootnote(String footnote) 
	{
		this.footnote = footnote;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven(){
		return ResponseHandlingEvent.createEventToReplaceFragment(SuspendReplaceYourDeviceFragment.newInstance(this), this);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android looks up this CREATOR to rebuild the model through the protected Parcel constructor.
	 */
	public static final Parcelable.Creator<SuspendReplaceYourDeviceModel> CREATOR = new Parcelable.Creator<SuspendReplaceYourDeviceModel>() {
		@Override
		public SuspendReplaceYourDeviceModel createFromParcel(Parcel in) {
			return new SuspendReplaceYourDeviceModel(in);
		}

		@Override
		public SuspendReplaceYourDeviceModel[] newArray(int size) {
			return new SuspendReplaceYourDeviceModel[size];
		}
	};
}
