/*
 * Holds a page type, a primary action, a list of actions, a title, a heading and a description for
 * the screen built by SuspendTellMeMoreFragment. It is also parcelled inside
 * SuspendLostStolenModel. It keeps its own pageType field and overrides the BaseResponse getter
 * and setter to use it, so that value is parcelled separately after the superclass part. Reads
 * mirror writes in order, and equals and hashCode combine the superclass result with the same six
 * fields.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;

import unnamed.SuspendTellMeMoreFragment;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class TellMeMoreModel extends BaseResponse {

	private Action primaryAction;
	private List<Action> actionList;
	/**
	 * The overridden accessors use only this pageType; the public constructor passes its pageType
	 * to BaseResponse alone, so this field stays null until setPageType runs or a Parcel is read.
	 */
	private String pageType, title, screenHeading, desc;

	public TellMeMoreModel(String pageType, String screenName) {
		super(pageType, screenName);
	}

	protected TellMeMoreModel(Parcel in) {
		super(in);
		// Read right after the superclass data, in the same position writeToParcel writes it.
		this.pageType = in.readString();
		this.primaryAction = in.readParcelable(Action.class.getClassLoader());
		// Typed list decoded with Action.CREATOR, matching writeTypedList; a list written as null
		// reads back as null.
		this.actionList = in.createTypedArrayList(Action.CREATOR);
		this.title = in.readString();
		this.screenHeading = in.readString();
		this.desc = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(pageType);
		dest.writeParcelable(primaryAction, flags);
		dest.writeTypedList(actionList);
		dest.writeString(title);
		dest.writeString(screenHeading);
		dest.writeString(desc);
	}

	@Override
	public String getPageType() {
		return pageType;
	}

	@Override
	public void setPageType(String pageType) {
		this.pageType = pageType;
	}

	public Action getPrimaryAction() {
		return primaryAction;
	}

	public void setPrimaryAction(Action primaryAction) {
		this.primaryAction = primaryAction;
	}

	public List<Action> getActionList() {
		return actionList;
	}

	public void setActionList(List<Action> actionList) {
		this.actionList = actionList;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setScreenHeading(String screenHeading) {
		this.screenHeading = screenHeading;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven(){
		return ResponseHandlingEvent.createEventToReplaceFragment(SuspendTellMeMoreFragment.newInstance(this), this);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		TellMeMoreModel that = (TellMeMoreModel) o;
		// True only when the superclass check and all six fields agree, including this class's own
		// pageType.
		return new EqualsBuilder().appendSuper(super.equals(o))
				.append(pageType, that.pageType)
				.append(primaryAction, that.primaryAction)
				.append(actionList, that.actionList)
				.append(title,that.title)
				.append(screenHeading,that.screenHeading)
				.append(desc,that.desc).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the superclass value and the same six fields that equals compares, so equal
		// models hash alike.
		return new HashCodeBuilder().appendSuper(super.hashCode()).append(pageType)
				.append(primaryAction)
				.append(actionList)
				.append(title)
				.append(screenHeading)
				.append(desc)
				.toHashCode();
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Used both when this model is parcelled alone and when SuspendLostStolenModel reads its
	 * nested tellMeMore.
	 */
	public static final Parcelable.Creator<TellMeMoreModel> CREATOR = new Parcelable.Creator<TellMeMoreModel>() {
		@Override
		public TellMeMoreModel createFromParcel(Parcel in) {
			return new TellMeMoreModel(in);
		}

		@Override
		public TellMeMoreModel[] newArray(int size) {
			return new TellMeMoreModel[size];
		}
	};
}
