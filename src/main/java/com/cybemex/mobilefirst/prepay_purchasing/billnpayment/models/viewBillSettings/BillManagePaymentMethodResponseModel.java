/*
 * Wraps a base response with a module map and a page, and picks which fragment to show based on
 * whether the module map has saved payment methods.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.CartInjector;
import unnamed.DeviceInjector;

public class BillManagePaymentMethodResponseModel extends BaseResponse {

	public BillManagePaymentMethodModuleMap getModuleMap() {
		return moduleMap;
	}

	private BillManagePaymentMethodModuleMap moduleMap;
    private BillManagePaymentMethodPage page;

    public BillManagePaymentMethodPage getPage() {
        return page;
    }


    /**
     * The base class's fields come first in the Parcel. super(in) must therefore run before the
     * two reads here, just as writeToParcel calls super first.
     */
    protected BillManagePaymentMethodResponseModel(Parcel in) {
        super(in);
        moduleMap = in.readParcelable(BillManagePaymentMethodModuleMap.class
                .getClassLoader());
        page = in.readParcelable(BillManagePaymentMethodPage.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeParcelable(moduleMap, flags);
        dest.writeParcelable(page, flags);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
		// Requires a non-null moduleMap. With at least one saved method, the replacement fragment
		// comes from DeviceInjector.create. Otherwise, for a null or empty list, it comes from
		// CartInjector.create. Both paths build a back-stack replace event carrying this response.
		if (moduleMap.hasSavedPaymentMethods()){
			return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
					DeviceInjector.create(this), this);
		} else {
			return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
					CartInjector.create(this), this);
		}

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BillManagePaymentMethodResponseModel> CREATOR = new Parcelable.Creator<BillManagePaymentMethodResponseModel>() {
        @Override
        public BillManagePaymentMethodResponseModel createFromParcel(Parcel in) {
            return new BillManagePaymentMethodResponseModel(in);
        }

        @Override
        public BillManagePaymentMethodResponseModel[] newArray(int size) {
            return new BillManagePaymentMethodResponseModel[size];
        }
    };
}
