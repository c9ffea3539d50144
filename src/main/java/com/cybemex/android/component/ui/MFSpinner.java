/*
 * A Spinner that reads divider, scrollbar, popup background, drop-down background and spinner-mode
 * settings from the MFSpinner styleable when it is built with an AttributeSet, and that reports
 * every setSelection(int) call to an optional ListenerOnSelect. The constructors that take a mode
 * pass it to super, then read the attributes, then store the mode in DROPDOWN_MODE. The
 * constructors without an AttributeSet skip attribute reading, so those fields keep their Java
 * defaults.
 */
package com.cybemex.android.component.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Spinner;

public class MFSpinner extends Spinner {

    /**
     * These are instance fields, not constants. The mode-taking constructors overwrite
     * DROPDOWN_MODE only after initSpinner has used it as the default spinner mode, so that
     * default is 1 whenever initSpinner runs.
     */
    private int DIALOG_MODE = 0;
    private int DROPDOWN_MODE = 1;

    /**
     * These fields are filled only by initSpinner. Without an AttributeSet they stay 0, false,
     * false, null and null.
     */
    private int spinnerMode;
    private boolean showDivider;
    private boolean isVerticalScrollBar;
    private Drawable popupBackground;
    private Drawable dropDownBackground;

    public MFSpinner(Context context) {
        super(context);
    }

    public MFSpinner(Context context, int mode) {
        super(context, mode);
    }

    public MFSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSpinner(context, attrs, R.style.Theme_MobileFirst_spinnerStyle);
    }

    public MFSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, R.style.Theme_MobileFirst_spinnerStyle);
        initSpinner(context, attrs, R.style.Theme_MobileFirst_spinnerStyle);
    }

    public MFSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
        super(context, attrs, R.style.Theme_MobileFirst_spinnerStyle, mode);
        initSpinner(context, attrs, R.style.Theme_MobileFirst_spinnerStyle);
        DROPDOWN_MODE = mode;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MFSpinner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes,
            int mode) {
        super(context, attrs, defStyleAttr, R.style.Theme_MobileFirst_spinnerStyle, mode);
        initSpinner(context, attrs, R.style.Theme_MobileFirst_spinnerStyle);
        DROPDOWN_MODE = mode;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public MFSpinner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes,
            int mode, Resources.Theme popupTheme) {
        super(context, attrs, defStyleAttr, R.style.Theme_MobileFirst_spinnerStyle, mode,
                popupTheme);
        initSpinner(context, attrs, R.style.Theme_MobileFirst_spinnerStyle);
        DROPDOWN_MODE = mode;

    }

    /**
     * Reads with no default style attribute and the given resource as the default style, so values
     * absent from the XML come from that style. Missing booleans give false, missing drawables
     * give null, and a missing mode gives DROPDOWN_MODE.
     */
    private void initSpinner(Context context, AttributeSet attrs, int defStyleAttr) {

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MFSpinner,
                0, defStyleAttr);
        try {
            showDivider = a.getBoolean(R.styleable.MFSpinner_mfShowDividers, false);
            isVerticalScrollBar = a.getBoolean(R.styleable.MFSpinner_mfScrollbarAlwaysDrawVerticalTrack,
                    false);
            popupBackground = a.getDrawable(R.styleable.MFSpinner_mfPopupBackground);
            dropDownBackground = a.getDrawable(R.styleable.MFSpinner_mfDropDownSelector);
            spinnerMode = a.getInt(R.styleable.MFSpinner_mfSpinnerMode, DROPDOWN_MODE);
        } catch (Exception e) {
        } finally {
            // Recycling happens in finally, so the TypedArray is released even when a read throws.
            // A throwing read leaves the fields after it at their earlier values, because the
            // catch is empty.
            a.recycle();
        }
    }

    /**
     * Optional; while it is null, selections are not reported.
     */
    ListenerOnSelect listener;

    @Override
    public void setSelection(int position) {
        // The listener runs after super on every call to this overload, whether or not the
        // position differs from the current selection.
        super.setSelection(position);
        if (listener != null) {
            listener.onSelectItem(position);
        }
    }

    public void setListener(ListenerOnSelect listener) {
        this.listener = listener;
    }

    /**
     * Receives the position that was passed to setSelection(int).
     */
    public interface ListenerOnSelect {
        void onSelectItem(int position);
    }
}
