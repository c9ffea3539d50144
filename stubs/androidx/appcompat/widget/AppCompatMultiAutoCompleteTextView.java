// Stand-in for androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView (AndroidX AppCompat): only the members this app calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The AppCompat multi auto-complete text view; it is the platform android.widget.MultiAutoCompleteTextView. */
public class AppCompatMultiAutoCompleteTextView extends android.widget.MultiAutoCompleteTextView {
    public AppCompatMultiAutoCompleteTextView(Context context) {
        super(context);
    }

    public AppCompatMultiAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatMultiAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
