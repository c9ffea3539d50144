/*
 * Converts background video-and-image container molecules, building on the image container
 * converter. It adds a video atom and a different image default. getContainerModel parses JSON
 * into the video type, converts it, builds the inner molecule, and then passes the container's
 * alignment down to that inner molecule.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.VideoAtomConverter
import com.cybemex.hss.myverizon.atomic.models.Alignment
import com.cybemex.hss.myverizon.atomic.models.ImageScaleType
import com.cybemex.hss.myverizon.atomic.models.molecules.BgVideoImageMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.ContainerMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.BgVideoImageMolecule

/**
 * Converter for BgVideoImageMoleculeModel
 */
open class BgVideoImageContainerMoleculeConverter
    : BgImageContainerMoleculeConverter<BgVideoImageMolecule, BgVideoImageMoleculeModel>() {

    public override fun getModel(): BgVideoImageMoleculeModel {
        return BgVideoImageMoleculeModel()
    }

    override fun convert(transferObject: BgVideoImageMolecule?): BgVideoImageMoleculeModel {
        val model = super.convert(transferObject)
        transferObject?.apply {
            // An image with no content mode gets the string of the scaleAspectFill constant. A
            // null image model is left as it is.
            if (model.image?.contentMode == null) {
                model.image?.contentMode =
                        ImageScaleType.scaleAspectFill.toString()//default  value if not passed.
            }
            model.video = VideoAtomConverter().convert(video)
        }
        return model
    }

    // Overrides the parent version so that Gson parses into BgVideoImageMolecule and the video
    // field is read.
    override fun getContainerModel(jsonObject: JsonObject): BgVideoImageMoleculeModel {
        val molecule = Gson().fromJson(jsonObject, BgVideoImageMolecule::class.java)
        val data = convert(molecule)
        data.molecule = utilConverter.getMolecule(jsonObject)
        // Only alignments other than FILL are passed down, so a container left at FILL keeps the
        // inner molecule's own alignment. An inner container molecule receives the alignment on
        // its own alignment fields, and any other molecule receives it on its commonPropModel.
        if (data.molecule is ContainerMoleculeModel) {
            if (data.horizontalAlignment != Alignment.FILL) {
                (data.molecule as ContainerMoleculeModel).horizontalAlignment =
                        data.horizontalAlignment
            }
            if (data.verticalAlignment != Alignment.FILL) {
                (data.molecule as ContainerMoleculeModel).verticalAlignment =
                        data.verticalAlignment
            }
        } else {
            if (data.horizontalAlignment != Alignment.FILL) {
                data.molecule?.commonPropModel?.horizontalAlignment =
                        data.horizontalAlignment
            }
            if (data.verticalAlignment != Alignment.FILL) {
                data.molecule?.commonPropModel?.verticalAlignment =
                        data.verticalAlignment
            }
        }
        return data
    }
}
