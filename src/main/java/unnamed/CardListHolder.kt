/*
 * Mutable holder whose cardList of KTCardListModel entries can be replaced after construction.
 */
package unnamed

import com.cybemex.mobilefirst.prepay_purchasing.models.paypal.KTCardListModel

class CardListHolder(
    var cardList: List<KTCardListModel>? = null
)
