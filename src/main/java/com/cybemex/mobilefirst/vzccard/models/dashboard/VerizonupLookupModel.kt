/*
 * Holds the lookup section's title, message, image name and Action, and moves it through a Parcel
 * as three strings followed by the Action. The reader depends on that fixed order, because the
 * dashboard model writes this section inline after its presence marker. equals and hashCode both
 * use all four fields, including the private imageName.
 */
package com.cybemex.mobilefirst.vzccard.models.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action

class VerizonupLookupModel(
    val title: String?,
    val message:String?,
    private val imageName: String?,
    val verizonLookupAction : Action?
) : Parcelable {
    /**
     * Returns 0, so the parcelled contents declare no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is VerizonupLookupModel
                    && this.title == other.title
                                && this.message == other.message
                                && this.imageName == other.imageName
                                && this.verizonLookupAction == other.verizonLookupAction
        }
    }

    /**
     * Uses the same four fields as equals with multiplier 31, and a null field adds 0; for
     * example, all-null fields give 0.
     */
    override fun hashCode(): Int {
        var result: Int = title?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (imageName?.hashCode() ?: 0)
        result = 31 * result + (verizonLookupAction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VerizonupLookupModel(title=$title, message=$message, imageName=$imageName, verizonLookupAction=$verizonLookupAction)"
    }

    /**
     * Must write exactly the values createFromParcel reads, in the same order; writing one more or
     * one fewer value misaligns every read that follows in the enclosing parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(imageName)
        parcel.writeParcelable(verizonLookupAction, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VerizonupLookupModel> =
            object : Parcelable.Creator<VerizonupLookupModel> {
            // Reads the title, message and image name in write order and then the Action, which is
            // resolved with this class's loader; each null string stays null.
            override fun createFromParcel(parcel: Parcel): VerizonupLookupModel {
                return VerizonupLookupModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(VerizonupLookupModel::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<VerizonupLookupModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
