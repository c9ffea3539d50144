/*
 * Converts a LockupsPlanNamesMolecule into its model by running its headline, sub-headline and
 * body through LabelAtomConverter after the base convert. Unlike the plan-size lockup converter,
 * it applies no defaults, so any styling must come from the incoming labels. A null input returns
 * the base model unfilled.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.LockupsPlanNamesMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.LockupsPlanNamesMolecule

class LockupsPlanNamesMoleculeConverter :
    BaseAtomicConverter<LockupsPlanNamesMolecule, LockupsPlanNamesMoleculeModel>() {

    override fun getModel(): LockupsPlanNamesMoleculeModel =
        LockupsPlanNamesMoleculeModel()

    override fun convert(to: LockupsPlanNamesMolecule?): LockupsPlanNamesMoleculeModel {
        return super.convert(to).also { model ->
            to?.let {
                model.apply {
                    this.headline = LabelAtomConverter().convert(to.headline)
                    this.subHeadline = LabelAtomConverter().convert(to.subHeadline)
                    this.body = LabelAtomConverter().convert(to.body)
                }
            }
        }
    }
}
