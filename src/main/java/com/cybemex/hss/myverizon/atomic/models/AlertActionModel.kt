/*
 * Holds one alert button, made of a title, a style and an ActionModel, and flattens it to and from
 * a Parcel so it can travel in Intents and Bundles. The Parcel constructor reads the fields in the
 * same order that writeToParcel writes them, and the two must change together.
 */
package com.cybemex.hss.myverizon.atomic.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel

class AlertActionModel @JvmOverloads constructor(
    var title: String? = null,
    var style: String? = null,
    var action: ActionModel? = null
) : Parcelable {

    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        style = parcel.readString()
        // ActionModel's class loader lets the nested Parcelable be rebuilt, and a null action
        // written by writeParcelable reads back as null.
        action = parcel.readParcelable(ActionModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(style)
        parcel.writeParcelable(action, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it unparcels.
     */
    companion object CREATOR : Parcelable.Creator<AlertActionModel> {
        override fun createFromParcel(parcel: Parcel): AlertActionModel {
            return AlertActionModel(parcel)
        }

        override fun newArray(size: Int): Array<AlertActionModel?> {
            return arrayOfNulls(size)
        }
    }



}
