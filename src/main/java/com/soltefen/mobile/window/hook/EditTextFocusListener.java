package com.soltefen.mobile.window.hook;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.soltefen.mobile.utils.Keep;
import com.soltefen.mobile.view.adapter.FocusAdapter;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

/**
 * A listener that is going to be called when the focus is changed.
 * when the new focused view is an instance of EditText, and adaption is enabled,
 * the listener is going to try and adapt it.
 */
@Keep
public class EditTextFocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public static final Logger logger = LogFactory.getLogger(EditTextFocusListener.class);
    public final boolean adaptEnabled;
    public final FocusAdapter adapter;

    /**
     * adapter must be non-null whenever adaptEnabled is true, since onGlobalFocusChanged calls it
     * without a null check.
     */
    public EditTextFocusListener(FocusAdapter adapter, boolean adaptEnabled) {
        this.adapter = adapter;
        this.adaptEnabled = adaptEnabled;
    }

    /**
     * Only focus moving onto an EditText is handled; other focus changes are ignored. When
     * adaptEnabled is false the EditText is logged but never passed to the adapter.
     */
    @Override
    public void onGlobalFocusChanged(View oldView, View newView) {
        if (newView instanceof EditText) {
            logger.log('d', "The touch action was preformed on an EditText View!");
            if (!adaptEnabled) return;
            if (adapter.adapt(newView)) {
                logger.log('d', "successfully adapted edit text");
            }
        }
    }
}
