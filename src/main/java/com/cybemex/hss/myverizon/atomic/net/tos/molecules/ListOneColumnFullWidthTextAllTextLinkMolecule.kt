/*
 * Gson fills a full-width text row of up to five label and button parts, each of them optional.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open  class ListOneColumnFullWidthTextAllTextLinkMolecule : BaseTransferObject() {

    /**
     * All five fields are nullable with null defaults, so any missing JSON key leaves that part
     * null instead of failing on read.
     */
    @SerializedName("eyebrow")
    var eyebrow: LabelAtom? = null

    @SerializedName("headline")
    var headline: LabelAtom? = null

    @SerializedName("subHeadline")
    var subHeadLine: LabelAtom? = null

    @SerializedName("body")
    var body: LabelAtom? = null

    @SerializedName("link")
    var link: ButtonAtom? = null

}
