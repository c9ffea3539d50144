/*
 * Holds Gson-decoded parts of an email entry: a label, the email string and an edit-text atom,
 * with toString passed to ToStringHelper.reflectionToString.
 */
package com.cybemex.mobilefirst.commonviews.tos.atomic.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.EditTextAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

class EmailEditLabelMolecule: BaseTransferObject() {

    /**
     * All three fields are lateinit, so JSON lacking one of these keys leaves a field that throws
     * when read.
     */
    @SerializedName("bottomMolecule")
    lateinit var bottomMolecule: LabelAtom

    @SerializedName("email")
    lateinit var email: String

    @SerializedName("emailField")
    lateinit var emailField: EditTextAtom

    override fun toString(): String = ToStringHelper.reflectionToString(this)


}
