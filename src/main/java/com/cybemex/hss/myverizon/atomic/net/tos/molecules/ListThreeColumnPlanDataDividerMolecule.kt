/*
 * Maps three JSON keys onto headline-body molecules, which Gson builds from nested objects.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListThreeColumnPlanDataDividerMolecule : BaseTransferObject() {

    /**
     * An absent key leaves that lateinit field unset, and reading it then throws.
     */
    @SerializedName("leftHeadlineBody")
    lateinit var leftHeadlineBody: HeadlineBodyMolecule
    @SerializedName("centerHeadlineBody")
    lateinit var centerHeadlineBody: HeadlineBodyMolecule
    @SerializedName("rightHeadlineBody")
    lateinit var rightHeadlineBody: HeadlineBodyMolecule

}
