/*
 * Gson fills a full-width text row holding only a headline/body molecule.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListOneColumnFullWidthTextBodyTextMolecule : BaseTransferObject() {

    /**
     * Throws on read if "headlineBody" was not in the JSON.
     */
    @SerializedName("headlineBody")
    lateinit var headlineBody: HeadlineBodyMolecule


}
