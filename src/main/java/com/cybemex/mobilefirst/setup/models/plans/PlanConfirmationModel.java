/*
 * Response model for the plan confirmation screen, carrying a heading, title, subtitle,
 * disclaimer, the confirmed plan data and two actions. Handling it builds a
 * PlanConfirmationFragment from this model and returns the replace-in-back-stack event for it,
 * whereas the review models use a plain replace. The fields are set only by the parcel
 * constructor, which reads them in the exact order writeToParcel wrote them.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.PlanConfirmationFragment;

public class PlanConfirmationModel extends BaseResponse {

	private String screenHeading;
	private String title;
	private String subTitle;
	private String disclaimer;
	Action primaryAction;
	Action secondaryAction;
	private VerizonPlansData plansData;

	public String getScreenHeading() {
		return screenHeading;
	}

	public String getTitle() {
		return title;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public VerizonPlansData getPlansData() {
		return plansData;
	}

	public Action getPrimaryAction() {
		return primaryAction;
	}

	public Action getSecondaryAction() {
		return secondaryAction;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		PlanConfirmationFragment planInternationalFragment
				= PlanConfirmationFragment.newInstance(this);
		return ResponseHandlingEvent
				.createReplaceFragmentEventInBackStack(planInternationalFragment, this);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.screenHeading);
		dest.writeString(this.title);
		dest.writeString(this.subTitle);
		dest.writeString(this.disclaimer);
		// plansData is written before the two actions even though it is declared after them; the
		// parcel constructor follows this write order, not the declaration order.
		dest.writeParcelable(this.plansData, flags);
		dest.writeParcelable(this.primaryAction, flags);
		dest.writeParcelable(this.secondaryAction, flags);
	}

	protected PlanConfirmationModel(Parcel in) {
		super(in);
		this.screenHeading = in.readString();
		this.title = in.readString();
		this.subTitle = in.readString();
		this.disclaimer = in.readString();
		this.plansData = in.readParcelable(VerizonPlansData.class.getClassLoader());
		// Action's class loader lets readParcelable rebuild the concrete action type, and an
		// action written as null comes back null.
		this.primaryAction =
				in.readParcelable(Action.class.getClassLoader());
		this.secondaryAction =
				in.readParcelable(Action.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<PlanConfirmationModel> CREATOR
			= new Parcelable.Creator<PlanConfirmationModel>() {
		public PlanConfirmationModel createFromParcel(Parcel source) {
			return new PlanConfirmationModel(source);
		}

		public PlanConfirmationModel[] newArray(int size) {
			return new PlanConfirmationModel[size];
		}
	};
}
