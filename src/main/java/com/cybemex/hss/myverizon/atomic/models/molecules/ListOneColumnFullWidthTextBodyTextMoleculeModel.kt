/*
 * Wraps a single optional headline/body model as a parcelable, full-width list molecule. The
 * parcel holds the base class state followed by headlineBody, and the parcel constructor reads
 * them back in that order. getChildren exposes the one nested model when it is set. Equality and
 * hashing add that field to the base class result.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import unnamed.ToStringHelper

open class ListOneColumnFullWidthTextBodyTextMoleculeModel : BaseModel, MoleculeContainer {
    var headlineBody: HeadlineBodyMoleculeModel? = null

    @JvmOverloads
    constructor(headlineBody: HeadlineBodyMoleculeModel? = null) : super() {
        this.headlineBody = headlineBody
    }

    /**
     * Must read after super(parcel), because writeToParcel writes headlineBody after the base
     * state.
     */
    constructor(parcel: Parcel) : super(parcel) {
        headlineBody = parcel.readParcelable(HeadlineBodyMoleculeModel::class.java.classLoader)
    }

    /**
     * The javaClass check makes a subclass instance never equal to this type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListOneColumnFullWidthTextBodyTextMoleculeModel

        if (headlineBody != other.headlineBody) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (headlineBody?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(headlineBody, flags)
    }

    /**
     * Returns one element when headlineBody is set, or an empty list when it is null.
     */
    override fun getChildren(): List<BaseModel> {
        val list: ArrayList<BaseModel> = arrayListOf()
        headlineBody?.let { list.add(it) }

        return list
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel.readParcelable uses CREATOR to build this type; createFromParcel passes the parcel to
     * the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ListOneColumnFullWidthTextBodyTextMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListOneColumnFullWidthTextBodyTextMoleculeModel {
            return ListOneColumnFullWidthTextBodyTextMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListOneColumnFullWidthTextBodyTextMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
