/*
 * Represents a list row with an optional left image, a headline-and-body molecule and a right
 * label. It parcels the base fields followed by those three parts, and the Parcel constructor
 * reads them back in that sequence after super(parcel). Equality and hashing cover the base state
 * plus every part, and getChildren passes the non-null parts to MoleculeContainer traversal.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class ListLeftVariableIconWithRightCaretBodyTextMoleculeModel : BaseModel, MoleculeContainer {

    var image: ImageAtomModel? = null
    var headlineBody: HeadlineBodyMoleculeModel? = null
    var rightLabel : LabelAtomModel? = null

    /**
     * The reads must follow writeToParcel's order (image, headlineBody, rightLabel); each uses its
     * own type's class loader so the nested Parcelable class can be resolved.
     */
    constructor(parcel: Parcel) : super(parcel) {
        this.image = parcel.readParcelable(ImageAtomModel::class.java.classLoader)
        this.headlineBody = parcel.readParcelable(HeadlineBodyMoleculeModel::class.java.classLoader)
        this.rightLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    @JvmOverloads
    constructor(image: ImageAtomModel? = null, headlineBody: HeadlineBodyMoleculeModel? = null, rightLabel : LabelAtomModel? = null) : super() {
        this.image = image
        this.headlineBody = headlineBody
        this.rightLabel = rightLabel
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // other?.javaClass is null when other is null, so a null argument fails here and returns
        // false.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListLeftVariableIconWithRightCaretBodyTextMoleculeModel

        if (image != other.image) return false
        if (headlineBody != other.headlineBody) return false
        if (rightLabel != other.rightLabel) return false

        return true
    }

    /**
     * Example: with all three parts null each step adds 0, so the result is 31*31*31 = 29791 times
     * the base hash, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (headlineBody?.hashCode() ?: 0)
        result = 31 * result + (rightLabel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(this.image, flags)
        parcel.writeParcelable(this.headlineBody, flags)
        parcel.writeParcelable(this.rightLabel, flags)
    }

    /**
     * Null parts are skipped rather than replaced by placeholders, so a row with only headlineBody
     * set returns a one-element list.
     */
    override fun getChildren(): MutableList<BaseModel> {
        val list = mutableListOf<BaseModel>()
        image?.let { list.add(it) }
        headlineBody?.let { list.add(it) }
        rightLabel?.let { list.add(it) }
        return list
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ListLeftVariableIconWithRightCaretBodyTextMoleculeModel> {
        override fun createFromParcel(parcel: Parcel) =
                ListLeftVariableIconWithRightCaretBodyTextMoleculeModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ListLeftVariableIconWithRightCaretBodyTextMoleculeModel>(size)
    }
}
