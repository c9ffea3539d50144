/*
 * Gson fills these fields from the text field's JSON. Every property has an initializer, so the
 * class has a no-argument constructor, and a key missing from the JSON keeps the default written
 * here. The public vars can still be changed after parsing. The private fields further down are
 * set only through deserialization and read through the getters.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

/**
 * Transfer object of the text field atom ("textField"): the field's text and title, its form key
 * and group, its state (enabled, selected, locked), error text and colours, and how its text is
 * masked for display.
 */
open class EditTextAtom : BaseTransferObject() {

    /**
     * A missing key leaves the field enabled, while selected and locked start false.
     */
    @SerializedName("enabled")
    var enabled: Boolean = true

    @SerializedName("errorMessage")
    var errorMessage: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("text")
    var text: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("selected")
    var selected: Boolean = false

    @SerializedName("locked")
    var locked: Boolean = false

    @SerializedName("feedback")
    var feedback: String? = null



    @SerializedName("action")
    var action: Action? = null

    /**
     * The colours, placeholder, tap behaviour and display masking have no setters, so code outside
     * parsing can read them but not change them.
     */
    @SerializedName("enabledTextColor")
    private var enabledTextColor: String? = null

    @SerializedName("disabledTextColor")
    private var disabledTextColor: String? = null

    @SerializedName("placeholder")
    private var placeholder: String? = null

    @SerializedName("errorTextColor")
    private var errorTextColor: String? = null

    @SerializedName("clearTextOnTap")
    private var clearTextOnTap: Boolean = false

    @SerializedName("displayFormat")
    private var displayFormat: String? = null

    @SerializedName("displayMask")
    private var displayMask: String? = null

    /**
     * Each getter returns the parsed value as it is, which is null when the key was absent.
     */
    fun getEnabledTextColor(): String? = enabledTextColor

    fun getDisabledTextColor(): String? = disabledTextColor

    fun getPlaceholder(): String? = placeholder

    fun getErrorTextColor(): String? = errorTextColor

    fun getClearTextOnTap(): Boolean = clearTextOnTap

    fun getDisplayFormat(): String? = displayFormat

    fun getDisplayMask(): String? = displayMask

    override fun toString(): String = ToStringHelper.reflectionToString(this)
}
