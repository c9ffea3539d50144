package com.vz.vzcarrierinterface.mva.analytics

import com.vz.vzcarrierinterface.mva.MVAWrapper

/**
 * Names and reports the analytics data of the carrier registration screens. The data goes to the
 * host's AdobeListener (MVAWrapper.instance.adobeCallBack); with no listener nothing is sent.
 */
object AdobeHelper {

    /** Flow name sent with every page and action of the registration flow. */
    var flowName: String = "registration"

    /** Page names of the registration screens. */
    enum class PageType(val type: String) {
        VERIFY_EMAIL("verify email")
    }

    /** Keys of the context data sent with a page or an action. */
    enum class ContextDataVariable(val tag: String) {
        FLOW_NAME("vzwi.mvmapp.flowName"),
        LINK_NAME("vzwi.mvmapp.LinkName"),
        PAGE_LINK("vzwi.mvmapp.pageLink")
    }

    /**
     * Reports a tap on the page: the link name, the page link ("page|link") and the flow name,
     * then the action data the host passed to MVAWrapper. With withPageData the host's page data
     * is added as well.
     */
    fun reportAdobeActionData(actionName: String, pageType: String, withPageData: Boolean) {
        val listener = MVAWrapper.instance.adobeCallBack ?: return
        val actionData = HashMap<String, String>()
        actionData[ContextDataVariable.FLOW_NAME.tag] = flowName
        actionData[ContextDataVariable.LINK_NAME.tag] = actionName
        actionData[ContextDataVariable.PAGE_LINK.tag] = "$pageType|$actionName"
        actionData.putAll(MVAWrapper.mAdobeActionData)
        if (withPageData) {
            actionData.putAll(MVAWrapper.mAdobePageData)
        }
        listener.trackActionData(pageType, actionData)
    }
}
