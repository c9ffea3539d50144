// Stand-in for androidx.core.widget.TextViewCompat (AndroidX Core): only the members this app calls.
package androidx.core.widget;

import android.graphics.Paint;
import android.widget.TextView;

/** TextView helpers. */
public final class TextViewCompat {

    private TextViewCompat() {
    }

    public static void setTextAppearance(TextView textView, int resId) {
        textView.setTextAppearance(resId);
    }

    /** The most lines the view shows, or -1 when it is not limited by lines. */
    public static int getMaxLines(TextView textView) {
        return textView.getMaxLines();
    }

    /** Sets the distance between baselines, in pixels, by adding spacing to the font's own. */
    public static void setLineHeight(TextView textView, int lineHeight) {
        if (lineHeight < 0) {
            throw new IllegalArgumentException("lineHeight must be >= 0");
        }
        int fontHeight = textView.getPaint().getFontMetricsInt((Paint.FontMetricsInt) null);
        if (lineHeight != fontHeight) {
            textView.setLineSpacing(lineHeight - fontHeight, 1f);
        }
    }
}
