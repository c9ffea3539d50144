/*
 * Holds ten optional label models laid out as two mirrored columns, each with three headlines, a
 * body and a link, and lets them travel between components as a Parcelable. Values come in through
 * the overloaded constructor or through the Parcel constructor. The Parcel constructor reads them
 * back in the exact order writeToParcel wrote them, after the base class's own data. equals and
 * hashCode combine the base class result with the same ten fields. getChildren exposes whichever
 * labels are set as the container's child models, left column before right.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import unnamed.ToStringHelper

/**
 * Any field may stay null. The class is open, but equals below requires the exact same runtime
 * class, so a subclass instance never equals a plain one.
 */
open class ListTwoColumnCompareChangesMoleculeModel : BaseModel, MoleculeContainer {
    var leftHeadline1: LabelAtomModel? = null
    var leftHeadline2: LabelAtomModel? = null
    var leftHeadline3: LabelAtomModel? = null
    var leftBody: LabelAtomModel? = null
    var leftLink: LabelAtomModel? = null

    var rightHeadline1: LabelAtomModel? = null
    var rightHeadline2: LabelAtomModel? = null
    var rightHeadline3: LabelAtomModel? = null
    var rightBody: LabelAtomModel? = null
    var rightLink: LabelAtomModel? = null


    /**
     * JvmOverloads gives Java callers one overload per prefix of the parameter list, so they can
     * only pass the first few labels in order. Kotlin callers can use named arguments to set any
     * subset.
     */
    @JvmOverloads
    constructor(
            leftHeadline1: LabelAtomModel? = null,
            leftHeadline2: LabelAtomModel? = null,
            leftHeadline3: LabelAtomModel? = null,
            leftBody: LabelAtomModel? = null,
            leftLink: LabelAtomModel? = null,

            rightHeadline1: LabelAtomModel? = null,
            rightHeadline2: LabelAtomModel? = null,
            rightHeadline3: LabelAtomModel? = null,
            rightBody: LabelAtomModel? = null,
            rightLink: LabelAtomModel? = null
    ): super() {
        this.leftHeadline1 = leftHeadline1
        this.leftHeadline2 = leftHeadline2
        this.leftHeadline3 = leftHeadline3
        this.leftBody = leftBody
        this.leftLink = leftLink


        this.rightHeadline1 = rightHeadline1
        this.rightHeadline2 = rightHeadline2
        this.rightHeadline3 = rightHeadline3
        this.rightBody = rightBody
        this.rightLink = rightLink
    }

    /**
     * Fields must be read in the same order writeToParcel writes them, after super(parcel) has
     * consumed the base class data. A mismatch in order would silently put one label into another
     * slot. A label written as null is read back as null.
     */
    constructor(parcel: Parcel) : super(parcel) {
        leftHeadline1 = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        leftHeadline2 = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        leftHeadline3 = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        leftBody = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        leftLink = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        rightHeadline1 = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        rightHeadline2 = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        rightHeadline3 = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        rightBody = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        rightLink = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using an is-check keeps equals symmetric between this
        // class and any subclass.
        if (javaClass != other?.javaClass) return false
        // Base class equality is checked first, so two instances with identical labels still
        // differ if their inherited state differs.
        if (!super.equals(other)) return false

        other as ListTwoColumnCompareChangesMoleculeModel

        if (leftHeadline1 != other.leftHeadline1) return false
        if (leftHeadline2 != other.leftHeadline2) return false
        if (leftHeadline3 != other.leftHeadline3) return false
        if (leftBody != other.leftBody) return false
        if (leftLink != other.leftLink) return false
        if (rightHeadline1 != other.rightHeadline1) return false
        if (rightHeadline2 != other.rightHeadline2) return false
        if (rightHeadline3 != other.rightHeadline3) return false
        if (rightBody != other.rightBody) return false
        if (rightLink != other.rightLink) return false
        
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the field hash, using 0 for null. Example: with a
        // base hash of 1 and only leftHeadline1 set with hash 5, the first step gives 36, which is
        // then multiplied by 31 for each of the nine null fields, wrapping on Int overflow. The
        // same fields feed equals, so equal objects get equal hashes.
        var result = super.hashCode()
        result = 31 * result + (leftHeadline1?.hashCode() ?: 0)
        result = 31 * result + (leftHeadline2?.hashCode() ?: 0)
        result = 31 * result + (leftHeadline3?.hashCode() ?: 0)
        result = 31 * result + (leftBody?.hashCode() ?: 0)
        result = 31 * result + (leftLink?.hashCode() ?: 0)
        result = 31 * result + (rightHeadline1?.hashCode() ?: 0)
        result = 31 * result + (rightHeadline2?.hashCode() ?: 0)
        result = 31 * result + (rightHeadline3?.hashCode() ?: 0)
        result = 31 * result + (rightBody?.hashCode() ?: 0)
        result = 31 * result + (rightLink?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The base class writes first, matching the Parcel constructor, where super(parcel) reads
        // first.
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(leftHeadline1, flags)
        parcel.writeParcelable(leftHeadline2, flags)
        parcel.writeParcelable(leftHeadline3, flags)
        parcel.writeParcelable(leftBody, flags)
        parcel.writeParcelable(leftLink, flags)
        parcel.writeParcelable(rightHeadline1, flags)
        parcel.writeParcelable(rightHeadline2, flags)
        parcel.writeParcelable(rightHeadline3, flags)
        parcel.writeParcelable(rightBody, flags)
        parcel.writeParcelable(rightLink, flags)
    }

    /**
     * Only labels that are set are added, so the list has 0 to 10 entries: the left headlines,
     * body and link, then the same for the right. A new list is built on each call, so changing it
     * does not touch the fields.
     */
    override fun getChildren(): List<BaseModel> {
        val children = ArrayList<BaseModel>()
        leftHeadline1?.let { children.add(it)}
        leftHeadline2?.let { children.add(it)}
        leftHeadline3?.let { children.add(it)}
        leftBody?.let { children.add(it)}
        leftLink?.let { children.add(it)}
        rightHeadline1?.let { children.add(it)}
        rightHeadline2?.let { children.add(it)}
        rightHeadline3?.let { children.add(it)}
        rightBody?.let { children.add(it)}
        rightLink?.let { children.add(it)}
        return children
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Android framework finds it as the static creator field
     * when unparceling; it delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ListTwoColumnCompareChangesMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListTwoColumnCompareChangesMoleculeModel {
            return ListTwoColumnCompareChangesMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListTwoColumnCompareChangesMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }


}
