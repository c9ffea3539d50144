/*
 * Pairs a nested stars molecule with a label that Gson fills from the JSON key reviewsCount,
 * exposed here as countLabel.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListStarRatingMolecule : BaseTransferObject() {
    @SerializedName("stars") lateinit var stars : StarsMolecule
    @SerializedName("reviewsCount") lateinit var countLabel : LabelAtom

}
