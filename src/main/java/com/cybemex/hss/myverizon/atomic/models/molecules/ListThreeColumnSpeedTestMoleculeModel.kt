/*
 * Holds an optional title plus up to six headline/body molecules laid out as a top row and a
 * bottom row of left, center and right, and moves them through an Android Parcel. The Parcel
 * constructor reads the base fields through super, then the title, then the top row and the bottom
 * row, each from left to right. writeToParcel writes them in that same sequence, so adding or
 * reordering a field means editing both sides, along with equals, hashCode and getChildren.
 * getChildren hands the set fields, in that same sequence, to code that walks MoleculeContainer
 * models.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

/**
 * Molecule model for a three-column speed test row: a title and two rows of three headline/body molecules.
 */

open class ListThreeColumnSpeedTestMoleculeModel : BaseModel, MoleculeContainer {

    var title: LabelAtomModel? = null
    var topLeftHeadlineBody: HeadlineBodyMoleculeModel? = null
    var topCenterHeadlineBody: HeadlineBodyMoleculeModel? = null
    var topRightHeadlineBody: HeadlineBodyMoleculeModel? = null
    var bottomLeftHeadlineBody: HeadlineBodyMoleculeModel? = null
    var bottomCenterHeadlineBody: HeadlineBodyMoleculeModel? = null
    var bottomRightHeadlineBody: HeadlineBodyMoleculeModel? = null

    /**
     * Each read must line up one-for-one with a write in writeToParcel, after super has read the
     * BaseModel fields. If the two sequences differ, values shift into the wrong fields or a type
     * does not match.
     */
    constructor(parcel: Parcel) : super(parcel) {
        title = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        topLeftHeadlineBody = parcel.readParcelable(HeadlineBodyMoleculeModel::class.java.classLoader)
        topCenterHeadlineBody = parcel.readParcelable(HeadlineBodyMoleculeModel::class.java.classLoader)
        topRightHeadlineBody = parcel.readParcelable(HeadlineBodyMoleculeModel::class.java.classLoader)
        bottomLeftHeadlineBody = parcel.readParcelable(HeadlineBodyMoleculeModel::class.java.classLoader)
        bottomCenterHeadlineBody = parcel.readParcelable(HeadlineBodyMoleculeModel::class.java.classLoader)
        bottomRightHeadlineBody = parcel.readParcelable(HeadlineBodyMoleculeModel::class.java.classLoader)
    }

    @JvmOverloads
    constructor(title: LabelAtomModel? = null,
                topLeftHeadlineBody: HeadlineBodyMoleculeModel? = null,
                topCenterHeadlineBody: HeadlineBodyMoleculeModel? = null,
                topRightHeadlineBody: HeadlineBodyMoleculeModel? = null,
                bottomLeftHeadlineBody: HeadlineBodyMoleculeModel? = null,
                bottomCenterHeadlineBody: HeadlineBodyMoleculeModel? = null,
                bottomRightHeadlineBody: HeadlineBodyMoleculeModel? = null) : super() {
        this.title = title
        this.topLeftHeadlineBody = topLeftHeadlineBody
        this.topCenterHeadlineBody = topCenterHeadlineBody
        this.topRightHeadlineBody = topRightHeadlineBody
        // Each assignment stands alone, so bottomCenter coming before bottomLeft has no effect on
        // the result.
        this.bottomCenterHeadlineBody = bottomCenterHeadlineBody
        this.bottomLeftHeadlineBody = bottomLeftHeadlineBody
        this.bottomRightHeadlineBody = bottomRightHeadlineBody
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    /**
     * The write order here is the contract that the Parcel constructor reads back, and null fields
     * go through as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(title, flags)
        parcel.writeParcelable(topLeftHeadlineBody, flags)
        parcel.writeParcelable(topCenterHeadlineBody, flags)
        parcel.writeParcelable(topRightHeadlineBody, flags)
        parcel.writeParcelable(bottomLeftHeadlineBody, flags)
        parcel.writeParcelable(bottomCenterHeadlineBody, flags)
        parcel.writeParcelable(bottomRightHeadlineBody, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance is never equal to a plain
        // instance of this open class.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListThreeColumnSpeedTestMoleculeModel

        // Checks the title first and then every cell one by one, so two models match only when all
        // seven fields are equal or both null.
        if (title != other.title) return false
        if (topLeftHeadlineBody != other.topLeftHeadlineBody) return false
        if (topCenterHeadlineBody != other.topCenterHeadlineBody) return false
        if (topRightHeadlineBody != other.topRightHeadlineBody) return false
        if (bottomLeftHeadlineBody != other.bottomLeftHeadlineBody) return false
        if (bottomCenterHeadlineBody != other.bottomCenterHeadlineBody) return false
        if (bottomRightHeadlineBody != other.bottomRightHeadlineBody) return false

        return true
    }

    /**
     * Multiplies by 31 once per field, seven times in all, and adds 0 for each null field. With
     * everything null the result is super.hashCode() times 31 to the seventh, which overflows and
     * wraps silently in Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (topLeftHeadlineBody?.hashCode() ?: 0)
        result = 31 * result + (topCenterHeadlineBody?.hashCode() ?: 0)
        result = 31 * result + (topRightHeadlineBody?.hashCode() ?: 0)
        result = 31 * result + (bottomLeftHeadlineBody?.hashCode() ?: 0)
        result = 31 * result + (bottomCenterHeadlineBody?.hashCode() ?: 0)
        result = 31 * result + (bottomRightHeadlineBody?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns a fresh list that skips null fields: the title, then the top row, then the bottom
     * row, each left to right. For example, with only the title and bottomRightHeadlineBody set,
     * the list is [title, bottomRightHeadlineBody].
     */
    override fun getChildren(): MutableList<BaseModel> {
        return mutableListOf<BaseModel>().also { models ->
            title?.let { models.add(it) }
            topLeftHeadlineBody?.let { models.add(it) }
            topCenterHeadlineBody?.let { models.add(it) }
            topRightHeadlineBody?.let { models.add(it) }
            bottomLeftHeadlineBody?.let { models.add(it) }
            bottomCenterHeadlineBody?.let { models.add(it) }
            bottomRightHeadlineBody?.let { models.add(it) }
        }
    }

    /**
     * Returns 0 because the parcel holds no file descriptors that would need a special flag.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this Parcelable factory through the name CREATOR, and it delegates to the
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ListThreeColumnSpeedTestMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListThreeColumnSpeedTestMoleculeModel {
            return ListThreeColumnSpeedTestMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListThreeColumnSpeedTestMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

}
