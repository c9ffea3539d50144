/*
 * Provides one shared predicate that accepts a GiftCard when its hasValidCardNumber check passes;
 * the card number field's validator uses it.
 */
package unnamed

import com.cybemex.mobilefirst.billnpayment.models.paybill.GiftCard
import com.cybemex.mobilefirst.core.models.Function1

internal class CardNumberValidPredicate private constructor() : Function1<GiftCard> {
    override fun execute(giftCard: GiftCard): Boolean {
        return isCardNumberValid(giftCard)
    }

    fun isCardNumberValid(giftCard: GiftCard): Boolean {
        return giftCard.hasValidCardNumber()
    }

    companion object {
        val instance: CardNumberValidPredicate = CardNumberValidPredicate()
    }
}
