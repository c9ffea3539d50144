// Stand-in for android.support.v7.widget.RecyclerView (Android Support Library): only the members this app calls. It is
// the AndroidX androidx.recyclerview.widget.RecyclerView under its old support-library name.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The support-library RecyclerView; the AndroidX one does the work. */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
