/*
 * Binds a feed card whose action row and tappable image area come from the feed model, then
 * fetches a large headline image asynchronously. initLayout puts the action row in one of three
 * modes: a clickable blue action title when the model carries an Action, a non-clickable device
 * name for an upgrade-eligibility model, or a hidden row otherwise. The image fetch runs only when
 * the detail text is non-empty. Its success callback hides the loading views, shows the bitmap and
 * then writes the price label into the headline, which is why setHeadline has an empty body. On
 * failure the progress bar is hidden and the loading container stays visible.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybemex.android.component.ui.material.MaterialProgressBar;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;
import com.cybemex.mobilefirst.ubiquitous.models.UpgradeEligibilityFeedModel;

public class ActionImageHeadline extends BaseFeedCard {
    public static final String TAG = "rsz";


    private View imageHeadlinesLayout;
    /**
     * Filled from getFeedModel() in initLayout and read later by the image-success callback to get
     * the price label.
     */
    private FeedModel feedModel;
    private ImageView headlineImageView;
    private MaterialProgressBar loadingProgressBar;
    private View loadingContainer;
    private ImageView loadingStatusImage;
    private View headlineContainer;

    public ActionImageHeadline(BaseFragment fragment, View layout) {
        super(fragment, layout);

        // Views are looked up once here so that the asynchronous fetch callbacks can toggle them
        // without searching the layout again.
        headlineImageView = layout.findViewById(AppResources10.Id.layout_feedimageheadline_image);
        imageHeadlinesLayout = layout.findViewById(AppResources10.Id.layout_feedgeneric_imageHeadLinesLayout);
        loadingProgressBar = layout.findViewById(AppResources10.Id.layout_feed_image_loading_status_progressBar);
        loadingStatusImage = layout.findViewById(AppResources10.Id.layout_feed_image_loading_status_image);
        loadingContainer = layout.findViewById(AppResources10.Id.layout_feed_image_loading_status_imageContainer);
        headlineContainer = layout.findViewById(AppResources10.Id.layout_feedimageheadline_tvHeadlineContainer);
    }

    @Override
    public void initLayout(View layout) {
        feedModel = getFeedModel();

        Action action = feedModel.getAction();
        // Made visible first so that a recycled card which hid the row is reset; only the final
        // branch hides it again.
        actionView.setVisibility(View.VISIBLE);

        if (action != null) {
            actionView.setClickable(true);
            actionView.setText(action.getTitle());
            actionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(AppResources10.Dimen.textsize_feed_action));
            actionView.setTextColor(ResourceUtils2.getColor(fragment.getContext(), AppResources10.Color2.mf_styleguide_blue));
            // The same Action is tagged on both the action view and the image area, so either view
            // passed to onActionClick carries it as its tag.
            actionView.setTag(action);
            imageHeadlinesLayout.setTag(action);
            imageHeadlinesLayout.setClickable(true);
            imageHeadlinesLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onActionClick(v);
                }
            });

        } else if (feedModel instanceof UpgradeEligibilityFeedModel) {
            // Both views are made non-clickable, so the device name acts as a plain label and a
            // recycled card does not keep an earlier click handler active.
            actionView.setClickable(false);
            imageHeadlinesLayout.setClickable(false);
            actionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(AppResources10.Dimen.textsize_image_headline_feed_device_name));
            actionView.setText(((UpgradeEligibilityFeedModel) feedModel).getDeviceName());
            actionView.setTextColor(ResourceUtils2.getColor(fragment.getContext(), AppResources10.Color2.mf_styleguide_legal));

        } else {
            actionView.setVisibility(View.GONE);
        }

        // A null or "" detail text means there is no image URL, so the method returns before
        // logging or fetching and leaves the loading views as the layout declares them.
        if (feedModel.getDetailText() == null || "".equals(feedModel.getDetailText())) {
            return;
        }

        // The same 2000 by 1682 bounds go into the URL and into fetchImage, so the requested size
        // and the fetch bounds agree.
        String imageUrl = buildImageUrl(feedModel.getDetailText(), 2000, 1682);
        MobileFirstApplication.getLogHandler().d(TAG, "imageUrl:: " + imageUrl);

        imageFetcher.fetchImage(imageUrl, 2000, 1682,
                new Response.Listener<Bitmap>() {
                    @Override
                    public void onResponse(Bitmap response) {
                        MobileFirstApplication.getLogHandler().d(TAG, "<IMAGE FETCEHED::::" + response);
                        // Success path: both loading views are hidden before the bitmap and the
                        // headline container are shown.
                        loadingProgressBar.setVisibility(View.GONE);
                        loadingContainer.setVisibility(View.GONE);
                        headlineImageView.setImageBitmap(response);
                        headlineImageView.setVisibility(View.VISIBLE);
                        headlineContainer.setVisibility(View.VISIBLE);
                        // The headline is written only here, after the image is visible; an empty
                        // price label leaves the headline unset because setHeadline writes
                        // nothing.
                        if (StringUtils2.isNotEmpty(feedModel.getPriceLabel()))
                            ActionImageHeadline.this.setText(headlineView, feedModel.getPriceLabel());
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Error path: the image view is hidden while the loading container stays
                        // visible, showing the status image in place of the picture.
                        loadingProgressBar.setVisibility(View.GONE);
                        headlineImageView.setVisibility(View.GONE);
                        loadingContainer.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Because this override has an empty body, this hook writes nothing to the headline.
     */
    @Override
    protected void setHeadline() {
        // The headline is set once the image has loaded.
    }
}
