/*
 * Binds one feed card view from a FeedModel. It looks up the shared child views and fills them,
 * lets a subclass fill its own views, then sizes the item and card views. Taps on the card and on
 * the action text are routed to the presenter. The feed model must be set before bind, because
 * findViews reads it at once, and the presenter must be set before any tap. Images are fetched
 * through a shared Volley ImageLoader, and a progress bar and a status container are shown or
 * hidden around each request.
 */
package unnamed;

import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFProgressBar;
import com.cybemex.android.component.ui.MFSwipeLayout;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractFeedCard implements View.OnClickListener {

    private static final String TAG = "rtp";

    protected View mView;
    protected FeedModel feedModel;
    protected MFTextView taglineText;
    protected MFTextView actionText;
    protected MFTextView headlineText;
    protected CardView cardView;
    protected BaseFragment fragment;
    private MFProgressBar progressBar;
    private View imageContainer;
    private View topContainer;
    private MFSwipeLayout swipeLayout;
    protected HomePresenter presenter;

    protected AbstractFeedCard(BaseFragment fragment, View itemView) {
        this.fragment = fragment;
        this.mView = itemView;
        // Injects this card's members from the application's dependency graph, found through the
        // application context rather than the item view's own context.
        MobileFirstApplication.dependencyGraphOf(mView.getContext().getApplicationContext()).inject(this);
    }

    /**
     * The order matters: findViews sets the shared fields and reads feedModel, and bindContent may
     * set subclass fields. applyLayoutMargins runs last because it calls getCardHeight, which a
     * subclass may compute from those fields.
     */
    public void bind() {
        findViews(mView);
        bindContent(mView);
        applyLayoutMargins();
    }

    /**
     * Subclasses bind their specific views.
     */
    public abstract void bindContent(View itemView);

    //Presenter
    public void setPresenter(HomePresenter homePresenter) {
        presenter = homePresenter;
    }

    public void setFeedModel(FeedModel feedModel) {
        this.feedModel = feedModel;
    }

    /**
     * Shared by a tap on the whole card and a tap on the action text; with no action on the model
     * the tap is ignored. The log map is attached before presenter.handleAction, so the presenter
     * gets the action already tagged, and presenter must be set by this point.
     */
    protected void handleActionClick(View viewclicked) {
        if (feedModel.getAction() == null) {
            return;
        }
        applyActionLogMap(feedModel.getAction());
        presenter.handleAction(feedModel.getAction());
    }

    /**
     * Puts the action's title under the link-name key and sets the map on the action. The map used
     * is the one getAdobeTag returns when there is one, which keeps its other entries and has any
     * earlier link-name value replaced, or a new map when there is none.
     */
    protected void applyActionLogMap(Action action) {
        if (feedModel.getAdobeTag() != null) {
            Map<String, String> logMap = feedModel.getAdobeTag();
            logMap.put("vzdl.page.linkName", action.getTitle());
            action.setLogMap(logMap);
        } else {
            Map<String, String> logmap = new HashMap<>();
            logmap.put("vzdl.page.linkName", action.getTitle());
            action.setLogMap(logmap);
        }
    }

    /***
     * Default color if no bgcolor value from server or fails to parse.
     * Overrideable by subclasses.
     */
    protected int getDefaultColorRes() {
        return AppResources10.Color2.mf_white_two;
    }

    /**
     * Applies background color to Views
     * @param view
     * @param colorCode
     */
    protected void applyBackgroundColor(View view, String colorCode) {
        if (view == null)
            return;
        // Any result other than 55555 from IconHelper.getColorCode is used as the color; 55555
        // makes the view fall back to getDefaultColorRes, which subclasses may override.
        int color = IconHelper.getColorCode(colorCode);
        if (color != 55555) {
            view.setBackgroundColor(color);
        } else {
            view.setBackgroundColor(ResourceUtils2.getColor(fragment.getContext(), getDefaultColorRes()));
        }
    }


    protected void bindActionButton() {
        // Without an action text view the card has no action button, so nothing is bound.
        if (actionText == null) {
            return;
        }


        // The action is stored as the view's tag, and taps go through handleActionClick, the same
        // path as a tap on the whole card. With no action the text is removed from layout with
        // GONE.
        if (feedModel.getAction() != null) {
            FeedViewUtils.setTextOrHide(actionText, feedModel.getAction().getTitle());
            FeedViewUtils.setTextColorFromCode(actionText, feedModel.getTrailingColor());
            actionText.setTag(feedModel.getAction());
            actionText.setVisibility(View.VISIBLE);
            actionText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleActionClick(v);
                }
            });

        } else {
            actionText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        handleActionClick(v);
    }

    /**
     * Pixel width left for card content: the screen width minus the feed margin on both sides.
     * Example: a 1080 px screen with a 32 px margin gives 1080 - 64 = 1016. Returns 0 when there
     * is no fragment.
     */
    protected final long getContentWidth() {
        if (fragment == null) {
            return 0;
        }
        DisplayMetrics displayMetrics = fragment.getResources().getDisplayMetrics();
        long margin = fragment.getResources().getDimensionPixelOffset(AppResources10.Dimen.feed_margin);
        return (displayMetrics.widthPixels - margin * 2);
    }

    /**
     * The long width is cast to int before subtracting, so with no fragment the result is minus
     * widthToRemove.
     */
    protected int getContentWidthMinus(int widthToRemove) {
        return (int) getContentWidth() - widthToRemove;
    }

    /**
     * Returns null for an empty URL. Before the width is added it is capped at 1000 on tablet
     * landscape and at 600 elsewhere. Example on a phone: "banner", 1200, 0 gives
     * "banner?fmt=png-alpha&wid=600"; a height of 0 adds nothing.
     */
    protected String buildImageUrl(String url, int width, int height) {
        if (StringUtils2.isEmpty(url)) {
            return null;
        }
        if (isTabletLandscape()) {
            width = width > 1000 ? 1000 : width;
        } else {
            width = width > 600 ? 600 : width;
        }
        StringBuilder imageUrl = new StringBuilder(url);
        // The format parameter is added only when the URL has no query yet, which also opens the
        // query for the "&" parameters that follow. A URL that already has a query keeps its own
        // parameters and only gains width and height if those are absent.
        if (imageUrl.indexOf("?") == -1) {
            imageUrl.append("?fmt=png-alpha");
        }
        if (width > 0 && imageUrl.indexOf("&wid=") == -1) {
            imageUrl.append("&wid=");
            imageUrl.append(width);
        }
        if (height > 0 && imageUrl.indexOf("&hei=") == -1) {
            imageUrl.append("&hei=");
            imageUrl.append(height);
        }
        return imageUrl.toString();
    }

    /**
     * Default height for the card view, also used as the item height on tablet landscape;
     * subclasses may return a pixel height instead.
     */
    protected int getCardHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * True only when the isTablet boolean resource is set, the configuration is present and the
     * current orientation is landscape; a phone in landscape gives false.
     */
    protected boolean isTabletLandscape() {
        return fragment.getContext().getResources().getBoolean(AppResources10.Bool.isTablet)
                && fragment.getContext().getResources().getConfiguration() != null
                && CommonUtils.getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Sets all the common layout params.
     */
    private void applyLayoutMargins() {

        // Without a tagline view this returns before the card view's margin and height are set, so
        // both the item and card views keep the layout params they already had.
        if (taglineText == null) {
            return;
        }

        // The tagline shows the model's getSubtitleColor value. Only when that value is non-blank
        // does the whole item view get a top margin and a height. The height is WRAP_CONTENT by
        // default, the width-scaled bleed height for the "headlineBleedImage" sub-label, and
        // getCardHeight on tablet landscape, which wins over both.
        if (StringUtils2.isNotBlank(feedModel.getSubtitleColor())) {
            FeedViewUtils.setTextOrHide(taglineText, feedModel.getSubtitleColor());

            /**
             * for content margin from top
             * **/
            int pixels = (int) fragment.getResources().getDimension(AppResources10.Dimen.offers_feed_margin_top);
            int heightOfImage = ViewGroup.LayoutParams.WRAP_CONTENT;
            // getSubLabel is dereferenced here, so a model with a tagline value must also have a
            // sub-label.
            if (feedModel.getSubLabel().equalsIgnoreCase("headlineBleedImage")) {
                heightOfImage = FeedViewUtils.calculateHeadlineBleedHeight((int) getContentWidth());
            }
            if (isTabletLandscape()) {
                heightOfImage = getCardHeight();
            }
            RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, heightOfImage);
            textParams.setMargins(0, pixels, 0, 0);
            mView.setLayoutParams(textParams);
        } else {
            // INVISIBLE rather than GONE keeps the tagline's space in the layout.
            taglineText.setVisibility(View.INVISIBLE);
        }

        /**
         * for cardview margin from top
         * **/
        int pixelz = (int) fragment.getResources().getDimension(AppResources10.Dimen.card_view_feed_margin_top);
        // The card view always gets full width, getCardHeight as its height and its own top
        // margin, whatever params the item view got above.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getCardHeight());
        layoutParams.setMargins(0, pixelz, 0, 0);
        cardView.setLayoutParams(layoutParams);

    }

    private void setProgressVisibility(int visibility) {
        if (progressBar != null) progressBar.setVisibility(visibility);
    }

    private void setImageContainerVisibility(int visibility) {
        if (imageContainer != null) imageContainer.setVisibility(visibility);
    }

    /**
     * With a null view or an empty URL no request is made: the image view, if any, is hidden and
     * the status container is shown.
     */
    protected void loadImage(final ImageView imageView, final String imageUrl) {
        if (imageView == null || StringUtils2.isEmpty(imageUrl)) {
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            setImageContainerVisibility(View.VISIBLE);
            MobileFirstApplication.getLogHandler().d(TAG, "Invalid ImageView or imageUrl return");
            return;
        }

        ImageLoaderProvider provider = ImageLoaderProvider.getInstance(fragment.getContext());
        final ImageLoader imageLoader = provider.getImageLoader();


        // Before the request the progress bar is shown and both the container and the image are
        // hidden, so only the progress bar is visible until a callback arrives.
        setProgressVisibility(View.VISIBLE);
        setImageContainerVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        MobileFirstApplication.getLogHandler().d(TAG, "ImageURL:: " + imageUrl);
        imageLoader.get(imageUrl, new ImageLoader.ImageListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                setProgressVisibility(View.GONE);
                setImageContainerVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                // Volley's ImageLoader calls onResponse at once with a null bitmap when the image
                // is not cached. Skipping that call keeps the progress bar up until the real
                // bitmap arrives.
                if (response.getBitmap() != null) {
                    imageView.setImageBitmap(response.getBitmap());
                    setProgressVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    ImageLoadHelper.setTagIfAbsent(imageView, imageUrl);
                }
            }
        });
    }

    public void findViews(View itemView) {

        // On each bind a swipeable item view is closed, set to close on click and locked against
        // swiping.
        if (itemView instanceof MFSwipeLayout) {
            swipeLayout = (MFSwipeLayout) itemView;
            swipeLayout.setClickToClose(true);
            swipeLayout.close();
            swipeLayout.setSwipeEnabled(false);
        }

        // A lookup yields null when the layout lacks that id. setTextOrHide, setTextColorFromCode,
        // bindActionButton and the progress and container setters skip a null view.
        taglineText = ((MFTextView) itemView.findViewById(AppResources10.Id.layout_feedgeneric_tvTagLine));

        actionText = (MFTextView) itemView.findViewById(AppResources10.Id.layout_feed_action);
        headlineText = (MFTextView) itemView.findViewById(AppResources10.Id.layout_feed_HeadlineMsg);
        cardView = (CardView) itemView.findViewById(AppResources10.Id.cv);
        topContainer = itemView.findViewById(AppResources10.Id.layout_feed_topViewContainer);
        progressBar = (MFProgressBar) itemView.findViewById(AppResources10.Id.layout_feed_image_loading_status_progressBar);
        imageContainer = itemView.findViewById(AppResources10.Id.layout_feed_image_loading_status_imageContainer);

        // A click anywhere on the item goes to onClick and then to handleActionClick. The headline
        // takes its text from getPriceLabel and its color from getTrailingText. The top
        // container's background comes from getBgColor, with the default color as fallback.
        itemView.setOnClickListener(this);
        applyBackgroundColor(this.topContainer, feedModel.getBgColor());
        FeedViewUtils.setTextOrHide(headlineText, feedModel.getPriceLabel());
        FeedViewUtils.setTextColorFromCode(headlineText, feedModel.getTrailingText());
        bindActionButton();
    }


}
