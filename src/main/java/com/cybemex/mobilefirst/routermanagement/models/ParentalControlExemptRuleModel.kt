/*
 * Bundles a parental control exempt rule page's info with its named buttons. It shows the page by
 * replacing the current fragment with a ParentalControlExemptRuleFragment, using the back-stack
 * event that does not pop.
 */
package com.cybemex.mobilefirst.routermanagement.models

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.routermanagement.net.RulePageInfo
import com.cybemex.mobilefirst.routermanagement.views.fragments.ParentalControlExemptRuleFragment

class ParentalControlExemptRuleModel : BaseResponse, Parcelable {
    var rulePageInfo: RulePageInfo? = null
    var buttonMap: Map<String, Action>? = null

    @JvmOverloads
    constructor(pageInfo: RulePageInfo? = null, buttonMap: Map<String, Action>? = null) : super(pageInfo?.pageType, pageInfo?.screenHeading) {
        this.rulePageInfo = pageInfo
        this.buttonMap = buttonMap
    }


    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(ParentalControlExemptRuleFragment.createFragment(this) as Fragment, this)
    }

}
