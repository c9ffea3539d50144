/*
 * Builds a setup page from a PageLocateMacResponseModel passed in the fragment arguments.
 * initFragment loads the model and binds the views, then fills the instruction list, headings,
 * descriptions, more-info row, HTML description, center image, links and buttons from the model's
 * overview. Taps, link clicks and swipes all go through performAction, which looks the key up in
 * the overview's button map and then either pops the back stack or asks the presenter for the next
 * page. The VideoPlayerManager singleton plays the video: onStart configures it, onResume and a
 * closed drawer start it, an opened drawer pauses it and onStop releases it. When the button map
 * holds a BLE permission entry, checkPermissions sends the Bluetooth or location actions as the
 * page gains visibility, resumes, or gets a permission result.
 */
package com.cybemex.mobilefirst.homesetup.views.fragments;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.cybemex.mobilefirst.homesetup.model.extender.PageLocateMacResponseModel;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.DescMessageWithImage;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.FivegHomeSetupOverview;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.ReceiverMountSteps;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActionKey;
import unnamed.BaseFragment;
import unnamed.ClickableTextUtils;
import unnamed.ComponentLocator;
import unnamed.DeviceUtils6;
import unnamed.FileLogger;
import unnamed.ImageLoader4;
import unnamed.ImageUtils4;
import unnamed.ImageViewUtils;
import unnamed.InstructionAdapter;
import unnamed.PlayerConfig;
import unnamed.R;
import unnamed.ResourceUtils;
import unnamed.SupportPayloadUtils;
import unnamed.VideoPlayerManager;

/**
 * Fragment that shows the locate-MAC setup page: video, instructions, descriptions and action buttons.
 */

public class ExtenderLocateMacFragment extends BaseFragment implements View.OnClickListener, MediaController.MediaPlayerControl, DrawerLayout.DrawerListener {
    /**
     * Serves as the Bundle key for the page model and as the prefix of every log message from this
     * fragment.
     */
    public static String fragmentTag = "WelcomeSetupFragment ";

    public AnalyticsReporter analyticsUtil;

    /**
     * Not assigned in this class. performAction and both callbacks call it, so it must be set
     * before any action runs.
     */
    public WelcomeHomesetupPresenter presenter;

    private PlayerView playerView;
    private MFTextView titleView;
    private MFTextView transcriptView;
    private RecyclerView mRecyclerView;
    private InstructionAdapter instructionsAdapter;

    private MFTextView descriptionView;

    private MFTextView subDescriptionView;

    private MFTextView subDescriptionLinkView;

    private RoundRectButton primaryButton;

    private RoundRectButton secondaryButton;

    private MFTextView videoDescriptionView;

    private RelativeLayout relativeLayout;

    private ImageView moreInfoIconView;
    private MFTextView moreInfoMessageView;
    private MFWebView descWebView;

    /**
     * Read from the arguments in initFragment. Nearly every bind method reads it and its overview.
     */
    private PageLocateMacResponseModel responseModel;

    private MFTextView linksView;
    private View rootView;

    private ImageView bracketImageView;
    DrawerLayout mDrawerLayout;
    private int retryCount = 0;
    private final long pollIntervalMs = 5000;
    private final long timeoutMs = 10000;
    private final long delayMs = 1000;
    private boolean actionInProgress = false;
    private boolean initialized = false;
    private FrameLayout framePlayer;

    /**
     * Separates labels, and serves as the one-character anchor that each ImageSpan covers in the
     * spannable headings.
     */
    private final String SPACE = " ";
    /**
     * Starts at 1, so the first location-off check sends the location permission action.
     * checkPermissions raises it and nothing lowers it.
     */
    private int permissionRequestCount = 1;
    /**
     * Set by onPermissionSet and cleared when a location request is sent. It decides whether a
     * later check sends the denied action.
     */
    private boolean permissionAnswered = false;
    /**
     * Saved in onStop before the hint is cleared, so onStart can restore it.
     */
    private boolean visibleBeforeStop = false;
    private String pageType = "";
    /**
     * Runs the delayed permission recheck posted by onPermissionSet. onDestroyView clears its
     * queue.
     */
    final Handler handler = new Handler();
    private float scrollPosition = 0;
    /**
     * Filled by loadScreenHeading and pushed to the activity header by updateHeaderName. It stays
     * empty until then.
     */
    private String screenHeading = "";

    /**
     * Stores the model under fragmentTag, which is the key initFragment and loadFragmentArguments
     * read back.
     */
    public static ExtenderLocateMacFragment newInstance(PageLocateMacResponseModel pageModel) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(fragmentTag, pageModel);

        ExtenderLocateMacFragment instance = new ExtenderLocateMacFragment();
        instance.setArguments(arguments);
        return instance;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FileLogger.d("5GHome", fragmentTag + "onViewCreated");
        // Marking the page visible runs the override below, which checks permissions, shows
        // navigation, sets the header and tags the page view.
        setUserVisibleHint(true);
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        this.rootView = rootView;
        // If the parcel is missing, loadFragmentArguments reads the same key again. The binding
        // steps that follow assume a model is present.
        responseModel = getArguments().getParcelable(fragmentTag);
        if (responseModel == null) {
            loadFragmentArguments();
        }
        FileLogger.d("5GHome", fragmentTag + "initFragment " + getUserVisibleHint() + "   " + pageType);

        // Views must be bound before the list and overview are bound. bindViews also reads the
        // overview's video title when an overview is present.
        bindViews(rootView);

        setupInstructionsList();
        bindOverview();

        // The heading is cached here so that later calls to updateHeaderName push the model's text
        // and not the empty default.
        loadScreenHeading();
        setupTranscriptLink();
        // Only a page already marked visible checks permissions here. Other pages check later
        // through setUserVisibleHint(true) or onResume.
        if (getUserVisibleHint()) {
            checkPermissions();
        }
        enableNavigation();
    }

    /**
     * Shows the list only when there is at least one instruction. Otherwise the recycler keeps the
     * visibility set in the layout.
     */
    private void setupInstructionsList() {
        if (responseModel.getOverview() != null && responseModel.getOverview().getInstructions() != null && responseModel.getOverview().getInstructions().size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            instructionsAdapter = new InstructionAdapter(getContext(), responseModel.getOverview().getInstructions());
            LinearLayoutManager adapterLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(adapterLayoutManager);
            mRecyclerView.setAdapter(instructionsAdapter);
        }
    }

    /**
     * Copies the overview's URL, control, looping and loop-count settings into a PlayerConfig and
     * hands it to the singleton with playerView. onStart calls this, so each start sets up the
     * player again after onStop released it.
     */
    private void playVideo() {
        if (responseModel != null && responseModel.getOverview() != null) {
            String videoUrl = responseModel.getOverview().getVideoUrl();
            boolean showControls = responseModel.getOverview().getShowControls();
            boolean looping = responseModel.getOverview().isLooping();
            int loopCount = responseModel.getOverview().getLoopCount();
            PlayerConfig playerConfig = new PlayerConfig();
            playerConfig.setVideoUrl(videoUrl);
            playerConfig.setLooping(looping);
            playerConfig.setLoopCount(loopCount);
            playerConfig.setShowControls(showControls);
            VideoPlayerManager.getInstance().initialize(getContext(), playerView, playerConfig);
        }
    }

    /**
     * Buttons are set first. Each text section then uses its image-rich list when that list is
     * non-null, even if it is empty, and falls back to the plain strings otherwise. Nothing is
     * bound when the overview is null.
     */
    private void bindOverview() {
        FivegHomeSetupOverview overview = responseModel.getOverview();
        if (overview != null) {
            setupActionButtons(responseModel.getOverview().getButtonMap());


            if (overview.getDescHeadingWithImages() != null) {
                titleView.setVisibility(View.VISIBLE);
                bindDescHeadingText();
            } else {
                bindDescriptionHeading();
            }

            if (overview.getDescMessageWithImages() != null) {
                descriptionView.setVisibility(View.VISIBLE);
                bindDescMessagesText();
            } else {
                bindDescriptions();
            }

            if (overview.getMoreInfo() != null) {
                relativeLayout.setVisibility(View.VISIBLE);
                bindMoreInfo(responseModel.getOverview().getMoreInfo());
            } else {
                // INVISIBLE hides the more-info row but keeps its space in the layout. GONE would
                // remove it.
                relativeLayout.setVisibility(View.INVISIBLE);
            }
            loadWebDescription();

            bindBracketImage();
        }

    }

    /**
     * The image is bound only when the overview names a center image. Otherwise the view keeps its
     * layout visibility.
     */
    private void bindBracketImage() {
        if (responseModel.getOverview().getCenterImage() != null) {
            bracketImageView.setVisibility(View.VISIBLE);
            setIconImage(responseModel.getOverview().getCenterImage(), bracketImageView);

        }
    }


    /**
     * set icon image using reference from resource or from a remote source.
     *
     * @param imageRef  image resource name or image reference
     * @param imageView target view
     */
    private void setIconImage(String imageRef, ImageView imageView) {
        // Use a local drawable if one matches the name; otherwise load it when its image type is 1001,
        // else hide the view.
        int resId = ResourceUtils.getResourceId(getContext(), imageRef);
        if (resId != 0) {
            imageView.setImageResource(resId);
        } else if (ImageViewUtils.getMFImageType(imageRef) == 1001) {
            ImageViewUtils.loadImageInFragment(imageView, ImageUtils4.buildImageUrl(imageRef, 0, 0));
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * This method loads the HTML description into the web view.
     */
    private void loadWebDescription() {
        // With a null base URL the WebView resolves relative links against about:blank, so the
        // HTML should hold absolute references.
        if (responseModel.getOverview().getDescriptionHtml() != null) {
            descWebView.setVisibility(View.VISIBLE);
            descWebView.loadDataWithBaseURL(null, responseModel.getOverview().getDescriptionHtml(), "text/html", "utf-8", null);
        }
    }

    /**
     * This method initializes the ui elements.
     *
     * @param view : base view of fragment
     */
    private void bindViews(View view) {
        // Must run after responseModel is set, because the video title is read from it further
        // down. findDrawerLayout runs last so the drawer listener is added once the views are
        // bound.
        playerView = (PlayerView) view.findViewById(R.id.homesetup_exoplayer);
        titleView = (MFTextView) view.findViewById(R.id.homesetup_tvtitle);
        transcriptView = (MFTextView) view.findViewById(R.id.textViewVideoTranscript);
        descriptionView = (MFTextView) view.findViewById(R.id.homesetup_tvdesc);
        subDescriptionView = (MFTextView) view.findViewById(R.id.homesetup_tvsubdesc);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_instruciton_landing);
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip a
        // full relayout.
        mRecyclerView.setHasFixedSize(true);
        subDescriptionLinkView = (MFTextView) view.findViewById(R.id.homesetup_tvsubdescwithlink);
        secondaryButton = (RoundRectButton) view.findViewById(R.id.btn_left);
        primaryButton = (RoundRectButton) view.findViewById(R.id.btn_right);
        videoDescriptionView = (MFTextView) view.findViewById(R.id.textview_video_description);
        relativeLayout = (RelativeLayout) view.findViewById(R.id.moreInfoLayout);
        moreInfoIconView = (ImageView) view.findViewById(R.id.moreInfoIcon);
        moreInfoMessageView = view.findViewById(R.id.moreInfoMessage);
        descWebView = view.findViewById(R.id.textViewDialogDescWebView);
        if (responseModel.getOverview() != null) {
            videoDescriptionView.setText(responseModel.getOverview().getVideoTitle());
        }
        linksView = (MFTextView) view.findViewById(R.id.home_setup_links);
        bracketImageView = (ImageView) view.findViewById(R.id.bracketImage);
        framePlayer = (FrameLayout) view.findViewById(R.id.frame_player);
        // Tapping the player frame reaches onClick, which resumes the video and sends no action.
        framePlayer.setOnClickListener(this);
        findDrawerLayout();
    }

    /**
     * Without a button map the transcript view keeps its layout visibility. With a map, it is
     * shown only for a non-empty TRANSCRIPT_INFO title.
     */
    private void setupTranscriptLink() {
        if (responseModel.getOverview() != null && responseModel.getOverview().getButtonMap() != null) {
            // Like setupActionButtons, a null button map is skipped.
            HomesetupActionMapModel linkMapModel = responseModel.getOverview().getButtonMap().get(ActionKey.TRANSCRIPT_INFO.getAction());
            if (linkMapModel != null && !TextUtils.isEmpty(linkMapModel.getTitle())) {
                transcriptView.setVisibility(View.VISIBLE);
                String content = linkMapModel.getTitle();
                SpannableString spanString = new SpannableString(content);
                // The underline covers the whole title, from 0 to its length, so the full text
                // reads as a link.
                spanString.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                transcriptView.setText(spanString);
                // The click reaches onClick, which sends the TRANSCRIPT_INFO action.
                transcriptView.setOnClickListener(this);
            } else {
                transcriptView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * This method initializes drawer layout for tablet and non-tablet
     */
    private void findDrawerLayout() {
        // The activity must implement HeaderSetter, or the casts below fail. The tablet drawer id
        // is tried first and the phone drawer id is the fallback.
        if (getActivity() == null) {
            return;
        }
        if (getActivity().findViewById(((HeaderSetter) getActivity()).getTabletdrawerLayoutId()) != null) {
            mDrawerLayout = (FlexibleDrawerLayout) getActivity().findViewById(((HeaderSetter) getActivity()).getTabletdrawerLayoutId());
        } else {
            mDrawerLayout = (com.cybemex.android.component.ui.DrawerLayout) getActivity().findViewById(((HeaderSetter) getActivity()).getActivityhomedrawerLayoutId());
        }
        if (mDrawerLayout != null) {
            // onDestroyView removes this listener, so an old view does not keep receiving drawer
            // events.
            mDrawerLayout.addDrawerListener(this);
        }
    }

    /**
     * This method binds description from model.
     */
    private void bindDescriptions() {
        // The plain-text fallback for descriptions. The sub-description is shown only when
        // present, and the main description keeps its layout visibility.
        if (responseModel != null) {
            if (responseModel.getOverview().getDescription() != null)
                descriptionView.setText(responseModel.getOverview().getDescription());
            if (responseModel.getOverview().getSubDescription() != null) {
                subDescriptionView.setVisibility(View.VISIBLE);
                subDescriptionView.setText(responseModel.getOverview().getSubDescription());
            }
        }

    }

    @Override
    public String getParentPageType() {
        // Returns an empty string when the model or its overview is missing.
        return responseModel != null && responseModel.getOverview() != null ? responseModel.getOverview().getParentPageType() : "";
    }

    @Override
    public void sendSupportPayload() {
        // Hands the overview's payload to the SupportPayloadUtils singleton. Nothing happens when
        // there is none.
        if (responseModel != null && responseModel.getOverview() != null && responseModel.getOverview().getSupportPayload() != null) {
            HashMap<String, String> supportPayload = responseModel.getOverview().getSupportPayload();
            SupportPayloadUtils.getInstance().setSupportPayload(supportPayload);
        }
    }

    /**
     * This method binds description heading from model.
     */
    private void bindDescriptionHeading() {
        // The plain-text fallback for the heading. The title is left as it is when the heading is
        // null.
        if (responseModel != null) {
            if (responseModel.getOverview().getDescriptionHeading() != null)
                titleView.setText(responseModel.getOverview().getDescriptionHeading());
        }

    }

    /**
     * Builds one styled heading from the list. Label-first entries append "label " and put the
     * icon over that trailing space, then add another space. For example, {label "Tap", image "x"}
     * gives "Tap", then the icon, then a space. Image-first entries append a space covered by the
     * icon, then "label ".
     */
    private void bindDescHeadingText() {
        List<ReceiverMountSteps> boldText = responseModel.getOverview().getDescHeadingWithImages();
        SpannableStringBuilder descText = new SpannableStringBuilder();

        for (int i = 0; i < boldText.size(); i++) {
            ReceiverMountSteps line = boldText.get(i);
            if (!line.isImageFirst()) {
                descText.append(line.getLabel()).append(SPACE);

                if (!TextUtils.isEmpty(line.getImage())) {
                    // With null type and package, the prefix plus image name must form a fully
                    // qualified resource name. An unknown name gives 0, and that image is left out.
                    int res = getResources().getIdentifier(ImageLoader4.getImagePrefix(getContext()) + line.getImage(), null,
                            null);
                    if (res != 0) {
                        Drawable drawable = getResources().getDrawable(res);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                        // The span covers only the last character, the space appended after the
                        // label, so the icon is drawn where that space was.
                        descText.setSpan(imageSpan, descText.length() - 1, descText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        descText.append(SPACE);
                    }
                }
            } else {
                if (!TextUtils.isEmpty(line.getImage())) {
                    int res = getResources().getIdentifier(ImageLoader4.getImagePrefix(getContext()) + line.getImage(), null,
                            null);
                    if (res != 0) {
                        Drawable drawable = getResources().getDrawable(res);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                        descText.append(SPACE);
                        // INCLUSIVE_EXCLUSIVE grows the span if text is inserted at its start.
                        // Text appended afterwards stays outside it.
                        descText.setSpan(imageSpan, descText.length() - 1, descText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                descText.append(line.getLabel()).append(SPACE);
            }
        }
        titleView.setText(descText);
    }

    /**
     * Builds the styled description like bindDescHeadingText, with different spacing. In
     * text-first entries the icon sits between two spaces. In image-first entries the icon gets a
     * space on each side and the text follows with no trailing space, so the next entry starts
     * right after it.
     */
    private void bindDescMessagesText() {

        List<DescMessageWithImage> descMessages = responseModel.getOverview().getDescMessageWithImages();
        SpannableStringBuilder descText = new SpannableStringBuilder();

        for (int i = 0; i < descMessages.size(); i++) {
            DescMessageWithImage line = descMessages.get(i);
            if (!line.getImageFirst()) {
                descText.append(line.getText()).append(SPACE);

                if (!TextUtils.isEmpty(line.getIcon())) {
                    int res = getResources().getIdentifier(ImageLoader4.getImagePrefix(getContext()) + line.getIcon(), null,
                            null);
                    if (res != 0) {
                        Drawable drawable = getResources().getDrawable(res);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        // For example, text "Press" with an icon gives "Press", a space, the icon
                        // over a second space, then a third space.
                        descText.append(SPACE);
                        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                        descText.setSpan(imageSpan, descText.length() - 1, descText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        descText.append(SPACE);
                    }
                }
            } else {
                if (!TextUtils.isEmpty(line.getIcon())) {
                    int res = getResources().getIdentifier(ImageLoader4.getImagePrefix(getContext()) + line.getIcon(), null,
                            null);
                    if (res != 0) {
                        Drawable drawable = getResources().getDrawable(res);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                        descText.append(SPACE);
                        descText.setSpan(imageSpan, descText.length() - 1, descText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        descText.append(SPACE);
                    }
                }
                descText.append(line.getText());
            }
        }
        descriptionView.setText(descText);
    }

    /**
     * Sets up the action buttons.
     *
     * @param buttonMap the button map
     */
    private void setupActionButtons(Map<String, HomesetupActionMapModel> buttonMap) {
        // A null map leaves every button and link view unchanged. Otherwise each view is shown
        // only when its key is present and is hidden with GONE when it is absent. The order is
        // primary, links, description link, secondary.
        if (buttonMap == null) {
            return;
        }
        if (buttonMap.containsKey(ActionKey.PRIMARY_BUTTON.getAction())) {
            primaryButton.setVisibility(View.VISIBLE);
            primaryButton.setText(buttonMap.get(ActionKey.PRIMARY_BUTTON.getAction()).getTitle());
            primaryButton.setOnClickListener(this);
            secondaryButton.setButtonState(2);
        } else {
            primaryButton.setVisibility(View.GONE);
        }

        if (buttonMap.containsKey(ActionKey.LINKS_BUTTON.getAction())) {
            HomesetupActionMapModel clickableLinkModel = buttonMap.get(ActionKey.LINKS_BUTTON.getAction());
            linksView.setTextWithVisibility(clickableLinkModel.getTitlePrefix());
            linksView.setVisibility(View.VISIBLE);
            // Without a postfix, the prefix is set as text and the black link is appended. With a
            // postfix, setLinkText builds prefix, link and postfix together. Both paths send the
            // LINKS_BUTTON action.
            if (clickableLinkModel.getTitlePostfix() == null) {
                ClickableTextUtils.appendLink(linksView, clickableLinkModel.getTitle(), Color.BLACK, new ClickableTextUtils.LinkClickListener() {
                    @Override
                    public void onClick() {
                        performAction(ActionKey.LINKS_BUTTON.getAction());
                    }
                });
            } else {
                ClickableTextUtils.setLinkText(clickableLinkModel.getTitlePrefix(), clickableLinkModel.getTitle(), clickableLinkModel.getTitlePostfix(),
                        Color.BLACK, linksView, new ClickableTextUtils.LinkClickListener() {
                            @Override
                            public void onClick() {
                                performAction(ActionKey.LINKS_BUTTON.getAction());
                            }
                        });
            }
        } else {
            linksView.setVisibility(View.GONE);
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
     * Called only from setupActionButtons after its null check, so the map is non-null here. Sets
     * the prefix text and appends a black link that sends the DESC_WITH_LINK action.
     */
    private void setupDescWithLink(Map<String, HomesetupActionMapModel> buttonMap) {
        if (buttonMap.containsKey(ActionKey.DESC_WITH_LINK.getAction())) {
            HomesetupActionMapModel descWithLinkModel = buttonMap.get(ActionKey.DESC_WITH_LINK.getAction());
            subDescriptionLinkView.setVisibility(View.VISIBLE);
            subDescriptionLinkView.setText(descWithLinkModel.getTitlePrefix());
            ClickableTextUtils.appendLink(subDescriptionLinkView, descWithLinkModel.getTitle(), Color.BLACK,
                    new ClickableTextUtils.LinkClickListener() {
                        @Override
                        public void onClick() {
                            performAction(ActionKey.DESC_WITH_LINK.getAction());
                        }
                    });
        } else {
            subDescriptionLinkView.setVisibility(View.GONE);
        }

    }

    /**
     * This Method set MoreInfo text and icon.
     *
     * @param moreInfoModel more info text, color and icon
     */
    private void bindMoreInfo(ReceiverMountSteps moreInfoModel) {
        // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a named color and throws
        // IllegalArgumentException for anything else. The icon is set only when the name matches a
        // resource; otherwise it keeps its layout visibility.
        if (moreInfoModel != null) {
            moreInfoMessageView.setText(moreInfoModel.getLabel());
            moreInfoMessageView.setTextColor(Color.parseColor(moreInfoModel.getTextColor()));
            int iconId = ResourceUtils.getResourceId(getContext(), moreInfoModel.getImage());
            if (iconId != 0) {
                moreInfoIconView.setImageResource(iconId);
                moreInfoIconView.setVisibility(View.VISIBLE);
            }

        }
    }


    /**
     * Passing false to hideNavigationFeaturesWrapper shows navigation, but only when the activity
     * is a HeaderSetter.
     */
    private void enableNavigation() {
        FileLogger.d("5GHome", fragmentTag + "setNavigationStatus " + getActivity());
        if (getActivity() != null && getActivity() instanceof HeaderSetter) {
            FileLogger.d("5GHome", fragmentTag + " Enable Navigation Feature");
            ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FileLogger.d("5GHome", fragmentTag + "setUserVisibleHint " + isVisibleToUser);

        // A null activity skips the branch. A non-null activity must be a HeaderSetter, or the
        // cast throws ClassCastException.
        if (isVisibleToUser && ((HeaderSetter) getActivity()) != null) {
            checkPermissions();
            ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(false);
            updateHeaderName();

            tagPageView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        FileLogger.d("5GHome", fragmentTag + "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        FileLogger.d("5GHome", fragmentTag + "onStop");
        // The hint is saved before it is cleared. Clearing it does not enter the visible branch of
        // setUserVisibleHint.
        visibleBeforeStop = getUserVisibleHint();
        setUserVisibleHint(false);
        // Releasing the player here is why onStart calls playVideo again, instead of just
        // resuming.
        VideoPlayerManager.getInstance().release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any recheck posted by onPermissionSet, so it cannot run after the view is gone.
        handler.removeCallbacksAndMessages(null);
        if (mDrawerLayout != null) {
            mDrawerLayout.removeDrawerListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FileLogger.d("5GHome", fragmentTag + "onResume " + getUserVisibleHint());
        // Playback restarts and permissions are checked again on every resume, for example after
        // coming back from system settings.
        VideoPlayerManager.getInstance().startPlayer();
        checkPermissions();
    }

    /**
     * This method checks whether BT and location are enabled and triggers the matching permission action.
     */
    private void checkPermissions() {

        // Pages without a BLE_PERMISSION button skip the check. Bluetooth is checked first and
        // sends its action on every call while off. Location is checked only when Bluetooth is on.
        // Trace with Bluetooth on and location off: the first call moves the count from 1 to 2 and
        // sends LOCATION_PERMISSION. Calls before a result do nothing. After onPermissionSet, the
        // next check sends LOCATION_PERMISSION_DENIED.
        if (!hasBlePermissionButton()) {
            return;
        }
        FileLogger.d("5GHome", fragmentTag + "checkPermissions");

        if (!DeviceUtils6.isBluetoothEnabled()) {
            FileLogger.d("5GHome", fragmentTag + "BT Need to be ON");
            performAction(ActionKey.BLE_PERMISSION.getAction());
        } else if (!DeviceUtils6.isGpsEnabled(getActivity())) {
            FileLogger.d("5GHome", fragmentTag + "Location Need to be ON");
            // Only the first location-off check asks for the permission. Later checks send the
            // denied action once a permission result has arrived, because the counter is never reset.
            if (permissionRequestCount == 1) {
                permissionRequestCount++;
                permissionAnswered = false;
                performAction(ActionKey.LOCATION_PERMISSION.getAction());
            } else if (permissionAnswered) {
                performAction(ActionKey.LOCATION_PERMISSION_DENIED.getAction());
            }
        }
    }

    /**
     * True only when the button map has a non-null BLE_PERMISSION entry.
     */
    private boolean hasBlePermissionButton() {
        return responseModel != null && responseModel.getOverview() != null && responseModel.getOverview().getButtonMap() != null &&
                responseModel.getOverview().getButtonMap().get(ActionKey.BLE_PERMISSION.getAction()) != null;

    }

    /**
     * True only when Bluetooth and location are both on.
     */
    private boolean hasAllPermissions() {
        return (DeviceUtils6.isBluetoothEnabled() && DeviceUtils6.isGpsEnabled(getActivity()));
    }

    @Override
    public void onPermissionSet(String permission) {
        FileLogger.d("5GHome", fragmentTag + " onPermissionSet ");
        // Marks a result as received. If Bluetooth or location is still off 1500 ms later, it
        // checks again, and a location that is still off then sends the denied action.
        permissionAnswered = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!hasAllPermissions())
                    checkPermissions();
            }
        }, 1500);

    }

    @Override
    public HashMap<String, String> getSupportPayload() {
        // Returns the model's own map, or null when the model, overview or payload is missing.
        if (responseModel != null && responseModel.getOverview() != null && responseModel.getOverview().getSupportPayload() != null) {
            return responseModel.getOverview().getSupportPayload();
        }
        return null;
    }

    @Override
    public void onBaseResume() {
        FileLogger.d("5GHome", fragmentTag + "baseResumeFragment");
    }

    @Override
    public void onBasePause() {
        FileLogger.d("5GHome", fragmentTag + "basePauseFragment ");
    }

    /**
     * Pushes the cached heading, which is an empty string if loadScreenHeading has not run yet.
     */
    private void updateHeaderName() {
        FileLogger.d("5GHome", fragmentTag + "setHeaderPart " + screenHeading);
        if (responseModel != null) {
            if (getActivity() instanceof HeaderSetter) {
                ((HeaderSetter) getActivity()).setHeaderName(screenHeading);
            }
        }
    }

    private void loadScreenHeading() {
        if (responseModel != null && responseModel.getOverview() != null) {
            screenHeading = responseModel.getOverview().getScreenHeading();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.homesetup_welcome_page;
    }

    @Override
    public String getPageType() {
        // Reads the page type from the model itself, whereas getParentPageType reads it from the
        // overview.
        return responseModel.getPageType();
    }

    @Override
    public void onSwipeLeft() {
        // Swipes map to their own action keys. A key missing from the button map makes
        // performAction do nothing.
        performAction(ActionKey.SWIPE_LEFT.getAction());
    }

    @Override
    public void onSwipeRight() {
        performAction(ActionKey.SWIPE_RIGHT.getAction());
    }

    /**
     * This method is responsible for action i.e button click
     *
     * @param view : button whose action to be performed
     */
    @Override
    public void onClick(View view) {

        // Matches the clicked view by id, so the four views need distinct ids. The player frame
        // resumes playback and sends no action.
        if (view.getId() == primaryButton.getId()) {
            performAction(ActionKey.PRIMARY_BUTTON.getAction());

        } else if (view.getId() == secondaryButton.getId()) {
            performAction(ActionKey.SECONDARY_BUTTON.getAction());
        } else if (view.getId() == transcriptView.getId()) {
            performAction(ActionKey.TRANSCRIPT_INFO.getAction());

        } else if (view.getId() == framePlayer.getId()) {
            VideoPlayerManager.getInstance().resumePlayer();
        }

    }


    @Override
    public void injectFragment() {
        // Uses the application context as the injection source. getContext() must be non-null, so
        // the fragment must be attached.
        ComponentLocator.fromContext(getContext().getApplicationContext()).inject(this);

    }

    /**
     * These MediaPlayerControl methods return fixed values: not playing, zero duration and
     * position, pausable but not seekable. VideoPlayerManager does the actual playback.
     */
    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        return 0;
    }

    @Override
    public void seekTo(int pos) {

    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return false;
    }

    @Override
    public boolean canSeekForward() {
        return false;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    /**
     * This method perform action after fetching actionMap from page object
     *
     * @param action key of the action in the button map
     */
    private void performAction(String action) {
        // An entry whose page type equals the back action, ignoring case, pops the back stack at
        // once. Any other entry first clears navigation for myFeed targets, then asks the
        // presenter for the next page with a spinner and new callbacks.
        HomesetupActionMapModel actionMap = responseModel.getOverview().getButtonMap().get(action);
        if (actionMap != null) {
            if (actionMap.getPageType().equalsIgnoreCase(ActionKey.ACTION_BACK.getAction())) {
                getFragmentManager().popBackStackImmediate();
            } else {
                clearNavigationForMyFeed(actionMap);
                presenter.getNextPageWithSpinner(actionMap, getOnActionSuccessCallback(), getOnActionExceptionCallback(), true);
            }
        }
    }

    private void clearNavigationForMyFeed(Action actionMap) {
        // "myFeed" is matched ignoring case. The activity's navigation fragment is replaced with
        // null before the request is sent.
        if (actionMap != null && actionMap.getPageType().equalsIgnoreCase("myFeed")) {
            if (getActivity() != null) {
                ((HeaderSetter) getActivity()).replaceFghsNavigationFragment(null, false);
            }
        }
    }

    /**
     * This method hides the spinner and hands the exception to the presenter.
     */
    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        // Hides the spinner and clears actionInProgress before the presenter handles the
        // exception.
        return new Callback<E>() {
            @Override
            public void notify(E param) {
                FileLogger.d("5GHome", fragmentTag + "Callback  getOnActionExceptionCallback");
                presenter.hideProgressSpinner();
                actionInProgress = false;
                presenter.processException(param);
            }
        };
    }

    /**
     * This method gets called after success response of current action.
     */
    public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {
        // Clears actionInProgress and passes the response to the presenter, which publishes it as
        // an event.
        return new Callback<R>() {
            @Override
            public void notify(R param) {
                FileLogger.d("5GHome", fragmentTag + "Callback  getOnActionSuccessCallback");
                actionInProgress = false;
                presenter.publishResponseEvent(param);
            }
        };
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        // Returns a copy of the model's analytics data only while the page is visible and the data
        // exists. Otherwise it returns the base class result.
        HashMap<String, Object> additionaldataMap = new HashMap<String, Object>();
        if (getUserVisibleHint() && responseModel != null && responseModel.getOverview() != null && responseModel.getOverview().getAnalyticsData() != null) {
            additionaldataMap.putAll(responseModel.getOverview().getAnalyticsData());
            return additionaldataMap;
        }

        return super.getAdditionalInfoForAnalytics();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (visibleBeforeStop) {
            // Calls the super method to restore the flag without the override's side effects, so
            // it runs no permission check, header update or page tag.
            super.setUserVisibleHint(true);
        }
        playVideo();
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // Only a page marked visible pauses the shared player when the drawer opens. Other pages
        // leave it alone.
        FileLogger.d("5GHome", fragmentTag + " onDrawerOpened " + getUserVisibleHint());
        if (getUserVisibleHint())
            VideoPlayerManager.getInstance().pausePlayer();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        FileLogger.d("5GHome", fragmentTag + " onDrawerClosed " + getUserVisibleHint());
        // As when the drawer opens, only a visible page restarts playback when it closes.
        if (getUserVisibleHint())
            VideoPlayerManager.getInstance().startPlayer();
    }

    @Override
    public void loadFragmentArguments() {
        // With null arguments, responseModel keeps its current value.
        if (getArguments() != null) {
            responseModel = getArguments().getParcelable(fragmentTag);
        }
    }

}
