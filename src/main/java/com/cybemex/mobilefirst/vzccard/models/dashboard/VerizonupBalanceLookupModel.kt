/*
 * Holds one balance lookup entry (description, amount, image name and an Action) and moves it
 * through a Parcel as three strings followed by the Action. writeToParcel and CREATOR rely on the
 * same positional order. equals and hashCode both use all four fields, including the private
 * imageName.
 */
package com.cybemex.mobilefirst.vzccard.models.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action

class VerizonupBalanceLookupModel(
    val description: String?,
    val amount: String?,
    private val imageName: String?,
    val balanceLookupAction: Action?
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
            other is VerizonupBalanceLookupModel
                    && this.description == other.description
                                && this.amount == other.amount
                                && this.imageName == other.imageName
                                && this.balanceLookupAction == other.balanceLookupAction
        }
    }

    /**
     * Mixes the four fields in declaration order with multiplier 31; a null field adds 0, so an
     * entry whose fields are all null hashes to 0.
     */
    override fun hashCode(): Int {
        var result: Int = description?.hashCode() ?: 0
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (imageName?.hashCode() ?: 0)
        result = 31 * result + (balanceLookupAction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VerizonupBalanceLookupModel(description=$description, amount=$amount, imageName=$imageName, balanceLookupAction=$balanceLookupAction)"
    }

    /**
     * The dashboard model writes its entries back to back with no separators, so this method must
     * write exactly what createFromParcel reads, in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(amount)
        parcel.writeString(imageName)
        parcel.writeParcelable(balanceLookupAction, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VerizonupBalanceLookupModel> =
            object : Parcelable.Creator<VerizonupBalanceLookupModel> {
            // Arguments are read positionally and must match the write order above; strings
            // written as null come back as null, and the Action is resolved with this class's
            // loader.
            override fun createFromParcel(parcel: Parcel): VerizonupBalanceLookupModel {
                return VerizonupBalanceLookupModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(VerizonupBalanceLookupModel::class.java.classLoader)
                )
            }
            override fun newArray(size: Int): Array<VerizonupBalanceLookupModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
