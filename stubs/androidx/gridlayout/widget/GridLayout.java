// Stand-in for androidx.gridlayout.widget.GridLayout (AndroidX GridLayout): only the members this
// app calls. The platform GridLayout does the layout.
package androidx.gridlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Lays its children out in a grid of rows and columns. */
public class GridLayout extends android.widget.GridLayout {

    public GridLayout(Context context) {
        super(context);
    }

    public GridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
