package com.cybemex.mobilefirst.prepay.bill.models

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel

/**
 * type and heading go to PrepayPageModel; alert is held only here.
 */
data class PrepayChooseBalancePaymentPageModel(private val type: String, private val heading: String,
                                               private val alert: String?) : PrepayPageModel(type, heading)
