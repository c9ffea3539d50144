package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

/**
 * Chooses one implementation for the running API level when the class loads. Typefaces are cached
 * by package name, resource id and style.
 */
@SuppressLint("NewApi")
public class TypefaceCompat {

    private static TypefaceCompatBase sImpl;
    private static final LruCache2<String, Typeface> sTypefaceCache = new LruCache2<>
            (16);

    static {
        // Checks run from the newest API level down, so each device gets the most specific
        // implementation. On API 24–25 it falls back to the API 21 implementation when the API 24
        // one reports it is unusable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            sImpl = new TypefaceCompatApi29Impl();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            sImpl = new TypefaceCreatorCompat();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            sImpl = new TypefaceCompatApi26Impl();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && TypefaceCompatApi24Impl.isUsable()) {
            sImpl = new TypefaceCompatApi24Impl();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sImpl = new TypefaceCompatApi21Impl();
        } else {
            sImpl = new TypefaceCompatBase();
        }
    }

    /**
     * Returns a previously cached copy.
     */
    public static Typeface getCachedTypeface(Resources resources, int resId, int style) {
        // The key must match the one used when storing. The same resource with a different style
        // is a separate entry.
        return sTypefaceCache.get(createResourceKey(resources, resId, style));
    }

    private static String createResourceKey(Resources resources, int resourceId, int style) {
        // For example, package "com.example", id 2131296256 and style 1 give
        // "com.example-2131296256-1". The package name keeps equal ids from different packages
        // apart. An unknown id throws Resources.NotFoundException.
        return resources.getResourcePackageName(resourceId) + "-" + resourceId + "-" + style;
    }

    /**
     * Creates a Typeface instance using the given information.
     *
     * @param context The context
     * @param fontInfo The font info object for loading the Typeface.
     * @param resources The resources
     * @param resourceId The resource id
     * @param style The base typeface style
     * @param isBlockingFetch Whether blocking fetch is requested or not.
     * @param fontCallback Callback informed of the result
     * @return Typeface instance
     */
    public static Typeface createFromFontInfo(
            Context context, FontFamilyXmlParser.FontFamilyResult fontInfo, Resources resources, int resourceId, int style,
            FontResources.FontCallback fontCallback, Handler handler, boolean isBlockingFetch) {
        Typeface typeface;
        if (fontInfo instanceof FontFamilyXmlParser.ProviderFamily) {
            FontFamilyXmlParser.ProviderFamily providerFamily =
                    (FontFamilyXmlParser.ProviderFamily) fontInfo;

            // tryFont is true for a blocking fetch with fetch strategy 0, or for a non-blocking
            // fetch with no callback. Non-blocking fetches pass a timeout of -1.
            boolean tryFont = false;
            if (isBlockingFetch) {
                if (providerFamily.getFetchStrategy() == 0) {
                    tryFont = true;
                }
            } else if (fontCallback == null) { // Font fetch without callback.
                tryFont = true;
            }
            int timeout = isBlockingFetch ? providerFamily.getTimeout()
                    : -1;
            typeface = FontFetcher.requestFont(
                    context, providerFamily.getProvider(),
                    fontCallback, handler, tryFont, timeout, style);
        } else {
            typeface =
                    sImpl.createFromFontFamilyFilesResourceEntry(context, (FontFamilyXmlParser.FontFamilyFiles) fontInfo, resources, style);
            if (fontCallback != null) {
                if (typeface != null) {
                    fontCallback.callbackSuccessAsync(typeface, handler);
                } else {
                    // Failure is reported with code -3 when the font files yield no typeface. Both
                    // outcomes are delivered asynchronously through the handler.
                    fontCallback.callbackFailAsync(-3, handler);
                }
            }
        }

        // Only non-null results are cached, so a failed load is tried again next time. The entry
        // uses the given resourceId, whichever branch produced the typeface.
        if (typeface != null) {
            sTypefaceCache.put(createResourceKey(resources, resourceId, style), typeface);
        }
        return typeface;
    }

    /**
     * Create Typeface instance from a given resource file and caches it.
     */
    public static Typeface createFromResourcesFamily(Context context, Resources resources,
                                                     int id, String path, int style) {
        final Typeface typeface = sImpl.createFromResourcesFontFile(context, resources, id, path, style);
        if (typeface != null) {
            final String key = createResourceKey(resources, id, style);
            sTypefaceCache.put(key, typeface);
        }
        return typeface;
    }

    /**
     * Create Typeface instance from the given font files.
     */
    public static Typeface createFromFontFamilyFiles(Context context,
                   CancellationSignal cancellationSignal, FontFetcher.FontFile[] files, int style) {
        return sImpl.createFromFontInfo(context, cancellationSignal, files, style);
    }

    /**
     * Create Typeface instance using given typeface with new style.
     */
    private static Typeface createFromTypefaceCopy(Context context, Typeface baseTypeface,
                                                   int style) {
        FontFamilyXmlParser.FontFamilyFiles files =
                sImpl.getFontFamily(baseTypeface);
        // Returns null when the implementation cannot recover font files from the base typeface.
        if (files == null) {
            return null;
        }

        // Uses the context's own Resources, not necessarily the ones the base typeface came from.
        final Typeface typeface = sImpl.createFromFontFamilyFilesResourceEntry(context, files, context.getResources(), style);
        return typeface;
    }

    /**
     * Create Typeface instance based on the given Typeface with the given style.
     *
     * Below API level 21 the typeface is first rebuilt from its font family files; otherwise,
     * or if that fails, {@link Typeface#create(Typeface, int)} is used.
     */
    public static Typeface createStyledTypeface(Context context, Typeface original, int style) {
        // The context is checked on every API level, even though it is used only below 21.
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }

        final int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion < 21) {
            final Typeface typeface = createFromTypefaceCopy(context, original, style);
            if (typeface != null) {
                return typeface;
            }
        }
        return Typeface.create(original, style);
    }

}
