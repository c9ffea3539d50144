/*
 * Holds the touch and face biometric detail models and two availability flags for a
 * label-and-toggle molecule, and exposes the nested labels and toggles as its children. Instances
 * travel through an Android Parcel. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, after the base class has handled its own part. Equality and hashing
 * cover the base state, both detail models and both flags.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class BiometricLabelToggleMoleculeModel : BaseModel,
    MoleculeContainer {
    /**
     * When null, getChildren contributes neither a label nor a toggle for this biometric type.
     */
    var touchId: BiometricDetailsModel? = null
    var faceId: BiometricDetailsModel? = null
    /**
     * The availability flags are not returned by getChildren, but they take part in equality,
     * hashing and parceling.
     */
    var isTouchIdAvailable: Boolean = false
    var isFaceIdAvailable: Boolean = false

    @JvmOverloads
    constructor(
        touchId: BiometricDetailsModel? = null,
        faceId: BiometricDetailsModel? = null,
        isTouchIdAvailable: Boolean = false,
        isFaceIdAvailable: Boolean = false
    ) : super() {
        this.touchId = touchId
        this.faceId = faceId
        this.isTouchIdAvailable = isTouchIdAvailable
        this.isFaceIdAvailable = isFaceIdAvailable
    }

    override fun toString() = ToStringHelper.reflectionToString(this)
    /**
     * Order is touch label, touch toggle, face label, face toggle. listOfNotNull drops each null,
     * so with touchId null and faceId fully set the list holds just the two face entries.
     */
    override fun getChildren(): List<BaseModel> = listOfNotNull(
            touchId?.label,
            touchId?.toggle,
            faceId?.label,
            faceId?.toggle
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Base-class fields are compared before this class's own fields. Because of the javaClass
        // check above, a subclass instance never equals a plain instance.
        if (!super.equals(other)) return false

        other as BiometricLabelToggleMoleculeModel

        if (touchId != other.touchId) return false
        if (faceId != other.faceId) return false
        if (isTouchIdAvailable != other.isTouchIdAvailable) return false
        if (isFaceIdAvailable != other.isFaceIdAvailable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (touchId?.hashCode() ?: 0)
        result = 31 * result + (faceId?.hashCode() ?: 0)
        result = 31 * result + isTouchIdAvailable.hashCode()
        result = 31 * result + isFaceIdAvailable.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<BiometricLabelToggleMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): BiometricLabelToggleMoleculeModel {
            return BiometricLabelToggleMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<BiometricLabelToggleMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Must mirror writeToParcel: base part first, then touchId, faceId and the two flag bytes.
     * Reordering any step shifts every later read.
     */
    constructor(parcel: Parcel) : super(parcel) {
        touchId = parcel.readParcelable(BiometricDetailsModel::class.java.classLoader)
        faceId = parcel.readParcelable(BiometricDetailsModel::class.java.classLoader)
        // Any nonzero byte reads as true, and writeToParcel emits only 1 or 0.
        isTouchIdAvailable = parcel.readByte() != 0.toByte()
        isFaceIdAvailable = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(touchId, flags)
        parcel.writeParcelable(faceId, flags)
        parcel.writeByte(if (isTouchIdAvailable) 1 else 0)
        parcel.writeByte(if (isFaceIdAvailable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
