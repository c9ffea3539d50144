/*
 * Holds a media-app purchase response (a message, per-device summaries, per-line details, a single
 * action and an action list) and decides which screen shows it. buildResponseHandlingEven picks
 * one of three navigation events based on the actions list and the shouldPopAndUpdate flag, so
 * both setters must run before it is called. writeToParcel and the Parcel constructor carry the
 * fields in one fixed order, and equals and hashCode use the same four fields.
 */
package com.cybemex.mobilefirst.receipts.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersRdModel;

import java.util.List;

import unnamed.MediaAppPurchaseLandingFragment;
import unnamed.ViewOrdersLandingFragment;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class MediaAppPurchaseModel extends BaseResponse {

	/**
	 * Rebuilds instances through the Parcel constructor, which must read fields in the order
	 * writeToParcel wrote them.
	 */
	public static final Parcelable.Creator<MediaAppPurchaseModel> CREATOR = new Parcelable.Creator<MediaAppPurchaseModel>() {
		public MediaAppPurchaseModel createFromParcel(Parcel parcel) {
			return new MediaAppPurchaseModel(parcel);
		}

		public MediaAppPurchaseModel[] newArray(int paramInt) {
			return new MediaAppPurchaseModel[paramInt];
		}
	};

	/**
	 * Final, so each constructor sets it once and no setter exists.
	 */
	private final String message;
	private List<DeviceMediaAppSummaryModel> deviceSummaries;
	private Action action;
	private List<MediaAppPurchaseLineWiseDetailModel> lineWiseDetails;
	/**
	 * Checked by buildResponseHandlingEven; when null or empty, no view-orders tabs are built.
	 */
	private List<Action> actions;
	/**
	 * Set by the caller through setShouldPopAndUpdate and read only when actions is non-empty.
	 */
	private boolean shouldPopAndUpdate;

	/**
	 * Leaves every list, the action and the flag at null or false; callers fill them through the
	 * setters.
	 */
	public MediaAppPurchaseModel(PageModel page,
			BusinessError businessErrorModel, String message) {
		super(page, businessErrorModel);
		this.message = message;
	}

	public String getMessage() {
		return this.message;
	}

	public List<DeviceMediaAppSummaryModel> getDeviceSummaries() {
		return this.deviceSummaries;
	}

	public Action getAction() {
		return this.action;
	}

	public void setAction(Action action) {
		this.action = action;
	}

	public void setDeviceSummaries(
			List<DeviceMediaAppSummaryModel> deviceSummaries) {
		this.deviceSummaries = deviceSummaries;
	}

	public List<MediaAppPurchaseLineWiseDetailModel> getLineWiseDetails() {
		return this.lineWiseDetails;
	}

	public void setLineWiseDetails(
			List<MediaAppPurchaseLineWiseDetailModel> lineWiseDetails) {
		this.lineWiseDetails = lineWiseDetails;
	}

	public void setActions(List<Action> actions) {
		this.actions = actions;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		// Requires an exact class match, so a subclass instance never equals this class even with
		// the same fields.
		if (obj.getClass() != getClass()) {
			return false;
		} else {
			MediaAppPurchaseModel rhs = (MediaAppPurchaseModel) obj;
			// actions and shouldPopAndUpdate are not compared, so two models that differ only
			// there are equal.
			return new EqualsBuilder().append(message, rhs.message)
					.append(deviceSummaries, rhs.deviceSummaries).append(action, rhs.action)
					.append(lineWiseDetails, rhs.lineWiseDetails).isEquals();

		}
	}

	@Override
	public int hashCode() {
		// Uses the same four fields as equals, so equal objects always get equal hash codes.
		return new HashCodeBuilder().append(message).append(deviceSummaries)
				.append(action).append(lineWiseDetails).toHashCode();
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

	public ResponseHandlingEvent buildResponseHandlingEven() {
		ResponseHandlingEvent responseEvent = null;
		// There are three outcomes. Non-empty actions with the flag set pops and updates the
		// current fragment. Non-empty actions without the flag opens the view-orders tabs. Null or
		// empty actions opens the media-app landing screen on the back stack.
		if (actions != null && actions.size() > 0) {
			if(shouldPopAndUpdate) {
				responseEvent = ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
			} else {
				// The tab model takes this response's page type, presentation style and header,
				// plus the actions list.
				ViewOrdersRdModel viewOrderLandingModel = new ViewOrdersRdModel(
						this.getPageType(), this.getPresentationStyle(),
						this.getHeader(), actions);
				// Feeds this response into the tab model before the lookup. The index
				// indexOfPageType returns then becomes the current position; for example, 1 out of
				// three actions opens with the second entry selected.
				viewOrderLandingModel.updateFromResponse(this);
				int pos = viewOrderLandingModel.indexOfPageType(this);
				viewOrderLandingModel.setCurrentPosition(pos);

				responseEvent = ResponseHandlingEvent.createEventToReplaceFragment(
						ViewOrdersLandingFragment.newInstance(viewOrderLandingModel),
						viewOrderLandingModel);
			}
		} else {
			responseEvent = ResponseHandlingEvent.createReplaceFragmentEventInBackStack(MediaAppPurchaseLandingFragment.newInstance(this),
					this);
		}
		return responseEvent;
	}

	public boolean hasAction() {
		return this.action != null;
	}
	
	public boolean hasLineWiseDetails() {
		// False for both a null list and an empty one.
		return this.lineWiseDetails != null && !this.lineWiseDetails.isEmpty();
	}

	public void setShouldPopAndUpdate(boolean shouldPopAndUpdate) {
		this.shouldPopAndUpdate = shouldPopAndUpdate;
		
	}
	
	/**
	 * Reads message, device summaries, action, line details, the flag byte and the actions list in
	 * that order, matching writeToParcel; reordering either side corrupts every later field.
	 */
	public MediaAppPurchaseModel(Parcel in) {
		super(in);
		this.message = in.readString();
		this.deviceSummaries = in.createTypedArrayList(DeviceMediaAppSummaryModel.CREATOR);
		this.action = in.readParcelable(Action.class.getClassLoader());
		this.lineWiseDetails = in.createTypedArrayList(MediaAppPurchaseLineWiseDetailModel.CREATOR);
		this.shouldPopAndUpdate = in.readByte() != 0;
		this.actions = in.readArrayList(Action.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.message);
		dest.writeTypedList(this.deviceSummaries);
		dest.writeParcelable(this.action, flags);
		dest.writeTypedList(this.lineWiseDetails);
		// Stored as one byte, 1 for true and 0 for false; the reader treats any non-zero byte as
		// true.
		dest.writeByte((byte) (this.shouldPopAndUpdate ? 1 : 0));
		dest.writeList(this.actions);
	}
}
