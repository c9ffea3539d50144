/*
 * Binds a FeedModel to a card's view tree, sends taps on the card to the HomePresenter, and builds
 * the analytics maps that go with each action. The caller creates the card, then sets the model,
 * name, presenter, index and count, then calls onBind. onBind runs bindViews, setupDismiss,
 * setupCardClick, the subclass's initLayout, bindTagLine, trackUpgradeEligibility and
 * setAccessibility, in that order. Every click ends in onActionClick, which ignores repeat taps
 * for 500 ms, attaches a log map and dispatches on page type, action type and feed name. Through
 * the event buses, a card closes its open swipe layout when another card is dragged or a
 * CloseCardsEvent arrives.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFSwipeLayout;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.material.MaterialProgressBar;
import com.cybemex.android.component.ui.utils.SpannableTextUtils;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.GenericEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenModuleAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/*
 *
 * The base class for any feed card. It provides default implementation for all the standard feed card functions and features.
 */

public abstract class BaseFeedCard implements MFSwipeLayout.SwipeListener, MyFeedFragment.ConfigurationListener {

    /**
     * Log tag passed with every debug message this card writes.
     */
    protected static final String TAG = "rsd";

    /**
     * Bus used to post PositionedPageId on drag and the confirm operation for popups.
     * registerBuses and unregisterBuses return at once when it is null, so appEventBus is then
     * skipped too.
     */
    public EventBus2 feedEventBus;
    /**
     * Bus that a CloseCardsEvent is forwarded on after this card has closed its own open swipe
     * layout.
     */
    protected EventBus2 appEventBus;
    protected HomePresenter homePresenter;
    /**
     * Must be set through setFeedModel before onBind, because bindViews, setupDismiss and
     * setupCardClick read it without a null check.
     */
    protected FeedModel feedModel;
    protected MFTextView tagLineTextView;
    protected MFTextView actionView;
    protected MFTextView headlineView;
    protected MFTextView headingView;
    protected MFTextView subHeadingView;
    protected MFTextView learnMoreView;
    protected ImageView imageView;
    protected ImageView statusImageView;
    protected ImageView closeImageView;
    protected MFSwipeLayout swipeLayout;
    protected AnalyticsReporter analyticsUtil;
    protected BaseFragment fragment;
    protected View mView;
    protected ViewGroup bottomLayer;
    protected View tagLineContainer;
    protected CardView cardView;
    protected View topViewContainer;
    protected View imageContainer;
    protected MaterialProgressBar imageLoadingProgressBar;
    protected NetworkRequestor2 feedListener;
    /**
     * Built in the instance initializer, so it exists before the constructor body runs.
     * setupCardClick puts it on cardView only when the model has an action.
     */
    public View.OnClickListener cardClickListener;
    AppPreferences sharedPreferencesUtil;
    /**
     * Width in pixels of the swipe bottom layer, set in setupDismiss. onUpdate divides the drag
     * offset by it to scale the close icon, so it stays 0 until setupDismiss has run.
     */
    private int bottomLayerWidth;
    //Use this flag to prevent rapid clicks on the action button
    private boolean clickLocked;
    private String feedName;
    private String feedType;
    /**
     * Zero-based position of the card in the feed; the analytics maps report it plus one.
     */
    private int feedIndex;
    /**
     * Number of cards in the feed, copied into every analytics map as the card count.
     */
    private int feedCount;
    private final float cornerRadius = 10.0f;
    /**
     * A no-argument Handler binds to the Looper of the thread that creates the card, so the card
     * must be built on a thread with a Looper. Overriding dispatchMessage handles message 0
     * without going through handleMessage.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    clickLocked = false;
                    break;
            }
        }
    };

    {
        // Shared click listener for the whole card; it sends the clicked view to onActionClick,
        // which reads the Action from the view's tag.
        cardClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onActionClick(v);
            }
        };
    }

    /**
     * Create a new view holder for the feed's layout.
     *
     * @param fragment     the fragment that the feed's cards will show upon.
     * @param view         the card's root view.
     */
    protected BaseFeedCard(BaseFragment fragment, View view) {
        // The fragment and root view are stored before injection, and mView must be non-null
        // because its context is used to find the dependency graph.
        this.fragment = fragment;
        this.mView = view;
        // Fills the injected fields of this card, such as the buses, presenter-related helpers and
        // analytics reporter, from the application's graph.
        MobileFirstApplication.dependencyGraphOf(mView.getContext().getApplicationContext()).inject(this);
    }

    /**
     * Looks up the standard child views by id. An id missing from a card's layout leaves its field
     * null, and the later helpers check for null before using a view. Requires feedModel to be
     * set.
     */
    public void bindViews(View view) {
        // When the root is a swipe layout, it is kept and reset to closed, and a tap is set to
        // close it rather than pass through.
        if (view instanceof MFSwipeLayout) {
            swipeLayout = (MFSwipeLayout) view;
            swipeLayout.setClickToClose(true);
            swipeLayout.close();
        }
        tagLineTextView = (MFTextView) view.findViewById(R.id.layout_feedgeneric_tvTagLine);

        actionView = (MFTextView) view.findViewById(R.id.layout_feed_action);
        learnMoreView = (MFTextView) view.findViewById(R.id.layout_feed_learnMore);

        headlineView = (MFTextView) view.findViewById(R.id.layout_feed_HeadlineMsg);
        headingView = (MFTextView) view.findViewById(R.id.layout_feed_hdgMsg);
        subHeadingView = (MFTextView) view.findViewById(R.id.layout_feed_subHdgMsg);
        imageView = (ImageView) view.findViewById(R.id.layout_feed_imageIcon);

        statusImageView = (ImageView)view.findViewById(R.id.layout_feed_tagline_container_statusImage);

        tagLineContainer = view.findViewById(R.id.feed_tagLineContainer);
        cardView = (CardView) view.findViewById(R.id.cv);

        topViewContainer = view.findViewById(R.id.layout_feed_topViewContainer);

        imageLoadingProgressBar = (MaterialProgressBar) view.findViewById(R.id.layout_feed_image_loading_status_progressBar);
        imageContainer = view.findViewById(R.id.layout_feed_image_loading_status_imageContainer);

        // Subclass hook, run after the base lookups and before text and colors are applied, so a
        // subclass can find extra views or replace base ones first.
        initViews(view);

        // applyBackground returns early when the top container is missing, so layouts without one
        // are allowed.
        applyBackground(topViewContainer, feedModel.getBgColor());

        bindText();

        applyColors();

        // apply the action
        bindAction();

        //apply learn more
        if (learnMoreView!= null) {
            // The learn-more link is shown only when the model has a header action; otherwise the
            // view is hidden.
            if (feedModel.getHeaderAction() != null) {
                // Link color: Color.parseColor throws IllegalArgumentException for a string it
                // cannot parse, so getLinkUrl must hold a color string whenever it is non-null.
                // When it is null, opaque white 0xffffffff is used.
                int color = -1;
                if (feedModel != null)
                    color = (feedModel.getLinkUrl() != null) ? Color.parseColor(feedModel.getLinkUrl()) : 0xffffffff;
                SpannableTextUtils.underlineText(learnMoreView, color,
                        feedModel.getHeaderAction().getTitle());

                // The header action is kept on the tag, the same way the action view and card view
                // store their actions.
                learnMoreView.setTag(feedModel.getHeaderAction());
                learnMoreView.setVisibility(View.VISIBLE);

                learnMoreView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only OpenURLAction header actions are logged and executed; a tap on a
                        // header action of any other type does nothing.
                        if(feedModel.getHeaderAction() instanceof OpenURLAction) {
                            homePresenter.logFeedClick2(feedModel.getHeaderAction(), onSuccess, onFailure);
                            homePresenter.executeAction(feedModel.getHeaderAction());
                        }
                    }
                });
            } else {
                learnMoreView.setVisibility(View.GONE);
            }
        }

        // On a drag move, posts this card's name and index so every other registered card closes
        // its open swipe layout in onEvent(PositionedPageId). Returning false leaves the touch
        // unconsumed, so swiping and clicking still work.
        view.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                            feedEventBus.post(new PositionedPageId(getFeedName(), getFeedIndex()));
                        }
                        return false;
                    }
                });

        // Records the card's module name as a tag in the session store for each bind that has one.
        if(feedModel.getModuleName() != null) {
            SessionStore2.getInstance().addTag(feedModel.getModuleName());
        }

        // Registers for configuration changes under feedName, so setFeedName must be called before
        // onBind for the key to be set.
        if (fragment instanceof MyFeedFragment) {
            ((MyFeedFragment) fragment).addConfigurationListener(feedName,this);
        }

    }

    /**
     * Empty hook for subclasses; the base views are already bound when it runs.
     */
    protected void initViews(View view) {

    }

    /**
     * Changes the existing layout params in place and calls requestLayout so the new height takes
     * effect. Width is always MATCH_PARENT, and the height comes from getTopContainerHeight.
     */
    protected void resizeTopContainer() {
        if (topViewContainer == null) {
            return;
        }

        ViewGroup.LayoutParams params = topViewContainer.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = getTopContainerHeight();
        topViewContainer.requestLayout();

    }

    /**
     * The default is MATCH_PARENT; subclasses return a pixel height for a fixed-size top area.
     */
    protected int getTopContainerHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Headline text comes from the model's price label; subclasses override this to fill the
     * headline differently.
     */
    protected void setHeadline() {
        setText(headlineView, feedModel.getPriceLabel());
    }

    /**
     * Headline color comes from the trailing-text field and subheading color from the highlight
     * color. Values that fail isValidColorCode leave the view's current color.
     */
    protected void applyColors() {
        applyTextColor(headlineView, feedModel.getTrailingText());
        applyTextColor(subHeadingView, feedModel.getHighlightColor());
    }

    /**
     * The headline, heading and subheading are made visible even when their text is empty, because
     * setText always sets VISIBLE.
     */
    protected void bindText() {
        // set the text values
        setHeadline();
        setText(headingView, feedModel.getLabel());
        setText(subHeadingView, feedModel.getCaption());
    }

    /**
     * The action view shows the action title and trailing color when the model has an action, and
     * is hidden otherwise.
     */
    protected void bindAction() {

        if (actionView != null) {
            if (feedModel.getAction() != null) {
                setText(actionView, feedModel.getAction().getTitle());
                applyTextColor(actionView, feedModel.getTrailingColor());

                // onActionClick reads the Action back from the view's tag, so the tag must be set
                // before the listener can fire.
                actionView.setTag(feedModel.getAction());
                actionView.setVisibility(View.VISIBLE);

                actionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onActionClick(v);
                    }
                });
            } else {
                actionView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called from onBind after the views, swipe dismissal and card click are set up, so a subclass
     * can override them for its own layout.
     */
    public abstract void initLayout(View view);


    /**
     * Safe to call more than once: each bus is registered only when it does not already hold this
     * card.
     */
    public void registerBuses() {
        if (feedEventBus == null) {
            return;
        }

        if (!feedEventBus.isRegistered(this)) {
            feedEventBus.register(this);
        }

        if (!appEventBus.isRegistered(this)) {
            appEventBus.register(this);
        }
    }

    /**
     * Mirror of registerBuses; each bus unregisters the card only if the card is currently
     * registered.
     */
    public void unregisterBuses() {
        if (feedEventBus == null) {
            return;
        }

        if (feedEventBus.isRegistered(this)) {
            feedEventBus.unregister(this);
        }

        if (appEventBus.isRegistered(this)) {
            appEventBus.unregister(this);
        }

    }

    /**
     * Let the card know about the data it is supposed to bind to its view.
     *
     * @param feedModel the data object to bind to the card.
     */
    public void setFeedModel(FeedModel feedModel) {
        this.feedModel = feedModel;
    }

    /**
     * The name is used as the configuration-listener key, for analytics actions, for matching
     * PositionedPageId and for the feed-name branches in onActionClick.
     */
    public void setFeedName(String feedName) {
        this.feedName = feedName;
    }

    public void setPresenter(HomePresenter homePresenter) {
        this.homePresenter = homePresenter;
    }

    public String getFeedName() {
        return feedName;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public FeedModel getFeedModel() {
        return feedModel;
    }

    public void setFeedCount(int feedCount) {
        this.feedCount = feedCount;
    }

    /**
     * bindViews must run first because every later step uses the fields it fills, such as
     * cardView, swipeLayout and the tag-line views. initLayout runs after setupCardClick, so a
     * subclass can change the card's click setup.
     */
    public void onBind() {
        bindViews(mView);
        setupDismiss(mView);
        setupCardClick();
        initLayout(mView);
        bindTagLine();
        trackUpgradeEligibility();
        setAccessibility(cardView);
    }

    /**
     * Sets the content description only when the model has non-empty accessibility text; otherwise
     * any existing description stays.
     */
    protected void setAccessibility(View view) {
        if (view != null) {
            if (feedModel != null && !TextUtils.isEmpty(feedModel.getAccessibilityText())) {
                String accessibilityText = feedModel.getAccessibilityText();
                view.setContentDescription(buildAccessibilityText(accessibilityText));
            }
        }
    }
    /**
     * Appends the label and then the caption, each after two spaces, skipping empty ones. Example:
     * "Bill due" with label "Payment" and caption "Tap to pay" gives "Bill due  Payment  Tap to
     * pay".
     */
    private String buildAccessibilityText(String text){
        if(feedModel != null && (!TextUtils.isEmpty(feedModel.getLabel()))){
            text += "  " + feedModel.getLabel();
        }
        if(feedModel != null && (!TextUtils.isEmpty(feedModel.getCaption()))){
            text += "  " + feedModel.getCaption();
        }
        return text;
    }
    /**
     * Returns at once when the feature flag is off, leaving the swipe layout as bindViews left it.
     * Otherwise, a swipe-layout root gets swipe gating, the undo log, a sized bottom layer, the
     * close button and its open or closed state.
     */
    private void setupDismiss(View view) {
        if(!AppConfig5.getInstance().isClearSpotEnabled()){
            MobileFirstApplication.getLogHandler().debug(TAG, "Feed Dismissal is Not Enabled :: return");
            return;
        }
        if (view instanceof MFSwipeLayout) {
            MFSwipeLayout layout = (MFSwipeLayout) view;
            // Swipe stays disabled unless the card is emphasized and has both a content ID and a
            // module name, since the dismissal log needs the module name.
            if (!feedModel.isEmphasized()
                    || StringUtils2.isBlank(feedModel.getContentID())
                    || StringUtils2.isBlank(feedModel.getModuleName())) {
                MobileFirstApplication.getLogHandler().debug(TAG, "Feed Dismissal is False :: return");
                layout.setSwipeEnabled(false);
                return;
            }
            // A highlighted card logs an undo of a past dismissal and a "undo_dismiss" event, then
            // clears the flag so a later bind of the same model does not log it again.
            if (feedModel.isHighlighted()) {
                // undo a previous dismissal of this card
                homePresenter.logUndoDismissedModule(feedModel.getModuleName(), onSuccess, onFailure);
                trackFeedEvent("undo_dismiss");
                feedModel.setHighlighted(false);
            }
            // isEmphasized is already known to be true here, so swipe is disabled only when the
            // session store reports ready.
            if (SessionStore2.getInstance().isReady()) {
                layout.setSwipeEnabled(false);
            } else {
                layout.setSwipeEnabled(feedModel.isEmphasized());
            }
            // Registers this card for onOpen, onClose and onUpdate, which control card
            // clickability and the close icon's scale.
            layout.addSwipeListener(this);

            bottomLayer = (ViewGroup) mView.findViewById(R.id.layout_feed_bottom_layer);

            // On phones the bottom layer is half the usable screen width. For example, 1080 px
            // wide with a feed_margin of 24 px gives (1080 - 48) / 2 = 516. getScreenWidthFor
            // returns 0 when the fragment is not a MyFeedFragment, which gives a width of 0.
            boolean isTablet = fragment.getContext().getResources().getBoolean(R.bool.isTablet);
            if (!isTablet) {
                bottomLayerWidth = (int)(getScreenWidthFor(view.getContext())/2);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(bottomLayerWidth, FrameLayout.LayoutParams.MATCH_PARENT);
                bottomLayer.setLayoutParams(layoutParams);
            } else {
                // On tablets the width comes from a dimension resource, and the bottom layer's
                // layout params are left as inflated.
                bottomLayerWidth = (int) view.getResources().getDimension(R.dimen.swipe_bottom_layer_width);
            }

            // Tapping the close image logs the dismissal for the module, tracks a "dismiss" event
            // and asks the parent feed fragment to remove this model's card.
            closeImageView = (ImageView) view.findViewById(R.id.layout_feed_close_image);
            closeImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    homePresenter.logDismissedModule(feedModel.getModuleName(), onSuccess, onFailure);
                    trackFeedEvent("dismiss");
                    if (getParentFeedFragment() != null) {
                        getParentFeedFragment().onCardRemoved(getFeedModel());
                    }
                }
            });

            // Reopens the card when the model's view-state items contain this feed name; otherwise
            // the layout is closed.
            if (getFeedModel().getViewState().getItems().contains(getFeedName())) {
                layout.open();
            } else {
                layout.close(true, true);
            }
        }
    }

    /**
     * The whole card is clickable only when the model has a primary action. That action goes on
     * the card's tag for onActionClick.
     */
    private void setupCardClick() {
        // setup the overall card action if primary action was not null
        if (cardView == null) {
            return;
        }

        // The tag is cleared as well, so the card does not carry an action from an earlier bind.
        if (feedModel.getAction() == null) {
            cardView.setClickable(false);
            cardView.setTag(null);
            return;
        }

        cardView.setClickable(true);
        cardView.setTag(feedModel.getAction());
        cardView.setOnClickListener(cardClickListener);
    }

    /**
     * Tag-line text comes from the model's subtitle-color field. The status image load starts
     * before the visibility check, and its callback runs the check again once the image arrives.
     */
    private void bindTagLine(){
        if (feedModel != null) {
            setText(tagLineTextView, feedModel.getSubtitleColor());
        }
        loadStatusImage();
        if (tagLineContainer == null) {
            return;
        }

        // The result feeds the card's top margin, so the card moves up when the tag line is
        // hidden.
        boolean tagLineHide = updateTagLineVisibility();
        updateCardMargin(tagLineHide);
    }

    /**
     * Returns true when the tag-line container ends up hidden. The container is hidden when either
     * view is missing, or when both the text (blank text is hidden here) and the status image are
     * gone.
     */
    private boolean updateTagLineVisibility() {
        boolean tagLineHide = true;
        // hide the line if both texts are unset
        if (tagLineTextView == null || statusImageView == null) {
            tagLineContainer.setVisibility(View.GONE);
        } else {
            // setText has just made this view visible, so blank text has to be hidden again here.
            if (feedModel != null && StringUtils2.isBlank(feedModel.getSubtitleColor())) {
                tagLineTextView.setVisibility(View.GONE);
            }
            if (tagLineTextView.getVisibility() == View.GONE && statusImageView.getVisibility() == View.GONE) {
                tagLineContainer.setVisibility(View.GONE);
            } else {
                tagLineHide = false;
                tagLineContainer.setVisibility(View.VISIBLE);
                // The visible tag line is brought to the front and the root is invalidated so it
                // is redrawn above the card.
                tagLineContainer.bringToFront();
                mView.invalidate();
            }
        }
        return tagLineHide;
    }

    /**
     * Replaces the card view's layout params with new RelativeLayout params: full width, the
     * height from getCardLayoutHeight, and a top margin only when the tag line shows. cardView is
     * used without a check, so a layout with a tag-line container must also have the card view.
     */
    private void updateCardMargin(boolean tagLineHide) {
        int margin;
        if (tagLineHide) {
            margin = 0;
        } else {
            margin = (int) fragment.getResources().getDimension(R.dimen.card_view_feed_margin_top);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                getCardLayoutHeight());
        params.setMargins(0, margin, 0, 0);
        cardView.setLayoutParams(params);
    }

    /**
     * The default is WRAP_CONTENT; subclasses can return a fixed pixel height.
     */
    protected int getCardLayoutHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Loads the status icon through ImageLoaderProvider and shows it only when a bitmap arrives;
     * with no icon URL the image stays hidden. buildImageUrl with 0 and 0 adds no size parameters,
     * only a trailing "?" when the URL has none.
     */
    private void loadStatusImage() {
        if (statusImageView == null) {
            return;
        }
        if (feedModel != null && StringUtils2.isNotEmpty(feedModel.getIconUrl())) {

            ImageLoader imageLoader = ImageLoaderProvider.getInstance(fragment.getContext()).getImageLoader();
            final String imageUrl = buildImageUrl(feedModel.getIconUrl(), 0, 0);

            imageLoader.get(imageUrl,
                    new ImageLoader.ImageListener() {
                        @Override
                        public void onResponse(final ImageLoader.ImageContainer imageContainer, boolean isImmediate) {
                            // Volley's ImageLoader first calls onResponse with a null bitmap when
                            // the image is not cached, so the view is hidden until a later call
                            // brings the bitmap.
                            if (imageContainer.getBitmap() != null) {
                                statusImageView.setImageBitmap(imageContainer.getBitmap());
                                statusImageView.setVisibility(View.VISIBLE);
                                // The image arrives after bindTagLine has finished, so tag-line
                                // visibility and the card margin are worked out again.
                                updateCardMargin(updateTagLineVisibility());
                                ImageLoadHelper.setTagIfAbsent(statusImageView,imageUrl);
                            } else {
                                statusImageView.setVisibility(View.GONE);
                            }

                        }

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A failed load hides the icon but does not recompute the tag-line
                            // container.
                            statusImageView.setVisibility(View.GONE);
                        }
                    }
            );

        } else {
            statusImageView.setVisibility(View.GONE);
        }
    }

    /**
     * While the swipe layout is open, the card does not react to taps, so a tap meant to close it
     * does not trigger the card action.
     */
    @Override
    public void onOpen(MFSwipeLayout layout) {
        cardView.setClickable(false);
    }

    @Override
    public void onClose(MFSwipeLayout layout) {
        cardView.setClickable(true);
    }

    /**
     * Scales the close icon in step with the drag. For example, an offset of 258 px over a 516 px
     * bottom layer gives a scale of 0.5. This is float division, so a width of 0 produces infinity
     * or NaN instead of an exception.
     */
    @Override
    public void onUpdate(MFSwipeLayout layout, int leftOffset, int topOffset) {
        float scale = 1f * leftOffset / bottomLayerWidth;
        if(closeImageView != null) {
            closeImageView.setScaleX(scale);
            closeImageView.setScaleY(scale);
        }
    }

    /**
     * The remaining swipe callbacks need no action in the base card.
     */
    @Override
    public void onHandRelease(MFSwipeLayout layout, float xvel, float yvel) {

    }

    @Override
    public void onStartClose(MFSwipeLayout layout) {
    }

    @Override
    public void onStartOpen(MFSwipeLayout layout) {

    }
    /**
     * Try to log an event to the analytics utility. This method is intended to standardize
     * the way events are logged from the card.
     *
     * @param action the name of the event to log
     */
    public void trackFeedEvent(String action) {
        // Builds the swipe or dismiss analytics map. With flow category "billing", title "Pay
        // bill" and action "dismiss", linkName is "billing:Pay bill:dismiss" and feedswipeCat is
        // "billing:dismiss". Empty parts are dropped together with their separator.
        Map<String, Object> logMap = new HashMap<>();

        String feedTitle = getFeedTitle();
        if (StringUtils2.isEmpty(feedTitle)) {
            // The module name is used when the card has no label.
            feedTitle = feedModel.getModuleName();
        }

        String linkName = joinIfNotEmpty(getFlowCategory(), ":") + joinIfNotEmpty(feedTitle, ":") + action;
        String feedSwipeCat = joinIfNotEmpty(getFlowCategory(), ":") + action;

        logMap.put("vzdl.page.linkName", linkName);
        logMap.put("vzdl.page.pageLinkName", "myFeed|" + linkName);
        // The count and the one-based index go in as Integers here, while applyActionLogMap stores
        // them as strings.
        logMap.put("vzwi.mvmapp.feedCardCount", feedCount);
        logMap.put("vzwi.mvmapp.feedDismissIndex", feedIndex + 1);
        logMap.put("vzdl.page.feedswipeCat", feedSwipeCat);

        addPegaSessions(logMap);

        if (StringUtils2.isNotEmpty(feedModel.getContentID())) {
            logMap.put("vzwi.mvmapp.feedCardId", feedModel.getContentID());
        }

        String s = "";

        // Each item is prefixed with "|", because the first argument is the constant "|" and never
        // empty. Items "a" and "b", content ID "C1" and action "dismiss" give
        // "myFeed|a|b|C1:dismiss".
        if (feedModel.getItems() != null && feedModel.getItems().size() > 0) {

            for (String item : feedModel.getItems()) {

                s += joinIfNotEmpty("|", item);
            }
        }
        String pagetypeLink;
        if (StringUtils2.isNotEmpty(feedModel.getContentID())) {
            pagetypeLink = s + joinIfNotEmpty("|", feedModel.getContentID()) + joinIfNotEmpty(":", action);
        } else {
            pagetypeLink = s;
        }

        logMap.put("vzwi.mvmapp.pagetypelink", ("myFeed" + pagetypeLink));

        // The session key is reported as the account number and the footer text as the channel
        // session, each only when non-empty.
        if (StringUtils2.isNotEmpty(AppConfig5.getInstance().getSessionKey())) {
            logMap.put("vzwi.mvmapp.accountNum", AppConfig5.getInstance().getSessionKey());
        }

        if (StringUtils2.isNotEmpty(AppConfig5.getInstance().getFooterText())) {
            logMap.put("vzdl.page.channelSession", AppConfig5.getInstance().getFooterText());
        }
        // Puts the first of the three session keys whose value is a String, after addPegaSessions.
        // A key present with a null value passes addPegaSessions but not this check, so a later
        // key can be added as well.
        Map<String, String> logMapData = feedModel.getAdobeTag();
        if(logMapData!=null){
            if(logMapData.containsKey("vzwi.mvmapp.pegaFeedSecOneSession") && logMapData.get("vzwi.mvmapp.pegaFeedSecOneSession") instanceof String){
                logMap.put("vzwi.mvmapp.pegaFeedSecOneSession",logMapData.get("vzwi.mvmapp.pegaFeedSecOneSession"));
            }
            else if(logMapData.containsKey("vzwi.mvmapp.pegaFeedSecTwoSession") && logMapData.get("vzwi.mvmapp.pegaFeedSecTwoSession") instanceof String){
                logMap.put("vzwi.mvmapp.pegaFeedSecTwoSession",logMapData.get("vzwi.mvmapp.pegaFeedSecTwoSession"));
            }
            else if(logMapData.containsKey("vzwi.mvmapp.pegaFeedSecThreeSession") && logMapData.get("vzwi.mvmapp.pegaFeedSecThreeSession") instanceof String){
                logMap.put("vzwi.mvmapp.pegaFeedSecThreeSession",logMapData.get("vzwi.mvmapp.pegaFeedSecThreeSession"));
            }
        }

        // The event is posted on the parent feed fragment's bus and is dropped when the fragment
        // is not a MyFeedFragment.
        AnalyticsEvent2 event = new AnalyticsEvent2();
        event.setAction(getFeedName());
        event.setLogMap(logMap);
        if (getParentFeedFragment() != null) {
            getParentFeedFragment().getEventBus().post(event);
        }
    }

    /**
     * Adds the first pega session found in the feed model's log map (section one, then two, then three)
     * to the given analytics data.
     * @param logMap
     */
    private void addPegaSessions(Map<String,Object> logMap){
        // Only the first key found is copied, and a null value is copied as it is.
        Map<String, String> logMapData = feedModel.getAdobeTag();
        if(logMapData!=null) {
            if (logMapData.containsKey("vzwi.mvmapp.pegaFeedSecOneSession")) {
                logMap.put("vzwi.mvmapp.pegaFeedSecOneSession", logMapData.get("vzwi.mvmapp.pegaFeedSecOneSession"));
            } else if (logMapData.containsKey("vzwi.mvmapp.pegaFeedSecTwoSession")) {
                logMap.put("vzwi.mvmapp.pegaFeedSecTwoSession", logMapData.get("vzwi.mvmapp.pegaFeedSecTwoSession"));
            } else if (logMapData.containsKey("vzwi.mvmapp.pegaFeedSecThreeSession")) {
                logMap.put("vzwi.mvmapp.pegaFeedSecThreeSession", logMapData.get("vzwi.mvmapp.pegaFeedSecThreeSession"));
            }
        }
    }

    /**
     * Appends the separator only when the source is non-empty: ("billing", ":") gives "billing:"
     * and an empty source gives "". A null "with" would be formatted as the text "null".
     */
    private String joinIfNotEmpty(String source, String with) {
        return StringUtils2.isEmpty(source) ? "" : String.format("%s%s", source, with);
    }

    /**
     * Adds analytics tracking for the upgrade eligibility feed.
     */
    protected void trackUpgradeEligibility() {

        // Runs on each onBind, for the feed named UpgradeEligibilityFeed in any letter case, and
        // only when the parent is a MyFeedFragment.
        if ("UpgradeEligibilityFeed".equalsIgnoreCase(getFeedName()) && getParentFeedFragment() != null) {
            String linkName = getParentFeedFragment().getString(R.string.string_adobe_anylytics_upgrade_eligibility);
            Map<String, Object> logMap = new HashMap<>();
            logMap.put("vzwi.mvmapp.upgradeElig", Integer.toString(1));
            logMap.put("vzdl.page.linkName", linkName);
            logMap.put("vzdl.page.pageLinkName", "/mf/myfeed|" + linkName);

            AnalyticsEvent2 event = new AnalyticsEvent2();
            event.setAction(getFeedName());
            event.setLogMap(logMap);
            if (getParentFeedFragment() != null) {
                getParentFeedFragment().getEventBus().post(event);
            }
        }
    }

    /**
     * Handles the behavior that should occur when an action is triggered on the card.
     * This will eventually call upon the presenter to perform an action.
     *
     * @param view the view clicked on
     */
    protected void onActionClick(View view) {
        // Ignores repeat taps for 500 ms: taps at 0 ms and 300 ms run once, and a tap at 600 ms
        // runs again. The lock is set before the null-view check, so even a null view starts the
        // window.
        if(clickLocked){
            return;
        }
        clickLocked = true;
        mHandler.sendEmptyMessageDelayed(0, 500L);
        MobileFirstApplication.getLogHandler().debug(TAG, "View :" + view);
        if (view == null) {
            return;
        }
        // The tag was set by bindAction, setupCardClick or the learn-more setup; a view with no
        // tag ends in the null branch and only logs.
        Action action = (Action) view.getTag();
        if (action != null) {
            if (action instanceof OpenURLAction) {
                // URL actions are logged to the presenter before dispatch, as with the learn-more
                // link.
                homePresenter.logFeedClick2(action, onSuccess, onFailure);
            }
            // The log map is attached before dispatch so whichever presenter path runs carries the
            // analytics data.
            applyActionLogMap(action);
            // Branch order decides the path: location-settings page type first, then popup type,
            // then the feed names, then OpenModuleAction. On the UpgradeEligibilityFeed card, even
            // an OpenModuleAction goes to submitProductRequest.
            if (action.getPageType() != null &&
                    action.getPageType().equalsIgnoreCase("openLocationSettings")) {
                // Rebuilds the action with type "openDevice" and an empty last argument, copying
                // its extra params and analytics data, and publishes it as a response event
                // instead of going through handleAction.
                Action locationAction = new Action("openDevice", action.getPageType(),
                        action.getTitle(), action.getAppContext(),
                        action.getPresentationStyle(), "");
                locationAction.setExtraParams(action.getExtraParams());
                locationAction.setAnalyticsData(action.getAnalyticsData());
                locationAction.setLogMap(action.getLogMap());
                locationAction.setAnalyticsReqData(action.getAnalyticsReqData());
                homePresenter.publishResponseEvent(locationAction);
            } else if ("popup".equalsIgnoreCase(action.getActionType())) {
                // Among popup actions, only the two cancel check-in page types do something; any
                // other popup tap ends here without a call.
                if ("cancelCheckinPopup".equalsIgnoreCase(action.getPageType()) ||
                        "cancelCheckInPopupFeed".equalsIgnoreCase(action.getPageType())) {// Cancel check-in
                    // Posts the model's confirm operation on the feed bus.
                    feedEventBus.post(feedModel.getConfirmOperation()); // Cancel check-in
                }
            } else if ("UpgradeEligibilityFeed".equalsIgnoreCase(getFeedName())) {
                homePresenter.submitProductRequest(action);
            } else if ("ClearSpotFeed".equalsIgnoreCase(getFeedName())){
                homePresenter.postLocationRequest(action);
            } else if (action instanceof OpenModuleAction) {
                OpenModuleAction openAction = ((OpenModuleAction) action);
                // In offline mode a "zalbetia" module is executed directly. Every other
                // OpenModuleAction goes through handleAction.
                if (AppConfig5.getInstance().isOfflineMode()
                        && openAction.getModuleName().equalsIgnoreCase("zalbetia")) {
                    homePresenter.executeAction(openAction);
                } else {
                    homePresenter.handleAction(action);
                }
            } else {
                homePresenter.handleAction(action);
            }
        } else {
            MobileFirstApplication.getLogHandler().debug(TAG, "action is null......");
        }
    }

    /**
     * to apply log map to button click
     *
     * @param action
     */
    protected void applyActionLogMap(Action action) {
        // Builds the click map and stores it on the action as strings. Later puts win: tag entries
        // override the base keys, and the account and channel entries override the tags. With
        // title "Usage" and action title "View details", linkName is "Usage:View details";
        // otherwise it is the module name, and then feedName.
        Map<String, Object> logMap = new HashMap<>();

        logMap.put("vzdl.page.flowName", getFlowCategory());
        logMap.put("vzdl.page.flowType", "Feed");

        String linkName;
        String feedTitle = getFeedTitle();
        // For usage and upgrade-eligibility cards, marked by the model's secondary amount, the
        // price label replaces the label as the title.
        if ("UsageFeed".equals(getFeedModel().getSecondaryAmount()) ||
                "UpgradeEligibilityFeed".equals(getFeedModel().getSecondaryAmount())) {
            feedTitle = getFeedModel().getPriceLabel();
        }
        if(StringUtils2.isNotEmpty(feedTitle)) {
            linkName = joinIfNotEmpty(feedTitle, ":") + action.getTitle();
        }
        else if(StringUtils2.isNotEmpty(feedModel.getModuleName())) {
            linkName = feedModel.getModuleName();
        }
        else {
            linkName = feedName;
        }
        logMap.put("vzdl.page.linkName", linkName);
        // The one-based index and the count are stored as strings here.
        logMap.put("vzwi.mvmapp.feedCardIndex", String.valueOf(feedIndex + 1));
        logMap.put("vzwi.mvmapp.feedCardCount", String.valueOf(feedCount));

        // Swipe cards get the feed title as swipe category and a completed flag of "1".
        if ("textSwipe".equals(getFeedModel().getSubLabel()) ||
                "urgentSwipe".equals(getFeedModel().getSecondaryAmount())) {
            logMap.put("vzdl.page.feedswipeCat", getFeedTitle());
            logMap.put("vzwi.mvmapp.feedSwipeCompleted", Integer.toString(1));
        }

        if (feedModel != null && feedModel.getAdobeTag() != null && feedModel.getAdobeTag().size() > 0) {
            logMap.putAll(feedModel.getAdobeTag());
        }

        if (StringUtils2.isNotEmpty(AppConfig5.getInstance().getSessionKey())) {
            logMap.put("vzwi.mvmapp.accountNum", AppConfig5.getInstance().getSessionKey());
        }

        if (StringUtils2.isNotEmpty(AppConfig5.getInstance().getFooterText())) {
            logMap.put("vzdl.page.channelSession", AppConfig5.getInstance().getFooterText());
        }
        Map<String, String> logMapData = feedModel.getAdobeTag();
        if(logMapData!=null){
            if(logMapData.containsKey("vzwi.mvmapp.pegaFeedSecOneSession") && logMapData.get("vzwi.mvmapp.pegaFeedSecOneSession") instanceof String){
                logMap.put("vzwi.mvmapp.pegaFeedSecOneSession",logMapData.get("vzwi.mvmapp.pegaFeedSecOneSession"));
            }
            else if(logMapData.containsKey("vzwi.mvmapp.pegaFeedSecTwoSession") && logMapData.get("vzwi.mvmapp.pegaFeedSecTwoSession") instanceof String){
                logMap.put("vzwi.mvmapp.pegaFeedSecTwoSession",logMapData.get("vzwi.mvmapp.pegaFeedSecTwoSession"));
            }
            else if(logMapData.containsKey("vzwi.mvmapp.pegaFeedSecThreeSession") && logMapData.get("vzwi.mvmapp.pegaFeedSecThreeSession") instanceof String){
                logMap.put("vzwi.mvmapp.pegaFeedSecThreeSession",logMapData.get("vzwi.mvmapp.pegaFeedSecThreeSession"));
            }
        }

        // Replaces whatever log map the action already had.
        action.setLogMap(NotificationHelper.toStringMap(logMap));

        AnalyticsEvent2 event = new AnalyticsEvent2();
        event.setAction(getFeedName());

    }

    /**
     * Builds the same map as applyActionLogMap up to the tag merge, without the account, channel
     * and session entries. It returns the same action so the call can be chained.
     */
    protected Action attachActionLogMap(Action action) {
        Map<String, Object> logMap = new HashMap<>();
        logMap.put("vzdl.page.flowName", getFlowCategory());
        logMap.put("vzdl.page.flowType", "Feed");

        String linkName;
        String feedTitle = getFeedTitle();
        if ("UsageFeed".equals(getFeedModel().getSecondaryAmount()) ||
                "UpgradeEligibilityFeed".equals(getFeedModel().getSecondaryAmount())) {
            feedTitle = getFeedModel().getPriceLabel();
        }
        if(StringUtils2.isNotEmpty(feedTitle)) {
            linkName = joinIfNotEmpty(feedTitle, ":") + action.getTitle();
        }
        else if(StringUtils2.isNotEmpty(feedModel.getModuleName())) {
            linkName = feedModel.getModuleName();
        }
        else {
            linkName = feedName;
        }
        logMap.put("vzdl.page.linkName", linkName);
        logMap.put("vzwi.mvmapp.feedCardIndex", String.valueOf(feedIndex + 1));
        logMap.put("vzwi.mvmapp.feedCardCount", String.valueOf(feedCount));
        if ("textSwipe".equals(getFeedModel().getSubLabel()) ||
                "urgentSwipe".equals(getFeedModel().getSecondaryAmount())) {
            logMap.put("vzdl.page.feedswipeCat", getFeedTitle());
            logMap.put("vzwi.mvmapp.feedSwipeCompleted", Integer.toString(1));
        }

        if (feedModel != null && feedModel.getAdobeTag() != null && feedModel.getAdobeTag().size() > 0)
            logMap.putAll(feedModel.getAdobeTag());
        action.setLogMap(NotificationHelper.toStringMap(logMap));

        return action;
    }

    /**
     * Returns the tag value for the feed category, or "" when the model has no tags or the value
     * is empty, so callers can join it without a null check.
     */
    private String getFlowCategory() {
        if (feedModel.getAdobeTag() == null) {
            return "";
        }

        if (StringUtils2.isEmpty((CharSequence) feedModel.getAdobeTag().get("vzdl.page.feedCategory"))) {
            return "";
        }

        return feedModel.getAdobeTag().get("vzdl.page.feedCategory");
    }

    //*** CONVENIENCE methods ***//

    public void setFeedListener(NetworkRequestor2 feedListener) {
        this.feedListener = feedListener;
    }

    /**
     * Returns null when the card is hosted by any other fragment; analytics posting, card removal
     * and the screen-width helpers depend on this.
     */
    protected MyFeedFragment getParentFeedFragment() {
        if (fragment instanceof MyFeedFragment) {
            return (MyFeedFragment) fragment;
        }
        return null;
    }

    /**
     * The dimension is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled again.
     */
    protected void setTextSizeAndText(MFTextView view, CharSequence value, int textSizeId) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(textSizeId));
        setText(view, value);
    }

    /**
     * Shows the progress bar and hides the image and placeholder until the load ends. A bitmap
     * shows the image and calls onImageLoaded. An error hides the progress bar, shows the
     * placeholder and calls onImageFailed. An empty URL takes the failure path at once.
     */
    protected void loadImage(final ImageView target, final String imageUrl) {
        if (target == null) {
            return;
        }

        if (StringUtils2.isNotEmpty(imageUrl)) {
            ImageLoader imageLoader = VolleyManager4.getInstance(fragment.getContext()).getImageLoader();

            // Show the progress bar and hide the image until it is loaded
            setProgressVisibility(View.VISIBLE);
            setImageContainerVisibility(View.GONE);
            target.setVisibility(View.GONE);
            MobileFirstApplication.getLogHandler().debug(TAG, "ImageURL:: " + imageUrl);
            imageLoader.get(imageUrl, new ImageLoader.ImageListener() {
                @Override
                public void onResponse(ImageLoader.ImageContainer imageContainer, boolean isImmediate) {
                    // A null bitmap, which comes on the first callback for an uncached image,
                    // leaves the progress bar showing until the next callback.
                    if (imageContainer.getBitmap() != null) {
                        target.setImageBitmap(imageContainer.getBitmap());
                        setProgressVisibility(View.GONE);
                        target.setVisibility(View.VISIBLE);
                        ImageLoadHelper.setTagIfAbsent(target,imageUrl);
                        onImageLoaded();
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    setProgressVisibility(View.GONE);
                    setImageContainerVisibility(View.VISIBLE);
                    onImageFailed();
                }
            });
        } else {
            target.setVisibility(View.GONE);
            setProgressVisibility(View.GONE);
            setImageContainerVisibility(View.VISIBLE);
            onImageFailed();
        }
    }

    /**
     * Returns null for an empty base URL. Width is capped at 1000 on tablets and 600 on phones.
     * "?" is added if missing, then &wid= and &hei= are added when positive and not already
     * present. For example, "img.jpg" on a phone with 800 and 300 gives
     * "img.jpg?&wid=600&hei=300".
     */
    protected String buildImageUrl(String baseUrl, int requestWidth, int requestHeight) {
        if (StringUtils2.isEmpty(baseUrl)) {
            return null;
        }

        StringBuilder url = new StringBuilder(baseUrl);

        if (isTablet()) {
            if (requestWidth > 1000) {
                requestWidth = 1000;
            }
        } else {
            if (requestWidth > 600) {
                requestWidth = 600;
            }
        }

        if (url.indexOf("?") == -1) {
            url.append("?");
        }

        if (requestWidth > 0 && url.indexOf("&wid=") == -1) {
            url.append("&wid=");
            url.append(requestWidth);
        }

        if (requestHeight > 0 && url.indexOf("&hei=") == -1) {
            url.append("&hei=");
            url.append(requestHeight);
        }

        return url.toString();
    }

    /**
     * A card attached again always starts with its swipe layout closed.
     */
    public void onLayoutViewAttached() {
        if (swipeLayout != null) {
            swipeLayout.close();
        }
        MobileFirstApplication.getLogHandler().debug(TAG, "Feed onLayoutViewAttached:" + getFeedName());
    }

    public void onLayoutViewDetached() {
        MobileFirstApplication.getLogHandler().debug(TAG, "Feed onLayoutViewDetached:" + getFeedName());
    }

    /**
     * Returns the model's label, or "" when no model is set; a null label is returned as null.
     */
    protected String getFeedTitle() {
        if (getFeedModel() == null) {
            return "";
        }

        return getFeedModel().getLabel();
    }

    /**
     * Subclasses override this to react to generic events.
     */
    public void onEvent(GenericEvent event) {
        //Override in the specific feed
    }

    /**
     * Applies the swipe flag only to emphasized cards; other cards keep the swipe state set in
     * setupDismiss.
     */
    public void onEvent(FlagHolder2 flagHolder) {
        boolean localFlag = getFeedModel() != null && getFeedModel().isEmphasized();
        if (localFlag) {
            setSwipeEnabled(flagHolder.isEnabled());
        }
    }

    /**
     * Only a card whose swipe layout is open closes it and forwards the event on the app bus;
     * closed cards do nothing.
     */
    public void onEvent(CloseCardsEvent event) {
        if (swipeLayout != null && swipeLayout.getOpenStatus() == MFSwipeLayout.Status.Open) {
            swipeLayout.close();
            appEventBus.forward(event);
        }
    }

    /**
     * Closes this card's open swipe layout when another card, named by page id, is being dragged.
     * A null page id or this card's own name leaves it as it is.
     */
    public void onEvent(PositionedPageId position) {
        if (position.getPageId() != null && !position.getPageId().equalsIgnoreCase(getFeedName())) {
            if (swipeLayout != null && swipeLayout.getOpenStatus() == MFSwipeLayout.Status.Open) {
                swipeLayout.close();
            }
        }
    }

    /**
     * Does nothing for cards whose root is not a swipe layout.
     */
    private void setSwipeEnabled(boolean localFlag) {
        if (swipeLayout == null) {
            return;
        }

        MobileFirstApplication.getLogHandler().debug(TAG, "setSwipeEnabled:: " + localFlag + " Feed Name:: " + feedModel.getSecondaryAmount());
        swipeLayout.setSwipeEnabled(localFlag);
    }

    /**
     * Set Text for Text View, using an empty string when the text is empty,
     * and make the text view visible.
     *
     * @param textView
     * @param text
     */
    protected void setText(MFTextView textView, CharSequence text) {
        // A null view is ignored. The view is made visible even for empty text, so callers that
        // hide empty fields must do it after this call.
        if (textView == null) {
            return;
        }

        textView.setText(StringUtils2.isEmpty(text) ? "" : text);
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * Logs and keeps the current color when the code fails isValidColorCode, so Color.parseColor
     * only sees #RRGGBB strings here.
     */
    protected void applyTextColor(TextView textView, String color) {
        if (textView != null) {
            if (isValidColorCode(color)) {
                textView.setTextColor(Color.parseColor(color));
            } else {
                MobileFirstApplication.getLogHandler().debug(TAG, "Invalid Color code");
            }
        }
    }

    //*** MISCELLANEOUS ***//

    public void setFeedIndex(int feedIndex) {
        this.feedIndex = feedIndex;
    }

    public int getFeedIndex() {
        return this.feedIndex;
    }
    protected void onImageLoaded() {
        // to be overridden by sub classes if they want to be updated when image is loaded
    }

    protected void onImageFailed() {
        // to be overridden by sub classes if they want to be updated when image fails to load
    }

    /**
     * The progress bar is optional in a card layout, so a missing one is ignored.
     */
    private void setProgressVisibility(int visibility) {
        if (imageLoadingProgressBar != null) {
            imageLoadingProgressBar.setVisibility(visibility);

        }
    }

    /**
     * Feed width on tablets: the screen width less two feed margins, then less the nav drawer and
     * two side margins. For example, 2000 - 2×20 = 1960, minus 400 gives 1560, minus 2×40 gives
     * 1480. The side margin is cast to int before doubling.
     */
    protected int calcTabletWidth() {
        int navWidth = fragment.getResources().getDimensionPixelOffset(R.dimen.drawer_navigation_width_two);
        int padding = (int)fragment.getResources().getDimension(R.dimen.tablet_feed_side_margin) * 2;
        int feedWidth = (int) getScreenWidth() - navWidth;
        return feedWidth - padding;
    }

    /**
     * Screen width, already less the two feed margins, minus the caller's padding; it is negative
     * if the padding is larger.
     */
    protected int calcWidth(int padding) {
        return (int) getScreenWidth() - padding;
    }

    /**
     * Two side margins are always taken off, and the nav drawer width only in landscape, using
     * pixel offsets.
     */
    protected int calcWidthFor(View view) {
        int padding = view.getResources().getDimensionPixelOffset(R.dimen.tablet_feed_side_margin) * 2;
        if (CommonUtils.getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
            padding += view.getResources().getDimensionPixelOffset(R.dimen.drawer_navigation_width_two);
        }
        return (int) getScreenWidth() - padding;
    }

    /**
     * Reads the resource flag that setupDismiss and buildImageUrl use to pick tablet sizes.
     */
    protected boolean isTablet() {
        return fragment.getContext().getResources().getBoolean(R.bool.isTablet);
    }

    /**
     * The placeholder container is optional, so a missing one is ignored.
     */
    private void setImageContainerVisibility(int visibility) {
        if (imageContainer != null) {
            imageContainer.setVisibility(visibility);
        }
    }

    /**
     * On a change to portrait or landscape, an open swipe layout is redrawn and closed.
     * bottomLayerWidth keeps the value computed in setupDismiss.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        MobileFirstApplication.getLogHandler().debug(TAG, "onConfigurationChanged FeedName : " +  feedName + " ");
        if (newConfig.orientation ==  Configuration.ORIENTATION_LANDSCAPE
                || newConfig.orientation ==  Configuration.ORIENTATION_PORTRAIT) {
            MobileFirstApplication.getLogHandler().debug(TAG, "onConfigurationChanged FeedName : " +  feedName + " orientation 2");
            if (swipeLayout !=null) {
                if (swipeLayout.getOpenStatus() == MFSwipeLayout.Status.Open){
                    swipeLayout.invalidate();
                    swipeLayout.close(true, true);
                    MobileFirstApplication.getLogHandler().debug(TAG, "onConfigurationChanged FeedName : " +  "feeType" + feedName + " : " + feedType + " open ");
                }
                MobileFirstApplication.getLogHandler().debug(TAG, "onConfigurationChanged FeedName : " +  feedName + " close ");
            }
        }
    }

    /**
     * Display width in pixels less twice the feed margin; for example, 1080 with a 16 px margin
     * gives 1048. Returns 0 when the parent is not a MyFeedFragment.
     */
    protected final long getScreenWidth() {
        if (getParentFeedFragment() == null) {
            return 0;
        }
        DisplayMetrics displayMetrics = getParentFeedFragment().getResources().getDisplayMetrics();
        long convertedWidth = getParentFeedFragment().getResources().getDimensionPixelOffset(R.dimen.feed_margin);
        return ((long) displayMetrics.widthPixels - (convertedWidth * 2));
    }

    /**
     * Same formula with resources from the given context, and it also returns 0 when the parent
     * fragment is not a MyFeedFragment.
     */
    protected final long getScreenWidthFor(Context context) {
        if (getParentFeedFragment() == null) {
            return 0;
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        long convertedWidth = context.getResources().getDimensionPixelOffset(R.dimen.feed_margin);
        return ((long) displayMetrics.widthPixels - (convertedWidth * 2));
    }
    /**
     * The image area's height in pixels, or 0 without a parent feed fragment.
     */
    protected final long getImageLayoutHeight() {
        if (getParentFeedFragment() == null) {
            return 0;
        }
        return getParentFeedFragment().getResources().getDimensionPixelOffset(R.dimen.dimen_feed_image_layout_height);
    }

    /**
     * Blank input is rejected before the regex; the pattern is compiled again on every call.
     */
    protected boolean isValidColorCode(String colorCode) {
        if (StringUtils2.isBlank(colorCode)) {
            return false;
        }
        // Only #RRGGBB matches. #RGB, forms with alpha or without "#" are rejected, and
        // applyTextColor then leaves the current color.
        String pattern1 = "^#([A-Fa-f0-9]{6})$";
        return Pattern.compile(pattern1).
                matcher(colorCode).matches();
    }

    /**
     * When IconHelper returns DEFAULT_COLOR (55555), the subclass's default color resource is used
     * instead of the parsed color.
     */
    protected void applyBackground(View view, String colorStr) {
        if (view == null) {
            return;
        }

        final int DEFAULT_COLOR = 55555;
        int colorCode = IconHelper.getColorCode(colorStr);

        if (colorCode != DEFAULT_COLOR) {
            view.setBackgroundColor(colorCode);
        } else {
            view.setBackgroundColor(ResourceUtils2.getColor(fragment.getContext(), getDefaultBackgroundColor()));
        }
    }

    /**
     * White by default; subclasses override this to change the fallback background.
     */
    protected int getDefaultBackgroundColor() {
        return R.color.white;
    }

    /**
     * Success callback passed to the presenter's logging calls; responses are ignored.
     */
    private com.cybemex.mobilefirst.core.models.Callback<BaseResponse> onSuccess = new com.cybemex.mobilefirst.core.models.Callback<BaseResponse>() {
        @Override
        public void notify(BaseResponse baseResponse) {
            // If needed, relay information back to the user.
        }
    };

    /**
     * Failure callback for the same calls; exceptions are ignored, so logging failures never reach
     * the user.
     */
    private com.cybemex.mobilefirst.core.models.Callback<Exception> onFailure = new com.cybemex.mobilefirst.core.models.Callback<Exception>() {
        @Override
        public void notify(Exception exception) {
            // If needed, relay information back to the user.
        }
    };
}
