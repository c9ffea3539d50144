/*
 * Turns add-on screen actions into server requests and routes the replies. Most senders first show
 * the progress spinner, then build a request body (module list, carousel selection, MDN selection
 * or feature offer), pair it with the action through getResourceToConsume and hand it to
 * requestExecutor. Replies that are ConfirmNextActionResponse are wrapped in
 * ConfirmNextActionHolder and posted to eventBus; any other reply goes to publishResponseEvent. An
 * OpenURLAction skips the network and is published directly.
 */
package com.cybemex.mobilefirst.addons.presenters

import android.text.TextUtils

import com.cybemex.mobilefirst.addons.models.ExtraInfo
import com.cybemex.mobilefirst.addons.models.Feature
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.AnalyticsReporter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Callback
import com.cybemex.mobilefirst.core.models.ConfirmNextActionResponse
import com.cybemex.mobilefirst.core.models.DeviceInfo
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.core.models.PreviousSubmitAction
import com.cybemex.mobilefirst.core.models.RequestExecutor
import com.cybemex.mobilefirst.core.net.cache.Key
import com.cybemex.mobilefirst.core.net.request.RequestCache
import com.cybemex.mobilefirst.core.net.tos.InitialParams
import com.cybemex.mobilefirst.core.presenters.BasePresenter

import unnamed.CarouselRequest
import unnamed.CarouselSelectionParams
import unnamed.ConfirmNextActionHolder
import unnamed.EventBus2
import unnamed.GenericRequest
import unnamed.GoogleAuthEvent
import unnamed.ModulesRequest
import unnamed.MdnRequestWrapper
import unnamed.SelectedMdnRequest
import unnamed.SpecialFeatureOfferParameter
import unnamed.SpecialFeatureOfferRequest

class AddOnsCategoryPresenter(
    eventBus: EventBus2,
    requestExecutor: RequestExecutor,
    deviceInfo: DeviceInfo,
    analyticsReporter: AnalyticsReporter,
    stickyEventBus: EventBus2,
    requestCache: RequestCache
) :
    BasePresenter(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache) {
    fun requestTabContent(tabAction: Action) {
        displayProgressSpinner()
        requestExecutor.executeRequest(getResourceToConsume(tabAction, buildModuleRequest(tabAction)))
    }

    /**
     * Asks for the carousel filtered by product and product group, with no selected index set.
     */
    fun requestAddOnsByKeys(viewAction: Action, productId: String?, productGroupId: String?) {
        displayProgressSpinner()
        val carouselRequest = CarouselRequest()
        val selectionParams = CarouselSelectionParams()
        selectionParams.setProductId(productId)
        selectionParams.setProductGroupId(productGroupId)
        carouselRequest.setRequestParams(selectionParams)
        requestExecutor.executeRequest(getResourceToConsume(viewAction, carouselRequest))
    }

    fun requestAddOnsByPage(
        viewAction: Action,
        productId: String?,
        productGroupId: String?,
        selectedIndex: Int
    ) {
        displayProgressSpinner()
        val carouselRequest = CarouselRequest()
        val selectionParams = CarouselSelectionParams()
        selectionParams.setProductId(productId)
        selectionParams.setProductGroupId(productGroupId)
        // selectedIndex is taken as one-based and sent zero-based: a caller passing 3 sends
        // carousel index 2.
        selectionParams.setCarouselSelectedIndex(selectedIndex - 1)
        carouselRequest.setRequestParams(selectionParams)
        requestExecutor.executeRequest(getResourceToConsume(viewAction, carouselRequest))
    }

    /**
     * The module list holds just the ExtraInfo pageContent as its single entry. If the action's
     * extra info is not an ExtraInfo, or pageContent is null, setModules is never called and the
     * ModulesRequest is sent with no list.
     */
    private fun buildModuleRequest(action: Action): GenericRequest<InitialParams, ModulesRequest> {
        val extraInfo = action.getExtraInfo() as? ExtraInfo
        val moduleRequest = GenericRequest<InitialParams, ModulesRequest>()
        val modulesRequest = ModulesRequest()
        if (extraInfo != null) {
            val pageId = extraInfo.pageContent
            if (pageId != null) {
                val modules: MutableList<String> = ArrayList()
                modules.add(pageId)
                modulesRequest.setModules(modules)
            }
        }
        moduleRequest.setRequestParams(modulesRequest)
        return moduleRequest
    }

    override fun publishResponseEvent(action: Action?) {
        super.publishResponseEvent(action)
    }

    /**
     * Sends the request from getRequestFromCache again with the base class's success and exception
     * callbacks, going through executeAction rather than calling requestExecutor directly.
     */
    fun onPreviousSubmitClicked(action: PreviousSubmitAction) {
        executeAction(
            action, getResourceToConsume(
                action,
                getRequestFromCache<Any>(), getOnActionSuccessCallback<BaseResponse>(), getOnActionExceptionCallback<Exception>()
            )
        )
    }

    /**
     * Sends the action alone, with no request body built here.
     */
    fun requestCategory(action: Action) {
        displayProgressSpinner()
        requestExecutor.executeRequest(getResourceToConsume(action))
    }

    /**
     * An empty list leaves the MDN list unset rather than sending an empty one. initiateAction
     * must be non-null: the !! below throws NullPointerException after the spinner is already
     * shown, and the same holds for the other MDN senders.
     */
    fun requestForMdnList(initiateAction: Action?, mdnList: ArrayList<String>) {
        displayProgressSpinner()
        val mdnRequestWrapper = MdnRequestWrapper()
        val selectedMdnRequest = SelectedMdnRequest()
        if (mdnList.size > 0) {
            selectedMdnRequest.setMdnList(mdnList)
        }
        mdnRequestWrapper.setRequestParams(selectedMdnRequest)
        requestExecutor.executeRequest(getResourceToConsume(initiateAction!!, mdnRequestWrapper))
    }

    fun requestForMdn(initiateAction: Action?, mdn: String) {
        displayProgressSpinner()
        val mdnRequestWrapper = MdnRequestWrapper()
        val selectedMdnRequest = SelectedMdnRequest()
        // The same number is set both as the MTN list and as the single MDN.
        selectedMdnRequest.setMtnList(mdn)
        selectedMdnRequest.setMdn(mdn)
        mdnRequestWrapper.setRequestParams(selectedMdnRequest)
        requestExecutor.executeRequest(getResourceToConsume(initiateAction!!, mdnRequestWrapper))
    }

    /**
     * The sendSMS string is passed through to the request unchanged, next to the MDN.
     */
    fun requestWithSendSms(initiateAction: Action?, mdn: String, sendSMS: String) {
        displayProgressSpinner()
        val mdnRequestWrapper = MdnRequestWrapper()
        val selectedMdnRequest = SelectedMdnRequest()
        selectedMdnRequest.setMdn(mdn)
        selectedMdnRequest.setSendSms(sendSMS)
        mdnRequestWrapper.setRequestParams(selectedMdnRequest)
        requestExecutor.executeRequest(getResourceToConsume(initiateAction!!, mdnRequestWrapper))
    }

    /**
     * Sends only the MDN, with no list and no SMS flag.
     */
    fun requestForMdnOnly(initiateAction: Action?, mdn: String) {
        displayProgressSpinner()
        val mdnRequestWrapper = MdnRequestWrapper()
        val selectedMdnRequest = SelectedMdnRequest()
        selectedMdnRequest.setMdn(mdn)
        mdnRequestWrapper.setRequestParams(selectedMdnRequest)
        requestExecutor.executeRequest(getResourceToConsume(initiateAction!!, mdnRequestWrapper))
    }

    /**
     * The offer request carries only feature.id.
     */
    fun requestForFeature(nextAction: Action, feature: Feature) {
        val specialFeatureOfferRequest =
            SpecialFeatureOfferRequest(SpecialFeatureOfferParameter(feature.id))
        displayProgressSpinner()
        requestExecutor.executeRequest(
            getResourceToConsume(
                nextAction,
                specialFeatureOfferRequest
            )
        )
    }

    /**
     * An OpenURLAction is published at once, with no spinner and no request. Any other action gets
     * an inline callback that routes the reply the same way dispatchResponse does, but it does not
     * hide the spinner itself.
     */
    fun handleAction(action: Action) {
        if (action is OpenURLAction) {
            publishResponseEvent(action)
        } else {
            displayProgressSpinner()
            requestExecutor.executeRequest(getResourceToConsume(action, Callback<BaseResponse> { response ->
                if (response is ConfirmNextActionResponse) {
                    eventBus.post(ConfirmNextActionHolder(response))
                } else {
                    publishResponseEvent(response)
                }
            }))
        }
    }

    /**
     * Returns a callback that hides the spinner before routing the result through
     * dispatchResponse.
     */
    fun <R : BaseResponse> onSuccessCallback(): Callback<R> {
        return Callback { result ->
            hideProgressSpinner()
            dispatchResponse(result)
        }
    }

    private fun dispatchResponse(model: BaseResponse) {
        if (model is ConfirmNextActionResponse) {
            eventBus.post(ConfirmNextActionHolder(model))
        } else {
            publishResponseEvent(model)
        }
    }

    fun postGoogleAuthEvent(googleAuthEvent: GoogleAuthEvent) {
        // Publishes the event only when eventBus is set.
        if (eventBus != null) {
            eventBus.publish(googleAuthEvent)
        }
    }

    /**
     * Sends a request only when the page type is non-empty; a null action or an empty page type
     * sends nothing and calls neither callback. The page type is wrapped in a cache Key for the
     * request.
     */
    fun executeOpenPage(
        openPageAction: OpenPageAction?,
        callback: Callback<BaseResponse>,
        exceptionCallback: Callback<Exception>
    ) {
        val pageType = openPageAction?.getPageType()
        // TextUtils.isEmpty treats null as empty, so past this check openPageAction cannot be null
        // and the !! below cannot throw.
        if (!TextUtils.isEmpty(pageType)) {
            requestExecutor.executeRequest(
                getResourceToConsume(
                    openPageAction!!, callback, exceptionCallback,
                    Key(pageType)
                )
            )
        }
    }
}
