/*
 * Looks up scanned retail products and adds them to the cart, sending each input as a
 * ParamsRequest through the shared requestExecutor. Lookups by UPC or SKU use the base success,
 * exception and page-error callbacks. Cart additions swap the page-error callback for one that
 * first drops the last item added to RetailUtils. addSkuToCart attaches its action as extra info
 * to scan-detail replies, and submitPageAction can resend the whole RetailUtils item list.
 */
package com.cybemex.mobilefirst.visitus.presenters.scanaccessory;

import android.location.Location;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.visitus.models.Scan.RetailScanDetailsResponseModel;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;

import java.util.List;
import java.util.Map;

import unnamed.EventBus2;
import unnamed.ParamsRequest;
import unnamed.RetailUtils;
import unnamed.CartItem2;

public class ScanAccessoryPresenter  extends BasePresenter {
    /**
     * Set only by addSkuToCart and read by the no-argument getOnAddToCartSuccessCallback. Requests
     * from addSkuToCart carry their own action, so responses are not tied to this field.
     */
    private Action mAction;

    public ScanAccessoryPresenter(EventBus2 eventBus,
                                  RequestExecutor mRequestExecutor, DeviceInfo deviceInfo,
                                  AnalyticsReporter reporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, mRequestExecutor, deviceInfo, reporter,stickyEventBus,requestCache);
    }

    /**
     * Coordinates are sent as decimal strings from String.valueOf, so 40.5 becomes "40.5". With a
     * null location, only the upccode parameter goes out.
     */
    public void lookupByUpc(Action action, String upcCode,Location myLoc) {
        displayProgressSpinner();
        ParamsRequest request = new ParamsRequest();
        request.addParams("upccode", upcCode);
        if(myLoc != null) {
            request.addParams("latitude", String.valueOf(myLoc.getLatitude()));
            request.addParams("longitude", String.valueOf(myLoc.getLongitude()));
        }
        requestExecutor.executeRequest(getResourceToConsume(action, request,
                getOnActionSuccessCallback(),
                getOnActionExceptionCallback(),
                getOnPageErrorCallback()));
    }

    public void lookupBySku(Action action, String sku) {
        displayProgressSpinner();
        ParamsRequest request = new ParamsRequest();
        request.addParams("sku", sku);
        requestExecutor.executeRequest(getResourceToConsume(action, request,
                getOnActionSuccessCallback(),
                getOnActionExceptionCallback(),
                getOnPageErrorCallback()));
    }

    /**
     * The action title is sent as the addabag value alongside the location code. A page error
     * rolls back the last RetailUtils item.
     */
    public void addToBagWithLocation(Action action, String code) {
        displayProgressSpinner();
        ParamsRequest request = new ParamsRequest();
        request.addParams("locationcode", code);
        request.addParams("addabag", action.getTitle());
        requestExecutor.executeRequest(getResourceToConsume(action, request,
                getOnActionSuccessCallback(),
                getOnActionExceptionCallback(),
                getOnAddToCartRequestActionExceptionCallback()));
    }

    /**
     * Page-error handler for add-to-cart requests. It drops the most recently added
     * RetailUtils item, then hides the spinner and posts the error as the default handler does.
     */
    private Callback<BaseResponse> getOnAddToCartRequestActionExceptionCallback() {
        return new Callback<BaseResponse>() {
            @Override
            public void notify(BaseResponse event) {
                RetailUtils.removeLastAddedItem();
                publishBusinessError(event);
            }
        };
    }

    /**
     * The action is stored in mAction before the request and is also bound directly into this
     * request's callback.
     */
    public void addSkuToCart(final ActionMapModel actionMapModel, String sku) {
        mAction = actionMapModel;
        displayProgressSpinner();
        ParamsRequest request = new ParamsRequest();
        request.addParams("sku", sku);
        displayProgressSpinner();
        requestExecutor.executeRequest(getResourceToConsume(actionMapModel, request, getOnAddToCartSuccessCallback(actionMapModel)));
    }

    /**
     * params is merged after the cart list. A null map sends the cart alone, which is what
     * addCartItemsSimple relies on.
     */
    public void addCartItems(Action action, List<CartItem2> items, Map<String, String> params) {
        displayProgressSpinner();
        ParamsRequest request = new ParamsRequest();
        request.addCartParam("cart", items);
        if (params != null) {
            request.addParams(params);
        }
        requestExecutor.executeRequest(getResourceToConsume(action, request,
                getOnActionSuccessCallback(),
                getOnActionExceptionCallback(),
                getOnAddToCartRequestActionExceptionCallback()));
    }

    public void addCartItemsSimple(Action action, List<CartItem2> items) {
        addCartItems(action, items, null);
    }

    /**
     * Every submission shows the spinner. For addToCartRtl, the current RetailUtils item list is
     * sent under "cart"; other page types go out with no request body. Neither path passes a
     * page-error callback.
     */
    public void submitPageAction(ActionMapModel actionMapModel) {
        displayProgressSpinner();
        if (actionMapModel.getPageType().equalsIgnoreCase("addToCartRtl")) {
            ParamsRequest request = new ParamsRequest();
            request.addCartParam("cart", RetailUtils.getItems());
            requestExecutor.executeRequest(getResourceToConsume(actionMapModel, request, getOnActionSuccessCallback(), getOnActionExceptionCallback()));
        } else {
            requestExecutor.executeRequest(getResourceToConsume(actionMapModel, getOnActionSuccessCallback(), getOnActionExceptionCallback()));
        }
    }

    /**
     * Binds the mAction value at the moment of this call, so a later addSkuToCart does not change
     * a callback already built. Before any addSkuToCart, that value is null.
     */
    public <R extends BaseResponse> Callback<R> getOnAddToCartSuccessCallback() {
        return getOnAddToCartSuccessCallback(mAction);
    }

    /**
     * The spinner is hidden before publishing. Only RetailScanDetailsResponseModel replies get the
     * action as extra info; other replies are published unchanged.
     */
    private <R extends BaseResponse> Callback<R> getOnAddToCartSuccessCallback(final Action action) {
        return new Callback<R>() {
            @Override
            public void notify(R event) {
                hideProgressSpinner();
                if(event instanceof RetailScanDetailsResponseModel){
                    event.setExtraInfo(action);
                }
                publishResponseEvent(event);
            }
        };
    }
}
