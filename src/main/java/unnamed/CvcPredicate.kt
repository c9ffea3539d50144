/*
 * Adapts CreditCard.hasValidCvc to Function1 for the CVC field validator set up in
 * setupCvcValidation.
 */
package unnamed

import com.cybemex.mobilefirst.billnpayment.models.paybill.CreditCard
import com.cybemex.mobilefirst.core.models.Function1

object CvcPredicate : Function1<CreditCard> {
    override fun execute(creditCard: CreditCard): Boolean {
        return creditCard.hasValidCvc()
    }
}
