/*
 * Models a short text with an optional Action and can build a display string that combines the
 * text with the action's title. It parcels the description and then the action, and the nested
 * creator reads both back through the constructor. Equality and hashing cover both fields.
 */
package com.cybemex.mobilefirst.familybase.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action
import unnamed.StringUtils2

@SuppressLint("ParcelCreator")
class Message(val description: String?, var action: Action? = null) : Parcelable {

    companion object {
        private const val SPACE = " "
        @JvmField val CREATOR: Parcelable.Creator<Message> = MessageCreator()
    }

    fun hasAction(): Boolean = action != null

    /**
     * With an action, passes description, SPACE and the action's title to StringUtils2.join.
     * Without one, returns description unchanged, including when it is null.
     */
    fun getFullDescription(): String? = if (hasAction()) {
        StringUtils2.join(description, SPACE, action?.title)
    } else {
        description
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        // writeParcelable records a null marker or the class name, so a missing action reads back
        // as null.
        parcel.writeParcelable(action, flags)
    }

    class MessageCreator : Parcelable.Creator<Message> {
        override fun createFromParcel(source: Parcel): Message {
            return Message(
                source.readString(),
                source.readParcelable(Message::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Message) return false

        return description == other.description && action == other.action
    }

    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Message(description=$description, spannableAction=$action)"
    }

}
