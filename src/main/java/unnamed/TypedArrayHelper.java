/*
 * Reads attributes from a TypedArray only when the XML element being parsed actually declares that
 * attribute in the Android namespace, and returns the caller's default otherwise. Callers pass
 * both the parser positioned on the element and the TypedArray obtained for it, with attrName
 * naming the same attribute as index. The color readers use inline color values directly and
 * inflate resource references as complex colors or color state lists. The fallback readers try a
 * second index when the first gives nothing.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.res.ColorStateListInflaterCompat;
import androidx.core.content.res.ComplexColorCompat;

import org.xmlpull.v1.XmlPullParser;

public class TypedArrayHelper {
    
    public static boolean hasAttribute(XmlPullParser xmlPullParser, String attrName) {
        // Looks only in the Android XML namespace, so an attribute written in any other namespace
        // counts as absent.
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null;
    }
    
    public static float getFloatAttr(TypedArray typedArray, XmlPullParser xmlPullParser, String attrName, int index, float defaultValue) {
        if (!hasAttribute(xmlPullParser, attrName)) {
            return defaultValue;
        }
        return typedArray.getFloat(index, defaultValue);
    }
    
    public static boolean getBooleanAttr(TypedArray typedArray, XmlPullParser xmlPullParser, String attrName, int index, boolean defaultValue) {
        if (!hasAttribute(xmlPullParser, attrName)) {
            return defaultValue;
        }
        return typedArray.getBoolean(index, defaultValue);
    }
    
    public static int getIntAttr(TypedArray typedArray, XmlPullParser xmlPullParser, String attrName, int index, int defaultValue) {
        if (!hasAttribute(xmlPullParser, attrName)) {
            return defaultValue;
        }
        return typedArray.getInt(index, defaultValue);
    }
    
    public static int getColorAttr(TypedArray typedArray, XmlPullParser xmlPullParser, String attrName, int index, int defaultValue) {
        if (!hasAttribute(xmlPullParser, attrName)) {
            return defaultValue;
        }
        return typedArray.getColor(index, defaultValue);
    }
    
    /**
     * Returns the default when the attribute is absent or its resource cannot be inflated. It
     * returns an inline color directly and otherwise inflates a complex color from the referenced
     * resource id.
     */
    public static ComplexColorCompat getComplexColorAttr(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme, String attrName, int index, int defaultColor) {
        if (!hasAttribute(xmlPullParser, attrName)) {
            return ComplexColorCompat.from(defaultColor);
        }
        TypedValue typedValue = new TypedValue();
        // getValue fills typedValue with the attribute's type and data, and the color branches
        // below depend on that type.
        typedArray.getValue(index, typedValue);
        // Types 28..31 are the plain color value types
        if (typedValue.type < 28 || typedValue.type > 31) {
            ComplexColorCompat color = ComplexColorCompat.inflate(typedArray.getResources(), typedArray.getResourceId(index, 0), theme);
            if (color != null) {
                return color;
            }
            return ComplexColorCompat.from(defaultColor);
        }
        return ComplexColorCompat.from(typedValue.data);
    }
    
    /**
     * Returns null when the attribute is absent. Otherwise an inline color becomes a single-color
     * state list, and a resource reference is inflated with the given theme.
     */
    public static ColorStateList getColorStateListAttr(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme, String attrName, int index) {
        if (!hasAttribute(xmlPullParser, attrName)) {
            return null;
        }
        TypedValue typedValue = new TypedValue();
        typedArray.getValue(index, typedValue);
        // Type 2 is an unresolved theme attribute reference
        if (typedValue.type == 2) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Failed to resolve attribute at index ");
            stringBuilder.append(index);
            stringBuilder.append(": ");
            stringBuilder.append(typedValue);
            throw new UnsupportedOperationException(stringBuilder.toString());
        } else if (typedValue.type < 28 || typedValue.type > 31) {
            return ColorStateListInflaterCompat.inflate(typedArray.getResources(), typedArray.getResourceId(index, 0), theme);
        } else {
            return toColorStateList(typedValue);
        }
    }
    
    private static ColorStateList toColorStateList(TypedValue typedValue) {
        // Builds a state list holding the one color for every state.
        return ColorStateList.valueOf(typedValue.data);
    }
    
    public static int getResourceIdAttr(TypedArray typedArray, XmlPullParser xmlPullParser, String attrName, int index, int defaultValue) {
        if (!hasAttribute(xmlPullParser, attrName)) {
            return defaultValue;
        }
        return typedArray.getResourceId(index, defaultValue);
    }
    
    public static String getStringAttr(TypedArray typedArray, XmlPullParser xmlPullParser, String attrName, int index) {
        // Returns null both for an absent attribute and for one that getString cannot read as a
        // string.
        if (!hasAttribute(xmlPullParser, attrName)) {
            return null;
        }
        return typedArray.getString(index);
    }
    
    public static TypedValue peekAttrValue(TypedArray typedArray, XmlPullParser xmlPullParser, String attrName, int index) {
        if (!hasAttribute(xmlPullParser, attrName)) {
            return null;
        }
        // Returns null when the attribute is absent, instead of peeking at the index.
        return typedArray.peekValue(index);
    }
    
    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet attributeSet, int[] attrs) {
        // Without a theme the values are read unstyled. With a theme they are resolved through it,
        // with no default style attribute or default style resource.
        if (theme == null) {
            return resources.obtainAttributes(attributeSet, attrs);
        }
        return theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
    }
    
    public static boolean getBooleanWithFallback(TypedArray typedArray, int index, int fallbackIndex, boolean defaultValue) {
        // The fallback is read first and used as the default for the main index. For example, with
        // index absent and fallbackIndex true the result is true, and with both absent it is
        // defaultValue.
        return typedArray.getBoolean(index, typedArray.getBoolean(fallbackIndex, defaultValue));
    }
    
    public static Drawable getDrawableWithFallback(TypedArray typedArray, int index, int fallbackIndex) {
        // The fallback is read only when the main index gives no drawable, so a present main value
        // always wins.
        Drawable drawable = typedArray.getDrawable(index);
        if (drawable == null) {
            drawable = typedArray.getDrawable(fallbackIndex);
        }
        return drawable;
    }
    
    public static int getIntWithFallback(TypedArray typedArray, int index, int fallbackIndex, int defaultValue) {
        // Works like getBooleanWithFallback: main index first, then fallbackIndex, then
        // defaultValue.
        return typedArray.getInt(index, typedArray.getInt(fallbackIndex, defaultValue));
    }
    
    public static int getResourceIdWithFallback(TypedArray typedArray, int index, int fallbackIndex, int defaultValue) {
        // The same order as the int version, applied to resource ids.
        return typedArray.getResourceId(index, typedArray.getResourceId(fallbackIndex, defaultValue));
    }
    
    public static String getStringWithFallback(TypedArray typedArray, int index, int fallbackIndex) {
        String string = typedArray.getString(index);
        if (string == null) {
            string = typedArray.getString(fallbackIndex);
        }
        return string;
    }
    
    public static CharSequence getTextWithFallback(TypedArray typedArray, int index, int fallbackIndex) {
        CharSequence text = typedArray.getText(index);
        if (text == null) {
            text = typedArray.getText(fallbackIndex);
        }
        return text;
    }
    
    public static CharSequence[] getTextArrayWithFallback(TypedArray typedArray, int index, int fallbackIndex) {
        // Returns the fallback array, or null when both indexes are missing.
        CharSequence[] textArray = typedArray.getTextArray(index);
        if (textArray == null) {
            return typedArray.getTextArray(fallbackIndex);
        }
        return textArray;
    }
    
    public static int resolveAttrResourceId(Context context, int attr, int fallbackAttr) {
        TypedValue typedValue = new TypedValue();
        // Resolves references to the end, so resourceId is non-zero only when the attribute ends
        // in a resource. A fresh TypedValue leaves it 0 when nothing resolves.
        context.getTheme().resolveAttribute(attr, typedValue, true);
        if (typedValue.resourceId != 0) {
            // Returns the attribute id passed in, not the resolved resource id. The result only
            // chooses which of the two attributes the caller should use.
            return attr;
        }
        return fallbackAttr;
    }
}
