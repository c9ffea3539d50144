/*
 * Holds the data for an audio item: the audio path, a visibility value, an optional action and an
 * optional delete button. It extends BaseModel and is Parcelable. The parent's parcel data is read
 * and written first, followed by this class's four fields in a fixed order. equals and hashCode
 * also chain to the parent.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.molecules.ImageButtonMoleculeModel

import unnamed.ToStringBuilder

class AudioAtomModel : BaseModel {

    /**
     * isPaused and position are not written to the parcel and are not used in equals or hashCode.
     * After unparceling they are back at false and -1.
     */
    var isPaused: Boolean = false
    var position: Int = -1
    var audioPath: String? = null
    var visibility: Int = 0
    var action: ActionModel? = null
    var deleteButton: ImageButtonMoleculeModel? = null

    /**
     * super(parcel) consumes the base fields first. The reads that follow must stay in the same
     * order as the writes in writeToParcel.
     */
    constructor(parcel: Parcel) : super(parcel) {
        audioPath = parcel.readString()
        visibility = parcel.readInt()
        action = parcel.readParcelable(ActionModel::class.java.classLoader)
        deleteButton = parcel.readParcelable(ImageButtonMoleculeModel::class.java.classLoader)
    }

    @JvmOverloads
    constructor(
        audio: String? = null,
        visibility: Int = 0,
        action: ActionModel? = null,
        deleteButton: ImageButtonMoleculeModel? = null
    ) : super() {
        audioPath = audio
        this.visibility = visibility
        this.action = action
        this.deleteButton = deleteButton
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(audioPath)
        parcel.writeInt(visibility)
        parcel.writeParcelable(action, flags)
        parcel.writeParcelable(deleteButton, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioAtomModel) return false
        if (!super.equals(other)) return false

        if (audioPath != other.audioPath) return false
        if (visibility != other.visibility) return false
        if (action != other.action) return false
        if (deleteButton != other.deleteButton) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (audioPath?.hashCode() ?: 0)
        // visibility is a non-null Int, so it is added directly without a null fallback.
        result = 31 * result + visibility
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (deleteButton?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AudioAtomModel> {
        override fun createFromParcel(parcel: Parcel): AudioAtomModel {
            return AudioAtomModel(parcel)
        }

        override fun newArray(size: Int): Array<AudioAtomModel?> {
            return arrayOfNulls(size)
        }
    }
}
