/*
 * Models a BaseResponse that keeps private copies of the page type, header and presentation style
 * it also passes to its superclass. It parcels only these three strings. The creator reads them
 * back in the same order and passes them to the constructor, so a round trip rebuilds an
 * equivalent model.
 */
package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.BaseResponse

class IncludedAddonsViewModel(pageTypeSub: String?, headerSub: String?, presentationStyleSub: String?) : BaseResponse(pageTypeSub, headerSub, presentationStyleSub) {
    private var pageType: String? = pageTypeSub
    private var header: String? = headerSub
    private var presentationStyle: String? = presentationStyleSub


    /**
     * The order is page type, header, then presentation style. It must match the argument order of
     * the constructor call in the creator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageType)
        parcel.writeString(header)
        parcel.writeString(presentationStyle)
    }

    class IncludedAddonsViewModelCreator : Parcelable.Creator<IncludedAddonsViewModel> {
        override fun createFromParcel(parcel: Parcel): IncludedAddonsViewModel {
            return IncludedAddonsViewModel(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<IncludedAddonsViewModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR :Parcelable.Creator<IncludedAddonsViewModel> = IncludedAddonsViewModelCreator();
    }
}
