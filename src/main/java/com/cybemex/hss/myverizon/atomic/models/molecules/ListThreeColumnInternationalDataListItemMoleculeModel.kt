/*
 * Models a three-column list item: a left label, an optional arrow, and center and right labels.
 * Each one is optional and can be parcelled, compared and traversed. The Parcel constructor and
 * writeToParcel share one sequence: base state, then left label, arrow, center label and right
 * label. equals, hashCode and getChildren all walk the fields in that same order, so adding a
 * field means touching each of these methods and keeping the sequence aligned.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.ArrowAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class ListThreeColumnInternationalDataListItemMoleculeModel : BaseModel, MoleculeContainer {

    var leftLabel: LabelAtomModel? = null
    var arrow: ArrowAtomModel? = null
    var centerLabel: LabelAtomModel? = null
    var rightLabel: LabelAtomModel? = null

    /**
     * The arrow sits second here because writeToParcel writes it second. Any mismatch would decode
     * the arrow's bytes as a label, or the other way round.
     */
    constructor(parcel: Parcel) : super(parcel) {
        leftLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        arrow = parcel.readParcelable(ArrowAtomModel::class.java.classLoader)
        centerLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        rightLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    /**
     * The parameters are positional, with arrow before centerLabel. A Java call such as new
     * Model(label, label2) therefore passes label2 as the arrow and does not compile, because the
     * types differ. Named Kotlin arguments avoid this ordering trap.
     */
    @JvmOverloads
    constructor(
        leftLabel: LabelAtomModel? = null,
        arrow: ArrowAtomModel? = null,
        centerLabel: LabelAtomModel? = null,
        rightLabel: LabelAtomModel? = null
    ) : super() {
        this.leftLabel = leftLabel
        this.arrow = arrow
        this.centerLabel = centerLabel
        this.rightLabel = rightLabel
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match keeps instances of subclasses from comparing equal to this class.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListThreeColumnInternationalDataListItemMoleculeModel

        if (leftLabel != other.leftLabel) return false
        if (arrow != other.arrow) return false
        if (centerLabel != other.centerLabel) return false
        if (rightLabel != other.rightLabel) return false

        return true
    }

    /**
     * Field order affects the result. Swapping arrow and centerLabel here would change hash
     * values, but equality would stay the same.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (leftLabel?.hashCode() ?: 0)
        result = 31 * result + (arrow?.hashCode() ?: 0)
        result = 31 * result + (centerLabel?.hashCode() ?: 0)
        result = 31 * result + (rightLabel?.hashCode() ?: 0)
        return result
    }

    /**
     * The write sequence defines the Parcel layout that the Parcel constructor relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(leftLabel, flags)
        parcel.writeParcelable(arrow, flags)
        parcel.writeParcelable(centerLabel, flags)
        parcel.writeParcelable(rightLabel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The arrow is returned between the left and center labels, matching its field position. An
     * item with only an arrow yields a one-element list.
     */
    override fun getChildren(): List<BaseModel> {
        val children: MutableList<BaseModel> = mutableListOf()
        leftLabel?.let { children.add(it) }
        arrow?.let { children.add(it) }
        centerLabel?.let { children.add(it) }
        rightLabel?.let { children.add(it) }
        return children
    }

    /**
     * The framework calls this to recreate items, and the Parcel constructor does the actual
     * reading.
     */
    companion object CREATOR : Parcelable.Creator<ListThreeColumnInternationalDataListItemMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListThreeColumnInternationalDataListItemMoleculeModel {
            return ListThreeColumnInternationalDataListItemMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListThreeColumnInternationalDataListItemMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

}
