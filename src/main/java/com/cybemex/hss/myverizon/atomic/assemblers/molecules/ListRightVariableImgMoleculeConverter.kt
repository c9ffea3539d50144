/*
 * Maps a ListRightVariableImg transfer object onto its model. Once the base converter has built
 * the model, the left label goes through LabelAtomConverter and the right image through
 * ImageAtomConverter. A null transfer object leaves both fields as the base-built model holds
 * them.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ImageAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListRightVariableImgMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListRightVariableImgMolecule

class ListRightVariableImgMoleculeConverter :
    BaseAtomicConverter<ListRightVariableImgMolecule, ListRightVariableImgMoleculeModel>() {

    /**
     * Overrides the base hook with a new, empty model per call.
     */
    override fun getModel(): ListRightVariableImgMoleculeModel = ListRightVariableImgMoleculeModel()

    override fun convert(transferObject: ListRightVariableImgMolecule?): ListRightVariableImgMoleculeModel {
        val modelObject = super.convert(transferObject)
        transferObject?.let {
            modelObject.left_label = LabelAtomConverter().convert(it.leftLabel)
            modelObject.right_image = ImageAtomConverter().convert(it.rightImage)
        }
        return modelObject
    }

}
