/*
 * Static helpers that turn marked-up strings into styled TextView content, load and crop images,
 * size views, tag actions with analytics and wire tab bars. In setClickableText and setStyledText
 * the first '{…}' pair marks a link span that runs an action or publishes a response through a
 * BasePresenter, and '<<…>>' pairs mark bold ranges. The HTML helpers instead rewrite every brace
 * or bracket into tags before Html.fromHtml. Image loaders build Volley ImageRequests and hand
 * them to the shared ImageLoaderProvider queue, whose callbacks set the bitmap on the view.
 * collectAppData reconfigures a shared collector singleton and the static collectionMode on every
 * call.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.google.android.material.tabs.TabLayout;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.R;
import com.cybemex.android.component.ui.TabLayoutHelper;
import com.cybemex.hss.myverizon.atomic.utils.CustomTypefaceSpan;
import com.cybemex.mobilefirst.commonviews.events.ToolbarDividerEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.views.selectorviews.CircleColorSwatchButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MfViewHelper {

    static  FingerprintManagerCompat fingerprintManager;

    /**
     * Log tag for the collectAppData success and failure callbacks.
     */
    private static String TAG = "mqt";
    /**
     * Overwritten on each collectAppData call, 2 for a complete collection and 1 otherwise, then
     * handed to the collector.
     */
    private static int collectionMode = 1;
    /**
     * Private so the class is used only through its static methods.
     */
    private MfViewHelper() {
    }

    private static RequestQueue requestQueue;

    static BasePresenter presenter;

    /**
     * Shows message with its first '{…}' section as a link that runs actionModel through
     * presenter. A message lacking either brace falls back to setTextOrHide, and a null or empty
     * message hides the view. Only one link is made: indexOf finds the first '{' and the first
     * '}', while replace strips every brace.
     */
    public static void setClickableText(final MFTextView mfTextView, String message,
                                        String textColor,
                                        final BasePresenter presenter,
                                        final ActionMapModel actionModel, final String pageName) {
        if (mfTextView != null && message != null && !message.equalsIgnoreCase("")) {
            if (message.contains("{") & message.contains("}")) {
                mfTextView.setVisibility(View.VISIBLE);
                if (textColor == null) {
                    textColor = MfConstants.BLACK_COLOR;
                }
                // Span offsets come from the braced text. For 'Tap {here} now', '{' is at 4 and
                // '}' at 9; after stripping, 'here' runs from 4 to 8 exclusive, which is index and
                // lastindex - 1, the 1 being the removed '{'.
                final int index = message.indexOf("{");
                final int lastindex = message.indexOf("}");
                message = message.replace("{", "");
                message = message.replace("}", "");
                // LinkMovementMethod lets the ClickableSpan receive taps, and BufferType.SPANNABLE
                // makes getText return a Spannable so the cast below holds.
                mfTextView.setMovementMethod(LinkMovementMethod.getInstance());
                mfTextView.setText(message, TextView.BufferType.SPANNABLE);
                mfTextView.setTextIsSelectable(false);
                Spannable spannableString = (Spannable) mfTextView.getText();
                spannableString.setSpan(createActionSpan(presenter, actionModel,
                        pageName, textColor), index, lastindex - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                MfViewHelper.setTextOrHide(mfTextView, message);
            }
        } else if (mfTextView != null) {
            mfTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Null or empty text sets GONE rather than leaving old text visible; a null view is ignored.
     */
    public static void setTextOrHide(TextView textView, String text) {
        if (textView != null) {
            if (text != null && !"".equals(text)) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(text);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * On click, records link analytics when pageName is set and then runs the action; nothing
     * happens if actionModel or presenter is null. updateDrawState parses textColor on each draw,
     * so it must be a string Color.parseColor accepts, which is why callers replace null with
     * BLACK_COLOR.
     */
    private static ClickableSpan createActionSpan(final BasePresenter presenter,
                                                  final ActionMapModel actionModel,
                                                  final String pageName, final String textColor) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (actionModel != null && presenter != null) {
                    if (pageName != null) {
                        addLinkAnalytics(actionModel, pageName);
                    }
                    executeActionSafely(actionModel, presenter);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                int color = Color.parseColor(textColor);
                ds.setColor(color);
                ds.setUnderlineText(true);
            }
        };
    }

    /**
     * executeAction picks the click result: true runs actionModel through executeActionSafely,
     * false publishes baseResponse via presenter.publishResponseEvent. Analytics are added first
     * whenever pageName and actionModel are both set, whichever branch follows. The link is drawn
     * underlined in textColor, as in createActionSpan.
     */
    public static ClickableSpan createResponseSpan(final BasePresenter presenter,
                                                   final BaseResponse baseResponse,
                                                   final boolean executeAction,
                                                   final ActionMapModel actionModel,
                                                   final String pageName, final String textColor) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (pageName != null && actionModel != null) {
                    addLinkAnalytics(actionModel, pageName);
                }
                if (executeAction) {
                    if (actionModel != null && presenter != null) {
                        executeActionSafely(actionModel, presenter);
                    }
                } else if (baseResponse != null) {
                    presenter.publishResponseEvent(baseResponse);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                int color = Color.parseColor(textColor);
                ds.setColor(color);
                ds.setUnderlineText(true);
            }
        };
    }

    /**
     * Actions ResponseModelMapper supports are rebuilt with buildAction before execution; any
     * other value, including null, goes to presenter.executeAction unchanged. Any Exception from
     * mapping or executing is caught and printed, so none reaches the click handler.
     */
    public static void executeActionSafely(ActionMapModel actionModel, BasePresenter presenter) {
        try {
            if (actionModel != null && ResponseModelMapper.isSupportedAction(actionModel)) {
                presenter.executeAction(ResponseModelMapper.buildAction(actionModel));
            } else {
                presenter.executeAction(actionModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets des as the content description directly and also through a delegate that reapplies it
     * each time accessibility node info is built, then asks the button for focus. context is not
     * read.
     */
    public static void setAccessibleDescription(Context context, final String des, CircleColorSwatchButton button) {
        button.setContentDescription(des);
        button.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(view, info);
                info.setContentDescription(des);
            }
        });
        button.requestFocus();
    }

    /**
     * Replaces every '{' and '}' with a fixed-colour font tag pair and renders the result as HTML:
     * API 24 and up use the FROM_HTML_MODE_LEGACY overload, older versions the one-argument form.
     * Both text and message must be non-null. The transparent highlight colour suppresses the tint
     * shown while a link is pressed.
     */
    public static TextView setHtmlText(TextView text, String message) {
        message = message.replace("{", "<font color=\"#2D81D5\">");
        message = message.replace("}", "</font>");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            text.setText(
                    Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        } else {
            text.setText(
                    Html.fromHtml(message));
        }
        text.setMovementMethod(LinkMovementMethod.getInstance());
        text.setHighlightColor(Color.TRANSPARENT);
        return text;
    }

    /**
     * Same as setHtmlText but with underline and the caller's colour inserted into the font
     * attribute as given, such as '#747676'; returns null when text is null.
     */
    public static TextView setHtmlTextWithColor(TextView text, String message, String color) {
        if (text != null) {
            message = message.replace("{", "<font color=\"" + color + "\"><u>");
            message = message.replace("}", "</u></font>");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                text.setText(
                        Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
            } else {
                text.setText(
                        Html.fromHtml(message));
            }
            text.setMovementMethod(LinkMovementMethod.getInstance());
            text.setHighlightColor(Color.TRANSPARENT);
            return text;
        }
        return null;
    }

    /**
     * Renders message into mfTextView: the first '{…}' becomes a createResponseSpan link and each
     * '<<…>>' becomes bold, with the bold font asset too when context is non-null. Text with
     * neither markup is shown entirely bold. Returns an empty string every time; the result lives
     * only in the view, and a null message leaves the view untouched.
     */
    public static String setStyledText(Context context, final MFTextView mfTextView,
                                       String message,
                                       String textColor,
                                       final BasePresenter presenter,
                                       final BaseResponse baseResponse,
                                       final boolean executeActions,
                                       final ActionMapModel actionModel,
                                       final String pageName) {
        String textMessage;
        SpannableStringBuilder spannableBoldString = new SpannableStringBuilder();
        List<Integer> boldStartIndexList = new ArrayList<>();
        List<Integer> boldEndIndexList = new ArrayList<>();
        textMessage = message;
        if (textMessage != null) {
            if (!MfViewHelper.hasBraces(textMessage) && !MfViewHelper.hasAngleMarkers(textMessage)) {
                spannableBoldString.append(textMessage);
                spannableBoldString.setSpan(
                        new StyleSpan(Typeface.BOLD), 0, textMessage.length(), 0);
                mfTextView.setText(spannableBoldString);
            } else {
                mfTextView.setVisibility(View.VISIBLE);
                if (textColor == null) {
                    textColor = MfConstants.BLACK_COLOR;
                }
                final int index;
                final int lastindex;
                // Braces are located and stripped before the bold markers, so index and lastindex
                // still count the '<<' and '>>' characters; the span below subtracts them.
                if (MfViewHelper.hasBraces(textMessage)) {
                    index = textMessage.indexOf("{");
                    lastindex = textMessage.indexOf("}");
                    textMessage = textMessage.replace("{", "");
                    textMessage = textMessage.replace("}", "");
                } else {
                    index = 0;
                    lastindex = 0;
                }
                // Each pass takes the first remaining pair; start is where '<<' sat and the end,
                // once '<<' is gone, is two less than where '>>' sat. For 'Pay <<now>> or later',
                // '<<' is at 4 and '>>' at 9, so 'now' is bolded from 4 to 7 in 'Pay now or
                // later'.
                while (MfViewHelper.hasAngleMarkers(textMessage)) {
                    boldStartIndexList.add(textMessage.indexOf("<<"));
                    boldEndIndexList.add(textMessage.indexOf(">>"));
                    textMessage = textMessage.replaceFirst("<<", "");
                    textMessage = textMessage.replaceFirst(">>", "");
                }
                mfTextView.setMovementMethod(LinkMovementMethod.getInstance());
                mfTextView.setText(textMessage, TextView.BufferType.SPANNABLE);
                final Spannable spannableString = (Spannable) mfTextView.getText();
                if (MfViewHelper.hasBraces(message)) {
                    // Link offsets are shifted by the bold markers removed in front of the link
                    spannableString.setSpan(createResponseSpan(presenter, baseResponse,
                            executeActions, actionModel, pageName, textColor),
                            index - 2 * countAngleMarkersBefore(message, index),
                            lastindex - 1 - 2 * countAngleMarkersBefore(message, lastindex),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // Bold offsets were taken after earlier pairs were removed, so they already match
                // the final text.
                if (MfViewHelper.hasAngleMarkers(message)) {
                    for (int i = 0; i < boldStartIndexList.size(); i++) {
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                                boldStartIndexList.get(i), boldEndIndexList.get(i) - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The font resource is loaded from assets and applied over the same range
                        // as the StyleSpan.
                        if (context != null) {
                            Typeface font = Typeface.createFromAsset(
                                    context.getAssets(), context.getString(
                                            AppR.string.fonts_NHaasGroteskDSStd_75Bd));
                            spannableString.setSpan(new CustomTypefaceSpan("", font),
                                    boldStartIndexList.get(i), boldEndIndexList.get(i) - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * True when both '<<' and '>>' occur anywhere, in any order; the non-short-circuit & evaluates
     * both contains calls and gives the same result as &&.
     */
    public static boolean hasAngleMarkers(String message) {
        return message.contains("<<") & message.contains(">>");
    }

    /**
     * True when both '{' and '}' occur, in any order.
     */
    public static boolean hasBraces(String message) {
        return message.contains("{") & message.contains("}");
    }

    /**
     * Counts '<<' and '>>' occurrences ending at or before end, each of which removes two
     * characters ahead of that position. Searching resumes at i + 2, so '<<<' counts as one
     * marker. For 'a<<b>>{c}' and end 6 both markers qualify, giving 2, so '{' at 6 maps to 2,
     * where 'c' sits in 'abc'.
     */
    private static int countAngleMarkersBefore(String message, int end) {
        int count = 0;
        for (String marker : new String[]{"<<", ">>"}) {
            int i = message.indexOf(marker);
            while (i >= 0 && i + 2 <= end) {
                count++;
                i = message.indexOf(marker, i + 2);
            }
        }
        return count;
    }

    /**
     * Maps null to an empty string and returns any other value unchanged.
     */
    public static String notNull(String str) {
        return str == null ? "" : str;
    }


    /**
     * Fetches url through the shared queue, decoded to fit previewWidth by previewHeight. On
     * success it sets the bitmap, mirrored when flip is true, then starts animation if one is
     * given; fillAfter keeps its end state. Errors are only printed.
     */
    public static void loadImageAnimated(Context context, String url, final ImageView imageView, int previewWidth, int previewHeight, final Animation animation, final boolean flip) {
        ImageRequest imageRequest = new ImageRequest(url, new Response.Listener<Bitmap>(){
            @Override
            public void onResponse(Bitmap response) {
                if (flip) {
                    Matrix matrix = new Matrix();
                    // preScale(-1, 1) mirrors around the vertical axis; createBitmap builds a new
                    // bitmap of the same size with filtering enabled.
                    matrix.preScale(-1.0f, 1.0f);
                    imageView.setImageBitmap(Bitmap.createBitmap(response, 0, 0, response.getWidth(), response.getHeight(), matrix, true));
                } else {
                    imageView.setImageBitmap(response);
                }

                if (animation != null) {
                    animation.setFillAfter(true);
                    imageView.startAnimation(animation);
                }
            }
        }, previewWidth, previewHeight, Bitmap.Config.ARGB_8888, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
        ImageLoaderProvider.getInstance(context).addToRequestQueue(imageRequest);
    }

    public static void loadImage(Context context, String url, final ImageView imageView, int previewWidth, int previewHeight) {
        ImageRequest imageRequest = new ImageRequest(url, new Response.Listener<Bitmap>(){
            @Override
            public void onResponse(Bitmap response) {
                imageView.setImageBitmap(response);
            }
        }, previewWidth, previewHeight, Bitmap.Config.ARGB_8888, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });

        // 15000 ms timeout, at most one retry, backoff multiplier 1.0.
        imageRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        ImageLoaderProvider.getInstance(context).addToRequestQueue(imageRequest);
    }

    /**
     * Full width, and a height from scaleValue(width, 300, 300), which returns width unchanged, so
     * the preview is square: a 1080 px wide screen gives height 1080.
     */
    public static void setImageViewHeight(final ImageView preview) {
        if(preview==null) return;
        int previewWidth = (int) getImageAreaWidth(preview);
        int previewHeight = scaleValue(previewWidth, 300, 300);
        ViewGroup.LayoutParams layoutParams = preview.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = previewHeight;
        preview.requestLayout();
    }

    /**
     * Returns the display width in pixels, not the view's own measured width.
     */
    public static long getImageAreaWidth(ImageView imageView) {
        return imageView.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Multiplies before dividing in int arithmetic, so truncation happens once: (1080, 300, 200)
     * gives 216000 / 300 = 720. originalValue 0 throws ArithmeticException.
     */
    public static int scaleValue(int originalImageWidth, int originalValue, int newScaleWidth) {
        return originalImageWidth * newScaleWidth / originalValue;
    }

    /**
     * Keeps the full height and crops from the left edge to the width matching
     * cropWidth:cropHeight, returning the source whole when that width exceeds it. A 1000x500
     * source with a 200x200 target keeps the left 500x500; a 300x500 source returns as is. Null
     * gives null. With cropHeight 0 and positive cropWidth the factor is infinite, the width
     * saturates to Integer.MAX_VALUE and the source is returned; with both 0 the factor is NaN,
     * the width becomes 0 and Bitmap.createBitmap rejects it.
     */
    public static Bitmap cropBitmap(Bitmap srcBmp, int cropWidth, int cropHeight) {
        Bitmap croppedBitmap = null;
        if (srcBmp != null) {
            int croppedWidth = srcBmp.getWidth();
            float factor = ((float) cropWidth) / ((float) cropHeight);
            croppedWidth = (int) (((float) srcBmp.getHeight()) * factor);
            if (croppedWidth > srcBmp.getWidth()) {
                croppedBitmap = srcBmp;
            } else {
                croppedBitmap = Bitmap.createBitmap(srcBmp, 0, 0, croppedWidth, srcBmp.getHeight(), null, false);
            }
        }
        return croppedBitmap;
    }

    /**
     * Every '{' becomes <b> and every '}' becomes </b>; null passes through as null.
     */
    public static String toBoldHtml(String message) {
        if (message != null) {
            return message.replace("{", "<b>").replace("}", "</b>");
        }
        return null;
    }

    /**
     * Screen width divided by scaleFactor, truncated: 1080 px with scaleFactor 2 gives
     * '?&fmt=png-alpha&wid=540'. A scaleFactor of 0 yields Infinity, which the int cast turns into
     * Integer.MAX_VALUE.
     */
    public static String buildImageUrlSuffix(Context context, float scaleFactor) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        float scaledWidth = width / scaleFactor;
        int previewWidth = (int) scaledWidth;
        return "?&fmt=png-alpha&wid=" + previewWidth;
    }

    /**
     * Multiplies by display density and rounds to the nearest pixel: 10 dp at density 2.625 is
     * 26.25, giving 26.
     */
    public static int dpToPx(Context context, int dp) {
        float px = dp * context.getApplicationContext().getResources().getDisplayMetrics().density;
        return Math.round(px);
    }

    public static void postToolbarDividerEvent(EventBus2 eventBus) {
        eventBus.post(new ToolbarDividerEvent(false));
    }

    /**
     * Converts message with toUnderlineHtml and renders it as HTML with link handling; a null
     * message leaves tv untouched, and tv is returned in both cases.
     */
    public static TextView setUnderlinedHtml(TextView tv, String message) {
        message = toUnderlineHtml(message);

        if (message != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tv.setText(
                        Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
            } else {
                tv.setText(
                        Html.fromHtml(message));
            }
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setHighlightColor(Color.TRANSPARENT);
            return tv;
        }
        return tv;

    }

    /**
     * '{…}' becomes underline, '[…]' strikethrough, and each newline a <br> so line breaks survive
     * HTML parsing: 'Was [$10]\n{Now $5}' becomes 'Was <strike>$10</strike><br><u>Now $5</u>'.
     */
    public static String toUnderlineHtml(String message) {


        if (message != null) {
            message = message.replace("{", "<u>").replace("}", "</u>").replace("[", "<strike>").replace("]", "</strike>").replace("\n", "<br>");
            return message;
        }
        return null;
    }

    /**
     * Decodes at full size (max 0 x 0) and crops to the view's measured size when the response
     * arrives, so the view should be laid out by then. Requests go through the shared
     * ImageLoaderProvider queue.
     */
    public static void loadBitmapScaled(String url, final ImageView imageView) {

        ImageRequest imageRequest = new ImageRequest(url, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap bitmap) {

                if (bitmap != null)
                    imageView.setImageBitmap(MfViewHelper.cropBitmap(bitmap, imageView.getMeasuredWidth(), imageView.getMeasuredHeight()));
            }
        }, 0, 0, Bitmap.Config.ARGB_8888, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
        // The queue is looked up from the view's own context, so no separate Context argument is
        // needed.
        ImageLoaderProvider.getInstance(imageView.getContext()).addToRequestQueue(imageRequest);
    }

    /**
     * Merges three entries into the action's own analytics map: the link name is the title, and
     * pageName and pageType are each joined to it with '|'; pageName 'home' and title 'Pay' give
     * pageLink 'home|Pay'. Existing entries under these keys are replaced, and a null action is
     * ignored.
     */
    public static void addAnalyticsData(final Action action, String pageName, String pageType) {
        if (action != null) {
            HashMap<String, String> actionHashMap = new HashMap<String, String>();
            actionHashMap.put("vzwi.mvmapp.LinkName", action.getTitle());
            actionHashMap.put("vzwi.mvmapp.pageLink", pageName + "|" + action.getTitle());
            actionHashMap.put("vzwi.mvmapp.pageTypeLink", pageType + "|" + action.getTitle());
            action.getAnalyticsData().putAll(actionHashMap);
        }
    }

    /**
     * Same as addAnalyticsData without the page-type entry; action must be non-null, which both
     * span click handlers check before calling.
     */
    public static void addLinkAnalytics(final Action action, String pageName) {

        HashMap<String, String> actionHashMap = new HashMap<String, String>();
        actionHashMap.put("vzwi.mvmapp.LinkName", action.getTitle());
        actionHashMap.put("vzwi.mvmapp.pageLink", pageName + "|" + action.getTitle());
        action.getAnalyticsData().putAll(actionHashMap);
    }



    /**
     * Configures the shared AppDataCollector singleton (enabled, context, a fixed app id, the
     * mode) and starts it, then posts the collect call for collectionId to the main looper. It
     * therefore runs on the main thread after the current message, never inline. Outcomes are only
     * logged under TAG.
     */
    public static void collectAppData(final Context context, final String collectionId, boolean isCompleteCollection) {
        if (isCompleteCollection) {
            collectionMode = 2;
        } else {
            collectionMode = 1;
        }
        final AppDataCollector collector = AppDataCollector.getInstance();
        collector.setCollectionEnabled(true);
        collector.setContext(context);
        collector.setAppId(999999);
        collector.setCollectionMode(collectionMode);
        collector.startCollection(AppDataCollector.Mode.COLLECT);
        Handler handler = new Handler (Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                collector.collect(collectionId, new AppDataCollector.Callback() {
                    @Override
                    public void onSuccess(String s) {
                        Log.d(TAG," MF App Data collection done");
                    }

                    @Override
                    public void onFailure(String s, AppDataCollector.ErrorType errorType) {
                        Log.d(TAG," MF App Data collection Failed due to: "+errorType);
                    }
                });
            }
        });

    }

    /**
     * On API 23 and up, requests ACCESS_FINE_LOCATION through the fragment with request code 10
     * when it is not yet granted; the answer arrives in the fragment's onRequestPermissionsResult
     * with that code. Both rationale branches issue the same request, and older versions do
     * nothing.
     */
    public static void requestLocationPermission(Fragment fragment){
        // In case of android 6.0 +
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ResourceUtils2.checkSelfPermission(fragment.getActivity(),
                    android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                //  Should we show an explanation?
                if (ActivityCompat.shouldShowRequestPermissionRationale(fragment.getActivity(),
                        android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                    fragment.requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 10);
                } else {
                    fragment.requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 10);
                }
            }
        }
    }

    /**
     * Below API 23 permissions are granted at install, so true is returned. Otherwise false is
     * returned at the first permission not granted; a null context skips every check, and it and
     * an empty array both give true.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            return true;
        }

        for (String permission : permissions) {
            if (context != null && ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * For each tab, inflates a fresh MFTextView with its name and fades the tab view in over 450
     * ms, starting 150 ms later per index (the third tab waits 300 ms). The selected tab gets the
     * select text colour and the rest the default. tabNames needs at least getTabCount() entries.
     * Tab views are read from child 0 of the TabLayout at the same index.
     */
    public static void setUpTabText(TabLayout tabLayout, Context context, String[] tabNames) {
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            LayoutInflater li = LayoutInflater.from(context);
            MFTextView customView = (MFTextView) li.inflate(R.layout.tab_item, null);
            customView.setText(tabNames[i]);
            if (tab != null) {
                // Detaches the previous custom view from its parent so a repeated call can attach
                // a new one.
                if (tab.getCustomView() != null && tab.getCustomView().getParent() != null) {
                    ((ViewGroup) tab.getCustomView().getParent()).removeView(tab.getCustomView());
                }
                tab.setCustomView(customView);
                final ViewGroup customTab = (ViewGroup) tabStrip.getChildAt(i);

                customTab.setAlpha(0.2f);
                customTab.animate().alpha(1f).setStartDelay(i * 150).setInterpolator(new EaseInterpolator())
                        .setDuration(450)
                        .start();

                if (i == tabLayout.getSelectedTabPosition()) {
                    MfViewHelper.setTabTextColor(customView, context, R.color.mf_tab_select_text_red);
                } else {
                    MfViewHelper.setTabTextColor(customView, context, R.color.mf_tab_text_default_black);
                }
                customView.setContentDescription(tabNames[i] + "tab");
            }

        }
    }

    /**
     * Links both directions: page swipes move the tab selection through
     * TabLayoutOnPageChangeListener, and tab taps set the pager page and swap text colours through
     * onTabSelectedListener with no extra listener. The adapter observer only calls super, so data
     * changes do not rebuild tabs. viewPager must already have an adapter.
     */
    public static void createCustomTab(TabLayout tabLayout, Context context, String[] tabNames, ViewPager viewPager) {
        setUpTabText(tabLayout, context, tabNames);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(onTabSelectedListener(viewPager, context,null));
        viewPager.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
            }
        });
    }

    /**
     * Resolves colorResId through ResourceUtils2 and applies it; a null tab is ignored.
     */
    public static void setTabTextColor(MFTextView tab, Context context, int colorResId) {
        if (tab != null) {
            tab.setTextColor(ResourceUtils2.getColor(context, colorResId));
        }
    }

    /**
     * Selecting moves viewPager to the tab's position and applies the selected text colour,
     * unselecting applies the unselected colour, and reselecting only forwards.
     * onTabChangeListener is optional and, when present, gets each event after the colour change.
     */
    private static TabLayout.OnTabSelectedListener onTabSelectedListener(final ViewPager viewPager, final Context context, final TabLayoutHelper.OnTabChangeListener onTabChangeListener) {
        return new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                TabLayoutHelper.setSelectedTextColor(tab, context);
                if (onTabChangeListener != null)
                    onTabChangeListener.onTabSelected(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TabLayoutHelper.setUnSelectedTextColor(tab, context);
                if (onTabChangeListener != null)
                    onTabChangeListener.onTabUnselected(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (onTabChangeListener != null)
                    onTabChangeListener.onTabReselected(tab);
            }
        };
    }

}
