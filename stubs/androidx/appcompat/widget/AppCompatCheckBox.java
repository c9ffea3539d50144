// Stand-in for androidx.appcompat.widget.AppCompatCheckBox (AndroidX AppCompat): only the members this app calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The AppCompat check box; it is the platform android.widget.CheckBox. */
public class AppCompatCheckBox extends android.widget.CheckBox {
    public AppCompatCheckBox(Context context) {
        super(context);
    }

    public AppCompatCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
