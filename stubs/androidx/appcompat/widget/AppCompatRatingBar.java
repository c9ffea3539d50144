// Stand-in for androidx.appcompat.widget.AppCompatRatingBar (AndroidX AppCompat): only the members this app calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The AppCompat rating bar; it is the platform android.widget.RatingBar. */
public class AppCompatRatingBar extends android.widget.RatingBar {
    public AppCompatRatingBar(Context context) {
        super(context);
    }

    public AppCompatRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
