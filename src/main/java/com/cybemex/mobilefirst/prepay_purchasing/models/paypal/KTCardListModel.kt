package com.cybemex.mobilefirst.prepay_purchasing.models.paypal

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel

/**
 * One payment option of the choose-payment-method page: its image, title and type, and its
 * button actions by name ("paymentMethod" is the one a tap on the row runs). Every field stays
 * null until the converter copies it from the response.
 */
class KTCardListModel {
    var imageUrl: String? = null
    var title: String? = null
    var type: String? = null
    var buttonMap: Map<String, ActionMapModel>? = null
}
