/*
 * Models a navigation label button that switches between a select-all and a deselect-all caption
 * as it receives select-all and deselect-all checkbox events. allSelected and allDeselected swap
 * the inherited title for the stored deselect or select caption and flip willSelect, so the flag
 * tells what the next tap would do. Both captions and the flag are parcelled after the superclass
 * data and take part in equality and hashing.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.atoms

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.atoms.NavigationLabelButtonAtomModel
import com.cybemex.hss.myverizon.atomic.views.behaviors.SelectDeselectAllCheckBoxConsumer

import unnamed.ToStringHelper

open class NavigationSelectAllLabelButtonAtomModel : NavigationLabelButtonAtomModel, SelectDeselectAllCheckBoxConsumer {

    var selectTitle: String? = null
    var deSelectTitle: String? = null
    var willSelect = true

    @JvmOverloads
    constructor(title: String? = null,
                selectTitle: String? = null,
                deSelectTitle: String? = null,
                willSelect: Boolean = true
    ) : super(title) {
        this.selectTitle = selectTitle
        this.deSelectTitle = deSelectTitle
        this.willSelect = willSelect
    }

    constructor(parcel: Parcel) : super(parcel) {
        selectTitle = parcel.readString()
        deSelectTitle = parcel.readString()
        willSelect = parcel.readByte() != 0.toByte()
    }

    override fun toString(): String = ToStringHelper.reflectionToString(this)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(selectTitle)
        parcel.writeString(deSelectTitle)
        parcel.writeByte(if (willSelect) 1 else 0)
    }

    /**
     * Once every item is selected, the button shows deSelectTitle and willSelect becomes false; a
     * null deSelectTitle leaves the title null.
     */
    override fun allSelected() {
        this.title = deSelectTitle
        this.willSelect = false
    }

    /**
     * This mirrors allSelected, restoring selectTitle and setting willSelect back to true, so
     * alternating calls toggle between the two states.
     */
    override fun allDeselected() {
        this.title = this.selectTitle
        this.willSelect = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An is check is used here, unlike the exact class check in the other two models, so
        // instances of subclasses get past this step.
        if (other !is NavigationSelectAllLabelButtonAtomModel) return false
        if (!super.equals(other)) return false

        if (selectTitle != other.selectTitle) return false
        if (deSelectTitle != other.deSelectTitle) return false
        if (willSelect != other.willSelect) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (selectTitle?.hashCode() ?: 0)
        result = 31 * result + (deSelectTitle?.hashCode() ?: 0)
        // Because allSelected and allDeselected change willSelect, the hash changes with each
        // toggle, which matters if an instance sits in a hashed collection.
        result = 31 * result + willSelect.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds an instance through the parcel constructor, which reads the superclass data before
     * the two captions and the flag.
     */
    companion object CREATOR : Parcelable.Creator<NavigationSelectAllLabelButtonAtomModel> {
        override fun createFromParcel(parcel: Parcel): NavigationSelectAllLabelButtonAtomModel {
            return NavigationSelectAllLabelButtonAtomModel(parcel)
        }

        override fun newArray(size: Int): Array<NavigationSelectAllLabelButtonAtomModel?> {
            return arrayOfNulls(size)
        }
    }
}
