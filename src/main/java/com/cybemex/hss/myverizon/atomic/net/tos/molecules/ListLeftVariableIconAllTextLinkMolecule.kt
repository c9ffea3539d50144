/*
 * Gson fills this list-row payload from JSON, pairing a text-and-link molecule with an image atom;
 * both fields are lateinit, so reading one whose key was missing throws.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ImageAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListLeftVariableIconAllTextLinkMolecule : BaseTransferObject() {
    @SerializedName("eyebrowHeadlineBodyLink")
    lateinit var eyebrowHeadlineBodyLinkMolecule: EyebrowHeadlineBodyLinkMolecule

    @SerializedName("image")
    lateinit var image: ImageAtom
}
