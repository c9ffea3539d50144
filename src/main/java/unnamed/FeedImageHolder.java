/*
 * Fills an image card in the feed from the bound feed model, choosing one image source. A
 * non-empty detail text becomes a remote URL sized to the screen width and is fetched through the
 * shared Volley ImageLoader, with a progress bar shown until the listener responds. Otherwise a
 * non-empty image name is resolved to a local drawable, and with neither both the image and the
 * progress bar are hidden. After a response or a local load, the view is tagged with the URL or
 * name through ImageLoadHelper.setTagIfAbsent.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.material.MaterialProgressBar;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;

/**
 * FeedImageHolder.
 * <p/>
 * FeedViewHolder for image card layout in feed.
 * <p/>
 */
public class FeedImageHolder extends FeedHeadlineBase {

    private static String TAG = "rta";
    private ImageView typeImage;
    private MaterialProgressBar loadingBar;
    private FeedModel currentFeedModel;
    private ImageView statusImage;

    public FeedImageHolder(BaseFragment fragment, View itemView) {
        super(fragment, itemView);
    }

    @Override
    public void initLayout(View view) {
        typeImage = (ImageView) view.findViewById(R.id.layout_feed_type_image_holder);
        loadingBar = (MaterialProgressBar) view.findViewById(R.id
                .layout_feed_image_loading_status_progressBar);
        statusImage = (ImageView) view.findViewById(R.id
                .layout_feed_image_loading_status_image);
        // The model must be stored before loadFeedImage runs, because that method reads only this
        // field and not getFeedModel().
        currentFeedModel = getFeedModel();

        //Load image
        loadFeedImage();
    }

    private void loadFeedImage() {
        // Null and empty strings both skip the remote path and fall through to the local image
        // name check.
        if (currentFeedModel.getDetailText() != null && !"".equals(currentFeedModel.getDetailText())) {
            DisplayMetrics displayMetrics = fragment.getContext().getResources().getDisplayMetrics();
            int width = displayMetrics.widthPixels;

            // Default Mode
            typeImage.setVisibility(View.GONE);
            loadingBar.setVisibility(View.VISIBLE);

            // The width comes from getScreenWidth() and the height argument is 0.
            final String imageUrl = buildImageUrl(currentFeedModel.getDetailText(), (int) getScreenWidth(), 0);
            MobileFirstApplication.getLogHandler().d(TAG, "ImageUrl:: " + imageUrl);
            final ImageLoader imageLoader = ImageLoaderProvider.getInstance(fragment.getContext()).getImageLoader();

            imageLoader.get(imageUrl, new ImageLoader.ImageListener() {
                // Got Error, so set the Error Image Res.
                @Override
                public void onErrorResponse(final VolleyError error) {

                    // On failure the error drawable is centered instead of stretched with FIT_XY
                    // like a loaded bitmap.
                    typeImage.setScaleType(ImageView.ScaleType.CENTER);
                    typeImage.setImageResource(R.drawable.mf_imageload_error);
                    loadingBar.setVisibility(View.GONE);
                    typeImage.setVisibility(View.VISIBLE);
                }

                // Got the Image Response.
                // Post the Image in the UI.
                @Override
                public void onResponse(final ImageLoader.ImageContainer response,
                                       final boolean isImmediate) {


                    // Volley can call onResponse first with isImmediate true and a null bitmap
                    // when the image is not cached, then again with the bitmap. The null check
                    // leaves the view's drawable as it was on that first call, though the spinner
                    // is still hidden.
                    if (response.getBitmap() != null) {
                        typeImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        typeImage.setImageBitmap(response.getBitmap());
                    }
                    loadingBar.setVisibility(View.GONE);
                    typeImage.setVisibility(View.VISIBLE);


                    ImageLoadHelper.setTagIfAbsent(typeImage, imageUrl);

                }

            });
        } else if (currentFeedModel.getImageName() != null && !"".equals(currentFeedModel.getImageName())) {
            loadingBar.setVisibility(View.GONE);
            typeImage.setVisibility(View.VISIBLE);
            typeImage.setImageResource(ResourceUtils.getResourceId(fragment.getActivity(),
                    currentFeedModel.getImageName()));
            ImageLoadHelper.setTagIfAbsent(typeImage, currentFeedModel.getImageName());
        } else {
            loadingBar.setVisibility(View.GONE);
            typeImage.setVisibility(View.GONE);
        }
    }
}
