/*
 * Models the add call and message block page. The constructor feeds page type, title and heading
 * only to the base class, and the page's own texts and actions are filled in afterwards through
 * setters. It builds the event that replaces the current fragment with one made from this model.
 * It also writes its fields to a Parcel after the base class's and reads them back in the same
 * order through CREATOR.
 */
package com.cybemex.mobilefirst.setup.models.account.device.callMessageBlock;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.AddCMBlockFragment;

/**
 * Model for the add call and message block page.
 */
public class AddCMBlockModel extends BaseResponse {
	/**
	 * None of these fields is set by the constructor, so each stays null until its setter runs.
	 */
	private String title;
	private String message;
	private String buttonText;
	private String detail;
	private Action actionOne;
	private Action cancelAction;
	private String footnote;

	/**
	 * Constructor with parameters.
	 * 
	 * @param pageType
	 * @param title
	 * @param screenHeading
	 */
	public AddCMBlockModel(String pageType, String title, String screenHeading) {
		// Only the base class receives these values. The local title field is left null, so
		// getTitle returns whatever setTitle stored.
		super(pageType, title, screenHeading);
	}

	/**
	 * 
	 * @return String title.
	 */

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * 
	 * @return String message.
	 */

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * 
	 * @return String buttonText.
	 */

	public String getButtonText() {
		return buttonText;
	}

	public void setButtonText(String buttonText) {
		this.buttonText = buttonText;
	}

	/**
	 * 
	 * @return String detail.
	 */
	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	/**
	 * 
	 * @return Action actionOne.
	 */
	public Action getActionOne() {
		return actionOne;
	}

	public void setActionOne(Action actionOne) {
		this.actionOne = actionOne;
	}

	/**
	 * 
	 * @return Action cancelAction.
	 */

	public Action getCancelAction() {
		return cancelAction;
	}

	public void setCancelAction(Action cancelAction) {
		this.cancelAction = cancelAction;
	}

	public void setFootnote(String footnote) {
		this.footnote = footnote;
	}

	/**
	 * @return Event to replace the fragment.
	 */
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createEventToReplaceFragment(
				AddCMBlockFragment.newInstance(this), this);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base fields go first so the Parcel constructor can call super(in) before reading these.
		// footnote is written last and must stay last in both methods.
		super.writeToParcel(dest, flags);
		dest.writeString(title);
		dest.writeString(message);
		dest.writeString(buttonText);
		dest.writeString(detail);
		dest.writeParcelable(actionOne, flags);
		dest.writeParcelable(cancelAction, flags);
		dest.writeString(footnote);
	}

	protected AddCMBlockModel(Parcel in) {
		super(in);
		title = in.readString();
		message = in.readString();
		buttonText = in.readString();
		detail = in.readString();
		// Both actions are read with Action's class loader in the order they were written, and a
		// null action comes back as null.
		actionOne = in.readParcelable(Action.class.getClassLoader());
		cancelAction = in.readParcelable(Action.class.getClassLoader());
		footnote = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android finds this field by name to rebuild the model. createFromParcel runs the protected
	 * Parcel constructor.
	 */
	public static final Creator<AddCMBlockModel> CREATOR = new Creator<AddCMBlockModel>() {
		@Override
		public AddCMBlockModel createFromParcel(Parcel in) {
			return new AddCMBlockModel(in);
		}

		@Override
		public AddCMBlockModel[] newArray(int size) {
			return new AddCMBlockModel[size];
		}
	};

}
