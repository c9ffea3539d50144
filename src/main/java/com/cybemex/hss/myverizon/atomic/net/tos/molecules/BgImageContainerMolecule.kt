/*
 * Extends the container payload with a required background image; reading image before Gson sets
 * it throws UninitializedPropertyAccessException.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ImageAtom
import unnamed.ToStringHelper

open class BgImageContainerMolecule : ContainerMolecule() {
    @SerializedName(value = "image")
    lateinit var image: ImageAtom

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
