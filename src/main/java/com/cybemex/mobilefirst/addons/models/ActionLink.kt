/*
 * Parcelable action that adds one string, linkValue, to whatever the Action superclass parcels.
 * Writing and reading both handle the superclass fields first and the string last, so the two
 * sides must keep that order. The creator's Parcelable methods just forward to createLink and
 * newLinkArray.
 */
package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.models.Action

class ActionLink : Action {
    private var linkValue: String? = null

    protected constructor(`in`: Parcel) : super(`in`) {

        linkValue = `in`.readString()
    }

    override fun writeToParcel(dest: Parcel, i: Int) {
        super.writeToParcel(dest, i)
        dest.writeString(linkValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ActionLinkCreator : Parcelable.Creator<ActionLink> {
        fun createLink(`in`: Parcel): ActionLink {
            return ActionLink(`in`)
        }

        fun newLinkArray(size: Int): Array<ActionLink?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(`in`: Parcel): ActionLink? {
            return createLink(`in`)
        }

        override fun newArray(size: Int): Array<ActionLink?> {
            return newLinkArray(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR = ActionLinkCreator()
    }

}
