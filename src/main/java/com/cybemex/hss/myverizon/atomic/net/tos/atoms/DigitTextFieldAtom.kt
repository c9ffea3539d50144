/*
 * Adds a digit count to EditTextAtom; it is 4 unless the JSON gives digits.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName
import unnamed.ToStringHelper

open class DigitTextFieldAtom : EditTextAtom() {

    @SerializedName("digits")
    var digits: Int = 4

    override fun toString(): String = ToStringHelper.reflectionToString(this)
}
