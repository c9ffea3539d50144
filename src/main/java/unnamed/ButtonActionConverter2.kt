/*
 * Builds a core Action model from a ButtonAction. It picks the Action subclass by matching the
 * actionType string exactly and copies the fields that kind uses. For any non-null input, toAction
 * then attaches a new AnalyticsReqData built by getAnalyticsReqData from the button's analytics
 * fields, or null when the button has none.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.AnalyticsReqData
import com.cybemex.mobilefirst.core.models.OpenDialerAction
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.core.net.tos.ButtonAction

object ButtonActionConverter2 {
    /**
     * A null input returns null. A null or unrecognised actionType matches none of the literals
     * and falls to the generic Action branch. For example, "openURL" yields an OpenURLAction with
     * the browser URL, the webview flag and the title prefix and postfix set from the button.
     */
    fun toAction(buttonAction: ButtonAction?): Action? {
        val action: Action
        if (buttonAction == null) {
            return null
        } else if ("openURL" == buttonAction.actionType) {
            action = OpenURLAction(buttonAction)
            action.setTitlePostfix(buttonAction.getTitlePostfix())
            action.setTitlePrefix(buttonAction.getTitlePrefix())
            action.url = buttonAction.browserUrl
            action.isOpenInWebview = buttonAction.isOpenInWebview
        } else if ("call" == buttonAction.actionType) {
            // The dialer action gets the call number, but this branch does not copy
            // isDisableAction, unlike the openPage and generic branches.
            action = OpenDialerAction(buttonAction.pageType, buttonAction.title, buttonAction.applicationContext, buttonAction.callNumber, buttonAction.presentationStyle)
        } else if ("openPage" == buttonAction.actionType) {
            // The image name is passed only when present, which picks the five-argument
            // constructor; otherwise the four-argument one is used.
            action = if (buttonAction.imgName != null) {
                OpenPageAction(buttonAction.title, buttonAction.pageType, buttonAction.applicationContext, buttonAction.presentationStyle, buttonAction.imgName)
            } else {
                OpenPageAction(buttonAction.title, buttonAction.pageType, buttonAction.applicationContext, buttonAction.presentationStyle)
            }
            action.isDisableAction = buttonAction.isDisableAction
        } else {
            // The generic branch keeps the raw actionType. It is the only branch here that sets
            // selectedMTN and deviceProdId.
            action = Action(buttonAction.actionType, buttonAction.pageType, buttonAction.title, buttonAction.applicationContext, buttonAction.presentationStyle)
            action.selectedMTN = buttonAction.selectedMTN
            action.deviceProdId = buttonAction.deviceProdId
            action.isDisableAction = buttonAction.isDisableAction
        }

        // Runs after every branch, so each returned Action gets analytics data or null.
        action.analyticsReqData = getAnalyticsReqData(buttonAction)
        return action
    }

    /**
     * Returns null when the button or its analytics data is null. Otherwise it passes the nine
     * source fields, in the constructor's order, to a newly built AnalyticsReqData.
     */
    private fun getAnalyticsReqData(buttonAction: ButtonAction?): AnalyticsReqData? {
        if (buttonAction?.analyticsReqData == null) {
            return null
        } else {
            val name = buttonAction.analyticsReqData.name
            val defaultContent = buttonAction.analyticsReqData.defaultContent
            val analyticsReq = buttonAction.analyticsReqData.analyticsReq
            val timeout = buttonAction.analyticsReqData.timeout
            val at_property = buttonAction.analyticsReqData.at_property
            val profileParameters = buttonAction.analyticsReqData.profileParameters
            val orderParameters = buttonAction.analyticsReqData.orderParameters
            val mboxParameters = buttonAction.analyticsReqData.mboxParameters
            val requestLocationPrameters = buttonAction.analyticsReqData.requestLocationPrameters
            return AnalyticsReqData(name, defaultContent, analyticsReq, timeout, at_property, profileParameters, orderParameters, mboxParameters, requestLocationPrameters)
        }
    }
}
