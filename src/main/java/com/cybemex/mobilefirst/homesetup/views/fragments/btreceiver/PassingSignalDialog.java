/*
 * Shows a full-screen dialog for a passed signal test. Its content comes from a
 * FivegHomeSetupSignalTestPassedModel stored in the fragment arguments: a title with inline icons,
 * a signal image, a description, buttons, a checkbox saved to preferences, and an optional video.
 * When a video URL is present, onStart builds a player (HLS when the URL ends in m3u8, progressive
 * otherwise), onResume prepares and plays it, and onStop releases it, so each start and stop cycle
 * gets a new player. A button click finds its Action in the model's button map and posts it on the
 * event bus. It then either closes the dialog or, after 100 ms, asks the presenter for the next
 * page, whose callbacks publish the response and dismiss, or hand the error to the presenter.
 */
package com.cybemex.mobilefirst.homesetup.views.fragments.btreceiver;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.AdaptiveMediaSourceEventListener;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.homesetup.model.FivegHomeSetupSignalTestPassedModel;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;
import com.cybemex.mobilefirst.homesetup.utility.blegatt.HomeSetupBleConnectManager;
import com.cybemex.mobilefirst.homesetup.utils.CommonUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActionKey;
import unnamed.EventBus2;
import unnamed.AppResources;
import unnamed.BaseDialogFragment;
import unnamed.BluetoothGattListener;
import unnamed.ComponentLocator;
import unnamed.DialogActionEvent;
import unnamed.FileLogger;
import unnamed.IconText;
import unnamed.PreferencesManager;
import unnamed.SupportPayloadUtils;

/**
 * Acts as its own click listener for the close icon and both buttons, and as the player's event
 * listener, so visibility changes and log lines come from the callbacks below.
 */
public class PassingSignalDialog extends BaseDialogFragment implements View.OnClickListener, Player.EventListener, AdaptiveMediaSourceEventListener {

    /**
     * Receives the close event name and DialogActionEvents; every post is skipped while this is
     * null.
     */
    public EventBus2 eventBus;
    /**
     * Shows and hides the progress spinner and fetches the next page; it is used without a null
     * check, so it must be set before any button is clicked.
     */
    public WelcomeHomesetupPresenter presenter;
    public AnalyticsReporter analyticsUtil;
    private PlayerView playerView;
    private ImageView signalInfoView;
    private FivegHomeSetupSignalTestPassedModel signalTestPassedModel;
    private SimpleExoPlayer exoPlayer;
    private TrackSelector trackSelector;
    private MediaSource mediaSource;
    private MFTextView titleView;
    private RoundRectButton primaryButton;
    private RoundRectButton secondaryButton;
    private ImageView closeIcon;
    private MFTextView descriptionView;
    private final String SPACE = " ";
    private final String PRIMARY_BUTTON = "PrimaryButton";
    private final String SECONDARY_BUTTON = "SecondaryButton";
    /**
     * Width and height in pixels given to the bounds of each title icon drawable.
     */
    private final int iconSize = 75;
    private final String OPEN_PAGE = "openPage";
    private static final String MODEL_KEY = "signalTestPassedModel";
    private CheckBox checkBox;
    /**
     * Read from the model in onCreateView. appendRssiToRequest adds the RSSI only when this is
     * null or equals fivegHomeSetupSignalTestPassed, ignoring case.
     */
    private String pageType;
    /**
     * Set only on the HLS path. startPlayback prepares it whenever mediaSource is null.
     */
    private HlsMediaSource hlsMediaSource;
    private Handler mainHandler;
    private DataSource.Factory dataSourceFactory;
    /**
     * Created on the thread that builds the fragment. It runs the 100 ms delayed dismiss and the
     * delayed next-page request.
     */
    Handler mHandler = new Handler();

    public static PassingSignalDialog newInstance(BaseResponse response) {
        PassingSignalDialog passingSignalDialog = new PassingSignalDialog();
        // The response is kept in this dialog's arguments, so a later dialog or a dialog the
        // system recreates reads its own.
        Bundle args = new Bundle();
        // The cast throws ClassCastException unless the response is a
        // FivegHomeSetupSignalTestPassedModel, so only that response type can open this dialog.
        args.putParcelable(MODEL_KEY, (FivegHomeSetupSignalTestPassedModel) response);
        passingSignalDialog.setArguments(args);
        return passingSignalDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the dialog to be made through newInstance; otherwise getArguments returns null
        // and this line throws.
        signalTestPassedModel = getArguments().getParcelable(MODEL_KEY);
        // Must run in onCreate, before the dialog is built, for the full-screen theme to reach the
        // Dialog made in onCreateDialog.
        setStyle(STYLE_NORMAL, AppResources.Style.FullScreenDialogStyle);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set here because the dialog window exists only after onCreateDialog has run.
        getDialog().getWindow().getAttributes().windowAnimations = AppResources.Style.PassingSignalFullScreenDialogStyle;

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back press does what the close icon does: it posts the close event name, then hides the
        // player and dismisses after the short delay.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                postEvent("PassingSignalDialog");
                dismissDialog();
            }
        };
    }

    @Override
    public void onStart() {
        super.onStart();
        FileLogger.d("5GHome", "PassingSignalDialog onStart called ");
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Stretches the window to the full screen width and height on every start.
            dialog.getWindow().setLayout(width, height);
        }
        // Builds a new player each time the dialog starts. It pairs with releasePlayer in onStop.
        initPlayerForUrl();
    }

    @Override
    public void onStop() {
        super.onStop();
        FileLogger.d("5GHome", "PassingSignalDialog onStop called");
        releasePlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        FileLogger.d("5GHome", "PassingSignalDialog onResume called");
        // On a first show, onStart has already prepared and started the player, so this prepares
        // the same source again. It does nothing while no player is attached to the view.
        startPlayback();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Injection runs before trackAnalytics at the end of this method, which needs
        // analyticsUtil.
        ComponentLocator.fromContext(getContext().getApplicationContext()).inject(this);
        FileLogger.d("5GHome", "PassingSignalDialog initFragment");
        View viewRoot = getActivity().getLayoutInflater().
                inflate(AppResources.Layout.homesetup_signal_pass_fail_dialog_layout,
                        container, false);
        titleView = viewRoot.findViewById(AppResources.Id.textViewtitleModal);
        primaryButton = viewRoot.findViewById(AppResources.Id.btn_left);
        secondaryButton = viewRoot.findViewById(AppResources.Id.btn_right);
        playerView = viewRoot.findViewById(AppResources.Id.simplexoplayerview);
        // The primary action is required: a button map without a PrimaryButton entry throws here.
        // The secondary one is optional; without it the right button gets no title from the model
        // and no click listener.
        Action primaryAction = signalTestPassedModel.getSignalTestPassed().getButtonMap().get(PRIMARY_BUTTON);
        primaryButton.setText(primaryAction.getTitle());
        if (signalTestPassedModel.getSignalTestPassed().getButtonMap().get(SECONDARY_BUTTON) != null) {
            Action secondaryAction = signalTestPassedModel.getSignalTestPassed().getButtonMap().get(SECONDARY_BUTTON);
            secondaryButton.setText(secondaryAction.getTitle());
            secondaryButton.setOnClickListener(this);
        }
        primaryButton.setOnClickListener(this);
        closeIcon = viewRoot.findViewById(AppResources.Id.imageViewcloseicon);
        closeIcon.setOnClickListener(this);
        signalInfoView = viewRoot.findViewById(AppResources.Id.imageViewSignalInfo);
        descriptionView = viewRoot.findViewById(AppResources.Id.textViewDescription);
        checkBox = viewRoot.findViewById(AppResources.Id.mfCheckBox);
        // The stored value is only written to the log line below.
        String checked = PreferencesManager.getPreference(getContext(), "PASSING_SIGNAL_CHECKBOX");
        FileLogger.d("5GHome", "Get the preference value " + checked);

        PreferencesManager.setButtonMap(signalTestPassedModel.getSignalTestPassed().getButtonMap());

        // Checking stores a fixed marker string under PASSING_SIGNAL_CHECKBOX; unchecking
        // overwrites it with an empty string.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    PreferencesManager.savePreference(getContext(), "PASSING_SIGNAL_CHECKBOX", "PASSING_SIGNAL_CHECKBOX_CHECKED");
                } else {
                    PreferencesManager.savePreference(getContext(), "PASSING_SIGNAL_CHECKBOX", "");
                }
            }
        });
        if (signalTestPassedModel != null && signalTestPassedModel.getSignalTestPassed() != null) {
            pageType = signalTestPassedModel.getSignalTestPassed().getPageType();
            buildTitleText();
            loadSignalImage();
            descriptionView.setText(signalTestPassedModel.getSignalTestPassed().getDescription());
        }
        trackAnalytics();
        return viewRoot;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the support payload that trackAnalytics set, so it lasts only as long as this
        // view.
        SupportPayloadUtils.getInstance().clearSupportPayload();
    }

    /**
     * A null or empty URL builds no player, and startPlayback then does nothing. For example, a
     * URL ending in stream.m3u8 takes the HLS path, while one ending in clip.mp4, or with M3U8 in
     * capitals or a query string after m3u8, takes the progressive path, because endsWith is
     * case-sensitive and checks the literal end.
     */
    private void initPlayerForUrl() {
        String urlString = signalTestPassedModel.getSignalTestPassed().getVideoUrl();
        if (!TextUtils.isEmpty(urlString)) {
            if (urlString.endsWith("m3u8")) {
                initHlsPlayer(urlString);
            } else {
                initProgressivePlayer(urlString);
            }
        }
    }


    /**
     * Nulls the player and all its sources, so the next onStart builds everything fresh. The null
     * check makes a second call harmless.
     */
    private void releasePlayer() {
        FileLogger.d("5GHome", "PassingSignalDialog releasePlayer called " + exoPlayer);
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
            trackSelector = null;
            mediaSource = null;
            hlsMediaSource = null;
            mainHandler = null;
            dataSourceFactory = null;
        }
    }


    private void initProgressivePlayer(String baseUrl) {

        String userAgent = Util.getUserAgent(getContext(), getContext().getApplicationInfo().packageName);
        // Uses the default connect and read timeouts; the final true lets redirects switch between
        // http and https.
        DefaultHttpDataSourceFactory mediaDataSourceFactory = new DefaultHttpDataSourceFactory(userAgent, null, DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS, DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS, true);
        // Wraps the HTTP factory so non-network URIs such as files, assets or content are also
        // read, while http and https requests go to the factory above.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(), null, mediaDataSourceFactory);

        if (baseUrl == null) return;
        Uri videoUri = Uri.parse(baseUrl);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // Progressive source for a single media file. Its non-null value is what makes
        // startPlayback prepare this source instead of the HLS one.
        mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(videoUri);

        //use the default bandwidth meter
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        //create with a video buffering / speed adaptive algorithm
        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        trackSelector = new DefaultTrackSelector(trackSelectionFactory);
        DefaultLoadControl loadControl = new DefaultLoadControl();
        exoPlayer = ExoPlayerFactory.newSimpleInstance(getContext());
        // Fills the view completely and does not keep the video's aspect ratio.
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        playerView.setPlayer(exoPlayer);
        // REPEAT_MODE_ALL restarts playback from the beginning each time the video ends.
        if (signalTestPassedModel.getSignalTestPassed().isLooping()) {
            playerView.getPlayer().setRepeatMode(Player.REPEAT_MODE_ALL);
        }
        if (signalTestPassedModel.getSignalTestPassed().isShowControls()) {
            playerView.setUseController(true);
        } else {
            playerView.setUseController(false);
        }
        // Registers this dialog so that onPlayerStateChanged can show the player view once it is
        // ready.
        playerView.getPlayer().addListener(this);
        startPlayback();
        FileLogger.d("5GHome", "PassingSignalDialoginitExoPlayer " + getUserVisibleHint());
    }

    private void initHlsPlayer(final String baseUrl) {
        mainHandler = new Handler();
        String userAgent = Util.getUserAgent(getContext(), getContext().getApplicationInfo().packageName);
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        DefaultTrackSelector defaultTrackSelector = new DefaultTrackSelector();
        DefaultLoadControl loadControl = new DefaultLoadControl();
        // Unlike the progressive path, this passes an explicit track selector and load control to
        // the player.
        exoPlayer = ExoPlayerFactory.newSimpleInstance(getContext(), defaultTrackSelector, loadControl);
        playerView.setPlayer(exoPlayer);
        DefaultBandwidthMeter bandWidthMeter = new DefaultBandwidthMeter();
        dataSourceFactory =
                new DefaultDataSourceFactory(getContext(), userAgent, bandWidthMeter);
        // HLS source for the playlist URL. mediaSource stays null here after a release, so
        // startPlayback prepares this one.
        hlsMediaSource = new HlsMediaSource.Factory(new DefaultDataSourceFactory(getContext(), "")).createMediaSource(Uri.parse(baseUrl));

        if (signalTestPassedModel.getSignalTestPassed().isLooping()) {
            playerView.getPlayer().setRepeatMode(Player.REPEAT_MODE_ALL);
        }
        if (signalTestPassedModel.getSignalTestPassed().isShowControls()) {
            playerView.setUseController(true);
        } else {
            playerView.setUseController(false);
        }
        playerView.getPlayer().addListener(this);
        startPlayback();
    }

    /**
     * Needs a player attached to the view; otherwise it returns without effect. It prepares the
     * progressive source if one exists, else the HLS one, then asks the player to play as soon as
     * it has buffered enough.
     */
    private void startPlayback() {
        FileLogger.d("5GHome", "PassingSignalDialog" + "start the player   ");
        if (playerView != null && playerView.getPlayer() != null) {
            if(mediaSource != null){
                exoPlayer.prepare(mediaSource);
            }else {
                exoPlayer.prepare(hlsMediaSource);
            }
            playerView.getPlayer().setPlayWhenReady(true);
            playerView.getPlayer().getPlaybackState();
            // Makes the shutter transparent, so no opaque shutter color shows over the view before
            // the first frame.
            playerView.setShutterBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * The type is an ActionKey string used as the key into the button map. A missing action or a
     * detached fragment (no context) makes the click do nothing. The action is posted to the event
     * bus before the branch below.
     */
    private void handleButtonAction(final String type) {
        Map<String, ?> buttonMap = signalTestPassedModel.getSignalTestPassed().getButtonMap();
        final Action action = (Action) buttonMap.get(type);
        if (action == null || getContext() == null || getContext().getApplicationContext() == null) {
            return;
        }
        postActionEvent(action);
        // A back action closes the dialog. Here the delayed dismiss is scheduled before the event
        // is posted, while the close icon posts first.
        if (action.getPageType().equalsIgnoreCase(ActionKey.ACTION_BACK.getAction())) {
            dismissDialog();
            postEvent("PassingSignalDialog");
        } else {
            presenter.displayProgressSpinner();
            // The spinner is shown at once; the RSSI is added and the request sent 100 ms later on
            // mHandler. One of the two callbacks hides the spinner again.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    appendRssiToRequest(action, type);
                    presenter.getNextPage(action, getOnActionSuccessCallback(),
                            getOnActionExceptionCallback());
                }
            }, 100);
        }
    }

    /**
     * Adds the RSSI only for the primary button, and only when pageType is null or
     * fivegHomeSetupSignalTestPassed. For example, with that page type and the primary key, the
     * action gets the extra params passingSignalRssi = PreferencesManager.signalRssi, while a
     * secondary click sends no extra params.
     */
    private void appendRssiToRequest(Action action, String type) {
        if (pageType != null &&
                !pageType.equalsIgnoreCase("fivegHomeSetupSignalTestPassed")) {
            return;
        }
        if (!TextUtils.isEmpty(type) &&
                type.equalsIgnoreCase(ActionKey.PRIMARY_BUTTON.getAction())) {
            FileLogger.d("5GHome", "PassingSignalDialog appendRssiValueToRequest passingSignalRssi");
            HashMap<String, String> map = new HashMap<>();
            map.put("passingSignalRssi", PreferencesManager.signalRssi);
            action.setExtraParams(map);
        }
    }

    /**
     * Hides the player view at once, so the video is gone during the 100 ms before dismiss runs on
     * mHandler.
     */
    private void dismissDialog() {
        if (playerView != null) {
            playerView.setVisibility(View.GONE);
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 100);
    }

    /**
     * Sends the action's page type and action type, with an empty third value.
     */
    private void postActionEvent(Action action) {
        if (action != null &&
                eventBus != null) {
            eventBus.post(
                    new DialogActionEvent(
                            action.getPageType(), action.getActionType(), ""));
        }
    }

    /**
     * The close icon, back press and back action all post the plain string PassingSignalDialog.
     */
    private void postEvent(String eventName) {
        if (eventBus != null) {
            eventBus.post(eventName);
        }
    }

    /**
     * Builds the title by placing each icon as an ImageSpan over the last character already in the
     * builder. Text-first entry: the text and a space are appended, and that space becomes the
     * icon. Icon-first entry: the trailing space left by the previous entry becomes the icon, and
     * the text follows. Example: Signal with icon after, then Strong with icon first, gives
     * "Signal" plus two spaces, with the spaces at indices 6 and 7 replaced by icons, then "
     * Strong ". Null entries are skipped.
     */
    private void buildTitleText() {
        SpannableStringBuilder spanBuilder =
                new SpannableStringBuilder();
        List<IconText> iconTexts = signalTestPassedModel.getSignalTestPassed().getTitleHeadingWithImages();
        for (int index = 0; index < iconTexts.size(); index++) {
            IconText iconText = iconTexts.get(index);
            if (iconText == null) {
                continue;
            }
            if (iconText.getImageFirst()) {
                // With null type and package, getIdentifier needs a fully qualified name, so the
                // prefix plus the icon name must form one. An unknown name returns 0, and
                // getDrawable(0) then throws Resources.NotFoundException.
                int idS = getResources().getIdentifier(
                        PreferencesManager.getResourcePrefix(getContext()) + iconText.getIcon(), null, null);
                Drawable drawable = getResources().getDrawable(idS);
                // Every icon is drawn at the same fixed size, whatever its intrinsic size.
                drawable.setBounds(0, 0, iconSize, iconSize);
                spanBuilder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE),
                        spanBuilder.length() - 1,
                        spanBuilder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanBuilder.append(SPACE);
                spanBuilder.append(iconText.getText());
                spanBuilder.append(SPACE);
            } else {
                spanBuilder.append(iconText.getText());
                spanBuilder.append(SPACE);
                int idS = getResources().getIdentifier(
                        PreferencesManager.getResourcePrefix(getContext()) + iconText.getIcon(), null, null);
                Drawable drawable = getResources().getDrawable(idS);
                drawable.setBounds(0, 0, iconSize, iconSize);
                spanBuilder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE),
                        spanBuilder.length() - 1,
                        spanBuilder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanBuilder.append(SPACE);
            }
        }
        titleView.setText(spanBuilder);
    }

    private void loadSignalImage() {
        String url = signalTestPassedModel.getSignalTestPassed().getImageURL();
        // Any URL containing http is loaded remotely through CommonUtils. Anything else is treated
        // as a local resource name after the prefix, so signal_pass becomes a lookup of the prefix
        // followed by signal_pass.
        if (url != null && url.contains("http")) {
            CommonUtils.loadImage(getContext(), url, signalInfoView,
                    0, 0);
        } else {
            int idS = getResources().getIdentifier(
                    PreferencesManager.getResourcePrefix(getContext()) + url, null, null);
            signalInfoView.setImageResource(idS);
        }
    }

    /**
     * Views are matched by id. The close icon posts the close event before the delayed dismiss.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == closeIcon.getId()) {
            postEvent("PassingSignalDialog");
            dismissDialog();
        } else if (view.getId() == secondaryButton.getId()) {
            handleButtonAction(ActionKey.SECONDARY_BUTTON.getAction());
        } else if (view.getId() == primaryButton.getId()) {
            // Clears the BLE connect manager's listener with a typed null before the primary
            // action runs.
            HomeSetupBleConnectManager.getInstance().setCallback((BluetoothGattListener) null);
            handleButtonAction(ActionKey.PRIMARY_BUTTON.getAction());
        }
    }

    /**
     * Hides the spinner and passes the error to the presenter. The dialog stays open, so the
     * buttons can be clicked again.
     */
    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        return new Callback<E>() {
            @Override
            public void notify(E t) {
                FileLogger.d("5GHome", "Callback  getOnActionExceptionCallback");
                presenter.hideProgressSpinner();
                presenter.processException(t);
            }
        };
    }

    /**
     * Publishes the response before hiding the spinner, then starts the delayed dismiss, so the
     * next page's event goes out while this dialog is still showing.
     */
    public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R r) {
                FileLogger.d("5GHome", "Callback  getOnActionSuccessCallback");
                presenter.publishResponseEvent(r);
                presenter.hideProgressSpinner();
                dismissDialog();
            }
        };
    }

    /**
     * Reports a page view only when analytics data exists. It copies that data into a new map and
     * uses the model's top-level page type, not the inner pageType field. The support payload is
     * kept in a singleton until onDestroyView clears it.
     */
    protected void trackAnalytics() {
        Map<String, Object> contextData = new HashMap<>();
        if (signalTestPassedModel != null &&
                signalTestPassedModel.getSignalTestPassed().getAnalyticsData() != null) {
            contextData.putAll(signalTestPassedModel.getSignalTestPassed().getAnalyticsData());
            analyticsUtil.trackPageView(
                    signalTestPassedModel.getPageType(), contextData);
        }
        if (signalTestPassedModel != null &&
                signalTestPassedModel.getSignalTestPassed().getSupportPayload() != null) {
            SupportPayloadUtils.getInstance().setSupportPayload(
                    signalTestPassedModel.getSignalTestPassed().getSupportPayload());
        }
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
        FileLogger.d("5GHome", "PassingSignalDialog onTracksChanged");
    }

    @Override
    public void onLoadingChanged(boolean b) {
        FileLogger.d("5GHome", "PassingSignalDialog onLoadingChanged " + b);
    }

    /**
     * Only STATE_READY acts: once the player can play, the player view is made visible. Every
     * other state is only logged.
     */
    @Override
    public void onPlayerStateChanged(boolean b, int playerStatus) {
        FileLogger.d("5GHome", "PassingSignalDialog" + "onPlayerStateChanged " + playerStatus);
        switch (playerStatus) {

            case Player.STATE_READY:
                if (playerView != null) {
                    playerView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onRepeatModeChanged(int i) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean b) {

    }

    /**
     * Playback errors are only logged; the dialog and its buttons stay in place.
     */
    @Override
    public void onPlayerError(ExoPlaybackException e) {
        FileLogger.d("5GHome", "PassingSignalDialog onPlayerError");
    }

    /**
     * With REPEAT_MODE_ALL, each restart of the video is also reported here and logged.
     */
    @Override
    public void onPositionDiscontinuity(int i) {
        FileLogger.d("5GHome", "PassingSignalDialog onPositionDiscontinuity");
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        FileLogger.d("5GHome", "PassingSignalDialog onPlaybackParametersChanged");
    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onMediaPeriodCreated(int i, MediaSource.MediaPeriodId mediaPeriodId) {

    }

    @Override
    public void onMediaPeriodReleased(int i, MediaSource.MediaPeriodId mediaPeriodId) {

    }

    @Override
    public void onLoadStarted(int i, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {

    }

    @Override
    public void onLoadCompleted(int i, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {

    }

    @Override
    public void onLoadCanceled(int i, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {

    }

    @Override
    public void onLoadError(int i, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData, IOException e, boolean b) {

    }

    @Override
    public void onReadingStarted(int i, MediaSource.MediaPeriodId mediaPeriodId) {

    }

    @Override
    public void onUpstreamDiscarded(int i, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.MediaLoadData mediaLoadData) {

    }

    @Override
    public void onDownstreamFormatChanged(int i, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.MediaLoadData mediaLoadData) {

    }
}
