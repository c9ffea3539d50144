/*
 * Holds the data for a pricing header made of a headline and three body / sub-body label pairs,
 * with vertical padding kept in the inherited fields. The seven labels, always in the order
 * headline, body, subBody, body2, subBody2, body3, subBody3, drive equality, hashing, parcel
 * writing and reading, and the child list. Parceling writes the superclass state first and then
 * the labels, and the parcel constructor reads them back in that same sequence, so adding or
 * reordering a label means changing both places together.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

/**
 * Model class for the pricing headline header: a headline followed by body / sub-body label pairs.
 */
open class HeadersH2PricingTwoRowsMoleculeModel : HeaderBaseMoleculeModel {
    var headline: LabelAtomModel? = null
    var body: LabelAtomModel? = null
    var subBody: LabelAtomModel? = null
    var body2:LabelAtomModel? = null
    var subBody2:LabelAtomModel? = null
    var body3:LabelAtomModel? = null
    var subBody3:LabelAtomModel? = null

    /**
     * Every argument is optional; both paddings default to 24f and are assigned to the inherited
     * topPadding and bottomPadding after the superclass constructor runs.
     */
    @JvmOverloads
    constructor(
        headline: LabelAtomModel? = null,
        body: LabelAtomModel? = null,
        subBody: LabelAtomModel? = null,
        body2: LabelAtomModel? = null,
        subBody2: LabelAtomModel? = null,
        body3: LabelAtomModel? = null,
        subBody3: LabelAtomModel? = null,
        topPadding: Float = 24f,
        bottomPadding: Float = 24f
    ) : super() {
        this.headline = headline
        this.body = body
        this.subBody = subBody
        this.body2 = body2
        this.subBody2 = subBody2
        this.body3 = body3
        this.subBody3 = subBody3
        this.topPadding = topPadding
        this.bottomPadding = bottomPadding
    }

    override fun toString(): String = ToStringHelper.reflectionToString(this)
    /**
     * Comparing javaClass rather than using an is-check means a subclass instance never equals a
     * plain instance, even when every label matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as HeadersH2PricingTwoRowsMoleculeModel

        if (headline != other.headline) return false
        if (body != other.body) return false
        if (subBody != other.subBody) return false
        if (body2 != other.body2) return false
        if (subBody2 != other.subBody2) return false
        if (body3 != other.body3) return false
        if (subBody3 != other.subBody3) return false

        return true
    }

    /**
     * Folds the superclass hash with each label using the multiply-by-31 pattern, and a null label
     * adds 0, so a model with no labels hashes to 31^7 times the superclass hash, wrapping on Int
     * overflow.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (headline?.hashCode() ?: 0)
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (subBody?.hashCode() ?: 0)
        result = 31 * result + (body2?.hashCode() ?: 0)
        result = 31 * result + (subBody2?.hashCode() ?: 0)
        result = 31 * result + (body3?.hashCode() ?: 0)
        result = 31 * result + (subBody3?.hashCode() ?: 0)
        return result
    }

    /**
     * Reads the superclass fields through super(parcel) first, then the seven labels in the order
     * writeToParcel writes them; a label written as null comes back as null.
     */
    constructor(parcel: Parcel) : super(parcel) {
        headline = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        body = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        subBody= parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        body2= parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        subBody2= parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        body3= parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        subBody3= parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(headline, flags)
        parcel.writeParcelable(body, flags)
        parcel.writeParcelable(subBody, flags)
        parcel.writeParcelable(body2, flags)
        parcel.writeParcelable(subBody2, flags)
        parcel.writeParcelable(body3, flags)
        parcel.writeParcelable(subBody3, flags)
    }

    /**
     * Appends to the list returned by the superclass, so inherited children come first, followed
     * by each non-null label in the fixed order; a header with only headline and body3 set adds
     * exactly two entries.
     */
    override fun getChildren(): MutableList<BaseModel> {
        val children = super.getChildren()
        headline?.let {
            children.add(it)
        }
        body?.let {
            children.add(it)
        }
        subBody?.let {
            children.add(it)
        }

        body2?.let {
            children.add(it)
        }

        subBody2?.let {
            children.add(it)
        }

        body3?.let {
            children.add(it)
        }

        subBody3?.let {
            children.add(it)
        }


        return children
    }

    /**
     * Returning 0 declares no special parcel contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeadersH2PricingTwoRowsMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): HeadersH2PricingTwoRowsMoleculeModel {
            return HeadersH2PricingTwoRowsMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<HeadersH2PricingTwoRowsMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
