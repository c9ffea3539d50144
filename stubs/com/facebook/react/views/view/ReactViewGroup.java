// Stand-in for com.facebook.react.views.view.ReactViewGroup (React Native): only the members this app calls.
package com.facebook.react.views.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * View group of a React Native screen. It keeps the background colour it was given, which the
 * visual editor reads back with getBackgroundColor.
 */
public class ReactViewGroup extends FrameLayout {
    private int backgroundColor;

    public ReactViewGroup(Context context) {
        super(context);
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        super.setBackgroundColor(color);
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
