/*
 * Static helpers that feed cards use to fill text views, color them from color codes, build sized
 * image request URLs, and load images through the shared Volley ImageLoader. They also compose a
 * display title and scale heights from widths by integer ratios. The class holds no state, and its
 * private constructor prevents instances.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;

/**
 * View Utility helper
 */
public final class FeedViewUtils {

    private static final String TAG = "rtu";

    private FeedViewUtils() {
    }

    /**
     * Blank text removes the view with GONE; any other text is set and the view is made visible. A
     * null view is ignored.
     */
    public static void setTextOrHide(MFTextView feedTextView, String stringValue) {
        if (feedTextView == null) {
            return;
        }
        if (StringUtils2.isBlank(stringValue)) {
            feedTextView.setVisibility(View.GONE);
        } else {
            feedTextView.setText(stringValue);
            feedTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * sets the color of a text view from color code
     */
    public static void setTextColorFromCode(TextView textView, String colorCode) {
        if (textView == null) {
            return;
        }

        // A result of 55555 from IconHelper.getColorCode leaves the current text color unchanged
        // and only logs.
        int color = IconHelper.getColorCode(colorCode);
        if (color != 55555) {
            textView.setTextColor(color);
        } else {
            MobileFirstApplication.getLogHandler().d(TAG, "Invalid Color code");
        }
    }

    /**
     * actionBtn must not be null. The action is kept as the button's tag, and with no action the
     * button is hidden.
     */
    public static void bindActionButton(Action action, RoundRectButton actionBtn) {

        if (action != null) {
            actionBtn.setText(action.getTitle());
            actionBtn.setTag(action);
            actionBtn.setVisibility(View.VISIBLE);
        } else {
            actionBtn.setVisibility(View.GONE);
        }
    }

    /**
     * The same query building as AbstractFeedCard.buildImageUrl, but without its width cap.
     * Example: "banner", 300, 200 gives "banner?fmt=png-alpha&wid=300&hei=200". A parameter
     * already in the URL, or a size of 0 or less, is not added.
     */
    public static String buildImageUrl(String imageUrl, int widthPixels, int heightPixels) {
        if (StringUtils2.isEmpty(imageUrl)) {
            return null;
        }
        StringBuilder compositeUrl = new StringBuilder(imageUrl);
        if (compositeUrl.indexOf("?") == -1) {
            compositeUrl.append("?fmt=png-alpha");
        }
        if (widthPixels > 0 && compositeUrl.indexOf("&wid=") == -1) {
            compositeUrl.append("&wid=");
            compositeUrl.append(widthPixels);
        }
        if (heightPixels > 0 && compositeUrl.indexOf("&hei=") == -1) {
            compositeUrl.append("&hei=");
            compositeUrl.append(heightPixels);
        }
        return compositeUrl.toString();
    }

    /**
     * Unlike buildImageUrl, a URL that already has a query still gets the format, appended with
     * "&" unless "fmt=png-alpha" appears anywhere in it. Example: "banner?x=1", 120, 0 gives
     * "banner?x=1&fmt=png-alpha&wid=120".
     */
    public static String buildImageUrlForNotification(String imageUrl, int widthPixels, int heightPixels) {
        if (StringUtils2.isEmpty(imageUrl)) {
            return null;
        }
        StringBuilder compositeUrl = new StringBuilder(imageUrl);
        if (compositeUrl.indexOf("?") == -1) {
            compositeUrl.append("?fmt=png-alpha");
        } else {
            if (compositeUrl.indexOf("fmt=png-alpha") == -1) {
                compositeUrl.append("&fmt=png-alpha");
            }
        }
        if (widthPixels > 0 && compositeUrl.indexOf("&wid=") == -1) {
            compositeUrl.append("&wid=");
            compositeUrl.append(widthPixels);
        }
        if (heightPixels > 0 && compositeUrl.indexOf("&hei=") == -1) {
            compositeUrl.append("&hei=");
            compositeUrl.append(heightPixels);
        }
        return compositeUrl.toString();
    }

    /**
     * With a URL, the view is made visible, then filled when the bitmap arrives or given the error
     * drawable on failure. An empty URL sets the error drawable at once without changing
     * visibility, and a null view does nothing.
     */
    public static void loadImageOrError(Context context, final ImageView imageView, final String imageUrl) {
        if (imageView == null)
            return;

        if (StringUtils2.isNotEmpty(imageUrl)) {
            VolleyManager4 volleyManager = VolleyManager4.getInstance(context);
            ImageLoader imageLoader = volleyManager.getImageLoader();

            imageView.setVisibility(View.VISIBLE);
            imageLoader.get(imageUrl, new ImageLoader.ImageListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    imageView.setImageResource(AppResources10.DrawableIds.mf_imageload_error);
                }

                @Override
                public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                    // The first callback can carry a null bitmap when the image is not cached yet;
                    // it is skipped, and the later callback sets the image.
                    Bitmap bitmap = response.getBitmap();
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                        ImageLoadHelper.setTagIfAbsent(imageView, imageUrl);
                    }
                }
            });
        } else {
            imageView.setImageResource(AppResources10.DrawableIds.mf_imageload_error);
        }
    }

    /**
     * Returns title when it is non-empty; otherwise builds one from the other three, preferring
     * all three, then message with userName, then displayName with userName. Example: empty title,
     * "Hi", empty, "Ann" gives "Hi Ann". If no such group is complete, a non-null message is
     * returned even when empty, otherwise displayName, which may be null.
     */
    public static String pickDisplayText(String title, String message, String displayName, String userName) {
        if (!StringUtils2.isNotEmpty(title)) {
            if (StringUtils2.isNotEmpty(message) && StringUtils2.isNotEmpty(displayName) && StringUtils2.isNotEmpty(userName)) {
                title = String.format("%s/%s %s", message, displayName, userName);
            } else if (StringUtils2.isNotEmpty(message) && StringUtils2.isNotEmpty(userName)) {
                title = String.format("%s %s", message, userName);
            } else if (StringUtils2.isNotEmpty(displayName) && StringUtils2.isNotEmpty(userName)) {
                title = String.format("%s %s", displayName, userName);
            } else if (message != null) {
                title = message;
            } else {
                title = displayName;
            }
        }
        return title;
    }

    /**
     * Height for a 351 to 295 width-to-height ratio, truncated by integer division. Example: width
     * 1016 gives 1016 * 295 / 351 = 853.
     */
    public static int calculateHeadlineBleedHeight(int width) {
        int value = (width * 295) / 351;
        MobileFirstApplication.getLogHandler().d(TAG, "Calculated Height for HeadlineBleedImage :: " + value);
        return value;
    }

    /**
     * Scales width by heightRatio / widthRatio. The product is taken first, so integer division
     * truncates only once. Example: 1016, 351, 197 gives 570. widthRatio must not be 0.
     */
    public static int calculateScaledHeight(int width, int widthRatio, int heightRatio) {
        int value = (width * heightRatio) / widthRatio;
        MobileFirstApplication.getLogHandler().d(TAG, "Calculated Height:: " + value + " Width:: " + width + " Width Ratio:: " + widthRatio + " Height Ratio:: " + heightRatio);
        return value;
    }
}
