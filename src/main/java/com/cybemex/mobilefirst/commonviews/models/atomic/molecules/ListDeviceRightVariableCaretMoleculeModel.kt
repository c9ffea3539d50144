/*
 * Bundles seven optional display atoms (an eyebrow, a headline, three body labels, an image and a
 * right label) into one model that can be parceled and compared by value. Parcel data flows base
 * state first, then the seven fields in a fixed order that the parcel constructor must read back
 * identically. Equality and hashing cover the same seven fields on top of the base model's result.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

class ListDeviceRightVariableCaretMoleculeModel : BaseModel {

    var eyebrow: LabelAtomModel? = null
    var headline: LabelAtomModel? = null
    var bodyOne: LabelAtomModel? = null
    var bodyTwo: LabelAtomModel? = null
    var bodyThree: LabelAtomModel? = null
    var image: ImageAtomModel? = null
    var rightLabel: LabelAtomModel? = null

    @JvmOverloads
    constructor(
            eyebrow: LabelAtomModel? = null,
            headline: LabelAtomModel? = null,
            bodyOne: LabelAtomModel? = null,
            bodyTwo: LabelAtomModel? = null,
            bodyThree: LabelAtomModel? = null,
            image: ImageAtomModel? = null,
            rightLabel: LabelAtomModel? = null) : super() {
        this.eyebrow = eyebrow
        this.headline = headline
        this.bodyOne = bodyOne
        this.bodyTwo = bodyTwo
        this.bodyThree = bodyThree
        this.image = image
        this.rightLabel = rightLabel
    }

    /**
     * Base state is read first because writeToParcel writes it first, then fields follow in write
     * order; reordering either side would load values into the wrong fields.
     */
    constructor(parcel: Parcel) : super(parcel) {
        eyebrow = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        headline = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        bodyOne = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        bodyTwo = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        bodyThree = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        image = parcel.readParcelable(ImageAtomModel::class.java.classLoader)
        rightLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    /**
     * Null fields are written as a null marker that readParcelable turns back into null, so each
     * of the seven slots is always written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(eyebrow, flags)
        parcel.writeParcelable(headline, flags)
        parcel.writeParcelable(bodyOne, flags)
        parcel.writeParcelable(bodyTwo, flags)
        parcel.writeParcelable(bodyThree, flags)
        parcel.writeParcelable(image, flags)
        parcel.writeParcelable(rightLabel, flags)
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes keeps a subclass instance from ever equaling this one,
        // so equals stays symmetric.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListDeviceRightVariableCaretMoleculeModel

        if (eyebrow != other.eyebrow) return false
        if (headline != other.headline) return false
        if (bodyOne != other.bodyOne) return false
        if (bodyTwo != other.bodyTwo) return false
        if (bodyThree != other.bodyThree) return false
        if (image != other.image) return false
        if (rightLabel != other.rightLabel) return false

        return true
    }

    /**
     * Matches equals field for field; with all seven fields null the result is super.hashCode()
     * times 31^7, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (eyebrow?.hashCode() ?: 0)
        result = 31 * result + (headline?.hashCode() ?: 0)
        result = 31 * result + (bodyOne?.hashCode() ?: 0)
        result = 31 * result + (bodyTwo?.hashCode() ?: 0)
        result = 31 * result + (bodyThree?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (rightLabel?.hashCode() ?: 0)
        return result
    }

    /**
     * Zero declares that no file descriptors are carried in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ListDeviceRightVariableCaretMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListDeviceRightVariableCaretMoleculeModel {
            return ListDeviceRightVariableCaretMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListDeviceRightVariableCaretMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

}
