/*
 * Creates Typeface objects from font files, either from a content URI opened through a file
 * descriptor or from a family of font resources. Resource fonts are added to a platform FontFamily
 * object reached by reflection. init looks up the class, its constructor, addFontWeightStyle and
 * Typeface.createFromFamiliesWithDefault once and stores them in static fields. newFamily,
 * addFontToFamily and createTypeface each call init before using them. Reflection errors during a
 * call are rethrown as RuntimeException.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class TypefaceCompatApi21Impl extends TypefaceCompatBase {

    /**
     * The four reflective handles are either all set or all null, because init publishes them
     * together after the lookup.
     */
    private static Class<?> fontFamilyClass;
    private static Constructor<?> fontFamilyCtor;
    private static Method addFontWeightStyle;
    private static Method createFromFamiliesWithDefault;

    private static boolean initialized = false;

    private static void init() {
        if (initialized) {
            return;
        }

        // The flag is set before the lookup starts, so a failed lookup is not retried on later
        // calls.
        initialized = true;

        Class<?> _fontFamily = null;
        Constructor<?> _fontFamilyCtor = null;
        Method _addFontWeightStyle = null;
        Method _createFromFamiliesWithDefault = null;

        try {
            _fontFamily = Class.forName("android.graphics.FontFamily");
            _fontFamilyCtor = _fontFamily.getConstructor();
            _addFontWeightStyle = _fontFamily.getMethod("addFontWeightStyle", String.class,
                    int.class, boolean.class);

            // A one-element FontFamily array is created only to get the array class, which
            // getMethod needs to find the method that takes FontFamily[].
            Object array = Array.newInstance(_fontFamily, 1);
            _createFromFamiliesWithDefault =
                    Typeface.class.getMethod("createFromFamiliesWithDefault", array.getClass());
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            Log.e("TypefaceCompatApi21Impl", e.getClass().getName(), e);
            _fontFamily = null;
            _fontFamilyCtor = null;
            _addFontWeightStyle = null;
            _createFromFamiliesWithDefault = null;
        }

        fontFamilyCtor = _fontFamilyCtor;
        fontFamilyClass = _fontFamily;
        addFontWeightStyle = _addFontWeightStyle;
        createFromFamiliesWithDefault = _createFromFamiliesWithDefault;
    }

    private File readFileFromDescriptor(ParcelFileDescriptor fd) {
        try {
            // The descriptor's entry under /proc/self/fd is a symbolic link to the opened file, so
            // reading it yields a path. Only a regular file is returned, and any errno failure
            // gives null.
            final String path = Os.readlink("/proc/self/fd/" + fd.getFd());
            if (OsConstants.S_ISREG(Os.stat(path).st_mode)) {
                return new File(path);
            }
        } catch (ErrnoException e) {
        }
        return null;
    }

    private static Object newFamily() {
        init();
        try {
            return fontFamilyCtor.newInstance();
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    private static Typeface createTypeface(Object family) {
        init();
        try {
            Object familyArray = Array.newInstance(fontFamilyClass, 1);
            Array.set(familyArray, 0, family);
            return (Typeface) createFromFamiliesWithDefault.invoke(null, familyArray);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    private static boolean addFontToFamily(Object family, String path, int weight,
                                           boolean italic) {
        init();
        try {
            return (boolean) addFontWeightStyle.invoke(family, path, weight, italic);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Typeface createFromFontFiles(Context context, CancellationSignal cancellationSignal,
                               FontFetcher.FontFile[] fonts, int style) {
        if (fonts.length < 1) {
            return null;
        }

        // A single entry is picked by findBestFont for the requested style, and only that file is
        // opened.
        FontFetcher.FontFile font = findBestFont(fonts, style);
        ContentResolver resolver = context.getContentResolver();
        // try-with-resources closes the descriptor on every return path, including the stream
        // fallback.
        try (ParcelFileDescriptor parcelFileDescriptor =
                     resolver.openFileDescriptor(font.getUri(), "r", cancellationSignal)) {
            if (parcelFileDescriptor == null) {
                return null;
            }

            // Loading by path is tried first and needs a regular file that the process can read.
            File file = readFileFromDescriptor(parcelFileDescriptor);
            if (file != null && file.canRead()) {
                return Typeface.createFromFile(file);
            }

            // The file cannot be read directly, so read it through the descriptor's stream.
            try (FileInputStream inputStream = new FileInputStream(parcelFileDescriptor
                    .getFileDescriptor())) {
                return super.createFromInputStream(context, inputStream);
            }
        } catch (IOException e) {
            // Any I/O failure, including while opening or closing, returns null instead of
            // throwing.
            return null;
        }
    }

    @Override
    public Typeface createFromFamilyFiles(Context context, FontFamilyXmlParser.FontFamilyFiles familyFiles,
                               Resources resources, int style) {
        Object family = newFamily();

        for (FontFamilyXmlParser.FontFile fontFile : familyFiles.getFonts()) {
            // Each resource font is copied to its own temp file, because addFontWeightStyle takes
            // a path rather than a resource id.
            File tmpFile = FontFileUtils.createTempFontFile(context);
            if (tmpFile == null) {
                return null;
            }
            try {
                // Any failed step returns null at once, so a family is built only when every font
                // was copied and added.
                if (!FontFileUtils.copyResourceToFile(tmpFile, resources, fontFile.getResourceId())) {
                    return null;
                }
                if (!addFontToFamily(family, tmpFile.getPath(), fontFile.getWeight(),
                        fontFile.isItalic())) {
                    return null;
                }
            } catch (RuntimeException e) {
                // RuntimeException covers the wrapped reflection errors thrown by addFontToFamily.
                return null;
            } finally {
                // The temp file is deleted after each font on every path, whether the font
                // succeeded or failed.
                tmpFile.delete();
            }
        }
        return createTypeface(family);
    }
}
