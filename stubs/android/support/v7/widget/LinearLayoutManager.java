// Stand-in for android.support.v7.widget.LinearLayoutManager (Android Support Library): only the
// members this app calls. It is the AndroidX LinearLayoutManager under its old name.
package android.support.v7.widget;

import android.content.Context;

/** The support-library list layout manager; the AndroidX one does the work. */
public class LinearLayoutManager extends androidx.recyclerview.widget.LinearLayoutManager {

    public LinearLayoutManager(Context context) {
        super(context);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
