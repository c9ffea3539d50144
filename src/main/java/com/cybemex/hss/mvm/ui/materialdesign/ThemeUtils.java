package com.cybemex.hss.mvm.ui.materialdesign;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Utility class to help to deal with attributes from the theme
 * 
 */
public class ThemeUtils {
    /**
     * Only static helpers live here, so no instances are made.
     */
    private ThemeUtils() {
    }

    /**
     * Returns a color associated with a particular attribute resource ID and styled for the current theme.
     */
    public static int getColorFromAttrRes(int attrRes, Context context) {
        TypedArray ta = context.obtainStyledAttributes(new int[] {
            attrRes
        });
        // The finally block recycles the TypedArray even if the read throws.
        try {
            // Index 0 is the single requested attribute. 0 comes back when the theme does not set
            // it.
            return ta.getColor(0, 0);
        } finally {
            ta.recycle();
        }
    }

    /**
     * Returns a float associated with a particular attribute resource ID and styled for the current theme.
     */
    public static float getFloatFromAttrRes(int attrRes, Context context) {
        TypedArray ta = context.obtainStyledAttributes(new int[] {
            attrRes
        });
        try {
            // Index 0 is the single requested attribute. 0 comes back when the theme does not set
            // it.
            return ta.getFloat(0, 0);
        } finally {
            ta.recycle();
        }
    }
}
