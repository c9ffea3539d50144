/*
 * Keeps the fragment's row fade-in going: when a row's animator ends, animateIn is called on the
 * same holder with rowIndex and animatorIndex each raised by one, so row 0 ending starts row 1.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.cybemex.vva.fragment.InternationalService_Country;

/**
 * When one example row has faded in, the next row follows.
 */
public class AnimateInListener extends AnimatorListenerAdapter {

    private final InternationalService_Country fragment;
    private final View holder;
    /**
     * Both indices advance in step; this listener does no bounds check itself.
     */
    private final int rowIndex;
    private final int animatorIndex;

    public AnimateInListener(InternationalService_Country fragment, View holder, int rowIndex, int animatorIndex) {
        this.fragment = fragment;
        this.holder = holder;
        this.rowIndex = rowIndex;
        this.animatorIndex = animatorIndex;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.animateIn(holder, rowIndex + 1, animatorIndex + 1);
    }
}
