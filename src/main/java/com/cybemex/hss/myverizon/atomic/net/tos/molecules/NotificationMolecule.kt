/*
 * Gson-mapped notification content holds optional labels, an action, buttons, and collapse and
 * polling settings. Under "molecule" it holds another notification of the same type, so the
 * nesting goes as deep as the JSON does.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.Action
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class NotificationMolecule : BaseTransferObject() {

    @SerializedName("headline")
    var headline: LabelAtom? = null

    @SerializedName("body")
    var body: LabelAtom? = null

    @SerializedName("topLabel")
    var topLabel: LabelAtom? = null

    @SerializedName("topAction")
    var topAction: Action? = null

    @SerializedName("initiallyCollapsed")
    var initiallyCollapsed: Boolean = false

    @SerializedName("alwaysShowTopLabel")
    var alwaysShowTopLabel: Boolean = false

    @SerializedName("closeButton")
    var closeButton: NotificationCloseButtonMolecule? = null

    @SerializedName("button")
    var button: ButtonAtom? = null

    @SerializedName("molecule")
    var notificationMolecule: NotificationMolecule? = null

    /**
     * Left at 0 when "pollingInterval" is omitted.
     */
    @SerializedName("pollingInterval")
    var pollingInterval: Int = 0

    @SerializedName("pollingPageType")
    var pollingPageType: String? = null

    /**
     * The private setter means only this class or a reflective writer such as Gson can assign the
     * list.
     */
    @SerializedName("pages")
    var pages: List<String>? = null
        private set

    /**
     * Defaults to 5 when the JSON has no "collapseTime"; any other value comes straight from the
     * payload.
     */
    @SerializedName("collapseTime")
    var collapseTime: Int = 5

    @Override
    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
