/*
 * Holds the data for a header learn-more page as a BaseResponse and, when handled, replaces the
 * current fragment with VerizonUpHeaderLearnMoreFragment built from this instance.
 */
package com.cybemex.mobilefirst.loyalty.models

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.loyalty.models.togetherRewards.VerizonUpHeaderLearnMoreItemModel
import unnamed.VerizonUpHeaderLearnMoreFragment

class VerizonUpHeaderLearnMoreModel(pageType: String?, header: String?, presentationStyle: String?) : BaseResponse(pageType, header, presentationStyle) {
    var title :String? = null
    var message: String? = null
    /**
     * Nullable but starts at false rather than null, while expanded below can never be null; both
     * begin false.
     */
    var dismissed: Boolean? = false
    var itemList: MutableList<VerizonUpHeaderLearnMoreItemModel>? = null
    var actionMap: HashMap<String, Action>? = null
    var moreAction: Action? = null
    var expanded: Boolean = false

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(VerizonUpHeaderLearnMoreFragment.newInstance(this), this)
    }

}
