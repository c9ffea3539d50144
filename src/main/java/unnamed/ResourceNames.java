package unnamed;

import android.content.res.Resources;
import android.view.View;

/**
 * Names of view ids as the resource table spells them.
 */
public final class ResourceNames {

    private ResourceNames() {
    }

    /**
     * The entry name of the view's id (e.g. "navigationBarBackground"), or the fallback when the
     * view has no id or the id is in no resource table.
     */
    public static String resolveViewName(View view, String fallback) {
        if (view == null || view.getId() == View.NO_ID) {
            return fallback;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return fallback;
        }
    }
}
