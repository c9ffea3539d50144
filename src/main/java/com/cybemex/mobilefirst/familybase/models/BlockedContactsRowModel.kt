/*
 * Models one row of a blocked contacts list: a name, image name, user type, info text, an mdn
 * string and an Action. As a data class it gets equals, hashCode, toString and copy over all six
 * constructor properties. The hand-written writeToParcel and ParcelCreator move the same six
 * values in one fixed order.
 */
package com.cybemex.mobilefirst.familybase.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.models.Action

/**
 * The lint check is suppressed here; the CREATOR needed for unparceling is supplied by the
 * companion object.
 */
@SuppressLint("ParcelCreator")
data class BlockedContactsRowModel(
        var name: String? = null,
        private var imageName: String? = null,
        var userType: String? = null,
        var info: String? = null,
        private var mdn: String? = null,
        var rowAction: Action? = null,
) : Parcelable {

    /**
     * imageName and mdn are private, so these setters are their only public write path. They are
     * still read by writeToParcel and the generated data-class functions.
     */
    fun setImageName(imageName: String?) {
        this.imageName = imageName
    }

    fun setMdn(mdn: String?) {
        this.mdn = mdn
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(imageName)
        parcel.writeString(userType)
        parcel.writeString(info)
        parcel.writeString(mdn)
        // Written last, so it must also be read last in createFromParcel.
        parcel.writeParcelable(rowAction, flags)
    }

    class ParcelCreator : Parcelable.Creator<BlockedContactsRowModel> {
        /**
         * The class loader lets readParcelable find the Action class when it rebuilds rowAction.
         */
        override fun createFromParcel(source: Parcel) = BlockedContactsRowModel(source.readString(),
                source.readString(), source.readString(), source.readString(), source.readString(),
                source.readParcelable(BlockedContactsRowModel::class.java.classLoader))

        override fun newArray(size: Int) = arrayOfNulls<BlockedContactsRowModel?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlockedContactsRowModel> = ParcelCreator()
    }
}
