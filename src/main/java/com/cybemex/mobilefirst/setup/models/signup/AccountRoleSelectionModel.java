/*
 * Response model for the account role selection step, carrying the setup header, page, footer,
 * business error and screen headers kept by SetupBaseResponseModel. When asked for its response
 * event, it has AccountRoleSelectionInjector build the screen from this model. It wraps that
 * screen in an event that replaces the current fragment in the back stack. It adds no fields of
 * its own, so parcelling is left wholly to the base class.
 */
package com.cybemex.mobilefirst.setup.models.signup;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.Map;

import unnamed.AccountRoleSelectionInjector;

public class AccountRoleSelectionModel extends SetupBaseResponseModel {
    public AccountRoleSelectionModel(SetupHeaderModel pageHeader, SetupPageModel pageModel, SetupFooterModel pageFooter, BusinessError businessError, Map<String, BaseResponse> screenHeaders) {
        super(pageHeader, pageModel, pageFooter, businessError, screenHeaders);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(AccountRoleSelectionInjector.inject(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Restores only base-class state, which matches writeToParcel writing nothing beyond the base
     * fields.
     */
    protected AccountRoleSelectionModel(Parcel in) {
        super(in);
    }

    public static final Creator<AccountRoleSelectionModel> CREATOR = new Creator<AccountRoleSelectionModel>() {
        @Override
        public AccountRoleSelectionModel createFromParcel(Parcel in) {
            return new AccountRoleSelectionModel(in);
        }

        @Override
        public AccountRoleSelectionModel[] newArray(int size) {
            return new AccountRoleSelectionModel[size];
        }
    };
}
