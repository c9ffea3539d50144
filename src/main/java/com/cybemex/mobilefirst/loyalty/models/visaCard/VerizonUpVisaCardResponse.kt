/*
 * Wraps a PreSalesModel as a page response and, when handled, uses the page type to choose which
 * fragment replaces the current screen.
 */
package com.cybemex.mobilefirst.loyalty.models.visaCard

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.PreSalesModel
import unnamed.PreSalesTicketsFragment
import unnamed.VerizonUpVisaCardFragment

class VerizonUpVisaCardResponse(mPageType: String?, verizonUpVisaCardViewModel: PreSalesModel) : BaseResponse(mPageType, "") {
    private val verizonUpViewModel: PreSalesModel = verizonUpVisaCardViewModel
    private val mPageType: String? = mPageType
    fun getVerizonUpViewModel(): PreSalesModel {
        return verizonUpViewModel
    }

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        // The match ignores case, so "PreSalesTickets" or "PRESALESTICKETS" also opens
        // PreSalesTicketsFragment. A null or any other page type falls through to
        // VerizonUpVisaCardFragment.
        return if ("preSalesTickets".equals(mPageType, ignoreCase = true)) {
            ResponseHandlingEvent.createEventToReplaceFragment(PreSalesTicketsFragment.newInstance(this), this)
        } else ResponseHandlingEvent.createEventToReplaceFragment(VerizonUpVisaCardFragment.newInstance(this), this)
    }
}
