/*
 * Wraps an already built ItemDetailsModel in a response whose handling event swaps the screen to a
 * VerizonUpNewHeaderFragment created from this response, passing an empty header to BaseResponse.
 */
package com.cybemex.mobilefirst.loyalty.models.togetherRewards

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.ItemDetailsModel
import unnamed.VerizonUpNewHeaderFragment

class VerizonUpNewHeaderResponse(pageType: String?, verizonUpNewHeaderViewModel: ItemDetailsModel) : BaseResponse(pageType, "") {

    /**
     * Assigned once in init; the private setter blocks reassignment from outside the class.
     */
    var viewModel: ItemDetailsModel? = null
        private set

    init {
        this.viewModel = verizonUpNewHeaderViewModel
    }


    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(VerizonUpNewHeaderFragment.newInstance(this), this)
    }
}
