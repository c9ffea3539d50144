/*
 * Response for the continuity screen, opened as GeminiContinuityFragment through a
 * replace-fragment event when handled, and cached in DEEP mode. Its page data is set through
 * mutable properties after the (pageType, header) constructor runs. writeToParcel appends four
 * parcelables after the base fields, and the protected parcel constructor reads them back in the
 * same order. Adding a field therefore means changing both places.
 */
package com.cybemex.mobilefirst.gemini.model

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageInfo
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageMapInfo
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageModuleMapInfo
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.FivegSetupAllStepsModule
import unnamed.GeminiContinuityFragment

class GeminiContinuityModel : BaseResponse {
    var pageMapInfo: PageMapInfo? = null
    var pageInfo: PageInfo? = null

    var buttonMap: Map<String, Action>? = null

    var pageModuleMapInfo: PageModuleMapInfo? = null

    /**
     * This field is private and has no setter, so within the code shown it gets a value only from
     * a parcel.
     */
    private var fivegSetupAllStepsModule: FivegSetupAllStepsModule? = null

    override fun getCacheMode(): Int {
        return CacheMode.DEEP
    }

    constructor(pageType: String?, header: String?) : super(pageType, header)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeParcelable(pageMapInfo, flags)
        dest.writeParcelable(pageInfo, flags)
        dest.writeParcelable(pageModuleMapInfo, flags)
        dest.writeParcelable(fivegSetupAllStepsModule, flags)
    }

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(GeminiContinuityFragment.newInstance(this), this)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun requiresToBeSaveInCache(): Boolean {
        return true
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GeminiContinuityModel> = object : Parcelable.Creator<GeminiContinuityModel> {
            override fun createFromParcel(parcel: Parcel): GeminiContinuityModel {
                return GeminiContinuityModel(parcel)
            }

            override fun newArray(size: Int): Array<GeminiContinuityModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the base fields through super first, then pageMapInfo, pageInfo, pageModuleMapInfo and
     * fivegSetupAllStepsModule, each with its own class's loader. Any of them written as null
     * comes back as null.
     */
    protected constructor(`in`: Parcel) : super(`in`) {
        pageMapInfo = `in`.readParcelable(PageMapInfo::class.java.classLoader)
        pageInfo = `in`.readParcelable(PageInfo::class.java.classLoader)
        pageModuleMapInfo = `in`.readParcelable(PageModuleMapInfo::class.java.classLoader)
        fivegSetupAllStepsModule = `in`.readParcelable(FivegSetupAllStepsModule::class.java.classLoader)

    }
}
