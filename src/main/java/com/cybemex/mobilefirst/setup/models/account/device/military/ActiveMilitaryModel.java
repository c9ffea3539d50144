package com.cybemex.mobilefirst.setup.models.account.device.military;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.ActiveMilitaryFragment;

/**
 * Model for the active military screen. All local fields are filled through setters after
 * construction.
 */
public class ActiveMilitaryModel extends BaseResponse {
	/**
	 * This pageType is separate from the superclass value. The getter and setter below override
	 * the superclass and use only this field.
	 */
	private String pageType;
	private String message;
	private String title;
	private String screenHeading;
	private String message2;
	private String footnote;
	private Action cancelAction;
	private Action confirmAction;

	/**
	 * @param pageType
	 * @param screenHeading
	 */
	public ActiveMilitaryModel(String pageType, String screenHeading) {
		// Only the superclass receives these values. The local pageType and screenHeading stay
		// null until set, so getPageType returns null right after construction.
		super(pageType, screenHeading);
	}

	/**
	 * @return the pageType
	 */
	@Override
	public String getPageType() {
		return pageType;
	}

	public String getFootnote() {
		return footnote;
	}

	public void setFootnote(String footnote) {
		this.footnote = footnote;
	}

	/**
	 * @param pageType
	 *            the pageType to set
	 */
	@Override
	public void setPageType(String pageType) {
		// Stores into this class's field only. The superclass copy passed in the constructor is
		// not changed here.
		this.pageType = pageType;
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @param message
	 *            the message to set
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param title
	 *            the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @return the screenHeading
	 */
	public String getScreenHeading() {
		return screenHeading;
	}

	/**
	 * @param screenHeading
	 *            the screenHeading to set
	 */
	public void setScreenHeading(String screenHeading) {
		this.screenHeading = screenHeading;
	}

	/**
	 * @return the message2
	 */
	public String getMessage2() {
		return message2;
	}

	/**
	 * @param message2
	 *            the message2 to set
	 */
	public void setMessage2(String message2) {
		this.message2 = message2;
	}

	/**
	 * @return the cancelAction
	 */
	public Action getCancelAction() {
		return cancelAction;
	}

	/**
	 * @param cancelAction
	 *            the cancelAction to set
	 */
	public void setCancelAction(Action cancelAction) {
		this.cancelAction = cancelAction;
	}

	/**
	 * @return the confirmAction
	 */
	public Action getConfirmAction() {
		return confirmAction;
	}

	/**
	 * @param confirmAction
	 *            the confirmAction to set
	 */
	public void setConfirmAction(Action confirmAction) {
		this.confirmAction = confirmAction;
	}
	
	/**
	 * @return Event to replace the fragment.
	 */
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The fragment reads its texts and actions from this model, so they must be set before
		// this is called.
		return ResponseHandlingEvent.createEventToReplaceFragment(ActiveMilitaryFragment
				.newInstance(this), this);
	}

	
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// After the superclass state, the order is six strings and then the two actions. The
		// Parcel constructor reads in exactly this order.
		super.writeToParcel(dest, flags);
		dest.writeString(pageType);
		dest.writeString(message);
		dest.writeString(title);
		dest.writeString(screenHeading);
		dest.writeString(message2);
		dest.writeString(footnote);
		dest.writeParcelable(cancelAction, flags);
		dest.writeParcelable(confirmAction, flags);
	}

	/**
	 * Must stay in step with writeToParcel. The two actions are read last, cancel before confirm.
	 */
	protected ActiveMilitaryModel(Parcel in) {
		super(in);
		pageType = in.readString();
		message = in.readString();
		title = in.readString();
		screenHeading = in.readString();
		message2 = in.readString();
		footnote = in.readString();
		cancelAction = in.readParcelable(Action.class.getClassLoader());
		confirmAction = in.readParcelable(Action.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<ActiveMilitaryModel> CREATOR = new Creator<ActiveMilitaryModel>() {
		@Override
		public ActiveMilitaryModel createFromParcel(Parcel in) {
			return new ActiveMilitaryModel(in);
		}

		@Override
		public ActiveMilitaryModel[] newArray(int size) {
			return new ActiveMilitaryModel[size];
		}
	};

}
