/*
 * A setup response whose handling event replaces the current fragment with an OAuth sign-in web
 * fragment built from this model. It adds no fields of its own, so constructing and parceling both
 * simply delegate to SetupBaseResponseModel.
 */
package com.cybemex.mobilefirst.setup.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;

import java.util.Map;

import unnamed.OAuthSignInWebFragment;

public class OAuthSignInModel extends SetupBaseResponseModel {
    public OAuthSignInModel(SetupHeaderModel header, SetupPageModel page, SetupFooterModel footer, BusinessError businessError, Map<String, BaseResponse> pageMap) {
        super(header, page, footer, businessError, pageMap);
    }

    /**
     * The same instance is passed both to the fragment factory and as the event's response.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {

        return  ResponseHandlingEvent.createEventToReplaceFragment(OAuthSignInWebFragment.Companion.newInstance(this), this);
    }

    /**
     * A separate CREATOR makes a parcelled instance come back as OAuthSignInModel and not as the
     * base class.
     */
    public static final Parcelable.Creator<OAuthSignInModel> CREATOR = new Creator<OAuthSignInModel>() {
        @Override
        public OAuthSignInModel createFromParcel(Parcel source) {
            return new OAuthSignInModel(source);
        }

        @Override
        public OAuthSignInModel[] newArray(int size) {
            return new OAuthSignInModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected OAuthSignInModel(Parcel in) {
        super(in);
    }
}
