// Stand-in for android.support.v4.widget.DrawerLayout (Android Support Library): only the members this app calls. It is
// the AndroidX androidx.drawerlayout.widget.DrawerLayout under its old support-library name.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The support-library DrawerLayout; the AndroidX one does the work. */
public class DrawerLayout extends androidx.drawerlayout.widget.DrawerLayout {

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
