/*
 * Holds up to four optional label atoms (headline, sub-headline, body and plan label) as one
 * parcelable model, and exposes the labels that are set as its children through MoleculeContainer.
 * The base state travels through a Parcel first, then the four labels in a fixed order that the
 * Parcel constructor and writeToParcel must share, since parcels are read by position. CREATOR
 * sends incoming parcels to that constructor, and equals and hashCode cover the base state plus
 * all four labels.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringBuilder

open class LockupsPlanSMLXLMoleculeModel :
    BaseModel,
    MoleculeContainer {
    var headline: LabelAtomModel? = null
    var subHeadline: LabelAtomModel? = null
    var body: LabelAtomModel? = null
    var planLabel: LabelAtomModel? = null

    /**
     * Reads the base state through super before the labels, in exactly the order writeToParcel
     * writes them; if you add a field here, you must also add it at the same position there.
     */
    constructor(parcel: Parcel) : super(parcel) {
        headline = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        subHeadline = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        body = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        planLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    @JvmOverloads
    constructor(
        headline: LabelAtomModel? = null,
        subHeadline: LabelAtomModel? = null,
        body: LabelAtomModel? = null,
        planLabel: LabelAtomModel? = null
    ) : super() {
        this.headline = headline
        this.subHeadline = subHeadline
        this.body = body
        this.planLabel = planLabel
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    /**
     * Compares the labels in a different order than they are declared, but still checks every one
     * of the four, so the result does not depend on that order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as LockupsPlanSMLXLMoleculeModel

        if (headline != other.headline) return false
        if (body != other.body) return false
        if (subHeadline != other.subHeadline) return false
        if (planLabel != other.planLabel) return false

        return true
    }

    /**
     * Mixes in the same four fields that equals checks; with every label null the result is
     * super.hashCode() times 923521 (31 to the fourth).
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (headline?.hashCode() ?: 0)
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (subHeadline?.hashCode() ?: 0)
        result = 31 * result + (planLabel?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Same order as the Parcel constructor reads them
        parcel.writeParcelable(headline, flags)
        parcel.writeParcelable(subHeadline, flags)
        parcel.writeParcelable(body, flags)
        parcel.writeParcelable(planLabel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns the non-null labels in declaration order; for example, with only subHeadline and
     * planLabel set it returns [subHeadline, planLabel].
     */
    override fun getChildren(): List<BaseModel> {
            val result = mutableListOf<BaseModel>()
            this.headline?.let { result.add(it) }
            this.subHeadline?.let { result.add(it) }
            this.body?.let { result.add(it) }
            this.planLabel?.let { result.add(it) }
            return result
        }

    companion object CREATOR : Parcelable.Creator<LockupsPlanSMLXLMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): LockupsPlanSMLXLMoleculeModel {
            return LockupsPlanSMLXLMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<LockupsPlanSMLXLMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
