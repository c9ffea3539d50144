/*
 * Extends the base response with one nested view model and carries both through a parcel. The
 * superclass state is written first and the view model after it, and the Parcel constructor reads
 * them in that same order.
 */
package com.cybemex.mobilefirst.setup.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;

public class SignInResponse extends BaseResponse {

    private SignInViewModel viewModel;

    protected SignInResponse(Parcel in) {
        super(in);
        // super(in) must run first so that the base fields are used up before the view model is
        // read with this class's loader.
        this.viewModel = in.readParcelable(SignInResponse.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.viewModel, flags);
    }

    public static final Parcelable.Creator<SignInResponse> CREATOR = new Parcelable.Creator<SignInResponse>() {
        public SignInResponse createFromParcel(Parcel in) {
            return new SignInResponse(in);
        }

        public SignInResponse[] newArray(int size) {
            return new SignInResponse[size];
        }
    };


}
