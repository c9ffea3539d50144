/*
 * Reply whose handling event wraps the held response in a SecureSigninCommand, instead of the
 * default event BaseResponse would build.
 */
package com.cybemex.mobilefirst.support.net.response;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.SecureSigninCommand;

public class DialogFragmentModel extends BaseResponse {

    public static final String TAG = "DialogFragmentModel";

    private BaseResponse response;

    protected DialogFragmentModel() {
        super((Parcel) null);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        SecureSigninCommand secureSignInCommand = new SecureSigninCommand(response);
        return new ResponseHandlingEvent(secureSignInCommand);
    }
}
