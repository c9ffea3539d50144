/*
 * Adds no fields to DelegateModel and only supplies a CREATOR, so that unparcelling yields a
 * ListItemModel instead of the superclass type.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel

open class ListItemModel : DelegateModel {

    @JvmOverloads
    constructor()

    // <editor-fold desc="Parcelable impl">
    constructor(parcel: Parcel) : super(parcel)

    /**
     * Only superclass state is written, which matches the Parcel constructor reading nothing
     * beyond super(parcel).
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The CREATOR builds ListItemModel instances, so the runtime type survives a parcel round
     * trip.
     */
    companion object CREATOR : Parcelable.Creator<ListItemModel> {
        override fun createFromParcel(parcel: Parcel): ListItemModel {
            return ListItemModel(parcel)
        }

        override fun newArray(size: Int): Array<ListItemModel?> {
            return arrayOfNulls(size)
        }
    }
    // </editor-fold>

}
