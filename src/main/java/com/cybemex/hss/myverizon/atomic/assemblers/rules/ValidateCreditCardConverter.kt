/*
 * Converts a card validation rule; convert only delegates to the base converter, so the model
 * holds just the type, field list and error message.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.rules

import com.cybemex.hss.myverizon.atomic.models.rules.ValidateCardRuleModel
import com.cybemex.hss.myverizon.atomic.net.tos.rules.ValidateCreditCard

class ValidateCreditCardConverter: BaseRuleConverter<ValidateCreditCard, ValidateCardRuleModel>() {
    override fun getModel() = ValidateCardRuleModel()

    override fun convert(transferObject: ValidateCreditCard?): ValidateCardRuleModel {
        val model = super.convert(transferObject)

        return model
    }

}
