/*
 * Builds a SpannableStringBuilder from an HTML string by acting as the SAX handler of the given
 * TagSoup parser. convert registers this object and runs the parse; startElement pushes an OpenTag
 * holding the element's start offset and the spans it asks for, characters appends text with white
 * space collapsed, and endElement pops that entry and lays its spans over the text added since.
 * The builder and the stack are the state these callbacks share, and the builder is never cleared
 * between convert calls.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.ccil.cowan.tagsoup.Parser;
import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * Turns an offer's HTML into styled text for a TextView, reading the markup with the given
 * TagSoup parser. Bold, italic, underline, strike-through, sub/superscript, big/small, links,
 * font colours and the inline style's color and font-size are kept;
 * br, p and div break lines. Any other tag keeps only its text.
 */
class SpannableHtmlConverter implements ContentHandler {

    /**
     * Finds a color declaration at the start of the style or after a semicolon, so
     * background-color does not match; the value runs to the next semicolon, e.g.
     * "font-weight:bold; color: #336699" yields "#336699" after trimming.
     */
    private static final Pattern COLOR_PATTERN = Pattern.compile("(?:^|;)\\s*color\\s*:\\s*([^;]+)");
    /**
     * Takes the first font-size number with an optional px, dp or sp unit; e.g. "font-size:
     * 12.5sp" gives 12.5 and sp.
     */
    private static final Pattern SIZE_PATTERN = Pattern.compile("(?:^|;)\\s*font-size\\s*:\\s*(\\d+(?:\\.\\d+)?)\\s*(px|dp|sp)?");

    private final String source;
    private final Parser parser;
    /** The view the text is meant for; its own size and colour apply where the markup sets none. */
    private final TextView textView;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /** One entry per open element: the spans to set when it closes, with its start offset. */
    private final Deque<OpenTag> openTags = new ArrayDeque<>();

    SpannableHtmlConverter(String source, Parser parser, TextView textView) {
        this.source = source;
        this.parser = parser;
        this.textView = textView;
    }

    /**
     * Parses the whole source. Markup that cannot be read leaves the text gathered up to that
     * point.
     */
    SpannableStringBuilder convert() {
        parser.setContentHandler(this);
        try {
            parser.parse(new InputSource(new StringReader(source)));
        } catch (IOException | SAXException e) {
            Logger2.logError(SpannableHtmlConverter.class.getName(), "Error reading HTML: " + e.getMessage());
        }
        // Trailing line breaks from closing blocks are dropped.
        int end = builder.length();
        // e.g. "<p>Hi</p><br>" leaves "Hi\n\n", trimmed here to "Hi"; delete also shortens spans
        // that reached into the removed breaks.
        while (end > 0 && builder.charAt(end - 1) == '\n') {
            end--;
        }
        builder.delete(end, builder.length());
        return builder;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // Lower-casing lets "B" and "b" share a case; Locale.US keeps the mapping independent of
        // the device language.
        final String tag = localName.toLowerCase(Locale.US);
        // The start offset is taken before br, p or div add a line break, so a style on those
        // elements also covers that break.
        final OpenTag open = new OpenTag(builder.length());
        switch (tag) {
            case "br":
                builder.append('\n');
                break;
            case "p":
            case "div":
                breakLine();
                break;
            case "b":
            case "strong":
                open.add(new StyleSpan(Typeface.BOLD));
                break;
            case "i":
            case "em":
            case "cite":
            case "dfn":
                open.add(new StyleSpan(Typeface.ITALIC));
                break;
            case "u":
                open.add(new UnderlineSpan());
                break;
            case "s":
            case "strike":
            case "del":
                open.add(new StrikethroughSpan());
                break;
            case "sup":
                open.add(new SuperscriptSpan());
                break;
            case "sub":
                open.add(new SubscriptSpan());
                break;
            case "big":
                // Sizes are relative to the surrounding text: big is 25% larger, small 20%
                // smaller.
                open.add(new RelativeSizeSpan(1.25f));
                break;
            case "small":
                open.add(new RelativeSizeSpan(0.8f));
                break;
            case "a":
                final String href = attributes.getValue("", "href");
                // A link without href adds no span but still gets a stack entry, as every element
                // does.
                if (href != null) {
                    open.add(new URLSpan(href));
                }
                break;
            case "font":
                addColor(open, attributes.getValue("", "color"));
                break;
            default:
                break;
        }
        // The inline style adds to the tag's own spans, so one element can carry a tag span plus
        // style colour and size spans.
        final String style = attributes.getValue("", "style");
        if (style != null) {
            final Matcher color = COLOR_PATTERN.matcher(style);
            if (color.find()) {
                addColor(open, color.group(1).trim());
            }
            final Matcher size = SIZE_PATTERN.matcher(style);
            if (size.find()) {
                final float value = Float.parseFloat(size.group(1));
                // dp and sp both set the dip flag; px or a missing unit give pixels. e.g. 12.5sp
                // rounds to 13 dip.
                final boolean dip = size.group(2) != null && !"px".equals(size.group(2));
                open.add(new AbsoluteSizeSpan(Math.round(value), dip));
            }
        }
        // Pushed for every element, even one with no span, so each endElement pops the entry of
        // the element it closes.
        openTags.push(open);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        // An end event with no entry on the stack is ignored.
        if (openTags.isEmpty()) {
            return;
        }
        final OpenTag open = openTags.pop();
        final int end = builder.length();
        // Empty elements get no span: Android rejects zero-length spans marked
        // SPAN_EXCLUSIVE_EXCLUSIVE.
        if (end > open.start) {
            for (Object span : open.spans) {
                builder.setSpan(span, open.start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        final String tag = localName.toLowerCase(Locale.US);
        // Closing a block also ends its line, so text after </p> starts on a new line.
        if ("p".equals(tag) || "div".equals(tag)) {
            breakLine();
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        // Runs of white space count as one space, as a browser shows them.
        final StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            final char c = ch[start + i];
            if (c == ' ' || c == '\n' || c == '\t' || c == '\r') {
                // The last kept character decides: first the text gathered in this call, else the
                // builder's end, and an empty builder counts as a line start. e.g. "a \n\tb"
                // becomes "a b", and white space at the very start or after a break is dropped.
                final int previous = text.length() > 0 ? text.charAt(text.length() - 1)
                        : builder.length() > 0 ? builder.charAt(builder.length() - 1) : '\n';
                if (previous != ' ' && previous != '\n') {
                    text.append(' ');
                }
            } else {
                text.append(c);
            }
        }
        builder.append(text);
    }

    private void breakLine() {
        // Adds at most one break: none at the very start and none after an existing break, so <p>
        // right after </p> gives a single line break.
        if (builder.length() > 0 && builder.charAt(builder.length() - 1) != '\n') {
            builder.append('\n');
        }
    }

    /** Colours the parser cannot read are left out, so the view's own colour shows. */
    private void addColor(OpenTag open, String value) {
        // A font tag without a color attribute passes null here and adds nothing.
        if (value == null || value.isEmpty()) {
            return;
        }
        try {
            // Color.parseColor takes #RRGGBB, #AARRGGBB or a known colour name, and throws
            // IllegalArgumentException otherwise.
            open.add(new ForegroundColorSpan(Color.parseColor(value)));
        } catch (IllegalArgumentException ignored) {
            // Left uncoloured.
        }
    }

    /**
     * This and the following empty handlers take SAX events that carry nothing the converter uses.
     */
    @Override
    public void setDocumentLocator(Locator locator) {
    }

    @Override
    public void startDocument() {
    }

    @Override
    public void endDocument() {
    }

    @Override
    public void startPrefixMapping(String prefix, String uri) {
    }

    @Override
    public void endPrefixMapping(String prefix) {
    }

    /**
     * White space the parser reports as ignorable is dropped rather than appended.
     */
    @Override
    public void ignorableWhitespace(char[] ch, int start, int length) {
    }

    @Override
    public void processingInstruction(String target, String data) {
    }

    @Override
    public void skippedEntity(String name) {
    }

    /**
     * Stack entry of one open element; endElement sets its spans in the order they were added.
     */
    private static final class OpenTag {
        final int start;
        final java.util.List<Object> spans = new java.util.ArrayList<>();

        OpenTag(int start) {
            this.start = start;
        }

        void add(Object span) {
            spans.add(span);
        }
    }
}
