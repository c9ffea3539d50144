package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.core.events.HandleActionEvent;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.prepay.home.models.PrepayLaunchAppModel;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Helpers shared by the launch flows: the device info of the last launch request, deep link
 * extra parameters ("a=1&b=2" strings) and the QR code bitmaps of the feed cards.
 */
public class CommonAppUtil {

    private static final String DEEP_LINKING_KEY = "deep_linking";
    private static final String DEEP_LINKING_EXTRA = "deep_linking_extra";
    private static final String DEEP_LINKING_PAGE_TYPE = "deep_linking_page_type";
    private static final int QR_BLACK = 0xFF000000;
    private static final int QR_WHITE = 0xFFFFFFFF;
    /** Prepay usage landing page (data hub tabs) and its application context. */
    private static final String USAGE_PAGE_TYPE = "myDataPR";
    private static final String PREPAY_APP_CONTEXT = "mfPrepaySS";

    /**
     * Set by the launch presenter before it builds the launch request; RequestWrapper reads it.
     */
    public static DeviceInfo deviceInfo;

    /**
     * Splits "key=value" pairs separated by '&' into the map. Values are URL-decoded; a pair
     * without '=' gets an empty value. Existing keys are replaced.
     */
    public static void parseQueryParams(String query, Map<String, String> params) {
        if (TextUtils.isEmpty(query) || params == null) {
            return;
        }
        for (String pair : query.split("&")) {
            if (TextUtils.isEmpty(pair)) {
                continue;
            }
            int index = pair.indexOf('=');
            String key = index >= 0 ? pair.substring(0, index) : pair;
            String value = index >= 0 ? pair.substring(index + 1) : "";
            if (!TextUtils.isEmpty(key)) {
                params.put(decode(key), decode(value));
            }
        }
    }

    /**
     * Deep link extras have the query format; a leading '?' is dropped.
     */
    public static void parseExtraParams(String extraParams, Map<String, String> params) {
        if (extraParams != null && extraParams.startsWith("?")) {
            extraParams = extraParams.substring(1);
        }
        parseQueryParams(extraParams, params);
    }

    public static void applyExtraParams(String extraParams, Map<String, String> params) {
        parseExtraParams(extraParams, params);
    }

    /**
     * The deep link stored by the link handler ("deep_linking" JSON with page type and extras),
     * flattened to "pageType" plus the extras; null when none is stored.
     */
    public static Map<String, String> getDeepLinkExtraParams() {
        Context context = MobileFirstApplication.getAppContext();
        if (context == null) {
            return null;
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String stored = preferences.getString(DEEP_LINKING_KEY, null);
        if (TextUtils.isEmpty(stored)) {
            return null;
        }
        Map<?, ?> map;
        try {
            map = new Gson().fromJson(stored, Map.class);
        } catch (RuntimeException e) {
            return null;
        }
        if (map == null) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        Object pageType = map.get(DEEP_LINKING_PAGE_TYPE);
        if (pageType != null) {
            params.put("pageType", String.valueOf(pageType));
        }
        Object extra = map.get(DEEP_LINKING_EXTRA);
        if (extra != null) {
            parseExtraParams(String.valueOf(extra), params);
        }
        return params;
    }

    /**
     * Deep link parameters sent with the launch request.
     */
    public static Map<String, String> getClientInfo() {
        return getDeepLinkExtraParams();
    }

    /**
     * QR code of the text; errorCorrection is "L", "M", "Q" or "H" (default "M"). A drawable
     * named logoName, when there is one, is drawn in the middle fifth. Null when encoding fails.
     */
    public static Bitmap createQrBitmap(Context context, String text, int width, int height,
                                       String errorCorrection, String logoName) {
        if (TextUtils.isEmpty(text) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, toErrorCorrectionLevel(errorCorrection));
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        int[] pixels = new int[matrixWidth * matrixHeight];
        for (int y = 0; y < matrixHeight; y++) {
            int offset = y * matrixWidth;
            for (int x = 0; x < matrixWidth; x++) {
                pixels[offset + x] = matrix.get(x, y) ? QR_BLACK : QR_WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        drawLogo(context, bitmap, logoName);
        return bitmap;
    }

    public static Bitmap generateQrCode(Context context, String text, int width, int height,
                                        String errorCorrection, String logoName) {
        return createQrBitmap(context, text, width, height, errorCorrection, logoName);
    }

    private static void drawLogo(Context context, Bitmap bitmap, String logoName) {
        if (context == null || TextUtils.isEmpty(logoName)) {
            return;
        }
        int resId = context.getResources().getIdentifier(logoName, "drawable", context.getPackageName());
        if (resId == 0) {
            return;
        }
        Drawable logo = context.getResources().getDrawable(resId, context.getTheme());
        if (logo == null) {
            return;
        }
        int logoWidth = bitmap.getWidth() / 5;
        int logoHeight = bitmap.getHeight() / 5;
        int left = (bitmap.getWidth() - logoWidth) / 2;
        int top = (bitmap.getHeight() - logoHeight) / 2;
        logo.setBounds(left, top, left + logoWidth, top + logoHeight);
        logo.draw(new Canvas(bitmap));
    }

    private static ErrorCorrectionLevel toErrorCorrectionLevel(String errorCorrection) {
        if (!TextUtils.isEmpty(errorCorrection)) {
            try {
                return ErrorCorrectionLevel.valueOf(errorCorrection.trim().toUpperCase());
            } catch (IllegalArgumentException e) {
                // unknown level: default below
            }
        }
        return ErrorCorrectionLevel.M;
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return value;
        }
    }

    /**
     * Sends the stored crash logs on a background thread.
     */
    public void sendLogsToServer() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ErrorLogReporter.sendCrashLogs(MobileFirstApplication.getAppContext());
            }
        }).start();
    }

    /**
     * Opens the prepay usage page (the "usage" deep link) through the hosting activity, which
     * runs the action as for a tap.
     */
    public void openUsageScreen(PrepayLaunchAppModel launchAppModel, AppCompatActivity activity) {
        if (!(activity instanceof BaseActivity)) {
            return;
        }
        String title = launchAppModel != null ? launchAppModel.getHeader() : null;
        OpenPageAction action = new OpenPageAction(title, USAGE_PAGE_TYPE, PREPAY_APP_CONTEXT, null);
        ((BaseActivity) activity).onEventMainThread(new HandleActionEvent(action));
    }
}
