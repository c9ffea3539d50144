/*
 * Shows a media page built from a parcelled response model: a header image, a heading, a links
 * line, a list of actions, up to two buttons and a video player. initFragment reads the model back
 * from the arguments and fills the views in a fixed order, then starts a one-second timer that
 * alternates action titles on the main thread. Button, link and list clicks go through
 * performAction, which either pops the back stack or asks the presenter for the next page, with
 * callbacks that publish the response or process the error. Video playback follows the fragment
 * lifecycle through the shared VideoPlayerManager singleton: it is built in onStart, started in
 * onResume and released in onStop.
 */
package com.cybemex.mobilefirst.westworld.views.fragments;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.ImageRequest;
import com.google.android.exoplayer2.ui.PlayerView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;
import com.cybemex.mobilefirst.homesetup.utils.CommonUtils;
import com.cybemex.mobilefirst.westworld.model.MediaListResponseModel;
import com.cybemex.mobilefirst.westworld.net.tos.common.ListAction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ActionKey;
import unnamed.BaseFragment3;
import unnamed.ButtonCopy;
import unnamed.ClickableTextUtils;
import unnamed.ComponentLocator2;
import unnamed.EventBus2;
import unnamed.FileLogger2;
import unnamed.ImageLoader4;
import unnamed.ImageLoaderProvider;
import unnamed.MediaListAdapter;
import unnamed.PlayerConfig;
import unnamed.R;
import unnamed.SupportPayloadUtils;
import unnamed.VideoPlayerManager;

/**
 * The two buttons and the player frame share this one click listener, and onClick tells them apart
 * by view id.
 */
public class MediaListFragment extends BaseFragment3 implements View.OnClickListener{

    private static final String TAG = "MediaListFragment";

    private RecyclerView recyclerView;
    private MediaListAdapter adapter;

    private ImageView infoImageView;
    private MFTextView titleView;
    private MFTextView linksView;
    private Space spaceView;
    private RoundRectButton primaryButton;
    private RoundRectButton secondaryButton;
    private FrameLayout playerFrame;
    /**
     * Both the handler and the timer are replaced on each startActionTitleTimer call and cleared
     * in onDestroyView.
     */
    private Handler mHandler;
    private Timer actionTitleTimer;
    PlayerView playerView;
    /**
     * Starts empty, so setHeaderPart passes an empty string rather than null if loadScreenHeading
     * has not run yet.
     */
    private String screenHeading = "";
    /**
     * Filled by ComponentLocator2 injection in injectFragment and performAction; presenter stays
     * null until one of them runs.
     */
    public WelcomeHomesetupPresenter presenter;
    public EventBus2 eventBus;
    public AnalyticsReporter analyticsUtil;
    private MediaListResponseModel model;
    /**
     * Set by resolvePageType to the parent page type when that is non-empty, otherwise to the
     * page's own type.
     */
    private String pageType;

    public MediaListFragment() {
        FileLogger2.debug(TAG, "MediaListFragment() constructor is called");
    }

    /**
     * The model is stored under "mediaListModel", the same key initFragment reads it back from, so
     * the fragment can be rebuilt from its arguments.
     */
    public static MediaListFragment newInstance(MediaListResponseModel responseModel) {
        Bundle args = new Bundle();
        args.putParcelable("mediaListModel", responseModel);
        MediaListFragment fragment = new MediaListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHeaderPart();
        setupNothing();
    }

    /**
     * Every second swaps each action's title between its original title and its alternate title.
     */
    private void startActionTitleTimer() {
        // Stopping any earlier timer and dropping its pending posts keeps two timers from toggling
        // the same titles, which would undo each other every second.
        if (actionTitleTimer != null) {
            actionTitleTimer.cancel();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mHandler = new Handler();
        // The handler is created before scheduling because the first run starts at once (delay 0)
        // and posts through it; it wraps the calling thread's looper so the title changes and the
        // adapter refresh run there, not on the timer thread.
        actionTitleTimer = new Timer();
        actionTitleTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.post(() -> {
                if (model != null && model.getPageInfo() != null) {
                    List<ListAction> listAction = model.getPageInfo().getLinksArray();

                    // The first tick stores the original title in secondaryDescription, and every
                    // later tick compares against it. Example: title "Setup", alternate "Start":
                    // tick 1 stores "Setup", the title matches, so it becomes "Start"; tick 2 sees
                    // "Start", which does not match, so it goes back to "Setup".
                    for (ListAction action: listAction) {
                        // Actions without an alternate title are never touched and keep a null
                        // secondaryDescription.
                        if (TextUtils.isEmpty(action.getAlternateTitle())) {
                            continue;
                        }
                        if (action.secondaryDescription == null) {
                            action.secondaryDescription = action.getTitle();
                        }
                        if (action.getTitle() != null && action.getTitle().equalsIgnoreCase(action.secondaryDescription)) {
                            action.setTitle(action.getAlternateTitle());
                        } else {
                            action.setTitle(action.secondaryDescription);
                        }
                    }
                }

                // The refresh runs on every tick, even when the model is null, and rebinds every
                // row.
                notifyAdapterChanged();
                });
            }

            private void notifyAdapterChanged() {
                adapter.notifyDataSetChanged();
            }
        }, 0, 1000);
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        FileLogger2.debug(TAG, "MediaListFragment  initFragment called ");
        // The model must be set before the setup calls below, because each of them dereferences
        // it.
        model = getArguments().getParcelable("mediaListModel");
        bindViews(rootView);
        // The adapter needs recyclerView from bindViews. The timer starts last because every tick
        // calls adapter.notifyDataSetChanged.
        setupAdapter();
        setupHeading();
        setupLinks();
        loadScreenHeading();
        loadHeaderImage();
        initButtons();
        startActionTitleTimer();
        playerFrame.setOnClickListener(this);
        finishInitFragment();
    }

    private void bindViews(View rootView) {
        recyclerView = (rootView.findViewById(R.id.recyclerview));
        titleView = (MFTextView)rootView.findViewById(R.id.westworld_tvtitle);
        infoImageView = (ImageView)rootView.findViewById(R.id.imageViewInfo);
        linksView = (MFTextView) rootView.findViewById(R.id.westworld_tvsublink);
        spaceView = (Space) rootView.findViewById(R.id.space_visible);
        secondaryButton = (RoundRectButton) rootView.findViewById(R.id.btn_left);
        primaryButton = (RoundRectButton) rootView.findViewById(R.id.btn_right);
        playerView = (PlayerView) rootView.findViewById(R.id.westworld_exoplayer);
        // A transparent shutter lets whatever lies behind the player show through until the first
        // video frame is drawn.
        playerView.setShutterBackgroundColor(Color.TRANSPARENT);
        playerFrame = (FrameLayout) rootView.findViewById(R.id.frame_player);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Turning nested scrolling off stops the list from scrolling on its own inside a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void setupNothing() {
    }

    private void setupAdapter() {
        adapter = new MediaListAdapter(getContext(), model.getPageInfo().getLinksArray(), this);
        // Setting the view cache to the number of links keeps every row's view cached instead of
        // rebinding it on scroll.
        recyclerView.setItemViewCacheSize(model.getPageInfo().getLinksArray().size());

        recyclerView.setAdapter(adapter);
    }

    private void loadHeaderImage() {
        String imageUrl = model.getPageInfo().getImageURL();
        if (imageUrl != null) {
            // The "http" test alone decides between a network load, which gets the width query,
            // and a drawable looked up by prefix plus this string.
            Log.d(TAG, "imageUrl set is: " + imageUrl);
            if (imageUrl != null && imageUrl.contains("http")) {
                loadImageFromUrl(imageUrl + CommonUtils.buildWidthQuery(getContext(), 1.09f));
            } else {
                // getIdentifier is given a null type and package, so the joined string must be a
                // full resource name. It returns 0 when nothing matches.
                int imageResourceId = getResources().getIdentifier(ImageLoader4.getResourcePrefix(getContext()) + imageUrl, null, null);
                infoImageView.setImageResource(imageResourceId);
            }
        } else {
            infoImageView.setVisibility(View.GONE);
        }
    }

    private void loadImageFromUrl(String imageUrl) {
        // In Volley a max width and height of 0 mean the bitmap is not scaled down. Errors are
        // only printed, and the view keeps whatever image it had.
        ImageRequest imageRequest = new ImageRequest(imageUrl, bitmap -> setImageBitmap(bitmap),
                0, 0, Bitmap.Config.ARGB_8888, error -> error.printStackTrace());
        // Uses a 15 s first timeout and one retry. With a backoff multiplier of 1.0, Volley raises
        // the timeout by 15000 × 1.0, so the retry waits up to 30 s.
        imageRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        ImageLoaderProvider.getInstance(getContext()).addToRequestQueue(imageRequest);
    }

    private void setImageBitmap(Bitmap bitmap) {
        infoImageView.setImageBitmap(bitmap);
    }

    private void initVideoPlayer() {
        // With no video URL nothing is initialised, and the later startPlayer and release calls go
        // to the manager as it stands.
        if (model != null && model.getPageInfo().getVideoUrl() != null) {
            String videoUrl = model.getPageInfo().getVideoUrl();
            if (videoUrl != null) {
                boolean autoPlay = model.getPageInfo().isAutoPlay();
                boolean looping = model.getPageInfo().isLooping();

                PlayerConfig playerConfig = new PlayerConfig();
                playerConfig.setVideoUrl(videoUrl);
                playerConfig.setLoopCount(model.getPageInfo().getLoopCount());
                playerConfig.setLooping(looping);
                playerConfig.setAutoPlay(autoPlay);

                // Because onStop releases the player, the player is rebuilt here on every return
                // to the started state. The startPlayer in onResume then runs again on the same
                // instance.
                VideoPlayerManager.getInstance().initialize(getContext(), playerView, playerConfig);
                VideoPlayerManager.getInstance().startPlayer();
                FileLogger2.debug("5GHome", "MediaListFragmentVideo init completed");
            }

        }
    }

    private void initButtons() {
        Map<String, Action> buttonMap = model.getButtonMap();
        // When the response has no button map, both buttons keep the visibility set in the layout.
        if (buttonMap != null) {
            if (buttonMap.containsKey(ActionKey.PRIMARY_BUTTON.getAction())) {
                primaryButton.setVisibility(View.VISIBLE);
                primaryButton.setText(buttonMap.get(ActionKey.PRIMARY_BUTTON.getAction()).getTitle());
                primaryButton.setOnClickListener(this);
                secondaryButton.setButtonState(2);
            } else {
                primaryButton.setVisibility(View.GONE);
            }

            if (buttonMap.containsKey(ActionKey.SECONDARY_BUTTON.getAction())) {
                secondaryButton.setVisibility(View.VISIBLE);
                secondaryButton.setText(buttonMap.get(ActionKey.SECONDARY_BUTTON.getAction()).getTitle());
                secondaryButton.setOnClickListener(this);
                secondaryButton.setButtonState(1);
            } else {
                secondaryButton.setVisibility(View.GONE);
            }
        }
    }

    private void setupHeading() {

        if (model != null) {
            titleView.setText(model.getPageInfo().getDescriptionHeading());
            resolvePageType();
        }
    }

    private void resolvePageType() {

        if (model != null && model.getPageInfo() != null) {
            String parentName = model.getPageInfo().getParentPageType();
            String pageName = model.getPageInfo().getPageType();

            // A non-empty parent page type wins over the page's own type.
            if (!TextUtils.isEmpty(parentName)) {
                pageType = parentName;
            } else {
                pageType = pageName;
            }
        }
    }

    private void setHeaderPart() {
        FileLogger2.debug(TAG, "setHeaderPart " + screenHeading);
        // The header name is pushed only when the model is set and the host activity implements
        // HeaderSetter.
        if (model != null && (getActivity() instanceof HeaderSetter)) {
            ((HeaderSetter) getActivity()).setHeaderName(screenHeading);
        }
    }

    private void setupLinks() {
        Map<String, ButtonCopy> buttonMap = model.getPageInfo().getButtonMap();
        // When the page's button map is null, neither the links line nor the spacer is changed.
        if (buttonMap != null) {
            if (buttonMap.containsKey(ActionKey.LINKS_BUTTON.getAction())) {
                ButtonCopy button = buttonMap.get(ActionKey.LINKS_BUTTON.getAction());
                linksView.setVisibility(View.VISIBLE);
                // The prefix is plain text, and the button title is appended after it as a black
                // clickable span that triggers onLinksClicked.
                linksView.setText(button.getTitlePrefix());
                ClickableTextUtils.appendLink(linksView, button.getTitle(), Color.BLACK, () -> onLinksClicked());
            } else {
                // Without a links button the line is hidden and the spacer is shown in its place.
                linksView.setVisibility(View.GONE);
                spaceView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onLinksClicked() {
        // The link's text comes from the page-level button map, but its action is looked up in the
        // response-level map through performButtonAction.
        performButtonAction(ActionKey.LINKS_BUTTON.getAction());
    }

    private void loadScreenHeading() {
        if (model != null && model.getPageInfo() != null) {
            screenHeading = model.getPageInfo().getScreenHeading();
        }
    }

    private void performButtonAction(String key) {
        // A key missing from the map gives a null action, which performAction ignores.
        performAction(model.getButtonMap().get(key));
    }

    public void performAction(Action action) {
        if (action != null) {
            // Injecting here makes sure presenter is set before the calls below, even if
            // injectFragment has not run.
            ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
            // A back action pops the stack at once and shows no spinner.
            if (action.getPageType().equalsIgnoreCase(ActionKey.ACTION_BACK.getAction())) {
                getFragmentManager().popBackStackImmediate();
            } else {
                // The spinner shown here is hidden in onActionError. On the success path the
                // response is only published as an event.
                presenter.displayProgressSpinner();
                presenter.getNextPage(action, getOnActionSuccessCallback(), getOnActionExceptionCallback());
            }
        }
    }

    @Override
    public HashMap<String, String> getSupportPayload() {
        return null;
    }

    /**
     * Both factories wrap private handlers, so the presenter receives typed callbacks that route
     * back into this fragment.
     */
    public  <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        return e -> onActionError(e);
    }

    private void onActionError(Exception e) {
        presenter.hideProgressSpinner();
        presenter.processException(e);
    }

    public  <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {
        return response -> onActionResponse(response);
    }

    private void onActionResponse(BaseResponse response) {
        presenter.publishResponseEvent(response);
    }

    @Override
    public void onBasePause() {

    }

    @Override
    public void onSwipeRight() {
    }

    @Override
    public void onBaseResume() {

    }

    @Override
    public void onSwipeLeft() {

    }

    @Override
    public String getParentPageType() {
        return pageType;
    }

    @Override
    public String getPageType() {
        // Prefers the model's own page type, while getParentPageType returns pageType, which may
        // hold the parent's type.
        return (model != null && model.getPageInfo() != null) ? model.getPageInfo().getPageType() : pageType;
    }

    @Override
    public void sendSupportPayload() {
        // The payload is handed to SupportPayloadUtils only when the page supplies one; otherwise
        // the singleton is left unchanged.
        if (model != null && model.getPageInfo() != null && model.getPageInfo().getSupportPayLoad() != null) {
            HashMap<String, String> analyticsDataMap = model.getPageInfo().getSupportPayLoad();
            SupportPayloadUtils.getInstance().setSupportPayload(analyticsDataMap);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.westworld_router_blinking_lights;
    }

    @Override
    public void onStart() {
        super.onStart();
        initVideoPlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoPlayerManager.getInstance().startPlayer();
    }

    @Override
    public void onStop() {
        super.onStop();
        VideoPlayerManager.getInstance().release();
    }

    @Override
    public void onDestroyView() {
        // Cancelling the timer and dropping queued posts stops ticks from refreshing the adapter
        // after the view is gone.
        if (actionTitleTimer != null) {
            actionTitleTimer.cancel();
            actionTitleTimer = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    @Override
    public void injectFragment() {
        FileLogger2.debug(TAG, "MediaListFragment object Injected->");
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        // The page's analytics data is returned, copied into a new map, only while the fragment is
        // visible to the user and the data exists. Otherwise the base class result is used.
        boolean bool = this.getUserVisibleHint();

        Map<String, Object> contextData = new HashMap<>();
        if ((bool) && (model != null && model.getPageInfo() != null && model.getPageInfo().getAnalyticsData() != null)) {
            contextData.putAll(model.getPageInfo().getAnalyticsData());
            return contextData;
        }
        return super.getAdditionalInfoForAnalytics();
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == primaryButton.getId()) {
            performButtonAction(ActionKey.PRIMARY_BUTTON.getAction());
        } else if (v.getId() == secondaryButton.getId()){
            performButtonAction(ActionKey.SECONDARY_BUTTON.getAction());
        } else if (v.getId() == playerFrame.getId()) {
            VideoPlayerManager.getInstance().resumePlayer();
        }
    }
}
