/*
 * Holds the layout and form keys shared by transfer objects, which Gson maps through
 * @SerializedName. Alignment, padding, margin and background keys may sit at the top level or
 * inside a commonPropModel object, which is read into the nested CommonProp with the same key
 * names. Subclasses add their own keys, and Gson fills these inherited fields from the same JSON
 * object, so a subclass must not reuse a key declared here.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.base

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.models.Alignment
import unnamed.ToStringHelper

open class BaseTransferObject {
    /**
     * Carries only the layout keys, not the molecule, group or field keys.
     */
    class CommonProp {
        @SerializedName(value = "horizontalAlignment")
        var horizontalAlignment: String? = null

        @SerializedName(value = "verticalAlignment")
        var verticalAlignment: String = Alignment.FILL.toString()

        @SerializedName(value = "leftPadding")
        var leftPadding: Float? = null

        @SerializedName(value = "rightPadding")
        var rightPadding: Float? = null

        @SerializedName(value = "topPadding")
        var topPadding: Float? = null

        @SerializedName(value = "bottomPadding")
        var bottomPadding: Float? = null

        @SerializedName(value = "useHorizontalMargins")
        var useHorizontalMargins: Boolean? = null

        @SerializedName(value = "useVerticalMargins")
        var useVerticalMargins: Boolean? = null

        @SerializedName(value = "backgroundColor")
        var backgroundColor: String? = null
    }

    @SerializedName(value = "horizontalAlignment")
    var horizontalAlignment: String? = null

    /**
     * Gson builds the object through the no-argument constructor, so without this key the field
     * keeps the FILL name while horizontalAlignment stays null.
     */
    @SerializedName(value = "verticalAlignment")
    var verticalAlignment: String = Alignment.FILL.toString()

    @SerializedName(value = "leftPadding")
    var leftPadding: Float? = null

    @SerializedName(value = "rightPadding")
    var rightPadding: Float? = null

    @SerializedName(value = "topPadding")
    var topPadding: Float? = null

    @SerializedName(value = "bottomPadding")
    var bottomPadding: Float? = null

    @SerializedName(value = "useHorizontalMargins")
    var useHorizontalMargins: Boolean? = null

    @SerializedName(value = "useVerticalMargins")
    var useVerticalMargins: Boolean? = null

    @SerializedName(value = "backgroundColor")
    var backgroundColor: String? = null

    /**
     * Null unless the JSON nests a commonPropModel object.
     */
    @SerializedName(value = "commonPropModel")
    var commonPropModel: CommonProp? = null

    @SerializedName(value = "moleculeName")
    var moleculeName: String? = null

    @SerializedName(value = "groupName")
    var groupName: String? = null

    @SerializedName(value = "fieldKey")
    var fieldKey: String? = null

    @SerializedName(value = "fieldValue")
    var fieldValue: String? = null

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
