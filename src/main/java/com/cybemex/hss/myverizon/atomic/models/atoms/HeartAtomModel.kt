/*
 * Holds the data for the heart atom: two optional image models (filled and empty), two colour
 * strings, an active flag, an optional action and an interactable flag. It is a Parcelable.
 * writeToParcel writes the base fields first and then these fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, must read them back in that same order. getChildren
 * exposes the two images to code that walks nested models.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import unnamed.ToStringHelper

open class HeartAtomModel : BaseModel, MoleculeContainer {
    var filledHeart: ImageAtomModel? = null
    var emptyHeart: ImageAtomModel? = null
    var activeColor: String = "#D52B1E"
    var inActiveColor: String = "#00000000"
    var isActive: Boolean = false
    var actionModel: ActionModel? = null
    var enabled: Boolean = true

    @JvmOverloads
    constructor(
        filledHeart: ImageAtomModel? = null,
        emptyHeart: ImageAtomModel? = null,
        activeColor: String = "#D52B1E",
        inActiveColor: String = "#00000000",
        isActive: Boolean = false,
        actionModel: ActionModel? = null,
        isInteractable: Boolean = true

    ) : super() {
        this.filledHeart = filledHeart
        this.emptyHeart = emptyHeart
        this.activeColor = activeColor
        this.inActiveColor = inActiveColor
        this.isActive = isActive
        this.actionModel = actionModel
        this.enabled = isInteractable
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, because a mismatch would
     * shift every later read. The two colour reads can use !! because writeToParcel always writes
     * the non-null colour strings.
     */
    constructor(parcel: Parcel) : super(parcel) {
        filledHeart = parcel.readParcelable(ImageAtomModel::class.java.classLoader)
        emptyHeart = parcel.readParcelable(ImageAtomModel::class.java.classLoader)
        activeColor = parcel.readString()!!
        inActiveColor = parcel.readString()!!
        isActive = parcel.readByte() != 0.toByte()
        actionModel = parcel.readParcelable(ActionModel::class.java.classLoader)
        enabled = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(filledHeart, flags)
        parcel.writeParcelable(emptyHeart, flags)
        parcel.writeString(activeColor)
        parcel.writeString(inActiveColor)
        parcel.writeByte(if (isActive) 1 else 0)
        parcel.writeParcelable(actionModel, flags)
        parcel.writeByte(if (enabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any HeartAtomModel, including a subclass instance, passes this type check. Equality then
     * also requires the base fields and every field below to match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeartAtomModel) return false
        if (!super.equals(other)) return false

        if (filledHeart != other.filledHeart) return false
        if (emptyHeart != other.emptyHeart) return false
        if (activeColor != other.activeColor) return false
        if (inActiveColor != other.inActiveColor) return false
        if (isActive != other.isActive) return false
        if (actionModel != other.actionModel) return false
        return enabled == other.enabled
    }

    /**
     * Mixes in the same fields that equals compares, multiplying the running result by 31 at each
     * step. A null image or action contributes 0, so equal models always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (filledHeart?.hashCode() ?: 0)
        result = 31 * result + (emptyHeart?.hashCode() ?: 0)
        result = 31 * result + activeColor.hashCode()
        result = 31 * result + inActiveColor.hashCode()
        result = 31 * result + isActive.hashCode()
        result = 31 * result + (actionModel?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        return result
    }


    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    /**
     * Builds a new list on each call, with filledHeart before emptyHeart and nulls skipped. For
     * example, with only emptyHeart set the result has one element; actionModel is never included.
     */
    override fun getChildren(): List<BaseModel> {
        return mutableListOf<BaseModel>().apply {
            filledHeart?.let { add(it) }
            emptyHeart?.let { add(it) }
        }
    }

    companion object CREATOR : Parcelable.Creator<HeartAtomModel> {
        override fun createFromParcel(parcel: Parcel): HeartAtomModel {
            return HeartAtomModel(parcel)
        }

        override fun newArray(size: Int): Array<HeartAtomModel?> {
            return arrayOfNulls(size)
        }
    }
}
