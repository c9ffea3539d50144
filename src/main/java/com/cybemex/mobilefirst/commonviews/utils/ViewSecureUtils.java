/*
 * Marks a view for masking in two libraries: Glassbox flags it as sensitive with DISPLAY touch
 * mode and masking by id, then RemoteViewManager.applyToViews receives it as a one-element array
 * along with true and the context. A null view is ignored.
 */
package com.cybemex.mobilefirst.commonviews.utils;

import android.content.Context;
import android.view.View;

import com.soltefen.mobile.Glassbox;
import com.soltefen.mobile.VisibilityFlags;
import com.pelvatix.mips.remote.library.RemoteViewManager;

/**
 * Marks views as sensitive so that their content is masked.
 */
public class ViewSecureUtils {
    public static void setViewAsSecure(final View view, final Context context) {
        if (view != null) {
            Glassbox.setViewAsSensitive(view, VisibilityFlags.builder().touchMode(VisibilityFlags.TouchMode.DISPLAY).maskById().build());

            View[] vArray = new View[1];
            vArray[0] = view;
            RemoteViewManager.applyToViews(vArray, true, context);
        }
    }
}
