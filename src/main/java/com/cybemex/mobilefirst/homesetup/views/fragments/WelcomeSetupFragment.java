/*
 * Shows one home-setup overview page, built entirely from a WelcomePageResponseModel passed in the
 * fragment arguments: a video player, a heading and description (plain, with inline images, or as
 * HTML), an instruction list, action buttons and links, and an optional tooltip overlay that dims
 * the page until dismissed. newInstance stores the model, initFragment reads it back, binds views
 * and fills them, and onStart shows the overlay and starts the video. Button clicks, links, swipes
 * and permission checks all go through performAction, which looks up an action entry in the
 * overview's button map and either pops the back stack or asks the presenter for the next page.
 * Playback uses the shared VideoPlayerManager singleton and is paused or started depending on
 * overlay visibility, drawer state and lifecycle. The location prompt sequence depends on the
 * locationPromptCount and permissionAnswered fields.
 */
package com.cybemex.mobilefirst.homesetup.views.fragments;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.gemini.net.tos.mapview.PageModuleMapInfo;
import com.cybemex.mobilefirst.homesetup.commons.FlexibleDrawerLayout;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;
import com.cybemex.mobilefirst.homesetup.model.WelcomePageResponseModel;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.DescMessageWithImage;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.FivegHomeSetupOverview;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.FivegSetupAllStepsModule;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.ReceiverMountSteps;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import unnamed.ActionKey;
import unnamed.AppResources13;
import unnamed.ArAvailabilityChecker;
import unnamed.BaseFragment3;
import unnamed.ClickableTextUtils;
import unnamed.ComponentLocator2;
import unnamed.DeviceUtils6;
import unnamed.EventBus2;
import unnamed.FileLogger2;
import unnamed.ImageLoader4;
import unnamed.ImageUtils2;
import unnamed.ImageViewUtils;
import unnamed.InstructionAdapter;
import unnamed.PlayerConfig;
import unnamed.ResourceUtils;
import unnamed.SupportPayloadUtils;
import unnamed.VideoPlayerManager;

/**
 * Listens for clicks on its own buttons, the transcript link and the player frame, and for drawer
 * events so it can pause the shared video while a navigation drawer is open.
 */
public class WelcomeSetupFragment extends BaseFragment3 implements View.OnClickListener, DrawerLayout.DrawerListener {


    /**
     * Serves both as the key for the argument bundle and as the log prefix; newInstance,
     * initFragment and loadFragmentArguments must all use this same key, so changing the value
     * affects only new instances.
     */
    public static String LOG_TAG = "WelcomeSetupFragment ";
    DrawerLayout mDrawerLayout;
    PlayerView playerView;
    /**
     * Not assigned in this class; performAction and both action callbacks call it without a null
     * check, so it must be set before any action runs.
     */
    public WelcomeHomesetupPresenter presenter;
    /**
     * Registered in onViewCreated and onStart and unregistered in onStop; every use checks for
     * null first.
     */
    public EventBus2 eventBus;
    private MFTextView titleText, subDescriptionText, videoDescriptionText, moreInfoMessage, linksText,overlayTitle, overlayDescription, transcriptText;
    private MFTextView subDescriptionWithLink,descriptionText;
    private ImageView moreInfoIcon, bracketImage,overlayImage;
    private RecyclerView mRecyclerView;
    private InstructionAdapter instructionsAdapter;
    /**
     * Almost every setup method reads getHomeSetupOverview() from this without checking it, so a
     * non-null model with a non-null overview is needed before bindViews runs.
     */
    private WelcomePageResponseModel pageResponse;
    private RoundRectButton primaryButton, secondaryButton;
    private boolean actionInProgress = false;
    private ConstraintLayout buttonContainer, tooltipOverlay,contentLayout;
    private final String SPACE = " ";
    private RoundRectButton overlayButton;
    private RelativeLayout relativeLayout;
    /**
     * Starts at 1 and drives which location action checkPermissions sends when GPS is off.
     */
    private int locationPromptCount = 1;
    /**
     * Set to true by onPermissionSet and back to false when the first GPS prompt is sent; later
     * GPS-off prompts fire only while it is true.
     */
    private boolean permissionAnswered = false;
    /**
     * Captured in onStop before the visible hint is cleared, so onStart can restore the hint for a
     * fragment that was on screen.
     */
    private boolean visibleBeforeStop = false;
    private String pageType = "";
    private MFWebView descriptionWebView;
    /**
     * Runs the delayed permission recheck on the main thread; onDestroyView removes all of its
     * pending callbacks so that check cannot run against a destroyed view.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Filled by loadScreenHeading in initFragment and pushed to the activity header by
     * updateHeaderPart each time the fragment becomes visible.
     */
    private String screenHeading = "";
    private FrameLayout framePlayer;

    public AnalyticsReporter analyticsUtil;

    /**
     * Stores the model as a parcelable under LOG_TAG; initFragment and loadFragmentArguments read
     * it back with the same key.
     */
    public static WelcomeSetupFragment newInstance(WelcomePageResponseModel pageResponseModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(LOG_TAG, pageResponseModel);
        WelcomeSetupFragment fragment = new WelcomeSetupFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FileLogger2.d("5GHome", LOG_TAG + "onViewCreated");
        if (eventBus != null && !eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        setUserVisibleHint(true);
        updateMenu();
        applyPageVideoSettings();
    }

    /**
     * Parses the cached JSON stored under the "ModuleMap" key with Gson. Only when that map has an
     * all-steps module with a non-null button map, and an activity is attached, is the activity
     * asked to swap its navigation fragment. The cast requires the activity to implement
     * HeaderSetter.
     */
    private void updateMenu() {
        FileLogger2.d("5GHome", "BASE_FRAGMENT updateMenu with 5GHome");
        String mapResponse = cacheRepository.findStringResourceByKey(new Key("ModuleMap"));
        if (mapResponse != null && !mapResponse.isEmpty()) {
            PageModuleMapInfo pageModuleMapInfo = new Gson().fromJson(mapResponse, PageModuleMapInfo.class);

            boolean is5GHomePageAvailable = (pageModuleMapInfo != null && pageModuleMapInfo.getFivegSetupAllStepsModule() != null);
            FileLogger2.d("5GHome", "BASE_FRAGMENT updateMenu with 5GHome " + is5GHomePageAvailable);
            if (is5GHomePageAvailable) {
                FivegSetupAllStepsModule fivegSetupAllStepsModule = pageModuleMapInfo.getFivegSetupAllStepsModule();
                if (fivegSetupAllStepsModule.getButtonMap() != null && getActivity() != null) {
                    ((HeaderSetter) getActivity()).replaceFghsNavigationFragment(fivegSetupAllStepsModule, true);
                }

            }
        }

    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        pageResponse = getArguments().getParcelable(LOG_TAG);
        if (pageResponse == null) {
            loadFragmentArguments();
        }
        FileLogger2.d("5GHome", LOG_TAG + "initFragment " + getUserVisibleHint() + "   " + pageType);
        setLogTag(LOG_TAG);
        bindViews(view);
        setupInstructions();
        setupOverview();
        loadScreenHeading();
        applyButtonColors(pageResponse);
        setupTranscriptLink();
        if (getUserVisibleHint()) {
            checkPermissions();
        }
        updateNavigationStatus();
    }

    /**
     * Each color string goes through Color.parseColor, which throws IllegalArgumentException for a
     * string it cannot parse, such as a missing '#'. A color that is null leaves that part of the
     * button unchanged.
     */
    private void applyButtonColors(WelcomePageResponseModel pageResponse) {

        if (pageResponse != null &&
                pageResponse.getHomeSetupOverview() != null) {
            if (pageResponse.getHomeSetupOverview().getSecondaryButtonBackgroundColor() != null) {
                // The same background color is written to the default, normal, current and
                // highlight slots, so the button looks the same when pressed.
                secondaryButton.setDefaultBackgroundColor(Color.parseColor(pageResponse.getHomeSetupOverview().getSecondaryButtonBackgroundColor()));
                secondaryButton.setBackgroundColorNormal(Color.parseColor(pageResponse.getHomeSetupOverview().getSecondaryButtonBackgroundColor()));
                secondaryButton.setBackgroundColor(Color.parseColor(pageResponse.getHomeSetupOverview().getSecondaryButtonBackgroundColor()));
                secondaryButton.setBackgroundColorHighlight(Color.parseColor(pageResponse.getHomeSetupOverview().getSecondaryButtonBackgroundColor()));
            }

            if (pageResponse.getHomeSetupOverview().getSecondaryButtonBorderColor() != null) {
                secondaryButton.setDefaultBorderColor(Color.parseColor(pageResponse.getHomeSetupOverview().getSecondaryButtonBorderColor()));
            }
            if (pageResponse.getHomeSetupOverview().getSecondaryButtonTextColor() != null) {
                secondaryButton.setTextColorHighlight(Color.parseColor(pageResponse.getHomeSetupOverview().getSecondaryButtonTextColor()));
                secondaryButton.setTextColorNormal(Color.parseColor(pageResponse.getHomeSetupOverview().getSecondaryButtonTextColor()));
            }
        }
    }


    /**
     * Called from onStart. It relies on tooltipOverlay, contentLayout and the overlay views, which
     * bindViews binds only when the page type is "fivegHomeSetupOverview". The rest of the page is
     * dimmed to 10% opacity, and the primary button and transcript link stop taking clicks until
     * the overlay button restores them.
     */
    private void showTooltipOverlay(WelcomePageResponseModel pageResponse) {
        if (pageResponse == null ||
                pageResponse.getHomeSetupOverview() == null ||
                pageResponse.getHomeSetupOverview().getToolTipOverlay() == null) {
            return;
        }
        tooltipOverlay.setVisibility(View.VISIBLE);
        framePlayer.setAlpha(0.1f);
        buttonContainer.setAlpha(0.1f);
        contentLayout.setAlpha(0.1f);

        overlayTitle.setText(pageResponse.getHomeSetupOverview().getToolTipOverlay().getTitle());
        primaryButton.setClickable(false);
        transcriptText.setClickable(false);
        setDescriptionMessages(pageResponse.getHomeSetupOverview().getToolTipOverlay().getDescMessageWithImages(), overlayDescription);
        if (pageResponse.getHomeSetupOverview().getToolTipOverlay().getButtonMap() != null) {
            HomesetupActionMapModel homesetupActionMapModel =
                    pageResponse.getHomeSetupOverview().getToolTipOverlay().getButtonMap().get(ActionKey.PRIMARY_BUTTON.getAction());
            if (homesetupActionMapModel != null) {
                setupOverlayButton(homesetupActionMapModel);
            }
        }
    }

    /**
     * The click handler reads the primary entry again from pageResponse rather than using the
     * model argument. It then undoes the dimming, makes the controls clickable again and starts
     * the player, which initVideoPlayer left paused because the overlay was showing.
     */
    private void setupOverlayButton(HomesetupActionMapModel model) {
        overlayButton.setText(model.getTitle());
        overlayButton.setButtonState(1);
        overlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HomesetupActionMapModel homesetupActionMapModel =
                        pageResponse.getHomeSetupOverview().getToolTipOverlay().getButtonMap().get(ActionKey.PRIMARY_BUTTON.getAction());
                if (homesetupActionMapModel != null) {
                    tooltipOverlay.setVisibility(View.GONE);
                    framePlayer.setAlpha(1.0f);
                    contentLayout.setAlpha(1.0f);
                    buttonContainer.setAlpha(1.0f);
                    primaryButton.setClickable(true);
                    transcriptText.setClickable(true);
                    VideoPlayerManager.getInstance().startPlayer();
                }
            }
        });
    }

    /**
     * Builds a vertical list only when the overview has at least one instruction; otherwise the
     * RecyclerView keeps the visibility set in the layout. The presenter is passed to the adapter
     * along with the instructions.
     */
    private void setupInstructions() {

        if (pageResponse.getHomeSetupOverview() != null &&
                pageResponse.getHomeSetupOverview().getInstructions() != null &&
                pageResponse.getHomeSetupOverview().getInstructions().size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            instructionsAdapter = new InstructionAdapter(getContext(),
                    pageResponse.getHomeSetupOverview().getInstructions(), presenter);
            LinearLayoutManager layoutManager
                    = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(instructionsAdapter);
        }
    }

    /**
     * For each part, this picks the image-rich variant when the response supplies it and the
     * plain-text variant otherwise: descHeadingWithImages or descriptionHeading for the title, and
     * descMessageWithImages or description and subDescription for the body. A null overview leaves
     * every view as the layout defines it.
     */
    private void setupOverview() {
        FivegHomeSetupOverview overview = pageResponse.getHomeSetupOverview();

        if (overview == null) {
            return;
        }
        // setup action buttons
        setupActionButtons(pageResponse.getHomeSetupOverview().getButtonMap());
        if (overview.getDescHeadingWithImages() != null) {
            titleText.setVisibility(View.VISIBLE);
            setupReceiverMountSteps();
        } else {
            setupDescriptionHeading();
        }
        if (overview.getDescMessageWithImages() != null) {
            descriptionText.setVisibility(View.VISIBLE);
            setDescriptionMessages(pageResponse.getHomeSetupOverview().getDescMessageWithImages(), descriptionText);
        } else {
            setupDescriptionTexts();
        }
        if (overview.getMoreInfo() != null) {
            relativeLayout.setVisibility(View.VISIBLE);
            setupMoreInfo(pageResponse.getHomeSetupOverview().getMoreInfo());
        } else {
            relativeLayout.setVisibility(View.GONE);
        }
        loadDescriptionWebView();
        setupBracketImage();

    }


    /**
     * setIconImage hides the image again if the name resolves neither to a local resource nor to a
     * remote image type.
     */
    private void setupBracketImage() {
        if (pageResponse.getHomeSetupOverview().getCenterImage() != null) {
                bracketImage.setVisibility(View.VISIBLE);
                setIconImage(pageResponse.getHomeSetupOverview().getCenterImage(), bracketImage);
        }
    }

    /**
     * Calls setVideoEnabled only when the overview supplies both a cache flag and a non-empty page
     * type. The local pageType here is separate from the field with the same name.
     */
    private void applyPageVideoSettings() {
        Boolean videoCache = null;
        String pageType = "";

        if (pageResponse != null && pageResponse.getHomeSetupOverview() != null && pageResponse.getHomeSetupOverview().getCache() != null) {
            videoCache = pageResponse.getHomeSetupOverview().getCache();
            pageType = pageResponse.getHomeSetupOverview().getPageType();
        }

        if (videoCache != null && !TextUtils.isEmpty(pageType)) {
            setVideoEnabled(videoCache, pageType);
        }
    }

    /**
     * Prefers the parent page type from pageInfo and falls back to the overview's value when that
     * is null or empty. If pageInfo gives null and there is no overview, null is returned, not "".
     */
    @Override
    public String getParentPageType() {
        String pageParentType = "";
        if (pageResponse != null && pageResponse.getPageInfo() != null) {
            pageParentType = pageResponse.getPageInfo().getParentPageType();
        }

        if (TextUtils.isEmpty(pageParentType)) {
            if (pageResponse != null && pageResponse.getHomeSetupOverview() != null) {
                pageParentType = pageResponse.getHomeSetupOverview().getParentPageType();
            }
        }
        return pageParentType;
    }

    /**
     * Hands the overview's support map to the SupportPayloadUtils singleton; if there is no map,
     * nothing is sent and any earlier payload in the singleton stays as it was.
     */
    @Override
    public void sendSupportPayload() {
        if (pageResponse != null && pageResponse.getHomeSetupOverview() != null && pageResponse.getHomeSetupOverview().getSupportPayload() != null) {
            HashMap<String, String> supportPayload = pageResponse.getHomeSetupOverview().getSupportPayload();
            SupportPayloadUtils.getInstance().setSupportPayload(supportPayload);
        }
    }

    /**
     * Resolution order: a drawable resource with that name first, then a remote image when
     * ImageViewUtils reports type 1001 (the URL is built with 0, 0 dimensions), and otherwise the
     * view is hidden.
     */
    private void setIconImage(String message, ImageView imageView) {
        int imageResId = ResourceUtils.getResourceId(getContext(), message);
        if (imageResId != 0) {
            imageView.setImageResource(imageResId);
        } else if (ImageViewUtils.getMFImageType(message) == 1001) {
            String imageurl = ImageUtils2.buildImageUrl(message, 0, 0);
            ImageViewUtils.loadImageInFragment(imageView, imageurl);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the raw HTML string with no base URL, as text/html in utf-8; when there is no HTML,
     * the web view keeps its layout visibility.
     */
    private void loadDescriptionWebView() {
        if (pageResponse.getHomeSetupOverview().getDescriptionHtml() != null) {
            descriptionWebView.setVisibility(View.VISIBLE);
            descriptionWebView.loadDataWithBaseURL(null, pageResponse.getHomeSetupOverview().getDescriptionHtml(), "text/html", "utf-8", null);
        }
    }

    private void bindViews(View view) {
        // A transparent shutter means no solid color covers the player area before the first frame
        // is drawn.
        playerView = view.findViewById(AppResources13.Id.homesetup_exoplayer);
        playerView.setShutterBackgroundColor(Color.TRANSPARENT);
        titleText = view.findViewById(AppResources13.Id.homesetup_tvtitle);
        transcriptText = view.findViewById(AppResources13.Id.textViewVideoTranscript);
        descriptionText = view.findViewById(AppResources13.Id.homesetup_tvdesc);
        subDescriptionText = view.findViewById(AppResources13.Id.homesetup_tvsubdesc);
        mRecyclerView = view.findViewById(AppResources13.Id.recyclerView_instruciton_landing);
        // Tells the RecyclerView that adapter content changes do not change its own size, so it
        // can skip a relayout.
        mRecyclerView.setHasFixedSize(true);
        subDescriptionWithLink = view.findViewById(AppResources13.Id.homesetup_tvsubdescwithlink);
        secondaryButton = view.findViewById(AppResources13.Id.btn_left);
        primaryButton = view.findViewById(AppResources13.Id.btn_right);
        videoDescriptionText = view.findViewById(AppResources13.Id.textview_video_description);
        relativeLayout = view.findViewById(AppResources13.Id.moreInfoLayout);
        moreInfoIcon = view.findViewById(AppResources13.Id.moreInfoIcon);
        moreInfoMessage = view.findViewById(AppResources13.Id.moreInfoMessage);
        descriptionWebView = view.findViewById(AppResources13.Id.textViewDialogDescWebView);
        // This dereferences the overview, so bindViews itself requires a non-null overview.
        videoDescriptionText.setText(pageResponse.getHomeSetupOverview().getVideoTitle());
        linksText = view.findViewById(AppResources13.Id.home_setup_links);
        bracketImage = view.findViewById(AppResources13.Id.bracketImage);
        buttonContainer = view.findViewById(AppResources13.Id.buttonconstrain);
        framePlayer = view.findViewById(AppResources13.Id.frame_player);
        framePlayer.setOnClickListener(this);
        // The overlay views are bound only for this page type. On other pages tooltipOverlay stays
        // null, which is why every overlay check elsewhere tests for null first.
        if (getPageType().equalsIgnoreCase("fivegHomeSetupOverview")) {
            tooltipOverlay = view.findViewById(AppResources13.Id.tooltip_overlay);
            overlayTitle = view.findViewById(AppResources13.Id.overlay_title);
            overlayDescription = view.findViewById(AppResources13.Id.overlay_desc);
            overlayButton = view.findViewById(AppResources13.Id.overlay_btn);
            overlayImage = view.findViewById(AppResources13.Id.overlay_image);
            contentLayout = view.findViewById(AppResources13.Id.constraintLayout);

            tooltipOverlay.setVisibility(View.GONE);
        }

        setupDrawerListener();
    }

    /**
     * Shows the TRANSCRIPT_INFO title underlined across its full length (span from 0 to
     * title.length()), and clicks on it go to onClick. If the overview has no button map, the
     * transcript view keeps its layout visibility.
     */
    private void setupTranscriptLink() {
        if (pageResponse.getHomeSetupOverview() != null && pageResponse.getHomeSetupOverview().getButtonMap() != null) {
            HomesetupActionMapModel mapActionModel = pageResponse.getHomeSetupOverview().getButtonMap().get(ActionKey.TRANSCRIPT_INFO.getAction());
            if (mapActionModel != null && !TextUtils.isEmpty(mapActionModel.getTitle())) {
                transcriptText.setVisibility(View.VISIBLE);
                final String title = mapActionModel.getTitle();
                SpannableString text = new SpannableString(title);
                text.setSpan(new UnderlineSpan(), 0, title.length(), 0);
                transcriptText.setText(text);
                transcriptText.setOnClickListener(this);
            } else {
                transcriptText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs on every onStart, because onStop releases the shared player. If the overlay is showing,
     * playback stays paused until the overlay button starts it.
     */
    private void initVideoPlayer() {

        if (pageResponse == null || pageResponse.getHomeSetupOverview() == null) {
            return;
        }
        String videoUrl = pageResponse.getHomeSetupOverview().getVideoUrl();
        boolean showControls = pageResponse.getHomeSetupOverview().getShowControls();
        boolean isLooping = pageResponse.getHomeSetupOverview().isLooping();
        PlayerConfig playerConfig = new PlayerConfig();
        playerConfig.setVideoUrl(videoUrl);
        playerConfig.setLooping(isLooping);
        playerConfig.setLoopCount(pageResponse.getHomeSetupOverview().getLoopCount());
        playerConfig.setShowControls(showControls);
        VideoPlayerManager.getInstance().initialize(getContext(), playerView, playerConfig);

        if (tooltipOverlay != null && tooltipOverlay.getVisibility() == View.VISIBLE) {
            VideoPlayerManager.getInstance().pausePlayer();
        } else {
            VideoPlayerManager.getInstance().startPlayer();
        }
        FileLogger2.d("5GHome", LOG_TAG + "Video init completed");
    }


    /**
     * Any non-empty string event re-applies the same pause/start rule based on overlay visibility
     * that onResume uses; null or empty events do nothing.
     */
    public void onEventMainThread(String event) {
        FileLogger2.d("5GHome", LOG_TAG + "Got the event as " + event);
        if (!TextUtils.isEmpty(event)) {
            if (tooltipOverlay != null && tooltipOverlay.getVisibility() == View.VISIBLE) {
                VideoPlayerManager.getInstance().pausePlayer();
            } else {
                VideoPlayerManager.getInstance().startPlayer();
            }
        }
    }

    /**
     * Uses the tablet drawer when the activity's view tree contains it and the home drawer
     * otherwise. The activity must implement HeaderSetter. The listener is removed in
     * onDestroyView.
     */
    private void setupDrawerListener() {

        if (getActivity() == null) {
            return;
        }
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
     * Fallback used when the overview has no descMessageWithImages. Each text is shown only when
     * it is non-null, so a null value leaves that view's visibility untouched.
     */
    private void setupDescriptionTexts() {

        if (pageResponse == null) {
            return;
        }

        if (pageResponse.getHomeSetupOverview().getDescription() != null) {
            descriptionText.setVisibility(View.VISIBLE);
            descriptionText.setText(pageResponse.getHomeSetupOverview().getDescription());
        }
        if (pageResponse.getHomeSetupOverview().getSubDescription() != null) {
            subDescriptionText.setVisibility(View.VISIBLE);
            subDescriptionText.setText(pageResponse.getHomeSetupOverview().getSubDescription());
        }
    }

    private void setupDescriptionHeading() {
        if (pageResponse != null && pageResponse.getHomeSetupOverview().getDescriptionHeading() != null) {
            titleText.setText(pageResponse.getHomeSetupOverview().getDescriptionHeading());
        }
    }

    /**
     * Builds the title as one spannable in which an image is drawn over a space character. With
     * the label first, "Mount" becomes "Mount " with the image covering index 5, then one more
     * space. With the image first, the image covers a leading space, then come a space, the label
     * and a trailing space.
     */
    private void setupReceiverMountSteps() {

        List<ReceiverMountSteps> descMessageWithImages = pageResponse.getHomeSetupOverview().getDescHeadingWithImages();
        SpannableStringBuilder contentText = new SpannableStringBuilder();

        for (int i = 0; i < descMessageWithImages.size(); i++) {

            ReceiverMountSteps step = descMessageWithImages.get(i);

            if (!step.isImageFirst()) {
                contentText.append(step.getLabel());
                contentText.append(SPACE);
                if (!TextUtils.isEmpty(step.getImage())) {
                    // getIdentifier with null type and package needs a fully qualified
                    // "package:type/name" string, so the prefix must supply those parts; an
                    // unresolved name gives 0 and the image is skipped.
                    String sImageName = ImageLoader4.getImagePrefix(getContext()) + step.getImage();
                    int identifier = getResources().getIdentifier(sImageName, null, null);
                    if (identifier != 0) {
                        Drawable drawable = getResources().getDrawable(identifier);
                        // ImageSpan draws the drawable using its bounds, so they are set to its
                        // intrinsic size here; without that the image would have empty bounds.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                        // The span covers the space that was just appended, so that character is
                        // drawn as the image.
                        int startPos = contentText.length() - 1;
                        int endPos = contentText.length();
                        contentText.setSpan(imageSpan, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        contentText.append(SPACE);
                    }
                }

            } else {
                if (!TextUtils.isEmpty(step.getImage())) {
                    String sImageName = ImageLoader4.getImagePrefix(getContext()) + step.getImage();
                    int identifier = getResources().getIdentifier(sImageName, null, null);
                    if (identifier != 0) {
                        Drawable drawable = getResources().getDrawable(identifier);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                        contentText.append(SPACE);
                        contentText.setSpan(imageSpan, contentText.length() - 1, contentText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        contentText.append(SPACE);
                    }
                }
                contentText.append(step.getLabel());
                contentText.append(SPACE);
            }
        }
        titleText.setText(contentText);
    }

    /**
     * Same idea as setupReceiverMountSteps but with different spacing. Text first: "Tap" plus icon
     * gives "Tap", a space, an image-covered space at index 4 and a space (length 6). Image first:
     * a leading space, which carries the image when one resolves, then a space and the text with
     * no trailing space. A null list leaves the view untouched.
     */
    private void setDescriptionMessages(List<DescMessageWithImage> descMessageWithImages, MFTextView textView) {

        if (descMessageWithImages == null) {
            return;
        }
        SpannableStringBuilder contentText = new SpannableStringBuilder();

        for (int i = 0; i < descMessageWithImages.size(); i++) {

            DescMessageWithImage descMessageWithImage = descMessageWithImages.get(i);

            if (!descMessageWithImage.getImageFirst()) {
                contentText.append(descMessageWithImage.getText());
                contentText.append(SPACE);
                if (descMessageWithImage.getIcon() != null && !TextUtils.isEmpty(descMessageWithImage.getIcon())) {
                    String sImageName = ImageLoader4.getImagePrefix(getContext()) + descMessageWithImage.getIcon();
                    int identifier = getResources().getIdentifier(sImageName, null, null);
                    if (identifier != 0) {
                        Drawable drawable = getResources().getDrawable(identifier);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        contentText.append(SPACE);
                        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                        int startSpan = contentText.length() - 1;
                        contentText.setSpan(imageSpan, startSpan, contentText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        contentText.append(SPACE);

                    }
                }

            } else {
                // This leading space is appended even when no icon resolves, so an image-first
                // entry always starts with a space.
                contentText.append(SPACE);
                if (descMessageWithImage.getIcon() != null && !TextUtils.isEmpty(descMessageWithImage.getIcon())) {
                    String sImageName = ImageLoader4.getImagePrefix(getContext()) + descMessageWithImage.getIcon();
                    int identifier = getResources().getIdentifier(sImageName, null, null);
                    if (identifier != 0) {
                        Drawable drawable = getResources().getDrawable(identifier);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                        int startSpan = contentText.length() - 1;
                        contentText.setSpan(imageSpan, startSpan, contentText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        contentText.append(SPACE);
                    }
                }
                contentText.append(descMessageWithImage.getText());
            }
        }
        if (textView != null) {
            textView.setText(contentText);
        }
    }

    /**
     * Each known key shows and wires its control, and a missing key hides it. The PRIMARY_BUTTON
     * block sets the secondary button to state 2, but the SECONDARY_BUTTON block runs later and
     * sets state 1. So state 2 stays only when the secondary key is absent and that button is
     * hidden.
     */
    private void setupActionButtons(Map<String, HomesetupActionMapModel> actionMap) {

        if (actionMap == null) {
            return;
        }
        if (actionMap.containsKey(ActionKey.PRIMARY_BUTTON.getAction())) {
            primaryButton.setVisibility(View.VISIBLE);
            primaryButton.setText(actionMap.get(ActionKey.PRIMARY_BUTTON.getAction()).getTitle());
            primaryButton.setOnClickListener(this);
            secondaryButton.setButtonState(2);
        } else {
            primaryButton.setVisibility(View.GONE);
        }

        // With no postfix, the link title is appended after the prefix text. With a postfix, the
        // prefix, link and postfix are set together. Both routes lead to performAction for
        // LINKS_BUTTON with the loader shown.
        if (actionMap.containsKey(ActionKey.LINKS_BUTTON.getAction())) {
            final HomesetupActionMapModel mapActionModel = actionMap.get(ActionKey.LINKS_BUTTON.getAction());
            linksText.setTextWithVisibility(mapActionModel.getTitlePrefix());
            linksText.setVisibility(View.VISIBLE);
            if (mapActionModel.getTitlePostfix() == null) {
                ClickableTextUtils.appendLink(linksText, mapActionModel.getTitle(), Color.BLACK, new ClickableTextUtils.LinkClickListener() {
                    @Override
                    public void onClick() {
                        performAction(ActionKey.LINKS_BUTTON.getAction(), true);
                    }
                });
            } else {
                ClickableTextUtils.setLinkText(mapActionModel.getTitlePrefix(), mapActionModel.getTitle(), mapActionModel.getTitlePostfix(), Color.BLACK, linksText,
                        new ClickableTextUtils.LinkClickListener() {
                            @Override
                            public void onClick() {
                                performAction(ActionKey.LINKS_BUTTON.getAction(), true);
                            }
                        });
            }

        } else {
            linksText.setVisibility(View.GONE);
        }

        setupDescriptionLink(actionMap);

        if (actionMap.containsKey(ActionKey.SECONDARY_BUTTON.getAction())) {
            secondaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setText(actionMap.get(ActionKey.SECONDARY_BUTTON.getAction()).getTitle());
            secondaryButton.setOnClickListener(this);
            secondaryButton.setButtonState(1);
        } else {
            secondaryButton.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the prefix text with a clickable title appended to it, which runs DESC_WITH_LINK with
     * the loader; without that key the view is hidden.
     */
    private void setupDescriptionLink(Map<String, HomesetupActionMapModel> actionMap) {
        if (actionMap.containsKey(ActionKey.DESC_WITH_LINK.getAction())) {
            final HomesetupActionMapModel mapActionModel = actionMap.get(ActionKey.DESC_WITH_LINK.getAction());
            subDescriptionWithLink.setVisibility(View.VISIBLE);
            subDescriptionWithLink.setText(mapActionModel.getTitlePrefix());
            ClickableTextUtils.appendLink(subDescriptionWithLink, mapActionModel.getTitle(), Color.BLACK, new ClickableTextUtils.LinkClickListener() {
                @Override
                public void onClick() {
                    performAction(ActionKey.DESC_WITH_LINK.getAction(), true);
                }
            });
        } else {
            subDescriptionWithLink.setVisibility(View.GONE);
        }
    }

    /**
     * getTextColor must be a string that Color.parseColor accepts, or this throws. Unlike
     * setIconImage there is no remote fallback: the icon is shown only when the name resolves to a
     * local resource.
     */
    private void setupMoreInfo(ReceiverMountSteps receiverMountSteps) {
        if (receiverMountSteps != null) {
            moreInfoMessage.setText(receiverMountSteps.getLabel());
            moreInfoMessage.setTextColor(Color.parseColor(receiverMountSteps.getTextColor()));
            int resId = ResourceUtils.getResourceId(getContext(), receiverMountSteps.getImage());
            if (resId != 0) {
                moreInfoIcon.setImageResource(resId);
                moreInfoIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Passing false to the activity leaves its navigation features shown.
     */
    private void updateNavigationStatus() {
        FileLogger2.d("5GHome", LOG_TAG + "setNavigationStatus" + " " + getActivity());
        if (getActivity() != null && getActivity() instanceof HeaderSetter) {
            FileLogger2.d("5GHome", LOG_TAG + " Enable Navigation Feature");
            ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FileLogger2.d("5GHome", LOG_TAG + "setUserVisibleHint " + isVisibleToUser);

        if (isVisibleToUser && (HeaderSetter) getActivity() != null) {
            checkPermissions();
            ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(false);
            updateHeaderPart();
            tagPageView();
            if (ImageLoader4.requiresCameraPermission(pageResponse)) {
                String[] permissions = new String[]{Manifest.permission.CAMERA};
                ImageLoader4.requestPermissions(getActivity(), permissions, this);
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        FileLogger2.d("5GHome", LOG_TAG + "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus != null && eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        FileLogger2.d("5GHome", LOG_TAG + "onStop");
        visibleBeforeStop = getUserVisibleHint();
        setUserVisibleHint(false);
        VideoPlayerManager.getInstance().release();

        if (tooltipOverlay != null && tooltipOverlay.getVisibility() == View.VISIBLE) {
            tooltipOverlay.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        if (mDrawerLayout != null) {
            mDrawerLayout.removeDrawerListener(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        FileLogger2.d("5GHome", LOG_TAG + "onResume " + getUserVisibleHint());
        checkPermissions();
        if (tooltipOverlay != null && tooltipOverlay.getVisibility() == View.VISIBLE) {
            VideoPlayerManager.getInstance().pausePlayer();
        } else {
            VideoPlayerManager.getInstance().startPlayer();
        }
        if (pageResponse != null
                && pageResponse.getPageInfo() != null
                && pageResponse.getPageInfo().getPageType().contains("geminiFiveg")) {
            refreshGeminiFiveg();
        }
    }

    /**
     * Does nothing unless the response needs location. The checks run in priority order: a missing
     * fine-location permission with a rationale due is requested first, then Bluetooth being off
     * sends BLE_PERMISSION, then GPS being off sends the prompt actions. A missing permission with
     * no rationale due falls through to the Bluetooth and GPS checks.
     */
    private void checkPermissions() {
        if (!ImageLoader4.requiresLocationPermission(pageResponse))
            return;
        FileLogger2.d("5GHome", LOG_TAG + "checkPermissions");
        if (!ImageLoader4.isPermissionGranted(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                && ImageLoader4.shouldShowPermissionRationale(getActivity())) {
            String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
            ImageLoader4.requestPermissions(getActivity(), permissions, this);
        }
        else if (!DeviceUtils6.isBluetoothEnabled()) {
            FileLogger2.d("5GHome", LOG_TAG + "BT Need to be ON");
            performAction(ActionKey.BLE_PERMISSION.getAction(), false);
        }
        else if (!DeviceUtils6.isGpsEnabled(getActivity())) {
            FileLogger2.d("5GHome", LOG_TAG + "Location Need to be ON");
            // The counter starts at 1 and is only ever incremented here. So the first GPS-off
            // prompt uses LOCATION_PERMISSION and every later one in this fragment instance uses
            // LOCATION_PERMISSION_DENIED, once a permission result has arrived.
            if (locationPromptCount == 1) {
                locationPromptCount++;
                permissionAnswered = false;
                performAction(ActionKey.LOCATION_PERMISSION.getAction(), false);
            } else if (permissionAnswered) {
                performAction(ActionKey.LOCATION_PERMISSION_DENIED.getAction(), false);
            }
        }
    }

    @Override
    public void onPermissionSet(String action) {
        FileLogger2.d("5GHome", LOG_TAG + " onPermissionSet ");
        permissionAnswered = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!ImageLoader4.isLocationReady(getActivity())) {
                    checkPermissions();
                }
            }
        }, 1500);
    }

    @Override
    public HashMap<String, String> getSupportPayload() {

        if (pageResponse != null &&
                pageResponse.getHomeSetupOverview() != null &&
                pageResponse.getHomeSetupOverview().getSupportPayload() != null) {
            return pageResponse.getHomeSetupOverview().getSupportPayload();
        }
        return null;
    }

    @Override
    public void onBaseResume() {
        FileLogger2.d("5GHome", LOG_TAG + "baseResumeFragment");
    }

    @Override
    public void onBasePause() {
        FileLogger2.d("5GHome", LOG_TAG + "basePauseFragment ");
    }

    /**
     * instanceof is false for a null activity, so nothing happens while the fragment is detached.
     */
    private void updateHeaderPart() {
        FileLogger2.d("5GHome", LOG_TAG + "setHeaderPart " + screenHeading);
        if (pageResponse != null && getActivity() instanceof HeaderSetter) {
            ((HeaderSetter) getActivity()).setHeaderName(screenHeading);
        }
    }

    /**
     * Leaves screenHeading as "" when there is no overview; the overview's value may itself be
     * null.
     */
    private void loadScreenHeading() {
        if (pageResponse != null && pageResponse.getHomeSetupOverview() != null) {
            screenHeading = pageResponse.getHomeSetupOverview().getScreenHeading();
        }
    }

    @Override
    public int getLayout() {
        return AppResources13.Layout2.homesetup_overview_page;
    }

    @Override
    public String getPageType() {
        return pageResponse.getPageType();
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        FileLogger2.d("5GHome", LOG_TAG + " onDrawerOpened " + getUserVisibleHint());
        if (getUserVisibleHint()) {
            VideoPlayerManager.getInstance().pausePlayer();
        }
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        FileLogger2.d("5GHome", LOG_TAG + " onDrawerClosed " + getUserVisibleHint());
        if (getUserVisibleHint()) {
            VideoPlayerManager.getInstance().startPlayer();
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Override
    public void onSwipeLeft() {
        if (tooltipOverlay == null || tooltipOverlay.getVisibility() != View.VISIBLE) {
            performAction(ActionKey.SWIPE_LEFT.getAction(), true);
        }
    }

    @Override
    public void onSwipeRight() {
        if (tooltipOverlay == null || tooltipOverlay.getVisibility() != View.VISIBLE) {
            performAction(ActionKey.SWIPE_RIGHT.getAction(), true);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == primaryButton.getId()) {
            if (ImageLoader4.requiresCameraPermission(pageResponse) &&
                    !ImageLoader4.isPermissionGranted(getActivity(), Manifest.permission.CAMERA)) {
                FileLogger2.d("5GHome",LOG_TAG+" Permission denied ");
                performAction(ActionKey.CAMERA_PERMISSION_DENIED_LINK.getAction(), true);
            } else if (ImageLoader4.requiresLocationPermission(pageResponse)) {
                if (ImageLoader4.isLocationReady(getActivity())) {
                    performAction(ActionKey.PRIMARY_BUTTON.getAction(), true);
                } else {
                    checkPermissions();
                }
            } else {
                performAction(ActionKey.PRIMARY_BUTTON.getAction(), true);
            }
        } else if (view.getId() == secondaryButton.getId()) {
            performAction(ActionKey.SECONDARY_BUTTON.getAction(), true);
        } else if (view.getId() == transcriptText.getId()) {
            performAction(ActionKey.TRANSCRIPT_INFO.getAction(), true);
        } else if (framePlayer.getId() == view.getId()) {
            VideoPlayerManager.getInstance().resumePlayer();
        }
    }

    @Override
    public void injectFragment() {
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
    }


    /**
     * Looks up the action key in the overview's button map, which must be non-null; a key with no
     * entry does nothing. An entry whose page type matches the ACTION_BACK key pops the back stack
     * at once, with no presenter call. Any other entry pauses the video, may switch navigation, is
     * tracked, and then fetches the next page. The success callback is built before the request
     * starts.
     */
    private void performAction(String action, boolean showloader) {
        HomesetupActionMapModel homesetupActionMapModel = pageResponse.getHomeSetupOverview().getButtonMap().get(action);
        if (homesetupActionMapModel != null) {
            log(" Action performed" + homesetupActionMapModel.getActionType());
            if (homesetupActionMapModel.getPageType().equalsIgnoreCase(ActionKey.ACTION_BACK.getAction())) {
                getFragmentManager().popBackStackImmediate();
            } else {
                VideoPlayerManager.getInstance().pausePlayer();
                handleFeedNavigation(homesetupActionMapModel);
                presenter.trackActionEvent(homesetupActionMapModel);
                presenter.getNextPageWithSpinner(homesetupActionMapModel, getOnActionSuccessCallback(homesetupActionMapModel), getOnActionExceptionCallback(), showloader);
            }
        }

    }

    /**
     * A HomesetupActionMapModel is passed here as an Action. Only a page type of "myFeed"
     * (case-insensitive) with an attached activity clears the setup navigation fragment.
     */
    private void handleFeedNavigation(Action action) {

        if (action != null && action.getPageType().equalsIgnoreCase("myFeed") && getActivity() != null) {
            ((HeaderSetter) getActivity()).replaceFghsNavigationFragment(null, false);
        }
    }


    /**
     * Hides the spinner through both the base fragment and the presenter, then passes the
     * exception to the presenter even when it is null.
     */
    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        return new Callback<E>() {
            @Override
            public void notify(E e) {
                if (e != null) {
                    log("Callback  getOnActionExceptionCallback" + e.getCause());
                }
                hideSpinner(LOG_TAG);
                FileLogger2.d("5GHome", LOG_TAG + "Callback  getOnActionExceptionCallback");
                presenter.hideProgressSpinner();
                actionInProgress = false;
                presenter.processException(e);
            }
        };
    }

    /**
     * setCurrentPageType runs when the callback is created, before the request is sent, not when
     * the response arrives. The returned callback publishes the response first and then hides the
     * spinner.
     */
    public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback(final HomesetupActionMapModel homesetupActionMapModel) {
        setCurrentPageType(homesetupActionMapModel.getPageType());
        return response -> {
            FileLogger2.d("5GHome", LOG_TAG + "Callback  getOnActionSuccessCallback");
            actionInProgress = false;
            presenter.publishResponseEvent(response);
            hideSpinner(LOG_TAG);
            if (isSignalMapAction(homesetupActionMapModel)) {
                boolean shouldHideNavigation = shouldHideNavigation();
                if (getActivity() instanceof HeaderSetter) {
                    ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(shouldHideNavigation);

                }
            }
        };

    }

    /**
     * Both conditions must hold. Example: page type "geminiFivegARLocateSignal" with title "Help"
     * and presentation "modal" is true. The coverage map with title "5g map" is also true, because
     * the comparison ignores case. Any other page type is false.
     */
    private boolean isSignalMapAction(HomesetupActionMapModel homesetupActionMapModel) {
        return ((homesetupActionMapModel.getPageType().equalsIgnoreCase("geminiFivegARSignalCoverageMap")
                || homesetupActionMapModel.getPageType().equalsIgnoreCase("geminiFivegARLocateSignal")) &&
                ("5G Map".equalsIgnoreCase(homesetupActionMapModel.getTitle())
                        || "modal".equalsIgnoreCase(homesetupActionMapModel.getPresentationStyle())));
    }

    /**
     * The first value of the pair says whether AR is available, and the second is used only in
     * that case. So (true, true) gives true, (true, false) gives false, and (false, true) gives
     * false.
     */
    private boolean shouldHideNavigation() {
        Pair<Boolean, Boolean> pair = ArAvailabilityChecker.Companion.checkArAvailability(requireContext());

        boolean isARAvailable = pair.getFirst();
        if (isARAvailable) {
            return pair.getSecond();
        } else {
            return false;
        }
    }



    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> additionalAnalyticsInfo = new HashMap<>();
        if (getUserVisibleHint() && pageResponse != null && pageResponse.getHomeSetupOverview() != null && pageResponse.getHomeSetupOverview().getAnalyticsData() != null) {
            additionalAnalyticsInfo.putAll(pageResponse.getHomeSetupOverview().getAnalyticsData());
            return additionalAnalyticsInfo;
        }
        return super.getAdditionalInfoForAnalytics();
    }

    @Override
    public void onStart() {
        super.onStart();
        FileLogger2.d("5GHome", LOG_TAG + " onStart ");
        if (eventBus != null && !eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        if (visibleBeforeStop) {
            super.setUserVisibleHint(true);
        }
        showTooltipOverlay(pageResponse);
        initVideoPlayer();
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            pageResponse = (WelcomePageResponseModel) getArguments().getParcelable(LOG_TAG);
        }
    }

    /**
     * Writes each message both to the page log kept by the base class and to the file log.
     */
    private void log(String logMessage) {
        logPageMessage(logMessage);
        FileLogger2.d("5GHome",LOG_TAG+" - "+logMessage);
    }
}
