/*
 * Bundles two optional label models and an optional wheel model, and carries them across Android
 * Parcel boundaries. The Parcel constructor and writeToParcel must stay in lockstep: the base
 * state goes first, then leftLabel, rightLabel and wheel in that order. CREATOR sends unparceling
 * through that constructor. equals and hashCode add the same three fields to the base comparison,
 * and getChildren returns whichever of them are non-null, in the same order.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.WheelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import unnamed.ToStringHelper

public open class ListRightVariableTotalDataWheelMoleculeModel : BaseModel, MoleculeContainer {

    public var leftLabel: LabelAtomModel? = null

    public var rightLabel: LabelAtomModel? = null

    public var wheel: WheelAtomModel? = null

    /**
     * Restores a [ListRightVariableTotalDataWheelMoleculeModel] from a [Parcel].
     * @param parcel The parcel to read the model from.
     */
    public constructor(parcel: Parcel) : super(parcel) {
        // These reads must mirror writeToParcel. After super(parcel) has consumed the base state,
        // the values come out in write order, and a null written for a field reads back as null.
        // Swapping two reads would put each value on the wrong field.
        this.leftLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        this.rightLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        this.wheel = parcel.readParcelable(WheelAtomModel::class.java.classLoader)
    }

    /**
     * With JvmOverloads, Java callers get four constructors: no arguments, leftLabel only,
     * leftLabel plus rightLabel, and all three. Omitted arguments stay null.
     */
    @JvmOverloads
    public constructor(
            leftLabel: LabelAtomModel? = null,
            rightLabel: LabelAtomModel? = null,
            wheel: WheelAtomModel? = null
    ) : super() {
        this.leftLabel = leftLabel
        this.rightLabel = rightLabel
        this.wheel = wheel
    }

    /**
     * @return A string representation of the [ListRightVariableTotalDataWheelMoleculeModel].
     */
    override fun toString(): String = ToStringHelper.reflectionToString(this)

    /**
     * @param other The other object to compare this [ListRightVariableTotalDataWheelMoleculeModel] against.
     * @return True if both objects are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // The classes must match exactly, so an instance of a subclass of this open class never
        // equals a plain instance, even when all fields match.
        if (javaClass != other?.javaClass) {
            return false
        }

        // The base state is compared before the three fields.
        if (!super.equals(other)) {
            return false
        }

        other as ListRightVariableTotalDataWheelMoleculeModel
        if (leftLabel != other.leftLabel) {
            return false
        }

        if (rightLabel != other.rightLabel) {
            return false
        }

        if (wheel != other.wheel) {
            return false
        }

        return true
    }

    /**
     * @return The int hash code.
     */
    override fun hashCode(): Int {
        // Starts from the base hash and folds in each field with 31. A null field adds 0, so with
        // all three null the result is the base hash times 29791, wrapping on Int overflow.
        var result = super.hashCode()
        result = 31 * result + (leftLabel?.hashCode() ?: 0)
        result = 31 * result + (rightLabel?.hashCode() ?: 0)
        result = 31 * result + (wheel?.hashCode() ?: 0)
        return result
    }

    /**
     * @param parcel The [Parcel] to write out the [ListRightVariableTotalDataWheelMoleculeModel] to.
     * @param flags See [android.os.Parcelable.describeContents], [android.os.Parcelable.CONTENTS_FILE_DESCRIPTOR]
     * and [android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // The order of these writes fixes the order of reads in the Parcel constructor.
        parcel.writeParcelable(leftLabel, flags)
        parcel.writeParcelable(rightLabel, flags)
        parcel.writeParcelable(wheel, flags)
    }

    /**
     * @return int
     */
    override fun describeContents(): Int = 0

    override fun getChildren(): List<BaseModel> {
        // Builds a fresh list on each call, in leftLabel, rightLabel, wheel order, and skips
        // nulls. With all three null it returns an empty list.
        val childList = mutableListOf<BaseModel>()
        leftLabel?.let { childList.add(it) }
        rightLabel?.let { childList.add(it) }
        wheel?.let { childList.add(it) }
        return childList
    }

    /**
     * Creates [ListRightVariableTotalDataWheelMoleculeModel] instances from a [Parcel].
     */
    public companion object CREATOR : Parcelable.Creator<ListRightVariableTotalDataWheelMoleculeModel> {
        /**
         * Delegates to the Parcel constructor, so the Parcel must be positioned at data that
         * writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): ListRightVariableTotalDataWheelMoleculeModel = ListRightVariableTotalDataWheelMoleculeModel(parcel)

        override fun newArray(size: Int): Array<ListRightVariableTotalDataWheelMoleculeModel?> = arrayOfNulls(size)
    }

}
