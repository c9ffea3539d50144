/*
 * Response for the account charge page. It is built from the three strings that BaseResponse takes
 * and filled through nullable properties. When handled, it replaces the current fragment with an
 * AccountChargeFragment built from this model.
 */
package com.cybemex.mobilefirst.billnpayment.models.billSummary

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.AccountChargeFragment
import unnamed.AccountChargeItemModel

class AccountChargeModel(pt: String?, ph: String?, ps: String?) : BaseResponse(pt, ph, ps) {


    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(AccountChargeFragment.newInstance(this),this)
    }

    var title: String? = null
    var message: String? = null
    var analyticsData: Map<String, String>? = null
    var subtitle: String? = null
    var chargeItems: List<AccountChargeItemModel>? = null
    var footerText: String? = null
    var footerLabel: String? = null

}
