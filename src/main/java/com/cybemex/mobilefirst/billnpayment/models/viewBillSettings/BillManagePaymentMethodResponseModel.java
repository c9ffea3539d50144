/*
 * Response model for the manage-payment-method screen, combining the module map of saved methods
 * with the page content. The caller passes in the type and title rather than having them read from
 * the page. buildResponseHandlingEven picks the fragment by whether the module map holds any saved
 * payment method. In both cases it pushes a back-stack replacement that carries this response.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;

import unnamed.ActivateDeviceInjectorE;
import unnamed.ManagePaymentMethodFragment;

public class BillManagePaymentMethodResponseModel extends BaseResponse {
    private BillManagePaymentMethodModuleMap moduleMap;
    private BillManagePaymentMethodPage page;

    public BillManagePaymentMethodModuleMap getModuleMap() {
        return moduleMap;
    }

    public BillManagePaymentMethodPage getPage() {
        return page;
    }

    public BillManagePaymentMethodResponseModel(String pageType, String title, BillManagePaymentMethodModuleMap moduleMap,
                                                BillManagePaymentMethodPage page, BusinessError error) {
        super(pageType, title);
        this.moduleMap = moduleMap;
        this.page = page;
        // businessError is inherited from BaseResponse and is assigned directly here.
        this.businessError = error;
    }

    /**
     * Reads the base fields through super(in), then moduleMap and page, in the order writeToParcel
     * writes them.
     */
    protected BillManagePaymentMethodResponseModel(Parcel in) {
        super(in);
        this.moduleMap = in.readParcelable(BillManagePaymentMethodModuleMap.class.getClassLoader());
        this.page = in.readParcelable(BillManagePaymentMethodPage.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.moduleMap, flags);
        dest.writeParcelable(this.page, flags);
    }

    public static final Parcelable.Creator<BillManagePaymentMethodResponseModel> CREATOR = new Parcelable.Creator<BillManagePaymentMethodResponseModel>() {
        @Override
        public BillManagePaymentMethodResponseModel createFromParcel(Parcel source) {
            return new BillManagePaymentMethodResponseModel(source);
        }

        @Override
        public BillManagePaymentMethodResponseModel[] newArray(int size) {
            return new BillManagePaymentMethodResponseModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // moduleMap must not be null here. A module map with one saved method leads to
        // ActivateDeviceInjectorE, and a null or empty list leads to ManagePaymentMethodFragment.
        if(moduleMap.hasSavedPaymentMethods()){
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                    ActivateDeviceInjectorE.newInstance(this), this);
        }else{
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                    ManagePaymentMethodFragment.newInstance(this), this);
        }
    }





    @Override
    public int describeContents() {
        return 0;
    }
}
