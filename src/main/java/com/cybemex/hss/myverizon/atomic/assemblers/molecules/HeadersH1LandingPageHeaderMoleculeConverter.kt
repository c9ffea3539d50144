/*
 * Maps the H1 landing-page header transfer object onto its model. The base header converter builds
 * the model first. Then four text fields go through separate label converters, and the text link
 * and button pair go through their own converters.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LinkAtomConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadersH1LandingPageHeaderMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeadersH1LandingPageHeaderMolecule

class HeadersH1LandingPageHeaderMoleculeConverter: HeaderBaseMoleculeConverter<HeadersH1LandingPageHeaderMolecule, HeadersH1LandingPageHeaderMoleculeModel>() {
    override fun getModel(): HeadersH1LandingPageHeaderMoleculeModel {
        return HeadersH1LandingPageHeaderMoleculeModel()
    }

    override fun convert(transferObject: HeadersH1LandingPageHeaderMolecule?): HeadersH1LandingPageHeaderMoleculeModel {
        val baseModel = super.convert(transferObject)
        // A null transferObject skips every field, so the caller gets the base model with
        // headline, headline2, subHeadline, body, textLink and buttons untouched. No defaults are
        // applied here, so whatever the label converter returns for a missing label is stored as
        // is.
        transferObject?.let {
            baseModel.headline = LabelAtomConverter().convert(it.headline)
            baseModel.headline2 = LabelAtomConverter().convert(it.headline2)
            baseModel.subHeadline = LabelAtomConverter().convert(it.subHeadline)
            baseModel.body = LabelAtomConverter().convert(it.body)
            baseModel.textLink = LinkAtomConverter().convert(it.textLink)
            baseModel.buttons = TwoButtonMoleculeConverter().convert(it.buttons)
        }

        return baseModel
    }
}
