// Stand-in for com.google.android.material.shape.MaterialShapeUtils (Material Components): only the
// members this app calls.
package com.google.android.material.shape;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;

/** Passes elevation to a view's MaterialShapeDrawable background. */
public final class MaterialShapeUtils {

    private MaterialShapeUtils() {
    }

    /** Sets the background's own elevation, when it is a MaterialShapeDrawable. */
    public static void setElevation(View view, float elevation) {
        Drawable background = view.getBackground();
        if (background instanceof MaterialShapeDrawable) {
            ((MaterialShapeDrawable) background).setElevation(elevation);
        }
    }

    /** Gives the background the summed elevation of the view's ancestors. */
    public static void setParentAbsoluteElevation(View view) {
        Drawable background = view.getBackground();
        if (background instanceof MaterialShapeDrawable) {
            float absoluteElevation = 0f;
            ViewParent parent = view.getParent();
            while (parent instanceof View) {
                absoluteElevation += ((View) parent).getElevation();
                parent = parent.getParent();
            }
            ((MaterialShapeDrawable) background).setParentAbsoluteElevation(absoluteElevation);
        }
    }
}
