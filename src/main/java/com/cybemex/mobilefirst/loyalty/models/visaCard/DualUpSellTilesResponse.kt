/*
 * Wraps a DualUpSellTilesViewModel as a page response, so that handling the response shows the
 * tiles screen.
 */
package com.cybemex.mobilefirst.loyalty.models.visaCard

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.DualUpSellTilesFragment

class DualUpSellTilesResponse(pageType: String?, dualUpSellTilesViewModel: DualUpSellTilesViewModel) : BaseResponse(pageType, "") {
    private val tilesViewModel: DualUpSellTilesViewModel = dualUpSellTilesViewModel
    fun getTilesViewModel(): DualUpSellTilesViewModel {
        return tilesViewModel
    }

    /**
     * Passes this response itself to DualUpSellTilesFragment.newInstance and asks for that
     * fragment to replace the current one.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(DualUpSellTilesFragment.newInstance(this), this)
    }
}
