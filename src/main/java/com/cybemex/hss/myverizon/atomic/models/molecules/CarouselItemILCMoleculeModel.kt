/*
 * Groups an image, a label, a caret-style button and a banner label into one carousel item, and
 * any of them may be absent. The same four fields drive every path. The Parcel constructor and
 * writeToParcel handle them in one fixed order after the base class. equals and hashCode compare
 * them on top of the base state, and getChildren returns the ones that are present for traversal
 * as a MoleculeContainer.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class CarouselItemILCMoleculeModel : BaseModel,
    MoleculeContainer {
    var image: ImageAtomModel? = null
    var label: LabelAtomModel? = null
    var caretLink: ButtonAtomModel? = null
    var banner: LabelAtomModel? = null

    @JvmOverloads
    constructor(
        image: ImageAtomModel? = null,
        label: LabelAtomModel? = null,
        caretLink: ButtonAtomModel? = null,
        banner: LabelAtomModel? = null
    ) : super() {
        this.image = image
        this.label = label
        this.caretLink = caretLink
        this.banner = banner
    }

    companion object CREATOR : Parcelable.Creator<CarouselItemILCMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): CarouselItemILCMoleculeModel {
            return CarouselItemILCMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<CarouselItemILCMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads image, label, caretLink and banner in the same order writeToParcel writes them. Label
     * and banner share a type, so swapping their order would silently exchange their values rather
     * than fail.
     */
    constructor(parcel: Parcel) : super(parcel) {
        image = parcel.readParcelable(ImageAtomModel::class.java.classLoader)
        label = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        caretLink = parcel.readParcelable(ButtonAtomModel::class.java.classLoader)
        banner = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(image, flags)
        parcel.writeParcelable(label, flags)
        parcel.writeParcelable(caretLink, flags)
        parcel.writeParcelable(banner, flags)
    }

    override fun toString() = ToStringHelper.reflectionToString(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so a subclass instance is never equal to a
        // CarouselItemILCMoleculeModel, even when all fields are identical.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as CarouselItemILCMoleculeModel

        if (image != other.image) return false
        if (label != other.label) return false
        if (caretLink != other.caretLink) return false
        if (banner != other.banner) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field into the base hash with multiplier 31, with null counting as 0, so
        // objects that are equal under equals get the same hash.
        var result = super.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (caretLink?.hashCode() ?: 0)
        result = 31 * result + (banner?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds a fresh list on each call, in field order and skipping nulls. For example, with only
     * label and banner set it returns [label, banner].
     */
    override fun getChildren(): List<BaseModel> =
            arrayListOf<BaseModel>().apply {
                image?.let { add(it) }
                label?.let { add(it) }
                caretLink?.let { add(it) }
                banner?.let { add(it) }
            }
}
