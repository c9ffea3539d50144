/*
 * Landing-page view model that adds two text labels and an optional analytics string map to a
 * header-and-footer collection view model, and makes them parcelable. writeToParcel writes the
 * header, the footer, both labels and then the map with its own framing, and the Parcel
 * constructor reads them back in that order.
 */
package com.cybemex.mobilefirst.familybase.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.commonviews.models.Footer
import com.cybemex.mobilefirst.commonviews.models.Header
import com.cybemex.mobilefirst.commonviews.models.PageWithCollectionViewModel

data class FamilyLandingViewModel (private var headerSub: Header,
                                   private var footerSub: Footer?,
                                   val updatesNotVisibleLabel: String?,
                                   val updatesNotVisibleExplanation: String?,
                                   val analyticsData : Map<String, String>?
                            ): PageWithCollectionViewModel(headerSub, footerSub) {
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(FamilyLandingViewModel::class.java.classLoader) as Header,
            parcel.readParcelable(FamilyLandingViewModel::class.java.classLoader) as Footer?,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let{
                // A nonzero flag means a map follows: its size, then key and value strings in
                // turn. For example, {"a":"b"} is written as 1, 1, "a", "b", while null is just 0.
                // An empty map is written as 1, 0 and reads back as an empty map, not null.
                if(it != 0){
                    val size = parcel.readInt()
                    // LinkedHashMap keeps the entries in the order they were written.
                    val result = LinkedHashMap<String, String>(size)
                    for(i in 0 until size){
                        result[parcel.readString()!!] = parcel.readString()!!
                    }
                    result
                }else{
                    null
                }
            })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(headerSub, flags)
        parcel.writeParcelable(footerSub, flags)
        parcel.writeString(updatesNotVisibleLabel)
        parcel.writeString(updatesNotVisibleExplanation)
        analyticsData?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (entry in it) {
                parcel.writeString(entry.key)
                parcel.writeString(entry.value)
            }
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<FamilyLandingViewModel> {
        override fun createFromParcel(parcel: Parcel): FamilyLandingViewModel {
            return FamilyLandingViewModel(parcel)
        }

        override fun newArray(size: Int): Array<FamilyLandingViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
