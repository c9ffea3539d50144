/*
 * Holds a page model, two heading strings, a list of module links and a map of named
 * ConfirmOperation dialogs, and shows itself through PrepayCommonListFragment on the back stack.
 * Parcelling writes the page, then the two strings, then each collection as a count followed by
 * its entries. The Parcel constructor must mirror that order exactly.
 */
package com.cybemex.mobilefirst.prepay.common.model

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.ConfirmOperation

import unnamed.PrepayCommonListFragment

data class PrepayCommonListModel(val page: PrepayPageModel,
                                 private val screenHeading: String?,
                                 private val headerType: String?,
                                 val moduleLinks: MutableList<PrepayCommonModuleListModel>,
                                 val dialogMap: MutableMap<String, ConfirmOperation> = mutableMapOf()) :
        BaseResponse(page.pageType, screenHeading), Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(PrepayCommonListModel::class.java.classLoader)!!,
            parcel.readString(),
            parcel.readString(),
            ArrayList<PrepayCommonModuleListModel>().apply {
                // Links are written inline without a class name, so every element is rebuilt as a
                // PrepayCommonModuleListModel. A count of 0 gives an empty list.
                val numberOfLinks = parcel.readInt()
                repeat(numberOfLinks) {
                    add(PrepayCommonModuleListModel.CREATOR.createFromParcel(parcel))
                }
            },
            mutableMapOf<String, ConfirmOperation>().apply {
                val mapLength = parcel.readInt()
                repeat(mapLength) {
                    // A null key or value makes the !! throw. For example, a one-entry map is read
                    // as the int 1, then a key string, then one parcelable.
                    put(parcel.readString()!!, parcel.readParcelable(PrepayCommonListModel::class.java.classLoader)!!)
                }
            })

    override fun buildResponseHandlingEven() = ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayCommonListFragment.newInstance(this), this)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(page, flags)
        parcel.writeString(screenHeading)
        parcel.writeString(headerType)
        parcel.writeInt(moduleLinks.size)
        moduleLinks.forEach {
            it.writeToParcel(parcel, 0)
        }
        // An empty dialogMap, which is the default, writes only the count 0.
        parcel.writeInt(dialogMap.size)
        dialogMap.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeParcelable(value, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PrepayCommonListModel> {
        override fun createFromParcel(parcel: Parcel): PrepayCommonListModel = PrepayCommonListModel(parcel)

        override fun newArray(size: Int): Array<PrepayCommonListModel?> = arrayOfNulls(size)
    }
}
