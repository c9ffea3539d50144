/*
 * Holds a checkbox's settings, mapped to JSON through Gson; action and offAction carry the Action
 * objects attached to it.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class CheckboxAtom : BaseTransferObject() {

    @SerializedName("action")
    var action: Action? = null

    @SerializedName("borderColor")
    var borderColor: String? = null

    @SerializedName("borderWidth")
    var borderWidth: Float? = null

    @SerializedName("checkColor")
    var checkColor: String? = null

    @SerializedName("checkedBackgroundColor")
    var checkedBackgroundColor: String? = null

    @SerializedName("disabledColor")
    var disabledColor: String? = null

    /**
     * Several Kotlin names differ from their JSON keys: this one reads checked, and the next two
     * read enabled and round. Each is a nullable Boolean, so it stays null when its key is absent,
     * and null stays distinct from false.
     */
    @SerializedName("checked")
    var isChecked: Boolean? = null

    @SerializedName("enabled")
    var isEnabled: Boolean? = null

    @SerializedName("round")
    var isRound: Boolean? = null

    @SerializedName("offAction")
    var offAction: Action? = null

    @SerializedName("unCheckedBackgroundColor")
    var unCheckedBackgroundColor: String? = null

    @SerializedName("value")
    var value: String? = null

    @SerializedName("animated")
    var isAnimated: Boolean = true

    override fun toString(): String = ToStringHelper.reflectionToString(this)
}
