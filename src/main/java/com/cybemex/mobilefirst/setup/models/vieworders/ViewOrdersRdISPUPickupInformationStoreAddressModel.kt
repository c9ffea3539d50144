/*
 * Carries a store's name and postal address as six nullable strings and moves them through a
 * Parcel. writeToParcel and createFromParcel use the same fixed order (storeName, state, zipCode,
 * city, address1, address2) with no flags or counts, so the two must change together; a field
 * added to one side alone shifts every later read. equals, hashCode and toString cover all six
 * fields.
 */
package com.cybemex.mobilefirst.setup.models.vieworders

import android.os.Parcel
import android.os.Parcelable

class ViewOrdersRdISPUPickupInformationStoreAddressModel(
    val storeName: String? = null,
    val state: String? = null,
    val zipCode: String? = null,
    val city: String? = null,
    val address1: String? = null,
    val address2: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ViewOrdersRdISPUPickupInformationStoreAddressModel?> {
        override fun createFromParcel(
            parcel: Parcel
        ): ViewOrdersRdISPUPickupInformationStoreAddressModel? {
            // The arguments are positional, so each read maps onto a constructor parameter by
            // order; a null string that was written is read back as null.
            return ViewOrdersRdISPUPickupInformationStoreAddressModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(
            size: Int
        ): Array<ViewOrdersRdISPUPickupInformationStoreAddressModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }

        if (other !is ViewOrdersRdISPUPickupInformationStoreAddressModel) return false

        return this.storeName == other.storeName &&
                this.state == other.state &&
                this.zipCode == other.zipCode &&
                this.city == other.city &&
                this.address1 == other.address1 &&
                this.address2 == other.address2

    }

    /**
     * Each step multiplies the running result by 31 and adds the next field's hash, or 0 for null.
     * With only city set to a string of hash h, the result is h times 31 times 31, since two
     * fields follow it.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (storeName?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (zipCode?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (address1?.hashCode() ?: 0)
        result = 31 * result + (address2?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ViewOrdersRdISPUPickupInformationStoreAddressModel(" +
                "storeName=$storeName, state=$state, zipCode=$zipCode, city=$city, " +
                "address1=$address1, address2=$address2)"
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(this.storeName)
        parcel.writeString(this.state)
        parcel.writeString(this.zipCode)
        parcel.writeString(this.city)
        parcel.writeString(this.address1)
        parcel.writeString(this.address2)

    }

}
