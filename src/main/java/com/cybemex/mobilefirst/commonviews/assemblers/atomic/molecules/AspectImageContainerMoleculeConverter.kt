/*
 * Converts an aspect-ratio image container: the base converter makes the model, then the image is
 * run through ImageAtomConverter and the aspect ratio is copied.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ImageAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.AspectImageContainerMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.AspectImageContainerMolecule

class AspectImageContainerMoleculeConverter : BaseAtomicConverter<AspectImageContainerMolecule, AspectImageContainerMoleculeModel>() {
    override fun getModel(): AspectImageContainerMoleculeModel {
        return AspectImageContainerMoleculeModel()
    }

    override fun convert(transferObject: AspectImageContainerMolecule?): AspectImageContainerMoleculeModel {
        return super.convert(transferObject).apply {
            transferObject?.let { aspectImageContainerMolecule ->
                aspectImageContainerMolecule.image?.let {
                    this.image = ImageAtomConverter().convert(it)
                }
                aspectImageContainerMolecule.imageAspectRatio?.let {
                    this.imageAspectRatio = it
                }
            }
        }
    }
}
