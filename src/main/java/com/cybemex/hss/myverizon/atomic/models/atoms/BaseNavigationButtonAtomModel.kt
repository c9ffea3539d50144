/*
 * Holds a button's tap action, colour and accessibility text, and carries them through an Android
 * Parcel. The parcel constructor and writeToParcel both handle the base part first and then
 * action, color and accessibilityText in that order, so the two must change together. equals and
 * hashCode compare and combine these same three fields on top of the base ones.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringBuilder

/** [BaseNavigationButtonAtomModel] is model for button that has dynaview action object and color */
/*
b) action: ActionModel?: When user taps button, this ActionModel will be used to carry out user's intent.

c) color: String?:  Color of the button.
 */
open class BaseNavigationButtonAtomModel : BaseModel {
    var action: ActionModel? = null
    var color: String? = null
    var accessibilityText: String? = null

    constructor(parcel: Parcel) : super(parcel) {
        // The action is read with ActionModel's class loader so that the nested parcelable class
        // can be found; a null written by writeParcelable reads back as null.
        action = parcel.readParcelable(ActionModel::class.java.classLoader)
        color = parcel.readString()
        accessibilityText = parcel.readString()
    }

    @JvmOverloads
    constructor(
        action: ActionModel? = null,
        color: String? = null,
        accessibilityText: String? = null
    ) : super() {
        this.action = action
        this.color = color
        this.accessibilityText = accessibilityText
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // writeParcelable records the action's class name before its contents, which is what lets
        // readParcelable recreate it. The flags are passed on unchanged.
        parcel.writeParcelable(action, flags)
        parcel.writeString(color)
        parcel.writeString(accessibilityText)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BaseNavigationButtonAtomModel) return false
        if (!super.equals(other)) return false

        if (action != other.action) return false
        if (color != other.color) return false
        if (accessibilityText != other.accessibilityText) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // With a base hash of 1 and all three fields null, the result goes 31, then 961, then
        // 29791.
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (accessibilityText?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Gives Android the static CREATOR entry point it uses to rebuild this model. newArray returns
     * a null-filled array of the given size.
     */
    companion object CREATOR : Parcelable.Creator<BaseNavigationButtonAtomModel> {
        override fun createFromParcel(parcel: Parcel): BaseNavigationButtonAtomModel {
            return BaseNavigationButtonAtomModel(parcel)
        }

        override fun newArray(size: Int): Array<BaseNavigationButtonAtomModel?> {
            return arrayOfNulls(size)
        }
    }

}
