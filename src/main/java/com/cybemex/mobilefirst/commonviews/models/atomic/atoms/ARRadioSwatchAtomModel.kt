/*
 * Extends the radio swatch model with three nullable fields, a model URL, a color id and a band,
 * and carries them through Android Parcel serialization. Writing runs the parent's writeToParcel
 * first and then adds modelUrl, colorId and band in that order. The Parcel constructor mirrors
 * this by calling super(parcel) before reading the same three values, so the write order and the
 * read order must change together. CREATOR rebuilds instances through that constructor.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.atoms

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.atoms.RadioSwatchAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.RadioBoxesMoleculeModel

open class ARRadioSwatchAtomModel : RadioSwatchAtomModel {
    var modelUrl: String? = null
    var colorId: String? = null
    var band: RadioBoxesMoleculeModel? = null

    constructor(parcel: Parcel) : super(parcel) {
        modelUrl = parcel.readString()
        colorId = parcel.readString()
        // readValue uses the molecule class's class loader to rebuild the band, and the nullable
        // cast lets a band written as null come back as null.
        band = parcel.readValue(RadioBoxesMoleculeModel::class.java.classLoader) as RadioBoxesMoleculeModel?
    }

    /**
     * The generated overloads let Java callers leave off trailing arguments. The first seven go to
     * the parent, and the last three are stored here.
     */
    @JvmOverloads
    constructor(
        color: String? = null,
        text: String? = null,
        selected: Boolean = false,
        strikethrough: Boolean = false,
        enabled: Boolean = true,
        fieldValue: String? = null,
        actionModel: ActionModel? = null,
        modelUrl: String? = null,
        colorId: String? = null,
        band: RadioBoxesMoleculeModel? = null
    ) : super(
        color,
        text,
        selected,
        strikethrough,
        enabled,
        fieldValue,
        actionModel
    ) {
        this.modelUrl = modelUrl
        this.colorId = colorId
        this.band = band
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parent's data must come first in the parcel, because the Parcel constructor reads it
        // through super(parcel) before reading these fields.
        super.writeToParcel(parcel, flags)
        // Same order as the Parcel constructor reads them
        parcel.writeString(this.modelUrl)
        parcel.writeString(this.colorId)
        parcel.writeValue(this.band)
    }

    companion object CREATOR : Parcelable.Creator<ARRadioSwatchAtomModel> {
        override fun createFromParcel(parcel: Parcel): ARRadioSwatchAtomModel {
            return ARRadioSwatchAtomModel(parcel)
        }

        /**
         * The array starts with every slot null, to be filled by the caller.
         */
        override fun newArray(size: Int): Array<ARRadioSwatchAtomModel?> {
            return arrayOfNulls(size)
        }
    }
}
