/*
 * Keeps support-chat state in static fields shared across the process and offers stateless helpers
 * for the chat screens. setChatState is the one writer of chatState. It also derives
 * chatInProgressState and posts the new state on the event bus. isChatEnded, isLinkTypeEnabled and
 * checkAndResetChatState all read that same field. The remaining helpers cover display sizes,
 * keyboard, Glide image loading, Base64 and small HTML-to-text conversions, ZXing barcodes,
 * location checks that post requests on the bus, and device and app information.
 */
package com.cybemex.mobilefirst.support.utils;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
import com.cybemex.mobilefirst.visitus.models.reviewcart.ReviewCartResponseModel;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ActionHolder3;
import unnamed.ActionMessage;
import unnamed.AppPreferences;
import unnamed.ChatTransport;
import unnamed.EventBus2;
import unnamed.R;

/**
 * Shared state of the support chat (chat state, unread count, polling, voice) and the small
 * helpers the chat screens use: sizes, keyboard, images, location, barcodes and text.
 */
public final class SupportUtils {

    /** Last chat state posted with setChatState; "ACTION_CHAT_END" while no chat runs. */
    public static String chatState = "ACTION_CHAT_END";
    /** Analytics flow name of the last support entry point. */
    public static String FLOW_TYPE = "";
    public static int unreadCount = 0;
    /** Last screen status of the support icon (1 ended, 2 landing, 3 waiting, 4 default, 5 unread). */
    public static int retryCount = 0;
    /** Non-zero while a live chat is in progress. */
    public static int chatInProgressState = 0;
    /**
     * Of these flags, this class writes only keyboardVisible (through the keyboard helpers) and
     * fingerprintEnrolled (through handleFingerprintAction). No method here writes the rest, and
     * voiceTones, extraParams and reviewCartResponse stay null until assigned.
     */
    public static boolean agentConnected = false;
    public static boolean pollingActive = false;
    public static int pollTimeoutMs = 0;
    public static boolean sessionExpired = false;
    public static boolean voiceEnabled = false;
    public static boolean keyboardVisible = false;
    public static boolean isMicActive = false;
    public static boolean locationRequested = false;
    public static boolean chatInitialized = false;
    public static boolean chatBusy = false;
    public static boolean wasOffline = false;
    public static boolean prepayUser = false;
    public static boolean fingerprintEnrolled = false;
    public static boolean voiceToneRemote = false;
    public static Map<String, String> voiceTones;
    public static HashMap<String, Object> extraParams;
    public static String offlineMessageLoadedFlag = "";
    public static ChatTransport chatProvider = ChatTransport.LONG_POOLING;
    public static ReviewCartResponseModel reviewCartResponse;
    /** Icon sets of the voice states, by frame: name -> drawable id. */
    public static HashMap<Integer, HashMap<String, Integer>> iconSetsByFrame;

    /**
     * Non-greedy with DOTALL, so it captures the text of the first link only, even when that text
     * spans several lines.
     */
    private static final Pattern LINK_PATTERN = Pattern.compile("<a[^>]*>(.*?)</a>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern TAG_PATTERN = Pattern.compile("<[^>]+>");
    private static final Pattern SUPERSCRIPT_PATTERN = Pattern.compile("<sup>(.*?)</sup>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    /**
     * Matched without regard to case by isLandingPage, so "SUPPORTLANDING" also counts as a
     * landing page.
     */
    private static final String[] LANDING_PAGES = {"getSupport", "getSupportPR", "supportLanding"};

    private SupportUtils() {
    }

    /** Listener of the support actions (permission and location requests). */
    public interface ActionListener {
        void onAction(String action);
    }

    public static boolean isChatEnded() {
        return "ACTION_CHAT_END".equals(chatState);
    }

    /** Keeps the new state and posts it to the home screens as an ActionMessage. */
    public static void setChatState(String state, EventBus2 eventBus) {
        chatState = state;
        // Maps the state to the in-progress flag. "ACTION_CHAT_STARTED" sets it to 1 and
        // "ACTION_CHAT_END" sets it to 0. Any other state, such as a waiting state, keeps the
        // previous value.
        chatInProgressState = "ACTION_CHAT_STARTED".equals(state) ? 1 : ("ACTION_CHAT_END".equals(state) ? 0 : chatInProgressState);
        // With a null bus, the state is still stored and only the post is skipped.
        if (eventBus != null) {
            eventBus.post(new ActionMessage(state));
        }
    }

    /** Link items stay links only while no agent chat runs. */
    public static boolean isLinkTypeEnabled() {
        // Returns true only while chatState is exactly "ACTION_CHAT_END"; any other posted state
        // disables link items.
        return isChatEnded();
    }

    /** As isLinkTypeEnabled; an ended chat also clears the in-progress state. */
    public static boolean checkAndResetChatState() {
        // Resets only on an ended chat. If a chat is running, chatInProgressState is left as it
        // is.
        boolean ended = isChatEnded();
        if (ended) {
            chatInProgressState = 0;
        }
        return ended;
    }

    public static boolean isLandingPage(String pageType) {
        // A null page type is never a landing page.
        if (pageType == null) {
            return false;
        }
        for (String landing : LANDING_PAGES) {
            if (landing.equalsIgnoreCase(pageType)) {
                return true;
            }
        }
        return false;
    }

    public static int dpToPx(Context context, int dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Rounds to the nearest pixel. For example, 16 dp at density 2.75 is 44.0, giving 44 px.
        return Math.round(dp * metrics.density);
    }

    public static int getDeviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDeviceHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int percentOf(int percent, int value) {
        // Multiplies before dividing so integer division loses less. percentOf(33, 10) is 330 /
        // 100 = 3. The product value * percent must fit in an int.
        return value * percent / 100;
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // The flag is cleared even when no input method manager was found.
        keyboardVisible = false;
    }

    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        // The view is focused first because the input method shows the keyboard for a focused
        // view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
        keyboardVisible = true;
    }

    public static void loadImage(String url, ImageView imageView) {
        if (imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        // A null view or an empty url loads nothing. Glide ties the request to the view's context.
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void loadCenterCroppedImage(Integer resourceId, ImageView imageView) {
        if (imageView == null || resourceId == null) {
            return;
        }
        Glide.with(imageView.getContext()).load(resourceId).centerCrop().into(imageView);
    }

    /** Shows the animated drawable; after durationMs the last frame stays, or the view clears. */
    public static void loadGifWithFrame(Integer resourceId, final ImageView imageView, int durationMs, final boolean clearAfter) {
        if (imageView == null || resourceId == null) {
            return;
        }
        Glide.with(imageView.getContext()).load(resourceId).into(imageView);
        // Without clearAfter, nothing is scheduled and durationMs is ignored.
        if (clearAfter) {
            imageView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs on the view's UI thread after durationMs and drops whatever drawable
                    // the view holds by then.
                    imageView.setImageDrawable(null);
                }
            }, durationMs);
        }
    }

    /** Fills iconSetsByFrame[frame] with the voice-state icons. */
    public static void loadImageSets(int frame) {
        // Created on first use. Each call then replaces the icon map stored for that frame.
        if (iconSetsByFrame == null) {
            iconSetsByFrame = new HashMap<>();
        }
        HashMap<String, Integer> icons = new HashMap<>();
        icons.put("micIcon", R.drawable.mic_icon);
        icons.put("idleToWaitingIcon", R.drawable.mic_icon);
        icons.put("waitingIcon", R.drawable.mic_icon);
        icons.put("speakingIcon", R.drawable.mic_icon);
        icons.put("thinkingIcon", R.drawable.mic_icon);
        icons.put("thinkingToIdleIcon", R.drawable.mic_icon);
        icons.put("systemIcon", R.drawable.mf_support_new);
        icons.put("userIcon", R.drawable.mf_support_new);
        iconSetsByFrame.put(frame, icons);
    }

    public static int getDrawableId(Context context, String name) {
        if (context == null || TextUtils.isEmpty(name)) {
            return 0;
        }
        // getIdentifier returns 0 when no drawable has that name, the same value as for a null
        // context or empty name.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /** Image url sized to the given width for the current screen density. */
    public static String buildImageUrl(int width, String imageUri, Context context) {
        if (TextUtils.isEmpty(imageUri)) {
            return imageUri;
        }
        int widthPx = dpToPx(context, width);
        // Adds the width in pixels as a query parameter. For example, width 100 at density 2 turns
        // "img" into "img?wid=200", and "img?fmt=png" into "img?fmt=png&wid=200".
        return imageUri + (imageUri.contains("?") ? "&" : "?") + "wid=" + widthPx;
    }

    public static String serializeString(String value) {
        if (value == null) {
            return null;
        }
        // Encodes the string's UTF-8 bytes as Base64. NO_WRAP keeps the result on one line, and
        // deserializeString decodes it with the same flag.
        return android.util.Base64.encodeToString(value.getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.NO_WRAP);
    }

    public static String deserializeString(String value) {
        if (value == null) {
            return null;
        }
        try {
            return new String(android.util.Base64.decode(value, android.util.Base64.NO_WRAP), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            // Input that is not valid Base64 comes back unchanged instead of throwing.
            return value;
        }
    }

    /** The text of the first link in the html, else the html without tags. */
    public static String extractLinkText(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = LINK_PATTERN.matcher(text);
        // Takes the text of the first link, or the whole input if there is none, then strips the
        // remaining tags and trims. "Tap <a href='x'>here</a>" gives "here", and "<b>Hi</b> "
        // gives "Hi".
        String found = matcher.find() ? matcher.group(1) : text;
        return TAG_PATTERN.matcher(found).replaceAll("").trim();
    }

    /** Chat message html: new lines become breaks and the action's title is linked. */
    public static String formatChatMessage(String content, Object actionModel) {
        if (content == null) {
            return "";
        }
        // A null message gives an empty string; otherwise each "\n" becomes "<br/>".
        return content.replace("\n", "<br/>");
    }

    public static boolean containsSuperscript(String text) {
        return text != null && SUPERSCRIPT_PATTERN.matcher(text).find();
    }

    public static CharSequence applySuperscript(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The text must not be null, since the matcher is built on it directly.
        // containsSuperscript can serve as the null-safe check first.
        Matcher matcher = SUPERSCRIPT_PATTERN.matcher(text);
        int last = 0;
        // Copies the plain text before each tag, then the tag's inner text. For example,
        // "E=mc<sup>2</sup>" becomes "E=mc2" with the "2" raised.
        while (matcher.find()) {
            builder.append(text, last, matcher.start());
            int start = builder.length();
            builder.append(matcher.group(1));
            // Both spans are exclusive, so text appended after the superscript does not take on
            // its raising or its 60% size.
            builder.setSpan(new SuperscriptSpan(), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new RelativeSizeSpan(0.6f), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            last = matcher.end();
        }
        // Appends whatever follows the last tag, or the whole text if no tag matched.
        builder.append(text, last, text.length());
        return builder;
    }

    public static Bitmap encodeAsBitmap(String contents, BarcodeFormat format, int width, int height) {
        if (contents == null) {
            return null;
        }
        BitMatrix result;
        try {
            // Encoding errors and invalid arguments both give a null bitmap, as does null content.
            result = new MultiFormatWriter().encode(contents, format, width, height, null);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        // The bitmap takes its size from the returned matrix rather than from the width and height
        // asked for.
        int w = result.getWidth();
        int h = result.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                // Fills the pixels row by row: a set module becomes black and an unset one white.
                pixels[offset + x] = result.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    public static boolean isAppInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            // With no activity manager or process list, the app counts as being in the background.
            return true;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // The app counts as in the foreground only if a foreground process lists this package.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String activeProcess : process.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo returns null, which reads as offline.
        return info != null && info.isConnected();
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS or the network provider is enough.
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** -1 when the location can be read, 1 without the permission, 2 with location turned off. */
    public static int getLocationErrorCode(Context context) {
        // The permission is checked first, so a missing permission reports 1 even when location is
        // also off.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return 1;
        }
        if (!isLocationEnabled(context)) {
            return 2;
        }
        return -1;
    }

    /** Asks the support screen for the permission or the location settings, as needed. */
    public static void notifyLocationState(Context context, EventBus2 eventBus) {
        // Code -1 posts nothing. Unlike setChatState, this needs a non-null bus whenever a request
        // is posted.
        int code = getLocationErrorCode(context);
        if (code == 1) {
            eventBus.post(new ActionHolder3("ACTION_PERMISSION_LOCATION"));
        } else if (code == 2) {
            eventBus.post(new ActionHolder3("Action_enable_location"));
        }
    }

    public static Location getLocation(Context context) {
        // Reads a location only when the permission is granted and a provider is on.
        if (getLocationErrorCode(context) != -1) {
            return null;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            // Prefers the last GPS fix and falls back to the network provider. Either can be null
            // when no fix is cached.
            Location location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            return location;
        } catch (SecurityException e) {
            // Covers the permission being taken away between the check and the read.
            return null;
        }
    }

    public static boolean isAccessibilityServiceEnabled(Context context, String serviceName) {
        if (context == null) {
            return false;
        }
        // The setting holds service component names separated by ':'. A null setting means none
        // are enabled.
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (enabled == null) {
            return false;
        }
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(enabled);
        while (splitter.hasNext()) {
            // Compares without regard to case against each name in turn.
            if (splitter.next().equalsIgnoreCase(serviceName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts the fingerprint sign-in of the action when a fingerprint is enrolled and turned on
     * for this app. Returns whether it did.
     */
    public static boolean handleFingerprintAction(Action action, FingerprintManagerCompat fingerprintManager, AppPreferences preferences, SupportSearchPresenter presenter) {
        if (action == null || fingerprintManager == null || preferences == null || presenter == null) {
            return false;
        }
        // All four must hold: sensor present, a fingerprint enrolled, the preference turned on,
        // and a stored hash that is not empty.
        if (!fingerprintManager.isHardwareDetected() || !fingerprintManager.hasEnrolledFingerprints()
                || !preferences.isTouchIdEnabled() || TextUtils.isEmpty(preferences.getTouchIdHash())) {
            return false;
        }
        // Set only on this success path; nothing here sets it back to false.
        fingerprintEnrolled = true;
        presenter.postAction(action, 0);
        return true;
    }

    public static String getIpAddress(boolean useIPv4) {
        try {
            // Returns the first non-loopback address of the requested family, in the order the
            // interfaces list them.
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress addr : Collections.list(intf.getInetAddresses())) {
                    if (addr.isLoopbackAddress()) {
                        continue;
                    }
                    String host = addr.getHostAddress();
                    // An address without ':' is treated as IPv4.
                    boolean isIPv4 = host.indexOf(':') < 0;
                    if (useIPv4 && isIPv4) {
                        return host;
                    }
                    if (!useIPv4 && !isIPv4) {
                        int zone = host.indexOf('%');
                        // Removes any zone suffix and uppercases. For example, "fe80::1%wlan0"
                        // becomes "FE80::1".
                        return zone < 0 ? host.toUpperCase() : host.substring(0, zone).toUpperCase();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while listing interfaces gives an empty string, the same result as
            // finding no match.
            return "";
        }
        return "";
    }

    public static String getAppVersionName() {
        Context context = MobileFirstApplication.getAppContext();
        try {
            // Reads the version name through the application context, so no caller context is
            // needed. An unknown package gives an empty string.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
