/*
 * Binds a store-locator feed card. initLayout takes the first store's coordinates and distance,
 * then loadImage requests a static map image through Volley's ImageLoader, showing a progress bar
 * until the bitmap arrives or the request fails. The caption becomes the subheading, with {1}
 * replaced by the store distance.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFProgressBar;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.models.StoreInfoModel;
import com.cybemex.mobilefirst.ubiquitous.models.StoreLocatorFeedModel;

import java.util.List;

public class MapHeadlinePresenter extends BaseFeedCard {
    private static final String TAG;
    private MFProgressBar loadingProgressBar;
    private ImageView mapImageView;
    private View loadingContainer;
    private StoreLocatorFeedModel storeLocatorFeed;
    private StoreInfoModel storeInfo;
    /**
     * Stays 0.0 when the feed has no stores, so the map request is then built with lat=0.0 and
     * long=0.0.
     */
    private double latitude;
    private double longitude;

    static {
        TAG = "rtf";
    }

    public MapHeadlinePresenter(BaseFragment paramBaseFragment, View paramView) {
        super(paramBaseFragment, paramView);
    }

    @Override
    public void initLayout(View paramView) {
        List<StoreInfoModel> localList;
        this.storeLocatorFeed = ((StoreLocatorFeedModel) this.getFeedModel());
        // If the feed model is null, the card returns before any view is bound.
        if (this.storeLocatorFeed == null) {
            return;
        }
        bindViews(paramView);
        this.loadingProgressBar.setIndeterminateProgressDrawableColor(ResourceUtils2.getColor(this.fragment.getContext(), AppResources10.Color2.mf_pinkish_grey));
        localList = this.storeLocatorFeed.getStores();
        // Only the first store is used.
        if (localList != null && localList.size() > 0) {
            this.storeInfo = localList.get(0);
            this.latitude = this.storeInfo.getLatitude();
            this.longitude = this.storeInfo.getLongitude();
        }
        loadImage();
        // A blank or missing caption hides the subheading.
        if (this.storeLocatorFeed.getCaption() == null || this.storeLocatorFeed.getCaption().trim().equals("")) {
            this.subHeadingView.setVisibility(View.GONE);
            return;
        }
        if (this.storeInfo != null) {
            // Example: the caption "Store {1} mi away" with a distance of 2.5 becomes "Store 2.5
            // mi away".
            setText(this.subHeadingView, this.storeLocatorFeed.getCaption().replace("{1}", "" + this.storeInfo.getDistance()));
            return;
        }
        setText(this.subHeadingView, this.storeLocatorFeed.getCaption());
    }

    private void bindViews(View paramView) {
        this.mapImageView = ((ImageView) paramView.findViewById(AppResources10.Id.layout_feed_type_mapheadline_imageHolder));
        this.loadingContainer = paramView.findViewById(AppResources10.Id.layout_feed_image_loading_status_imageContainer);
        this.loadingProgressBar = ((MFProgressBar) paramView.findViewById(AppResources10.Id.layout_feed_image_loading_status_progressBar));
    }

    private void loadImage() {
        String URL = this.homePresenter.getUrl("loadStaticMapFeed");
        // Without a URL for loadStaticMapFeed no request is made, and the map view and spinner
        // keep their layout state.
        if (URL == null) {
            return;
        }

        DisplayMetrics localDisplayMetrics = this.fragment.getContext().getResources().getDisplayMetrics();
        final int width = localDisplayMetrics.widthPixels;
        int height = this.fragment.getResources().getDimensionPixelSize(AppResources10.Dimen.dimen_map_headline_layout_height);
        // Width and height are halved and sent with scale=2 and zoom=15; for example, a 1080-pixel
        // screen and a 400-pixel height dimension give wid=540 and hei=200.
        final String s = new StringBuilder().append(URL).append("?&lat=").append(this.latitude).append("&long=").append(this.longitude).append("&wid=").append(width / 2).append("&hei=").append(height / 2).append("&scale=").append(2).append("&zoom=").append(15).toString();
        MobileFirstApplication.getLogHandler().d(TAG, "ImageUrl:: " + s);
        ImageLoader imageLoader = ImageLoaderProvider.getInstance(this.fragment.getContext()).getImageLoader();
        // The map view is hidden and the spinner shown until the listener answers.
        this.mapImageView.setVisibility(View.GONE);
        this.loadingProgressBar.setVisibility(View.VISIBLE);
        imageLoader.get(s, new ImageLoader.ImageListener() {
            public void onErrorResponse(VolleyError paramAnonymousVolleyError) {
                MobileFirstApplication.getLogHandler().d(MapHeadlinePresenter.TAG, "Exception:: " + paramAnonymousVolleyError);
                // On failure the loading container is shown and the spinner hidden; the map view
                // stays hidden.
                MapHeadlinePresenter.this.loadingContainer.setVisibility(View.VISIBLE);
                MapHeadlinePresenter.this.loadingProgressBar.setVisibility(View.GONE);
            }

            public void onResponse(ImageLoader.ImageContainer paramAnonymousImageContainer, boolean paramAnonymousBoolean) {
                // Volley first calls back immediately with a null bitmap when the image is not
                // cached; the spinner is kept until the download answers.
                if (paramAnonymousImageContainer.getBitmap() == null && paramAnonymousBoolean) {
                    return;
                }
                // A bitmap is shown and tagged with its URL if the view has no tag yet. A
                // non-immediate response without a bitmap still makes the view visible and hides
                // the spinner.
                if (paramAnonymousImageContainer.getBitmap() != null) {
                    MapHeadlinePresenter.this.mapImageView.setImageBitmap(paramAnonymousImageContainer.getBitmap());
                    ImageLoadHelper.setTagIfAbsent(MapHeadlinePresenter.this.mapImageView, s);
                }
                MapHeadlinePresenter.this.mapImageView.setVisibility(View.VISIBLE);
                MapHeadlinePresenter.this.loadingProgressBar.setVisibility(View.GONE);
            }
        });
    }
}
