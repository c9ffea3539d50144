/*
 * Response for the BLE scan fallback dialog, shown as GeminiBleScanFallbackDialogFragment through
 * a back-stack replace event when handled. commonParser is set after construction, since the
 * public constructor takes only a page type and header. Parcelling builds on BaseResponse:
 * writeToParcel writes the base fields first, and the parcel constructor reads them through super
 * before commonParser, so both sides must keep that order. The response is cached in DEEP mode.
 */
package com.cybemex.mobilefirst.gemini.model

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.gemini.views.GeminiBleScanFallbackDialogFragment
import com.cybemex.mobilefirst.homesetup.net.tos.common.HomesetupCommonParserWithPage

class GeminiBleScanFallbackModel : BaseResponse, Parcelable {

    var commonParser: HomesetupCommonParserWithPage? = null

    override fun getCacheMode(): Int {
        return CacheMode.DEEP
    }

    constructor(pageType: String?, header: String?) : super(pageType, header)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeParcelable(commonParser, flags)
    }

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(GeminiBleScanFallbackDialogFragment.newInstance(this), this)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GeminiBleScanFallbackModel> = object : Parcelable.Creator<GeminiBleScanFallbackModel> {
            override fun createFromParcel(parcel: Parcel): GeminiBleScanFallbackModel {
                return GeminiBleScanFallbackModel(parcel)
            }

            override fun newArray(size: Int): Array<GeminiBleScanFallbackModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun requiresToBeSaveInCache(): Boolean {
        return true
    }

    protected constructor(`in`: Parcel) : super(`in`) {
        // A parser written as null comes back as null, since writeParcelable and readParcelable
        // both carry null.
        commonParser = `in`.readParcelable(HomesetupCommonParserWithPage::class.java.classLoader)
    }
}
