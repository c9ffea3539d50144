package com.cybemex.mobilefirst.commonviews.models.atomic.behaviors

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.behaviors.PageVisibilityBehaviorModel

/**
 * Page behavior that asks for the camera permission when the page is shown. It adds no fields, so
 * its parcel holds only the behavior name.
 */
open class GetCameraPermissionBehaviorModel : PageVisibilityBehaviorModel {
    constructor(parcel: Parcel) : super(parcel)

    constructor() : super()

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GetCameraPermissionBehaviorModel> {
        override fun createFromParcel(parcel: Parcel): GetCameraPermissionBehaviorModel {
            return GetCameraPermissionBehaviorModel(parcel)
        }

        override fun newArray(size: Int): Array<GetCameraPermissionBehaviorModel?> {
            return arrayOfNulls(size)
        }
    }
}
