/*
 * Combines a checkbox atom with a nested EyebrowHeadlineBodyLinkMolecule. Both are lateinit, so a
 * payload missing either key leaves it unset and reading it throws.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.CheckboxAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListLeftVariableCheckboxTextLinkMolecule : BaseTransferObject() {

    @SerializedName("checkbox")
     lateinit var checkboxAtom: CheckboxAtom

    /**
     * Read from the JSON key "eyebrowHeadlineBodyLink".
     */
    @SerializedName("eyebrowHeadlineBodyLink")
     lateinit var eyebrowHeadlineBodyLinkMolecule: EyebrowHeadlineBodyLinkMolecule
}
