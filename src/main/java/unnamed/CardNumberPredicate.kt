/*
 * Adapts CreditCard.hasValidCardNumber to Function1, so addControlValidator can check the
 * card-number field.
 */
package unnamed

import com.cybemex.mobilefirst.billnpayment.models.paybill.CreditCard
import com.cybemex.mobilefirst.core.models.Function1

object CardNumberPredicate : Function1<CreditCard> {
    override fun execute(creditCard: CreditCard): Boolean {
        return creditCard.hasValidCardNumber()
    }
}
