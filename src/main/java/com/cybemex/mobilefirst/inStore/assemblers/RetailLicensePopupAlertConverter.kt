/*
 * Parses a JSON string into a PageWrapperC and turns its LinksContent page into a RetailPopupModel
 * that wraps a PreferenceDataDialog. toConfirmOperation turns the first link, and the second if
 * there is one, into dialog actions through buildAutoHandleAction. If the first link has the
 * "cancel" type, it is moved into the secondary slot. buildAutoHandleAction maps a button's action
 * type string to a specific Action subclass. Any other type falls back to an OpenPageAction that
 * carries extra parameters and analytics data. The page's title, message and page type are copied
 * onto the dialog.
 */
package com.cybemex.mobilefirst.inStore.assemblers

import android.text.TextUtils
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.AnalyticsReqData
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction
import com.cybemex.mobilefirst.core.models.PreviousSubmitAction
import com.cybemex.mobilefirst.core.models.RestartAction
import com.cybemex.mobilefirst.core.models.ReturnPreviousPageAction
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.inStore.model.RetailPopupModel
import com.cybemex.mobilefirst.setup.models.preference.PreferenceDataDialog
import unnamed.JsonHelper
import unnamed.LinksContent
import unnamed.PageWrapperC

class RetailLicensePopupAlertConverter : Converter {

    override fun <R : BaseResponse?> convert(json: String?): R {
        val retailPopupModel = JsonHelper.deserializeObject(PageWrapperC::class.java, json)
        // The `!!` throws if deserialization yields null. A null page makes the result null, which
        // is then cast to R.
        val lineHyperConnectivityResponse = retailPopupModel!!.page?.let { toConfirmOperation(it) }
        return lineHyperConnectivityResponse as R
    }

    private fun toConfirmOperation(value: LinksContent): RetailPopupModel {
        var primaryAction: Action? = null
        var secondaryAction: Action? = null
        val dialog = PreferenceDataDialog()
        if (value != null) {
            // The first link is always converted and is later dereferenced with `!!`, so the page
            // is expected to carry at least one link.
            val button1 = value.links?.get(0)?.let { buildAutoHandleAction<Action>(it) }
            // Only the second link is considered here. Any links after the second are ignored.
            if (value.links?.size!! > 1) {
                if (value.links?.get(1) != null) {
                    val button2 = value.links?.get(1)?.let { buildAutoHandleAction<Action>(it) }
                    secondaryAction = button2
                }
            }
            // A leading "cancel" button is shown as the secondary action
            if (!button1!!.actionType.equals("cancel")) {
                primaryAction = button1
            } else {
                // This check is case-sensitive, unlike the type checks in buildAutoHandleAction.
                // For links [cancel, ok], primary becomes ok and secondary becomes cancel. For a
                // single link [cancel], primary becomes null and secondary becomes cancel.
                primaryAction = secondaryAction
                secondaryAction = button1
            }

            dialog.primaryAction = primaryAction
            dialog.secondaryAction = secondaryAction
            dialog.title = value.title
            dialog.message = value.message
            dialog.caption = value.pageType
        }

        // The model gets the page type and two empty strings alongside the populated dialog.
        return RetailPopupModel(value.pageType, "", "", dialog)
    }

    /**
     * The action type is compared case-insensitively against previousSubmit, restart, openPage and
     * back. For example, "Restart" yields a RestartAction. An openPage button becomes an
     * OpenPageLinkAction only when titlePrefix is non-empty. Otherwise it falls through to the
     * plain OpenPageAction below.
     */
    private fun <A : Action?> buildAutoHandleAction(buttonAction: ButtonAction): A? {
        var action: Action? = null
        if (!TextUtils.isEmpty(buttonAction.actionType) && buttonAction.actionType
                        .equals("previousSubmit", ignoreCase = true)) {
            action = PreviousSubmitAction(buttonAction.pageType, buttonAction.title,
                    buttonAction.applicationContext, buttonAction.presentationStyle)
        }
        if (!TextUtils.isEmpty(buttonAction.actionType) && buttonAction.actionType
                        .equals("restart", ignoreCase = true)) {
            action = RestartAction(buttonAction.pageType, buttonAction.title,
                    buttonAction.applicationContext, buttonAction.presentationStyle)
        }
        if (!TextUtils.isEmpty(buttonAction.actionType) && buttonAction.actionType
                        .equals("openPage", ignoreCase = true) && !TextUtils.isEmpty(buttonAction.titlePrefix)) {
            action = toOpenLinkModel(buttonAction)
        }
        if (!TextUtils.isEmpty(buttonAction.actionType) && buttonAction.actionType
                        .equals("back", ignoreCase = true)) {
            action = ReturnPreviousPageAction(buttonAction.title, buttonAction.pageType,
                    buttonAction.applicationContext, buttonAction.presentationStyle)
        }
        // Actions that match a specific type return here, so the extra-parameter and analytics
        // copying below applies only to the fallback. The exception is toOpenLinkModel, which sets
        // those fields itself.
        if (action != null) {
            return action as A
        }
        // This fallback also covers "cancel", an empty action type and any type not listed above.
        val openPageAction = OpenPageAction(buttonAction.title, buttonAction.pageType, buttonAction.applicationContext, buttonAction.presentationStyle)
        if (buttonAction is ButtonActionWithExtraParams) {
            openPageAction.extraParams = buttonAction.extraParameters
        }
        openPageAction.analyticsReqData = getAnalyticsReqData(buttonAction)
        openPageAction.analyticsData = buttonAction.analyticsData
        return openPageAction as A
    }

    fun toOpenLinkModel(buttonAction: ButtonAction): OpenPageLinkAction {

        val openPageLinkActionBuilder = OpenPageLinkAction.newBuilder(buttonAction.pageType, buttonAction.title, buttonAction.applicationContext, buttonAction.presentationStyle, buttonAction.imgName)
        openPageLinkActionBuilder.titlePrefix(buttonAction.titlePrefix)
        openPageLinkActionBuilder.titlePostfix(buttonAction.titlePostfix)
        val openPageLinkAction = openPageLinkActionBuilder.build()
        if (buttonAction is ButtonActionWithExtraParams) {
            openPageLinkAction.extraParams = buttonAction.extraParameters
        }
        val analyticsReqData = getAnalyticsReqData(buttonAction)
        openPageLinkAction.analyticsReqData = analyticsReqData
        // The built action is marked inactive when the button is flagged as disabled.
        openPageLinkAction.setActive(!buttonAction.isDisableAction)

        openPageLinkAction.analyticsData = buttonAction.analyticsData

        return openPageLinkAction
    }

    /**
     * Copies the button's analytics request fields into a new AnalyticsReqData. It returns null
     * when either the button or its analytics request is null.
     */
    private fun getAnalyticsReqData(buttonAction: ButtonAction?): AnalyticsReqData? {
        var analyticsReqData: AnalyticsReqData? = null
        if (buttonAction != null && buttonAction.analyticsReqData != null) {
            val tosreq = buttonAction.analyticsReqData
            analyticsReqData = AnalyticsReqData(tosreq.name, tosreq.defaultContent,
                    tosreq.analyticsReq, tosreq.timeout, tosreq.at_property,
                    tosreq.profileParameters, tosreq.orderParameters, tosreq.mboxParameters,
                    tosreq.requestLocationPrameters)
        }
        return analyticsReqData
    }
}
