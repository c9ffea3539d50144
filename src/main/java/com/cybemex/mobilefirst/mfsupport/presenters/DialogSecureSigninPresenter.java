/*
 * Runs secure sign-in with a password dialog in place of the parent presenter's flow.
 * startSecureSignin stores the activity and model and opens the dialog; both fields are then used
 * by showPasswordDialog and by the page error callback, so it must be called before any request
 * can fail. When a page error carries a field error for the password, the spinner is hidden, a new
 * dialog is shown and the error message appears as a toast.
 */
package com.cybemex.mobilefirst.mfsupport.presenters;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.setup.models.account.secure.SecureSigninModel;
import com.cybemex.mobilefirst.setup.presenters.SecureSigninPresenter;

import unnamed.EventBus2;
import unnamed.SecureSigninCommand;

public class DialogSecureSigninPresenter extends SecureSigninPresenter {
    private AppCompatActivity activity;
    private SecureSigninModel secureSigninModel;

    public DialogSecureSigninPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo, CurrentBillPresenter currentBillPresenter, AnalyticsReporter analyticsReporter, EventBus2 mainEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, currentBillPresenter, analyticsReporter, mainEventBus, requestCache);
    }

    @Override
    public <R extends BaseResponse> Callback<R> getOnPageErrorCallback() {
        // Only errors whose type is "FieldErrors" (any case) and that include a field list are
        // acted on; any other page error is ignored by this callback.
        return new Callback<R>() {
            @Override
            public void notify(BaseResponse baseResponse) {
                // retrieve the type of error
                if (baseResponse.getBusinessError().getType() != null && baseResponse.getBusinessError().getType().equalsIgnoreCase("FieldErrors")) {
                    if (baseResponse.getBusinessError().getFieldErrorsList() != null) {
                        for (FieldErrors fieldErrors : baseResponse.getBusinessError().getFieldErrorsList()) {
                                // The field name is compared without regard to case, so "Password"
                                // also matches.
                                if(fieldErrors.getFieldName().equalsIgnoreCase("password")){
                                    hideProgressSpinner();
                                    showPasswordDialog();
                                    Toast.makeText(activity,fieldErrors.getMessage(),Toast.LENGTH_SHORT).show();
                                    // Stops at the first password error, so each failure gives at
                                    // most one new dialog and one toast.
                                    break;
                                }
                        }
                    }
                }
            }
        };
    }

    /**
     * Must run first, because the dialog and the toast both use the activity stored here.
     */
    public void startSecureSignin(AppCompatActivity appCompatActivity,SecureSigninModel model){
        this.activity = appCompatActivity;
        this.secureSigninModel = model;
        showPasswordDialog();
    }

    private SecureSigninCommand.SecureSigninDialogFragment showPasswordDialog() {
                // A new dialog is made on each call, holding the stored model and this presenter.
                SecureSigninCommand.SecureSigninDialogFragment secureSigninDialog = new SecureSigninCommand.SecureSigninDialogFragment(secureSigninModel,this);
                // The dialog's own toString is used as the fragment tag, so each instance gets its
                // own tag.
                secureSigninDialog.show(activity.getSupportFragmentManager(),
                        secureSigninDialog.toString());
                return secureSigninDialog;
    }
}
