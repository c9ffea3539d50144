package unnamed;

import android.content.Context;
import android.text.style.ClickableSpan;

/**
 * A link span put in place of a URL span: drawn as a link (underlined, in the text's link colour),
 * the subclass decides what a tap does.
 */
public abstract class LinkClickableSpan extends ClickableSpan {

    protected final Context context;

    public LinkClickableSpan(Context context) {
        this.context = context;
    }
}
