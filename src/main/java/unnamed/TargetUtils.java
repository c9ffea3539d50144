package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Base64;
import android.view.View;
import android.webkit.URLUtil;

import java.io.ByteArrayOutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class TargetUtils {
    private TargetUtils() {
    }

    /**
     * Return a session ID String, created by appending the current time in milliseconds with a random unique UUID
     * @return String
     */
    static String generateSessionId() {
        // The millis and the UUID are joined with no separator. A 13-digit millis value plus a
        // 36-character UUID gives 49 characters.
        return System.currentTimeMillis() + UUID.randomUUID().toString();
    }

    /**
     * Checks whether a String is either null or has zero length
     * @param text - the String to be tested
     * @return true if the String is null or has zero length, false otherwise
     */
    public static boolean isNullOrEmpty(String text) {
        return (text == null || text.isEmpty());
    }

    /**
     * Checks whether a List contains a particular String value, ignoring case
     * @param val - the String to check against
     * @param list - a List of Strings that needs to be tested for the containment of the particular String value
     * @return true if the "val" is present on the List
     */
    static boolean containsIgnoreCase(final String val, final List<String> list) {
        // The list and its items must not be null. A null val matches nothing, because
        // equalsIgnoreCase(null) is false.
        for (final String item : list) {
            if (item.equalsIgnoreCase(val)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Checks whether a List is either null or has zero length
     * @param list - the List to be tested
     * @return true if the List is null or has zero length, false otherwise
     */
    public static boolean isListEmpty(final List list) {
        return (list == null || list.isEmpty());
    }

    /**
     * Checks whether a Map is either null or has zero length
     * @param map - the Map to be tested
     * @return true if the Map is null or has zero length, false otherwise
     */
    public static boolean isMapEmpty(final Map map) {
        return (map == null || map.isEmpty());
    }

    /**
     * Returns the current orientation of the application
     * @param context - the Application Context
     * @return Constant value representing the orientation of the app
     */
    static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    /**
     * Return the Target authoring server socket URL
     * @return String
     */
    public static String getAuthoringUrl() {
        final TargetPreferences settings = TargetPreferences.getInstance();
        String url;

        // Precedence is the explicit URL setting first, then the "target.authoringUrl" config key,
        // then the built-in default.
        if (settings.getNaradaUrl() != null) {
            url = settings.getNaradaUrl();
        } else if (!isMapEmpty(settings.getConfigData()) && settings.getConfigData().containsKey("target.authoringUrl")) {
            url = settings.getConfigData().get("target.authoringUrl");
        } else {
            url = "wss://narada-us.adobemc.com";
            Logger2.logWarning(TargetConstants.TAG, "Missing Target Authoring server URL, defaulting to US cluster!");
        }

        // The socket path and query are appended to whichever base was chosen, so a configured URL
        // must hold only scheme and host.
        return url + "/socketcluster/?nAuth=NAUTH_TOKEN_PLACEHOLDER";
    }

    /**
     * Return the launch activity name
     * @param context - Application context
     * @return String - activity name
     */
    static String getLaunchActivityName(final Context context) {
        String activity = "";
        final PackageManager manager = context.getPackageManager();
        final String packageName = context.getPackageName();
        final Intent launchIntent = manager.getLaunchIntentForPackage(packageName);

        // Callers get an empty string rather than null when the package has no launch intent.
        if (launchIntent == null) {
            return activity;
        }

        final List<ResolveInfo> appActivities = manager.queryIntentActivities(launchIntent, 0);

        if (appActivities != null) {
            final ActivityInfo activityInfo = appActivities.get(0).activityInfo;
            if (activityInfo != null) {
                final ComponentName componentName = new ComponentName(activityInfo.packageName,
                        activityInfo.name);
                activity = componentName.flattenToShortString();
            }

        }

        return activity;
    }

    static boolean isArrayEmpty(final JsonFactory.JsonArray2 jsonArray) {
        return jsonArray == null || jsonArray.size() == 0;
    }

    static boolean isValidUrl(final String url) {
        if (isNullOrEmpty(url) == true) {
            return false;
        }

        boolean isValid = false;
        try {
            // The URL constructor only serves to throw for unknown protocols, and its result is
            // unused. Both this check and URLUtil.isValidUrl must pass.
            final URL parsedUrl = new URL(url);
            isValid = URLUtil.isValidUrl(url);
        } catch (MalformedURLException urlException) {
            Logger2.logWarningFormatted("Error in getting validURL" + urlException);
            isValid = false;
        }
        return isValid;
    }

    static Map<String, Integer> getViewBounds(final View view) {
        if (view == null) {
            return null;
        }

        final Map<String, Integer> bounds = new HashMap<>();
        final Rect rect = new Rect();
        final int[] pos = new int[2];

        // x and y come from the view's position on screen, while width and height cover only its
        // visible part. A view partly off screen therefore reports a clipped size.
        view.getGlobalVisibleRect(rect);
        view.getLocationOnScreen(pos);

        bounds.put("x", pos[0]);
        bounds.put("y", pos[1]);
        bounds.put("height", rect.height());
        bounds.put("width", rect.width());

        return bounds;
    }

    /**
     * Renames the keys of the lifecycle context data through eventNameMap. For example, "launches"
     * becomes "a.Launches", and unmapped keys are copied as they are. Values are read as strings.
     * The same data object is changed and returned, and null or empty input comes back untouched.
     */
    public static JsonFactory.JsonObject2 injectLifecycleData(final JsonFactory.JsonObject2 data, final JsonFactory jsonBuilder) throws LoadException {
        if (isObjectEmpty(data) || jsonBuilder == null) {
            return data;
        }

        JsonFactory.JsonObject2 contextData = data.getObject(TargetConstants2.LifecycleKey.LIFECYCLE_CONTEXT_DATA.getValue());
        final JsonFactory.JsonObject2 aaContextData = jsonBuilder.parseObject("{}");

        if (isObjectEmpty(contextData)) {
            return data;
        }

        String mappedKey;
        String value;

        final Iterator<String> keys = contextData.keys();
        while (keys.hasNext()) {
            final String key = keys.next();
            mappedKey = TargetConstants.eventNameMap.get(key);
            value = contextData.getString(key);

            if (!isNullOrEmpty(mappedKey)) {
                aaContextData.putString(mappedKey, value);
            } else {
                aaContextData.putString(key, value);
            }
        }

        // Removing and then putting replaces the nested object with the renamed copy.
        data.remove(TargetConstants2.LifecycleKey.LIFECYCLE_CONTEXT_DATA.getValue());
        data.putObject(TargetConstants2.LifecycleKey.LIFECYCLE_CONTEXT_DATA.getValue(), aaContextData);

        return data;
    }

    public static boolean isObjectEmpty(final JsonFactory.JsonObject2 jsonObject) {
        return jsonObject == null || jsonObject.size() == 0;
    }

    static String encodeBitmap(final Bitmap image) {
        if (image == null) {
            return "";
        }

        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // JPEG quality is 85 on a 0-100 scale. Base64.DEFAULT breaks the output into lines.
        image.compress(TargetConstants.jpegFormat, 85, byteArrayOutputStream);
        final byte[] byteArray = byteArrayOutputStream.toByteArray();
        final String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);

        return encoded;
    }
}
