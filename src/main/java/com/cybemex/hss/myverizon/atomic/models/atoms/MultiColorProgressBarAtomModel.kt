/*
 * Holds a thickness, a rounded-corner flag and a list of ProgressListModel entries for a progress
 * bar atom. It is a Parcelable BaseModel whose Parcel constructor reads the fields back in the
 * order writeToParcel writes them, after the base data. equals and hashCode cover the same three
 * fields plus the base class's.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class MultiColorProgressBarAtomModel : BaseModel {

    /**
     * thickness defaults to 8 but may be null. In hashCode, null and 0 add the same amount.
     */
    var thickness: Int? = 8
    var roundedCorners: Boolean = false
    var progressList: List<ProgressListModel>? = null

    constructor(parcel: Parcel) : super(parcel) {
        // readValue pairs with writeValue, so a null thickness stays null. The as? cast also gives
        // null if the stored value is not an Int.
        thickness = parcel.readValue(Int::class.java.classLoader) as? Int
        roundedCorners = parcel.readByte() != 0.toByte()
        // After reading, progressList is always a non-null ArrayList filled by readList.
        progressList = ArrayList<ProgressListModel>().apply {
            parcel.readList(this, ProgressListModel::class.java.classLoader)
        }
    }

    @JvmOverloads
    constructor(
        thickness: Int? = 8,
        roundedCorners: Boolean = false,
        progressList: List<ProgressListModel>? = null
    ) : super() {
        this.thickness = thickness
        this.roundedCorners = roundedCorners
        this.progressList = progressList
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as MultiColorProgressBarAtomModel
        if (thickness != other.thickness) return false
        if (roundedCorners != other.roundedCorners) return false
        if (progressList != other.progressList) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // The multiply-by-31 fold starts from BaseModel's hash. For example, with a base hash of 0
        // and thickness 8, this step gives 8.
        result = 31 * result + (thickness ?: 0)
        result = 31 * result + roundedCorners.hashCode()
        result = 31 * result + (progressList?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeValue(thickness)
        // roundedCorners travels as one byte, 1 for true and 0 for false, matching the != 0 check
        // on the read side.
        parcel.writeByte(if (roundedCorners) 1 else 0)
        parcel.writeList(progressList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultiColorProgressBarAtomModel> {
        override fun createFromParcel(parcel: Parcel): MultiColorProgressBarAtomModel {
            return MultiColorProgressBarAtomModel(parcel)
        }

        override fun newArray(size: Int): Array<MultiColorProgressBarAtomModel?> {
            return arrayOfNulls(size)
        }
    }
}
