/*
 * Holds a close image, a colour string and an action, and flattens them into and rebuilds them
 * from an Android Parcel. The base fields go first, then these three in the same order on both
 * sides.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

open class NotificationCloseButtonMoleculeModel : BaseModel, MoleculeContainer {

    var closeImage: ImageAtomModel? = null
    var color: String = "#FFFFFF"
    var action: ActionModel? = null

    constructor(parcel: Parcel) : super(parcel) {
        closeImage = parcel.readParcelable(ImageAtomModel::class.java.classLoader)
        // The !! throws if the string read is null. writeToParcel always writes the non-null color
        // field, so a parcel it produced yields a string here.
        color = parcel.readString()!!
        action = parcel.readParcelable(ActionModel::class.java.classLoader)
    }

    @JvmOverloads
    constructor(
            closeImage: ImageAtomModel? = null,
            color: String = "#FFFFFF",
            action: ActionModel? = null
    ) : super() {
        this.closeImage = closeImage
        this.color = color
        this.action = action
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Must stay in step with the reading constructor: base fields first, then image, colour,
        // action.
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(closeImage, flags)
        parcel.writeString(color)
        parcel.writeParcelable(action, flags)
    }

    /**
     * Returns a new list holding closeImage when it is set and nothing otherwise; action is never
     * returned.
     */
    override fun getChildren(): List<BaseModel> {
        val children: ArrayList<BaseModel> = arrayListOf()
        closeImage?.run {
            children.add(this)
        }
        return children
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match means subclass instances never equal this class's instances.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as NotificationCloseButtonMoleculeModel

        if (closeImage != other.closeImage) return false
        if (color != other.color) return false
        if (action != other.action) return false

        return true
    }

    /**
     * Mirrors equals field by field; a null image or action adds 0 before the next multiply by 31.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (closeImage?.hashCode() ?: 0)
        result = 31 * result + color.hashCode()
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion's name becomes the static CREATOR field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<NotificationCloseButtonMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): NotificationCloseButtonMoleculeModel {
            return NotificationCloseButtonMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<NotificationCloseButtonMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
