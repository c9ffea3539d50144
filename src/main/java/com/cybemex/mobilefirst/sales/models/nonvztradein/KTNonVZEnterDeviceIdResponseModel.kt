/*
 * BaseResponse subclass that adds no state. Parcel writing is left wholly to BaseResponse.
 */
package com.cybemex.mobilefirst.sales.models.nonvztradein

import android.os.Parcel

import com.cybemex.mobilefirst.core.models.BaseResponse

class KTNonVZEnterDeviceIdResponseModel : BaseResponse {

    protected constructor() : super(null as Parcel?)

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        super.writeToParcel(dest, flags)
    }
}
