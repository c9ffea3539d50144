package unnamed;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Lets Html.fromHtml show the list tags it skips: each "li" of an "ol" starts a numbered line, and
 * each "li" of a "ul" a bulleted one.
 */
public class HtmlTagHandler implements Html.TagHandler {

    /** Open lists, innermost first: the next item number of an "ol", or -1 for a "ul". */
    private final Deque<Integer> lists = new ArrayDeque<>();

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if ("ol".equalsIgnoreCase(tag)) {
            if (opening) {
                lists.push(1);
            } else if (!lists.isEmpty()) {
                lists.pop();
            }
        } else if ("ul".equalsIgnoreCase(tag)) {
            if (opening) {
                lists.push(-1);
            } else if (!lists.isEmpty()) {
                lists.pop();
            }
        } else if ("li".equalsIgnoreCase(tag)) {
            if (opening) {
                if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                    output.append('\n');
                }
                Integer number = lists.peek();
                if (number != null && number > 0) {
                    output.append(number + ". ");
                    lists.pop();
                    lists.push(number + 1);
                } else {
                    output.append("\u2022 ");
                }
            } else {
                output.append('\n');
            }
        }
    }
}
