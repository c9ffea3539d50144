/*
 * Describes an audio behavior by a content string and a state string, both optional. They are
 * parceled after the inherited behavior name in the order content then state. The parcel
 * constructor and CREATOR rebuild an instance from that same order. Equality and hashing use
 * content and state only.
 */
package com.cybemex.atomic.models.molecules.behaviormodels

import android.os.Parcel
import android.os.Parcelable

open class BotAudioBehaviorModel : BaseBehaviorModel {
    var content: String? = null
    var state: String? = null

    constructor(content: String? = null, state: String? = null) : super() {
        this.content = content
        this.state = state
    }

    constructor(parcel : Parcel) : super(parcel) {
        content = parcel.readString()
        // The reads must follow the order in writeToParcel. Both fields are strings, so swapping
        // them would put content into state and state into content without any error.
        state = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        super.writeToParcel(dest, flags)
        dest?.writeString(content)
        dest?.writeString(state)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }

        other as BotAudioBehaviorModel

        if (content != other.content) {
            return false
        }
        if (state != other.state) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Example: content "a" (hash 97) and a null state give 97 * 31 + 0 = 3007.
        var result = (content?.hashCode() ?: 0) * 31
        result += (state?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = BotAudioBehaviorModelCreator()
    }

    class BotAudioBehaviorModelCreator : Parcelable.Creator<BotAudioBehaviorModel> {

        override fun createFromParcel(parcel: Parcel): BotAudioBehaviorModel {
            return BotAudioBehaviorModel(parcel)
        }

        override fun newArray(size: Int): Array<BotAudioBehaviorModel?> {
            return arrayOfNulls(size)
        }
    }
}
