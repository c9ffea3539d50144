package unnamed;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.gemini.net.Gen3DeviceOperations;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageInfo;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Helpers of the 5G home setup pages: images named by the server (a url, or the name of a bundled
 * drawable), the permission and Bluetooth/location checks the pages make before their BLE and
 * camera steps, small preferences, the cached module map, and the gen3 log bodies.
 */
public final class ImageLoader4 {

    private static final String PREFERENCES_NAME = "fivegHomeSetup";
    /** Preference flag: the location permission was asked for once already. */
    private static final String LOCATION_ASKED_KEY = "locationPermissionAsked";
    /** Cache key of the module map that holds the receiver's BLE settings. */
    private static final String MODULE_MAP_KEY = "fghsCPEModulemap";
    private static final int PERMISSION_REQUEST_CODE = 1001;
    /** Timeout of an image request, in ms. */
    private static final int IMAGE_TIMEOUT_MS = 3750 * 4;

    /** Timestamp format of the BLE and UI log entries. */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.US);

    private ImageLoader4() {
    }

    /** Signal value read when the signal test passed. */
    public static String passSignalValue;

    /** Buttons of the last signal check list page, kept for the pages that follow it. */
    public static Map<String, com.cybemex.mobilefirst.core.models.Action> buttonMap;

    public static void cacheButtonMap(Map<String, com.cybemex.mobilefirst.core.models.Action> map) {
        buttonMap = map;
    }

    /* ------------------------------------------------------------ images */

    /** Prefix that makes a bundled drawable name a full resource name for getIdentifier. */
    public static String getResourcePrefix(Context context) {
        return context.getPackageName() + ":drawable/";
    }

    public static String getDrawablePrefix(Context context) {
        return getResourcePrefix(context);
    }

    public static String getImagePrefix(Context context) {
        return getResourcePrefix(context);
    }

    /**
     * Shows the image in the view: a url is fetched, any other text names a bundled drawable. An
     * empty source or a failed fetch leaves the view as it was.
     */
    public static void load(String source, final ImageView imageView, Context context) {
        if (TextUtils.isEmpty(source) || imageView == null || context == null) {
            return;
        }
        if (!source.startsWith("http")) {
            int resId = context.getResources().getIdentifier(getResourcePrefix(context) + source, null, null);
            if (resId != 0) {
                imageView.setImageResource(resId);
            }
            return;
        }
        ImageRequest request = new ImageRequest(source, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap bitmap) {
                imageView.setImageBitmap(bitmap);
            }
        }, 0, 0, ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.ARGB_8888, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                FileLogger2.debug("5GHome", "image load failed " + error);
            }
        });
        request.setRetryPolicy(new DefaultRetryPolicy(IMAGE_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ImageLoaderProvider.getInstance(context).addToRequestQueue(request);
    }

    public static void loadImage(String source, ImageView imageView, Context context) {
        load(source, imageView, context);
    }

    public static void loadImage(Context context, ImageView imageView, String source) {
        load(source, imageView, context);
    }

    public static void loadImageFromUrl(String url, ImageView imageView, Context context) {
        load(url, imageView, context);
    }

    /* ------------------------------------------------------------ page needs */

    private static boolean hasButton(PageInfo pageInfo, ActionKey key) {
        if (pageInfo == null) {
            return false;
        }
        Map<String, ButtonCopy> buttons = pageInfo.getButtonMap();
        return buttons != null && buttons.get(key.getAction()) != null;
    }

    /** The page has a Bluetooth step: its button map holds the Bluetooth-off action. */
    public static boolean needsBluetoothAndLocation(com.cybemex.mobilefirst.westworld.model.WelcomePageResponseModel model) {
        return model != null && hasButton(model.getPageInfo(), ActionKey.BLE_PERMISSION);
    }

    /** The page opens the camera: its button map holds the camera-denied action. */
    public static boolean needsCameraPermission(com.cybemex.mobilefirst.westworld.model.WelcomePageResponseModel model) {
        return model != null && (hasButton(model.getPageInfo(), ActionKey.CAMERA_PERMISSION_DENIED_LINK)
                || hasButton(model.getPageInfo(), ActionKey.CAMERA_PERMISSION));
    }

    public static boolean requiresCameraPermission(com.cybemex.mobilefirst.homesetup.model.WelcomePageResponseModel model) {
        return model != null && (hasButton(model.getPageInfo(), ActionKey.CAMERA_PERMISSION_DENIED_LINK)
                || hasButton(model.getPageInfo(), ActionKey.CAMERA_PERMISSION));
    }

    /** The page scans for the receiver: it needs the location permission, Bluetooth and GPS. */
    public static boolean requiresLocationPermission(com.cybemex.mobilefirst.homesetup.model.WelcomePageResponseModel model) {
        return model != null && (hasButton(model.getPageInfo(), ActionKey.BLE_PERMISSION)
                || hasButton(model.getPageInfo(), ActionKey.LOCATION_PERMISSION));
    }

    /* ------------------------------------------------------------ permissions */

    public static boolean isPermissionGranted(Context context, String permission) {
        return context != null && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The location permission may still be asked for: it was never asked, or the user declined
     * without choosing not to be asked again.
     */
    public static boolean canRequestPermission(Activity activity) {
        if (activity == null) {
            return false;
        }
        boolean asked = getPreferences(activity).getBoolean(LOCATION_ASKED_KEY, false);
        return !asked || activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
                || activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static boolean canAskPermission(Activity activity) {
        return canRequestPermission(activity);
    }

    public static boolean canRequestLocationPermission(Activity activity) {
        return canRequestPermission(activity);
    }

    public static boolean shouldShowRationale(Activity activity) {
        return canRequestPermission(activity);
    }

    public static boolean shouldShowPermissionRationale(Activity activity) {
        return canRequestPermission(activity);
    }

    /** Asks for the permissions through the fragment, whose result callback then sees the answer. */
    public static void requestPermissions(Activity activity, String[] permissions, Fragment fragment) {
        if (permissions == null || permissions.length == 0) {
            return;
        }
        if (activity != null) {
            for (String permission : permissions) {
                if (permission.contains("LOCATION")) {
                    getPreferences(activity).edit().putBoolean(LOCATION_ASKED_KEY, true).apply();
                }
            }
        }
        if (fragment != null) {
            fragment.requestPermissions(permissions, PERMISSION_REQUEST_CODE);
        } else if (activity != null) {
            activity.requestPermissions(permissions, PERMISSION_REQUEST_CODE);
        }
    }

    public static void requestPermission(Activity activity, String[] permissions, Fragment fragment) {
        requestPermissions(activity, permissions, fragment);
    }

    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public static boolean isGpsEnabled(Context context) {
        if (context == null) {
            return false;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean isBluetoothAndLocationEnabled(Context context) {
        return isBluetoothEnabled() && isGpsEnabled(context);
    }

    /** Everything a receiver scan needs is there: the location permission, Bluetooth and GPS. */
    public static boolean isLocationReady(Context context) {
        return isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION) && isBluetoothAndLocationEnabled(context);
    }

    /* ------------------------------------------------------------ preferences */

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static String readString(Context context, String key) {
        return context == null ? null : getPreferences(context).getString(key, null);
    }

    public static String getStringPreference(Context context, String key) {
        return readString(context, key);
    }

    public static void saveStringPreference(Context context, String key, String value) {
        if (context != null) {
            getPreferences(context).edit().putString(key, value).apply();
        }
    }

    /* ------------------------------------------------------------ cache */

    /** Keeps a converter's raw response in the page cache under the converter's name. */
    public static void save(CacheRepository cacheRepository, String key, String json) {
        if (cacheRepository == null || TextUtils.isEmpty(key) || json == null) {
            return;
        }
        cacheRepository.forceSave(new Key(key), json);
    }

    public static void cacheResponse(CacheRepository cacheRepository, String key, String json) {
        save(cacheRepository, key, json);
    }

    public static void loadImages(CacheRepository cacheRepository, String key, String json) {
        save(cacheRepository, key, json);
    }

    /**
     * Writes the receiver's checked advertised name and pin into the cached module map, so that a
     * later BLE set-up from the cache finds them.
     */
    public static void cacheBleInfo(CacheRepository cacheRepository, String advertisedName, String pin) {
        if (cacheRepository == null) {
            return;
        }
        Key key = new Key(MODULE_MAP_KEY);
        String json = cacheRepository.findStringResourceByKey(key);
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JsonElement root = JsonParser.parseString(json);
            if (putBleInfo(root, advertisedName, pin)) {
                cacheRepository.forceSave(key, root.toString());
            }
        } catch (RuntimeException e) {
            FileLogger2.debug("5GHome", "module map not updated " + e.getMessage());
        }
    }

    private static boolean putBleInfo(JsonElement element, String advertisedName, String pin) {
        boolean changed = false;
        if (element != null && element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (object.has("advertisedData")) {
                object.addProperty("advertisedData", advertisedName);
                object.addProperty("pin", pin);
                return true;
            }
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                changed |= putBleInfo(entry.getValue(), advertisedName, pin);
            }
        } else if (element != null && element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                changed |= putBleInfo(item, advertisedName, pin);
            }
        }
        return changed;
    }

    /* ------------------------------------------------------------ gen3 logs */

    /** Body of a gen3 log event: its name and its attributes as name/value pairs. */
    public static JsonObject createLog(String eventName, List<Gen3LogAttribute> attributes) {
        JsonObject log = new JsonObject();
        log.addProperty("eventName", eventName);
        log.addProperty("time", dateFormat.format(new java.util.Date()));
        JsonArray list = new JsonArray();
        if (attributes != null) {
            for (Gen3LogAttribute attribute : attributes) {
                JsonObject item = new JsonObject();
                item.addProperty(Gen3LogAttribute.NAME_KEY, attribute.getAttributeName());
                item.addProperty(Gen3LogAttribute.VALUE_KEY, attribute.getAttributeValue());
                list.add(item);
            }
        }
        log.add("attributes", list);
        return log;
    }

    /** Body of a gen3 device operation: its type, whether it runs in sync, and the operations. */
    public static JsonObject createDeviceLog(Gen3DeviceOperations operations) {
        JsonObject log = new JsonObject();
        log.addProperty("type", operations.getType());
        log.addProperty("sync", operations.getSync());
        JsonArray list = new JsonArray();
        for (String operation : operations.getOperations()) {
            list.add(operation);
        }
        log.add("operations", list);
        return log;
    }
}
