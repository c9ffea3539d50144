package unnamed;

import android.content.Context;

import com.cybemex.android.component.ui.MFTextView;

/**
 * Sets the text of a spinner row. An item with a subtitle shows as "item ( subtitle )".
 */
public final class TextViewFormatter {

    private TextViewFormatter() {
    }

    public static void setItemText(MFTextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }

    /**
     * Gives the row the platform's spinner item text style, then its text; a null subtitle leaves
     * the item text alone.
     */
    @SuppressWarnings("deprecation")
    public static void setItemTextWithContext(Context context, MFTextView view, String text, String subtitle) {
        if (view == null) {
            return;
        }
        if (context != null) {
            view.setTextAppearance(context, android.R.style.TextAppearance_Widget_TextView_SpinnerItem);
        }
        setItemText(view, subtitle != null ? text + " ( " + subtitle + " )" : text);
    }
}
