/*
 * Converts an order-tracker transfer object by mapping each of its steps through StepAtomConverter
 * into a list on the model, keeping their order.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.StepAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.StepAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.OrderTrackerMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.OrderTrackerMolecule

class OrderTrackerMoleculeConverter : BaseAtomicConverter<OrderTrackerMolecule, OrderTrackerMoleculeModel>() {

    override fun getModel(): OrderTrackerMoleculeModel {
        return OrderTrackerMoleculeModel()
    }

    override fun convert(transferObject: OrderTrackerMolecule?): OrderTrackerMoleculeModel {
        return super.convert(transferObject).apply {
            transferObject?.let { obj ->
                val stepList = mutableListOf<StepAtomModel>()
                // A null stepList still sets steps to an empty list. A null transfer object leaves
                // steps untouched.
                obj.stepList?.forEach { it ->
                    stepList.add(StepAtomConverter().convert(it))
                }
                steps = stepList
            }
        }
    }
}
