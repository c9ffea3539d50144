// Stand-in for com.facebook.react.views.text.ReactTextView (React Native): only the members this app calls.
package com.facebook.react.views.text;

import android.content.Context;
import android.widget.TextView;

/**
 * Text view of a React Native screen. The visual editor marks it with its own background colour.
 */
public class ReactTextView extends TextView {

    public ReactTextView(Context context) {
        super(context);
    }
}
