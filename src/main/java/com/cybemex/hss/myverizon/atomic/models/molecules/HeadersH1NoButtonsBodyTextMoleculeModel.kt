/*
 * Holds one headline/body child, plus top and bottom padding inherited from the base class that
 * both default to 32. The model joins the model tree by adding that child after the base class's
 * children. It is written to an Android Parcel as the base fields first and then the child, and
 * the Parcel constructor reads them back in that same order. equals and hashCode build on the base
 * class versions and add the child.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class HeadersH1NoButtonsBodyTextMoleculeModel : HeaderBaseMoleculeModel {
    var headlineBody: HeadlineBodyMoleculeModel? = null

    @JvmOverloads constructor(
        headlineBody: HeadlineBodyMoleculeModel? = null,
        topPadding: Float = 32f,
        bottomPadding: Float = 32f
    ) {
        this.headlineBody = headlineBody
        this.topPadding = topPadding
        this.bottomPadding = bottomPadding
    }

    override fun toString(): String = ToStringHelper.reflectionToString(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an instance of a subclass never equals an instance of
        // this class, even when every field matches.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as HeadersH1NoButtonsBodyTextMoleculeModel

        if (headlineBody != other.headlineBody) return false

        return true
    }

    /**
     * Folds the child's hash into the base hash with the 31 multiplier, so objects that are equal
     * hash alike; for example, a base hash of 5 and no headlineBody gives 31 * 5 + 0 = 155.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (headlineBody?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns the base list with headlineBody added last, or the base list unchanged when
     * headlineBody is null.
     */
    override fun getChildren(): MutableList<BaseModel> {
        val children = (super.getChildren())
        headlineBody?.let {
            children.add(it)
        }
        return children
    }

    /**
     * Must read in exactly the order writeToParcel writes: base fields through super, then
     * headlineBody; a null written by writeParcelable reads back as null.
     */
    constructor(parcel: Parcel) : super(parcel) {
        headlineBody = parcel.readParcelable(HeadlineBodyMoleculeModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(headlineBody, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android calls this creator to rebuild instances from a Parcel through the Parcel
     * constructor; newArray returns an array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<HeadersH1NoButtonsBodyTextMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): HeadersH1NoButtonsBodyTextMoleculeModel {
            return HeadersH1NoButtonsBodyTextMoleculeModel(
                parcel
            )
        }

        override fun newArray(size: Int): Array<HeadersH1NoButtonsBodyTextMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

}
