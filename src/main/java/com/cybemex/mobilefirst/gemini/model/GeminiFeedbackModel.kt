/*
 * Carries a page response whose content sits in a separately assigned parser, and turns it into an
 * event that shows a FeedbackDialogFragment2 built from this model. BaseResponse gets the page
 * type and header at construction, and parser is set afterwards through its public setter. For
 * parceling, the base fields are written first and the parser last, and the Parcel constructor
 * reads them back in that same order.
 */
package com.cybemex.mobilefirst.gemini.model

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.homesetup.net.tos.common.HomesetupCommonParserWithPage
import unnamed.FeedbackDialogFragment2

class GeminiFeedbackModel : BaseResponse, Parcelable {
    var parser: HomesetupCommonParserWithPage? = null

    /**
     * parser stays null here, so it has to be assigned before anything reads it.
     */
    constructor(pageType: String?, header: String?):super(pageType, header)

    /**
     * Asks for DEEP caching no matter what the model holds.
     */
    override fun getCacheMode() = CacheMode.DEEP

    override fun buildResponseHandlingEven(): ResponseHandlingEvent =
        ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
            FeedbackDialogFragment2.create(this),
            this
        )

    /**
     * super reads the base fields before the parser is read, matching the write order in
     * writeToParcel, and any other order would misalign the parcel.
     */
    protected constructor(`in`: Parcel) : super(`in`) {
        // This class loader lets the parser type be instantiated while unparceling, and a parser
        // written as null comes back as null.
        parser = `in`.readParcelable(HomesetupCommonParserWithPage::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // A null parser is written as a null marker, so the read side needs no separate flag.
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
         * JvmField exposes CREATOR as a static field, which is the form Android looks up when it
         * rebuilds this class from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GeminiFeedbackModel> = object : Parcelable.Creator<GeminiFeedbackModel> {
            override fun createFromParcel(`in`: Parcel): GeminiFeedbackModel {
                return GeminiFeedbackModel(`in`)
            }

            override fun newArray(size: Int): Array<GeminiFeedbackModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
