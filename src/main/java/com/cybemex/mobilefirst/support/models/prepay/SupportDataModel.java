/*
 * A BaseResponse subtype with no fields of its own, also annotated as a Dagger module.
 */
package com.cybemex.mobilefirst.support.models.prepay;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.BaseResponse;

@dagger.Module
public class SupportDataModel extends BaseResponse {

    protected SupportDataModel() {
        super((Parcel) null);
    }
}
