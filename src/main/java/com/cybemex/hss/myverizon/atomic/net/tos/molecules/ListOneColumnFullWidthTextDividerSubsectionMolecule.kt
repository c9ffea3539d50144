/*
 * Gson fills a divider subsection row with a required headline and an optional body.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListOneColumnFullWidthTextDividerSubsectionMolecule : BaseTransferObject() {
    /**
     * Reading this throws when "headline" was missing, whereas body simply stays null.
     */
    @SerializedName("headline")
    lateinit var headline: LabelAtom

    @SerializedName("body")
    var body: LabelAtom? = null

}
