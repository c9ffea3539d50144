/*
 * Combines a checkbox atom with a nested HeadlineBodyMolecule. Both are lateinit, so the
 * "checkbox" and "headlineBody" keys must be present before either is read.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.CheckboxAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListLeftVariableCheckboxBodyTextMolecule : BaseTransferObject() {

    /**
     * Read from the JSON key "checkbox", not "checkboxAtom".
     */
    @SerializedName("checkbox")
     lateinit var checkboxAtom: CheckboxAtom

    @SerializedName("headlineBody")
     lateinit var headlineBodyMolecule: HeadlineBodyMolecule
}
