package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

/**
 * object model for List_RightVariableImg Molecule
 *
 *   @property left_label ,holds left label atom model object
 *   @property right_image ,holds right image atom model object
 */
open class ListRightVariableImgMoleculeModel : BaseModel, MoleculeContainer {

    var left_label: LabelAtomModel? = null
    var right_image: ImageAtomModel? = null

    /** Constructor  for getting molecule instances through param
     */
    @JvmOverloads
    constructor(
        left_label: LabelAtomModel? = null,
        right_image: ImageAtomModel? = null
    ): super() {
        this.left_label = left_label
        this.right_image = right_image
    }

    /** Constructor  for getting molecule instances through param, extending super class
     */
    constructor(parcel: Parcel) : super(parcel) {
        // Reads must follow the order of writeToParcel, label first and then image, after the base
        // fields read by super(parcel).
        left_label = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        right_image = parcel.readParcelable(ImageAtomModel::class.java.classLoader)
    }
    /**
     * used to compare the equality of two objects by class type,super class, left_label,right_image and it's attribute.
     */

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Requires the exact same class, so a subclass of this open class never equals a base
        // instance.
        if (javaClass != other?.javaClass) {
            return false
        }

        if (!super.equals(other)) {
            return false
        }

        other as ListRightVariableImgMoleculeModel
        if (left_label != other.left_label) {
            return false
        }
        return right_image == other.right_image
    }

    /**
     * used to generate the hash code value of all the objects, super,left_label,right_image.
     */

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Uses the same fields as equals, with null counted as 0, so equal models always give the
        // same hash.
        result = 31 * result + (left_label?.hashCode() ?: 0)
        result = 31 * result + (right_image?.hashCode() ?: 0)
        return result
    }

    /**
     * used to log the object string value
     */

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    /**
     * describes the contents of the parcelable object.
     * @return always 0
     */

    override fun describeContents(): Int {
        // 0 means no file descriptors are written into the parcel.
        return 0
    }

    /**
     * Maps parcel object to write to a parcel.
     * @param parcel: Parcel object to write to a parcel
     */

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // A null label or image is written as a null marker and read back as null.
        parcel.writeParcelable(left_label, flags)
        parcel.writeParcelable(right_image, flags)
    }

    /**
     * used to get the child objects of this container.
     * @return mutable list of BaseModel types
     */

    override fun getChildren(): MutableList<BaseModel> {
        var list = mutableListOf<BaseModel>()
        // Null parts are skipped, so the list has 0 to 2 entries, the label before the image.
        left_label?.let { list.add(it) }
        right_image?.let { list.add(it) }
        return list
    }

    /**
     * used to implement the Parcelable interface.
     */
    companion object CREATOR : Parcelable.Creator<ListRightVariableImgMoleculeModel> {

        override fun createFromParcel(parcel: Parcel): ListRightVariableImgMoleculeModel {
            return ListRightVariableImgMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListRightVariableImgMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
