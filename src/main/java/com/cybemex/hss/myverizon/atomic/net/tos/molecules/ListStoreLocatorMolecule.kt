/*
 * Gson-bound data for a store-locator list row: three left labels, a right label and an optional
 * heart.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.HeartAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListStoreLocatorMolecule : BaseTransferObject() {

    @SerializedName("leftHeadline")
    lateinit var leftHeadline: LabelAtom
    @SerializedName("leftBody")
    lateinit var leftBody: LabelAtom
    @SerializedName("leftSubBody")
    lateinit var leftSubBody: LabelAtom
    @SerializedName("rightLabel")
    lateinit var rightLabel: LabelAtom
    /**
     * Stays null when "heart" is missing, unlike the lateinit labels, which throw when read while
     * unset.
     */
    @SerializedName("heart")
    var heart: HeartAtom? = null

}
