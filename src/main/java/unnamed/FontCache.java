/*
 * Loads Typeface objects from the app's assets and keeps them in one process-wide cache keyed by
 * the requested name. getInstance builds the single instance on its first call, and later calls
 * ignore their AssetManager argument. getFont tries the name as given, then with ".ttf" appended,
 * and caches each success so later calls skip asset loading.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class FontCache {

    private Map<String, Typeface> fonts;
    private AssetManager assetManager;

    /**
     * The AssetManager passed on the first getInstance call is the one used for all later lookups.
     */
    private static FontCache instance;

    private FontCache(AssetManager assets) {
        assetManager = assets;
        fonts = new HashMap<>();
    }

    public static FontCache getInstance(AssetManager assetManager) {
        if (null == instance) {
            instance = new FontCache(assetManager);
        }

        return instance;
    }

    public Typeface getFont(String fontName) {
        if (this.fonts.containsKey(fontName)) {
            return fonts.get(fontName);
        }

        Typeface typeface = null;

        try {
            // createFromAsset throws when the asset is missing. The catch leaves typeface null so
            // the extension fallback runs.
            typeface = Typeface.createFromAsset(this.assetManager, fontName);
            fonts.put(fontName, typeface);
        } catch (Exception ex) {
            // font does not exist
        }

        if (typeface == null) {
            try {
                // For example, "Roboto" is retried as "Roboto.ttf", and the result is cached under
                // both names so either one hits next time.
                String fontNameWithExt = this.appendFontExtension(fontName);
                typeface = Typeface.createFromAsset(this.assetManager, fontNameWithExt);
                fonts.put(fontName, typeface);
                fonts.put(fontNameWithExt, typeface);
            } catch (Exception e) {
                // Could not find font with the .ttf extension either.
            }
        }

        // Null when both attempts fail. Failures are not cached, so each later call for that name
        // tries the assets again.
        return typeface;
    }

    private String appendFontExtension(String filename) {
        if (TextUtils.isEmpty(filename)) {
            return filename;
        }

        // Names already ending in ".ttf" or ".otf" come back unchanged, so for them the fallback
        // loads the same path a second time.
        if (filename.endsWith(".ttf") || filename.endsWith(".otf")) {
            return filename;
        } else {
            return String.format("%s.ttf", filename);
        }
    }
}
