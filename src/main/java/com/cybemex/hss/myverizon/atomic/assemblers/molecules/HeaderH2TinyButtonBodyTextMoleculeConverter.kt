/*
 * Converts the H2 header with body text and a tiny button. After the header base runs, the
 * headline-body part and tinyButton are converted, and the button's size falls back to tiny when
 * the input gives none.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ButtonAtomConverter
import com.cybemex.hss.myverizon.atomic.models.ButtonSize
import com.cybemex.hss.myverizon.atomic.models.molecules.HeaderH2TinyButtonBodyTextMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeaderH2TinyButtonBodyTextMolecule

open class HeaderH2TinyButtonBodyTextMoleculeConverter :
    HeaderBaseMoleculeConverter<HeaderH2TinyButtonBodyTextMolecule, HeaderH2TinyButtonBodyTextMoleculeModel>() {
    override fun getModel(): HeaderH2TinyButtonBodyTextMoleculeModel {
        return HeaderH2TinyButtonBodyTextMoleculeModel()
    }

    override fun convert(headerH2TinyButtonBodyTextMolecule: HeaderH2TinyButtonBodyTextMolecule?): HeaderH2TinyButtonBodyTextMoleculeModel {
        val model = super.convert(headerH2TinyButtonBodyTextMolecule)

        headerH2TinyButtonBodyTextMolecule?.let {
            model.headlineBody =
                HeadlineBodyMoleculeConverter().convert(it.headlineBody)
            // The explicit type arguments select the plain ButtonAtom to ButtonAtomModel
            // conversion.
            model.button = ButtonAtomConverter<ButtonAtom, ButtonAtomModel>().convert(it.tinyButton)
            // A size from the transfer object wins, and only a null size is replaced; for example,
            // a button with size null ends up with ButtonSize.TINY's string form. If the converted
            // button itself is null, the check passes but the safe-call assignment does nothing.
            if (model.button?.size == null) {
                model.button?.size = ButtonSize.TINY.toString()
            }
        }
        return model
    }
}
