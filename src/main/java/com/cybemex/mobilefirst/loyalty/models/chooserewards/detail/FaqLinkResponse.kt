/*
 * Adapts a possibly null FaqLinkModel to RewardDetailSection; a null model gives the base a null
 * template.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.detail

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.loyalty.models.useRewards.detail.FaqLinkModel
import unnamed.FaqLinkFragment

class FaqLinkResponse(private val faqLinkModel: FaqLinkModel?) : RewardDetailSection(faqLinkModel?.template) {
    /**
     * Ignores template and passes the stored model, even when null, to
     * FaqLinkFragment.newInstance.
     */
    override fun createFragment(template: String?): BaseFragment {
        return FaqLinkFragment.newInstance(faqLinkModel)
    }
}
