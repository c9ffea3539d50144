/*
 * Wraps the page info for an AR guide dialog and shows it as GeminiARGuideDialogFragment when
 * handled. Only guidePageInfo goes into the parcel, and the creator rebuilds the model from it
 * alone. The page type is therefore derived again from the page info, and the header is always the
 * empty string passed to BaseResponse.
 */
package com.cybemex.mobilefirst.gemini.model

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.gemini.net.response.GeminiARGuidePageInfo
import com.cybemex.mobilefirst.gemini.views.GeminiARGuideDialogFragment

class GeminiARGuideModel(val guidePageInfo: GeminiARGuidePageInfo? = null) : BaseResponse(guidePageInfo?.pageType, "") {

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(GeminiARGuideDialogFragment.newInstance(this), this)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 1 marks a following page info, 0 marks a null one
        if (guidePageInfo != null) {
            dest.writeInt(1)
            // This is written with flags 0, whatever flags the caller passed. The creator reads it
            // straight from the same parcel through GeminiARGuidePageInfo.CREATOR.
            guidePageInfo.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeminiARGuideModel> = GeminiARGuideModelCreator()
    }

    class GeminiARGuideModelCreator : Parcelable.Creator<GeminiARGuideModel> {

        override fun createFromParcel(source: Parcel): GeminiARGuideModel {
            return GeminiARGuideModel(if (source.readInt() != 0)GeminiARGuidePageInfo.CREATOR.createFromParcel(source) else null)
        }

        override fun newArray(size: Int): Array<GeminiARGuideModel?> {
            return arrayOfNulls(size)
        }

    }
}
