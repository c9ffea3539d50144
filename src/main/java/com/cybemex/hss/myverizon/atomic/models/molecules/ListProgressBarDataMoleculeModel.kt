/*
 * Groups an optional multi-colour progress bar with optional left and right labels into one
 * parcelable model that reports them as its children. Values arrive through the constructor with
 * defaults or are restored from a Parcel by CREATOR. The restore reads the base state, the bar,
 * the left label and the right label in exactly the order writeToParcel writes them. equals and
 * hashCode both begin with the BaseModel result and then fold in all three parts, so any two
 * instances that compare equal also hash the same. getChildren lists the parts that are non-null
 * in the same bar, left, right order.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.MultiColorProgressBarAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringBuilder

open class ListProgressBarDataMoleculeModel : BaseModel, MoleculeContainer {

    var multiColorProgressBar: MultiColorProgressBarAtomModel? = null
    var leftLabelText: LabelAtomModel? = null
    var rightLabelText: LabelAtomModel? = null

    @JvmOverloads
    constructor(
        multiColorProgressBar: MultiColorProgressBarAtomModel? = null,
        leftLabelText: LabelAtomModel? = null,
        rightLabelText: LabelAtomModel? = null
    ) : super() {
        this.multiColorProgressBar = multiColorProgressBar
        this.leftLabelText = leftLabelText
        this.rightLabelText = rightLabelText
    }

    /**
     * Each readParcelable passes the classloader of its expected type, the progress bar's for the
     * first value and the label's for the other two. Changing the order here without changing
     * writeToParcel would hand bytes to the wrong type.
     */
    constructor(parcel: Parcel) : super(parcel) {
        multiColorProgressBar = parcel.readParcelable(
            MultiColorProgressBarAtomModel::class.java.classLoader
        )
        leftLabelText = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        rightLabelText = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    override fun toString(): String {
        // Reflection-based string of all fields
        return ToStringBuilder.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object of the exact same runtime class can be equal, so a subclass instance with
        // identical parts still compares unequal.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListProgressBarDataMoleculeModel

        if (multiColorProgressBar != other.multiColorProgressBar) return false
        if (leftLabelText != other.leftLabelText) return false
        if (rightLabelText != other.rightLabelText) return false

        return true
    }

    override fun hashCode(): Int {
        // With three parts, the base hash h is multiplied by 31 three times: 31*(31*(31*h+p)+l)+r
        // = 29791h+961p+31l+r. For example, h=1 with all parts null gives 29791.
        var result = super.hashCode()
        result = 31 * result + (multiColorProgressBar?.hashCode() ?: 0)
        result = 31 * result + (leftLabelText?.hashCode() ?: 0)
        result = 31 * result + (rightLabelText?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The base class writes first because the Parcel constructor calls super(parcel) before
        // reading the three fields.
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(multiColorProgressBar, flags)
        parcel.writeParcelable(leftLabelText, flags)
        parcel.writeParcelable(rightLabelText, flags)
    }

    /**
     * The list always starts with the progress bar when it is present, then the left and right
     * labels. It is rebuilt on each call and is empty when all three are null.
     */
    override fun getChildren(): List<BaseModel> {
        val children: MutableList<BaseModel> = mutableListOf()
        multiColorProgressBar?.let { children.add(it) }
        leftLabelText?.let { children.add(it) }
        rightLabelText?.let { children.add(it) }
        return children
    }

    /**
     * Returns 0, so no contents are flagged as needing special handling, such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * newArray only allocates an array of nulls of the requested size; the framework fills each
     * slot by calling createFromParcel.
     */
    companion object CREATOR : Parcelable.Creator<ListProgressBarDataMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListProgressBarDataMoleculeModel =
            ListProgressBarDataMoleculeModel(parcel)

        override fun newArray(size: Int): Array<ListProgressBarDataMoleculeModel?> =
            arrayOfNulls(size)
    }
}
