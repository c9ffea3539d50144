/*
 * Keeps a claim number and a string map of extras and parcels them after the BaseResponse part,
 * using ParcelableExtensor's string-map helpers for the map. buildResponseHandlingEven builds
 * OAuthSignInWebFragment from this model through its Kotlin companion object. It then wraps that
 * fragment in a replace-fragment event.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.HashMap;

import unnamed.OAuthSignInWebFragment;

public class TmpInsuranceClaimModel extends BaseResponse{
    private String claimNumber;
    private HashMap<String, String> extras;

    public TmpInsuranceClaimModel(String pageType, String screenName) {
        super(pageType, screenName);
    }

    protected TmpInsuranceClaimModel(Parcel in) {
        super(in);
        claimNumber = in.readString();
        // A new empty map is created first because the helper fills the map it is given; the claim
        // number is read before it, matching writeToParcel.
        this.extras = new HashMap<>();
        ParcelableExtensor.readStringMapFromParcel(in, this.extras);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(claimNumber);
        // Written after the claim number and read back in the same place by
        // readStringMapFromParcel.
        ParcelableExtensor.writeStringMapToParcel(dest, flags, this.extras);
    }

    public static final Parcelable.Creator<TmpInsuranceClaimModel> CREATOR = new Parcelable.Creator<TmpInsuranceClaimModel>() {
        @Override
        public TmpInsuranceClaimModel createFromParcel(Parcel in) {
            return new TmpInsuranceClaimModel(in);
        }

        @Override
        public TmpInsuranceClaimModel[] newArray(int size) {
            return new TmpInsuranceClaimModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven(){
        // The fragment is created through the Kotlin companion object's newInstance, which takes
        // this model.
        OAuthSignInWebFragment verificationCodeImpl = OAuthSignInWebFragment.Companion.newInstance(this);
        return ResponseHandlingEvent.createEventToReplaceFragment(verificationCodeImpl, this);
    }

    public void setClaimNumber(String claimNumber) {
        this.claimNumber = claimNumber;
    }

    /**
     * Stores the reference it is given and makes no copy, so later changes to that map show up
     * here.
     */
    public void setExtras(HashMap<String, String> extras) {
        this.extras = extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
