/*
 * Models a text entry field that counts as filled only once its text reaches a set length, four
 * unless given. The length is parceled after the parent's fields and is part of equality and
 * hashing. It lists only itself as the form field it contains.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.FormGroup
import com.cybemex.hss.myverizon.atomic.views.validation.FormField

import unnamed.ToStringHelper

@SuppressLint("ParcelCreator")
open class DigitTextFieldAtomModel : EditTextAtomModel {

    /**
     * Minimum text length for isValidStateForRequired. It is compared with greater-or-equal, so
     * longer text also passes.
     */
    var digits: Int = 4

    @JvmOverloads
    constructor(digits: Int = 4, groupName: String = FormGroup.default.toString()) : super() {
        this.digits = digits
        this.groupName = groupName
    }

    constructor(parcel: Parcel) : super(parcel) {
        digits = parcel.readInt()
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as DigitTextFieldAtomModel

        if (digits != other.digits) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + digits
        return result
    }
    /**
     * Exposes this model as its own single form field for validation.
     */
    override fun getFields(): ArrayList<FormField> {
        return arrayListOf (this)
    }

    /**
     * Null or empty text fails. With digits 4, "123" fails, while "1234" passes and sets
     * didBecomeValidOnce, which this method never clears.
     */
    override  fun isValidStateForRequired(): Boolean {
        if(text.isNullOrEmpty()){
            return false
        }else if (text!!.length >= digits) {
            didBecomeValidOnce = true
            return true
        }
        return false
    }

    /**
     * Writes digits last, matching the read order in the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(digits)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DigitTextFieldAtomModel> {
        override fun createFromParcel(parcel: Parcel): DigitTextFieldAtomModel {
            return DigitTextFieldAtomModel(parcel)
        }

        override fun newArray(size: Int): Array<DigitTextFieldAtomModel?> {
            return arrayOfNulls(size)
        }
    }

}
