package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cybemex.android.component.ui.material.MaterialProgressBar;
import com.cybemex.mobilefirst.MobileFirstApplication;

/**
 * <p>ImageView helpers in MF
 *
 */
public final class ImageLoadHelper {
    private static String TAG = "iun";

    private ImageLoadHelper() {
    }

    /**
     * Given an image Uri, this method loads it to  a given imageView using glide.
     * This method handles both web urls and local drawable names
     *
     * @param imageView The view to load the image onto
     * @param imageUrl  The actual imageUrl
     */
    public static void setImageToImageView(final ImageView imageView, final String imageUrl) {
        // An empty URL or a null view ends the call with only a debug log, and the view is left
        // untouched.
        if (StringUtils2.isEmpty(imageUrl) || imageView == null) {
            MobileFirstApplication.getLogHandler().d(TAG, "ImageUrl is empty return");
            return;
        }

        switch (ImageLoadHelper.getMFImageType(imageUrl)) {
            // web url
            case 1001: {
                Glide.with(imageView.getContext()).load(imageUrl).listener(new RequestListener<Drawable>() {
                    // Returning false lets Glide go on and apply its own failure handling to the
                    // view.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // On the web path the tag is only set once the image has loaded, so a
                        // failed load leaves the view untagged.
                        ImageLoadHelper.setTagIfAbsent(imageView, imageUrl);
                        return false;
                    }
                }).placeholder(AppResources10.DrawableIds.mf_imageload_error).into(imageView);
                break;
            }
            // local drawable name
            case 1002: {
                // The local path sets the tag right away because nothing loads in the background.
                imageView.setImageResource(IconHelper.getResourceId(imageView.getContext(), imageUrl));
                setTagIfAbsent(imageView, imageUrl);
                break;
            }
        }
    }

    /**
     * Loads the image into the view, notifying the given listener for web images.
     *
     * @param imageView
     * @param imageUrl
     * @param requestListener
     */
    public static void setImageWithListener(final ImageView imageView, final String imageUrl, final RequestListener requestListener) {
        if (StringUtils2.isEmpty(imageUrl)) {
            MobileFirstApplication.getLogHandler().d(TAG, "ImageUrl is empty return");
            return;
        }
        switch (ImageLoadHelper.getMFImageType(imageUrl)) {
            case 1001: {
                // dontAnimate() sets the result directly, without a crossfade.
                RequestBuilder<Drawable> drawableBuilder = Glide.with(imageView.getContext()).load(imageUrl).placeholder(AppResources10.DrawableIds.mf_imageload_error).dontAnimate();
                drawableBuilder.addListener(requestListener).into(imageView);
                break;
            }
            case 1002: {
                imageView.setImageResource(IconHelper.getResourceId(imageView.getContext(), imageUrl));
                setTagIfAbsent(imageView, imageUrl);
                break;
            }
        }
    }

    /**
     * <p>Load thumbnail from web or load the drawable</p>
     * <p>Show progress indicator when loading the image, hide it on fail or image loaded</p>
     *
     * @param imageView
     * @param imageUrl
     * @param progressBar
     */
    public static void setImageWithProgress(final ImageView imageView, final String imageUrl, final MaterialProgressBar progressBar) {
        if (StringUtils2.isEmpty(imageUrl)) {
            MobileFirstApplication.getLogHandler().d(TAG, "ImageUrl is empty return");
            return;
        }

        switch (ImageLoadHelper.getMFImageType(imageUrl)) {
            case 1001: {
                // Both callbacks below hide the bar again, so it never stays visible once the
                // request finishes.
                progressBar.setVisibility(View.VISIBLE);
                Glide.with(imageView.getContext()).load(imageUrl).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        setTagIfAbsent(imageView, imageUrl);
                        return false;
                    }
                }).error(AppResources10.DrawableIds.mf_imageload_error).into(imageView);
                break;
            }
            case 1002: {
                imageView.setImageResource(IconHelper.getResourceId(imageView.getContext(), imageUrl));
                setTagIfAbsent(imageView, imageUrl);
                break;
            }
        }
    }

    /**
     * Loads a web image via the feed loader or sets a local drawable.
     *
     * @param imageView
     * @param imageUrl
     */
    public static void setImageInFragment(final ImageView imageView, final String imageUrl) {
        if (StringUtils2.isEmpty(imageUrl)) {
            MobileFirstApplication.getLogHandler().d(TAG, "ImageUrl in fragment is empty return");
            return;
        }
        switch (ImageLoadHelper.getMFImageType(imageUrl)) {
            case 1001:
                // The web path delegates to FeedViewUtils and does not set a tag here.
                FeedViewUtils.loadImageOrError(imageView.getContext(), imageView, imageUrl);
                break;
            case 1002:
                imageView.setImageResource(IconHelper.getResourceId(imageView.getContext(), imageUrl));
                setTagIfAbsent(imageView, imageUrl);
                break;
        }
    }

    /**
     * Given mf image Uri, this method returns the type of image as an int
     *
     * @param imageUrl Image Uri as String. This can be either an external url or a string representing  a local resource
     * @return 1001 for a web url, 1002 for a local drawable name
     */
    public static int getMFImageType(String imageUrl) {
        // Throws on null or empty input, so every caller checks for emptiness first.
        if (TextUtils.isEmpty(imageUrl)) {
            throw new IllegalArgumentException(" Image Uri is empty from server. Should be either URL or local imageName");

        } else {
            if (imageUrl.toLowerCase().contains("http://") || imageUrl.toLowerCase().contains("https://")) {
                return 1001;
            } else {
                return 1002;
            }
        }
    }

    /**
     * If the ImageView does not have any tag attached to it, then it sets the passed in tag
     *
     * @param imageView ImageView
     * @param tag       String to tag in the imageView
     */
    public static void setTagIfAbsent(final View imageView, String tag) {
        // The first tag wins. Later loads into the same view never replace it.
        if (imageView != null && imageView.getTag() == null) {
            imageView.setTag(tag);
        }
    }
}
