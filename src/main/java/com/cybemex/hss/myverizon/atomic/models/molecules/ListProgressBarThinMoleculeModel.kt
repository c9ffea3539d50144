/*
 * Holds five optional child models for a thin progress-bar list row and carries them through
 * Android parcels. The parcel constructor reads the children in the same order that writeToParcel
 * writes them, after the base class data, so the two methods must change together. The equals,
 * hashCode and getChildren methods each walk the same five fields in the same order. The CREATOR
 * companion rebuilds instances through the parcel constructor.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LineAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ProgressBarAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

/**
 * object model for ListProgressBarThinMolecule
 *
 * Fields: progress_bar (Progress Bar Atom), left_headline (Label Atom), left_body (Label Atom),
 * right_bar (Line Atom), right_label (Label Atom)
 */
open class ListProgressBarThinMoleculeModel : BaseModel, MoleculeContainer {

    var progressBar: ProgressBarAtomModel? = null
    var leftHeadline: LabelAtomModel? = null
    var leftBody: LabelAtomModel? = null
    var rightBar: LineAtomModel? = null
    var rightLabel: LabelAtomModel? = null

    /**
     * constructs an object
     */
    @JvmOverloads
    constructor(
        progressBar: ProgressBarAtomModel? = null,
        leftHeadline: LabelAtomModel? = null,
        leftBody: LabelAtomModel? = null,
        rightBar: LineAtomModel? = null,
        rightLabel: LabelAtomModel? = null
    ) : super() {
        this.progressBar = progressBar
        this.leftHeadline = leftHeadline
        this.leftBody = leftBody
        this.rightBar = rightBar
        this.rightLabel = rightLabel
    }

    /**
     * construct object from a parcel
     */
    constructor(parcel: Parcel) : super(parcel) {
        // Each read must match the write order in writeToParcel, or fields land in the wrong
        // slots; a child written as null reads back as null.
        progressBar = parcel.readParcelable(ProgressBarAtomModel::class.java.classLoader)
        leftHeadline = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        leftBody = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        rightBar = parcel.readParcelable(LineAtomModel::class.java.classLoader)
        rightLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    override fun describeContents(): Int {
        // Zero declares that the parcel holds no file descriptors.
        return 0
    }

    /**
     * print obect to string for logging
     */
    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    /**
     * is object equal to passed parameter object
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison means an instance of a subclass never equals one of this open
        // class, so equality stays symmetric; a null other yields false here.
        if (!javaClass.equals(other?.javaClass)) return false
        if (!super.equals(other)) return false

        // The class check above guarantees this cast succeeds.
        val that = other as ListProgressBarThinMoleculeModel

        if (progressBar != that.progressBar) return false
        if (leftHeadline != that.leftHeadline) return false
        if (leftBody != that.leftBody) return false
        if (rightBar != that.rightBar) return false
        return rightLabel == that.rightLabel
    }

    /**
     * int code for object
     */
    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds a child's hash, with 0 for a null child; for
        // example, with a base hash of 1 and all children null the result is 31^5 = 28629151.
        var result = super.hashCode()
        result = 31 * result + (progressBar?.hashCode() ?: 0)
        result = 31 * result + (leftHeadline?.hashCode() ?: 0)
        result = 31 * result + (leftBody?.hashCode() ?: 0)
        result = 31 * result + (rightBar?.hashCode() ?: 0)
        result = 31 * result + (rightLabel?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The base class writes first because the parcel constructor calls super(parcel) before
        // reading the children.
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(progressBar, flags)
        parcel.writeParcelable(leftHeadline, flags)
        parcel.writeParcelable(leftBody, flags)
        parcel.writeParcelable(rightBar, flags)
        parcel.writeParcelable(rightLabel, flags)
    }

    /**
     * list of child objects
     */
    override fun getChildren(): MutableList<BaseModel> {
        // A new list is built on each call; it holds only the non-null children, so it is empty
        // when all five are null.
        val list = mutableListOf<BaseModel>()
        progressBar?.let { list.add(it) }
        leftHeadline?.let { list.add(it) }
        leftBody?.let { list.add(it) }
        rightBar?.let { list.add(it) }
        rightLabel?.let { list.add(it) }
        return list
    }

    /**
     * static creator method for object
     */
    companion object CREATOR : Parcelable.Creator<ListProgressBarThinMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListProgressBarThinMoleculeModel {
            return ListProgressBarThinMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListProgressBarThinMoleculeModel?> {
            // Slots start as null, matching the nullable element type.
            return arrayOfNulls(size)
        }
    }
}
