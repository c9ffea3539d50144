/*
 * Holds a terms-and-conditions page response (title, legal text, analytics values, button actions
 * by name) on top of the page type and header given to BaseResponse. Handling it replaces the
 * current fragment with a TncFragment built from this model and adds it to the back stack.
 * Parcelling carries only the two constructor strings, so the fields set later come back null.
 */
package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse

import unnamed.TncFragment

class VzAddonTncModel(private val pageTypeSub: String?, private val headerSub: String?) : BaseResponse(pageTypeSub, headerSub) {
    var title: String? = null
    var legalText: String? = null
    var analyticsData: Map<String, String?>? = null
    var buttonActionMap: Map<String, Action?>? = null

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
            TncFragment.newInstance(this), this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Page type is written before header, and createFromParcel reads them in that order, so
        // the two must change together.
        parcel.writeString(pageTypeSub)
        parcel.writeString(headerSub)
    }

    class TncParcelCreator : Parcelable.Creator<VzAddonTncModel> {
        override fun createFromParcel(parcel: Parcel): VzAddonTncModel {
            return VzAddonTncModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(i: Int): Array<VzAddonTncModel?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VzAddonTncModel> = TncParcelCreator()
    }
}
