/*
 * Carries the data for reviewing one offer on top of the base response: an offer code, message and
 * description, up to three Action buttons, a list of GetMoreDataAction entries and a
 * String-to-String map of extras. Parceling writes the base part first, then the fields in
 * declaration order, and the Parcel constructor mirrors that order exactly. equals and hashCode
 * both cover the base result and all eight fields. buildResponseHandlingEven passes this model to
 * RetailInjectable4.newInstance and wraps the result in a back-stack fragment-replace event.
 */
package com.cybemex.mobilefirst.ubiquitous.models.myoffers;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.ubiquitous.models.usage.getMoreData.GetMoreDataAction;

import java.util.List;
import java.util.Map;

import unnamed.RetailInjectable4;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class ReviewOfferModel extends BaseResponse
{
	public static final Parcelable.Creator<ReviewOfferModel> CREATOR = new Parcelable.Creator<ReviewOfferModel>() {
		@Override
		public ReviewOfferModel createFromParcel(Parcel in) {
			return new ReviewOfferModel(in);
		}

		@Override
		public ReviewOfferModel[] newArray(int size) {
			return new ReviewOfferModel[size];
		}
	};
	private String offerCode;
	private String message;
	private String description;
	private Action primaryAction;
	private Action secondaryAction;
	private Action tertiaryAction;
	private List<GetMoreDataAction> moreDataActions;
	/**
	 * Goes through ParcelableExtensor's readMap and writeMap pair rather than Parcel's own map
	 * methods, with the String key and value classes given on read.
	 */
	private Map<String, String> extras;

	public ReviewOfferModel(PageModel pageModel, BusinessError businessError) {
		super(pageModel, businessError);
	}

	/**
	 * The three Action reads must line up one-to-one with the primary, secondary and tertiary
	 * writes; swapping two of them would quietly swap the buttons after a round trip.
	 */
	protected ReviewOfferModel(Parcel in) {
		super(in);
		offerCode = in.readString();
		message = in.readString();
		description = in.readString();
		// Each action is read with Action's class loader so the Parcel can resolve the Action
		// type; a null action written by writeParcelable comes back as null.
		primaryAction = in.readParcelable(Action.class.getClassLoader());
		secondaryAction = in.readParcelable(Action.class.getClassLoader());
		tertiaryAction = in.readParcelable(Action.class.getClassLoader());
		moreDataActions = in.createTypedArrayList(GetMoreDataAction.CREATOR);
		extras = ParcelableExtensor.readMap(in, String.class, String.class);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(offerCode);
		dest.writeString(message);
		dest.writeString(description);
		dest.writeParcelable(primaryAction, flags);
		dest.writeParcelable(secondaryAction, flags);
		dest.writeParcelable(tertiaryAction, flags);
		dest.writeTypedList(moreDataActions);
		// Written last, so it is read last; a new field belongs either before this line and before
		// the readMap call, or after both.
		ParcelableExtensor.writeMap(dest, extras);
	}

	public String getOfferCode() {
		return offerCode;
	}

	public void setOfferCode(String offerCode) {
		this.offerCode = offerCode;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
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

	public Action getTertiaryAction() {
		return tertiaryAction;
	}

	public void setTertiaryAction(Action tertiaryAction) {
		this.tertiaryAction = tertiaryAction;
	}

	public List<GetMoreDataAction> getMoreDataActions() {
		return moreDataActions;
	}

	public void setMoreDataActions(List<GetMoreDataAction> moreDataActions) {
		this.moreDataActions = moreDataActions;
	}

	public Map<String, String> getExtras() {
		return extras;
	}

	public void setExtras(Map<String, String> extras) {
		this.extras = extras;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		ReviewOfferModel that = (ReviewOfferModel) obj;

		// Covers the same fields as hashCode, so a field added to one must be added to the other
		// to keep equal models hashing alike.
		return new EqualsBuilder()
				.appendSuper(super.equals(obj))
				.append(offerCode, that.offerCode)
				.append(message, that.message)
				.append(description, that.description)
				.append(primaryAction, that.primaryAction)
				.append(secondaryAction, that.secondaryAction)
				.append(tertiaryAction, that.tertiaryAction)
				.append(moreDataActions, that.moreDataActions)
				.append(extras, that.extras)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(19, 23)
				.appendSuper(super.hashCode())
				.append(offerCode)
				.append(message)
				.append(description)
				.append(primaryAction)
				.append(secondaryAction)
				.append(tertiaryAction)
				.append(moreDataActions)
				.append(extras)
				.toHashCode();
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(RetailInjectable4.newInstance(this), this);
	}
}
