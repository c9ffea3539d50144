/*
 * Subclass of ListTemplateModel that adds no fields, so its equality, hashing and parcel layout
 * are exactly the parent's. Its own CREATOR makes unparceling produce a SectionListTemplateModel
 * rather than the parent type.
 */
package com.cybemex.hss.myverizon.atomic.models.templates

import android.os.Parcel
import android.os.Parcelable
import unnamed.ToStringBuilder

open class SectionListTemplateModel : ListTemplateModel {

    /**
     * Only a no-argument constructor is offered, so line, list and the selection flag are set
     * through properties after construction.
     */
    constructor() : super() {
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check keeps a ListTemplateModel with identical fields from equalling an
        // instance of this class.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as SectionListTemplateModel
        return true
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    /**
     * Parcelable implementations
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    constructor(parcel: Parcel) : super(parcel) {

    }

    /**
     * Without this CREATOR, the inherited one would rebuild the data as a plain ListTemplateModel.
     */
    companion object CREATOR : Parcelable.Creator<SectionListTemplateModel> {
        override fun createFromParcel(parcel: Parcel): SectionListTemplateModel {
            return SectionListTemplateModel(parcel)
        }

        override fun newArray(size: Int): Array<SectionListTemplateModel?> {
            return arrayOfNulls(size)
        }
    }
}
