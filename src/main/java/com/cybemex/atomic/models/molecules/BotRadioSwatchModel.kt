/*
 * Holds one radio swatch choice: selection flag, image URL, label, nested radio boxes, swatch atom
 * and submitted value. It can be built directly or rebuilt from a Parcel. writeToParcel writes the
 * base state and then these fields in a fixed order, the Parcel constructor reads them back in
 * that same order, and CREATOR exposes that constructor to Android. equals and hashCode cover the
 * same six fields plus the base state.
 */
package com.cybemex.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.RadioSwatchAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

/**
 * Data model for a radio swatch
 */

class BotRadioSwatchModel : BaseModel {

    var label: LabelAtomModel? = null
    var selected = false
    var imageUrl: String? = null
    var fieldValue: String? = null
    var radioBoxes: BotRadioBoxesModel? = null
    var swatch: RadioSwatchAtomModel? = null

    constructor(selected: Boolean = false,
                imageUrl: String? = null,
                label: LabelAtomModel? = null,
                radioBoxes: BotRadioBoxesModel? = null,
                swatch: RadioSwatchAtomModel? = null,
                fieldValue: String? = null) {
        this.selected = selected
        this.imageUrl = imageUrl
        this.label = label
        this.radioBoxes = radioBoxes
        this.swatch = swatch
        this.fieldValue = fieldValue
    }

    /**
     * super(parcel) runs first so that it consumes the base state, which super.writeToParcel
     * writes ahead of these fields.
     */
    constructor(parcel: Parcel) : super(parcel) {
        // Read in the same order as writeToParcel writes
        selected = parcel.readByte() != 0.toByte()
        imageUrl = parcel.readString()
        // Each nested model is read with its own class's loader, and a null written by
        // writeParcelable reads back as null.
        label = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        radioBoxes = parcel.readParcelable(BotRadioBoxesModel::class.java.classLoader)
        swatch = parcel.readParcelable(RadioSwatchAtomModel::class.java.classLoader)
        fieldValue = parcel.readString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as BotRadioSwatchModel

        if (selected != other.selected) return false
        if (imageUrl != other.imageUrl) return false
        if (label != other.label) return false
        if (radioBoxes != other.radioBoxes) return false
        if (swatch != other.swatch) return false
        if (fieldValue != other.fieldValue) return false

        return true
    }

    /**
     * Folds in the same fields that equals compares, multiplying by 31 at each step, so equal
     * models get equal hashes.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (radioBoxes?.hashCode() ?: 0)
        result = 31 * result + (swatch?.hashCode() ?: 0)
        result = 31 * result + (fieldValue?.hashCode() ?: 0)
        return result
    }

    /**
     * This order must match the Parcel constructor exactly: adding, dropping or reordering a field
     * on only one side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeByte(if (selected) 1.toByte() else 0.toByte())
        parcel.writeString(imageUrl)
        parcel.writeParcelable(label, flags)
        parcel.writeParcelable(radioBoxes, flags)
        parcel.writeParcelable(swatch, flags)
        parcel.writeString(fieldValue)
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<BotRadioSwatchModel> {

        override fun createFromParcel(parcel: Parcel): BotRadioSwatchModel =
            createModel(parcel)

        override fun newArray(size: Int): Array<BotRadioSwatchModel?> =
            createArray(size)

        fun createModel(parcel: Parcel) = BotRadioSwatchModel(parcel)

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        fun createArray(size: Int) = arrayOfNulls<BotRadioSwatchModel>(size)
    }

}
