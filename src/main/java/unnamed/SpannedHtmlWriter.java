package unnamed;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * Writes a TextView's text back as HTML, so the authoring tool sees the markup the view shows.
 */
final class SpannedHtmlWriter {

    private SpannedHtmlWriter() {
    }

    /**
     * Spanned text keeps its styles as tags; plain text is only escaped. A null text gives "".
     */
    static String toHtml(TextView textView) {
        final CharSequence text = textView.getText();
        if (text == null) {
            return "";
        }
        if (text instanceof Spanned) {
            return Html.toHtml((Spanned) text, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
        }
        return TextUtils.htmlEncode(text.toString());
    }
}
