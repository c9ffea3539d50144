/*
 * Holds the content of a manage-payment-methods module: page actions, saved payment methods, an
 * auto-pay flag, the selected method, nested bill settings, a landing page and four display
 * strings. It is filled only from a Parcel, and writeToParcel mirrors the constructor's read
 * order. getDisplayLabel turns a saved method into a label string, choosing the format by the
 * method's runtime type.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.paybill.CheckingAccountViewModel;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.paybill.CreditCardViewModel;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.paybill.SavedPaymentMethod;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillLandingPage;

import java.util.List;

public class BillManagePaymentMethodModuleMap  implements Parcelable {


	private List<OpenPageAction> pageActions;
	private List<SavedPaymentMethod> savedPaymentMethods;
	private ManageBillSettingsModuleMap manageSettings;

	public List<OpenPageAction> getPageActions() {
		return pageActions;
	}

	public List<SavedPaymentMethod> getSavedPaymentMethods() {
		return savedPaymentMethods;
	}

	/**
	 * Returns false both when the list is null and when it is empty, so callers can test this
	 * before indexing.
	 */
	public boolean hasSavedPaymentMethods() {
		return savedPaymentMethods != null && savedPaymentMethods.size() > 0;
	}

	private boolean autoPayEnabled;
	private SavedPaymentMethod selectedPaymentMethod;
	private BillLandingPage landingPage;
	private String message;
	private String heading;
	private String subheading;
	private String footnote;

	/**
	 * Unlike hasSavedPaymentMethods, there is no null check here: a null list or a position out of
	 * range throws.
	 */
	public SavedPaymentMethod getSavedPaymentMethod(int pos) {
		return savedPaymentMethods.get(pos);
	}

	public String getMessage() {
		return message;
	}

	public String getHeading() {
		return heading;
	}

	public String getSubheading() {
		return subheading;
	}

	public String getFootnote() {
		return footnote;
	}

	public ManageBillSettingsModuleMap getManageSettings() {
		return manageSettings;
	}

	public BillLandingPage getLandingPage() {
		return landingPage;
	}

	// Credit cards are labelled as "<status>%<label>"
	public String getDisplayLabel(int pos) {
		String result = "";
		SavedPaymentMethod savedPaymentMethod = savedPaymentMethods.get(pos);
		StringBuilder builder = new StringBuilder();
		// A checking account uses its own label unchanged. A credit card joins status and label
		// with a percent sign, and each null part becomes empty: status Expired with label Visa
		// 1234 gives Expired%Visa 1234, and a null status gives %Visa 1234. Any other type returns
		// the empty string result started with.
		if (savedPaymentMethod instanceof CheckingAccountViewModel) {
			result = ((CheckingAccountViewModel) savedPaymentMethod)
					.getDisplayLabel();

		} else if (savedPaymentMethod instanceof CreditCardViewModel) {
			CreditCardViewModel creditCardViewModel = (CreditCardViewModel) savedPaymentMethod;
			builder.append(creditCardViewModel.getStatusText() != null ? creditCardViewModel
					.getStatusText() : "");
			builder.append("%");
			builder.append(creditCardViewModel.getDisplayLabel() != null ? creditCardViewModel
					.getDisplayLabel() : "");
			result = builder.toString();
		}
		return result;
	}

	protected BillManagePaymentMethodModuleMap(Parcel in) {
		// Generic list read: each element carries its type, resolved with OpenPageAction's loader.
		// It pairs with writeList in writeToParcel.
		pageActions = in.readArrayList(OpenPageAction.class.getClassLoader());
		savedPaymentMethods = ParcelableExtensor
				.read(in, getClass().getClassLoader());
		// Reads back the 1 or 0 that writeToParcel writes for the flag. Only 1 gives true.
		autoPayEnabled = in.readInt() == 1;
		selectedPaymentMethod = in.readParcelable(SavedPaymentMethod.class.getClassLoader());
		manageSettings = in.readParcelable(ManageBillSettingsModuleMap.class.getClassLoader());
		landingPage = in.readParcelable(BillLandingPage.class.getClassLoader());
		message = in.readString();
		heading = in.readString();
		subheading = in.readString();
		footnote = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeList(pageActions);
		ParcelableExtensor.write(dest, flags, savedPaymentMethods);
		dest.writeInt(autoPayEnabled ? 1 : 0);
		dest.writeParcelable(selectedPaymentMethod, flags);
		dest.writeParcelable(manageSettings, flags);
		dest.writeParcelable(landingPage, flags);
		dest.writeString(message);
		dest.writeString(heading);
		dest.writeString(subheading);
		dest.writeString(footnote);
	}


	public static final Creator<BillManagePaymentMethodModuleMap> CREATOR = new Creator<BillManagePaymentMethodModuleMap>() {
		@Override
		public BillManagePaymentMethodModuleMap createFromParcel(Parcel in) {
			return new BillManagePaymentMethodModuleMap(in);
		}

		@Override
		public BillManagePaymentMethodModuleMap[] newArray(int size) {
			return new BillManagePaymentMethodModuleMap[size];
		}
	};
}
