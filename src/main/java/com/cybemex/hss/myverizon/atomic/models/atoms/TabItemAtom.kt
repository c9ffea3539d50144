/*
 * Gson transfer object for one tab, with each field filled from the JSON key named in its
 * @SerializedName.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.Action
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class TabItemAtom : BaseTransferObject() {
    /**
     * action and image are lateinit; reading either one before Gson or code sets it throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("action")
    lateinit var action: Action
    @SerializedName("title")
    var title: String? = null
    @SerializedName("image")
    lateinit var image: String
    @SerializedName("accessibilityText")
    var accessibilityText: String? = null


}
