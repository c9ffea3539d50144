/*
 * Plays a bill video in an ExoPlayer view and shows up to two action buttons, all built from a
 * VideoBillResponseModel that newInstance stores in the fragment arguments. initFragment reads
 * that model and binds the views, so it must run before any code that uses responseModel. Playback
 * follows the lifecycle: onStart registers with the event bus and sets up and starts the shared
 * ExoPlayerManager player, onResume starts it again, and onStop unregisters and releases it. The
 * fullscreen control switches between an immersive landscape layout and the normal portrait one.
 * Button clicks go through handleAction to the presenter, and its results come back through the
 * two callback factories.
 */
package com.cybemex.mobilefirst.billnpayment.views.fragments.videobill;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlaybackControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.videoBill.VideoBillResponseModel;
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import unnamed.EventBus2;
import unnamed.ExoPlayerManager;
import unnamed.FileLogger;
import unnamed.PlayerConfig;
import unnamed.R;
import unnamed.ResourceUtils;
import unnamed.TrackSelectionDialog;

/**
 * Sets up Video Bill screen where the bill video is played.
 *
 */

public class VideoBillSetupFragment extends BaseFragment implements View.OnClickListener {

    /**
     * No code in this class assigns presenter or eventBus; injectFragment passes the fragment to
     * the application's dependency graph. Every use of eventBus checks it for null first, but
     * handleAction and the callbacks call presenter directly.
     */
    BasePresenter presenter;
    private VideoBillResponseModel responseModel;
    EventBus2 eventBus;
    private PlayerView playerView;
    private String pageType = "";
    private String screenHeading = "";
    /**
     * Chooses which branch toggleFullscreen runs; each branch flips it at its end, so the state
     * and the layout change together.
     */
    private boolean fullscreen = false;
    private FrameLayout playerFrame = null;
    private MFTextView titleText = null;
    /**
     * Holds the player frame's height in pixels from just before fullscreen, so leaving fullscreen
     * can restore it. For example, a 600 px frame saves 600, is set to MATCH_PARENT, and goes back
     * to 600 on exit.
     */
    private int savedPlayerHeight = 0;
    private RoundRectButton leftButton, rightButton;
    private ConstraintLayout buttonConstraintLayout, secondaryConstraintLayout;

    /**
     * Serves both as the log prefix and as the bundle key, so newInstance, initFragment and
     * loadFragmentArguments all write and read the model under this same string.
     */
    public static String TAG = "VideoBillSetupFragment ";
    public static VideoBillSetupFragment newInstance(@NonNull final VideoBillResponseModel response) {

        Bundle args = new Bundle();
        args.putParcelable(TAG, response);
        VideoBillSetupFragment fragment = new VideoBillSetupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public VideoBillSetupFragment() {
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FileLogger.debug("BASE_FRAGMENT", TAG + "onViewCreated");

        // onStart registers as well, so this check stops a second registration when both methods
        // run.
        if(eventBus!=null&& !eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void initFragment(final View view) {
        super.initFragment(view);
        // newInstance stores the model under TAG. loadFragmentArguments reads the same key, so it
        // only fills the field again if the arguments have changed.
        responseModel = getArguments().getParcelable(TAG);

        if (responseModel == null) {
            loadFragmentArguments();
        }
        FileLogger.debug("BASE_FRAGMENT", TAG + "initFragment    " + pageType);

        // initViews reads the description heading and the actions from responseModel, so the model
        // has to be loaded before this call.
        initViews(view);
        loadScreenHeading();
        updateNavigationState();
    }


    private void initViews(View view) {
        playerView = (PlayerView) view.findViewById(R.id.videobill_exoplayer);
        // 0xFF000000 is opaque black in ARGB, used for the shutter the player shows before a video
        // frame is drawn.
        playerView.setShutterBackgroundColor(0xFF000000);
        leftButton = (RoundRectButton) view.findViewById(R.id.btn_left);
        rightButton = (RoundRectButton) view.findViewById(R.id.btn_right);
        buttonConstraintLayout = (ConstraintLayout) view.findViewById(R.id.buttonconstrain);
        secondaryConstraintLayout = (ConstraintLayout) view.findViewById(R.id.constraintLayout3);
        playerFrame = (FrameLayout) view.findViewById(R.id.frame_player);
        titleText = (MFTextView) view.findViewById(R.id.homesetup_tvtitle);
        titleText.setText(responseModel.getDescriptionHeading());

        initButton();
        initFullscreenButton();
    }

    private void initFullscreenButton() {
        // The icons and the fullscreen button are looked up inside the exo_controller view, so the
        // player's control layout must contain these ids.
        PlaybackControlView controlView = playerView.findViewById(R.id.exo_controller);
        FrameLayout fullScreenButton = controlView.findViewById(R.id.exo_fullscreen_button);
        final ImageView fullScreenIcon = controlView.findViewById(R.id.exo_fullscreen_icon);
        fullScreenButton.setOnClickListener(view -> {

            toggleFullscreen(fullScreenIcon, view);
        });
        ImageView closedCaptioningIcon = controlView.findViewById(R.id.exo_closed_captioning_icon);
        closedCaptioningIcon.setVisibility(View.VISIBLE);
        closedCaptioningIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The track dialog opens only when the singleton's track selector has selectable
                // tracks; otherwise the tap does nothing.
                if (TrackSelectionDialog.hasSelectableTracks(
                        ExoPlayerManager.getInstance().trackSelector)) {
                    TrackSelectionDialog.newInstance(
                            ExoPlayerManager.getInstance().trackSelector, dialogInterface -> handleDismiss(dialogInterface))
                            .show(getFragmentManager(), /* tag= */ null);
                }
            }

            // The dismiss listener does no work.
            private static void handleDismiss(DialogInterface dialogInterface) {
            }

        });
    }

    private void toggleFullscreen(ImageView fullScreenIcon, View v) {
        if (!fullscreen) {
            // Entering fullscreen hides the system bars in sticky immersive mode, forces
            // landscape, and hides the host's navigation features.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            fullscreen = true;
            ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(true);

            fullScreenIcon.setImageDrawable(ResourceUtils.getDrawable(getContext(), R.drawable.ic_fullscreen_skrink));

            ConstraintLayout.LayoutParams params =
                    (ConstraintLayout.LayoutParams) playerFrame.getLayoutParams();
            // The height is saved before it is overwritten with MATCH_PARENT, because the exit
            // branch restores this value.
            savedPlayerHeight = params.height;
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            params.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
            playerFrame.setLayoutParams(params);
            buttonConstraintLayout.setVisibility(View.GONE);
            secondaryConstraintLayout.setVisibility(View.GONE);
        } else {
            // Leaving fullscreen reverses each step: it shows the system bars and navigation,
            // returns to portrait, and shows the button areas again.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(false);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            fullscreen = false;
            ConstraintLayout.LayoutParams params =
                    (ConstraintLayout.LayoutParams) playerFrame.getLayoutParams();
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            // The saved height is already in pixels
            params.height = savedPlayerHeight;
            playerFrame.setLayoutParams(params);
            buttonConstraintLayout.setVisibility(View.VISIBLE);
            secondaryConstraintLayout.setVisibility(View.VISIBLE);
            fullScreenIcon.setImageDrawable(ResourceUtils.getDrawable(getContext(), R.drawable.ic_fullscreen_expand));
        }
    }

    private void startVideoPlayback() {
        // Playback is set up only when the model and its page exist; otherwise the player stays as
        // it is.
        if (responseModel !=null && responseModel.getPage()!=null) {
            // The player's URL comes from getFootnoteText and its visible flag from getVisible.
            String videoBillUrl = responseModel.getFootnoteText();
            boolean playFlag = responseModel.getVisible();
            PlayerConfig config = new PlayerConfig();
            config.setUrl(videoBillUrl);
            config.setAutoPlay(false);
            config.setVisible(playFlag);
            // Clicks on the player view go to onClick, which acts only when the view's id matches
            // one of the two buttons.
            playerView.setOnClickListener(this);
            // Setup must come before startPlayer. onStop releases the player, so every onStart
            // builds it again.
            ExoPlayerManager.getInstance().setup(getContext(), playerView, config);
            ExoPlayerManager.getInstance().startPlayer();

            FileLogger.debug("BASE_FRAGMENT", TAG + "Video init completed");
        }
    }

    public void onEventMainThread(String event) {
        FileLogger.debug("BASE_FRAGMENT", TAG + "Got the event as " + event);
        // A null or empty event is only logged; any other string restarts playback.
        if (!TextUtils.isEmpty(event))
            ExoPlayerManager.getInstance().startPlayer();
    }

    private void initButton() {

        Action primaryAction = responseModel.getPrimaryAction();
        if (primaryAction != null) {
            // The primary action uses the right button with state 2, and the secondary action uses
            // the left button with state 1. A missing action hides its button.
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(primaryAction.getTitle());
            rightButton.setOnClickListener(this);
            rightButton.setButtonState(2);
        } else {
            rightButton.setVisibility(View.GONE);
        }

        Action secondaryAction = responseModel.getSecondaryAction();
        if (secondaryAction != null) {
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setText(secondaryAction.getTitle());
            leftButton.setOnClickListener(this);
            leftButton.setButtonState(1);
        } else {
            leftButton.setVisibility(View.GONE);
        }
    }

    private void updateNavigationState() {
        FileLogger.debug("BASE_FRAGMENT", TAG + "setNavigationStatus " + getActivity());
        // The navigation features are shown again only when the host activity implements
        // HeaderSetter. Entering fullscreen makes the same call with true.
        if (getActivity() != null && (getActivity()) instanceof HeaderSetter) {
            FileLogger.debug("BASE_FRAGMENT", TAG + " Enable Navigation Feature");
            ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        FileLogger.debug("BASE_FRAGMENT", TAG + "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        // This pairs with the registration in onViewCreated and onStart.
        if(eventBus!=null &&eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        FileLogger.debug("BASE_FRAGMENT", TAG + "onStop");
        // The player is released after unregistering, so a later event cannot restart a released
        // player before onStart sets it up again.
        ExoPlayerManager.getInstance().release();

    }

    @Override
    public void onResume() {
        super.onResume();
        FileLogger.debug("BASE_FRAGMENT", TAG + "onResume ");
        // This runs after onStart on every resume, so startPlayer is called again even though
        // startVideoPlayback has just started the player.
        ExoPlayerManager.getInstance().startPlayer();
    }

    private void loadScreenHeading() {
        // The heading is taken only when a page exists; otherwise screenHeading keeps its empty
        // default.
        if (responseModel !=null && responseModel.getPage()!=null) {
            screenHeading = responseModel.getPage().getPageHeader();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.videobill_fragment;
    }


    @NonNull
    @Override
    public String getPageType() {
        // This reads responseModel without a null check, so it is valid only after initFragment
        // has loaded the model.
        return responseModel.getPageType();
    }

    @Override
    public void onClick(View v) {
        // The clicked view is matched by id against the two buttons, each mapped to the action it
        // was built from.
        if (v.getId() == rightButton.getId()) {
            handleAction(responseModel.getPrimaryAction());
         }
        else if (v.getId() == leftButton.getId()) {
            handleAction(responseModel.getSecondaryAction());
         }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    private void handleAction(Action action) {
        if (action != null) {
            // A page type of "back", in any letter case, just triggers the activity's back
            // handling. Any other action first pauses the video and then goes to the presenter. A
            // null action is ignored.
            if (action.getPageType().equalsIgnoreCase("back")) {
                getActivity().onBackPressed();
            } else {
                ExoPlayerManager.getInstance().pausePlayer();
                presenter.executeAction(action);
            }
        }
    }

    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        return new Callback<E>() {
            @Override
            public void notify(E error) {
                FileLogger.debug("BASE_FRAGMENT", TAG + "Callback  getOnActionExceptionCallback");
                // The spinner is hidden before the presenter processes the error, so any error
                // screen it shows is not left behind a spinner.
                presenter.hideProgressSpinner();
                presenter.processException(error);
            }
        };
    }

    public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R baseResponse) {
                FileLogger.debug("BASE_FRAGMENT", TAG + "Callback  getOnActionSuccessCallback");
                // The presenter publishes a successful response as an event.
                presenter.publishResponseEvent(baseResponse);
            }
        };
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> data = new HashMap<>();
        // Analytics come from a new map filled with the page's data, but only while the fragment
        // is visible and that data exists; otherwise the base class's values are returned.
        if (isFragmentVisible()) {
            if (responseModel != null && responseModel != null && responseModel.getPage() != null && responseModel.getPage().getAnalyticsData() != null) {
                data.putAll(responseModel.getPage().getAnalyticsData());
                return data;
            }
        }
        return super.getAdditionalInfoForAnalytics();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onStart() {
        super.onStart();
        FileLogger.debug("BASE_FRAGMENT", TAG + " onStart ");
        // onStop unregisters from the event bus, so each start registers again.
        if(eventBus!=null&& !eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // Playback is set up after registering, so an event that arrives once the player exists
        // can restart it.
        startVideoPlayback();
    }

    @Override
    public void loadFragmentArguments() {
        // If there are no arguments, responseModel keeps its current value.
        if (getArguments() != null) {
            responseModel = getArguments().getParcelable(TAG);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
