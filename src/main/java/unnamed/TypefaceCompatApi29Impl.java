/*
 * Builds Typeface objects on API 29 and later through the platform Font and FontFamily builders.
 * Each of the three create methods collects fonts into a single FontFamily.Builder, which is
 * created from the first font that loads and extended with the rest. The family is then wrapped in
 * a CustomFallbackBuilder whose style is derived from the style bits. Fonts that fail with
 * IOException are skipped, and null is returned when none load. findBestFont and
 * createFromInputStream throw on this API level.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public class TypefaceCompatApi29Impl extends TypefaceCompatBase {
    @Override
    protected FontFetcher.FontFile findBestFont(FontFetcher.FontFile[] fontFileArr, int i) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    protected Typeface createFromInputStream(Context context, InputStream inputStream) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public Typeface createFromFileDescriptors(Context context, CancellationSignal signal, FontFetcher.FontFile[] newFonts, int style) {
        // Each file is opened read-only through the content resolver with the cancellation signal,
        // and a null descriptor skips that file. The descriptor is closed after its Font is built.
        // If building throws, the descriptor is closed first, any failure to close is attached as
        // suppressed, and the error is rethrown.
        ContentResolver resolver = context.getContentResolver();
        FontFamily.Builder builder = null;
        for (FontFetcher.FontFile fontFile : newFonts) {
            try {
                ParcelFileDescriptor pfd = resolver.openFileDescriptor(fontFile.getUri(), "r", signal);
                if (pfd == null) {
                    if (pfd != null) {
                        pfd.close();
                    }
                } else {
                    try {
                        Font font = new Font.Builder(pfd).setWeight(fontFile.getWeight()).setSlant(fontFile.isItalic() ? 1 : 0).setTtcIndex(fontFile.getTtcIndex()).build();
                        if (builder == null) {
                            builder = new FontFamily.Builder(font);
                        } else {
                            builder.addFont(font);
                        }
                    } catch (Throwable th) {
                        if (pfd != null) {
                            try {
                                pfd.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                    if (pfd != null) {
                        pfd.close();
                    }
                }
            } catch (IOException e) {
            }
        }
        // Null here means no file produced a font, for example when every URI failed to open.
        // Otherwise style 0 gives weight 400 upright, 1 gives 700 upright, 2 gives 400 italic and
        // 3 gives 700 italic.
        if (builder == null) {
            return null;
        }
        // bit 0 of style selects bold, bit 1 selects italic
        return new Typeface.CustomFallbackBuilder(builder.build()).setStyle(new FontStyle((style & 1) != 0 ? 700 : 400, (style & 2) != 0 ? 1 : 0)).build();
    }

    @Override
    public Typeface createFromProvider(Context context, FontFamilyXmlParser.FontFamilyFiles newFonts, Resources resources, int style) {
        FontFamily.Builder builder = null;
        // Each font is loaded from its resource id with its own weight, slant, collection index
        // and variation settings. A font whose load throws IOException is skipped, and the others
        // still form the family.
        for (FontFamilyXmlParser.FontFile fontFile : newFonts.getFonts()) {
            try {
                Font font = new Font.Builder(resources, fontFile.getResourceId()).setWeight(fontFile.getWeight()).setSlant(fontFile.isItalic() ? 1 : 0).setTtcIndex(fontFile.getTtcIndex()).setFontVariationSettings(fontFile.getVariationSettings()).build();
                if (builder == null) {
                    builder = new FontFamily.Builder(font);
                } else {
                    builder.addFont(font);
                }
            } catch (IOException e) {
            }
        }
        if (builder == null) {
            return null;
        }
        // Uses the same style mapping as createFromFileDescriptors: bit 0 sets weight 700 instead
        // of 400, and bit 1 sets slant 1.
        return new Typeface.CustomFallbackBuilder(builder.build()).setStyle(new FontStyle((style & 1) != 0 ? 700 : 400, (style & 2) != 0 ? 1 : 0)).build();
    }

    @Override
    public Typeface createFromResource(Context context, Resources resources, int id, String path, int style) {
        FontFamily family;
        try {
            family = new FontFamily.Builder(new Font.Builder(resources, id).build()).build();
            return new Typeface.CustomFallbackBuilder(family).setStyle(new FontStyle((style & 1) != 0 ? 700 : 400, (style & 2) != 0 ? 1 : 0)).build();
        } catch (IOException e) {
            return null;
        }
    }
}
