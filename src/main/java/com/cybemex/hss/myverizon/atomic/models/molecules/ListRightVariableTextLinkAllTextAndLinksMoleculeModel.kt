/*
 * Model pairing an optional EyebrowHeadlineBodyLinkMoleculeModel with an optional right-side
 * LabelAtomModel. getChildren exposes whichever parts are set, and equals and hashCode compare
 * both fields on top of the inherited state. As a Parcelable, writeToParcel writes the base state
 * and then the two fields, and the Parcel constructor reads them back in that same order.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import unnamed.ToStringHelper

open class ListRightVariableTextLinkAllTextAndLinksMoleculeModel : BaseModel, MoleculeContainer {
    var eyebrowHeadlineBodyLinkText: EyebrowHeadlineBodyLinkMoleculeModel? = null
    var rightLinkText: LabelAtomModel? = null

    /**
     * Builds a fresh list on each call and skips null fields, so with only rightLinkText set the
     * result has one element.
     */
    override fun getChildren(): List<BaseModel> {
        val list = mutableListOf<BaseModel>()
        eyebrowHeadlineBodyLinkText?.let { list.add(it) }
        rightLinkText?.let { list.add(it) }
        return list
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so a subclass instance never equals a plain instance,
        // even when their fields match.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as ListRightVariableTextLinkAllTextAndLinksMoleculeModel
        if (eyebrowHeadlineBodyLinkText != other.eyebrowHeadlineBodyLinkText) return false
        if (rightLinkText != other.rightLinkText) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null field adds 0, so with both fields null and an inherited hash h the result is
        // 31*(31*h) = 961*h.
        result = 31 * result + (eyebrowHeadlineBodyLinkText?.hashCode() ?: 0)
        result = 31 * result + (rightLinkText?.hashCode() ?: 0)
        return result
    }

    /**
     * Must read in the order writeToParcel writes: base state, then eyebrowHeadlineBodyLinkText,
     * then rightLinkText.
     */
    constructor(parcel: Parcel) : super(parcel) {
        eyebrowHeadlineBodyLinkText = parcel.readParcelable(EyebrowHeadlineBodyLinkMoleculeModel::class.java.classLoader)
        rightLinkText = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    /**
     * Generates Java overloads so callers can pass none, one or both parts, and any part left out
     * stays null.
     */
    @JvmOverloads
    constructor(
        eyebrowHeadlineBodyLinkText: EyebrowHeadlineBodyLinkMoleculeModel? = null,
        rightLinkText: LabelAtomModel? = null
    ) : super() {
        this.eyebrowHeadlineBodyLinkText = eyebrowHeadlineBodyLinkText
        this.rightLinkText = rightLinkText
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(eyebrowHeadlineBodyLinkText, flags)
        parcel.writeParcelable(rightLinkText, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable framework can find it when it rebuilds instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ListRightVariableTextLinkAllTextAndLinksMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListRightVariableTextLinkAllTextAndLinksMoleculeModel {
            return ListRightVariableTextLinkAllTextAndLinksMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListRightVariableTextLinkAllTextAndLinksMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
