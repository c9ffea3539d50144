/*
 * Provides one shared predicate that accepts a GiftCard when its hasValidPin check passes; the PIN
 * field's validator uses it.
 */
package unnamed

import com.cybemex.mobilefirst.billnpayment.models.paybill.GiftCard
import com.cybemex.mobilefirst.core.models.Function1

internal class PinValidPredicate private constructor() : Function1<GiftCard> {
    override fun execute(giftCard: GiftCard): Boolean {
        return isPinValid(giftCard)
    }

    fun isPinValid(giftCard: GiftCard): Boolean {
        return giftCard.hasValidPin()
    }

    companion object {
        val instance: PinValidPredicate = PinValidPredicate()
    }
}
