/*
 * Parses a font-family XML resource into one of two results: a provider request, or an array of
 * font entries read from child font tags. parse skips leading events to the root element, and
 * parseFontFamily requires that element to be font-family. parseProviderFamily reads the root's
 * attributes through a TypedArray. If authority, package and query are all set, it loads the
 * Base64 certificate sets and returns a ProviderFamily; otherwise it walks the children, turning
 * each font tag into a FontFile through parseFontFile. skipSubtree discards elements that are not
 * used.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.Base64;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FontFamilyXmlParser {

    // Font Family Tag constants
    private static final String FONT_FAMILY = "font-family";
    /**
     * Each TypedArray is recycled only after all its values are read, so any new attribute read
     * must come before the recycle call.
     */
    private static final String FONT_TAG = "font";
    /**
     * The fontStyle integer is compared with this value, so only a style value of 1 marks a font
     * as italic.
     */
    private static final int ITALIC = 1;

    /**
     * A class that represents the result of parsing a `<font-family>` tag.
     */
    public interface FontFamilyResult {}

    /**
     * A class that represents the result of parsing a `<font-family>` tag, where the styles should
     * be retrieved via a font provider.
     */
    public static final class ProviderFamily implements FontFamilyResult {
        private final FontRequest mProvider;
        private final int mFetchStrategy;
        private final int mTimeout;

        /**
         * Holds the request and settings exactly as given. The callers in this file pass a fetch
         * strategy of 1 and a timeout of 500 ms when the attributes are absent.
         */
        public ProviderFamily(FontRequest provider, int fetchStrategy, int timeoutMs) {
            mProvider = provider;
            mFetchStrategy = fetchStrategy;
            mTimeout = timeoutMs;
        }

        public FontRequest getProvider() {
            return mProvider;
        }

        public int getFetchStrategy() {
            return mFetchStrategy;
        }

        public int getTimeout() {
            return mTimeout;
        }
    }

    /**
     * A class that represents the result of parsing a `<font-family>` tag, where the styles are
     * individually specified in the XML.
     */
    public static final class FontFamilyFiles implements FontFamilyResult {
        /**
         * The array is stored and returned by reference, so changes a caller makes to it show
         * through every later getFonts call.
         */
        private final FontFile[] mFonts;

        public FontFamilyFiles(FontFile[] fonts) {
            mFonts = fonts;
        }

        public FontFile[] getFonts() {
            return mFonts;
        }
    }

    /**
     * A class that represents the `<font>` tag.
     */
    public static final class FontFile {
        private final String mFileName;
        /**
         * Holds 400 when neither the app nor the android fontWeight attribute is set.
         */
        private int weight;
        private boolean italic;
        private String variationSettings;
        /**
         * Holds 0 when neither ttcIndex attribute is set.
         */
        private int ttcIndex;
        /**
         * Holds 0 when the font attribute is absent or is not a resource reference.
         */
        private int resourceId;

        public FontFile(String fileName, int weight,
                boolean italic, String variationSettings, int ttcIndex,
                int resourceId) {
            mFileName = fileName;
            this.weight = weight;
            this.italic = italic;
            this.variationSettings = variationSettings;
            this.ttcIndex = ttcIndex;
            this.resourceId = resourceId;
        }

        public String getFileName() {
            return mFileName;
        }

        public int getWeight() {
            return weight;
        }

        public boolean isItalic() {
            return italic;
        }

        public String getVariationSettings() {
            return variationSettings;
        }

        public int getTtcIndex() {
            return ttcIndex;
        }

        public int getResourceId() {
            return resourceId;
        }
    }

    /**
     * Parse the Xml and returns the result.
     */
    public static FontFamilyResult parse(XmlPullParser parser, Resources resources)
            throws XmlPullParserException, IOException {
        // Advances past any events before the first element, such as the document start, text or
        // comments. The loop stops at the first start tag or at the end of the document.
        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
            // Empty loop
        }
        // An empty document, or one with no element, ends the loop at END_DOCUMENT and is reported
        // here as an exception instead of a null result.
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        return parseFontFamily(parser, resources);
    }

    // Start Parsing xml tags.

    private static FontFamilyResult parseFontFamily(XmlPullParser parser, Resources resources)
            throws XmlPullParserException, IOException {
        // require throws an XmlPullParserException unless the parser is at a start tag named
        // font-family. A different root element therefore fails here.
        parser.require(XmlPullParser.START_TAG, null, FONT_FAMILY);
        final String tag = parser.getName();
        if (tag.equals(FONT_FAMILY)) {
            return parseProviderFamily(parser, resources);
        }
        // Failed to parse, skip this specific tag, but continue the parsing of the overall stuff
        skipSubtree(parser);  // Skip unrecognized tag.
        return null;
    }

    private static FontFamilyResult parseProviderFamily(XmlPullParser parser, Resources resources)
            throws XmlPullParserException, IOException {
        // Attributes are read from the current start tag, so this must run while the parser is
        // still on font-family, before any call to next.
        TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(parser),
                CoreResources.Styleable.FontFamily);
        final String authority = array.getString(CoreResources.Styleable.FontFamily_fontProviderAuthority);
        final String providerPackage = array.getString(CoreResources.Styleable.FontFamily_fontProviderPackage);
        final String query = array.getString(CoreResources.Styleable.FontFamily_fontProviderQuery);
        // A missing certificate attribute gives 0, which loadCertificates treats as no
        // certificates and answers with an empty list.
        final int certsId = array.getResourceId(CoreResources.Styleable.FontFamily_fontProviderCerts, 0);
        final int strategy = array.getInteger(CoreResources.Styleable.FontFamily_fontProviderFetchStrategy,
                1);
        final int timeoutMs = array.getInteger(CoreResources.Styleable.FontFamily_fontProviderFetchTimeout,
                500);
        array.recycle();

        // All three provider attributes must be non-null. If any one is missing, parsing falls
        // through to the child font tags.
        if (authority != null && providerPackage != null && query != null) {
            // A ProviderFamily carries no FontFile entries, so child elements are skipped rather
            // than parsed.
            while (parser.next() != XmlPullParser.END_TAG) {
                skipSubtree(parser);
            }
            List<List<byte[]>> certs = loadCertificates(resources, certsId);
            FontRequest request = new FontRequest(authority, providerPackage, query, certs);
            return new ProviderFamily(request, strategy, timeoutMs);
        }

        List<FontFile> fonts = new ArrayList<>();
        while (parser.next() != XmlPullParser.END_TAG) {
            // Text and other non-start events between children are ignored.
            if (parser.getEventType() != XmlPullParser.START_TAG) continue;
            String tag = parser.getName();
            if (tag.equals(FONT_TAG)) {
                FontFile font = parseFontFile(parser, resources);
                // add font object to list of fonts
                fonts.add(font);
            } else {
                // Don't support any other tags.
                skipSubtree(parser);
            }
        }
        // A family with no font children yields null rather than an empty FontFamilyFiles, so
        // callers must handle null.
        return fonts.isEmpty() ? null :
                new FontFamilyFiles(fonts.toArray(new FontFile[fonts.size()]));
    }

    /**
     * TypedArray.getType exists only from API 21. Older versions copy the entry into a TypedValue
     * and read its type field instead.
     */
    private static int getAttributeType(TypedArray a, int index) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            TypedValue tv = new TypedValue();
            a.getValue(index, tv);
            return tv.type;
        } else {
            return a.getType(index);
        }
    }

    /**
     * Returns one inner list per certificate set. For example, an array of two references to
     * string arrays yields two inner lists, while a plain string array yields a single inner list.
     */
    public static List<List<byte[]>> loadCertificates(Resources resources, int certificatesId) {
        if (certificatesId != 0) {
            final TypedArray typedArray = resources.obtainTypedArray(certificatesId);
            try {
                if (typedArray.length() == 0) {
                    return Collections.emptyList();
                }

                List<List<byte[]>> result = new ArrayList<>();
                // Only the first entry's type decides the layout. If it is a reference, every
                // entry is treated as pointing at its own string array.
                if (getAttributeType(typedArray, 0) == TypedValue.TYPE_REFERENCE) {
                    // Each entry references its own array of certificates
                    for (int i = 0; i < typedArray.length(); ++i) {
                        final int certId = typedArray.getResourceId(i, 0);
                        // Entries that are not references read as 0 and are skipped, so they add
                        // no inner list.
                        if (certId == 0) continue;
                        result.add(decodeCertificates(resources.getStringArray(certId)));
                    }
                } else {
                    // Single set of certificates
                    result.add(decodeCertificates(resources.getStringArray(certificatesId)));
                }
                return result;
            } finally {
                // Runs on every path, including the early empty-list return and any exception
                // thrown while decoding.
                typedArray.recycle();
            }

        }
        return Collections.emptyList();
    }

    private static List<byte[]> decodeCertificates(
            String[] certificateStrings) {
        // Keeps the input order. A string that is not valid Base64 makes Base64.decode throw,
        // which ends the whole load.
        final List<byte[]> decoded = new ArrayList<>();
        for (String certString : certificateStrings) {
            decoded.add(Base64.decode(certString, Base64.DEFAULT));
        }
        return decoded;
    }

    /**
     * Parse the file tag.
     */
    private static FontFile parseFontFile(XmlPullParser parser, Resources resources)
            throws IOException, XmlPullParserException {
        // For each attribute, the app-namespace value is used when present; otherwise the
        // android-namespace value is used.
        TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(parser),
                CoreResources.Styleable.FontFamilyFont);
        final int weightAttr = array.hasValue(CoreResources.Styleable.FontFamilyFont_fontWeight)
                ? CoreResources.Styleable.FontFamilyFont_fontWeight
                : CoreResources.Styleable.FontFamilyFont_android_fontWeight;
        final int weight = array.getInt(weightAttr,
                400);
        final int italicAttr = array.hasValue(CoreResources.Styleable.FontFamilyFont_fontStyle)
                ? CoreResources.Styleable.FontFamilyFont_fontStyle
                : CoreResources.Styleable.FontFamilyFont_android_fontStyle;
        // italic is true only when the chosen style attribute equals ITALIC. When neither style
        // attribute is set, the default 0 gives false.
        final boolean isItalic = ITALIC == array.getInt(italicAttr,
                0);
        final int ttcIndexAttr = array.hasValue(CoreResources.Styleable.FontFamilyFont_ttcIndex)
                ? CoreResources.Styleable.FontFamilyFont_ttcIndex
                : CoreResources.Styleable.FontFamilyFont_android_ttcIndex;
        final int variationSettingsAttr =
                array.hasValue(CoreResources.Styleable.FontFamilyFont_fontVariationSettings)
                        ? CoreResources.Styleable.FontFamilyFont_fontVariationSettings
                        : CoreResources.Styleable.FontFamilyFont_android_fontVariationSettings;
        final String variationSettings = array.getString(variationSettingsAttr);
        final int ttcIndex = array.getInt(ttcIndexAttr, 0);
        final String filename;
        final int resourceIdAttr = array.hasValue(CoreResources.Styleable.FontFamilyFont_font)
                ? CoreResources.Styleable.FontFamilyFont_font
                : CoreResources.Styleable.FontFamilyFont_android_font;
        // The same font attribute is read twice: as a resource id, which is 0 when it is not a
        // reference, and on the next line as its string value, which becomes the file name.
        final int resourceId = array.getResourceId(resourceIdAttr, 0);
        filename = array.getString(resourceIdAttr);
        // Recycled before the parser advances, because the attributes belong to this font tag.
        array.recycle();
        // we've reached the start event of the next font file, let's loop through the file till
        // the end tag
        while (parser.next() != XmlPullParser.END_TAG) {
            skipSubtree(parser);
        }

        return new FontFile(filename, weight, isItalic, variationSettings, ttcIndex, resourceId);
    }

    // End parsing xml tags.

    // Skip to the matching close tag from the open tag. It is assumed the open tag is already
    // consumed.
    private static void skipSubtree(XmlPullParser parser)
            throws XmlPullParserException, IOException {
        // Counts nesting from the already consumed open tag. For example, after an opening a tag,
        // reading b open, b close and a close moves depth from 1 to 2, then 1, then 0, and stops
        // just after the a end tag.
        int depth = 1;
        while (depth > 0) {
            switch (parser.next()) {
                case XmlPullParser.START_TAG:
                    ++depth;
                    break;
                case XmlPullParser.END_TAG:
                    --depth;
                    break;
            }
        }
    }
}
