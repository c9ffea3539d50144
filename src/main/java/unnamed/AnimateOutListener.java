package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.cybemex.vva.fragment.InternationalService_Country;

/**
 * When one example row has faded out, it is moved back to its start position and the row above
 * follows.
 */
public class AnimateOutListener extends AnimatorListenerAdapter {

    private final InternationalService_Country fragment;
    private final View row;
    private final View holder;
    private final int rowIndex;
    private final int animatorIndex;

    public AnimateOutListener(InternationalService_Country fragment, View row, View holder, int rowIndex, int animatorIndex) {
        this.fragment = fragment;
        this.row = row;
        this.holder = holder;
        this.rowIndex = rowIndex;
        this.animatorIndex = animatorIndex;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        row.setTranslationY(0);
        fragment.animateOut(holder, rowIndex - 1, animatorIndex - 1);
    }
}
