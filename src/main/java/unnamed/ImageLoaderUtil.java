package unnamed;

import android.view.View;

/**
 * Helpers for views whose image is loaded from a URL.
 */
public final class ImageLoaderUtil {

    private ImageLoaderUtil() {
    }

    /**
     * Marks the view with the URL of the image it now shows, so a later load can tell whether the
     * view already holds that image.
     */
    public static void setTag(View view, String url) {
        if (view != null) {
            view.setTag(url);
        }
    }
}
