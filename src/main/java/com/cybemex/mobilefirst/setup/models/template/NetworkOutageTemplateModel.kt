/*
 * Carries the data for a network outage screen: a sub title and sub message, a description,
 * section rows, banner fields and a map of dialog models keyed by string.
 * buildResponseHandlingEven creates a NetworkOutageFragment from this model and returns an event
 * that replaces the current fragment with it. Parcelling writes only the page type, header and
 * presentation style, which the creator reads back into the constructor in the same order.
 */
package com.cybemex.mobilefirst.setup.models.template

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import unnamed.NetworkOutageFragment

class NetworkOutageTemplateModel(private val pageType: String?, private val header: String?, private val presentationStyle: String?) : TemplateBaseModel(pageType, header, presentationStyle) {

    var subMessage: String? = null
    var subTitle: String? = null
    var description: String? = null
    var sectionRows: List<SectionRowModel>? = null
    var dialogMap: HashMap<String, NetworkOutageDialogModel>? = null
    var bannerTitle: String? = null
    var bannerSubtitle: String? = null
    var banner: NetworkOutageBanner? = null

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(NetworkOutageFragment.newInstance(this), this)
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match createFromParcel; swapping two of these writes would swap, for
     * example, the header and page type when read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageType)
        parcel.writeString(header)
        parcel.writeString(presentationStyle)
    }

    class NetworkOutageTemplateModelCreator : Parcelable.Creator<NetworkOutageTemplateModel> {
        override fun createFromParcel(parcel: Parcel): NetworkOutageTemplateModel {
            return NetworkOutageTemplateModel(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<NetworkOutageTemplateModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = NetworkOutageTemplateModelCreator()
    }

}
