/*
 * Converts a row with a main label, an optional link, an optional right label and an optional
 * right button into its model, reusing one label converter for both labels. When a transfer object
 * is given, only the main label is always assigned; the other three keep the model's values when
 * absent.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ButtonAtomConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LinkAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ListLebelLinkRightButtonLebelMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.ListLebelLinkRightButtonLebelMolecule

class ListLebelLinkRightButtonLebelMoleculeConverter : BaseAtomicConverter<ListLebelLinkRightButtonLebelMolecule, ListLebelLinkRightButtonLebelMoleculeModel>() {
    override fun convert(transferObject: ListLebelLinkRightButtonLebelMolecule?): ListLebelLinkRightButtonLebelMoleculeModel =
        super.convert(transferObject).apply {
            transferObject?.let {
                LabelAtomConverter().run {
                    // Inside the run block convert binds to the label converter, and the main
                    // label is passed even when null, so the model takes whatever that converter
                    // returns for it.
                    label = convert(it.label)
                    it.link?.let { link = LinkAtomConverter().convert(it) }
                    it.rightLabel?.let { rightLabel = convert(it) }
                    it.rightButton?.let { rightButton = ButtonAtomConverter<ButtonAtom, ButtonAtomModel>().convert(it) }
                }
            }
        }

    override fun getModel() = ListLebelLinkRightButtonLebelMoleculeModel()
}
