/*
 * Extends LabelAtom with one extra field read from the mdn key.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName

class SwapMDNLabelAtom : LabelAtom() {
    @SerializedName("mdn")
    var mdn: String? = null
}
