/*
 * Only replaces getModel with one that returns a numerical carousel indicator model; all
 * conversion is inherited from BaseCarouselIndicatorAtomConverter.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.atoms

import com.cybemex.hss.myverizon.atomic.models.atoms.NumericalCarouselIndicatorAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.NumericalCarouselIndicatorAtom

class NumericalCarouselIndicatorAtomConverter: BaseCarouselIndicatorAtomConverter<NumericalCarouselIndicatorAtom, NumericalCarouselIndicatorAtomModel>() {
    override fun getModel(): NumericalCarouselIndicatorAtomModel {
        return NumericalCarouselIndicatorAtomModel()
    }

}
