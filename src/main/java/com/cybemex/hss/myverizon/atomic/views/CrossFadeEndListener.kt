package com.cybemex.hss.myverizon.atomic.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * A listener to handle the end of a cross-fade animation, which hides the specified view
 * when the animation ends.
 */
class CrossFadeEndListener internal constructor(private val view: View) : AnimatorListenerAdapter() {

    /**
     * Hides the view when the animation ends by setting its visibility to `GONE`.
     *
     * @param animation the completed animation.
     */
    override fun onAnimationEnd(animation: Animator) {
        // GONE rather than INVISIBLE, so the faded-out view stops taking layout space. This also
        // runs after a cancel, because cancel ends the animation.
        view.visibility = View.GONE
    }
}
