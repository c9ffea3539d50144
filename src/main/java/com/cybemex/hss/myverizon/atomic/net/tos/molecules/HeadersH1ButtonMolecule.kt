/*
 * Adds a required headline-body molecule and a TwoButtonMolecule to HeaderBaseMolecule.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import unnamed.ToStringHelper

open class HeadersH1ButtonMolecule : HeaderBaseMolecule() {

    @SerializedName("headlineBody")
    lateinit var headlineBody: HeadlineBodyMolecule

   /**
    * The "buttons" key holds one TwoButtonMolecule, not a list; like headlineBody it is lateinit
    * and throws if read unset.
    */
   @SerializedName("buttons")
    lateinit var buttons: TwoButtonMolecule

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
