/*
 * Holds static helpers for the home setup screens: Volley image loading with size-limited URLs,
 * phone and date string checks, link styling on text views, and flattening String-keyed maps of
 * ActionMapModel or Action into a Parcel and back. Map writers and readers share one layout (a
 * count, then key and value pairs, or -1 and an empty Bundle when there is nothing), so each
 * writer must be paired with its matching reader. The loadImageWithFallback chain sizes the view,
 * builds a width-capped URL, then swaps between the image and a fallback view on the load result.
 */
package com.cybemex.mobilefirst.homesetup.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageRequest;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.homesetup.model.common.ActionMapModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppResources13;
import unnamed.ImageLoaderProvider;
import unnamed.ImageUtils2;
import unnamed.StringUtils2;
import unnamed.VolleyManager3;

public final class CommonUtils {

    /**
     * Example: "(555) 123-4567" and "+1 555.123.4567" match; the ^ and $ anchors make the whole
     * string match, not just a part of it.
     */
    private static String phonePattern = "^(\\+\\d{1,2}\\s)?\\(?\\d{3}\\)?[\\s.-]?\\d{3}[\\s.-]?\\d{4}$";
    public static String exceptionFileName = "Exception.txt";

    private static int defaultRetryCount = 2;
    private static boolean isTablet;
    private static RequestQueue requestQueue;

    public static String notNull(String str) {
        if (str == null)
            return "";
        return str;
    }


    public static void loadImage(final Context context, String url, final ImageView imageView, int width, int height) {
        ImageRequest request = new ImageRequest(url, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap bitmap) {
                imageView.setImageBitmap(bitmap);
            }
        }, width, height, Bitmap.Config.ARGB_8888, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                volleyError.printStackTrace();
            }
        });

        // The initial timeout is 3750 * 4 = 15000 ms; the retry count and backoff keep Volley's
        // defaults.
        request.setRetryPolicy(new DefaultRetryPolicy(3750 * 4, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Only queues the request; the bitmap reaches the view later through the listener.
        ImageLoaderProvider.getInstance(context).addToRequestQueue(request);
    }

    public static String buildWidthQuery(Context context, float portions) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        StringBuilder widthBuilder = new StringBuilder();
        widthBuilder.append("?&fmt=png-alpha&wid=");
        // Divides the screen width by portions and truncates; example: 1080 px with portions 2
        // gives "?&fmt=png-alpha&wid=540".
        widthBuilder.append((int) (displayMetrics.widthPixels / portions));

        return widthBuilder.toString();
    }


    public static boolean isValidPhoneNumber(String message) {
        // The pattern is compiled again on every call; a null message throws from matcher().
        Pattern pattern = Pattern.compile(phonePattern);
        Matcher matcher = pattern.matcher(message);

        if ((matcher.find()))
            return true;
        else
            return false;
    }

    public static int getCurrentOrientation() {
        // Reads the system Resources configuration, so the value is the device orientation rather
        // than any one Activity's.
        return Resources.getSystem().getConfiguration().orientation;
    }


    public static boolean isTablet() {
        return CommonUtils.isTablet;
    }

    public static String reformatDate(String targetFormat, String fromFormat, String date) {
        // The result is null when the date does not fit fromFormat, when either pattern is
        // invalid, or on any other exception, so callers must check for null.
        String result = null;
        try {
            DateFormat fromDate = new SimpleDateFormat(fromFormat, Locale.getDefault());
            Date fromDateObj = fromDate.parse(date);
            SimpleDateFormat toDateFormat = new SimpleDateFormat(targetFormat, Locale.getDefault());
            result = toDateFormat.format(fromDateObj);

        } catch (ParseException e) {
            return null;
        } catch (Exception ex) {
            return null;
        }

        return result;
    }

    public static void underlineText(MFTextView readMoreLinkBox, final int linkColor, final String text) {

        if (readMoreLinkBox != null) {

            SpannableString content = new SpannableString(text);
            // The span's onClick is empty; it serves only to draw the whole text underlined in
            // linkColor.
            content.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View textView) {
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    ds.setColor(linkColor);
                }
            }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // A null view skips all work; the text is only set when the view exists.
            readMoreLinkBox.setText(content);
        }
    }

    /**
     * Draws a URL span without its underline; it is built with a null URL, so clicks have no
     * target.
     */
    public static class URLSpanNoUnderline extends URLSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }

        protected URLSpanNoUnderline() {
            super((String) null);
        }
    }

    public static void readActionMapFromParcel(Parcel in, Map<String, ActionMapModel> mActionMapModel) {
        // A value of 0 or less (the writer's -1) means no pairs follow, only the empty Bundle,
        // which must still be consumed to keep the Parcel position aligned.
        int actionMapSize = in.readInt();

        if (actionMapSize > 0) {
            for (int i = 0; i < actionMapSize; i++) {
                if (mActionMapModel == null)
                    mActionMapModel = new HashMap<String, ActionMapModel>();

                // The key string is read before its value, matching the writer's order.
                mActionMapModel.put(in.readString(), (ActionMapModel) in.readParcelable(ActionMapModel.class.getClassLoader()));
            }
        } else {
            in.readBundle();
        }
    }

    public static void writeActionMapToParcel(Parcel dest, int flags, Map<String, ActionMapModel> mActionMapModel) {
        if (null != mActionMapModel && mActionMapModel.size() > 0) {
            // The count goes first so the reader knows how many key and value pairs to read.
            dest.writeInt(mActionMapModel.size());

            for (String msg : mActionMapModel.keySet()) {
                dest.writeString(msg);
                dest.writeParcelable(mActionMapModel.get(msg), flags);
            }
        } else {
            // A null or empty map gets the -1 marker plus an empty Bundle; readActionMapFromParcel
            // reads both back.
            dest.writeInt(-1);
            dest.writeBundle(Bundle.EMPTY);
        }
    }

    /**
     * Same layout as writeActionMapToParcel but for Action values; pair it with readMapFromParcel.
     */
    public static void writeMapToParcel(Parcel dest, int flags, Map<String, Action> actionMapModel) {
        if (null != actionMapModel && actionMapModel.size() > 0) {
            dest.writeInt(actionMapModel.size());

            for (String msg : actionMapModel.keySet()) {
                dest.writeString(msg);
                dest.writeParcelable(actionMapModel.get(msg), flags);
            }
        } else {
            dest.writeInt(-1);
            dest.writeBundle(Bundle.EMPTY);
        }
    }

    public static void readMapFromParcel(Parcel in, Map<String, Action> actionMapModel) {
        int actionSize = in.readInt();

        if (actionSize > 0) {
            for (int i = 0; i < actionSize; i++) {
                if (actionMapModel == null)
                    actionMapModel = new HashMap<String, Action>();

                actionMapModel.put(in.readString(), (Action) in.readParcelable(Action.class.getClassLoader()));
            }
        } else {
            // Consumes the empty Bundle written alongside the -1 marker.
            in.readBundle();
        }
    }


    public static int getDeviceWidth(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The context must be an Activity, or this cast throws ClassCastException.
        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        return displayMetrics.widthPixels;
    }

    public static void loadImageWithFallback(final ImageView imageView, String imageUrl, final View fallbackView) {
        if (imageView != null) {

            // The height is set before loading, so the layout space is reserved while the image
            // downloads.
            setImageViewHeight(imageView);

            if (StringUtils2.isNotEmpty(imageUrl)) {
                // Passes the screen width and a height of 0, so the URL gets only a capped &wid.
                String serverUrl = buildImageUrl(imageView, imageUrl, (int) getImageAreaWidth(imageView), 0);

                ImageLoader imageLoader = VolleyManager3.getInstance(imageView.getContext()).getImageLoader();

                // The image stays hidden until a real bitmap arrives; fallbackView must not be
                // null for any branch below.
                imageView.setVisibility(View.GONE);

                imageLoader.get(serverUrl, new ImageLoader.ImageListener() {
                    @Override
                    public void onResponse(ImageLoader.ImageContainer container, boolean isImmediate) {
                        // Volley can call back first with no bitmap when the image is not cached,
                        // so only a non-null bitmap shows the image and hides the fallback.
                        if (container.getBitmap() != null) {
                            imageView.setImageBitmap(container.getBitmap());
                            imageView.setVisibility(View.VISIBLE);
                            fallbackView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // INVISIBLE keeps the reserved height while the fallback is shown.
                        imageView.setVisibility(View.INVISIBLE);
                        fallbackView.setVisibility(View.VISIBLE);
                    }
                });
            } else {

                imageView.setVisibility(View.INVISIBLE);
                fallbackView.setVisibility(View.VISIBLE);
            }
        }
    }

 	/*
     * ensures that height of image view is calculated from give image ratio
	 * settings
	 *
	 */

    protected static void setImageViewHeight(ImageView imageView) {
        if (imageView == null) {
            return;
        }

        int imageAreaWidth = (int) getImageAreaWidth(imageView);

        int height = ImageUtils2.calculateHeight(imageAreaWidth, 360, 360);

        // The view must already have layout params, or setting the width and height throws.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = height;
        imageView.requestLayout();
    }

    protected static String buildImageUrl(ImageView view, String imageUrl, int width, int height) {
        if (StringUtils2.isEmpty(imageUrl)) {
            return null;
        }

        StringBuilder imageUrlBuilder = new StringBuilder(imageUrl);

        boolean isTablet = isTabletView(view);

        // Width caps: a requested 1080 becomes 1000 on a tablet and 600 on a phone; smaller values
        // pass through.
        final int MAX_WIDTH_TABLET = 1000;
        final int MAX_WIDTH_PHONE = 600;

        if (isTablet) {
            width = (width > MAX_WIDTH_TABLET) ? MAX_WIDTH_TABLET : width;
        } else {
            width = (width > MAX_WIDTH_PHONE) ? MAX_WIDTH_PHONE : width;
        }

        // Adds "?" only when the URL has no query yet, so each parameter can start with "&".
        if (imageUrlBuilder.indexOf("?") == -1) {
            imageUrlBuilder.append("?");
        }

        // A width or height of 0 or less, or a parameter already in the URL, is left out; example:
        // "a/b.png" on a phone with width 1080 and height 0 gives "a/b.png?&wid=600".
        if (width > 0 && imageUrlBuilder.indexOf("&wid=") == -1) {
            imageUrlBuilder.append("&wid=");
            imageUrlBuilder.append(width);
        }

        if (height > 0 && imageUrlBuilder.indexOf("&hei=") == -1) {
            imageUrlBuilder.append("&hei=");
            imageUrlBuilder.append(height);
        }

        return imageUrlBuilder.toString();
    }

    protected static boolean isTabletView(View view) {
        // Reads a boolean resource, so the answer follows the resource qualifiers of the view's
        // Context.
        return view.getContext().getResources().getBoolean(AppResources13.bool.isTablet);
    }

    protected static long getImageAreaWidth(ImageView imageView) {
        // in case of imageView cover a whole screen
        return imageView.getContext().getResources().getDisplayMetrics().widthPixels;
    }

}
