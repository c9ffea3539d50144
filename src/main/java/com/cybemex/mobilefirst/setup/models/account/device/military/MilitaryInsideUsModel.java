/*
 * Holds the content for the military inside the US screen: messages, a note, detail text, a string
 * list, two actions and a nested nickname module. It builds an event that replaces the current
 * fragment with one made from this model. The constructor only feeds the base class, and the local
 * fields are filled through setters. They are flattened by writeToParcel and restored by the
 * Parcel constructor, which must keep the same order. equals and hashCode both fold in the base
 * class result and the same full set of eleven local fields.
 */
package com.cybemex.mobilefirst.setup.models.account.device.military;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;

import unnamed.EqualityBuilder;
import unnamed.HashCodeCalculator;
import unnamed.MilitaryInsideUsFragment;
import unnamed.ToStringHelper;

public class MilitaryInsideUsModel extends BaseResponse {

	private String pay;

	private String note;

	private String detailText;

	private Action firstAction;

	private Action secondAction;

	/**
	 * Written as a nested Parcelable in the middle of the layout and read back at the same
	 * position.
	 */
	private DeviceNickNameModuleMapModel nickNameModule;

	private String message;
	private String message2;
	private String title;
	private List<String> list;
	private String screenHeading;

	public DeviceNickNameModuleMapModel getNickNameModule() {
		return nickNameModule;
	}

	public void setNickNameModule(DeviceNickNameModuleMapModel nickNameModule) {
		this.nickNameModule = nickNameModule;
	}

	/**
	 * Constructor with Page Type, screen heading and title
	 * 
	 * @param pageType
	 * @param screenHeading
	 * @param title
	 */
	public MilitaryInsideUsModel(String pageType, String screenHeading, String title) {
		// The title and heading passed here go only to the base class. The local title and
		// screenHeading fields stay null until their setters run.
		super(pageType, screenHeading, title);
	}

	/**
	 * Constructor with Parcel source
	 * 
	 * @param source
	 */
	public MilitaryInsideUsModel(final Parcel source) {
		// super(source) must consume the base fields before these reads, matching the
		// super.writeToParcel call that starts writeToParcel.
		super(source);
		note = source.readString();
		detailText = source.readString();
		firstAction = source.readParcelable(Action.class.getClassLoader());
		secondAction = source.readParcelable(Action.class.getClassLoader());
		nickNameModule = source.readParcelable(Action.class.
				getClassLoader());
		message = source.readString();
		message2 = source.readString();
		title = source.readString();
		// Returns null when a null list was written, so list may be null after a round trip.
		list = source.createStringArrayList();
		screenHeading = source.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {// NOSONAR
		// The order here, note through screenHeading, is the exact order the Parcel constructor
		// reads. Adding or moving a field in only one of the two methods shifts every later value.
		super.writeToParcel(dest, flags);
		dest.writeString(note);
		dest.writeString(detailText);
		dest.writeParcelable(firstAction, flags);
		dest.writeParcelable(secondAction, flags);
		dest.writeParcelable(nickNameModule, flags);
		dest.writeString(message);
		dest.writeString(message2);
		dest.writeString(title);
		dest.writeStringList(list);
		dest.writeString(screenHeading);
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public Action getFirstAction() {
		return firstAction;
	}

	public void setFirstAction(Action firstAction) {
		this.firstAction = firstAction;
	}

	public Action getSecondAction() {
		return secondAction;
	}

	public void setSecondAction(Action secondAction) {
		this.secondAction = secondAction;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage2() {
		return message2;
	}

	public void setMessage2(String message2) {
		this.message2 = message2;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setList(List<String> list) {
		this.list = list;
	}

	public void setScreenHeading(String screenHeading) {
		this.screenHeading = screenHeading;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// This same instance is handed to the fragment factory and set as the event's response.
		return ResponseHandlingEvent.createEventToReplaceFragment(
				MilitaryInsideUsFragment.newInstance(this), this);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Uses a getClass() comparison rather than instanceof, so an instance of a subclass never
		// equals a plain MilitaryInsideUsModel, and the check stays symmetric.
		if (obj == null || getClass() != obj.getClass())
			return false;
		final MilitaryInsideUsModel other = (MilitaryInsideUsModel) obj;
		// Folds in the base class's equals result first, then compares each local field, including
		// pay and the nested nickname module.
		return new EqualityBuilder().appendSuper(super.equals(obj)).append(this.note, other.note)
				.append(this.detailText, other.detailText).append(this.secondAction, other.secondAction)
				.append(this.firstAction, other.firstAction).append(this.message, other.message)
				.append(this.message2, other.message2).append(this.title, other.title).append(this.list, other.list)
				.append(this.screenHeading, other.screenHeading).append(this.pay, other.pay)
				.append(this.nickNameModule, other.nickNameModule).isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same fields that equals compares, plus the base hash, so the two methods
		// stay consistent when a field is added to one of them.
		return new HashCodeCalculator().appendSuper(super.hashCode()).append(this.note).append(this.detailText)
				.append(this.firstAction).append(this.secondAction).append(this.message).append(this.message2).append(this.title)
				.append(this.list).append(this.screenHeading).append(this.pay).append(this.nickNameModule).toHashCode();
	}

	@Override
	public String toString() {
		return ToStringHelper.describe(this);
	}

	/**
	 * Android reads this static field by name to recreate instances from a Parcel through the
	 * public Parcel constructor.
	 */
	public static Parcelable.Creator<MilitaryInsideUsModel> CREATOR = new Parcelable.Creator<MilitaryInsideUsModel>() {
		@Override
		public MilitaryInsideUsModel createFromParcel(Parcel source) {
			return new MilitaryInsideUsModel(source);
		}

		@Override
		public MilitaryInsideUsModel[] newArray(int size) {
			return new MilitaryInsideUsModel[size];
		}
	};
}
