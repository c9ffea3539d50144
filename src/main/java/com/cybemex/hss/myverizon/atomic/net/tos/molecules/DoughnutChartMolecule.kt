/*
 * Models a doughnut chart from JSON: a list of sections, each with a percent, labels and a color,
 * plus a title, subtitle, default wheel color and line width. Property names differ from the JSON
 * keys, which the annotations fix, so renaming a property does not change the key.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class DoughnutChartMolecule : BaseTransferObject() {

    @SerializedName("sections")
    var sectionList: List<SectionList>? = null

    @SerializedName("title")
    var progressBarTitle: LabelAtom? = null

    @SerializedName("subtitle")
    var progressBarMessage: LabelAtom? = null

    @SerializedName("wheelDefaultColor")
    var defaultColor: String? = null

    @SerializedName("lineWidth")
    var thickness: Float? = null

    /**
     * One section of the chart; every field is nullable, so any of them may be absent.
     */
    class SectionList {

        @SerializedName("percent")
        var progressPercent: Float? = null

        @SerializedName("label")
        var label: LabelAtom? = null

        @SerializedName("message")
        var message: LabelAtom? = null

        @SerializedName("color")
        var progressColor: String? = null

    }

}
