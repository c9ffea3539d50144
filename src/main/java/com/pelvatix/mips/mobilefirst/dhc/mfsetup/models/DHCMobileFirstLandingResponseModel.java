/*
 * An empty response model whose protected constructor hands its base class a null Parcel.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.BaseResponse;

public class DHCMobileFirstLandingResponseModel extends BaseResponse {

    protected DHCMobileFirstLandingResponseModel() {
        super((Parcel) null);
    }

}
