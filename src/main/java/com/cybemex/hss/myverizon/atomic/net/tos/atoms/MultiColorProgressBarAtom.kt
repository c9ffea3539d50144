/*
 * Holds a progress bar made of a list of ProgressList entries, plus corner and thickness settings,
 * all as vals set through Gson.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class MultiColorProgressBarAtom : BaseTransferObject() {

    @SerializedName("progressList")
    val progressList: List<ProgressList?>? = null

    @SerializedName("roundedCorners")
    val roundedCorners: Boolean = false

    /**
     * Nullable, yet starts at 8, and keeps that value when the key is missing.
     */
    @SerializedName("thickness")
    val thickness: Int? = 8


    override fun toString(): String = ToStringHelper.reflectionToString(this)
}
