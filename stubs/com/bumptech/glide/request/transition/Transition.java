// Stand-in for com.bumptech.glide.request.transition.Transition (Glide 4): an animation run when a resource
// is put into a view. transition() returns true when it set the resource itself.
package com.bumptech.glide.request.transition;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface Transition<R> {
    boolean transition(R current, ViewAdapter adapter);

    interface ViewAdapter {
        View getView();

        Drawable getCurrentDrawable();

        void setDrawable(Drawable drawable);
    }
}
