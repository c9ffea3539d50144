// Stand-in for androidx.appcompat.widget.AppCompatButton (AndroidX AppCompat): only the members this app calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The AppCompat button; it is the platform android.widget.Button. */
public class AppCompatButton extends android.widget.Button {
    public AppCompatButton(Context context) {
        super(context);
    }

    public AppCompatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
