/*
 * Wraps the page info for an AR tutorial dialog together with a full-screen image flag, and shows
 * GeminiARTutorialDialogFragment when handled. Parcelling writes a presence flag, then the page
 * info if present, then the boolean as 1 or 0. The header is always empty, and the page type comes
 * from the page info.
 */
package com.cybemex.mobilefirst.gemini.model

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.gemini.net.response.GeminiARGuidePageInfo
import com.cybemex.mobilefirst.gemini.views.GeminiARTutorialDialogFragment

class GeminiARTutorialModel(val guidePageInfo: GeminiARGuidePageInfo? = null, val fullScreenImage: Boolean = false) : BaseResponse(guidePageInfo?.pageType, "") {

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(GeminiARTutorialDialogFragment.newInstance(this), this)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 1 marks a following page info, 0 marks a null one
        if (guidePageInfo != null) {
            dest.writeInt(1)
            guidePageInfo.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt((if (fullScreenImage) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeminiARTutorialModel> = GeminiARTutorialModelCreator()
    }

    class GeminiARTutorialModelCreator : Parcelable.Creator<GeminiARTutorialModel> {

        override fun createFromParcel(source: Parcel): GeminiARTutorialModel {
            // Argument order matters here: the presence flag and the page info are read before the
            // boolean. For example, a parcel holding 1, the page info, then 1 yields a model with
            // that page and fullScreenImage true.
            return GeminiARTutorialModel(if (source.readInt() != 0)GeminiARGuidePageInfo.CREATOR.createFromParcel(source) else null, source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<GeminiARTutorialModel?> {
            return arrayOfNulls(size)
        }

    }
}
