/*
 * Renders one setup page from a parcelled page model: headings and descriptions with inline icons,
 * an instruction list, optional HTML, a video, an optional tooltip overlay, and buttons and links.
 * Taps on these, swipes and permission prompts go through performAction, which looks the action up
 * in the model's button map. initFragment reads the model and then binds and fills the views in a
 * fixed order. onStart shows the overlay and starts the player, onResume rechecks permissions and
 * resumes playback, and onStop unregisters from the event bus and releases the player. Whether the
 * tooltip overlay is visible decides whether playback starts or pauses and whether swipes are
 * acted on.
 */
package com.cybemex.mobilefirst.westworld.views.fragments;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.ImageRequest;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.homesetup.commons.FlexibleDrawerLayout;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.DescMessageWithImage;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.FivegHomeSetupOverview;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.ReceiverMountSteps;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;
import com.cybemex.mobilefirst.homesetup.utils.CommonUtils;
import com.cybemex.mobilefirst.westworld.model.WelcomePageResponseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BaseFragment3;
import unnamed.ClickableTextUtils;
import unnamed.ComponentLocator2;
import unnamed.DeviceUtils6;
import unnamed.EventBus2;
import unnamed.FileLogger2;
import unnamed.FivegHomeSetupTabsFragment;
import unnamed.ImageLoader4;
import unnamed.ImageLoaderProvider;
import unnamed.ImageUtils2;
import unnamed.ImageViewUtils;
import unnamed.InstructionAdapter;
import unnamed.ActionKey;
import unnamed.PlayerConfig;
import unnamed.R;
import unnamed.ResourceUtils;
import unnamed.SupportPayloadUtils;
import unnamed.VideoPlayerManager;

/**
 * Listens for clicks on the two buttons, the transcript link and the video frame, and for drawer
 * events so that opening the navigation drawer pauses the video while this page is visible.
 */
public class MediaTextFragment extends BaseFragment3 implements View.OnClickListener, DrawerLayout.DrawerListener {
    /**
     * Serves both as the log prefix and as the Bundle key for the page model, so newInstance,
     * initFragment and loadFragmentArguments must all use this same key.
     */
    public static String logTag = "MediaTextFragment";
    private InstructionAdapter instructionsAdapter;
    public EventBus2 eventBus;
    public AnalyticsReporter analyticsUtil;
    private RecyclerView mRecyclerView;
    private MFTextView titleTextView;
    private MFTextView videoDescriptionTextView;
    private PlayerView playerView;
    private ImageView infoImage;
    private MFTextView descriptionTextView;
    private MFTextView subDescriptionTextView;
    private ConstraintLayout tooltipOverlay;
    private MFTextView overlayTitle;
    private MFTextView overlayDesc;
    private RoundRectButton overlayButton;
    private ImageView overlayImage;
    private MFTextView subDescriptionWithLinkTextView;
    private MFTextView linksTextView;
    private ConstraintLayout buttonContainer;
    private ImageView bracketImage;
    DrawerLayout mDrawerLayout;
    private RoundRectButton secondaryButton;
    private boolean actionInProgress = false;
    private MFTextView transcriptTextView;
    private FrameLayout framePlayer;
    private ConstraintLayout contentLayout;
    private RelativeLayout relativeLayout;
    private ImageView moreInfoIcon;
    private MFTextView moreInfoMessage;
    /**
     * Separator appended after labels and around icons; an ImageSpan is laid over one of these
     * single-space characters, so the space is also the character each icon replaces.
     */
    private final String SPACE = " ";
    /**
     * Starts at 1, so the first time GPS is found off checkPermissions sends LOCATION_PERMISSION
     * and raises this to 2; every later time it sends LOCATION_PERMISSION_DENIED instead, for the
     * life of this fragment instance.
     */
    private int locationPromptCount = 1;
    private String pageType = "";
    private RoundRectButton primaryButton;
    private MFWebView descriptionWebView;
    /**
     * Created without a Looper argument, so it posts to the thread that constructs the fragment;
     * onPermissionSet uses it for its delayed recheck.
     */
    final Handler handler = new Handler();

    private WelcomePageResponseModel pageModel;
    /**
     * Filled by loadScreenHeading during initFragment and pushed to the activity header by
     * setHeaderPart on each onResume; stays empty when the model has no overview.
     */
    private String screenHeading = "";

    /**
     * Receives this page's navigation requests: next page with or without spinner, support panel,
     * exception handling and response publishing.
     */
    public WelcomeHomesetupPresenter presenter;

    /**
     * Stores the model under the logTag key so that initFragment and loadFragmentArguments can
     * read it back with getParcelable.
     */
    public static MediaTextFragment newInstance(WelcomePageResponseModel pageModel) {
        Bundle args = new Bundle();
        args.putParcelable(logTag, pageModel);
        MediaTextFragment fragment = new MediaTextFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FileLogger2.debug("5GHome", logTag + "onViewCreated");
        if (eventBus != null && !eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        if (getActivity() != null && getActivity() instanceof HeaderSetter) {
            ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(false);
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // Reads the model that newInstance stored; getArguments() must be non-null at this point.
        pageModel = (WelcomePageResponseModel) getArguments().getParcelable(logTag);
        if (pageModel == null) {
            loadFragmentArguments();
        }
        FileLogger2.debug("5GHome", logTag + "initFragment " + getUserVisibleHint() + "   " + pageType);
        bindViews(view);
        setupInstructions();
        setupOverviewViews();
        loadScreenHeading();
        applyButtonColors(pageModel);
        setupTranscriptLink();

        if (getUserVisibleHint()) {
            checkPermissions();
        }
        onFragmentInitialized();
        framePlayer.setOnClickListener(this);
    }

    /**
     * Applies colours from the overview to the secondary button only, and each value must be a
     * string Color.parseColor accepts, such as "#RRGGBB", or it throws IllegalArgumentException.
     * The background colour goes to the default, normal, current and highlight states, so the
     * button looks the same pressed and unpressed.
     */
    private void applyButtonColors(WelcomePageResponseModel pageModel) {
        if (pageModel == null || pageModel.getHomeSetupOverview() == null) {
            return;
        }
        if (pageModel.getHomeSetupOverview().getSecondaryButtonBackgroundColor() != null) {
            secondaryButton.setDefaultBackgroundColor(Color.parseColor(pageModel.getHomeSetupOverview().getSecondaryButtonBackgroundColor()));
            secondaryButton.setBackgroundColorNormal(Color.parseColor(pageModel.getHomeSetupOverview().getSecondaryButtonBackgroundColor()));
            secondaryButton.setBackgroundColor(Color.parseColor(pageModel.getHomeSetupOverview().getSecondaryButtonBackgroundColor()));
            secondaryButton.setBackgroundColorHighlight(Color.parseColor(pageModel.getHomeSetupOverview().getSecondaryButtonBackgroundColor()));
        }
        if (pageModel.getHomeSetupOverview().getSecondaryButtonBorderColor() != null) {
            secondaryButton.setDefaultBorderColor(Color.parseColor(pageModel.getHomeSetupOverview().getSecondaryButtonBorderColor()));
        }
        if (pageModel.getHomeSetupOverview().getSecondaryButtonTextColor() != null) {
            secondaryButton.setTextColorHighlight(Color.parseColor(pageModel.getHomeSetupOverview().getSecondaryButtonTextColor()));
            secondaryButton.setTextColorNormal(Color.parseColor(pageModel.getHomeSetupOverview().getSecondaryButtonTextColor()));
        }
    }

    /**
     * Does nothing unless the model carries a tooltip overlay. Otherwise it dims the player, the
     * button row and the content to 10% opacity and makes the primary button and transcript link
     * unclickable; the overlay button's listener in setupOverlayButton undoes each of these.
     * onStart calls this before initVideoPlayer, so the player sees the overlay visible and pauses
     * instead of starting.
     */
    private void showOverlay(WelcomePageResponseModel pageModel) {
        if (pageModel == null || pageModel.getHomeSetupOverview() == null || pageModel.getHomeSetupOverview().getToolTipOverlay() == null) {
            return;
        }

        tooltipOverlay.setVisibility(View.VISIBLE);
        framePlayer.setAlpha(0.1f);
        buttonContainer.setAlpha(0.1f);
        contentLayout.setAlpha(0.1f);

        overlayTitle.setText(pageModel.getHomeSetupOverview().getToolTipOverlay().getTitle());


        primaryButton.setClickable(false);
        transcriptTextView.setClickable(false);


        setDescriptionText(pageModel.getHomeSetupOverview().getToolTipOverlay().getDescMessageWithImages(), overlayDesc);

        // The overlay button is configured from the PRIMARY_BUTTON entry of the overlay's own
        // button map, not from the page's main button map.
        if (pageModel.getHomeSetupOverview().getToolTipOverlay().getButtonMap() != null) {
            setupOverlayButton(pageModel.getHomeSetupOverview().getToolTipOverlay().getButtonMap().get(ActionKey.PRIMARY_BUTTON.getAction()));
        }
    }

    /**
     * The click handler hides the overlay, restores full opacity on the three dimmed areas, makes
     * the primary button and transcript link clickable again and then starts the player. It checks
     * the PRIMARY_BUTTON entry again through the pageModel field rather than through the
     * parameter.
     */
    private void setupOverlayButton(final HomesetupActionMapModel model) {
        overlayButton.setText(model.getTitle());
        overlayButton.setButtonState(1);
        overlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageModel.getHomeSetupOverview().getToolTipOverlay().getButtonMap().get(ActionKey.PRIMARY_BUTTON.getAction()) != null) {
                    tooltipOverlay.setVisibility(View.GONE);
                    framePlayer.setAlpha(1.0f);
                    contentLayout.setAlpha(1.0f);
                    buttonContainer.setAlpha(1.0f);
                    primaryButton.setClickable(true);

                    transcriptTextView.setClickable(true);

                    VideoPlayerManager.getInstance().startPlayer();
                }
            }
        });
    }


    /**
     * Returns early, leaving the list's visibility as the layout set it, when the overview is
     * missing or the instruction list is null or empty. Otherwise it shows the list with a
     * vertical, non-reversed LinearLayoutManager, and the adapter also receives the presenter.
     */
    private void setupInstructions() {
        if (pageModel.getHomeSetupOverview() == null || pageModel.getHomeSetupOverview().getInstructions() == null || pageModel.getHomeSetupOverview().getInstructions().size() <= 0) {
            return;
        }
        mRecyclerView.setVisibility(View.VISIBLE);
        instructionsAdapter = new InstructionAdapter(getContext(), pageModel.getHomeSetupOverview().getInstructions(), presenter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(instructionsAdapter);
    }


    /**
     * Each piece has a rich and a plain variant: headings with images take precedence over the
     * plain description heading, and descriptions with images take precedence over the plain
     * description and sub-description. The more-info block is shown or hidden according to whether
     * the model has it. All of this is skipped when the overview is null.
     */
    private void setupOverviewViews() {


        FivegHomeSetupOverview overview = pageModel.getHomeSetupOverview();
        if (overview != null) {

            // setupButtons also sets up the links line and the description-with-link text, so all
            // button-map-driven views are filled here before the text sections.
            setupButtons(pageModel.getHomeSetupOverview().getButtonMap());

            if (overview.getDescHeadingWithImages() != null) {

                titleTextView.setVisibility(View.VISIBLE);

                setupMountStepsText();

            } else {
                setupDescriptionHeading();
            }


            if (overview.getDescMessageWithImages() != null) {
                descriptionTextView.setVisibility(View.VISIBLE);
                setDescriptionText(pageModel.getHomeSetupOverview().getDescMessageWithImages(), descriptionTextView);

            } else {
                setupDescription();
            }


            if (overview.getMoreInfo() != null) {
                relativeLayout.setVisibility(View.VISIBLE);
                setupMoreInfo(pageModel.getHomeSetupOverview().getMoreInfo());
            } else {
                relativeLayout.setVisibility(View.GONE);
            }

            loadDescriptionHtml();
            setupBracketImage();
        }

    }

    /**
     * loadIconImage may hide the view again if the name matches neither a local resource nor the
     * image type it can load from a URL.
     */
    private void setupBracketImage() {
        if (pageModel.getHomeSetupOverview().getCenterImage() != null) {
            bracketImage.setVisibility(View.VISIBLE);
            loadIconImage(pageModel.getHomeSetupOverview().getCenterImage(), bracketImage);
        }
    }


    @Override
    public String getParentPageType() {
        String parentpageType = "";
        if (pageModel != null && pageModel.getPageInfo() != null) {
            parentpageType = pageModel.getPageInfo().getParentPageType();
        }
        if (TextUtils.isEmpty(parentpageType)) {
            if (pageModel != null && pageModel.getHomeSetupOverview() != null) {
                parentpageType = pageModel.getHomeSetupOverview().getParentPageType();
            }
        }
        return parentpageType;
    }

    @Override
    public void sendSupportPayload() {
        if (pageModel != null && pageModel.getHomeSetupOverview() != null) {
            if (pageModel.getHomeSetupOverview().getSupportPayload() != null) {
                HashMap<String, String> supportPayload = pageModel.getHomeSetupOverview().getSupportPayload();
                SupportPayloadUtils.getInstance().setSupportPayload(supportPayload);
            }
        }
    }

    /**
     * A non-zero id from ResourceUtils means the name matched a bundled resource, which is used
     * directly. Otherwise, when getMFImageType returns 1001, a URL is built with zero width and
     * height and loaded into the view; any other result hides the view.
     */
    private void loadIconImage(String resName, ImageView imageView) {

        int resId = ResourceUtils.getResourceId(getContext(), resName);
        if (resId != 0) {
            imageView.setImageResource(resId);
        } else {
            if (ImageViewUtils.getMFImageType(resName) == 1001) {
                String url = ImageUtils2.buildImageUrl(resName, 0, 0);
                ImageViewUtils.loadImageInFragment(imageView, url);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The HTML is loaded with a null base URL and a null history URL, declared as text/html in
     * utf-8, and the web view is shown only when the overview has HTML.
     */
    private void loadDescriptionHtml() {
        if (pageModel.getHomeSetupOverview().getDescriptionHtml() != null) { //setup the html
            descriptionWebView.setVisibility(View.VISIBLE);
            descriptionWebView.loadDataWithBaseURL(null, pageModel.getHomeSetupOverview().getDescriptionHtml(), "text/html", "utf-8", null);
        }
    }


    /**
     * Besides finding views, this already reads the video title from the overview, so the model
     * and its overview must be non-null at this point. A transparent shutter keeps ExoPlayer from
     * painting its default shutter colour over the layout before the first frame.
     */
    private void bindViews(View view) {
        playerView = view.findViewById(R.id.westworld_exoplayer);
        playerView.setShutterBackgroundColor(Color.TRANSPARENT);

        infoImage = view.findViewById(R.id.imageViewInfo);

        titleTextView = view.findViewById(R.id.westworld_tvtitle);
        transcriptTextView = (MFTextView) view.findViewById(R.id.textViewVideoTranscript);
        descriptionTextView = view.findViewById(R.id.westworld_tvdesc);
        subDescriptionTextView = view.findViewById(R.id.westworld_tvsubdesc);
        mRecyclerView = view.findViewById(R.id.recyclerView_instruciton_landing);
        mRecyclerView.setHasFixedSize(true);

        subDescriptionWithLinkTextView = view.findViewById(R.id.westworld_tvsubdescwithlink);

        secondaryButton = view.findViewById(R.id.btn_left);
        primaryButton = view.findViewById(R.id.btn_right);
        videoDescriptionTextView = view.findViewById(R.id.textview_video_description);
        relativeLayout = view.findViewById(R.id.moreInfoLayout);
        moreInfoIcon = view.findViewById(R.id.moreInfoIcon);
        moreInfoMessage = view.findViewById(R.id.moreInfoMessage);
        descriptionWebView = view.findViewById(R.id.textViewDialogDescWebView);

        videoDescriptionTextView.setText(pageModel.getHomeSetupOverview().getVideoTitle());
        linksTextView = view.findViewById(R.id.westworld_links);
        bracketImage = view.findViewById(R.id.bracketImage);
        buttonContainer = view.findViewById(R.id.buttonconstrain);
        tooltipOverlay = view.findViewById(R.id.tooltip_overlay);
        overlayTitle = view.findViewById(R.id.overlay_title);
        overlayDesc = view.findViewById(R.id.overlay_desc);
        overlayButton = view.findViewById(R.id.overlay_btn);
        overlayImage = view.findViewById(R.id.overlay_image);
        framePlayer = view.findViewById(R.id.frame_player);
        contentLayout = view.findViewById(R.id.constraintLayout);


        // The overlay always starts hidden; only showOverlay, called from onStart, makes it
        // visible.
        tooltipOverlay.setVisibility(View.GONE);


        // The host activity must be an AppCompatActivity or this cast throws ClassCastException.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        // The toolbar icon is looked up by the resource name "toolbar_Icon1" in the activity's
        // package and wired only when the overview has a right-panel link; if the activity has no
        // such view, nothing is attached.
        if (pageModel.getHomeSetupOverview().getRightPanelButtonLink() != null) {
            int resID = getResources().getIdentifier("toolbar_Icon1", "id", getActivity().getPackageName());
            if (getActivity().findViewById(resID) != null) {
                getActivity().findViewById(resID).setOnClickListener(v -> onToolbarIconClick(v));
            }
        }

        setupDrawerListener();

    }

    /**
     * Pauses the video before asking the presenter for the page behind the right-panel link.
     */
    private void onToolbarIconClick(View v) {
        VideoPlayerManager.getInstance().pausePlayer();
        presenter.displayAndRequestNextPage(pageModel.getHomeSetupOverview().getRightPanelButtonLink());
    }


    /**
     * Shows the transcript link only when the TRANSCRIPT_INFO entry exists and has a non-empty
     * title. The underline span covers the whole title, from 0 to its length, and a click is
     * handled in onClick.
     */
    private void setupTranscriptLink() {
        if (pageModel.getHomeSetupOverview() != null) {
            HomesetupActionMapModel homesetupActionMapModel = pageModel.getHomeSetupOverview().getButtonMap().get(ActionKey.TRANSCRIPT_INFO.getAction());
            if (homesetupActionMapModel == null || TextUtils.isEmpty(homesetupActionMapModel.getTitle())) {
                transcriptTextView.setVisibility(View.GONE);
            } else {
                transcriptTextView.setVisibility(View.VISIBLE);
                String linkText = homesetupActionMapModel.getTitle();
                SpannableString spanString = new SpannableString(linkText);
                spanString.setSpan(new UnderlineSpan(), 0, linkText.length(), 0);
                transcriptTextView.setText(spanString);
                transcriptTextView.setOnClickListener(this);
            }
        }
    }


    /**
     * Leaves the player untouched when there is no overview or no video URL. The config copies the
     * URL, loop count, looping flag and controls flag from the overview, and the overlay decides
     * whether the new player starts or stays paused.
     */
    private void initVideoPlayer() {
        if (pageModel == null || pageModel.getHomeSetupOverview() == null) {
            return;
        }
        String url = pageModel.getHomeSetupOverview().getVideoUrl();
        if (url == null) {
            return;
        }
        boolean showControls = pageModel.getHomeSetupOverview().getShowControls();
        boolean isLooping = pageModel.getHomeSetupOverview().isLooping();

        PlayerConfig config = new PlayerConfig();
        config.setVideoUrl(url);

        config.setLoopCount(pageModel.getHomeSetupOverview().getLoopCount());
        config.setLooping(isLooping);
        config.setShowControls(showControls);

        VideoPlayerManager.getInstance().initialize(getContext(), playerView, config);

        if (tooltipOverlay != null && tooltipOverlay.getVisibility() == View.VISIBLE) {
            VideoPlayerManager.getInstance().pausePlayer();
        } else {
            VideoPlayerManager.getInstance().startPlayer();
        }

        // With an auto-delay, repeat is turned off so playback can reach STATE_ENDED. The listener
        // then unlocks the primary button, so the button becomes usable either when the video ends
        // or when the timer posted in setupButtons fires, whichever comes first. All the other
        // listener callbacks do nothing.
        if (hasAutoDelay()) {
            playerView.getPlayer().setRepeatMode(Player.REPEAT_MODE_OFF);
            playerView.getPlayer().addListener(new com.google.android.exoplayer2.Player.EventListener() {
                @Override
                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                }

                @Override
                public void onLoadingChanged(boolean isLoading) {

                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    if (playbackState == Player.STATE_ENDED) {
                        enablePrimaryButton();

                    }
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
            });
        }


        FileLogger2.debug("5GHome", logTag + "Video init completed");
    }


    /**
     * Volley treats a maximum width and height of 0 as no scaling limit, so the image is decoded
     * at full size as ARGB_8888. The retry policy gives a 15000 ms timeout and one retry; with
     * backoff multiplier 1.0 the retry's timeout grows by 15000 × 1.0 to 30000 ms. Failures are
     * only printed.
     */
    private void loadImageFromUrl(String imageUrl) {

        ImageRequest imageRequest = new ImageRequest(imageUrl, response -> setInfoBitmap(response),
                0, 0, Bitmap.Config.ARGB_8888, error -> error.printStackTrace());
        imageRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        ImageLoaderProvider.getInstance(getContext()).addToRequestQueue(imageRequest);
    }

    /**
     * Volley delivers the decoded bitmap on the main thread, where the view can be updated
     * directly.
     */
    private void setInfoBitmap(Bitmap response) {
        infoImage.setImageBitmap(response);
    }


    /**
     * Any non-empty string event starts or pauses playback by the same overlay rule used in
     * onResume; null or empty events are only logged.
     */
    public void onEventMainThread(String event) {
        FileLogger2.debug("5GHome", logTag + "Got the event as " + event);
        if (!TextUtils.isEmpty(event)) {
            if (tooltipOverlay != null && tooltipOverlay.getVisibility() == View.VISIBLE) {
                VideoPlayerManager.getInstance().pausePlayer();
            } else {
                VideoPlayerManager.getInstance().startPlayer();
            }
        }

    }


    /**
     * The activity must implement HeaderSetter for these casts. The tablet drawer id is tried
     * first, and the home drawer id is used when that view is absent; this fragment is added as a
     * drawer listener only when one of them is found.
     */
    private void setupDrawerListener() {
        if (getActivity() == null)
            return;
        if (getActivity().findViewById(((HeaderSetter) getActivity()).getTabletdrawerLayoutId()) != null) {
            mDrawerLayout = (FlexibleDrawerLayout) getActivity().findViewById(((HeaderSetter) getActivity()).getTabletdrawerLayoutId());
        } else {
            mDrawerLayout = (com.cybemex.android.component.ui.DrawerLayout) getActivity().findViewById(((HeaderSetter) getActivity()).getActivityhomedrawerLayoutId());
        }
        if (mDrawerLayout != null) {
            mDrawerLayout.addDrawerListener(this);
        }
    }


    /**
     * Fallback used when there is no description with images. The description and the
     * sub-description are each shown only when their text is non-null.
     */
    private void setupDescription() {
        if (pageModel != null) {
            if (pageModel.getHomeSetupOverview().getDescription() != null) {
                descriptionTextView.setVisibility(View.VISIBLE);
                descriptionTextView.setText(pageModel.getHomeSetupOverview().getDescription());
            }
            if (pageModel.getHomeSetupOverview().getSubDescription() != null) {

                subDescriptionTextView.setVisibility(View.VISIBLE);
                subDescriptionTextView.setText(pageModel.getHomeSetupOverview().getSubDescription());
            }
        }
    }

    /**
     * Plain-heading fallback used when the overview has no heading with images; the title keeps
     * its layout default when there is no heading either.
     */
    private void setupDescriptionHeading() {
        if (pageModel != null && pageModel.getHomeSetupOverview().getDescriptionHeading() != null) {
            titleTextView.setText(pageModel.getHomeSetupOverview().getDescriptionHeading());
        }
    }

    /**
     * Builds the title from mount steps. When getIdentifier is called with a null type and
     * package, the name must be a full package:type/entry name, which is why the drawable prefix
     * is joined to the image name. For a text-first step the icon covers the space just appended
     * after the label: a step with label "Tap" and an icon gives "Tap" plus the icon plus a space.
     * For an image-first step the icon span is set on range 0 to 1 of the builder before the label
     * and a space are appended.
     */
    private void setupMountStepsText() {
        List<ReceiverMountSteps> list = pageModel.getHomeSetupOverview().getDescHeadingWithImages();
        SpannableStringBuilder sb = new SpannableStringBuilder();
        for (int i = 0; i < list.size(); i++) {
            ReceiverMountSteps mountStep = list.get(i);
            if (!mountStep.isImageFirst()) {
                sb.append(mountStep.getLabel());
                sb.append(SPACE);
                if (!TextUtils.isEmpty(mountStep.getImage())) {
                    int id = getResources().getIdentifier(ImageLoader4.getDrawablePrefix(getContext()) + mountStep.getImage(), null, null);
                    Drawable myDrawable = getResources().getDrawable(id);
                    myDrawable.setBounds(0, 0, myDrawable.getIntrinsicWidth(), myDrawable.getIntrinsicHeight());
                    ImageSpan imageSpan = new ImageSpan(myDrawable, ImageSpan.ALIGN_BASELINE);
                    sb.setSpan(imageSpan, sb.length() - 1, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sb.append(SPACE);
                }
            } else {

                if (!TextUtils.isEmpty(mountStep.getImage())) {
                    int id = getResources().getIdentifier(ImageLoader4.getDrawablePrefix(getContext()) + mountStep.getImage(), null, null);
                    Drawable myDrawable = getResources().getDrawable(id);
                    myDrawable.setBounds(0, 0, myDrawable.getIntrinsicWidth(), myDrawable.getIntrinsicHeight());
                    ImageSpan imageSpan = new ImageSpan(myDrawable, ImageSpan.ALIGN_BASELINE);
                    sb.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                sb.append(mountStep.getLabel());
                sb.append(SPACE);
            }
        }
        titleTextView.setText(sb);

    }

    /**
     * A null list leaves the target view untouched; otherwise each entry is appended in order
     * through appendMessage, and the built text is set only when the target view is non-null.
     */
    private void setDescriptionText(List<DescMessageWithImage> descList, MFTextView tvDesc) {

        if (descList == null) return;
        SpannableStringBuilder sb = new SpannableStringBuilder();

        for (int i = 0; i < descList.size(); i++) {

            appendMessage(descList, sb, i);
        }
        if (tvDesc != null)
            tvDesc.setText(sb);
    }

    /**
     * Text-first entries: the text, a space, then, if the icon name resolves to a non-zero id, one
     * more space covered by the icon and a trailing space. For example "Press" with a resolved
     * icon becomes "Press", a space, the icon and a space. Image-first entries: a leading space,
     * which the icon covers when it resolves, then a space and the text. An icon that does not
     * resolve to a resource is skipped, and the text and its separator are kept.
     */
    private void appendMessage(List<DescMessageWithImage> descList, SpannableStringBuilder sb, int i) {
        DescMessageWithImage descMsg = descList.get(i);
        if (!descMsg.getImageFirst()) {
            sb.append(descMsg.getText());
            sb.append(SPACE);
            if (descMsg.getIcon() != null && !TextUtils.isEmpty(descMsg.getIcon())) {
                int id = getResources().getIdentifier(ImageLoader4.getDrawablePrefix(getContext()) + descMsg.getIcon(), null, null);
                if (id != 0) {
                    Drawable myDrawable = getResources().getDrawable(id);
                    myDrawable.setBounds(0, 0, myDrawable.getIntrinsicWidth(), myDrawable.getIntrinsicHeight());
                    sb.append(SPACE);
                    ImageSpan imageSpan = new ImageSpan(myDrawable, ImageSpan.ALIGN_BASELINE);
                    sb.setSpan(imageSpan, sb.length() - 1, sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    sb.append(SPACE);
                }
            }
        } else {
            sb.append(SPACE);
            if (descMsg.getIcon() != null && !TextUtils.isEmpty(descMsg.getIcon())) {
                int id = getResources().getIdentifier(ImageLoader4.getDrawablePrefix(getContext()) + descMsg.getIcon(), null, null);
                if (id != 0) {
                    Drawable myDrawable = getResources().getDrawable(id);
                    myDrawable.setBounds(0, 0, myDrawable.getIntrinsicWidth(), myDrawable.getIntrinsicHeight());
                    ImageSpan imageSpan = new ImageSpan(myDrawable, ImageSpan.ALIGN_BASELINE);
                    sb.setSpan(imageSpan, sb.length() - 1, sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    sb.append(SPACE);
                }
            }
            sb.append(descMsg.getText());
        }
    }


    /**
     * Does nothing when the map is null. The delay value is in seconds: "5" posts
     * enablePrimaryButton after 5 × 1000 = 5000 ms. setButtonState(2) on the secondary button is
     * applied whenever a primary entry exists, and the secondary block further down overwrites it
     * with setButtonState(1) when the map also has a secondary entry.
     */
    private void setupButtons(Map<String, HomesetupActionMapModel> buttonMap) {
        if (buttonMap == null) {
            return;
        }
        if (buttonMap.containsKey(ActionKey.PRIMARY_BUTTON.getAction())) {
            primaryButton.setVisibility(View.VISIBLE);
            if (hasAutoDelay()) {
                primaryButton.setActiveDisable(true);
                primaryButton.setEnabled(false);
                primaryButton.setClickable(false);
                primaryButton.postDelayed(() -> enablePrimaryButton(), Integer.parseInt(pageModel.getHomeSetupOverview().getPrimaryButtonEnableDelayTime()) * 1000);

            }
            primaryButton.setText(buttonMap.get(ActionKey.PRIMARY_BUTTON.getAction()).getTitle());
            primaryButton.setOnClickListener(this);
            secondaryButton.setButtonState(2);
        } else {
            primaryButton.setVisibility(View.GONE);
        }

        // The links line shows the title prefix followed by a clickable title; when a postfix
        // exists, setLinkText builds prefix, link and postfix together instead. Both variants send
        // LINKS_BUTTON with the spinner.
        if (buttonMap.containsKey(ActionKey.LINKS_BUTTON.getAction())) {
            HomesetupActionMapModel model = buttonMap.get(ActionKey.LINKS_BUTTON.getAction());
            linksTextView.setTextWithVisibility(model.getTitlePrefix());
            linksTextView.setVisibility(View.VISIBLE);

            if (model.getTitlePostfix() == null) {
                ClickableTextUtils.appendLink(linksTextView, model.getTitle(),
                        Color.BLACK,
                        new ClickableTextUtils.LinkClickListener() {
                            @Override
                            public void onClick() {
                                performAction(ActionKey.LINKS_BUTTON.getAction(), true);
                            }

                        });
            } else {
                ClickableTextUtils.setLinkText(model.getTitlePrefix(), model.getTitle(), model.getTitlePostfix(), Color.BLACK,
                        linksTextView, new ClickableTextUtils.LinkClickListener() {
                            @Override
                            public void onClick() {
                                performAction(ActionKey.LINKS_BUTTON.getAction(), true);
                            }
                        });
            }
        } else {
            linksTextView.setVisibility(View.GONE);
        }

        setupDescWithLink(buttonMap);

        if (buttonMap.containsKey(ActionKey.SECONDARY_BUTTON.getAction())) {
            secondaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setText(buttonMap.get(ActionKey.SECONDARY_BUTTON.getAction()).getTitle());
            secondaryButton.setOnClickListener(this);
            secondaryButton.setButtonState(1);

        } else {
            secondaryButton.setVisibility(View.GONE);
        }

    }

    /**
     * Null, empty, whitespace-only and exactly "0" mean no delay; any other value, such as "3",
     * counts as a delay and is later parsed as whole seconds.
     */
    private boolean hasAutoDelay() {
        String delay = pageModel.getHomeSetupOverview().getPrimaryButtonEnableDelayTime();
        return (delay != null && !delay.trim().isEmpty() && !delay.equals("0"));
    }

    /**
     * Called both by the delay timer and by the player's STATE_ENDED callback; it also sets the
     * button to pressed.
     */
    private void enablePrimaryButton() {
        primaryButton.setPressed(true);
        primaryButton.setEnabled(true);
        primaryButton.setClickable(true);
    }

    /**
     * Shows the title prefix and then appends the title as a black clickable link that sends
     * DESC_WITH_LINK with the spinner; without that key the view is hidden.
     */
    private void setupDescWithLink(Map<String, HomesetupActionMapModel> actionMap) {
        if (actionMap.containsKey(ActionKey.DESC_WITH_LINK.getAction())) {
            final HomesetupActionMapModel model = actionMap.get(ActionKey.DESC_WITH_LINK.getAction());
            subDescriptionWithLinkTextView.setVisibility(View.VISIBLE);
            subDescriptionWithLinkTextView.setText(model.getTitlePrefix());
            ClickableTextUtils.appendLink(subDescriptionWithLinkTextView, model.getTitle(),
                    Color.BLACK,
                    new ClickableTextUtils.LinkClickListener() {
                        @Override
                        public void onClick() {
                            performAction(ActionKey.DESC_WITH_LINK.getAction(), true);
                        }

                    });

        } else {
            subDescriptionWithLinkTextView.setVisibility(View.GONE);
        }
    }

    /**
     * The text colour is passed straight to Color.parseColor. The icon is shown only when its name
     * matches a resource; otherwise the icon keeps its layout state.
     */
    private void setupMoreInfo(ReceiverMountSteps moreInfo) {
        if (moreInfo != null) {
            moreInfoMessage.setText(moreInfo.getLabel());
            moreInfoMessage.setTextColor(Color.parseColor(moreInfo.getTextColor()));

            int id = ResourceUtils.getResourceId(getContext(), moreInfo.getImage());
            if (id != 0) {
                moreInfoIcon.setImageResource(id);
                moreInfoIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * count is the back-stack size minus one, so 3 entries give 2 and the top entry is popped
     * immediately, while 1 entry gives 0 and the base onBackPressed handles it. The base handler
     * is also used whenever FivegHomeSetupTabsFragment.isInstanceAvailable() returns non-null.
     */
    private void handleBack() {


        int count = getFragmentManager().getBackStackEntryCount() - 1;


        if (FivegHomeSetupTabsFragment.isInstanceAvailable() != null || (count <= 0)) {

            super.onBackPressed();
        } else {

            if (getActivity() != null) {
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        FileLogger2.debug("5GHome", logTag + "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus != null && eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        FileLogger2.debug("5GHome", logTag + "onStop");
        VideoPlayerManager.getInstance().release();


        if (tooltipOverlay != null && tooltipOverlay.getVisibility() == View.VISIBLE) {
            tooltipOverlay.setVisibility(View.GONE);
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        FileLogger2.debug("5GHome", logTag + "onResume " + getUserVisibleHint());
        checkPermissions();
        if (tooltipOverlay != null && tooltipOverlay.getVisibility() == View.VISIBLE) {
            VideoPlayerManager.getInstance().pausePlayer();
        } else {
            VideoPlayerManager.getInstance().startPlayer();
        }
        setHeaderPart();
    }

    /**
     * Does nothing for pages that need neither Bluetooth nor location. Otherwise it handles at
     * most one problem per call, in this order: coarse-location permission (only when it can still
     * be requested), then Bluetooth off, then GPS off. Example: with permission granted but
     * Bluetooth and GPS both off, only BLE_PERMISSION is sent; onPermissionSet's delayed recheck
     * then reaches the GPS step.
     */
    private void checkPermissions() {
        if (!ImageLoader4.needsBluetoothAndLocation(pageModel)) {
            return;
        }
        FileLogger2.debug("5GHome", logTag + "checkPermissions");
        if (!ImageLoader4.isPermissionGranted(getActivity(), "android.permission.ACCESS_COARSE_LOCATION") && ImageLoader4.canRequestPermission(getActivity())) {
            final String[] PERMISSIONS_LOCATION = {
                    "android.permission.ACCESS_COARSE_LOCATION"};
            ImageLoader4.requestPermissions(getActivity(), PERMISSIONS_LOCATION, this);

        } else if (!DeviceUtils6.isBluetoothEnabled()) {
            FileLogger2.debug("5GHome", logTag + "BT Need to be ON");
            performAction(ActionKey.BLE_PERMISSION.getAction(), false);

        } else if (!DeviceUtils6.isGpsEnabled(getActivity())) {
            FileLogger2.debug("5GHome", logTag + "Location Need to be ON");

            if (locationPromptCount == 1) {
                locationPromptCount++;
                performAction(ActionKey.LOCATION_PERMISSION.getAction(), false);
            } else {
                performAction(ActionKey.LOCATION_PERMISSION_DENIED.getAction(), false);
            }
        }
    }

    /**
     * Waits 1500 ms, then runs checkPermissions again only if Bluetooth and location are still not
     * both enabled, so the user is walked through the remaining prompts one at a time.
     */
    @Override
    public void onPermissionSet(String permission) {
        FileLogger2.debug("5GHome", logTag + " onPermissionSet ");

        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (!ImageLoader4.isBluetoothAndLocationEnabled(getActivity())) {
                    checkPermissions();
                }

            }
        }, 1500);
    }

    @Override
    public HashMap<String, String> getSupportPayload() {
        if (pageModel != null && pageModel.getHomeSetupOverview() != null) {
            if (pageModel.getHomeSetupOverview().getSupportPayload() != null) {
                return pageModel.getHomeSetupOverview().getSupportPayload();
            }
        }
        return null;
    }


    @Override
    public void onBaseResume() {
        FileLogger2.debug("5GHome", logTag + "baseResumeFragment");
    }

    @Override
    public void onBasePause() {
        FileLogger2.debug("5GHome", logTag + "basePauseFragment ");
    }


    /**
     * Requires a host that implements HeaderSetter; an empty heading is passed through unchanged.
     */
    private void setHeaderPart() {
        FileLogger2.debug("5GHome", logTag + "setHeaderPart " + screenHeading);
        if (pageModel != null && getActivity() instanceof HeaderSetter) {
            ((HeaderSetter) getActivity()).setHeaderName(screenHeading);
        }
    }

    /**
     * Leaves the screen heading as "" when there is no overview.
     */
    private void loadScreenHeading() {
        if (pageModel != null && pageModel.getHomeSetupOverview() != null) {

            screenHeading = pageModel.getHomeSetupOverview().getScreenHeading();
        }
    }


    @Override
    public int getLayout() {
        return R.layout.westworld_overview_page;
    }

    @Override
    public String getPageType() {
        return pageModel.getPageType();
    }

    @Override
    public void onSwipeLeft() {

        if ((tooltipOverlay == null || tooltipOverlay.getVisibility() != View.VISIBLE) && isSwipeEnabled()) {
            performAction(ActionKey.SWIPE_LEFT.getAction(), true);
        }
    }

    @Override
    public void onSwipeRight() {

        if ((tooltipOverlay == null || tooltipOverlay.getVisibility() != View.VISIBLE) && isSwipeEnabled()) {
            performAction(ActionKey.SWIPE_RIGHT.getAction(), true);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == primaryButton.getId()) {
            if (ImageLoader4.needsCameraPermission(pageModel) && !ImageLoader4.isPermissionGranted(getActivity(), "android.permission.CAMERA")) {

                FileLogger2.debug("5GHome", logTag + " Permission denied ");
                performAction(ActionKey.CAMERA_PERMISSION_DENIED_LINK.getAction(), true);
            } else if (ImageLoader4.needsBluetoothAndLocation(pageModel)) {
                if (ImageLoader4.isBluetoothAndLocationEnabled(getActivity())) {
                    performAction(ActionKey.PRIMARY_BUTTON.getAction(), true);
                } else {
                    checkPermissions();
                }
            } else {
                performAction(ActionKey.PRIMARY_BUTTON.getAction(), true);
            }


        } else if (view.getId() == secondaryButton.getId()) {
            performAction(ActionKey.SECONDARY_BUTTON.getAction(), true);
        } else if (view.getId() == transcriptTextView.getId()) {
            performAction(ActionKey.TRANSCRIPT_INFO.getAction(), true);
        } else if (view.getId() == framePlayer.getId()) {
            VideoPlayerManager.getInstance().resumePlayer();
        }

    }


    @Override
    public void injectFragment() {
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
    }

    /**
     * A key missing from the button map does nothing. Otherwise the first matching case wins: a
     * page type equal to ACTION_BACK's action string goes back, an action type of "openPanel" (any
     * case) opens support, and anything else pauses the video, swaps the navigation fragment for
     * "myFeed" targets and requests the next page. Permission prompts pass isSpinnerNeeded as
     * false.
     */
    private void performAction(String actionKey, boolean isSpinnerNeeded) {
        HomesetupActionMapModel action = pageModel.getHomeSetupOverview().getButtonMap().get(actionKey);
        if (action != null) {
            if (action.getPageType().equalsIgnoreCase(ActionKey.ACTION_BACK.getAction())) {
                handleBack();
            } else if (action.getActionType().equalsIgnoreCase("openPanel")) {
                presenter.openSupport(action);
            } else {
                VideoPlayerManager.getInstance().pausePlayer();
                replaceFeedFragment(action);
                presenter.getNextPageWithSpinner(action, getOnActionSuccessCallback(), getOnActionExceptionCallback(), isSpinnerNeeded);
            }
        }
    }

    /**
     * Reacts only to the page type "myFeed", in any case, and only while attached to an activity,
     * which must implement HeaderSetter.
     */
    private void replaceFeedFragment(Action action) {

        if (action != null && action.getPageType().equalsIgnoreCase("myFeed")) {
            if (getActivity() != null) {

                ((HeaderSetter) getActivity()).replaceFghsNavigationFragment(null, false);
            }
        }
    }

    /**
     * On failure the spinner is hidden and the in-progress flag is cleared before the presenter
     * handles the exception.
     */
    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        return new Callback<E>() {
            @Override
            public void notify(E data) {
                FileLogger2.debug("5GHome", logTag + "Callback  getOnActionExceptionCallback");
                presenter.hideProgressSpinner();
                actionInProgress = false;
                presenter.processException(data);
            }
        };

    }

    /**
     * On success the flag is cleared and the response is handed to the presenter to publish.
     */
    public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R data) {
                FileLogger2.debug("5GHome", logTag + "Callback  getOnActionSuccessCallback");
                actionInProgress = false;
                presenter.publishResponseEvent(data);
            }
        };
    }


    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        final Map<String, Object> eventData = new HashMap<>();
        if (getUserVisibleHint()) {
            if (pageModel != null && pageModel.getHomeSetupOverview() != null && pageModel.getHomeSetupOverview().getAnalyticsData() != null) {
                // Return Analytics Data present in Response
                eventData.putAll(pageModel.getHomeSetupOverview().getAnalyticsData());
                return eventData;
            }
        }
        return super.getAdditionalInfoForAnalytics();
    }

    @Override
    public void onStart() {
        super.onStart();
        FileLogger2.debug("5GHome", logTag + " onStart ");

        showOverlay(pageModel);
        initVideoPlayer();

        String imageUrl = pageModel.getHomeSetupOverview().getImageURL();

        if (imageUrl != null) {
            String latestImage = imageUrl + CommonUtils.buildWidthQuery(getContext(),1.09f);
            Log.d("BASE_FRAGMENT","imageUrl set is: " +latestImage);
            if (latestImage != null && latestImage.contains("http")) {
                loadImageFromUrl(latestImage);
            } else {

                int id = getResources().getIdentifier(ImageLoader4.getDrawablePrefix(getContext()) + latestImage, null, null);
                infoImage.setImageResource(id);
            }
        }

    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {
        FileLogger2.debug("5GHome", logTag + " onDrawerOpened " + getUserVisibleHint());
        if (getUserVisibleHint()) {
            VideoPlayerManager.getInstance().pausePlayer();
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        FileLogger2.debug("5GHome", logTag + " onDrawerClosed " + getUserVisibleHint());
        if (getUserVisibleHint()) {
            VideoPlayerManager.getInstance().startPlayer();
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            pageModel = (WelcomePageResponseModel) getArguments().getParcelable(logTag);
        }
    }

    private boolean isSwipeEnabled() {
        // A null swipe flag counts as disabled, so only an explicit true enables swipe navigation.
        return pageModel.getHomeSetupOverview().getEnableSwipeNav() != null && pageModel.getHomeSetupOverview().getEnableSwipeNav();
    }
}
