/*
 * Gson fills a list row made of a radio button, a text-and-link molecule and an image atom.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ImageAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.RadioButtonAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListLeftVariableRadioButtonAndPaymentMethodMolecule : BaseTransferObject() {
    @SerializedName("radioButton")
    lateinit var radioButton: RadioButtonAtom

    @SerializedName("eyebrowHeadlineBodyLink")
    lateinit var eyebrowHeadlineBodyLinkMolecule: EyebrowHeadlineBodyLinkMolecule

    /**
     * Like the other two fields, this stays unset if "image" is missing, and reading it then
     * throws.
     */
    @SerializedName("image")
    lateinit var image: ImageAtom

}
