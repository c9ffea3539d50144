package com.cybemex.hss.myverizon.atomic.models.templates

import android.os.Parcel
import android.os.Parcelable

/**
 * Three layer template whose middle layer fills the free space
 * between the header and the footer.
 *
 * Header         |
 * MiddleLayer    |
 * Footer         |
 */

open class ThreeLayerFillMiddleTemplateModel : ThreeLayerTemplateModel {

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)  {}

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes nothing beyond the parent, so this type's parcel layout matches
     * ThreeLayerTemplateModel and the parcel constructor reads it the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    /**
     * Gives this subclass its own creator, so unparcelling rebuilds this type.
     */
    companion object CREATOR : Parcelable.Creator<ThreeLayerFillMiddleTemplateModel> {

        override fun createFromParcel(parcel: Parcel): ThreeLayerFillMiddleTemplateModel {
            return ThreeLayerFillMiddleTemplateModel(parcel)
        }

        override fun newArray(size: Int): Array<ThreeLayerFillMiddleTemplateModel?> {
            return arrayOfNulls(size)
        }
    }
}
