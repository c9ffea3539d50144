/*
 * Fills a header model from its transfer object. The headline and body go through one
 * LabelAtomConverter, the line goes through LineAtomConverter, and contentColor is copied
 * unchanged.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LineAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.HeaderMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeaderMolecule

class HeaderMoleculeConverter :
    BaseAtomicConverter<HeaderMolecule, HeaderMoleculeModel>() {

    override fun getModel(): HeaderMoleculeModel {
        return HeaderMoleculeModel()
    }

    override fun convert(headerMolecule: HeaderMolecule?): HeaderMoleculeModel {
        val headerMoleculeModel = super.convert(headerMolecule)
        headerMolecule?.let {
            headerMoleculeModel.let { headerMoleculeModel ->
                with(LabelAtomConverter()) {
                    headerMoleculeModel.headline = convert(headerMolecule.headline)
                    headerMoleculeModel.body = convert(headerMolecule.body)
                }
                headerMoleculeModel.line = LineAtomConverter().convert(headerMolecule.line)
                headerMoleculeModel.contentColor = headerMolecule.contentColor
            }
        }
        return headerMoleculeModel
    }
}
