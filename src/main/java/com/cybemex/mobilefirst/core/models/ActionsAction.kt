/*
 * An Action that groups several other actions with a concurrent flag, and parcels both after the
 * base fields.
 */
package com.cybemex.mobilefirst.core.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.net.tos.ButtonAction

class ActionsAction : Action {

    var actions: List<Action>? = null

    /**
     * Defaults to true through the overloaded constructor; stored in the parcel as a single byte,
     * 1 or 0, and any nonzero byte reads back as true.
     */
    var concurrent: Boolean

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeList(actions)
        dest.writeByte(if (concurrent) 1.toByte() else 0.toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : super(parcel) {
        // Fields are read in the order writeToParcel wrote them: base, list, then flag. A null
        // list is written with a negative count, so it comes back as an empty list rather than
        // null.
        this.actions = mutableListOf<Action>().apply {
            parcel.readList(this, Action::class.java.classLoader)
        }
        this.concurrent = parcel.readByte() != 0.toByte()
    }

    @JvmOverloads constructor(
            buttonAction: ButtonAction? = null,
            actions: List<Action>? = null,
            concurrent: Boolean = true) : super(buttonAction) {
        this.actions = actions
        this.concurrent = concurrent
    }

    companion object CREATOR : Parcelable.Creator<ActionsAction> {
        override fun createFromParcel(parcel: Parcel): ActionsAction {
            return ActionsAction(parcel)
        }

        override fun newArray(size: Int): Array<ActionsAction?> {
            return arrayOfNulls(size)
        }
    }


}
