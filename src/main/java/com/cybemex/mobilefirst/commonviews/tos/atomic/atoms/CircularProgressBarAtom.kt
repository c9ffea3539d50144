/*
 * Gson transfer object for a segmented progress wheel: a list of sections drawn over a default
 * wheel color, a line width, and title and subtitle labels. Several Kotlin names differ from their
 * JSON keys, e.g. thickness comes from lineWidth.
 */
package com.cybemex.mobilefirst.commonviews.tos.atomic.atoms

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class CircularProgressBarAtom : BaseTransferObject() {

    @SerializedName("sections")
    var circularProgressBarList: List<CircularProgressBarList>?=null

    @SerializedName("wheelDefaultColor")
    var defaultColor: String?=null

    @SerializedName("lineWidth")
    var thickness: Float?=null

    @SerializedName("subtitle")
    var progressBarMessage: LabelAtom? = null

    @SerializedName("title")
    var progressBarTitle: LabelAtom? = null

    /**
     * One wheel section, filled from each element of the JSON sections array; every field is
     * nullable, including the percent.
     */
    class CircularProgressBarList {

        @SerializedName("label")
        var label: LabelAtom? = null

        @SerializedName("message")
        var message: LabelAtom? = null

        @SerializedName("percent")
        var progressPercent: Float? = null

        @SerializedName("color")
        var progressColor: String? = null
    }

}
