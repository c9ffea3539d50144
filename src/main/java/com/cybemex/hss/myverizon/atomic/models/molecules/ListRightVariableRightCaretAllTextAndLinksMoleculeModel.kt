/*
 * Models a list row with an optional eyebrow-headline-body-link molecule and a right label, and
 * unlike the price-change rows it carries no arrow. The parcel constructor reads the base fields
 * and then the two children in the order writeToParcel writes them. Equality requires the same
 * exact class, equal base state and equal children. getChildren exposes whichever children are
 * set.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringBuilder

open class ListRightVariableRightCaretAllTextAndLinksMoleculeModel : BaseModel, MoleculeContainer {
    var eyebrowHeadlineBodyLinkText: EyebrowHeadlineBodyLinkMoleculeModel? = null
    var rightLabel: LabelAtomModel? = null

    /**
     * The read order must match writeToParcel: base fields, then eyebrowHeadlineBodyLinkText, then
     * rightLabel.
     */
    constructor(parcel: Parcel) : super(parcel) {
        eyebrowHeadlineBodyLinkText = parcel.readParcelable<EyebrowHeadlineBodyLinkMoleculeModel>(EyebrowHeadlineBodyLinkMoleculeModel::class.java.classLoader)
        rightLabel = parcel.readParcelable<LabelAtomModel>(LabelAtomModel::class.java.classLoader)
    }

    /**
     * Java callers get overloads that take zero, one or two leading arguments, with the rest left
     * null.
     */
    @JvmOverloads
    constructor(eyebrowHeadlineBodyLinkText: EyebrowHeadlineBodyLinkMoleculeModel? = null,
                rightLabel: LabelAtomModel? = null) : super() {
        this.eyebrowHeadlineBodyLinkText = eyebrowHeadlineBodyLinkText
        this.rightLabel = rightLabel
    }

    // Builds the string reflectively from the object's fields
    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because the classes must match exactly, a subclass instance never equals this class.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListRightVariableRightCaretAllTextAndLinksMoleculeModel

        if (eyebrowHeadlineBodyLinkText != other.eyebrowHeadlineBodyLinkText) return false
        if (rightLabel != other.rightLabel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // With both children null the result is 961 times the base hash.
        result = 31 * result + (eyebrowHeadlineBodyLinkText?.hashCode() ?: 0)
        result = 31 * result + (rightLabel?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(eyebrowHeadlineBodyLinkText, flags)
        parcel.writeParcelable(rightLabel, flags)
    }

    /**
     * Holds zero to two entries, with eyebrowHeadlineBodyLinkText before rightLabel when both are
     * set.
     */
    override fun getChildren(): List<BaseModel> = mutableListOf<BaseModel>().apply {
        eyebrowHeadlineBodyLinkText?.let { add(it) }
        rightLabel?.let { add(it) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ListRightVariableRightCaretAllTextAndLinksMoleculeModel> {
        /**
         * Delegates to the parcel constructor, so this creator reads the same field order.
         */
        override fun createFromParcel(parcel: Parcel): ListRightVariableRightCaretAllTextAndLinksMoleculeModel = ListRightVariableRightCaretAllTextAndLinksMoleculeModel(parcel)
        override fun newArray(size: Int): Array<ListRightVariableRightCaretAllTextAndLinksMoleculeModel?> = arrayOfNulls(size)
    }
}
