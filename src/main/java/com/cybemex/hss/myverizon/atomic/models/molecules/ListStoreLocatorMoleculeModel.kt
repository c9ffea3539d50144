/*
 * Bundles an optional heart atom and four optional label models, and carries them across Android
 * Parcel boundaries. writeToParcel writes the base state and then heart, leftHeadline, leftBody,
 * leftSubBody and rightLabel. The Parcel constructor reads them back in that same sequence, and
 * CREATOR routes unparceling through it. equals and hashCode extend the base comparison with these
 * five fields, and getChildren lists the non-null ones in declaration order.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.HeartAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import unnamed.ToStringHelper

public open class ListStoreLocatorMoleculeModel : BaseModel, MoleculeContainer {

    public var heart: HeartAtomModel? = null

    public var leftHeadline: LabelAtomModel? = null

    public var leftBody: LabelAtomModel? = null

    public var leftSubBody: LabelAtomModel? = null

    public var rightLabel: LabelAtomModel? = null



    public constructor(parcel: Parcel) : super(parcel) {
        // The reads follow the write order exactly. The four labels share one class, so reordering
        // them would not fail on type; each label would just land silently on the wrong field.
        this.heart = parcel.readParcelable(HeartAtomModel::class.java.classLoader)
        this.leftHeadline = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        this.leftBody = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        this.leftSubBody = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        this.rightLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }


    /**
     * The Java overloads are positional: six constructors, each adding the next parameter in
     * declared order. Setting rightLabel from Java therefore means passing all five.
     */
    @JvmOverloads
    public constructor(
            heart: HeartAtomModel? = null,
            leftHeadline: LabelAtomModel? = null,
            leftBody: LabelAtomModel? = null,
            leftSubBody: LabelAtomModel? = null,
            rightLabel: LabelAtomModel? = null
    ) : super() {
        this.heart = heart
        this.leftHeadline = leftHeadline
        this.leftBody = leftBody
        this.leftSubBody = leftSubBody
        this.rightLabel = rightLabel
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // heart first, then the labels in declaration order. Keep this aligned with the reads in
        // the Parcel constructor.
        parcel.writeParcelable(heart, flags)
        parcel.writeParcelable(leftHeadline, flags)
        parcel.writeParcelable(leftBody, flags)
        parcel.writeParcelable(leftSubBody, flags)
        parcel.writeParcelable(rightLabel, flags)
    }


    /**
     * Android locates the unparceling factory by the name CREATOR, so the companion must keep that
     * name.
     */
    public companion object CREATOR: Parcelable.Creator<ListStoreLocatorMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListStoreLocatorMoleculeModel = ListStoreLocatorMoleculeModel(parcel)
        override fun newArray(size: Int): Array<ListStoreLocatorMoleculeModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // The classes must match exactly, so a subclass instance never equals a plain instance of
        // this open class.
        if (javaClass != other?.javaClass) {
            return false
        }

        if (!super.equals(other)) {
            return false
        }

        other as ListStoreLocatorMoleculeModel
        if (heart != other.heart) {
            return false
        }

        if (leftHeadline != other.leftHeadline) {
            return false
        }

        if (leftBody != other.leftBody) {
            return false
        }

        if (leftSubBody != other.leftSubBody) {
            return false
        }

        if (rightLabel != other.rightLabel) {
            return false
        }
        return true
    }

    /**
     * Five fields are folded in with 31. With all of them null the result is the base hash times
     * 28629151, with Int overflow wrapping.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (heart?.hashCode() ?: 0)
        result = 31 * result + (leftHeadline?.hashCode() ?: 0)
        result = 31 * result + (leftBody?.hashCode() ?: 0)
        result = 31 * result + (leftSubBody?.hashCode() ?: 0)
        result = 31 * result + (rightLabel?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String = ToStringHelper.reflectionToString(this)

    /**
     * Returns a new list on each call: heart first, then the four labels, with nulls skipped. It
     * is empty when every field is null.
     */
    override fun getChildren(): List<BaseModel> {
        val childList = mutableListOf<BaseModel>()
        heart?.let { childList.add(it) }
        leftHeadline?.let { childList.add(it) }
        leftBody?.let { childList.add(it) }
        leftSubBody?.let { childList.add(it) }
        rightLabel?.let { childList.add(it) }
        return childList
    }

}
