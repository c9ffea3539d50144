/*
 * Carries the page type, parent page type, title, heading, flow name, message and action list of
 * an update-favorite result through a Parcel. writeToParcel and the Parcel constructor walk the
 * fields in the same order. The companion publishes a CREATOR built on that constructor.
 */
package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action

class UpdateCustomerFavoriteModel() : Parcelable {

    var pageType: String? = null
    var parentPageType: String? = null
    var title: String? = null
    var screenHeading: String? = null
    var flowName: String? = null
    var message: String? = null
    var actions: List<Action>? = null

    constructor(parcel: Parcel) : this() {
        pageType = parcel.readString()
        parentPageType = parcel.readString()
        title = parcel.readString()
        screenHeading = parcel.readString()
        flowName = parcel.readString()
        message = parcel.readString()
        // writeList writes a null list as a -1 length, which readArrayList turns back into null.
        // The Action class loader is needed to rebuild each element.
        actions = parcel.readArrayList(Action::class.java.classLoader) as List<Action>?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageType)
        parcel.writeString(parentPageType)
        parcel.writeString(title)
        parcel.writeString(screenHeading)
        parcel.writeString(flowName)
        parcel.writeString(message)
        parcel.writeList(actions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object UpdateCustomerFavoriteCompanion {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateCustomerFavoriteModel> = object : Parcelable.Creator<UpdateCustomerFavoriteModel> {
            override fun createFromParcel(source: Parcel): UpdateCustomerFavoriteModel {
                return UpdateCustomerFavoriteModel(source)
            }

            override fun newArray(size: Int): Array<UpdateCustomerFavoriteModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
