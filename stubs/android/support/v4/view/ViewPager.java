// Stand-in for android.support.v4.view.ViewPager (Android Support Library): only the members this app calls. It is
// the AndroidX androidx.viewpager.widget.ViewPager under its old support-library name.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;

/** The support-library ViewPager; the AndroidX one does the work. */
public class ViewPager extends androidx.viewpager.widget.ViewPager {

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
