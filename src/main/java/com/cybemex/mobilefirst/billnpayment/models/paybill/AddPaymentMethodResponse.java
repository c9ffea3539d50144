/*
 * Carries the server's answer for the add-payment-method screen: a title, a message, an optional
 * action, an acceptance flag and a list of page links, on top of the status code and message kept
 * by BaseResponse. When the response is handled, buildResponseHandlingEven wraps this object in a
 * new AddPaymentMethodFragment and requests a replace-fragment event that keeps the back stack.
 * requiresToBeSaveInCache marks every instance for caching. The Parcel constructor reads the
 * fields in the order writeToParcel writes them.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.BillOpenPageAction;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddPaymentMethodFragment;

public final class AddPaymentMethodResponse extends BaseResponse {
	/**
	 * Starts as an empty list, so getLinks returns an empty list rather than null until links are
	 * added. The Parcel constructor replaces it with the list it reads back.
	 */
	private List<BillOpenPageAction> links = new ArrayList<>();
	private String title;
	private String message;
	private Action action;
	private boolean accepted;

	public AddPaymentMethodResponse(String statusCode, String statusMessage) {
		super(statusCode, statusMessage);
	}

	@Override
    public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);

		dest.writeTypedList(links);
		dest.writeString(title);
		dest.writeString(message);
		// The action may be null. writeParcelable records that case, and readParcelable in the
		// Parcel constructor then returns null.
		dest.writeParcelable(action, flags);
		ParcelableExtensor.write(dest, accepted);
	}

	/**
	 * Returns the stored list itself, so callers add links to it directly; there is no setter.
	 */
	public List<BillOpenPageAction> getLinks() {
		return links;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Action getAction() {
		return action;
	}

	public void setAction(Action action) {
		this.action = action;
	}

	public boolean isAccepted() {
		return accepted;
	}

	public void setAccepted(boolean accepted) {
		this.accepted = accepted;
	}

	@Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(AddPaymentMethodFragment.newInstance(this), this);
	}

	@Override
    public boolean requiresToBeSaveInCache() {
		return true;
	}

	@Override
    public int describeContents() {
		return 0;
	}

	protected AddPaymentMethodResponse(Parcel in) {
		super(in);

		// Uses BillOpenPageAction.CREATOR to rebuild each element that writeTypedList wrote.
		links = in.createTypedArrayList(BillOpenPageAction.CREATOR);
		title = in.readString();
		message = in.readString();
		action = in.readParcelable(Action.class.getClassLoader());
		accepted = ParcelableExtensor.read(in);
	}

	public static final Parcelable.Creator<AddPaymentMethodResponse> CREATOR = new Parcelable.Creator<AddPaymentMethodResponse>() {
		@Override
        public AddPaymentMethodResponse createFromParcel(Parcel source) {
			return new AddPaymentMethodResponse(source);
		}

		@Override
        public AddPaymentMethodResponse[] newArray(int size) {
			return new AddPaymentMethodResponse[size];
		}
	};
}
