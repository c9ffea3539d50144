/*
 * Holds the JSON shape of an H1 landing-page header. Gson binds each serialized key to a field,
 * and because every field is lateinit, reading one whose key was absent throws rather than
 * yielding null.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import unnamed.ToStringHelper

open class HeadersH1LandingPageHeaderMolecule : HeaderBaseMolecule() {
    /**
     * The JSON key "link" binds to the differently named textLink.
     */
    @SerializedName("link")
    lateinit var textLink: ButtonAtom

    @SerializedName("headline")
    lateinit var headline: LabelAtom

    @SerializedName("headline2")
    lateinit var headline2: LabelAtom

    @SerializedName("subHeadline")
    lateinit var subHeadline: LabelAtom

    @SerializedName("buttons")
    lateinit var buttons: TwoButtonMolecule

    @SerializedName("body")
    lateinit var body: LabelAtom

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
