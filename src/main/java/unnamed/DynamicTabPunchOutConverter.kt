/*
 * Builds a DynamicTabPunchOutModel from a JSON web punch-out page. convert deserializes a
 * WebPageResponse and creates an OpenURLAction only when a browser URL is present. It then copies
 * page fields onto the model, maps any tabs through toBillTabs and converts an optional navigation
 * bar with a fresh NavigationBarMoleculeConverter. It also writes shared state: the SessionStore2
 * singleton's isResumed flag records whether the page sent tabs. That flag is written before the
 * page and isFirstBill are forced non-null, so it is set even when conversion then throws.
 */
package unnamed

import com.cybemex.hss.myverizon.atomic.assemblers.molecules.NavigationBarMoleculeConverter
import com.cybemex.mobilefirst.billnpayment.models.CurrentBillTab
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillTab
import com.cybemex.mobilefirst.billnpayment.models.viewbill.FirstBillTab
import com.cybemex.mobilefirst.billnpayment.models.viewbill.HistoryTab
import com.cybemex.mobilefirst.billnpayment.models.viewbill.NextBillPunchOutTab
import com.cybemex.mobilefirst.billnpayment.models.viewbill.NextBillTab
import com.cybemex.mobilefirst.billnpayment.models.viewbill.SettingsTab
import com.cybemex.mobilefirst.billnpayment.models.viewbill.WhatChangedTab
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.core.utils.ConverterUtils
import com.cybemex.mobilefirst.setup.models.webpunchout.DynamicTabPunchOutModel

class DynamicTabPunchOutConverter : Converter {
    override fun <R : BaseResponse> convert(jsonResponse: String): R {
        val response = JsonHelper.deserializeObject(WebPageResponse::class.java, jsonResponse)
        val page = response.page
        var openUrlAction: OpenURLAction? = null
        // With no browser URL, openUrlAction stays null, and the model's openUrlAction is set to
        // null below.
        if(page?.browserUrl != null) {
            openUrlAction = OpenURLAction(page.pageType, "", "mobileFirstSS", "push", page.browserUrl)
            openUrlAction.customUserAgent = page.customUserAgent
            openUrlAction.requestedClientParametersModel = ConverterUtils.getRequestedClientParameters(page.requestedClientParameters)
        }
        val requestModel = DynamicTabPunchOutModel(page?.pageType, "")
        // This is true exactly when the page exists and has a non-null tabs list. An empty list
        // still counts as true.
        SessionStore2.getInstance().isResumed = page?.tabs!= null
        requestModel.title = page?.title
        // The !! throws NullPointerException when the page or isFirstBill is null. Past this line
        // the page is known to be non-null, which is why the later reads drop the safe calls.
        requestModel.billPending = page?.isFirstBill!!
        // Several targets are filled from differently named sources: extraParams from webParams,
        // urlParams from extraParams, and footerParams from canaryCookies.
        requestModel.extraParams = page.webParams
        requestModel.urlParams = page.extraParams
        requestModel.footerParams = page.canaryCookies
        requestModel.headerParameters = page.headerParameters
        requestModel.flagThree = page.isMediaPlayBackRequired
        requestModel.openUrlAction = openUrlAction
        requestModel.buttonMap = SetupModelMapper.generateButtonActionsModel(page.buttonMap)
        // Null tab entries are dropped before mapping. A missing tabs list leaves the model's tabs
        // null rather than empty.
        requestModel.tabs = page.tabs?.let { toBillTabs(it.filterNotNull().toTypedArray()) }
        requestModel.flagTwo = page.isDoNotClearCookies
        requestModel.flagOne = page.isOidcPunchOut
        // Null cookie entries are removed. A null cookie list stays null.
        requestModel.cookies = page.cookies?.filterNotNull()
        requestModel.cookiesRequired = page.isDisableCache
        // apply only skips the conversion when there is no navigation bar.
        page.navigationBar?.apply {
            val navigationBarMoleculeConverter = NavigationBarMoleculeConverter()
            requestModel.navigationBar = navigationBarMoleculeConverter.convert(page.navigationBar)
        }
        return requestModel as R
    }

    private fun toBillTabs(tabs: Array<PageAction>): List<BillTab> {
        val arrayList = ArrayList<BillTab>()
        // Each tab's pageType is compared case-insensitively against seven fixed names. Since the
        // names differ, a tab matches at most one, and output keeps the input order. For example,
        // "NextBill" yields a NextBillTab, while an unknown or null pageType adds nothing. Every
        // created tab takes its title, pageType, action, context and presentationStyle from the
        // source entry.
        tabs.forEach { tabList ->
            if("billOverview".equals(tabList.pageType, true)) {
                arrayList.add(tabList.let { CurrentBillTab(tabList.title, it.pageType, it.action, it.context, it.presentationStyle) })
            }
            if("paymentHistory".equals(tabList.pageType, true)) {
                arrayList.add(tabList.let { HistoryTab(tabList.title, it.pageType, it.action, it.context, it.presentationStyle) })
            }
            if("nextBill".equals(tabList.pageType, true)) {
                arrayList.add(tabList.let { NextBillTab(tabList.title, it.pageType, it.action, it.context, it.presentationStyle) })
            }
            if("billSettings".equals(tabList.pageType, true)) {
                arrayList.add(tabList.let { SettingsTab(tabList.title, it.pageType, it.action, it.context, it.presentationStyle) })
            }
            if("firstBill".equals(tabList.pageType, true)) {
                arrayList.add(tabList.let { FirstBillTab(tabList.title, it.pageType, it.action, it.context, it.presentationStyle) })
            }
            if("whatsChanged".equals(tabList.pageType, true)) {
                arrayList.add(tabList.let { WhatChangedTab(tabList.title, it.pageType, it.action, it.context, it.presentationStyle) })
            }
            if("dynamicTabWebPunchOut".equals(tabList.pageType, true)) {
                // The web punch-out tab type maps to NextBillPunchOutTab.
                arrayList.add(tabList.let { NextBillPunchOutTab(tabList.title, it.pageType, it.action, it.context, it.presentationStyle) })
            }
        }
        return arrayList
    }
}
