/*
 * Builds a ListStoreLocatorMoleculeModel from its transfer object. It converts the heart with
 * HeartAtomConverter and four labels with LabelAtomConverter, then hands the four label models to
 * ViewHelper.assignHeroFromLabelAtomModels. The hero call comes after the conversions, so it sees
 * the newly set labels.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.HeartAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListStoreLocatorMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListStoreLocatorMolecule
import com.cybemex.hss.myverizon.atomic.views.ViewHelper

class ListStoreLocatorMoleculeConverter : BaseAtomicConverter<ListStoreLocatorMolecule, ListStoreLocatorMoleculeModel>() {
    override fun getModel(): ListStoreLocatorMoleculeModel {
        return ListStoreLocatorMoleculeModel()
    }

    override fun convert(transferObject: ListStoreLocatorMolecule ?): ListStoreLocatorMoleculeModel {
        val componentModel = super.convert(transferObject)
            transferObject?.let{ tObject ->
                componentModel.heart = HeartAtomConverter().convert(tObject.heart)
                componentModel.leftHeadline = LabelAtomConverter().convert(tObject.leftHeadline)
                componentModel.leftBody = LabelAtomConverter().convert(tObject.leftBody)
                componentModel.leftSubBody = LabelAtomConverter().convert(tObject.leftSubBody)
                componentModel.rightLabel = LabelAtomConverter().convert(tObject.rightLabel)
            }
        // Sits outside the let, so it runs even when transferObject is null, and the label fields
        // then hold whatever super.convert produced. The heart is not passed to it.
        ViewHelper.assignHeroFromLabelAtomModels(componentModel.leftHeadline, componentModel.leftBody, componentModel.leftSubBody, componentModel.rightLabel)

        return componentModel
    }
}
