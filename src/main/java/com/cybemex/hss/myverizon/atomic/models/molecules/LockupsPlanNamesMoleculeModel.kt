/*
 * Holds up to three optional label atoms (headline, sub-headline and body) as one parcelable
 * model, and exposes the labels that are set as its children through MoleculeContainer. The Parcel
 * constructor and writeToParcel must handle the base state first and then the labels in one fixed
 * order, because a Parcel is read by position. CREATOR sends incoming parcels to that constructor.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringBuilder

open class LockupsPlanNamesMoleculeModel :
    BaseModel,
    MoleculeContainer {
    var headline: LabelAtomModel? = null
    var subHeadline: LabelAtomModel? = null
    var body: LabelAtomModel? = null

    /**
     * Lets super read the base state first, then reads the labels in the order writeToParcel
     * writes them; a label written as null comes back null.
     */
    constructor(parcel: Parcel) : super(parcel) {
        headline = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        subHeadline = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        body = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    @JvmOverloads
    constructor(
        headline: LabelAtomModel? = null,
        subHeadline: LabelAtomModel? = null,
        body: LabelAtomModel? = null
    ) : super() {
        this.headline = headline
        this.subHeadline = subHeadline
        this.body = body
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    /**
     * Two models are equal only when the base class state and all three labels match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as LockupsPlanNamesMoleculeModel

        if (headline != other.headline) return false
        if (body != other.body) return false
        if (subHeadline != other.subHeadline) return false

        return true
    }

    /**
     * Uses the same fields as equals, so equal models hash alike; with all labels null the result
     * is super.hashCode() times 29791 (31 cubed).
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (headline?.hashCode() ?: 0)
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (subHeadline?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Same order as the Parcel constructor reads them
        parcel.writeParcelable(headline, flags)
        parcel.writeParcelable(subHeadline, flags)
        parcel.writeParcelable(body, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Skips null labels and keeps headline, sub-headline, body order; for example, with only
     * headline and body set it returns [headline, body], and with none set it returns an empty
     * list.
     */
    override fun getChildren(): List<BaseModel> {
            val result = mutableListOf<BaseModel>()
            this.headline?.let { result.add(it) }
            this.subHeadline?.let { result.add(it) }
            this.body?.let { result.add(it) }
            return result
        }

    companion object CREATOR : Parcelable.Creator<LockupsPlanNamesMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): LockupsPlanNamesMoleculeModel {
            return LockupsPlanNamesMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<LockupsPlanNamesMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
