/*
 * Presenter for the retail cart screen that sends SKU requests through the shared request executor
 * and decides what happens with each reply. Each consume method shows the progress spinner first,
 * builds a request for the SKU from the action map model and hands it to the executor with a
 * success callback chosen per method. The callbacks then either pass the response on through
 * propagateResponse or hide the spinner. Accessory actions take a promotions path when the action
 * carries an add-on flag; that path shows any business error on the activity and posts a cart
 * event built from the returned cart.
 */
package com.cybemex.mobilefirst.visitus.presenters.scanaccessory;

import android.os.Handler;

import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.ErrorCode;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.visitus.models.cart.CartResponseModel;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.promotions.PromotionsResponseModel;
import com.cybemex.mobilefirst.visitus.models.shopdeviceprotection.CartModel;

import unnamed.AccessorySkuRequest;
import unnamed.EventBus2;
import unnamed.RetailUtils;
import unnamed.SfoSkuRequest;

public class ViewCartPresenterRetail extends BasePresenter {
	
	public ViewCartPresenterRetail(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
            AnalyticsReporter analyticsReporter, EventBus2 rxEventBus, RequestCache cachingManager){
		super(eventBus, requestExecutor, deviceInfo, analyticsReporter, rxEventBus, cachingManager);
	}
	/**
	 * A reply counts as failed only when it carries a business error whose code differs, ignoring
	 * case, from the success code, and such replies are propagated. Any other reply, including one
	 * with no business error or a null code, only hides the spinner after a 200 ms delay.
	 */
	private Callback<BaseResponse> createResponseCallback() {
        return new Callback<BaseResponse>() {

            @Override
            public void notify(final BaseResponse baseResponse) {
                if (baseResponse.getBusinessError() != null && baseResponse.getBusinessError().getErrorCode() != null &&
                                !baseResponse.getBusinessError().getErrorCode().equalsIgnoreCase(ErrorCode.SUCCESS.getErrorCode())) {
                    propagateResponse(baseResponse);
                } else {
                	// new Handler() binds to the calling thread's looper, so notify must run on a
                	// thread that has one, such as the main thread.
                	new Handler().postDelayed(new Runnable() {
        		    @Override
        		    public void run() {
        		    	hideProgressSpinner();
        		    }
        		}, 200);
                }
            }
        };
    }
	
	public void consumeResource(String skuid, ActionMapModel actionMapModel)
    {
        displayProgressSpinner();
        SfoSkuRequest sfoSkuRequest = new SfoSkuRequest(skuid);
        // Success replies go through createResponseCallback, so a successful call only hides the
        // spinner, while exceptions and page errors use the base class callbacks.
        requestExecutor.executeRequest(getResourceToConsume(actionMapModel, sfoSkuRequest, createResponseCallback(), getOnActionExceptionCallback(),getOnPageErrorCallback()));

    }

    public void consumeChooseNumberResource(String skuid, ActionMapModel actionMapModel)
    {
        displayProgressSpinner();
        SfoSkuRequest sfoSkuRequest = new SfoSkuRequest(skuid);
        // Unlike consumeResource, every successful reply here is propagated as it is.
        requestExecutor.executeRequest(getResourceToConsume(actionMapModel, sfoSkuRequest, getChooseNumberSuccessCallback(), getOnActionExceptionCallback(),getOnPageErrorCallback()));
    }

    public void consumeActionResource(String skuId, ActionMapModel actionMapModel) {
    	displayProgressSpinner();
        SfoSkuRequest sfoSkuRequest = new SfoSkuRequest(skuId);
        // This path uses the base class action success and exception callbacks and passes no page
        // error callback.
        requestExecutor.executeRequest(getResourceToConsume(actionMapModel, sfoSkuRequest, getOnActionSuccessCallback(), getOnActionExceptionCallback()));
    }


    private Callback<BaseResponse> getChooseNumberSuccessCallback() {
        return new Callback<BaseResponse>() {

            @Override
            public void notify(final BaseResponse baseResponse) {
                   propagateResponse(baseResponse);
            }
        };
    }
    
    /**
     * Both overloads only set the response's presentation style to push; neither the cart model
     * nor the index is read.
     */
    public void applyPushStyle(CartResponseModel model, BaseResponse responseModel) {
        responseModel.setPresentationStyle("push");
    }
    
    public void applyPushStyle(CartResponseModel model, int index, BaseResponse responseModel) {
        responseModel.setPresentationStyle("push");
    }
    

    /**
     * The add-on path is taken only when the action has extra params with a non-null
     * ACCESSORY_ADD_ON entry, and it wraps the request with the promotions callback; otherwise the
     * plain request goes to executeAction with the base class handling.
     */
    public void executeAccessoryAction(final Action action, AccessorySkuRequest accessorySkuRequest,BaseActivity baseActivity){
    	   if (action.getExtraParams() != null && action.getExtraParams().get("ACCESSORY_ADD_ON")!=null) {
               executeAction(action, getResourceToConsume(action, accessorySkuRequest, createPromotionsCallback(baseActivity)));
           } else {
               executeAction(action, accessorySkuRequest);
           }
        
    }
    /**
     * The spinner is hidden first on every reply, and a business error is handed to the activity,
     * which decides whether to show a notification; a null response or null activity skips that
     * step.
     */
    private Callback<BaseResponse> createPromotionsCallback(final BaseActivity baseActivity) {
        return new Callback<BaseResponse>() {

            @Override
            public void notify(final BaseResponse baseResponse) {
            	  hideProgressSpinner();
            	  if(baseResponse != null){
            		  if(baseResponse.getBusinessError()!=null){
            			  if(baseActivity!=null){
            				  baseActivity.showNotificationIfRequired(baseResponse.getBusinessError());
            			  }
            		  }
            	  }
                
                // instanceof is false for null, so only a promotions response that has a cart
                // produces a cart event.
                if(baseResponse instanceof PromotionsResponseModel){
                	PromotionsResponseModel model = (PromotionsResponseModel) baseResponse;
                	if(model.getCart()!=null){
                		CartModel cartModel = model.getCart();
                		int itemCount = 0;
                		if(cartModel.getItemCount() != null){
                			// The count stays 0 when the cart has none, and a count string that is
                			// not a number makes Integer.valueOf throw NumberFormatException.
                			itemCount = Integer.valueOf(cartModel.getItemCount());
                		}
                		// The action sent with the event is the cart's PrimaryButton entry, or
                		// null when the button map or that entry is missing.
                		Action action = (cartModel.getButtonMap()!= null && cartModel.getButtonMap().get("PrimaryButton")!=null)?(Action) cartModel.getButtonMap().get("PrimaryButton"):null;
                		RetailUtils.sendCartEvent(eventBus, cartModel, action);
                	}
                }
            }
        };
    }

}
