/*
 * Adds header and footer handling to the template converter. It copies the anchor flags from the
 * transfer object and parses header and footer molecules from the raw JSON. It can also wrap
 * either molecule in a DelegateModel so it can sit inside a list of molecules. Each wrapper draws
 * no separator line, uses no list item style, and holds a copy of the molecule's layout props in
 * which margins default to on.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.templates

import com.cybemex.hss.myverizon.atomic.models.LineType
import com.cybemex.hss.myverizon.atomic.models.ListItemStyle
import com.cybemex.hss.myverizon.atomic.models.atoms.LineAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.base.CommonPropModel
import com.cybemex.hss.myverizon.atomic.models.molecules.HeaderBaseMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.models.templates.ThreeLayerStyleTemplateModel
import com.cybemex.hss.myverizon.atomic.net.tos.templates.ThreeLayerStyleTemplate

open class ThreeLayerStyleTemplateConverter<T : ThreeLayerStyleTemplate, M : ThreeLayerStyleTemplateModel> : TemplateConverter<T, M>() {

    override fun getModel(): M {
        @Suppress("UNCHECKED_CAST")
        return ThreeLayerStyleTemplateModel() as M
    }

    /**
     * The anchor flags keep the model's defaults when the transfer object is null.
     */
    override fun convert(transferObject: T?): M {
        val model = super.convert(transferObject)
        if (transferObject != null) {
            model.anchorHeader = transferObject.anchorHeader
            model.anchorFooter = transferObject.anchorFooter
        }
        return model
    }

    /**
     * Returns null when the response has no header object; otherwise dynamicConverter resolves the
     * molecule type.
     */
    protected fun parseHeader(jsonResponse: String): BaseModel? {
        val header = dynamicConverter.getObject(jsonResponse, "header")
        return if (header != null) dynamicConverter.getMoleculeDirect(header) else null
    }

    protected fun parseFooter(jsonResponse: String): BaseModel? {
        val footer = dynamicConverter.getObject(jsonResponse, "footer")
        return if (footer != null) dynamicConverter.getMoleculeDirect(footer) else null
    }

    /**
     * The delegate is named "header" if the molecule already has that name. A
     * HeaderBaseMoleculeModel keeps its own molecule name, and any other molecule gets
     * "headerItem". The molecule itself is kept inside the delegate.
     */
    protected fun getHeaderDelegateModel(headerModel: BaseModel): DelegateModel {
        val delegateModel = DelegateModel()
        delegateModel.molecule = headerModel
        delegateModel.moleculeName = if (headerModel.moleculeName == "header") {
            "header"
        } else if (headerModel is HeaderBaseMoleculeModel) {
            headerModel.moleculeName
        } else "headerItem"
        delegateModel.commonPropModel = getCommonPropModelCopy(headerModel)
        delegateModel.lineAtomModel = LineAtomModel()
        delegateModel.lineAtomModel!!.type = LineType.NONE.toString()
        delegateModel.style = ListItemStyle.NONE
        return delegateModel
    }

    /**
     * Wraps the footer the same way as the header, but with only two names: "footer" when the
     * molecule has that name, otherwise "footerItem".
     */
    protected fun getFooterDelegateModel(footerModel: BaseModel): DelegateModel {
        val delegateModel = DelegateModel()
        delegateModel.molecule = footerModel
        delegateModel.moleculeName = if (footerModel.moleculeName == "footer") {
            "footer"
        } else "footerItem"
        delegateModel.commonPropModel = getCommonPropModelCopy(footerModel)
        delegateModel.lineAtomModel = LineAtomModel()
        delegateModel.lineAtomModel!!.type = LineType.NONE.toString()
        delegateModel.style = ListItemStyle.NONE
        return delegateModel
    }

    /**
     * Builds a new CommonPropModel that copies only the background, the two alignments and the
     * margin flags, so later edits to it do not reach the source molecule's props. A null margin
     * flag becomes true: useVerticalMargins null gives true, and false stays false.
     */
    protected fun getCommonPropModelCopy(baseModel: BaseModel): CommonPropModel {
        val commonPropModel = CommonPropModel()
        commonPropModel.backgroundColor = baseModel.commonPropModel.backgroundColor
        commonPropModel.horizontalAlignment = baseModel.commonPropModel.horizontalAlignment
        commonPropModel.verticalAlignment = baseModel.commonPropModel.verticalAlignment
        commonPropModel.useVerticalMargins = baseModel.commonPropModel.useVerticalMargins != false
        commonPropModel.useHorizontalMargins =
            baseModel.commonPropModel.useHorizontalMargins != false
        return commonPropModel
    }
}
