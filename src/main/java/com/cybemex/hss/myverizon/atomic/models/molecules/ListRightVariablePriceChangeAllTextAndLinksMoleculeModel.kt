/*
 * Models a list row that combines an eyebrow-headline-body-link molecule with a right label and an
 * arrow, all three optional. An instance is built either from arguments or by reading a Parcel.
 * writeToParcel writes the base fields and then the three children in the same order the parcel
 * constructor reads them, so the two must change together. Equality and hashing extend the base
 * class over the three children, and getChildren hands the non-null ones to MoleculeContainer
 * callers.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.ArrowAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringBuilder

open class ListRightVariablePriceChangeAllTextAndLinksMoleculeModel : BaseModel, MoleculeContainer {
    var eyebrowHeadlineBodyLink: EyebrowHeadlineBodyLinkMoleculeModel? = null
    var rightLabel: LabelAtomModel? = null
    var arrow: ArrowAtomModel? = null

    /**
     * Reads the base fields first, then the children in exactly the order writeToParcel wrote
     * them. A child that was written as null comes back as null.
     */
    constructor(parcel: Parcel) : super(parcel) {
        eyebrowHeadlineBodyLink = parcel.readParcelable<EyebrowHeadlineBodyLinkMoleculeModel>(EyebrowHeadlineBodyLinkMoleculeModel::class.java.classLoader)
        rightLabel = parcel.readParcelable<LabelAtomModel>(LabelAtomModel::class.java.classLoader)
        arrow = parcel.readParcelable<ArrowAtomModel>(ArrowAtomModel::class.java.classLoader)
    }

    /**
     * Java callers get overloads that take zero to three leading arguments, and any omitted child
     * stays null.
     */
    @JvmOverloads
    constructor(eyebrowHeadlineBodyLink: EyebrowHeadlineBodyLinkMoleculeModel? = null,
                rightLabel: LabelAtomModel? = null,
                arrow: ArrowAtomModel? = null) : super() {
        this.eyebrowHeadlineBodyLink = eyebrowHeadlineBodyLink
        this.rightLabel = rightLabel
        this.arrow = arrow
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an instance of a subclass never equals an instance of
        // this class.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListRightVariablePriceChangeAllTextAndLinksMoleculeModel

        if (eyebrowHeadlineBodyLink != other.eyebrowHeadlineBodyLink) return false
        if (rightLabel != other.rightLabel) return false
        if (arrow != other.arrow) return false

        return true
    }

    override fun hashCode(): Int {
        // With all children null, each step multiplies by 31 and adds 0, giving 29791 times the
        // base hash.
        var result = super.hashCode()
        result = 31 * result + (eyebrowHeadlineBodyLink?.hashCode() ?: 0)
        result = 31 * result + (rightLabel?.hashCode() ?: 0)
        result = 31 * result + (arrow?.hashCode() ?: 0)
        return result
    }

    // Builds the string reflectively from the object's fields
    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(eyebrowHeadlineBodyLink, flags)
        parcel.writeParcelable(rightLabel, flags)
        parcel.writeParcelable(arrow, flags)
    }

    /**
     * Builds a new list on every call and skips null children, so it holds zero to three entries
     * in field order.
     */
    override fun getChildren(): List<BaseModel> = mutableListOf<BaseModel>().apply {
        eyebrowHeadlineBodyLink?.let { add(it) }
        rightLabel?.let { add(it) }
        arrow?.let { add(it) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ListRightVariablePriceChangeAllTextAndLinksMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListRightVariablePriceChangeAllTextAndLinksMoleculeModel = ListRightVariablePriceChangeAllTextAndLinksMoleculeModel(parcel)
        override fun newArray(size: Int): Array<ListRightVariablePriceChangeAllTextAndLinksMoleculeModel?> = arrayOfNulls(size)
    }
}
