/*
 * Behavior payload carrying select-all and deselect-all titles; both are lateinit, so the JSON
 * must supply them.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.behavior

import com.google.gson.annotations.SerializedName

class SelectAllActionBehavior : BaseBehavior() {
    @SerializedName(value = "selectAllTitle")
    lateinit var selectAllTitle: String
    @SerializedName(value = "deselectAllTitle")
    lateinit var deselectAllTitle: String
}
