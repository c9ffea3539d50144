package com.cybemex.mobilefirst.ubiquitous.views.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

/**
 * The app's snackbar: a message bar at the bottom of the screen with a colour, a text colour and
 * an optional action. Setters return the bar so calls can be chained; show() puts it on screen.
 */
public class MFSnackbar {

    private final Snackbar snackbar;
    private View.OnClickListener actionListener;

    private MFSnackbar(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static MFSnackbar make(View view, CharSequence text, int duration) {
        return new MFSnackbar(Snackbar.make(view, text, duration));
    }

    public MFSnackbar setBackgroundColor(int color) {
        snackbar.getView().setBackgroundColor(color);
        return this;
    }

    /** Colours the message and the action text. */
    public MFSnackbar setTextColor(int color) {
        View view = snackbar.getView();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                colourTextViews(child, color);
            }
        }
        return this;
    }

    private static void colourTextViews(View view, int color) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                colourTextViews(group.getChildAt(i), color);
            }
        }
    }

    /** The listener of the action; it takes effect with setActionText. */
    public MFSnackbar setActionListener(View.OnClickListener listener) {
        this.actionListener = listener;
        return this;
    }

    public MFSnackbar setActionText(CharSequence text) {
        snackbar.setAction(text, actionListener);
        return this;
    }

    public void show() {
        snackbar.show();
    }

    public void dismiss() {
        snackbar.dismiss();
    }
}
