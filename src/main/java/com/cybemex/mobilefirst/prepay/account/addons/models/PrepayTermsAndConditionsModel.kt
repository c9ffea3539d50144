/*
 * Wraps a PrepayTermsAndConditionsPageModel as a response whose type and header come from that
 * page. Its event replaces the current fragment with a TermsAndConditionsFragment built from this
 * model, without using the back-stack variant.
 */
package com.cybemex.mobilefirst.prepay.account.addons.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.TermsAndConditionsFragment

data class PrepayTermsAndConditionsModel(val page: PrepayTermsAndConditionsPageModel): BaseResponse(page.pageType, page.header){
    override fun buildResponseHandlingEven(): ResponseHandlingEvent =
            ResponseHandlingEvent.createEventToReplaceFragment(TermsAndConditionsFragment.newInstance(this), this)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only the page, so createFromParcel can rebuild everything with the page's own
        // creator.
        page.writeToParcel(parcel, 0)
    }

    companion object{
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<PrepayTermsAndConditionsModel> {
        override fun createFromParcel(source: Parcel) = PrepayTermsAndConditionsModel(PrepayTermsAndConditionsPageModel.CREATOR.createFromParcel(source))
        override fun newArray(size: Int): Array<PrepayTermsAndConditionsModel?> = arrayOfNulls(size)
    }
}
