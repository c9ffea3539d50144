/*
 * Wraps a VerizonPackage and an optional hybrid image map list in a page response and shows them
 * in AddOnsManageFragment. The base response writes and reads its own part first, followed by the
 * package and then the image list. The Parcel constructor and writeToParcel must keep that order.
 */
package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.AddOnsManageFragment

class VerizonPackageResponse : BaseResponse {

    val verizonPackage: VerizonPackage

    var hybridImageMapList: HybridImageMapList? = null

    constructor(pageType: String,
                header: String,
                presentationStyle: String,
                verizonPackage: VerizonPackage) :
            super(pageType, header, presentationStyle) {
        this.verizonPackage = verizonPackage
    }

    private constructor(parcel: Parcel) : super(parcel) {
        // The non-null assertion throws NullPointerException if the parcel held null for the
        // package.
        verizonPackage = parcel.readParcelable<VerizonPackage>(VerizonPackage::class.java.classLoader)!!
        hybridImageMapList = parcel.readParcelable(HybridImageMapList::class.java.classLoader)

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeParcelable(verizonPackage, flags)
        dest.writeParcelable(hybridImageMapList, flags)
    }

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        val responseHandlingEvent: ResponseHandlingEvent
        val manageFragment = AddOnsManageFragment.newInstance(this) as Fragment
        // Uses an add-same-fragment event rather than a replace, and passes this response to the
        // new fragment.
        responseHandlingEvent = ResponseHandlingEvent.createEventToAddSameFragment(manageFragment, this)
        return responseHandlingEvent
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<VerizonPackageResponse> {
        override fun createFromParcel(parcel: Parcel): VerizonPackageResponse {
            return VerizonPackageResponse(parcel)
        }

        override fun newArray(size: Int): Array<VerizonPackageResponse?> {
            return arrayOfNulls(size)
        }
    }

}
