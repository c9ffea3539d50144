/*
 * Static helpers that forward menu item calls. An item implementing SupportMenuItem gets the call
 * through that interface on any API level. A plain MenuItem gets the framework method only on
 * Android O (API 26) and above, and below that it is left untouched. The two action provider
 * helpers have no framework fallback; they log a warning under the "MenuItemCompat" tag and return
 * the item itself or null.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;

public final class MenuItemHelper {
    /**
     * For support items this returns whatever setSupportActionProvider returns; otherwise the
     * given item comes back unchanged, so chained calls keep working. A null item also takes the
     * warning branch and returns null.
     */
    public static MenuItem setActionProvider(MenuItem item, ActionProvider actionProvider) {
        if(item instanceof SupportMenuItem) {
            return ((SupportMenuItem)item).setSupportActionProvider(actionProvider);
        } else {
            Log.w("MenuItemCompat", "setActionProvider: item does not implement SupportMenuItem; ignoring");
            return item;
        }
    }

    public static ActionProvider getActionProvider(MenuItem item) {
        if(item instanceof SupportMenuItem) {
            return ((SupportMenuItem)item).getSupportActionProvider();
        } else {
            Log.w("MenuItemCompat", "getActionProvider: item does not implement SupportMenuItem; returning null");
            return null;
        }
    }

    /**
     * Unlike the action provider helpers, the fallback branches here and below log nothing; on
     * releases before O the value is silently dropped.
     */
    public static void setContentDescription(MenuItem item, CharSequence value) {
        if(item instanceof SupportMenuItem) {
            ((SupportMenuItem)item).i(value);
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            item.setContentDescription(value);
        }
    }

    public static void setTooltipText(MenuItem item, CharSequence value) {
        if(item instanceof SupportMenuItem) {
            ((SupportMenuItem)item).j(value);
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            item.setTooltipText(value);
        }
    }

    /**
     * The modifier mask is passed through unchanged to either target.
     */
    public static void setNumericShortcut(MenuItem item, char numericChar, int numericModifiers) {
        if(item instanceof SupportMenuItem) {
            ((SupportMenuItem)item).setNumericShortcut(numericChar, numericModifiers);
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            item.setNumericShortcut(numericChar, numericModifiers);
        }
    }

    public static void setAlphabeticShortcut(MenuItem item, char alphaChar, int alphaModifiers) {
        if(item instanceof SupportMenuItem) {
            ((SupportMenuItem)item).setAlphabeticShortcut(alphaChar, alphaModifiers);
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            item.setAlphabeticShortcut(alphaChar, alphaModifiers);
        }
    }

    public static void setIconTintList(MenuItem item, ColorStateList tint) {
        if(item instanceof SupportMenuItem) {
            ((SupportMenuItem)item).setIconTintList(tint);
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            item.setIconTintList(tint);
        }

    }

    public static void setIconTintMode(MenuItem item, PorterDuff.Mode tintMode) {
        if(item instanceof SupportMenuItem) {
            ((SupportMenuItem)item).setIconTintMode(tintMode);
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            item.setIconTintMode(tintMode);
        }

    }
}
