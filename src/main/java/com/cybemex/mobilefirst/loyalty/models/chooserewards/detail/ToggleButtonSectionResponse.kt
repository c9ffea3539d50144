/*
 * Adapts a ToggleButtonSectionViewModel to RewardDetailSection, giving its template to the base.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.detail

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import unnamed.ToggleButtonSectionFragment

class ToggleButtonSectionResponse(private val toggleButtonSectionViewModel: ToggleButtonSectionViewModel) : RewardDetailSection(toggleButtonSectionViewModel.template) {
    /**
     * The template parameter is unused; the fragment is always built from the stored view model.
     */
    override fun createFragment(template: String?): BaseFragment {
        return ToggleButtonSectionFragment.newInstance(toggleButtonSectionViewModel)
    }
}
