/*
 * Adapts the app SDK's FIDO2 protocol to Android by passing each registration or authentication
 * request to Fido2IntentHelperActivity and turning the Intent it returns into a FidoOut.
 * Construction accepts only the local client location, init must first pass the base class init,
 * and process then dispatches on the operation named in fidoIn.uafIntent. Policy-only checks,
 * listing and deletion report SUCCESS without starting the helper activity.
 */
package com.dorrotro.android.client.appsdk.fido2;

import android.content.Context;
import android.content.Intent;

import com.dorrotro.android.client.appsdk.FidoIn;
import com.dorrotro.android.client.appsdk.FidoOut;
import com.dorrotro.android.client.appsdk.IAppSDK;
import com.dorrotro.android.client.appsdk.ProtocolType;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.common.AppSdkBase;
import com.dorrotro.android.client.appsdk.jsonapi.Message;
import com.dorrotro.android.client.utils.ActivityStarter;
import com.dorrotro.android.client.utils.Logger;

import java.security.InvalidParameterException;

public class Fido2AppSDKProxy extends AppSdkBase {
    public final String TAG = Fido2AppSDKProxy.class.getSimpleName();

    /**
     * Every location other than LOCAL_CLIENT throws ClassNotFoundException, so no proxy object
     * exists for any other location.
     */
    public Fido2AppSDKProxy(IAppSDK.ClientLocation clientLocation) throws ClassNotFoundException {
        super();
        switch (clientLocation) {
            case LOCAL_CLIENT:
                mClientLocation = clientLocation;
                break;
            default:
                throw new ClassNotFoundException("Unsupported location:" + clientLocation);
        }
    }

    @Override
    public ProtocolType getProtocolType() {
        return ProtocolType.FIDO2;
    }

    @Override
    public ResultType init(Context context) {
        // The base init runs first, and any non-SUCCESS result from it is returned unchanged
        // before the location is checked.
        ResultType result = super.init(context);
        if (result != ResultType.SUCCESS) {
            Logger.e(TAG, "AppSDKBase init failed with error: " + result.toString());
            return result;
        }

        switch (mClientLocation) {
            case LOCAL_CLIENT:
                Logger.i(TAG, "Using Local client.");
                return ResultType.SUCCESS;

            default:
                throw new InvalidParameterException("Unsupported location:" + mClientLocation);
        }
    }



    @Override
    public FidoOut process(FidoIn fidoIn) {
        // The timer is paired with endTimer in the finally block, so it is closed even when
        // assertState or the operation lookup throws.
        Logger.startTimer(TAG, TAG + ":process");
        ResultType processResultType;
        try {
            assertState();

            FidoOut fidoOut = new FidoOut();


            // uafIntent must hold the exact name of a Message.OperationID constant; Enum.valueOf
            // throws IllegalArgumentException otherwise, and that exception leaves process.
            Message.OperationID operation = Message.OperationID.valueOf(fidoIn.uafIntent);
            switch (operation) {
                // A policy-only check succeeds without starting the FIDO2 operation
                case INIT_REG:
                case INIT_AUTH:
                case INIT_OOB_REG:
                case INIT_OOB_AUTH:
                    if (fidoIn.checkPolicyOnly) {
                        fidoOut.fidoStatus = ResultType.SUCCESS;
                    } else {
                        Intent intent = new Intent();
                        // The extra keys are the Fido2Constants enum names that the helper
                        // activity reads back in onCreate.
                        intent.putExtra(Fido2Constants.RequestParam.FIDO2_Request.name(), fidoIn.fidoRequest);
                        intent.putExtra(Fido2Constants.RequestParam.FIDO2_Operation.name(), fidoIn.uafIntent);
                        Logger.e(TAG, "process: " + intent.getExtras());
                        intent.setClass(fidoIn.callerActivity, Fido2IntentHelperActivity.class);
                        // The returned Intent carries the helper's response JSON and status name;
                        // when it is null, fidoResponse and fidoStatus keep FidoOut's defaults.
                        intent = (Intent) ActivityStarter.startActivityForResult(fidoIn.callerActivity, intent, null, 0);
                        if (intent != null) {
                            fidoOut.fidoResponse = intent.getStringExtra(Fido2Constants.ResponseParam.FIDO2_Response.name());
                            // The status string is the ResultType.name() written by
                            // finishWithStatus, so valueOf maps it back to the same constant.
                            fidoOut.fidoStatus = ResultType.valueOf(intent.getStringExtra(
                                    Fido2Constants.ResponseParam.FIDO2_Status.name()));
                        }
                    }
                    break;

                case LIST_REG:
                // Listing and deletion only report SUCCESS here and leave fidoResponse unset.
                case DELETE_REG:
                    processResultType = ResultType.SUCCESS;
                    fidoOut.fidoStatus = processResultType;
                    break;

                default:
                    // Any other operation is answered with PROTOCOL_ERROR rather than an
                    // exception.
                    fidoOut.fidoStatus = ResultType.PROTOCOL_ERROR;
                    break;
            }

            return fidoOut;
        }
        finally {
            Logger.endTimer(TAG, TAG + ":process");
        }
    }
}
