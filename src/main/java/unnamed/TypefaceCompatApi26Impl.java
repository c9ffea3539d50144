/*
 * Creates Typeface objects through the platform class android.graphics.FontFamily, reached by
 * reflection. The constructor looks up that class, its constructor, its add, freeze and abort
 * methods and Typeface.createFromFamiliesWithDefault once; if any lookup fails, it stores null for
 * all of them. Each create method follows the same order: make a family, add the fonts, abort on
 * the first failure, freeze, then wrap the family in a Typeface. When the asset-manager method is
 * missing, the methods fall back to the superclass or, for fetched fonts, to Typeface.Builder.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Map;

public class TypefaceCompatApi26Impl extends TypefaceCompatApi21Impl {
    /**
     * Set once in the constructor. Either all of these are non-null or all are null, because a
     * single failed lookup resets every local.
     */
    protected final Method addFontFromAssetManagerMethod;
    protected final Method addFontFromBufferMethod;
    protected final Method abortCreationMethod;
    protected final Constructor<?> fontFamilyConstructor;
    protected final Class<?> fontFamilyClass2;
    protected final Method freezeMethod;
    protected final Method createFromFamiliesMethod2;

    public TypefaceCompatApi26Impl() {
        Method addFontFromBufferMethod;
        Method freezeMethod;
        Method abortCreationMethod;
        Method createFromFamiliesMethod;
        Method addFontFromAssetManagerMethod;
        Constructor fontFamilyConstructor2;
        Class fontFamilyClass;
        // Lookups run in order, and the first missing class or method skips the rest. Catching
        // here still leaves a usable object whose methods take the fallback paths.
        try {
            fontFamilyClass = this.getFontFamilyClass();
            fontFamilyConstructor2 = this.getFontFamilyConstructor(fontFamilyClass);
            addFontFromAssetManagerMethod = this.getAddFontFromAssetManagerMethod(fontFamilyClass);
            addFontFromBufferMethod = this.getAddFontFromBufferMethod(fontFamilyClass);
            freezeMethod = this.getFreezeMethod(fontFamilyClass);
            abortCreationMethod = this.getAbortCreationMethod(fontFamilyClass);
            createFromFamiliesMethod = this.getCreateFromFamiliesMethod(fontFamilyClass);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            Log.e("TypefaceCompatApi26Impl", "Unable to collect necessary methods for class " + e.getClass().getName(), e);
            addFontFromBufferMethod = null;
            freezeMethod = null;
            abortCreationMethod = null;
            createFromFamiliesMethod = null;
            addFontFromAssetManagerMethod = null;
            fontFamilyConstructor2 = null;
            fontFamilyClass = null;
        }

        this.fontFamilyClass2 = fontFamilyClass;
        this.fontFamilyConstructor = fontFamilyConstructor2;
        this.addFontFromAssetManagerMethod = addFontFromAssetManagerMethod;
        this.addFontFromBufferMethod = addFontFromBufferMethod;
        this.freezeMethod = freezeMethod;
        this.abortCreationMethod = abortCreationMethod;
        this.createFromFamiliesMethod2 = createFromFamiliesMethod;
    }

    /**
     * Checks only the asset-manager method; because the constructor nulls all fields together, its
     * presence stands for the whole set. A warning is logged on every call while it is missing.
     */
    private boolean hasNecessaryMethods() {
        if (this.addFontFromAssetManagerMethod == null) {
            Log.w("TypefaceCompatApi26Impl", "Unable to collect necessary private methods. Fallback to legacy implementation.");
        }

        return this.addFontFromAssetManagerMethod != null;
    }

    /**
     * Returns null when the family cannot be instantiated, and each create method treats that as
     * failure.
     */
    private Object newFamily() {
        try {
            return this.fontFamilyConstructor.newInstance();
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
            return null;
        }
    }

    /**
     * Passes the asset manager and file name, then fixed 0 and false values, then the index,
     * weight, italic flag and axes. Any reflection error yields false.
     */
    private boolean addFontFromAssets(Context context, Object family, String fileName, int ttcIndex, int weight, int isItalic, FontVariationAxis[] axes) {
        try {
            return (Boolean)this.addFontFromAssetManagerMethod.invoke(family, context.getAssets(), fileName, 0, false, ttcIndex, weight, isItalic, axes);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return false;
        }
    }

    /**
     * Null is passed in the variation-axes slot, so buffer fonts get no axes. Reflection errors
     * give false.
     */
    private boolean addFontFromBuffer(Object family, ByteBuffer buffer, int ttcIndex, int weight, int isItalic) {
        try {
            return (Boolean)this.addFontFromBufferMethod.invoke(family, buffer, ttcIndex, null, weight, isItalic);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return false;
        }
    }

    /**
     * The static method takes an array of families, so a one-element array of the FontFamily class
     * is built to hold this family. The two -1 integer arguments are passed unchanged, and
     * reflection errors give null.
     */
    protected Typeface createTypeface(Object family) {
        try {
            Object e = Array.newInstance(this.fontFamilyClass2, 1);
            Array.set(e, 0, family);
            return (Typeface)this.createFromFamiliesMethod2.invoke(null, new Object[]{e, -1, -1});
        } catch (IllegalAccessException | InvocationTargetException ex) {
            return null;
        }
    }

    /**
     * Returns the reflected freeze result, or false on a reflection error; callers then return
     * null without aborting.
     */
    private boolean freezeFamily(Object family) {
        try {
            return (Boolean)this.freezeMethod.invoke(family);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return false;
        }
    }

    /**
     * Reflection errors are ignored here, because every caller returns null right after the call.
     */
    private void abortFamily(Object family) {
        try {
            this.abortCreationMethod.invoke(family);
        } catch (IllegalAccessException | InvocationTargetException e) {
            ;
        }

    }

    /**
     * Works on fonts parsed from a font-family XML. If any font cannot be added from assets, the
     * partly built family is aborted and null returned. Italic is passed as 1 or 0, and the
     * variation settings are parsed into axes.
     */
    @Override
    public Typeface createFromFamilyFiles(Context context, FontFamilyXmlParser.FontFamilyFiles fontFiles, Resources resources, int style) {
        if (!this.hasNecessaryMethods()) {
            return super.createFromFamilyFiles(context, fontFiles, resources, style);
        } else {
            Object family = this.newFamily();
            if (null == family) {
                return null;
            } else {
                FontFamilyXmlParser.FontFile[] fonts = fontFiles.getFonts();

                for (FontFamilyXmlParser.FontFile font : fonts) {
                    if (!this.addFontFromAssets(context, family, font.getFileName(), font.getTtcIndex(), font.getWeight(), font.isItalic() ? 1 : 0, FontVariationAxis.fromFontVariationSettings(font.getVariationSettings()))) {
                        this.abortFamily(family);
                        return null;
                    }
                }

                if (!this.freezeFamily(family)) {
                    return null;
                } else {
                    return this.createTypeface(family);
                }
            }
        }
    }

    @Override
    public Typeface createFromFontFiles(Context context, CancellationSignal cancellationSignal, FontFetcher.FontFile[] files, int style) {
        // An empty file array returns null at once, before the method check.
        if (files.length < 1) {
            return null;
        } else if (!this.hasNecessaryMethods()) {
            // Fallback path: only the font that findBestFont picks for the style is opened through
            // the content resolver and built with Typeface.Builder, using that font's weight and
            // italic flag.
            FontFetcher.FontFile file = this.findBestFont(files, style);

            try {
                ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(file.getUri(), "r", cancellationSignal);
                Throwable thrown = null;

                // The descriptor is closed on every exit. A close error during an earlier failure
                // is attached as suppressed, so it does not hide the original throwable.
                try {
                    if (pfd == null) {
                        return null;
                    }

                    Typeface typeface = (new Typeface.Builder(pfd.getFileDescriptor())).setWeight(file.getWeight()).setItalic(file.isItalic()).build();
                    return typeface;
                } catch (Throwable t) {
                    thrown = t;
                    throw t;
                } finally {
                    if(pfd != null) {
                        if(thrown != null) {
                            try {
                                pfd.close();
                            } catch (Throwable closeError) {
                                thrown.addSuppressed(closeError);
                            }
                        } else {
                            pfd.close();
                        }
                    }

                }
            } catch (IOException e) {
                // An IOException from opening or closing the descriptor gives null.
                return null;
            }
        } else {
            // Buffers for all files are read at once and keyed by URI. A file with no buffer is
            // skipped and not treated as an error.
            Map<Uri, ByteBuffer> out = FontFetcher.readFontBuffers(context, files, cancellationSignal);
            Object family = this.newFamily();
            if(family == null) {
                return null;
            } else {
                boolean atLeastOneFont = false;

                for (FontFetcher.FontFile font : files) {
                    ByteBuffer buffer = out.get(font.getUri());
                    if(buffer != null) {
                        if(!this.addFontFromBuffer(family, buffer, font.getTtcIndex(), font.getWeight(), font.isItalic() ? 1 : 0)) {
                            this.abortFamily(family);
                            return null;
                        }

                        atLeastOneFont = true;
                    }
                }

                // If no file had a buffer, the family is aborted and null returned. For example,
                // three files with one buffer still produce a typeface from that one font.
                if(!atLeastOneFont) {
                    this.abortFamily(family);
                    return null;
                } else if(!this.freezeFamily(family)) {
                    return null;
                } else {
                    Typeface typeface = this.createTypeface(family);
                    // The family typeface is passed through Typeface.create with the requested
                    // style; a null typeface stays null.
                    return typeface == null?null:Typeface.create(typeface, style);
                }
            }
        }
    }

    @Override
    public Typeface createFromResourceFile(Context context, Resources resources, int id, String path, int cookie) {
        if(!this.hasNecessaryMethods()) {
            return super.createFromResourceFile(context, resources, id, path, cookie);
        } else {
            Object family = this.newFamily();
            if(family == null) {
                return null;
            } else if(!this.addFontFromAssets(context, family, path, 0, -1, -1, null)) {
                this.abortFamily(family);
                return null;
            } else if(!this.freezeFamily(family)) {
                return null;
            } else {
                return this.createTypeface(family);
            }
        }
    }

    /**
     * These lookup helpers are protected and can be overridden. Each throws when the class or
     * member is absent, which sends the constructor to its null branch.
     */
    protected Class<?> getFontFamilyClass() throws ClassNotFoundException {
        return Class.forName("android.graphics.FontFamily");
    }

    protected Constructor<?> getFontFamilyConstructor(Class<?> fontFamilyClass) throws NoSuchMethodException {
        return fontFamilyClass.getConstructor(new Class[0]);
    }

    protected Method getAddFontFromAssetManagerMethod(Class<?> fontFamilyClass) throws NoSuchMethodException {
        return fontFamilyClass.getMethod("addFontFromAssetManager", new Class[]{AssetManager.class, String.class, Integer.TYPE, Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, FontVariationAxis[].class});
    }

    protected Method getAddFontFromBufferMethod(Class<?> fontFamilyClass) throws NoSuchMethodException {
        return fontFamilyClass.getMethod("addFontFromBuffer", new Class[]{ByteBuffer.class, Integer.TYPE, FontVariationAxis[].class, Integer.TYPE, Integer.TYPE});
    }

    protected Method getFreezeMethod(Class<?> fontFamilyClass) throws NoSuchMethodException {
        return fontFamilyClass.getMethod("freeze", new Class[0]);
    }

    protected Method getAbortCreationMethod(Class<?> fontFamilyClass) throws NoSuchMethodException {
        return fontFamilyClass.getMethod("abortCreation", new Class[0]);
    }

    protected Method getCreateFromFamiliesMethod(Class<?> fontFamilyClass) throws NoSuchMethodException {
        Class params = Array.newInstance(fontFamilyClass, 1).getClass();
        // createFromFamiliesWithDefault is read with getDeclaredMethod and made accessible. Its
        // first parameter type is the FontFamily array class built just above.
        Method createFromFamiliesMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", new Class[]{params, Integer.TYPE, Integer.TYPE});
        createFromFamiliesMethod.setAccessible(true);
        return createFromFamiliesMethod;
    }
}
