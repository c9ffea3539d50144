/*
 * Adapts CreditCard.hasValidNickName to Function1; used only when the view model supplies no
 * nickNameMap.
 */
package unnamed

import com.cybemex.mobilefirst.billnpayment.models.paybill.CreditCard
import com.cybemex.mobilefirst.core.models.Function1

object NickNamePredicate : Function1<CreditCard> {
    override fun execute(creditCard: CreditCard): Boolean {
        return creditCard.hasValidNickName()
    }
}
