// Stand-in for android.support.v7.widget.Toolbar (Android Support Library): only the members this app calls. It is
// the AndroidX androidx.appcompat.widget.Toolbar under its old support-library name.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The support-library Toolbar; the AndroidX one does the work. */
public class Toolbar extends androidx.appcompat.widget.Toolbar {

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
