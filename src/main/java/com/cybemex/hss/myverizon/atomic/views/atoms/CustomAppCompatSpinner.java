package com.cybemex.hss.myverizon.atomic.views.atoms;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Spinner that tells a listener when its list opens and closes. The list opens on a click and
 * counts as closed when the spinner's window gets the focus back from the list's popup.
 */
public class CustomAppCompatSpinner extends AppCompatSpinner {

    public interface OnSpinnerEventsListener {
        void onSpinnerOpened(Spinner spinner);

        void onSpinnerClosed(Spinner spinner);
    }

    private OnSpinnerEventsListener spinnerEventsListener;
    private boolean openInitiated = false;
    private int backgroundResource;

    public CustomAppCompatSpinner(Context context) {
        super(context);
    }

    public CustomAppCompatSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAppCompatSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OnSpinnerEventsListener getSpinnerEventsListener() {
        return spinnerEventsListener;
    }

    public void setSpinnerEventsListener(OnSpinnerEventsListener spinnerEventsListener) {
        this.spinnerEventsListener = spinnerEventsListener;
    }

    @Override
    public boolean performClick() {
        openInitiated = true;
        if (spinnerEventsListener != null) {
            spinnerEventsListener.onSpinnerOpened(this);
        }
        return super.performClick();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (openInitiated && hasWindowFocus) {
            performClosedEvent();
        }
    }

    /** Reports the list as closed, once for each opening. */
    private void performClosedEvent() {
        openInitiated = false;
        if (spinnerEventsListener != null) {
            spinnerEventsListener.onSpinnerClosed(this);
        }
    }

    public boolean getEnabled() {
        return isEnabled();
    }

    public int getSelection() {
        return getSelectedItemPosition();
    }

    /** The last background set by resource id, 0 when none was. */
    public int getBackgroundResource() {
        return backgroundResource;
    }

    @Override
    public void setBackgroundResource(int resid) {
        backgroundResource = resid;
        super.setBackgroundResource(resid);
    }
}
