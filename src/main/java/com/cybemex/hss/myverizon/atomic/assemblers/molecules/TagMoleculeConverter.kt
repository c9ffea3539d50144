/*
 * Converts a TagMolecule into a TagMoleculeModel. The inherited convert builds the base model, and
 * then the tag's text label and optional action are converted by their own atom converters.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ActionConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.TagMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.TagMolecule

class TagMoleculeConverter : BaseAtomicConverter<TagMolecule, TagMoleculeModel>(){

    override fun getModel(): TagMoleculeModel {
        return TagMoleculeModel()
    }

    override fun convert(transferObject: TagMolecule?): TagMoleculeModel {
        val tagMoleculeConverterModel = super.convert(transferObject)
        // With a null transfer object neither text nor action is set, and the base model is
        // returned as built.
        transferObject?.let {
            tagMoleculeConverterModel.text = LabelAtomConverter().convert(it.text)
            tagMoleculeConverterModel.action = ActionConverter().convertNullableAction(it.action)
        }

        return tagMoleculeConverterModel
    }
}
