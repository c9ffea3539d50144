/*
 * Adapts a CalenderSectionViewModel to RewardDetailSection, passing its template to the base and
 * always building CalendarSectionFragment from it.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.detail

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import unnamed.CalendarSectionFragment

class CalenderSectionResponse(private val calenderSectionViewModel: CalenderSectionViewModel) : RewardDetailSection(calenderSectionViewModel.template) {
    /**
     * The template argument is ignored; the fragment comes only from the stored view model.
     */
    override fun createFragment(template: String?): BaseFragment {
        return CalendarSectionFragment.newInstance(calenderSectionViewModel)
    }
}
