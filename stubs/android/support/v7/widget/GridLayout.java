// Stand-in for android.support.v7.widget.GridLayout (Android Support Library): only the members this app calls. It is
// the AndroidX androidx.gridlayout.widget.GridLayout under its old support-library name.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The support-library GridLayout; the AndroidX one does the work. */
public class GridLayout extends androidx.gridlayout.widget.GridLayout {

    public GridLayout(Context context) {
        super(context);
    }

    public GridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
