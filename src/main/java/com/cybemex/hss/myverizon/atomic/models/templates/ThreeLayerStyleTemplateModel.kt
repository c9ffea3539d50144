/*
 * Holds an optional header and footer model plus two anchor flags for three-layer templates, and
 * carries them through Parcel, equals, hashCode and the root-molecule list. After the base class's
 * own fields, writeToParcel writes header, footer, then each flag as one byte, and the Parcel
 * constructor reads them back in that same order. A new field must go at the same place in both.
 * Subclasses call super first in both methods, so their fields come after these.
 */
package com.cybemex.hss.myverizon.atomic.models.templates

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

/**
 * Base of the three layer templates. Holds the shared header/footer Parcelable code.
 *
 */
open class ThreeLayerStyleTemplateModel : BaseTemplateModel {

    /**
     * A null header or footer is written as a null parcelable and is left out of getRootMolecules.
     */
    var header: BaseModel? = null
    var footer: BaseModel? = null

    /**
     * Parcelled as a single byte, 1 for true and 0 for false.
     */
    var anchorHeader: Boolean = false

    var anchorFooter: Boolean = false

    // The middle layers are handled in the subclasses
    @JvmOverloads
    constructor(header: BaseModel? = null, footer: BaseModel? = null, anchorHeader: Boolean = false, anchorFooter: Boolean = false) : super() {
        this.header = header
        this.footer = footer
        this.anchorHeader = anchorHeader
        this.anchorFooter = anchorFooter
    }

    constructor(parcel: Parcel) : super(parcel) {
        // These reads must match the order of the writes in writeToParcel. Any change to one side
        // shifts every later field.
        header = parcel.readParcelable(BaseModel::class.java.classLoader)
        footer = parcel.readParcelable(BaseModel::class.java.classLoader)
        // Any nonzero byte reads as true, but writeToParcel only ever writes 0 or 1.
        anchorHeader = parcel.readByte() != 0.toByte()
        anchorFooter = parcel.readByte() != 0.toByte()
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing the exact runtime class means a subclass instance never equals an instance of
        // this class, even when their fields match.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ThreeLayerStyleTemplateModel

        if (header != other.header) return false
        if (footer != other.footer) return false
        if (anchorHeader != other.anchorHeader) return false
        if (anchorFooter != other.anchorFooter) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null header or footer adds 0, so two models whose fields are all null or false still
        // hash the same.
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + (footer?.hashCode() ?: 0)
        result = 31 * result + anchorHeader.hashCode()
        result = 31 * result + anchorFooter.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(header, flags)
        parcel.writeParcelable(footer, flags)
        parcel.writeByte(if (anchorHeader) 1 else 0)
        parcel.writeByte(if (anchorFooter) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adds the header and then the footer after whatever the base returns. The subclass then adds
     * its middle molecule, so the order is base items, header, footer, middle.
     */
    override fun getRootMolecules(): MutableList<BaseModel>{
        val molecules = super.getRootMolecules()

        if (header != null) {
            molecules.add(header!!)
        }

        if (footer != null) {
            molecules.add(footer!!)
        }

        return molecules
    }

    /**
     * Always builds this exact class, so each subclass needs its own CREATOR to come back as
     * itself.
     */
    companion object CREATOR : Parcelable.Creator<ThreeLayerStyleTemplateModel> {
        override fun createFromParcel(parcel: Parcel): ThreeLayerStyleTemplateModel {
            return ThreeLayerStyleTemplateModel(parcel)
        }

        override fun newArray(size: Int): Array<ThreeLayerStyleTemplateModel?> {
            return arrayOfNulls(size)
        }
    }
}
