/*
 * Shows a full-screen dialog whose title, instruction text with inline icons, HTML caption,
 * optional video and buttons all come from a model that newInstance stores in a static field.
 * onCreateView binds that model into the views. onStart sizes the window and builds a media player
 * for the model's URL, onResume starts playback and onStop releases the player, so each start gets
 * a fresh player. Button, link and back presses become action keys that performAction looks up in
 * the model's action map; it then opens a system settings screen, posts a DialogActionEvent on the
 * event bus, or asks the presenter for the next page, and finally dismisses. Links flagged for it
 * first go through a camera permission request, whose result feeds back into performAction.
 */
package unnamed;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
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
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;
import com.cybemex.mobilefirst.homesetup.model.dialog.HomeSetupDialogWithTextModel;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.DescMessageWithImage;
import com.cybemex.mobilefirst.homesetup.net.tos.dialogs.SubdescMessageWithImage;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;
import com.cybemex.mobilefirst.homesetup.utility.blegatt.HomeSetupBleConnectManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener for every button and as the player's event listener.
 */
public class HomeSetupTitleWithTextDialog2 extends BaseDialogFragment implements View.OnClickListener, Player.EventListener, MediaSourceEventListener {

    /**
     * Assigned by ComponentLocator injection in onCreateView; trackPageView calls it, so injection
     * has to happen before that call.
     */
    AnalyticsReporter analyticsUtil;
    /**
     * Receives DialogActionEvent objects from dispatchAction and dispatchBackAction, and a plain
     * string from publishEvent.
     */
    EventBus2 eventBus;

    /**
     * Padding placed around each inline icon; one of these spaces is also the character an
     * ImageSpan covers and replaces on screen.
     */
    private final  String SPACE = " ";
    /**
     * Static, so the model set by the most recent newInstance call is the one every instance binds
     * and acts on; all bind and action methods read it directly.
     */
    private static HomeSetupDialogWithTextModel dialogModel;
    private ConstraintLayout rootLayout;
    private MFTextView descriptionView, titleView, subtitleView, subdescriptionView,linkView;
    private View separatorView;
    private FrameLayout frameLayout;
    private MFWebView descWebView;
    private RoundRectButton secondaryButton, primaryButton;
    private ImageView closeIcon;
    private PlayerView playerView;
    private SimpleExoPlayer player;

    /**
     * Compared case-insensitively with the model's background colour; only this exact six-digit
     * form switches the views to light-on-dark styling.
     */
    private final String blackColorCode = "#000000";
    private final String whiteColorCode = "#ffffff";
    /**
     * Player pieces are kept in fields so releasePlayer can drop them; startPlayer uses
     * mediaSource when it is set and falls back to hlsMediaSource.
     */
    private TrackSelector trackSelector;
    private MediaSource mediaSource;
    private HlsMediaSource hlsMediaSource;
    private Handler mainHandler;
    private DataSource.Factory dataSourceFactory;
    WelcomeHomesetupPresenter presenter;
    /**
     * First argument of the Action that the back key builds in onCreateDialog.
     */
    private final String OPEN_PAGE = "openPage";
    /**
     * Starts non-null and is replaced in onCreateView by the model's page type; dispatchBackAction
     * compares against it.
     */
    private String pageType = "";
    /**
     * Created with the looper of the thread that constructs the fragment, and used only to post
     * the 100 ms delayed dismiss.
     */
    Handler mHandler = new Handler();


    /**
     * Stores the model before any view exists, and for four receiver pairing error pages also sets
     * the BLE scan mode. Page types are matched case-insensitively: the two non-retry error types
     * select a first-time scan, the two retry types select a multiple-time scan, and any other
     * type leaves the scan type as it was. A null model is stored as is; the lifecycle methods
     * then skip all binding and video setup. A response of another class fails at the cast.
     */
    public static HomeSetupTitleWithTextDialog2 newInstance(BaseResponse dialogModelData) {
        FileLogger.debug("5GHome", "HomeSetupTitleWithTextDialog  HomeSetupTitleWithTextDialog");
        HomeSetupTitleWithTextDialog2 fragment = new HomeSetupTitleWithTextDialog2();
        HomeSetupTitleWithTextDialog2.dialogModel = (HomeSetupDialogWithTextModel) dialogModelData;
        if (HomeSetupTitleWithTextDialog2.dialogModel != null && !TextUtils.isEmpty(HomeSetupTitleWithTextDialog2.dialogModel.getPageType())) {
            if (HomeSetupTitleWithTextDialog2.dialogModel.getPageType().equalsIgnoreCase(
                    "fivegHomeSetupPairSyncLoadReceiverError")|| HomeSetupTitleWithTextDialog2.dialogModel.getPageType().equalsIgnoreCase(
                    "fivegHomeSetupPairSyncLoadReceiverMountError")) {
                HomeSetupBleConnectManager.getInstance().setScanType(HomeSetupBleConnectManager.ScanType.FIRST_TIME_SCAN);
            } else if(HomeSetupTitleWithTextDialog2.dialogModel.getPageType().equalsIgnoreCase(
                    "fivegHomeSetupPairSyncLoadReceiverRetryError")|| HomeSetupTitleWithTextDialog2.dialogModel.getPageType().equalsIgnoreCase(
                    "fivegHomeSetupPairSyncLoadReceiverMountRetryError")) {
                HomeSetupBleConnectManager.getInstance().setScanType(HomeSetupBleConnectManager.ScanType.MULTIPLE_TIME_SCAN);
            }
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before the dialog is built, because onCreateDialog passes getTheme() into the
        // Dialog constructor; 0 is the normal style value.
        setStyle(0, R.style.FullScreenDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, by which point the dialog window exists; MATCH_PARENT on both
        // axes makes it fill the screen.
        Dialog dialog = getDialog();
        if (null != dialog) {
            final int width = ViewGroup.LayoutParams.MATCH_PARENT;
            final int height = ViewGroup.LayoutParams.MATCH_PARENT;
            final Window window = dialog.getWindow();
            window.setLayout(width, height);
        }
        FileLogger.debug("5GHome", "HomeSetupTitleWithTextDialog  onStart called ");
        // The player is built here and released in onStop, so coming back from the background
        // creates a new one from the model's URL.
        if (dialogModel != null) {
            loadVideoItems();
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Dialog dialog = getDialog();
        final Window window = dialog.getWindow();
        final WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.windowAnimations = R.style.CustomDialog;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View rootView = getActivity().getLayoutInflater().inflate(R.layout.homesetup_title_with_description_dialog, container, false);
        // Injection runs before any bind step because trackPageView below calls analyticsUtil,
        // which nothing in this class assigns.
        ComponentLocator.fromContext(getContext().getApplicationContext()).inject(this);
        titleView = rootView.findViewById(R.id.textViewDialogTitle);
        frameLayout = rootView.findViewById(R.id.frame_player);
        playerView = rootView.findViewById(R.id.homesetup_exoplayer);
        playerView.setShutterBackgroundColor(Color.TRANSPARENT);
        descriptionView = rootView.findViewById(R.id.textViewDialogDescription);
        descWebView=rootView.findViewById(R.id.textViewDialogDescWebView);
        subtitleView = rootView.findViewById(R.id.textViewsubtitle);
        subdescriptionView = rootView.findViewById(R.id.textViewsubdescription);
        separatorView = rootView.findViewById(R.id.viewLineSeperator);
        linkView = rootView.findViewById(R.id.textViewlink);
        secondaryButton = rootView.findViewById(R.id.btn_left);
        primaryButton = rootView.findViewById(R.id.btn_right);
        closeIcon = rootView.findViewById(R.id.imageViewcloseicon);
        rootLayout = rootView.findViewById(R.id.constraintLayout);
        // Bind order matters: bindMessage runs after bindDescription, so a model message or
        // description replaces the instruction text that bindDescription put into the same view.
        if (dialogModel != null) {
            pageType = HomeSetupTitleWithTextDialog2.dialogModel.getPageType();
            applyBackgroundStyle();
            bindTitle();
            bindDescription();
            bindActionButtons();
            bindSubtitle();
            trackPageView();
            sendAnalyticsData();
            bindMessage();
            bindLinkButton();
        }
        return rootView;
    }

    /**
     * Color.parseColor throws on a malformed string, hence the validity check first. Any valid
     * colour becomes the background. Only black also turns the title, description and primary text
     * white, swaps in the white close icon, makes the secondary text black and sets both buttons
     * to state 1.
     */
    private void applyBackgroundStyle() {
        if (ClickableTextUtils.isValidColorCode(dialogModel.getBgcolor())) {
            rootLayout.setBackgroundColor(Color.parseColor(dialogModel.getBgcolor()));

            if (dialogModel.getBgcolor().equalsIgnoreCase(blackColorCode)) {
                titleView.setTextColor(getResources().getColor(R.color.white));
                descriptionView.setTextColor(getResources().getColor(R.color.white));
                closeIcon.setImageResource(R.drawable.cross_white);
                primaryButton.setTextColor(getResources().getColor(R.color.white));
                secondaryButton.setTextColor(getResources().getColor(R.color.black));
                primaryButton.setButtonState(1);
                secondaryButton.setButtonState(1);
            }
        }
    }

    /**
     * Shows the link view only when the action map holds a links-button entry with a non-empty
     * title. The whole title is underlined, so "Learn more" gets one span from 0 to 10. The click
     * listener is attached only in that case, which onLinkClicked relies on when it reads the
     * action map without a null check.
     */
    private void bindLinkButton(){
        Map<String, HomesetupActionMapModel> actionMap = dialogModel.getActionMap();
        if (actionMap != null) {
            HomesetupActionMapModel actionModel = actionMap.get( ActionKey.LINKS_BUTTON.getAction());
            if (actionModel != null) {
                if (!TextUtils.isEmpty(actionModel.getTitle())) {
                    linkView.setVisibility(View.VISIBLE);
                    String content = actionModel.getTitle();
                    SpannableString spannableString = new SpannableString(content);
                    spannableString.setSpan(new UnderlineSpan(), 0, content.length(), 0);

                    linkView.setText(spannableString);
                    linkView.setOnClickListener(this);
                }
            }
        }
    }

    /**
     * A non-empty subtitle reveals the separator, subtitle and subdescription together; otherwise
     * all three keep their layout visibility and the sub-instructions are not built.
     */
    private void bindSubtitle() {
        String subtitle = dialogModel.getSubtitle();
        if (!TextUtils.isEmpty(subtitle)) {
            separatorView.setVisibility(View.VISIBLE);
            subtitleView.setVisibility(View.VISIBLE);
            subdescriptionView.setVisibility(View.VISIBLE);
            subtitleView.setText(subtitle);
            buildSubdescriptionSpans();
        }
    }

    private void bindTitle() {
        if (!TextUtils.isEmpty(dialogModel.getTitle())) {
            titleView.setText(dialogModel.getTitle());
        }
    }

    /**
     * Takes the HLS path when the URL ends in "m3u8", as "index.m3u8" does; any other non-empty
     * URL, such as "clip.mp4", goes through the extractor path. An empty or null URL hides the
     * player frame and creates no player.
     */
    private void loadVideoItems() {
        String videoUrl = dialogModel.getMediaUrl();

        boolean isLoop  = dialogModel.isLooping();
        boolean isControlShow = dialogModel.isShowControls();
        FileLogger.debug("5GHome", "HomeSetupTitleWithTextDialog  setVideoItems  called "+videoUrl);
        if (!TextUtils.isEmpty(videoUrl)) {
            frameLayout.setVisibility(View.VISIBLE);
            if(videoUrl.endsWith("m3u8")){
              initHlsPlayer(videoUrl,isLoop,isControlShow);
            }else{
                initExoPlayer(videoUrl,isLoop,isControlShow);
            }
        } else {
            frameLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Frees the player and clears every related field, so startPlayer and the next loadVideoItems
     * start from nothing. A null player means nothing was built, and the fields are left as they
     * are.
     */
    private void releasePlayer(){
        FileLogger.debug("5GHome", "HomeSetupTitleWithTextDialog  releasePlayer called "+player);
        if (player != null) {
            player.release();
            player = null;
            trackSelector = null;
            mediaSource = null;
            hlsMediaSource = null;
            mainHandler = null;
            dataSourceFactory = null;
        }
    }

    /**
     * Builds a player for progressive media. The HTTP factory uses the library's default timeouts
     * and allows redirects between http and https, and the DefaultDataSourceFactory wrapping it
     * also serves non-network URIs. Looping maps to REPEAT_MODE_ALL, and the controls flag decides
     * whether the on-screen controller is used.
     */
    private void initExoPlayer(final String videoUrl, final boolean isLoop, final boolean isControlShow) {

        String userAgent = Util.getUserAgent(getContext(), getContext().getApplicationInfo().packageName);
        DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory(userAgent, null, DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS, DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS, true);
        DefaultDataSourceFactory dataSourceFactory1 = new DefaultDataSourceFactory(getContext(), null,dataSourceFactory);
        if (videoUrl != null) {
            Uri videoUri = Uri.parse(videoUrl);
            ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory1).createMediaSource(videoUri);
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);

            trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
            LoadControl loadControl = new DefaultLoadControl();
            player = ExoPlayerFactory.newSimpleInstance(getContext());
            // FILL stretches the video to the frame's size without keeping its aspect ratio.
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            playerView.setPlayer(player);
            if (isLoop) {
                playerView.getPlayer().setRepeatMode(Player.REPEAT_MODE_ALL);
            }
            if (isControlShow) {
                playerView.setUseController(true);
            } else {
                playerView.setUseController(false);
            }
            playerView.getPlayer().addListener(this);
            startPlayer();
            FileLogger.debug("5GHome", "HomeSetupTitleWithTextDialog initExoPlayer " + getUserVisibleHint());
        }
    }

    /**
     * Builds an HLS player with its own default track selector and load control. The HLS source
     * reads through a DefaultDataSourceFactory and is left in hlsMediaSource, which startPlayer
     * uses only while mediaSource is null. Looping and controls are set the same way as in
     * initExoPlayer.
     */
    private void initHlsPlayer(final String videoUrl,final boolean isLoop,final boolean isControlShow){
        mainHandler = new Handler();
        String userAgent = Util.getUserAgent(getContext(), getContext().getApplicationInfo().packageName);
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        DefaultTrackSelector trackSelectorn = new DefaultTrackSelector();
        LoadControl loadControln = new DefaultLoadControl();
        player = ExoPlayerFactory.newSimpleInstance(getContext(), trackSelectorn,loadControln);
        playerView.setPlayer(player);

        DefaultBandwidthMeter bandwidthMeters = new DefaultBandwidthMeter();
        dataSourceFactory = new DefaultDataSourceFactory(getContext(), userAgent, bandwidthMeters);
        DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(getContext(), "");
        hlsMediaSource = new HlsMediaSource.Factory(defaultDataSourceFactory).createMediaSource(Uri.parse(videoUrl));
        if (isLoop) {
            playerView.getPlayer().setRepeatMode(Player.REPEAT_MODE_ALL);
        }
        if (isControlShow) {
            playerView.setUseController(true);
        } else {
            playerView.setUseController(false);
        }
        playerView.getPlayer().addListener(this);
        startPlayer();
    }

    /**
     * Prepares the player with whichever source was built and starts playback as soon as it is
     * ready. It is called from both init methods and from onResume; with no player attached to the
     * view it does nothing.
     */
    private void startPlayer(){
        FileLogger.debug("5GHome", "HomeSetupTitleWithTextDialog start the player   ");
        if(playerView!=null && playerView.getPlayer()!=null){
            if(mediaSource!=null){
                player.prepare(mediaSource);
            }else{
                player.prepare(hlsMediaSource);
            }
            playerView.getPlayer().setPlayWhenReady(true);
            playerView.getPlayer().getPlaybackState();
            playerView.setShutterBackgroundColor(Color.TRANSPARENT);
        }

    }

    @Override
    public void onMediaPeriodCreated(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {

    }

    @Override
    public void onMediaPeriodReleased(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {

    }

    @Override
    public void onLoadStarted(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

    }

    @Override
    public void onLoadCompleted(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

    }

    @Override
    public void onLoadCanceled(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

    }

    @Override
    public void onLoadError(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {

    }

    @Override
    public void onReadingStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {

    }

    @Override
    public void onUpstreamDiscarded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {

    }

    @Override
    public void onDownstreamFormatChanged(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    /**
     * The fragment is registered as the player's listener in both init methods, but none of the
     * player events change the dialog.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onSeekProcessed() {

    }

    /**
     * With a secondary action both buttons show, secondary in state 1 and primary in state 2, and
     * the primary action's title is read as well. With only a primary action the secondary button
     * is hidden; with neither, both keep their layout visibility. Click listeners are set in every
     * case. The close icon is shown and clickable only when the action map has a close-button
     * entry; otherwise it becomes INVISIBLE and keeps its layout space. With no action map it is
     * left untouched.
     */
    private void bindActionButtons() {
        Action secondaryAction = dialogModel.getSecondaryAction();

        if (secondaryAction != null) {
            Action primaryAction = dialogModel.getPrimaryAction();
            secondaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setButtonState(1);
            primaryButton.setVisibility(View.VISIBLE);
            primaryButton.setButtonState(2);
            secondaryButton.setText(secondaryAction.getTitle());
            primaryButton.setText(primaryAction.getTitle());
        } else {
            Action primaryAction = dialogModel.getPrimaryAction();
            if (primaryAction != null) {
                secondaryButton.setVisibility(View.GONE);
                primaryButton.setVisibility(View.VISIBLE);
                primaryButton.setText(primaryAction.getTitle());
                primaryButton.setButtonState(2);
            }
        }
        secondaryButton.setOnClickListener(this);
        primaryButton.setOnClickListener(this);
        if (dialogModel.getActionMap() != null) {
            HomesetupActionMapModel actionModel = dialogModel.getActionMap().get(ActionKey.CLOSE_BUTTON.getAction());

            if (actionModel != null) {
                closeIcon.setVisibility(View.VISIBLE);
                closeIcon.setOnClickListener(this);
            } else {
                closeIcon.setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * Instructions are rendered into descriptionView by buildDescriptionSpans. A non-null caption
     * is loaded separately as HTML into the web view, with no base URL.
     */
    private void bindDescription() {
        List<DescMessageWithImage> instructions = dialogModel.getInstructions();
        if (instructions != null && instructions.size() > 0) {
            buildDescriptionSpans(instructions);
        }

       if(dialogModel.getCaption()!=null){
            descWebView.setVisibility(View.VISIBLE);
            descWebView.loadDataWithBaseURL(null,dialogModel.getCaption(),"text/html","utf-8",null);
       }
    }

    /**
     * Uses the first non-null of message, then description. With neither, the view stays visible
     * only when instructions exist, keeping the spanned text from bindDescription, and is hidden
     * otherwise. An empty message still wins, because the checks test for null and not for
     * emptiness.
     */
    private void bindMessage(){
         if(dialogModel.getMessage()!=null){
                descriptionView.setText(dialogModel.getMessage());
            }else if(dialogModel.getDescription()!=null){
                descriptionView.setText(dialogModel.getDescription());
            }else if(dialogModel.getInstructions()!=null){
                descriptionView.setVisibility(View.VISIBLE);
            }else{
                descriptionView.setVisibility(View.GONE);
            }

    }

    /**
     * Joins every instruction into one spanned string, with no separator between items beyond the
     * line breaks added here. An item without an icon becomes its text, a line break, then a blank
     * line and its message if it has one. An item with an icon places the icon after the text and
     * message, or before the text when imageFirst is set. For example, text "Press" with a found
     * icon and imageFirst false gives "Press", a space, a space carrying the image, then a
     * trailing space.
     */
    private void buildDescriptionSpans(List<DescMessageWithImage> instructions) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < instructions.size(); i++) {
            DescMessageWithImage msg = instructions.get(i);

            if (TextUtils.isEmpty(msg.getIcon())) {

                if (!TextUtils.isEmpty(msg.getText())) {
                    builder.append(msg.getText());
                }
                builder.append(System.lineSeparator());

                if (!TextUtils.isEmpty(msg.getMessage())) {
                    builder.append(System.lineSeparator());
                    builder.append(msg.getMessage());
                }

            } else {
                if (!msg.getImageFirst()) {
                    builder.append(msg.getText());

                    if (!TextUtils.isEmpty(msg.getMessage())) {
                        builder.append(System.lineSeparator());
                        builder.append(msg.getMessage());
                    }
                    builder.append(SPACE);

                    if (!TextUtils.isEmpty(msg.getIcon())) {
                        // The icon name is joined to the prefix from ImageLoader4 and resolved
                        // with no separate type or package, so the prefix has to carry those
                        // parts. A result of 0 means there is no such resource; the icon is then
                        // skipped, leaving only the one space added above.
                        int resId = getResources().getIdentifier(ImageLoader4.getResourcePrefix(getContext()) + msg.getIcon(), null, null);
                        if (resId != 0) {
                            android.graphics.drawable.Drawable drawable = getResources().getDrawable(resId);
                            // ImageSpan draws the drawable within its bounds, so they are set to
                            // its intrinsic size; without them it would draw at zero size.
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            builder.append(SPACE);  // Balance space on left side of Drawable in TextView
                            // The span covers only the last character, the space just appended: a
                            // builder of length 7 gets a span from 6 to 7, and the image replaces
                            // that space on screen.
                            builder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), builder.length() - 1, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE); // set Drawable in TextView
                            builder.append(SPACE);  // Balance space on right side of Drawable in TextView
                        }
                    }

                } else {
                    if (!TextUtils.isEmpty(msg.getIcon())) {
                        int resId = getResources().getIdentifier(ImageLoader4.getResourcePrefix(getContext()) + msg.getIcon(), null, null);
                        if (resId != 0) {
                            android.graphics.drawable.Drawable drawable = getResources().getDrawable(resId);
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            // There is no leading balance space in this branch, so an image-first
                            // item starts with the image character itself, then a space, then its
                            // text.
                            builder.append(SPACE);
                            builder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), builder.length() - 1, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE); // set Drawable in TextView
                            builder.append(SPACE);  // Balance space on right side of Drawable in TextView
                        }
                    }
                    builder.append(msg.getText());

                    if (!TextUtils.isEmpty(msg.getMessage())) {
                        builder.append(System.lineSeparator());
                        builder.append(msg.getMessage());
                    }
                }
            }
        }
        descriptionView.setText(builder);
    }


    /**
     * Uses the same icon layout as buildDescriptionSpans but without messages or line breaks, so
     * items run together unless their texts contain breaks. The view is updated only when at least
     * one sub-instruction exists.
     */
    private void buildSubdescriptionSpans() {
        List<SubdescMessageWithImage> instructions = dialogModel.getSubInstructions();
        if (instructions != null && instructions.size() > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            for (int i = 0; i < instructions.size(); i++) {
                SubdescMessageWithImage msg = instructions.get(i);

                if (TextUtils.isEmpty(msg.getIcon())) {
                    builder.append(msg.getText());
                } else {
                    if (!msg.getImageFirst()) {
                        builder.append(msg.getText());
                        builder.append(SPACE);

                        if (!TextUtils.isEmpty(msg.getIcon())) {
                            int resId = getResources().getIdentifier(ImageLoader4.getResourcePrefix(getContext()) + msg.getIcon(), null, null);
                            if (resId != 0) {
                                android.graphics.drawable.Drawable drawable = getResources().getDrawable(resId);
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                builder.append(SPACE);  // Balance space on left side of Drawable in TextView
                                builder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), builder.length() - 1, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                builder.append(SPACE);  // Balance space on right side of Drawable in TextView
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(msg.getIcon())) {
                            int resId = getResources().getIdentifier(ImageLoader4.getResourcePrefix(getContext()) + msg.getIcon(), null, null);
                            if (resId != 0) {
                                android.graphics.drawable.Drawable drawable = getResources().getDrawable(resId);
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                builder.append(SPACE);
                                builder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), builder.length() - 1, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                builder.append(SPACE);  // Balance space on right side of Drawable in TextView
                            }
                        }
                        builder.append(msg.getText());
                    }
                }
            }
            subdescriptionView.setText(builder);
        }
    }

    /**
     * Each id is checked separately. The listener is attached only to these four views, so a click
     * matches one branch as long as their ids differ.
     */
    @Override
    public void onClick(final View v) {
        if (v.getId() == closeIcon.getId()) {
            performAction(ActionKey.CLOSE_BUTTON.getAction());
        }
        if (v.getId() == primaryButton.getId()) {
            performAction(ActionKey.PRIMARY_BUTTON.getAction());
        }
        if (v.getId() == secondaryButton.getId()) {
            performAction(ActionKey.SECONDARY_BUTTON.getAction());
        }
        if (v.getId() == linkView.getId()) {
           onLinkClicked();
        }
    }

    /**
     * The link's action map entry decides whether the camera permission flow runs first.
     * bindLinkButton attaches this listener only when the action map exists, which is why the map
     * is read here without a null check.
     */
    private void onLinkClicked(){

        if (dialogModel == null) return;
        HomesetupActionMapModel actionModel = dialogModel.getActionMap().get(ActionKey.LINKS_BUTTON.getAction());
        if (actionModel != null && actionModel.isCheckCameraPermission()) {
            FileLogger.debug("5GHome", "HomeSetupTitleWithTextDialog Request camera permission");
            requestCameraPermission();
        } else {
            performAction(ActionKey.LINKS_BUTTON.getAction());
        }
    }

    /**
     * Request code 18 is the one onRequestPermissionsResult matches. When the permission is
     * already held, the granted action runs at once, with no delay.
     */
    private void requestCameraPermission() {
        boolean isPermissionGranted = ImageLoader4.isPermissionGranted(getContext(), Manifest.permission.CAMERA);
        FileLogger.debug("5GHome", "HomeSetupTitleWithTextDialog check for the permission " + isPermissionGranted);
        if (isPermissionGranted) {
            performAction(ActionKey.CAMERA_PERMISSION_GRANTED.getAction());
        } else {
            String[] PERMISSIONS = {Manifest.permission.CAMERA};
            requestPermissions(PERMISSIONS, 18);
        }
    }

    @Override
    public void onResume() {
        FileLogger.debug("5GHome", "HomeSetupTitleWithTextDialog onResume called");
        // Restarts playback each time the dialog returns to the foreground, after onStart has
        // rebuilt the player.
        super.onResume();
        startPlayer();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        FileLogger.debug("5GHome", "HomeSetupTitleWithTextDialog onRequestPermissionsResult called");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any non-empty result enters the switch, where the request code selects the granted or
        // denied handling.
        if (permissions.length > 0) {
            switch (requestCode) {
                case 18:
                    // When granted, the granted action runs 500 ms later on the main thread
                    // instead of inside this callback.
                    if (PermissionUtils.allGranted(grantResults)) {
                        FileLogger.debug("5GHome", "Permission Granted called");
                       new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                performAction(ActionKey.CAMERA_PERMISSION_GRANTED.getAction());
                            }
                        }, 500);//time is in milliseconds

                    } else {
                        // After a refusal, a false rationale flag means the system will not show
                        // the prompt again, so the denied-link action runs and performAction turns
                        // it into the app settings screen. When the flag is true, nothing happens
                        // and the dialog stays open.
                        boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
                        FileLogger.debug("5GHome", "HomeSetupTitleWithTextDialog onRequestPermissionsResult show rationale " + shouldShowRequestPermissionRationale);
                        if (!shouldShowRequestPermissionRationale) {
                            performAction(ActionKey.CAMERA_PERMISSION_DENIED_LINK.getAction());
                        }
                    }
                    break;
                default:
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    break;
            }
        }
    }

    /**
     * Replaces default back handling on the speed test timeout page. If the model has an extra
     * action, the presenter is asked for that page, a spinner is shown and a string event is
     * posted. The dialog is dismissed after a short delay in every case.
     */
    private void handleSpeedTestBack(){
        if (dialogModel.getExtraAction() != null) {
            presenter.displayAndRequestNextPage(dialogModel.getExtraAction());
            presenter.displayProgressSpinner();
            publishEvent("HomeSetupTitleWithTextDialog ");
        }
        dismissWithDelay();
    }

    /**
     * Skips posting when injection has not supplied an event bus.
     */
    private void publishEvent(final String event) {
        if (eventBus != null) {
            eventBus.post(event);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        FileLogger.debug("5GHome", "HomeSetupTitleWithTextDialog  onStop called");
        // Releasing here pairs with loadVideoItems in onStart, which builds a new player on the
        // next start.
        releasePlayer();
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Overrides back handling on the dialog itself. The speed test timeout page never calls
        // super, so handleSpeedTestBack does the dismissing. Every other page lets super handle
        // the press first and then dispatches a back action.
        final Dialog dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                if (dialogModel.getPageType() != null && dialogModel.getPageType().equals("fivegHomeSpeedTestTimeoutError")) {
                    handleSpeedTestBack();
                } else {
                    super.onBackPressed();
                    FileLogger.debug("5GHome", "HomeSetupTitleWithTextDialog   key pressed ");
                    Action action = new Action(OPEN_PAGE, ActionKey.ACTION_BACK.getAction());
                    dispatchAction(action);
                }
            }
        };
        return dialog;

    }

    /**
     * Resolves an action key to the model's map entry and returns with no effect when there is no
     * context or no entry. Location page types open location settings, or the app details screen
     * when fine location is neither granted nor requestable, then close at once. The denied-camera
     * link opens app details and closes after 100 ms. Every other entry is posted on the event
     * bus. Back, close and cancel then close after the delay; any other page type goes to the
     * presenter for the next page and closes immediately.
     */
    private void performAction(String action) {
        HomesetupActionMapModel map = dialogModel.getActionMap() == null ? null : dialogModel.getActionMap().get(action);
        if (getContext() == null || map == null) return;
        // Both special branches require a non-null action type but then decide by page type,
        // compared case-insensitively.
        if (map.getActionType() != null && (map.getPageType().equalsIgnoreCase(ActionKey.ACTION_TURN_ON_LOCATION.getAction())
                || map.getPageType().equalsIgnoreCase(ActionKey.LOCATION.getAction()))) {
            Intent settingsIntent;
            if (!ImageLoader4.isPermissionGranted(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) && !ImageLoader4.canRequestLocationPermission(getActivity())) {
                settingsIntent = createAppSettingsIntent(getContext());
            } else {
                settingsIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            }
            getContext().startActivity(settingsIntent);
            dismissPlayerAndClose();
        } else if (map.getActionType() != null && map.getPageType().equalsIgnoreCase(ActionKey.CAMERA_PERMISSION_DENIED_LINK.getAction())) {
            getContext().startActivity(createAppSettingsIntent(getContext()));
            dismissWithDelay();
        } else {
            if (map != null && getContext() != null && getContext().getApplicationContext() != null) {
                dispatchAction(map);
                if (map.getPageType().equalsIgnoreCase(ActionKey.ACTION_BACK.getAction())|| map.getPageType().equalsIgnoreCase(ActionKey.CLOSE_BUTTON.getAction()) || map.getPageType().equalsIgnoreCase(ActionKey.ACTION_CANCEL.getAction())) {
                    dismissWithDelay();
                } else {
                    ComponentLocator.fromContext(getContext().getApplicationContext()).inject(this);
                    presenter.displayAndRequestNextPage(map);
                    showSpinnerIfSpeedTestTimeout();
                    dismiss();
                }
            }
        }
    }

    /**
     * A package URI built from this app's package name makes the settings app open this app's
     * details screen.
     */
    private Intent createAppSettingsIntent(Context context) {
        Intent intent = null;
        intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);

        return intent;
    }

    /**
     * Hides the video at once and dismisses 100 ms later on mHandler's thread.
     */
    private void dismissWithDelay() {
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
     * Works like dismissWithDelay but dismisses immediately; used after starting a location
     * settings screen.
     */
    private void dismissPlayerAndClose(){
        if (playerView != null) {
            playerView.setVisibility(View.GONE);
        }
        dismiss();
    }


    private void showSpinnerIfSpeedTestTimeout() {
        // Calling equals on the literal keeps a null page type from throwing.
        if ("fivegHomeSpeedTestTimeoutError".equals(dialogModel.getPageType())) {
            presenter.displayProgressSpinner();
        }
    }

    /**
     * The attributes go into the shared support payload singleton, which onDestroyView clears, so
     * the payload lasts only as long as this dialog's view.
     */
    private void sendAnalyticsData(){
        if (dialogModel != null && dialogModel.getAttributes() != null) {
            HashMap<String, String> analyticsMap = dialogModel.getAttributes();
            SupportPayloadUtils.getInstance().setSupportPayload(analyticsMap);
        }
    }

    /**
     * Back actions are routed through dispatchBackAction. Everything else becomes a
     * DialogActionEvent holding the action's page type, its action type and an empty third value.
     */
    private void dispatchAction(Action action) {

        if (action != null) {

            if (!TextUtils.isEmpty(action.getPageType()) && action.getPageType().equalsIgnoreCase(ActionKey.ACTION_BACK.getAction())) {
                dispatchBackAction(action);
            } else {
                eventBus.post(new DialogActionEvent(action.getPageType(), action.getActionType(), ""));
            }

        }
    }

    /**
     * For the listed signal-test error and never-ask camera pages, the event's second value is the
     * dialog's own page type instead of the action type. For example, a back press on a page of
     * type "fivegHomeSetupSignalTestReceiverError" posts that string in place of the action type.
     */
    private void dispatchBackAction(Action action) {
        if (pageType.equalsIgnoreCase("fivegHomeSetupSignalTestReceiverError") ||
                pageType.equalsIgnoreCase("geminiFivegNeverAskCameraPermission") ||
                pageType.equalsIgnoreCase("geminiFivegNeverAskARCameraPermission") ||
                pageType.equalsIgnoreCase("geminiFivegNeverAskCoverageCameraPermission")||
                pageType.equalsIgnoreCase("fivegHomeSetupSignalTestReceiverRetryError")) {
            eventBus.post(new DialogActionEvent(action.getPageType(), pageType, ""));
        } else {
            eventBus.post(new DialogActionEvent(action.getPageType(), action.getActionType(), ""));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the payload that sendAnalyticsData set when the view was created.
        SupportPayloadUtils.getInstance().clearSupportPayload();
    }

    /**
     * track page view
     */
    protected void trackPageView() {
        // The analytics data is copied into a fresh map and reported under the model's page type;
        // with no model or no analytics data, nothing is reported.
        final Map<String, Object> map = new HashMap<>();
        if (dialogModel != null && dialogModel.getAnalyticsData() != null) {
            map.putAll(dialogModel.getAnalyticsData());
            analyticsUtil.trackPageView(dialogModel.getPageType(), map);
        }
    }

}
