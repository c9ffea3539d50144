/*
 * Turns a bill punch-out response into the event that shows the bill screens.
 * buildResponseHandlingEven picks a tab index with selectTab and wraps the header and tabs in a
 * CurrentBillMacroResponse. It then stores this response in the macro response's dataResults
 * through putDataResult, and for the three named page types posts a sticky StringHolder2 carrying
 * the page type. The billPending path rebuilds the macro response on every call, while the other
 * branches build it only while it is null and reuse it afterwards. Page types that no branch
 * handles open TopTabsWebPunchOutFragment.
 */
package com.cybemex.mobilefirst.setup.models.webpunchout

import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.billnpayment.models.CurrentBillTab
import com.cybemex.mobilefirst.billnpayment.models.paybill.CurrentBillMacroResponse
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillResponse
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillTab
import com.cybemex.mobilefirst.billnpayment.models.viewbill.NextBillPunchOutTab
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.DataResult

import unnamed.BillLandingFragment
import unnamed.CurrentBillFragment3
import unnamed.StringHolder2
import unnamed.TopTabsWebPunchOutFragment

class DynamicTabPunchOutModel(pageType: String?, screenH: String?) : WebPunchOutModel(pageType, screenH) {
    var tabs: List<BillTab>? = null
    /**
     * Stays null until a branch of buildResponseHandlingEven builds it, and putDataResult does
     * nothing while it is null.
     */
    var macroResponse: CurrentBillMacroResponse? = null
        get() = field
        set(value) {
            field = value
        }
    var currentPageType: String? = null
    var billPending: Boolean = false
    /**
     * Index into tabs of the tab to open. It stays 0 when tabs is null or selectTab finds no
     * match.
     */
    var tab: Int = 0


    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        var event: ResponseHandlingEvent
        // Saved before the branches rewrite pageType to "billOverview", so selectTab still
        // receives the incoming type.
        currentPageType = pageType
        if (this.billPending) {
            selectTab(currentPageType)
            macroResponse = CurrentBillMacroResponse(pageType, header)
            macroResponse?.billTabs = tabs
            // This call must come after the macro response is created, because putDataResult skips
            // storing while macroResponse is null.
            putDataResult("firstBill", this as BaseResponse)
            event = ResponseHandlingEvent.createEventToReplaceFragment(CurrentBillFragment3.newInstance(macroResponse, tab), this)
            return event
        }
        if (pageType.equals("dynamicTabWebPunchOut")) {
            if (this.macroResponse == null) {
                selectTab(currentPageType)
                macroResponse = CurrentBillMacroResponse(pageType, header)
                macroResponse?.billTabs = tabs
                putDataResult("dynamicTabWebPunchOut", this as BaseResponse)
                val dependencyGraph = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext())
                dependencyGraph.providesStickyEventBus().postSticky(StringHolder2( "dynamicTabWebPunchOut"))
            }
            // From here the response reports itself as billOverview, so a later call lands in the
            // billOverview branch and requiresToBeSaveInCache returns false.
            pageType = "billOverview"
            event = ResponseHandlingEvent.createEventToReplaceFragment(
                BillLandingFragment.newInstance(
                    macroResponse,
                    tab
                ), this
            )
            return event
        } else if (pageType.equals("billOverview")) {
            if (this.macroResponse == null) {
                selectTab(currentPageType)
                macroResponse = CurrentBillMacroResponse(pageType, header)
                createCurrentBillResponse()
                macroResponse?.billTabs = tabs
                putDataResult("billOverview", this as BaseResponse)
                val dependencyGraph = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext())
                dependencyGraph.providesStickyEventBus().postSticky(StringHolder2( "billOverview"))
            }
            pageType = "billOverview"
            event = ResponseHandlingEvent.createEventToReplaceFragment(
                BillLandingFragment.newInstance(
                    macroResponse,
                    tab
                ), this
            )
            return event
        } else if (pageType.equals("whatsChanged")) {
            if (this.macroResponse == null) {
                selectTab(currentPageType)
                macroResponse = CurrentBillMacroResponse(pageType, header)
                macroResponse?.billTabs = tabs
                putDataResult("whatsChanged", this as BaseResponse)
                val dependencyGraph = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext())
                dependencyGraph.providesStickyEventBus().postSticky(StringHolder2( "whatsChanged"))
            }
            pageType = "billOverview"
            event = ResponseHandlingEvent.createEventToReplaceFragment(
                BillLandingFragment.newInstance(
                    macroResponse,
                    tab
                ), this
            )
            return event

        }
        // Any other page type, including null, gets the plain top-tabs web punch-out screen.
        event = ResponseHandlingEvent.createEventToReplaceFragment(TopTabsWebPunchOutFragment.newInstance(this), this)
        return event
    }

    /**
     * Builds a BillResponse from the first CurrentBillTab's page type, title and presentation
     * style. It returns null when tabs is null or holds no such tab.
     */
    private fun createCurrentBillResponse(): BillResponse? {
        if (tabs != null) {
            for (tab in tabs!!) {
                if (tab is CurrentBillTab) {
                    return BillResponse(tab.pageType, tab.title, tab.presentationStyle)
                }
            }
        }
        return null
    }

    override fun requiresToBeSaveInCache(): Boolean {
        // Keeps billOverview out of the cache, which includes responses that any of the three
        // page-type branches has already rewritten to billOverview.
        return if (pageType.equals("billOverview")) {
            false
        } else super.requiresToBeSaveInCache()
    }

    /**
     * Wraps the response in a DataResult and files it under the given key in the macro response's
     * dataResults. Nothing happens if either of those is null.
     */
    fun <R : BaseResponse> putDataResult(pageType: String, response: R) {
        if (macroResponse != null) {
            val dataResults = macroResponse!!.dataResults
            dataResults?.put(pageType, DataResult.createDataResult(response))
        }
    }

    // Picks the index of the tab to show: the first tab for a first bill, a next-bill tab, or the tab matching the page type.
    private fun selectTab(tabPageType: String?) {
        if (tabs != null) {
            for (tab in tabs!!) {
                // This tests the pageType field rather than the argument, case-insensitively, so a
                // firstBill response takes index 0 on the first pass. Otherwise the first tab in
                // list order that is a NextBillPunchOutTab or matches tabPageType wins. For
                // example, tabs [overview, next-bill, whatsChanged] with "whatsChanged" give 1,
                // because the next-bill tab comes first.
                if (pageType.equals("firstBill",true)) {
                    this.tab = tabs!!.indexOf(tab)
                    break
                }else if (tab is NextBillPunchOutTab) {
                    this.tab = tabs!!.indexOf(tab)
                    break
                } else if (tab.pageType.equals(tabPageType)) {
                    this.tab = tabs!!.indexOf(tab)
                    break
                }
            }
        }
    }

}
