/*
 * Handles order-detail actions on top of SetupBasePresenter. requestOrderPdf builds a request body
 * with buildRequestBody and executes it with a PDF-specific success callback. That callback hides
 * the spinner, then either saves a PDF response or propagates it. handlePickupInfoAction sends the
 * "rdISPUPickupInfo" page through a keyed resource with setDisableApn(true). Every other action
 * goes to executeAction.
 */
package com.cybemex.mobilefirst.setup.presenters.vieworders;

import android.text.TextUtils;

import com.cybemex.mobilefirst.commons.models.pdf.PDFDetailsModel;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.net.resources.Resource;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;

import unnamed.DeviceUtils5;
import unnamed.AppPreferences;
import unnamed.EventBus2;

public class ViewOrderDetailsPresenter extends SetupBasePresenter {


    /**
     * The constructor takes globalEventBus first and eventBus seventh, unlike the BasePresenter
     * subclasses, so callers must follow this order.
     */
    public ViewOrderDetailsPresenter(EventBus2 globalEventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo, AppPreferences appPreferences, CacheRepository cacheRepository, AnalyticsReporter analyticsReporter, EventBus2 eventBus, RequestCache requestCache) {
        super(globalEventBus, requestExecutor, deviceInfo, appPreferences, cacheRepository, analyticsReporter, eventBus, requestCache);
    }


    public <RequestParams> void requestOrderPdf(final Action action, RequestParams request, boolean isUpLevelingRequest) {
        // RequestParams is a method type parameter, so any object type can be passed as the
        // request and buildRequestBody decides how it becomes the body.
        Object requestBody = buildRequestBody(request, action, isUpLevelingRequest);
        // Only a success callback is attached here; failures rely on how executeAction and the
        // base resource handle them.
        Resource resource = getResourceToConsume(action, requestBody, getOnPdfBillSuccessCallback());
        executeAction(action, resource);
    }

    private <R extends BaseResponse> Callback<R> getOnPdfBillSuccessCallback() {

        Callback<R> successCallback = new Callback<R>() {
            @Override
            public void notify(R response) {
                hideProgressSpinner();
                // When isKitKatOrAbove returns false and the response is a PDFDetailsModel, the
                // model saves itself and is not propagated. Any other response, or any response on
                // newer devices, is propagated.
                if (!DeviceUtils5.isKitKatOrAbove() && response instanceof PDFDetailsModel) {
                    ((PDFDetailsModel) response).savePdf();
                } else {
                    propagateResponse(response);
                }
            }
        };

        return successCallback;
    }

    public void handlePickupInfoAction(Action action) {
        String pageType = action.getPageType();
        // TextUtils.isEmpty covers both null and "", and the comparison is case-insensitive, so
        // "RDISPUPICKUPINFO" also takes the keyed path.
        if (TextUtils.isEmpty(pageType) || !action.getPageType().equalsIgnoreCase("rdISPUPickupInfo")) {
            executeAction(action);
        } else {
            // The cache Key is built from the page type, and the resource is executed directly
            // rather than through executeAction.
            Resource resource = getResourceToConsume(action, getOnActionSuccessCallback(), getOnActionExceptionCallback(), new Key(pageType));
            resource.setDisableApn(true);
            requestExecutor.executeRequest(resource);
        }
    }

}
