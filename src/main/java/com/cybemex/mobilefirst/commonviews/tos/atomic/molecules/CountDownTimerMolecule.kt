/*
 * Holds Gson-decoded settings for a countdown timer: an action, a prefix text, a font name, a
 * total count and an interval, each left null when its key is absent.
 */
package com.cybemex.mobilefirst.commonviews.tos.atomic.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.Action
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class CountDownTimerMolecule : BaseTransferObject() {

    @SerializedName("action")
    var action: Action? = null

    @SerializedName("prefixText")
    var prefixText: String? = null

    @SerializedName("countDownFontName")
    var countDownFontName: String? = null

    /**
     * As a nullable Long, a missing total stays null rather than zero, so callers must tell the
     * two apart.
     */
    @SerializedName("totalCountDown")
    var totalCountDown: Long? = null

    @SerializedName("interval")
    var interval: Long? = null

    override fun toString(): String = ToStringHelper.reflectionToString(this)

}
