/*
 * Holds the content of the time limit edit page plus a list of FamilyTimeLimit entries that grows
 * only through addTimeLimit and is exposed read-only through timeLimits. The list is not a
 * constructor parameter, so the data class equals, hashCode, toString and copy ignore it, and copy
 * returns a model with an empty list. Parceling writes the constructor fields first and then the
 * list. The creator rebuilds the model and then fills its private list.
 */
package com.cybemex.mobilefirst.familybase.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import java.util.Collections

@SuppressLint("ParcelCreator")
data class TimeLimitsEditionViewModel(val title: String?,
                                      val message: String?,
                                      val newRestrictionAction: Action?,
                                      private val removeTimeLimitAction: Action?,
                                      val timeLimitRemovalConfirmation: ConfirmOperation,
                                      val mdn: String?) : Parcelable {
    /**
     * Starts empty for every instance; createFromParcel relies on this, because readList appends
     * into it.
     */
    private val mutableTimeLimits: MutableList<FamilyTimeLimit> = ArrayList()

    val timeLimits: List<FamilyTimeLimit>
        get() {
            // Returns a read-only view over the live list, so entries added later through
            // addTimeLimit also show up in a view obtained earlier.
            return Collections.unmodifiableList(mutableTimeLimits)
        }

    override fun describeContents(): Int {
        return 0
    }

    fun addTimeLimit(familyTimeLimit: FamilyTimeLimit) {
        mutableTimeLimits.add(familyTimeLimit)
    }

    /**
     * Write order is title, message, new action, remove action, confirmation, mdn, then the time
     * limit list. It must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeParcelable(newRestrictionAction, flags)
        parcel.writeParcelable(removeTimeLimitAction, flags)
        parcel.writeParcelable(timeLimitRemovalConfirmation, flags)
        parcel.writeString(mdn)
        // writeList tags each element with its type, so every FamilyTimeLimit must be a value that
        // Parcel.writeValue can write.
        parcel.writeList(mutableTimeLimits)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeLimitsEditionViewModel> = object : Parcelable.Creator<TimeLimitsEditionViewModel> {
            override fun newArray(i: Int): Array<TimeLimitsEditionViewModel?> {
                return arrayOfNulls(i)
            }

            override fun createFromParcel(parcel: Parcel): TimeLimitsEditionViewModel {
                // The !! holds because writeToParcel always writes the non-null
                // timeLimitRemovalConfirmation; a parcel with a null in that slot would throw
                // here.
                val model = TimeLimitsEditionViewModel(parcel.readString(), parcel.readString(), parcel.readParcelable<Action>(TimeLimitsEditionViewModel::class.java.classLoader), parcel.readParcelable<Action>(TimeLimitsEditionViewModel::class.java.classLoader), parcel.readParcelable<ConfirmOperation>(TimeLimitsEditionViewModel::class.java.classLoader)!!, parcel.readString())
                parcel.readList(model.mutableTimeLimits, TimeLimitsEditionViewModel::class.java.classLoader)
                return model
            }
        }
    }
}
