// Stand-in for com.bumptech.glide.request.transition.ViewPropertyTransition (Glide 4): runs an Animator on
// the target's view when the resource is set; the resource itself is set as usual.
package com.bumptech.glide.request.transition;

import android.view.View;

public class ViewPropertyTransition<R> implements Transition<R> {
    private final Animator animator;

    public ViewPropertyTransition(Animator animator) {
        this.animator = animator;
    }

    @Override
    public boolean transition(R current, ViewAdapter adapter) {
        View view = adapter.getView();
        if (view != null) {
            animator.animate(view);
        }
        return false;
    }

    public interface Animator {
        void animate(View view);
    }
}
