/*
 * Gson-read base for page templates: a template name, a page type, raw behaviors and a list of
 * FormRule entries. Private setters leave deserialization as the only writer, and toString
 * reflects over the fields.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.templates

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import com.cybemex.hss.myverizon.atomic.net.tos.rules.FormRule
import unnamed.ToStringHelper

open class BaseTemplate : BaseTransferObject() {

    @SerializedName("template")
    var template: String? = null
        private set

    @SerializedName("pageType")
    var pageType: String? = null
        private set

    /**
     * Kept as a raw JsonArray, so Gson does no typed mapping of its entries and callers must read
     * the elements themselves.
     */
    @SerializedName("behaviors")
    var behaviors: JsonArray? = null
        private set

    @SerializedName("formRules")
    var formRuleList: List<FormRule>? = null
        private set

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
