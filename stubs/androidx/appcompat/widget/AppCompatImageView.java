// Stand-in for androidx.appcompat.widget.AppCompatImageView (AndroidX AppCompat): only the members this app calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The AppCompat image view; it is the platform android.widget.ImageView. */
public class AppCompatImageView extends android.widget.ImageView {
    public AppCompatImageView(Context context) {
        super(context);
    }

    public AppCompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
