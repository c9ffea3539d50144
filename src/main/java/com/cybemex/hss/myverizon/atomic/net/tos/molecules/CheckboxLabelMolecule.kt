/*
 * Pairs a checkbox atom with a label atom for JSON binding, plus the checkbox's vertical alignment
 * kept as a string.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.models.CheckBoxVerticalAlignment
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.CheckboxAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class CheckboxLabelMolecule : BaseTransferObject() {
    /**
     * The private setters let outside code read these atoms but not assign them.
     */
    @SerializedName("checkbox")
    var checkboxAtom: CheckboxAtom? = null
        private set

    @SerializedName("label")
    var labelAtom: LabelAtom? = null
        private set
    /**
     * Starts as the string form of CheckBoxVerticalAlignment.CENTER; being a val, Kotlin code
     * cannot reassign it.
     */
    @SerializedName("checkboxAlignment")
    val checkboxAlignment = CheckBoxVerticalAlignment.CENTER.toString()

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
