/*
 * Maps a tab bar's JSON: the tab list, a selectedTab number and the colors for selected and
 * unselected tabs.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.models.atoms.TabItemAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class TabBarAtom : BaseTransferObject() {
    /**
     * The JSON key is unSelectedColor with a capital S, unlike the property name.
     */
    @SerializedName("unSelectedColor")
    var unselectedColor: String? = null

    @SerializedName("selectedColor")
    var selectedColor: String? = null

    @SerializedName("tabs")
    lateinit var tabs: List<TabItemAtom>

    @SerializedName("selectedTab")
    var selectedTab: Int = 0
}
