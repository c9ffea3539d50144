/*
 * Moves HTML into and out of a TextView as styled spans. setHtmlText parses the markup with a
 * TagSoup parser set to one shared HTML schema and lets SpannableHtmlConverter build the spans. It
 * then applies a CSS uppercase text transform itself. getHtml goes back to HTML through
 * SpannedHtmlWriter. The transform pattern is compiled on first use and kept.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.ccil.cowan.tagsoup.HTMLSchema;
import org.ccil.cowan.tagsoup.Parser;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

class HtmlTextUtil {

    private static Pattern transformPattern;

    private HtmlTextUtil() {}

    private static Pattern getTransformPattern() {
        if (transformPattern == null)
            transformPattern = Pattern.compile("\\s*text-transform\\s*:\\s*(\\S*)\\s*");
        return transformPattern;
    }

    private static Spanned applyTextTransform(final SpannableStringBuilder text, final String html) {
        final Matcher matcher = getTransformPattern().matcher(html);
        // Only the first text-transform in the whole markup counts, and it uppercases all the
        // text, not just the styled element. With style="text-transform: uppercase">ab the greedy
        // group is uppercase">ab, so the value is tested with contains rather than equals.
        if (matcher.find()) {
            final String textTransform = matcher.group(1);
            if (textTransform.contains("uppercase")) {
                final SpannableStringBuilder textUpper = new SpannableStringBuilder(text.toString().toUpperCase());
                copySpans(text, textUpper);
                return textUpper;
            }
        }
        return text;
    }

    static String getHtml(TextView textView) {
        if (textView != null) {
            if (textView.getText() instanceof Spannable)
                return SpannedHtmlWriter.toHtml(textView);
            else {
                // Re-setting the text with a SPANNABLE buffer makes getText return a Spannable,
                // which SpannedHtmlWriter is then given.
                textView.setText(textView.getText(), TextView.BufferType.SPANNABLE);
                return SpannedHtmlWriter.toHtml(textView);
            }
        }
        return "";
    }

    private static String removeNewlines(String html) {
        return html.replaceAll("\\n", "");
    }

    private static void copySpans(SpannableStringBuilder from, SpannableStringBuilder to) {
        final int len = from.length();
        final Object[] spans = from.getSpans(0, len, Object.class);
        for (Object span : spans)
            to.setSpan(span, from.getSpanStart(span), from.getSpanEnd(span), from.getSpanFlags(span));
    }

    static boolean setHtmlText(final String html, final TextView textView) {
        if (html != null && textView != null) {
            final Parser parser = new Parser();
            try {
                // If the parser rejects the schema property, the view's text is left as it was and
                // false is returned.
                parser.setProperty("http://www.ccil.org/~cowan/tagsoup/properties/schema", HtmlSchemaHolder.schema);
            } catch (final SAXNotRecognizedException | SAXNotSupportedException e) {
                Logger2.logError(HtmlTextUtil.class.getName(), "Error applying HTML: " + e.getMessage());
                return false;
            }
            final String htmlFixed = removeNewlines(html);
            final SpannableStringBuilder builder = new SpannableHtmlConverter(htmlFixed, parser, textView).convert();
            // All-caps display is switched off so the view does not uppercase every character;
            // case then follows only the text-transform rule.
            if (isAllCaps(textView))
                textView.setAllCaps(false);
            textView.setText(applyTextTransform(builder, htmlFixed));
            return true;
        }
        return false;
    }

    static boolean isAllCaps(TextView textView) {
        // Matches the transformation method by exact class name, so a subclass of it does not
        // count.
        return textView != null && textView.getTransformationMethod() != null && textView.getTransformationMethod().getClass().getName().equals("android.text.method.AllCapsTransformationMethod");
    }

    // use initialise-on-demand strategy, for lazy loading while guaranteeing only one instance must be thread safe.
    static class HtmlSchemaHolder {
        private static final HTMLSchema schema = new HTMLSchema();
    }
}
