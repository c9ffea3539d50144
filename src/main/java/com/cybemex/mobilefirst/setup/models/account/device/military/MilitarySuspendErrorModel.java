/*
 * Models the military suspend error page. The constructor passes page type, heading and title to
 * the base class. The page's own title, message, heading, cancel and URL actions and presentation
 * style are set afterwards through setters. It builds the event that swaps in a fragment made from
 * this model, and it writes and reads its fields through Parcel after the base class's.
 */
package com.cybemex.mobilefirst.setup.models.account.device.military;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenURLAction;

import unnamed.MilitarySuspendErrorFragment;

/**
 * A model class
 *
 */
public class MilitarySuspendErrorModel extends BaseResponse {

	/**
	 * These fields have package-private access, so other classes in this package can read or
	 * assign them directly without the setters.
	 */
	String title;
	String message;
	String screenHeading;
	Action cancelAction;
	OpenURLAction openUrlAction;
	String presentationStyle;

	public MilitarySuspendErrorModel(String pageType, String screenHeading,
			String title) {
		// Only the base class receives these values. The local title and screenHeading fields stay
		// null until their setters run or a Parcel restores them.
		super(pageType, screenHeading, title);
	}

	/**
	 * @return title string
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param title
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @param message
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * @return Action object
	 */
	public Action getCancelAction() {
		return cancelAction;
	}

	/**
	 * @param cancelAction
	 */
	public void setCancelAction(Action cancelAction) {
		this.cancelAction = cancelAction;
	}

	public OpenURLAction getOpenUrlAction() {
		return openUrlAction;
	}

	public void setOpenUrlAction(OpenURLAction openUrlAction) {
		this.openUrlAction = openUrlAction;
	}

	/**
	 * Overrides the base accessor and returns only this class's field, so a style held by the base
	 * class is not seen here. The value is null until setPresentationStyle runs or a Parcel
	 * restores it.
	 */
	@Override
	public String getPresentationStyle() {
		return presentationStyle;
	}

	@Override
	public void setPresentationStyle(String presentationStyle) {
		this.presentationStyle = presentationStyle;
	}

	public void setScreenHeading(String screenHeading) {
		this.screenHeading = screenHeading;

	}

	public String getScreenHeading() {
		return screenHeading;
	}

	/**
	 * @return Event to replace the fragment.
	 */
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createEventToReplaceFragment(
				MilitarySuspendErrorFragment.newInstance(this), this);
	}

	/**
	 * Write parcelable object
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base fields come first, then title, message, screenHeading, cancelAction, openUrlAction
		// and presentationStyle. The Parcel constructor must read them in this same order.
		super.writeToParcel(dest, flags);
		dest.writeString(title);
		dest.writeString(message);
		dest.writeString(screenHeading);
		dest.writeParcelable(cancelAction, flags);
		dest.writeParcelable(openUrlAction, flags);
		dest.writeString(presentationStyle);
	}

	protected MilitarySuspendErrorModel(Parcel in) {
		super(in);
		title = in.readString();
		message = in.readString();
		screenHeading = in.readString();
		cancelAction = in.readParcelable(Action.class.getClassLoader());
		// The URL action is read with its own class's loader at the fifth position, matching the
		// write above.
		openUrlAction = in.readParcelable(OpenURLAction.class
				.getClassLoader());
		presentationStyle = in.readString();

	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android finds this field by name. createFromParcel runs the protected Parcel constructor to
	 * rebuild the model.
	 */
	public static final Creator<MilitarySuspendErrorModel> CREATOR = new Creator<MilitarySuspendErrorModel>() {
		@Override
		public MilitarySuspendErrorModel createFromParcel(Parcel in) {
			return new MilitarySuspendErrorModel(in);
		}

		@Override
		public MilitarySuspendErrorModel[] newArray(int size) {
			return new MilitarySuspendErrorModel[size];
		}
	};

}
