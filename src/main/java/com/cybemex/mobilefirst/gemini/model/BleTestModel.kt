/*
 * Carries the response for a BLE test screen and opens BleTestFragment for it when the response is
 * handled. Its fields move through a Parcel: writeToParcel writes them in a fixed order, and
 * BleTestModelCreator reads them back in that same order to rebuild the model, so the two must
 * change together.
 */
package com.cybemex.mobilefirst.gemini.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.gemini.net.tos.BleTestPage
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageInfo
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageMapInfo
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageModuleMapInfo
import unnamed.BleTestFragment

/**
 * moduleMap is the only field marked for Gson, under the JSON key "ModuleMap". The page type name
 * and header text are also handed to BaseResponse.
 */
class BleTestModel(private val pageTypeName: String? = null, private val headerText: String? = null, private var pageMapInfo: PageMapInfo? = null, private var pageInfo: PageInfo? = null, private var bleTestPage: BleTestPage? = null, @Expose @SerializedName("ModuleMap") val moduleMap: PageModuleMapInfo? = null) : BaseResponse(pageTypeName, headerText), Parcelable {

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(BleTestFragment.newInstance(this), this)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pageTypeName)
        dest.writeString(headerText)
        dest.writeParcelable(pageMapInfo, flags)
        dest.writeParcelable(pageInfo, flags)
        // 1 marks a following page, 0 marks a null page
        if (bleTestPage != null) {
            dest.writeInt(1)
            bleTestPage!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0);
        }
        dest.writeParcelable(moduleMap, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BleTestModel> = BleTestModelCreator()
    }

    class BleTestModelCreator : Parcelable.Creator<BleTestModel> {

        override fun createFromParcel(source: Parcel): BleTestModel {
            // Kotlin evaluates arguments left to right, so the reads follow the write order: two
            // strings, two parcelables, the flag, then the page when the flag is nonzero, then the
            // module map. Any mismatch with writeToParcel would shift every later read.
            return BleTestModel(source.readString(), source.readString(), source.readParcelable(BleTestModel::class.java.classLoader), source.readParcelable(BleTestModel::class.java.classLoader), if (source.readInt() != 0) BleTestPage.CREATOR.createFromParcel(source) else null, source.readParcelable(BleTestModel::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<BleTestModel?> {
            return arrayOfNulls(size)
        }

    }
}
