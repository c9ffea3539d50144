/*
 * Holds the response for a bonus-loss screen: a message, a list of summaries, two button actions
 * and a confirm operation, on top of the page model and business error kept by BaseResponse. The
 * model moves between Android components as a Parcelable. It writes the superclass state first and
 * then its own fields in a fixed order, and the Parcel constructor reads them back in that same
 * order. buildResponseHandlingEven hands the model to a BonusLossFragment and wraps that fragment
 * in a replace-fragment event on the back stack.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.List;

import unnamed.BonusLossFragment;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class BonusLossModel extends BaseResponse {

	private String message;
	/**
	 * Written through ParcelableExtensor and read back with SummaryModel's class loader.
	 */
	private List<SummaryModel> summaries;
	private Action primaryButtonAction;
	private Action secondaryButtonAction;
	private ConfirmOperation confirmOperation;
	
	/**
	 * Leaves every field declared here null until the setters fill them.
	 */
	public BonusLossModel(PageModel pageModel, BusinessError businessError) {
		super(pageModel, businessError);
	}

	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	@Override
	public PageModel getPageModel() {
		return pageModel;
	}
	@Override
	public void setPageModel(PageModel pageModel) {
		this.pageModel = pageModel;
	}

	public List<SummaryModel> getSummaries() {
		return summaries;
	}

	public void setSummaries(List<SummaryModel> summaries) {
		this.summaries = summaries;
	}

	public Action getPrimaryButtonAction() {
		return primaryButtonAction;
	}

	public void setPrimaryButtonAction(Action primaryButtonAction) {
		this.primaryButtonAction = primaryButtonAction;
	}

	public Action getSecondaryButtonAction() {
		return secondaryButtonAction;
	}

	public void setSecondaryButtonAction(Action secondaryButtonAction) {
		this.secondaryButtonAction = secondaryButtonAction;
	}

	public ConfirmOperation getConfirmOperation() {
		return confirmOperation;
	}

	public void setConfirmOperation(ConfirmOperation confirmOperation) {
		this.confirmOperation = confirmOperation;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Superclass data goes first because the Parcel constructor calls super(in) before reading
		// anything. The writes below must keep the order of the reads there, or each field would
		// pick up another field's bytes.
		super.writeToParcel(dest, flags);
		dest.writeString(message);
		// The page model is written at this position, and the constructor reassigns it from the
		// same position.
		dest.writeParcelable(pageModel, flags);
		ParcelableExtensor.write( dest, flags, summaries);
		dest.writeParcelable(primaryButtonAction, flags);
		dest.writeParcelable(secondaryButtonAction, flags);
		dest.writeParcelable(confirmOperation, flags);
	}
	
	/**
	 * Rebuilds the model step for step in the order writeToParcel writes it. A value written as
	 * null by writeParcelable comes back as null.
	 */
	protected BonusLossModel(Parcel in) {
		super(in);
		message = in.readString();
		pageModel = in.readParcelable(PageModel.class.getClassLoader());
		summaries = ParcelableExtensor.read( in, SummaryModel.class.getClassLoader());
		primaryButtonAction = in.readParcelable(Action.class.getClassLoader());
		secondaryButtonAction = in.readParcelable(Action.class.getClassLoader());
		confirmOperation = in.readParcelable(ConfirmOperation.class.getClassLoader());
	}

	public static final Creator<BonusLossModel> CREATOR = new Creator<BonusLossModel>() {
		@Override
		public BonusLossModel createFromParcel(Parcel in) {
			return new BonusLossModel(in);
		}

		@Override
		public BonusLossModel[] newArray(int size) {
			return new BonusLossModel[size];
		}
	};

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		BonusLossModel that = (BonusLossModel) o;

		// Combines the superclass comparison with the five fields declared here. pageModel is not
		// appended here, so any part it plays comes from super.equals.
		return new EqualsBuilder()
				.appendSuper(super.equals(o))
				.append(message, that.message)
				.append(summaries, that.summaries)
				.append(primaryButtonAction, that.primaryButtonAction)
				.append(secondaryButtonAction, that.secondaryButtonAction)
				.append(confirmOperation, that.confirmOperation)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the superclass hash plus the same five fields as equals, so equal models produce
		// equal hashes.
		return new HashCodeBuilder(19, 23)
				.appendSuper(super.hashCode())
				.append(message)
				.append(summaries)
				.append(primaryButtonAction)
				.append(secondaryButtonAction)
				.append(confirmOperation)
				.toHashCode();
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The fragment receives this model through newInstance, and the same model is also passed
		// to the event.
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(BonusLossFragment.newInstance(this), this);
	}
}
