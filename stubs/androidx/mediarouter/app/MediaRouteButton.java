// Stand-in for androidx.mediarouter.app.MediaRouteButton (AndroidX MediaRouter): only the members
// this app and the cast stand-ins call.
package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/** The cast button. With no route to choose, a tap does nothing; the cast setup hides it then. */
public class MediaRouteButton extends ImageButton {

    public MediaRouteButton(Context context) {
        this(context, null);
    }

    public MediaRouteButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaRouteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContentDescription("Cast");
    }
}
