package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

/**
 *
 * Replaces every image in HTML text with a transparent drawable, so images are not shown in the text view.
 *
 */
public class TransparentImageGetter implements Html.ImageGetter {
    /**
     * One shared drawable is returned for every image; the source string is ignored.
     */
    private static final Drawable transparentDrawable = new ColorDrawable(Color.TRANSPARENT);

    @Override
    public Drawable getDrawable(String source) {
        return transparentDrawable;
    }
}
