/*
 * MacroResponse subclass that adds its own CREATOR so parcels rebuild this exact type. It writes
 * nothing beyond the superclass and returns no response event.
 */
package com.cybemex.mobilefirst.setup.models.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.MacroResponse;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;

public class AccountProfileMacroResponse extends MacroResponse {

	protected AccountProfileMacroResponse(Parcel in) {
		super(in);
	}
	
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// Returns null, so no ResponseHandlingEvent is produced for this model.
		return null;
	}

	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	public static Parcelable.Creator<AccountProfileMacroResponse> CREATOR = new Parcelable.Creator() {
		public AccountProfileMacroResponse createFromParcel(Parcel in) {
			return new AccountProfileMacroResponse(in);
		}

		public AccountProfileMacroResponse[] newArray(int size) {
			return new AccountProfileMacroResponse[size];
		}
	};
}
