/*
 * Drives the prepay payment landing screen. loadAccountData sends the autopay terms flag from
 * billingModel under a possibly remapped page type, and loadTab fetches a tab's content for the
 * given TabFragment. submitChangedFields sends edited refill card numbers, and submitAmount sends
 * an amount as a send-funds or add-balance request. Tab responses reach the fragment through
 * currentFragment, which loadTab sets before its request, so the callback delivers to whichever
 * fragment was loaded last. The constructor injects this presenter through the application
 * component after the base constructor runs.
 */
package com.cybemex.mobilefirst.prepay.bill.presenters;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.bill.models.landing.PrepayPaymentLandingTabModel;
import com.cybemex.mobilefirst.setup.models.error.MFErrorModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AddBalanceRequest;
import unnamed.AutopayTncRequest;
import unnamed.PrepayMultipleRefillCardsRequest;
import unnamed.SendFundsRequest;
import unnamed.TabFragment;
import unnamed.RefillError;
import unnamed.RequestWrapper2;
import unnamed.UserPreferences;
import unnamed.ComponentLocator3;
import unnamed.StringHolder2;
import unnamed.EventBus2;

public class PrepayPaymentPresenter extends BasePresenter {
    private Action mAction;
    public UserPreferences billingModel;
    BaseFragment currentFragment;
    /**
     * Keys are incoming page types and values are the page types to request instead;
     * resolvePageType reads it.
     */
    private Map<String, String> pageTypeMap = new HashMap<>();

    public PrepayPaymentPresenter(RequestExecutor requestExecutor, EventBus2 eventBus2, DeviceInfo deviceInfo, AnalyticsReporter analyticsReporter, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus2, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache);
        initDefaults();
        ComponentLocator3.componentOf(MobileFirstApplication.getAppContext()).inject(this);
    }

    private void initDefaults() {
    }

    public void loadAccountData(Action action) {
        RequestWrapper2 modeAndRequestParams = new RequestWrapper2(this.deviceInfo);
        AutopayTncRequest autopayTncRequest = new AutopayTncRequest();
        List<String> arrayList = new ArrayList<>();
        // billingModel must be set before this call, or reading the terms flag throws
        // NullPointerException; the flag goes in as a one-element list.
        arrayList.add(this.billingModel.getMfAutopayTnCAccepted());
        autopayTncRequest.setUserAcceptedMfAutopayTnc(arrayList);
        // Sent as initial params, not as request params as in the other methods.
        modeAndRequestParams.setInitialParams(autopayTncRequest);
        this.mAction = action;
        // A clone carries the resolved page type, so the caller's action keeps its own page type.
        Action createClone = action.createClone(resolvePageType(action.getPageType()));
        executeAction(createClone, getResourceToConsume(createClone, modeAndRequestParams));
    }

    // Replaces a mapped page type and announces the original one on the sticky bus.
    private String resolvePageType(String pageType) {
        // An unmapped page type, null included, is returned as is with nothing posted.
        if (!this.pageTypeMap.containsKey(pageType)) {
            return pageType;
        }
        // Posted as sticky so a subscriber that registers later still receives the original page
        // type.
        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).providesStickyEventBus().postSticky(new StringHolder2(pageType));
        return this.pageTypeMap.get(pageType);
    }

    public void loadTab(Action action, TabFragment tabFragment) {
        this.currentFragment = tabFragment;
        executeAction(action, getResourceToConsume(action, getTabOnSuccessCallback(), getOnActionExceptionCallback()));
        displayProgressSpinner();
    }

    public <R extends BaseResponse> Callback<R> getTabOnSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R r) {
                // A landing tab model goes to the current fragment, an error model is published,
                // and any other type is dropped; the spinner is hidden in every case.
                if (r instanceof PrepayPaymentLandingTabModel) {
                    ((TabFragment) PrepayPaymentPresenter.this.currentFragment).onLatestResponse(r);
                } else if (r instanceof MFErrorModel) {
                    PrepayPaymentPresenter.this.publishResponseEvent(r);
                }
                PrepayPaymentPresenter.this.hideProgressSpinner();
            }
        };
    }

    public void submitChangedFields(Action action, Map<String, String> map, Map<String, RefillError> map2) {
        RequestWrapper2 modeAndRequestParams = new RequestWrapper2(this.deviceInfo);
        // A copy, so the removals below leave the caller's map unchanged.
        HashMap hashMap = new HashMap(map);
        if (map2.size() > 0) {
            for (String key : map2.keySet()) {
                // Drops an entry whose submitted value equals the card number in its error; e.g.
                // {card1=1234} with an error card number of 1234 removes card1, while 5678 keeps
                // it.
                if (map.containsKey(key) && map.get(key).equals(map2.get(key).getCardNumber())) {
                    hashMap.remove(key);
                }
            }
        }
        modeAndRequestParams.setRequestParams(new PrepayMultipleRefillCardsRequest(hashMap));
        displayProgressSpinner();
        this.requestExecutor.executeRequest(getResourceToConsume(action, modeAndRequestParams));
    }

    public void submitAmount(Action action, String amount) {
        RequestWrapper2 modeAndRequestParams = new RequestWrapper2(this.deviceInfo);
        // Exact, case-sensitive comparison: only sendFundsReviewPR and sendFundsPR send a
        // SendFundsRequest, and every other page type sends an AddBalanceRequest; a null page type
        // throws NullPointerException.
        if (action.getPageType().equals("sendFundsReviewPR") || action.getPageType().equals("sendFundsPR")) {
            SendFundsRequest sendFundsRequest = new SendFundsRequest();
            sendFundsRequest.setAmount(amount);
            modeAndRequestParams.setRequestParams(sendFundsRequest);
        } else {
            AddBalanceRequest addBalanceRequest = new AddBalanceRequest();
            addBalanceRequest.setAmount(amount);
            modeAndRequestParams.setRequestParams(addBalanceRequest);
        }
        displayProgressSpinner();
        this.requestExecutor.executeRequest(getResourceToConsume(action, modeAndRequestParams));
    }
}
