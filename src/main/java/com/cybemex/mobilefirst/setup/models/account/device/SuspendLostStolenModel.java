/*
 * Carries the data for one screen: a title, message, sub-heading, heading, two actions, a list of
 * option rows, a map of named confirm operations and a nested TellMeMoreModel. It moves all of
 * this through an Android Parcel after the BaseResponse part. The Parcel constructor reads fields
 * by position, so its order must match writeToParcel exactly. buildResponseHandlingEven passes
 * this model to SuspendLostStolenFragment inside a replace-fragment event. equals and hashCode
 * cover the same nine fields plus the superclass result, so equal models hash alike.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;

import java.util.HashMap;
import java.util.List;

import unnamed.SuspendLostStolenFragment;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class SuspendLostStolenModel extends BaseResponse {
	private String message;
	private String title;
	private Action primaryAction;
	private Action secondaryAction;
	private String subHeading;
	private String screenHeading;
	private List<SuspendLostStolenOptionListModel> optionList;
	/**
	 * Keyed by name. After a Parcel round trip this is the new HashMap built by readHashMap, with
	 * values rebuilt through ConfirmOperation's class loader.
	 */
	private HashMap<String, ConfirmOperation> confirmOperations;
	private TellMeMoreModel tellMeMore;

	/**
	 * Every field starts null and stays so until its setter runs; only the BaseResponse part is
	 * set here.
	 */
	public SuspendLostStolenModel(String pageType, String screenName) {
		super(pageType, screenName);
	}

	protected SuspendLostStolenModel(Parcel in) {
		// The superclass part must be read first because writeToParcel writes it first; the reads
		// after it follow the writes one for one.
		super(in);
		this.message = in.readString();
		this.title = in.readString();
		this.primaryAction = in.readParcelable(Action.class.getClassLoader());
		this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
		this.subHeading = in.readString();
		this.screenHeading = in.readString();
		// readArrayList decodes the list written by writeList, using the option class's loader so
		// each element can be rebuilt as SuspendLostStolenOptionListModel; a list written as null
		// reads back as null.
		this.optionList = in.readArrayList(SuspendLostStolenOptionListModel.class.getClassLoader());
		this.confirmOperations = in.readHashMap(ConfirmOperation.class.getClassLoader());
		// Reads a whole TellMeMoreModel, including its own BaseResponse part, through that class's
		// CREATOR; a null written by writeParcelable reads back as null.
		this.tellMeMore = in.readParcelable(TellMeMoreModel.class.getClassLoader());
	}

	@Override
	public void writeToParcel(android.os.Parcel dest, int flags) {
		// This order is the contract the Parcel constructor reads back, so a new field must be
		// added at the same position in both.
		super.writeToParcel(dest, flags);
		dest.writeString(message);
		dest.writeString(title);
		dest.writeParcelable(primaryAction, flags);
		dest.writeParcelable(secondaryAction, flags);
		dest.writeString(subHeading);
		dest.writeString(screenHeading);
		// writeList and writeMap tag each element with its type, so list items and map values must
		// be types that Parcel.writeValue accepts.
		dest.writeList(optionList);
		dest.writeMap(confirmOperations);
		dest.writeParcelable(tellMeMore, flags);
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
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

	public String getScreenHeading() {
		return screenHeading;
	}

	public void setScreenHeading(String screenHeading) {
		this.screenHeading = screenHeading;
	}

	public TellMeMoreModel getTellMeMore() {
		return tellMeMore;
	}

	public void setTellMeMore(TellMeMoreModel tellMeMore) {
		this.tellMeMore = tellMeMore;
	}

	public void setOptionList(List<SuspendLostStolenOptionListModel> optionList) {
		this.optionList = optionList;
	}

	public void setSubHeading(String subHeading) {
		this.subHeading = subHeading;
	}

	public HashMap<String, ConfirmOperation> getConfirmOperations() {
		return confirmOperations;
	}

	public List<SuspendLostStolenOptionListModel> getOptionList() {
		return optionList;
	}

	public void setConfirmOperations(
			HashMap<String, ConfirmOperation> confirmOperations) {
		this.confirmOperations = confirmOperations;
	}
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven(){
		// Builds the fragment from this model and wraps it in an event that replaces the current
		// fragment, passing the model again as the event's response.
		return ResponseHandlingEvent.createEventToReplaceFragment(SuspendLostStolenFragment.newInstance(this), this);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		SuspendLostStolenModel that = (SuspendLostStolenModel) o;
		// Returns true only when the superclass check and all nine fields agree, compared in the
		// order listed.
		return new EqualsBuilder().appendSuper(super.equals(o))
				.append(message,that.message)
				.append(title, that.title)
				.append(primaryAction, that.primaryAction)
				.append(secondaryAction, that.secondaryAction)
				.append(subHeading, that.subHeading)
				.append(screenHeading, that.screenHeading)
				.append(optionList, that.optionList)
				.append(confirmOperations, that.confirmOperations)
				.append(tellMeMore,that.tellMeMore).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the superclass value and the same nine fields that equals compares, so models
		// that are equal get the same hash code.
		return new HashCodeBuilder().appendSuper(super.hashCode())
				.append(message)
				.append(title)
				.append(primaryAction)
				.append(secondaryAction)
				.append(subHeading)
				.append(screenHeading)
				.append(optionList)
				.append(confirmOperations)
				.append(tellMeMore)
				.toHashCode();
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}
	
	/**
	 * Android finds this public static CREATOR to rebuild the model; createFromParcel defers to
	 * the protected Parcel constructor.
	 */
	public static final Parcelable.Creator<SuspendLostStolenModel> CREATOR = new Parcelable.Creator<SuspendLostStolenModel>() {
		@Override
		public SuspendLostStolenModel createFromParcel(Parcel in) {
				return new SuspendLostStolenModel(in);
		}

		@Override
		public SuspendLostStolenModel[] newArray(int size) {
			return new SuspendLostStolenModel[size];
		}
	};
}
