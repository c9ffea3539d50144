/*
 * Response for the country picker that pairs the page text with the country list and, when
 * handled, opens SelectCountryFragment built from itself.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.selectcountry

import androidx.fragment.app.Fragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.CountryDropDownWrapper
import unnamed.SelectCountryFragment

class SelectCountryResponseModelPRS(pageType: String, screenHeading: String) : BaseResponse(pageType, screenHeading) {

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        // Builds the fragment through create rather than newInstance, and uses the no-pop replace
        // event like the plan responses.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(SelectCountryFragment.create(this) as Fragment,this as BaseResponse)
    }

    override fun describeContents(): Int {
        return 0
    }

    var countryPage: SelectCountryPageModel?=null
    var countryList: CountryDropDownWrapper? = null
}
