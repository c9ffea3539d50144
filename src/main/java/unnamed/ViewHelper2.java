/*
 * Static view helpers for colors, text, image loading and URLs, screen width, roaming state, top
 * bar color and the device number. Two color checks are in use: the background setters go through
 * IconHelper.getColorCode and fall back on its 55555 result. Text color, color filter,
 * getColorOrWhite and the top bar accept only "#" plus six hex digits, checked by
 * isValidColorCode. The class holds no state and cannot be instantiated.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.ubiquitous.models.TopBarNotificationModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * View Utility helper
 */
public final class ViewHelper2 {

    private static final String TAG = "rtt";

    private ViewHelper2() {
    }

    /**
     * Sets the background color of the view from color code
     */
    public static void setViewBackgroundColor(View view, String colorCode, Context context) {
        // Any result other than 55555 is applied; 55555 gives the getDefaultColorRes color,
        // resolved through the given context. A null view is ignored.
        if (view == null)
            return;
        int color = IconHelper.getColorCode(colorCode);
        if (color != 55555) {
            view.setBackgroundColor(color);
        } else {
            view.setBackgroundColor(ResourceUtils2.getColor(context, getDefaultColorRes()));
        }
    }

    /**
     * Behaves the same as setViewBackgroundColor.
     */
    public static void setBackgroundColorOrDefault(View view, String colorCode, Context context) {
        if (view == null) {
            return;
        }
        int color = IconHelper.getColorCode(colorCode);
        if (color != 55555) {
            view.setBackgroundColor(color);
        } else {
            view.setBackgroundColor(ResourceUtils2.getColor(context, getDefaultColorRes()));
        }
    }

    public static int getDefaultColorRes() {
        return AppResources10.Color2.mf_white_two;
    }

    /**
     * Empty text hides the view with GONE; otherwise the text is set and the view is shown.
     */
    public static void setText(MFTextView feedTextView, CharSequence text) {
        if (feedTextView == null) {
            return;
        }
        if (!StringUtils2.isEmpty(text)) {
            feedTextView.setText(text);
            feedTextView.setVisibility(View.VISIBLE);
        } else
            feedTextView.setVisibility(View.GONE);
    }

    /**
     * sets the color of a text view from color code
     */
    public static void setTextColorFromCode(MFTextView textView, String colorCode) {
        if (textView == null) {
            return;
        }

        // An invalid code leaves the current color and only logs, so Color.parseColor is only
        // reached with a string that matches the pattern.
        if (isValidColorCode(colorCode)) {
            textView.setTextColor(Color.parseColor(colorCode));
        } else {
            MobileFirstApplication.getLogHandler().d(TAG, "Invalid Color code");
        }
    }

    /**
     * Accepts only '#' followed by 6 hex digits, in either case. Example: "#1a2B3c" passes;
     * "#fff", "1A2B3C", "#80FFFFFF" and blank values fail.
     */
    public static boolean isValidColorCode(String colorCode) {
        if (StringUtils2.isBlank(colorCode)) {
            return false;
        }

        String PATTERN_HEX_COLOR = "^#([A-Fa-f0-9]{6})$";
        // The pattern is compiled again on every call.
        Pattern pattern = Pattern.compile(PATTERN_HEX_COLOR);
        Matcher matcher = pattern.matcher(colorCode);
        return matcher.matches();
    }

    /**
     * Sets image color filter to property for imageview
     */
    public static void setColorFilterFromCode(ImageView imageView, String colorCode) {
        if (imageView == null) {
            return;
        }

        // SRC_ATOP paints the color over the image's existing pixels and keeps their alpha, so
        // transparent areas stay transparent. An invalid code leaves any current filter in place.
        if (isValidColorCode(colorCode)) {
            imageView.setColorFilter(Color.parseColor(colorCode), PorterDuff.Mode.SRC_ATOP);
        } else {
            MobileFirstApplication.getLogHandler().d(TAG, "Invalid Color code");
        }
    }

    /**
     * With a URL, the view is shown and filled on success or given the error drawable on failure.
     * An empty URL gets the error drawable at once, and a null first bitmap from a cache miss is
     * skipped.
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
     * Adds "?fmt=png-alpha" only when there is no query, then width and height when positive and
     * not already present. Example: "banner?x=1", 300, 0 gives "banner?x=1&wid=300".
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
     * Screen width in pixels minus the feed margin on both sides, or 0 for a null context.
     * Example: 1080 with a 32 px margin gives 1016.
     */
    public static long getScreenWidthWithMargin(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        long margin = context.getResources().getDimensionPixelOffset(AppResources10.Dimen.feed_margin);
        return (displayMetrics.widthPixels - margin * 2);
    }

    /**
     * Reads the global DATA_ROAMING setting with 0 as the default, so only a stored value of 1
     * counts as roaming; an IllegalStateException from the lookup gives false.
     */
    public static boolean isDataRoaming(android.content.Context context) {
        boolean blnIsDataRoaming = false;
        try {
            blnIsDataRoaming = Settings.Global.getInt(context.getContentResolver(),
                    Settings.Global.DATA_ROAMING, 0) == 1;

        } catch (IllegalStateException ex) {
            if (ex instanceof IllegalStateException)
                blnIsDataRoaming = false;
        }
        return blnIsDataRoaming;
    }

    /**
     * A code that passes isValidColorCode is parsed; anything else, null included, gives the white
     * color resource.
     */
    public static int getColorOrWhite(String colorCode, Context context) {
        if (isValidColorCode(colorCode)) {
            return Color.parseColor(colorCode);
        } else {
            return ResourceUtils2.getColor(context, AppResources10.Color2.white);
        }
    }

    /**
     * topBarModel must not be null. The type "GlobalError", in any case, picks the pumpkin
     * resource and other types the default background resource; a valid topAlertColor overrides
     * both.
     */
    public static int getTopBarColor(Context context, TopBarNotificationModel topBarModel) {

        int channelBgColor;
        if (("GlobalError").equalsIgnoreCase(topBarModel.getType())) {
            channelBgColor = AppResources10.Color2.notification_pumpkin_color;
        } else {
            channelBgColor = AppResources10.Color2.notification_bg_color;
        }
        if (!TextUtils.isEmpty(topBarModel.getTopAlertColor()) && isValidColorCode(topBarModel.getTopAlertColor())) {
            // Here channelBgColor holds a parsed color rather than a resource id, so it is
            // returned directly instead of being resolved through ResourceUtils2.getColor below.
            channelBgColor = Color.parseColor(topBarModel.getTopAlertColor());
            return channelBgColor;
        }
        return ResourceUtils2.getColor(context, channelBgColor);
    }

    public static String getMDN(Context context) {
        String mdn = DeviceUtils5.getMDN(context);
        // A blank number, or "Not Available" in any case, becomes the empty string.
        return ("Not Available".equalsIgnoreCase(mdn) || StringUtils2.isBlank(mdn)) ? "" : mdn;
    }

}
