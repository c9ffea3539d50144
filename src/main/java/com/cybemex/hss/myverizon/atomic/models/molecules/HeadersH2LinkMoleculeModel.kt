/*
 * Header model holding a headline/body child and a label atom used as its link, with top and
 * bottom padding that both default to 24. The children are listed after the base class's children,
 * headline before link. They are parceled in that same order after the base fields. Equality here
 * only requires the other object to be of this type, not of the exact class, so a subclass
 * instance can compare equal.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class HeadersH2LinkMoleculeModel : HeaderBaseMoleculeModel {
    var headlineBody: HeadlineBodyMoleculeModel? = null
    var link: LabelAtomModel? = null

    @JvmOverloads constructor(
        headlineBody: HeadlineBodyMoleculeModel? = null,
        link: LabelAtomModel? = null,
        topPadding: Float = 24f,
        bottomPadding: Float = 24f
    ) {
        this.headlineBody = headlineBody
        this.link = link
        this.topPadding = topPadding
        this.bottomPadding = bottomPadding
    }
    override fun toString(): String = ToStringHelper.reflectionToString(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is-check accepts subclasses too, and it smart-casts other so that its fields can be
        // read below.
        if (other !is HeadersH2LinkMoleculeModel) return false
        if (!super.equals(other)) return false

        if (headlineBody != other.headlineBody) return false
        if (link != other.link) return false

        return true
    }

    /**
     * Hashes in the same order that equals compares; for example, a base hash of 1, a headline
     * hash of 4 and a null link give (31 * 1 + 4) * 31 + 0 = 1085.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (headlineBody?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        return result
    }

    /**
     * Adds headlineBody and then link after the base children, and leaves out whichever is null.
     */
    override fun getChildren(): MutableList<BaseModel> {
        val children = super.getChildren()
        headlineBody?.let {
            children.add(it)
        }
        link?.let {
            children.add(it)
        }
        return children
    }

    /**
     * Must read base fields, then headlineBody, then link, exactly as writeToParcel writes them.
     */
    constructor(parcel: Parcel) : super(parcel) {
        headlineBody = parcel.readParcelable(HeadlineBodyMoleculeModel::class.java.classLoader)
        link = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(headlineBody, flags)
        parcel.writeParcelable(link, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android calls this creator to rebuild the model from a Parcel through the Parcel
     * constructor; newArray returns an array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<HeadersH2LinkMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): HeadersH2LinkMoleculeModel {
            return HeadersH2LinkMoleculeModel(
                parcel
            )
        }

        override fun newArray(size: Int): Array<HeadersH2LinkMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

}
