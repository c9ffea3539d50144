/*
 * Polls the WPS add-device status through the presenter on a Handler and publishes each response.
 * startPolling schedules the first request. Each response goes, according to isInitialPoll, to
 * handlePollResponse or handleStatusResponse. Both read WpsCountDownManager's shared countdown
 * model to stop, or to schedule the next request while remainingTime is positive. pausePolling and
 * resumePolling suspend and restart the loop.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;

import com.cybemex.mobilefirst.commonviews.utils.CommonViewsUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.routermanagement.models.AddWPSDeviceModel;
import com.cybemex.mobilefirst.routermanagement.models.WPSConfirmationModel;
import com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter;

public class WpsStatusPoller {
    public DeviceLandingPresenter presenter;
    private Action action;
    CacheRepository cacheRepository;
    private Handler handler = new Handler();
    private Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            poll(false);
        }
    };
    /**
     * Set by pausePolling; responses that arrive while it is true are dropped.
     */
    private boolean isStopped;
    private boolean isInitialPoll;
    private boolean isPolling;
    /**
     * Limits the immediate retry to one per startPolling.
     */
    private boolean hasError;
    public WpsStatusPoller(DeviceLandingPresenter presenter){
        this.presenter = presenter;
    }

    public void setInitialPoll(boolean isInitialPoll) {
        this.isInitialPoll = isInitialPoll;
    }

    private void poll(boolean isFirstPoll) {
        // The repository is looked up again on every poll, replacing any injected value.
        cacheRepository = ComponentLocator2.fromContext(CommonViewsUtils.getContext()).providesCacheRepository();
        BaseResponse cachedResponse = cacheRepository.findByKey(new Key("addDeviceViaWPS"));
        // the cached WPS flow already finished, nothing left to poll
        if (cachedResponse instanceof AddWPSDeviceModel) {
            AddWPSDeviceModel addWPSDeviceModel = (AddWPSDeviceModel) cachedResponse;
            if (addWPSDeviceModel.getCountDownModel() != null && (addWPSDeviceModel.getCountDownModel().getCompleted()).equalsIgnoreCase("true")) {
                return;
            }
        }
        SamePageRequestWrapper samePageRequestWrapper = new SamePageRequestWrapper();
        SamePageRequest requestParams = new SamePageRequest();
        // isInitialPoll is sent as the same-page indicator and also picks the response handler
        // below.
        requestParams.setSamePageIndicator(isInitialPoll);
        samePageRequestWrapper.setRequestParams(requestParams);
        // isFirstPoll is true only when resumePolling runs with isInitialPoll set. The first and
        // third callbacks handle responses the same way.
        presenter.executeActionWithSpinner(isFirstPoll, action, samePageRequestWrapper, new Callback<BaseResponse>() {
            @Override
            public void notify(BaseResponse response) {
                if(isStopped){
                    return;
                }
                if (isInitialPoll) {
                    handlePollResponse(response);
                } else {
                    handleStatusResponse(response);
                }
            }
        }, new Callback<Exception>() {
            @Override
            public void notify(Exception response) {
                // retry once right away after the first error
                if (!hasError) {
                    // A zero delay reposts the poll through the Handler instead of calling poll
                    // inside the error callback.
                    handler.postDelayed(pollRunnable, 0);
                    hasError = true;
                }
            }
        }, new Callback<BaseResponse>() {
            @Override
            public void notify(BaseResponse response) {
                if(isStopped){
                    return;
                }
                if (isInitialPoll) {
                    handlePollResponse(response);
                } else {
                    handleStatusResponse(response);
                }
            }
        });
    }

    private void handlePollResponse(BaseResponse response) {
        if (WpsCountDownManager.getInstance().getWpsCountDownModel()!=null) {
            presenter.publishResponseEvent(response);
            if ((WpsCountDownManager.getInstance().getWpsCountDownModel().getCompleted()).equalsIgnoreCase("true")) {
                stopPolling();
            } else if (!TextUtils.isEmpty(WpsCountDownManager.getInstance().getWpsCountDownModel().getRemainingTime()) && Integer.valueOf(WpsCountDownManager.getInstance().getWpsCountDownModel().getRemainingTime()) > 0) {
                // With pollInterval "5" the next poll is posted 5000 ms later. An empty or
                // non-positive remainingTime posts nothing, so the loop ends here without changing
                // isPolling.
                handler.postDelayed(pollRunnable, Integer.valueOf(WpsCountDownManager.getInstance().getWpsCountDownModel().getPollInterval())
                        * 1000);
            }
        } else {
            if(response instanceof WPSConfirmationModel){
                // Without a countdown model, a confirmation response ends polling before it is
                // published; any other response is treated as a status response.
                stopPolling();
                presenter.publishResponseEvent(response);
            }else{
                handleStatusResponse(response);
            }
        }
    }

    private void handleStatusResponse(BaseResponse response) {
        if (TextUtils.isEmpty(response.getPageType())) {
            response.setPageType("getAddDeviceViaWPSStatus");
        }
        presenter.publishResponseEvent(response);
        if (WpsCountDownManager.getInstance().getWpsCountDownModel()!=null) {
            if ((WpsCountDownManager.getInstance().getWpsCountDownModel().getCompleted()).equalsIgnoreCase("true")) {
                stopPolling();
            } else if (!TextUtils.isEmpty(WpsCountDownManager.getInstance().getWpsCountDownModel().getRemainingTime()) && Integer.valueOf(WpsCountDownManager.getInstance().getWpsCountDownModel().getRemainingTime()) > 0) {
                handler.postDelayed(pollRunnable, Integer.valueOf(WpsCountDownManager.getInstance().getWpsCountDownModel().getPollInterval())
                        * 1000);
            }
        }
    }

    /**
     * pollTimeout is in seconds. Any pending poll is removed first so only one stays queued, and
     * the one-time error retry is re-armed.
     */
    public void startPolling(Action action,int pollTimeout) {
        this.action = action;
        handler.removeCallbacks(pollRunnable);
        handler.postDelayed(pollRunnable, pollTimeout * 1000);
        isPolling = true;
        hasError = false;
    }

    /**
     * Polls at once rather than waiting for the Handler; if polling was never started or was
     * stopped, it only clears isStopped.
     */
    public void resumePolling() {
        isStopped = false;
        if(isPolling && isInitialPoll){
            poll(true);
        }else if(isPolling){
            poll(false);
        }
    }


    public void pausePolling() {
        isStopped = true;
        handler.removeCallbacks(pollRunnable);
    }

    public void stopPolling() {
        isPolling = false;
        handler.removeCallbacks(pollRunnable);
    }

    public boolean isPolling(){
        return isPolling;
    }
}
