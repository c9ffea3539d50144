/*
 * Carries a page response whose content sits in a separately assigned parser, and turns it into an
 * event that shows a GeminiSetupCompleteFragment built from this model. BaseResponse gets the page
 * type and header at construction, and parser is set later through its public setter. Parceling
 * writes the base fields first and the parser last, and the Parcel constructor reads them back in
 * that same order.
 */
package com.cybemex.mobilefirst.gemini.model

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.homesetup.net.tos.common.HomesetupCommonParserWithPage
import unnamed.GeminiSetupCompleteFragment

/**
 * The class is open, so a subclass that adds fields has to write them after these and read them
 * after super in the same sequence.
 */
open class GeminiSetupCompleteModel : BaseResponse, Parcelable {
    var parser: HomesetupCommonParserWithPage? = null

    /**
     * parser stays null here, so it must be assigned before use.
     */
    constructor(pageType: String?, header: String?):super(pageType, header)

    /**
     * Requests DEEP caching no matter what the model holds.
     */
    override fun getCacheMode() = CacheMode.DEEP

    override fun buildResponseHandlingEven(): ResponseHandlingEvent =
        ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
            GeminiSetupCompleteFragment.newInstance(this),
            this
        )

    /**
     * super consumes the base fields first, matching writeToParcel, and reading the parser earlier
     * would misalign the parcel.
     */
    protected constructor(`in`: Parcel) : super(`in`) {
        // The parser class's own loader is needed to instantiate it, and a null written parser
        // reads back as null.
        parser = `in`.readParcelable(HomesetupCommonParserWithPage::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // A null parser is written as a null marker.
        dest.writeParcelable(parser, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun requiresToBeSaveInCache(): Boolean {
        return true
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is the form Android looks up to
         * rebuild this class from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GeminiSetupCompleteModel> = object : Parcelable.Creator<GeminiSetupCompleteModel> {
            override fun createFromParcel(`in`: Parcel): GeminiSetupCompleteModel {
                return GeminiSetupCompleteModel(`in`)
            }

            override fun newArray(size: Int): Array<GeminiSetupCompleteModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
