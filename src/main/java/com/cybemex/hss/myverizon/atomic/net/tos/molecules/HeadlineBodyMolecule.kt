/*
 * Shared headline-and-body building block nested by most other molecules in this package; headline
 * and body are SwapMDNLabelAtom labels and stay null when absent.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.SwapMDNLabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class HeadlineBodyMolecule : BaseTransferObject() {
    @SerializedName("headline")
    var headline: SwapMDNLabelAtom? = null

    @SerializedName("body")
    var body: SwapMDNLabelAtom? = null

    /**
     * Kept as the raw JSON string; this class enforces no set of allowed values.
     */
    @SerializedName("style")
    var style: String? = null

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
