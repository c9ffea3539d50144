/*
 * Wraps the "steps" array as a list of step atoms; the lateinit list throws on read if the key
 * never arrived.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.StepAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class OrderTrackerMolecule: BaseTransferObject(){
    @SerializedName("steps")
    lateinit var stepList: List<StepAtom>
}
