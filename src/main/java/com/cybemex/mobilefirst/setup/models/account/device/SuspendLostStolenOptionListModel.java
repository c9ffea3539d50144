/*
 * Holds one option row for the suspend screen: an id, a label, an Action, action text and URL, a
 * browser URL, a page type and a string map of parameters. The row is parcelled field by field in
 * the fixed order documented on the constructor, with params going through ParcelableExtensor's
 * map helpers. equals and hashCode use only pageId, label, actionText, action, actionUrl and
 * pageType. Two rows that differ only in params or browserUrl therefore compare equal and hash
 * alike.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class SuspendLostStolenOptionListModel implements Parcelable{
	/**
	 * pageId has a setter but no getter here, yet it is still written to and read back from the
	 * Parcel.
	 */
	private String pageId, label, actionText, actionUrl, pageType, browserUrl;
	private Action action;
	private Map<String, String> params;

	/**
	 * Leaves every field null until the setters run.
	 */
	public SuspendLostStolenOptionListModel() {
	}

	/**
	 * Read order must mirror writeToParcel: pageId, label, action, actionText, actionUrl, params,
	 * browserUrl, pageType. A mismatch misreads every value that follows.
	 */
	protected SuspendLostStolenOptionListModel(Parcel in) {
		pageId = in.readString();
		label = in.readString();
		action = in.readParcelable(Action.class.getClassLoader());
		actionText = in.readString();
		actionUrl = in.readString();
		// Reads with String keys and String values, matching the ParcelableExtensor.writeMap call
		// in writeToParcel.
		params = ParcelableExtensor.readMap(in, String.class, String.class);
		browserUrl = in.readString();
		pageType = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Must stay in step with the constructor's reads; params sits between actionUrl and
		// browserUrl in both.
		dest.writeString(pageId);
		dest.writeString(label);
		// The nested Action is written with its class name, so readParcelable can rebuild it with
		// Action's class loader.
		dest.writeParcelable(action, flags);
		dest.writeString(actionText);
		dest.writeString(actionUrl);
		ParcelableExtensor.writeMap(dest, params);
		dest.writeString(browserUrl);
		dest.writeString(pageType);
	}

	public void setPageId(String pageId) {
		this.pageId = pageId;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getActionText() {
		return actionText;
	}

	public void setActionText(String actionText) {
		this.actionText = actionText;
	}

	public Action getAction() {
		return action;
	}

	public void setAction(Action action) {
		this.action = action;
	}

	public String getActionUrl() {
		return actionUrl;
	}

	public void setActionUrl(String actionUrl) {
		this.actionUrl = actionUrl;
	}

	public String getPageType() {
		return pageType;
	}

	public void setPageType(String pageType) {
		this.pageType = pageType;
	}

	public Map<String, String> getParams() {
		return params;
	}

	public void setParams(Map<String, String> params) {
		this.params = params;
	}

	public String getBrowserUrl() {
		return browserUrl;
	}

	public void setBrowserUrl(String browserUrl) {
		this.browserUrl = browserUrl;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		SuspendLostStolenOptionListModel that = (SuspendLostStolenOptionListModel) o;
		// Compares six fields and no superclass state; params and browserUrl are not part of
		// equality.
		return new EqualsBuilder()
				.append(pageId,that.pageId)
				.append(label,that.label)
                .append(actionText, that.actionText)
				.append(action, that.action)
				.append(actionUrl, that.actionUrl)
				.append(pageType, that.pageType).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same six fields as equals, keeping equal rows' hash codes equal.
		return new HashCodeBuilder()
				.append(pageId)
				.append(label)
				.append(actionText)
				.append(action)
				.append(actionUrl)
				.append(pageType)
				.toHashCode();
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

	/**
	 * Used whenever rows are decoded from a Parcel, including the option list that
	 * SuspendLostStolenModel reads with this class's loader.
	 */
	public static final Creator<SuspendLostStolenOptionListModel> CREATOR = new Creator<SuspendLostStolenOptionListModel>() {
		@Override
		public SuspendLostStolenOptionListModel createFromParcel(Parcel in) {
			return new SuspendLostStolenOptionListModel(in);
		}

		@Override
		public SuspendLostStolenOptionListModel[] newArray(int size) {
			return new SuspendLostStolenOptionListModel[size];
		}
	};
}
