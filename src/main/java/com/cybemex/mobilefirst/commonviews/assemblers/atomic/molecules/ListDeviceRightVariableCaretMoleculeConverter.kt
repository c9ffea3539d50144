/*
 * Converts a device list row molecule with up to five stacked labels, a right label and an image
 * into its model. Each label is converted with LabelAtomConverter and then gets a default font
 * style and text color only where those are null. The image gets default dimensions in the same
 * way. Conversion throws when none of the five left-hand labels has text. Otherwise it ends by
 * passing all six labels to ViewHelper.assignHeroFromLabelAtomModels.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ImageAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.assemblers.exception.RequiredFieldMissingException
import com.cybemex.hss.myverizon.atomic.models.FontStyle
import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ListDeviceRightVariableCaretMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.ListDeviceRightVariableCaretMolecule

class ListDeviceRightVariableCaretMoleculeConverter :
        BaseAtomicConverter<ListDeviceRightVariableCaretMolecule, ListDeviceRightVariableCaretMoleculeModel>() {

    /**
     * Default text colors: the primary one is for the headline, body and right labels, and the
     * secondary one is only for the eyebrow.
     */
    private val primaryTextColor = "#000000"
    private val secondaryTextColor = "#747676"

    override fun getModel(): ListDeviceRightVariableCaretMoleculeModel {
        return ListDeviceRightVariableCaretMoleculeModel()
    }

    override fun convert(transferObject: ListDeviceRightVariableCaretMolecule?): ListDeviceRightVariableCaretMoleculeModel {
        val model = super.convert(transferObject)
        transferObject?.let {
            // apply runs only when the label exists, so a missing eyebrow stays null and gets no
            // defaults; the same holds for each label below.
            model.eyebrow = LabelAtomConverter().convert(it.eyebrow)?.apply {
                if (fontStyle == null) {
                    fontStyle = FontStyle.REGULARMICRO.toString()
                }
                if (textColor == null) {
                    // The qualified this reads the converter's field, because inside apply the
                    // receiver is the label model.
                    textColor = this@ListDeviceRightVariableCaretMoleculeConverter.secondaryTextColor
                }
            }

            model.headline = LabelAtomConverter().convert(it.headline)?.apply {
                if (fontStyle == null) {
                    fontStyle = FontStyle.BOLDBODYSMALL.toString()
                }
                if (textColor == null) {
                    textColor = this@ListDeviceRightVariableCaretMoleculeConverter.primaryTextColor
                }
            }

            model.bodyOne = LabelAtomConverter().convert(it.bodyOne)?.apply {
                 if (fontStyle == null) {
                     fontStyle = FontStyle.REGULARBODYSMALL.toString()
                 }
                 if (textColor == null) {
                     textColor = this@ListDeviceRightVariableCaretMoleculeConverter.primaryTextColor
                 }
             }

            model.bodyTwo = LabelAtomConverter().convert(it.bodyTwo)?.apply {
                 if (fontStyle == null) {
                     fontStyle = FontStyle.REGULARBODYSMALL.toString()
                 }
                 if (textColor == null) {
                     textColor = this@ListDeviceRightVariableCaretMoleculeConverter.primaryTextColor
                 }
             }

            model.bodyThree = LabelAtomConverter().convert(it.bodyThree)?.apply {
                 if (fontStyle == null) {
                     fontStyle = FontStyle.REGULARBODYSMALL.toString()
                 }
                 if (textColor == null) {
                     textColor = this@ListDeviceRightVariableCaretMoleculeConverter.primaryTextColor
                 }
             }

             // A label that is present but has null text counts as missing, and rightLabel is not
             // part of this check. For example, a row whose only text is in rightLabel still
             // throws.
             if (model.eyebrow?.text == null
                         && model.headline?.text == null
                         && model.bodyOne?.text == null
                         && model.bodyTwo?.text == null
                         && model.bodyThree?.text == null) {
                 // Throwing here leaves convert before rightLabel, the image and the hero
                 // assignment are set.
                 throw RequiredFieldMissingException("listDvcRvCaret", Throwable("RequiredFieldMissingException:At least one label from eyebrow,headline,body,body2 is required"))
             }

             model.rightLabel = LabelAtomConverter().convert(it.rightLabel)?.apply {
                  if (fontStyle == null) {
                      fontStyle = FontStyle.REGULARBODYSMALL.toString()
                  }
                  if (textColor == null) {
                      textColor = this@ListDeviceRightVariableCaretMoleculeConverter.primaryTextColor
                  }
              }

            model.image = ImageAtomConverter().convert(it.image)
            // Defaults apply per dimension: an image sent with only a width of 50 ends up 72 high
            // and 50 wide.
            if ((model.image as ImageAtomModel).height == null) (model.image as ImageAtomModel).height = 72
            if ((model.image as ImageAtomModel).width == null) (model.image as ImageAtomModel).width = 36

            // Runs last, after every label has its defaults. rightLabel is passed first, then
            // eyebrow, headline and the three body labels in order.
            ViewHelper.assignHeroFromLabelAtomModels(model.rightLabel,
                    model.eyebrow,
                    model.headline,
                    model.bodyOne,
                    model.bodyTwo,
                    model.bodyThree)
        }

        return model
    }
}
