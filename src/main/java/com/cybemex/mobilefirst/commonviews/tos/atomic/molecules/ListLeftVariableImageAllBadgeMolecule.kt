/*
 * Extends ListLeftVariableIconAllTextLinkMolecule with a badge count decoded by Gson.
 */
package com.cybemex.mobilefirst.commonviews.tos.atomic.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListLeftVariableIconAllTextLinkMolecule

open class ListLeftVariableImageAllBadgeMolecule : ListLeftVariableIconAllTextLinkMolecule() {

    /**
     * Stays 0 when "badgeCount" is absent.
     */
    @SerializedName("badgeCount")
    var badgeCount: Int = 0


}
