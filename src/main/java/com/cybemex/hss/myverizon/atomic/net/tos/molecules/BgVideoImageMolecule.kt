/*
 * Adds a required video to the background image container; the JSON must supply both image and
 * video.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.VideoAtom

open class BgVideoImageMolecule : BgImageContainerMolecule() {
    @SerializedName(value = "video")
    lateinit var video: VideoAtom
}
