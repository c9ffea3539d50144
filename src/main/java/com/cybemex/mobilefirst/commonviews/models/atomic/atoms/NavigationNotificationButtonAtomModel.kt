/*
 * Adds one read/unread flag, read by default, to the navigation image button model and carries
 * that flag through equality, hashing and parcelling on top of the superclass state. The flag sits
 * in the parcel after the superclass data, so the parcel constructor and writeToParcel must keep
 * that order.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.atoms

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.atoms.NavigationImageButtonAtomModel

import unnamed.ToStringHelper

open class NavigationNotificationButtonAtomModel : NavigationImageButtonAtomModel {
    var isRead = true

    @JvmOverloads
    constructor(isRead: Boolean = true) : super() {
        this.isRead = isRead
    }

    constructor(parcel: Parcel) : super(parcel) {
        // readValue returns an untyped value, and the cast assumes the slot holds the Boolean that
        // writeToParcel stores there.
        isRead = parcel.readValue(Boolean::class.java.classLoader) as Boolean
    }

    override fun toString(): String = ToStringHelper.reflectionToString(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as NavigationNotificationButtonAtomModel

        if (isRead != other.isRead) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + isRead.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // writeValue stores a type tag ahead of the boolean, so this slot must be read with
        // readValue and not readByte.
        parcel.writeValue(isRead)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NavigationNotificationButtonAtomModel> {
        override fun createFromParcel(parcel: Parcel): NavigationNotificationButtonAtomModel {
            return NavigationNotificationButtonAtomModel(parcel)
        }

        override fun newArray(size: Int): Array<NavigationNotificationButtonAtomModel?> {
            return arrayOfNulls(size)
        }
    }

}
