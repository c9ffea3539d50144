/*
 * Holds a store map entry's four strings, two flags, six spacing values and an index in a mutable
 * Parcelable, compared by value over all thirteen fields. writeToParcel and the Parcel constructor
 * must use the same field order: two booleans, six ints, four strings, then index. CREATOR sends
 * unmarshalling through ParcelCreator to that constructor. hashCode and equals read the same
 * fields, so equal models hash alike.
 */
package com.cybemex.atomic.models

import android.os.Parcel
import android.os.Parcelable

import unnamed.ToStringHelper

class StoreMapModel: Parcelable {
    var title: String = ""
    var subtitle: String = ""
    var label: String = ""
    var url: String = ""
    var enabled: Boolean = false
    var expanded: Boolean = false
    var leftMargin: Int = 0
    var rightMargin: Int = 0
    var leftPadding: Int = 0
    var rightPadding: Int = 0
    var topPadding: Int = 0
    var bottomPadding: Int = 0
    var index: Int = 0

    constructor()

    /**
     * Reads in exactly the order writeToParcel wrote, so reordering either side alone assigns
     * values to the wrong fields or fails a cast. The casts to non-null types throw if a null was
     * read.
     */
    constructor(parcel: Parcel) : this() {
        this.enabled = parcel.readValue(Boolean::class.java.classLoader) as Boolean
        this.expanded = parcel.readValue(Boolean::class.java.classLoader) as Boolean
        this.leftMargin = parcel.readValue(Int::class.java.classLoader) as Int
        this.rightMargin = parcel.readValue(Int::class.java.classLoader) as Int
        this.leftPadding = parcel.readValue(Int::class.java.classLoader) as Int
        this.rightPadding = parcel.readValue(Int::class.java.classLoader) as Int
        this.topPadding = parcel.readValue(Int::class.java.classLoader) as Int
        this.bottomPadding = parcel.readValue(Int::class.java.classLoader) as Int
        this.title = parcel.readString() as String
        this.subtitle = parcel.readString() as String
        this.label = parcel.readString() as String
        this.url = parcel.readString() as String
        this.index = parcel.readValue(Int::class.java.classLoader) as Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores a type tag before each value, which lets readValue rebuild the boxed
        // Boolean or Int on the other side.
        parcel.writeValue(enabled)
        parcel.writeValue(expanded)
        parcel.writeValue(leftMargin)
        parcel.writeValue(rightMargin)
        parcel.writeValue(leftPadding)
        parcel.writeValue(rightPadding)
        parcel.writeValue(topPadding)
        parcel.writeValue(bottomPadding)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(label)
        parcel.writeString(url)
        parcel.writeValue(index)
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
    override fun hashCode(): Int {
        // Folds each field with the 31 multiplier in the same order as equals. For example,
        // starting at 1 with enabled true (hash 1231) gives 31 * 1 + 1231 = 1262 before expanded
        // is added.
        var result = 1
        result = 31 * result + enabled.hashCode()
        result = 31 * result + expanded.hashCode()
        result = 31 * result + leftMargin.hashCode()
        result = 31 * result + rightMargin.hashCode()
        result = 31 * result + leftPadding.hashCode()
        result = 31 * result + rightPadding.hashCode()
        result = 31 * result + topPadding.hashCode()
        result = 31 * result + bottomPadding.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + index.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means a subclass instance never equals a StoreMapModel.
        // A null other also ends here, because its javaClass is null.
        if (javaClass != other?.javaClass) return false

        // The cast is known to succeed after the class check and smart-casts other for the field
        // comparisons.
        other as StoreMapModel

        if (enabled != other.enabled) return false
        if (expanded != other.expanded) return false
        if (leftMargin != other.leftMargin) return false
        if (rightMargin != other.rightMargin) return false
        if (leftPadding != other.leftPadding) return false
        if (rightPadding != other.rightPadding) return false
        if (topPadding != other.topPadding) return false
        if (bottomPadding != other.bottomPadding) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (label != other.label) return false
        if (url != other.url) return false
        if (index != other.index) return false

        return true
    }


    companion object {
        /**
         * A creator for creating a model from a Parcel
         */
        @JvmField
        val CREATOR: ParcelCreator = ParcelCreator()
    }
    /**
     * The framework overrides delegate to public createModel and newModelArray, so callers can
     * build models the same way.
     */
    class ParcelCreator : Parcelable.Creator<StoreMapModel> {
        /**
         * Creates a Model instance when read from Parcel
         *
         * @param parcel the parcel to read the model from
         */
        override fun createFromParcel(parcel: Parcel): StoreMapModel {
            return createModel(parcel)
        }

        /**
         * Creates an array of models of the given size
         *
         * @param size the array size
         */
        override fun newArray(size: Int): Array<StoreMapModel?> {
            return newModelArray(size)
        }
        fun createModel(parcel: Parcel): StoreMapModel {
            return StoreMapModel(parcel)
        }

        fun newModelArray(size: Int): Array<StoreMapModel?> {
            // Every slot starts null, and the caller fills the array as it reads items.
            return arrayOfNulls(size)
        }
    }
}
