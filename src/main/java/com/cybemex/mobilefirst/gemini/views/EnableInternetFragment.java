/*
 * Shows a 5G home setup page and, for the "geminiFivegEnablingInternet" page type, polls the
 * server until internet is enabled. checkAndEnableInternet starts a run and pollForResult sends
 * the current poll link through the presenter. onPollResponse then reschedules pollRunnable on
 * mHandler, follows a next-page link, or shows the error link. pollGeneration is shared by every
 * run: each new run and onDestroy bump it, and callbacks from an older generation are dropped.
 * Other page types show a title and a primary button whose action is requested on click.
 */
package com.cybemex.mobilefirst.gemini.views;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cybemex.android.component.ui.MFProgressBar;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.TabAndNavModel;
import com.cybemex.mobilefirst.gemini.model.EnableInternetModel;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageModuleMapInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.extender.FivegWifiStatusModule;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import java.util.HashMap;

import unnamed.ActionKey;
import unnamed.AppResources13;
import unnamed.BaseFragment3;
import unnamed.ComponentLocator2;
import unnamed.DialogActionEvent;
import unnamed.FileLogger2;
import unnamed.ImageLoader4;
import unnamed.ResourceUtils2;
import unnamed.SupportPayloadUtils;

/**
 * Fragment that shows the enable-internet page and polls until internet is enabled
 */
public class EnableInternetFragment extends BaseFragment3 implements View.OnClickListener {

    /**
     * Stores the model under the class's simple name, the same key loadFragmentArguments reads
     * back.
     */
    public static EnableInternetFragment newInstance(EnableInternetModel fivegSplashModel) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(EnableInternetFragment.class.getSimpleName(), fivegSplashModel);

        EnableInternetFragment homesetupSplashFragment = new EnableInternetFragment();
        homesetupSplashFragment.setArguments(arguments);
        return homesetupSplashFragment;
    }

    @Override
    public int getLayout() {
        return AppResources13.Layout2.homesetup_splash_page;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            this.model = getArguments().getParcelable(EnableInternetFragment.class.getSimpleName());
        }
    }

    @Override
    public void setTabAndNavModel(TabAndNavModel tabAndNavModel) {
        super.setTabAndNavModel(tabAndNavModel);
        // Hides the navigation bar on this page whenever a nav model with a bar is supplied.
        if(tabAndNavModel != null && tabAndNavModel.getNavigationBarMoleculeModel()!= null)
            tabAndNavModel.getNavigationBarMoleculeModel().setHidden(true);
    }

    /**
     * Requires the hosting activity to implement HeaderSetter, since it is cast without a check to
     * hide navigation features. The views are looked up once here and reused by onViewCreated and
     * onClick.
     */
    @Override
    public void initFragment(View view) {
        ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(true);

        titleView = (MFTextView) view.findViewById(AppResources13.Id.textView);
        headingView = (MFTextView) view.findViewById(AppResources13.Id.homesetup_title);
        descriptionView = (MFTextView) view.findViewById(AppResources13.Id.homesetup_description);
        footerView = (ViewGroup) view.findViewById(AppResources13.Id.footer);
        closeButton = (ImageView) view.findViewById(AppResources13.Id.imageViewclose);
        backgroundImage = (ImageView) view.findViewById(AppResources13.Id.imgSpashBackground);
        primaryButton = (RoundRectButton) view.findViewById(AppResources13.Id.btn_right);
        secondaryButton = (RoundRectButton) view.findViewById(AppResources13.Id.btn_left);
        progressBar = (MFProgressBar) view.findViewById(AppResources13.Id.progressBar3);
        progressBar.setIndeterminateProgressDrawableColor(ResourceUtils2.getColor(getContext(), AppResources13.Color2.mf_black));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        log("EnableInternetFragment Created " + this.hashCode());
        // With no model, nothing is bound and no click listeners are set.
        if (model != null) {
            if (getPageType().equalsIgnoreCase("geminiFivegEnablingInternet")) {
                // Polling starts before the views are filled; the first result arrives later
                // through the presenter callbacks.
                checkAndEnableInternet();

                progressBar.setVisibility(View.VISIBLE);
                titleView.setText("");
                titleView.setVisibility(View.GONE);

                headingView.setText(model.getString("title"));
                descriptionView.setText(model.getString("message"));

                footerView.setVisibility(View.GONE);

            } else {
                progressBar.setVisibility(View.GONE);
                titleView.setText(model.getString("title"));
                titleView.setVisibility(View.VISIBLE);
                headingView.setVisibility(View.GONE);
                descriptionView.setVisibility(View.GONE);

                primaryButton.setVisibility(View.VISIBLE);
                // Requires a PrimaryButton entry in ButtonMap; without it getButton returns null
                // and getTitle throws.
                Action primaryAction = model.getButton("PrimaryButton", Action.class);
                primaryButton.setText(primaryAction.getTitle());

                secondaryButton.setVisibility(View.GONE);
                primaryButton.setOnClickListener(this);

            }

            closeButton.setOnClickListener(this);
            loadBackgroundImage();
        }
    }

    private WelcomeHomesetupPresenter getPresenter() {
        return presenter;
    }

    @Override
    public String getPageType() {
        return model.getPageType();
    }

    @Override
    public void injectFragment() {
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SupportPayloadUtils.getInstance().clearSupportPayload();
    }

    @Override
    public void onResume() {
        super.onResume();
        handleResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        logCheckpoint("EnableInternet_OnStop");
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Both steps are needed. removeCallbacks drops a poll that is only scheduled, while
        // bumping pollGeneration makes the callbacks of a request already in flight ignored.
        // Together they keep polling from resuming after destruction.
        mHandler.removeCallbacks(pollRunnable);
        pollGeneration++;
        super.onDestroy();
    }

    private void loadBackgroundImage() {
        String url = model.getString("imageURL");
        // Skips loading when the page has no imageURL or the fragment has no context.
        if (!TextUtils.isEmpty(url) && getContext() != null) {
            ImageLoader4.loadImage(url, backgroundImage, getContext());
        }
    }

    public void onEventMainThread(DialogActionEvent event) {
        if(event == null) return;
        logCheckpoint("EnableInternet_OnMainEvent");
        log("received DialogActionEvent, pageType: " + event.getPageType() + ", fromPageType:" + event.fromPageType);
        // A back action coming from the enabling-error page restarts polling. The pending poll is
        // removed first so a leftover scheduled poll does not run beside the new run.
        if (ActionKey.ACTION_BACK.getAction().equalsIgnoreCase(event.getPageType()) &&
                "geminiFivegEnablingInternetError".equalsIgnoreCase(event.fromPageType)) {
            mHandler.removeCallbacks(pollRunnable);
            checkAndEnableInternet();
        } else if ("geminiFivegInternetEnabled".equalsIgnoreCase(event.fromPageType)) {
            // When the internet-enabled page reports back, the fragment tagged with this page type
            // is removed and the back stack is popped at once.
            Fragment fragment = getFragmentManager().findFragmentByTag(getPageType());
            if (fragment != null) {
                getFragmentManager().beginTransaction().remove(fragment).commit();
                getFragmentManager().popBackStackImmediate();
            }
        }
    }

    private void checkAndEnableInternet() {
        log("checkAndEnableInternet started");
        // Invalidates any poll from an earlier run and lets server timings be read again. Limits
        // raised in an earlier run stay raised, since only the flag is reset.
        pollGeneration++;
        pollTimingLoaded = false;
        if (model != null) {
            boolean billingEnabled = model.getBoolean("fivegEnableBilling");
            // When fivegEnableBilling is false or absent, no poll starts and the page stays in its
            // progress state.
            if (billingEnabled) {
                pollLink = model.getButton("backgroundCallLink", HomesetupActionMapModel.class);
                // Copies the value from getExtraParameters into setExtraParams, the form that is
                // logged below.
                pollLink.setExtraParams(pollLink.getExtraParameters());

                errorLink = model.getButton("noSignalErrorLink", HomesetupActionMapModel.class);

                // Start of the time window that onPollResponse compares against
                // MAX_POLL_TIME_SECONDS.
                pollStartTime = System.currentTimeMillis();
                log("checkAndEnableInternet: poll link set to " + pollLink.getPageType() + ", params:" + pollLink.getExtraParams());

                pollForResult();
            }
        }
    }

    private void pollForResult() {
        log("polling for " + pollLink.getPageType());
        // Snapshot of this run's generation. Both callbacks compare it with the current value, so
        // a result that arrives after a restart or onDestroy is ignored.
        final int generation = pollGeneration;
        getPresenter().getNextPageDirect(pollLink, new Callback<BaseResponse>() {
            @Override
            public void notify(BaseResponse response) {
                if (generation == pollGeneration) onPollResponse(response);
            }
        }, new Callback<Exception>() {
            @Override
            public void notify(Exception arg) {
                // A failed request is handled like an empty response, so it takes the
                // retry-or-timeout branch.
                if (generation == pollGeneration) onPollResponse(null);
            }
        });


    }

    private void onPollResponse(BaseResponse response) {
        if (response == null) {
            // Example with the defaults: a failure at 30 000 ms elapsed is below 120 × 1000, so a
            // retry is scheduled 15 000 ms later. Once elapsed reaches 120 000 ms, the error link
            // is shown instead. Only this null branch checks elapsed time.
            if ((System.currentTimeMillis() - pollStartTime) < MAX_POLL_TIME_SECONDS * 1000) {
                mHandler.postDelayed(pollRunnable, POLL_INTERVAL_SECONDS * 1000);
            } else {
                getPresenter().displayAndRequestNextPage(errorLink);
            }
            log("onPollResponse received null");
        } else {
            log("onPollResponse received " + response.getClass() + ", pageType:" + response.getPageType());
            if (response instanceof EnableInternetModel) {
                EnableInternetModel model = (EnableInternetModel) response;
                // The module is looked up under ModuleMap at the response root, because pageJson
                // holds the whole root rather than the Page object.
                FivegWifiStatusModule module = extractModule(model.pageJson);
                if (module != null) {
                    // Each response can move polling to a new link, which the next pollForResult
                    // sends.
                    pollLink = module.getButtonMap().get(ActionKey.LINK.getAction());
                    pollLink.setExtraParams(pollLink.getExtraParameters());

                    log("onPollResponse poll link updated to:" + pollLink.getPageType() +
                            ", params:" + pollLink.getExtraParams() +
                            ", clearTimer:" + module.getClearTimer());

                    // Server timings may only extend the default polling window and interval
                    if (!pollTimingLoaded) {
                        // Example: a server totalTime of 300 replaces 120, while an intervalTime
                        // of 10 leaves 15 in place. The values are taken only from the first
                        // module of a run.
                        if (module.getTotalTime() > MAX_POLL_TIME_SECONDS) {
                            MAX_POLL_TIME_SECONDS = module.getTotalTime();
                        }

                        if (module.getIntervalTime() > POLL_INTERVAL_SECONDS) {
                            POLL_INTERVAL_SECONDS = module.getIntervalTime();
                        }
                        pollTimingLoaded = true;
                    }

                    // While clearTimer is false, polling goes on at the current interval without
                    // any elapsed-time check.
                    if (!module.getClearTimer()) {
                        mHandler.postDelayed(pollRunnable, POLL_INTERVAL_SECONDS * 1000);
                    } else {
                        // With clearTimer set, the same LINK entry is followed as a page in
                        // replace style, which ends the polling loop.
                        Action nextPage = (Action) module.getButtonMap().get(ActionKey.LINK.getAction());
                        log("onPollResponse_A getting next page " + nextPage.getPageType());

                        nextPage.setPresentationStyle("replace");
                        getPresenter().displayAndRequestNextPage(nextPage);
                    }

                } else {
                    log("onPollResponse polling module is null");
                    getPresenter().displayAndRequestNextPage(errorLink);
                }
            } else if ("geminiFivegInternetEnabled".equalsIgnoreCase(response.getPageType())) {
                log("onPollResponse processServerResponse " + response.getPageType());
                processServerResponse(response);

            } else {
                log("onPollResponse_B getting next page " + errorLink.getPageType());
                getPresenter().displayAndRequestNextPage(errorLink);
            }
        }
        logCheckpoint("EnableInternet_OnPollResponse");
    }


    /**
     * Returns null when the root has no ModuleMap. Otherwise Gson maps the map into
     * PageModuleMapInfo and the polling module is taken from it, which may itself be null.
     */
    private FivegWifiStatusModule extractModule(JsonObject pageJson) {
        FivegWifiStatusModule fivegWifiStatusModule = null;
        if (pageJson.has("ModuleMap")) {
            JsonObject moduleJson = pageJson.getAsJsonObject("ModuleMap");
            Gson gson = new Gson();
            PageModuleMapInfo moduleMap = gson.fromJson(moduleJson, PageModuleMapInfo.class);
            fivegWifiStatusModule = moduleMap.getFivegPollingModule();
        }
        return fivegWifiStatusModule;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        FileLogger2.debug("5GHome", "EnableInternetFragment setUserVisibleHint " + isVisibleToUser);
        if (isVisibleToUser) {
            getContext();
        }
    }

    public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R arg) {
                // Publishes the response as an event and, when the activity is a HeaderSetter,
                // restores the navigation features hidden in initFragment.
                getPresenter().publishResponseEvent(arg);
                if (getActivity() instanceof HeaderSetter)
                    ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(false);
            }
        };
    }

    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        return new Callback<E>() {
            @Override
            public void notify(E arg) {
                // Hides the spinner shown by onClick before handing the exception to the
                // presenter.
                getPresenter().hideProgressSpinner();
                getPresenter().processException(arg);
            }
        };
    }

    @Override
    public void onClick(View v) {
        // Close runs handleClose before popping the back stack immediately.
        if (closeButton.getId() == v.getId()) {
            handleClose();
            getFragmentManager().popBackStackImmediate();
        } else if (primaryButton.getId() == v.getId()) {
            // The action is parsed from the model again on each click. The spinner is shown here
            // and hidden by the exception callback.
            Action adapter = model.getButton("PrimaryButton", Action.class);
            getPresenter().displayProgressSpinner();
            getPresenter().getNextPage(adapter, getOnActionSuccessCallback(), getOnActionExceptionCallback());
        }
    }

    @Override
    public void sendSupportPayload() {

    }

    @Override
    public HashMap<String, String> getSupportPayload() {
        return null;
    }

    /**
     * Per-instance limits in seconds, 120 and 15 by default. onPollResponse may raise them from
     * server values and multiplies them by 1000 to get milliseconds.
     */
    private long MAX_POLL_TIME_SECONDS = 120;
    private long POLL_INTERVAL_SECONDS = 15;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that created
     * the fragment.
     */
    private Handler mHandler = new Handler();
    private HomesetupActionMapModel pollLink;
    private HomesetupActionMapModel errorLink;
    private long pollStartTime;
    /**
     * True once server timings have been applied in the current run; checkAndEnableInternet resets
     * it.
     */
    private boolean pollTimingLoaded;
    /**
     * Incremented by each new run and by onDestroy; callbacks that carry an older value are
     * dropped.
     */
    private int pollGeneration;

    /**
     * Runs pollForResult on mHandler after each delay. It is removed in onDestroy and before a
     * restart from the error page.
     */
    private Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            pollForResult();
        }
    };

    private MFTextView titleView;
    private MFTextView headingView;
    private MFTextView descriptionView;
    private ViewGroup footerView;
    private ImageView closeButton;
    private ImageView backgroundImage;
    private RoundRectButton primaryButton;
    private RoundRectButton secondaryButton;
    private EnableInternetModel model;
    private MFProgressBar progressBar;

    private void log(String message) {
        // Sends each message both to the page log and to the file logger under the "5GHome" tag.
        logPageMessage(message);
        FileLogger2.d("5GHome", "EnableInternetFragment - " + message);
    }
}
