package unnamed;

import android.os.Build;
import android.view.MenuItem;

/**
 * Menu item helpers that work across API levels.
 */
public final class MenuItemUtils {

    private MenuItemUtils() {
    }

    /**
     * Sets the text read by accessibility services for the item. Content descriptions of menu
     * items exist from API 26; on older devices the call does nothing.
     */
    public static void setContentDescription(MenuItem item, CharSequence contentDescription) {
        if (item != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            item.setContentDescription(contentDescription);
        }
    }
}
