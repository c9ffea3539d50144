/*
 * Holds one tab's title, image reference, action and accessibility text, and carries them across
 * Android Parcels. The parcel constructor must read fields in exactly the order writeToParcel
 * writes them, after the superclass has consumed its own part. CREATOR is the entry Android uses
 * to rebuild instances. equals and hashCode both fold in superclass state, so they stay
 * consistent.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringBuilder

open class TabItemAtomModel : BaseModel {

    var title: String? = null
    var image: String? = null
    var actionModel: ActionModel? = null
    var accessibilityText: String? = null

    /**
     * The superclass reads first, then the four fields in writeToParcel's order; reordering either
     * side shifts every later read.
     */
    constructor(parcel: Parcel) : super(parcel) {
        title = parcel.readString()
        image = parcel.readString()
        // ActionModel's class loader lets the nested parcelable be resolved; a null written by
        // writeParcelable reads back as null.
        actionModel = parcel.readParcelable(ActionModel::class.java.classLoader)
        accessibilityText = parcel.readString()
    }

    @JvmOverloads
    constructor(
            title: String? = null,
            image: String? = null,
            actionModel: ActionModel? = null,
            accessibilityText: String? = null
    ) : super() {
        this.title = title
        this.image = image
        this.actionModel = actionModel
        this.accessibilityText = accessibilityText
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes instead of an is-check means a subclass instance never equals
        // a plain TabItemAtomModel, even with identical fields.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as TabItemAtomModel

        if (title != other.title) return false
        if (image != other.image) return false
        if (actionModel != other.actionModel) return false
        if (accessibilityText != other.accessibilityText) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the superclass hash and mixes in each field with multiplier 31; null fields
        // contribute 0.
        var result = super.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (actionModel?.hashCode() ?: 0)
        result = 31 * result + (accessibilityText?.hashCode() ?: 0)
        return result
    }

    // Reflection-based string of all fields
    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeParcelable(actionModel, flags)
        parcel.writeString(accessibilityText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TabItemAtomModel> {
        override fun createFromParcel(parcel: Parcel): TabItemAtomModel {
            return TabItemAtomModel(parcel)
        }

        override fun newArray(size: Int): Array<TabItemAtomModel?> {
            return arrayOfNulls(size)
        }
    }

}
