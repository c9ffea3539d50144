package unnamed;

import android.view.View;

import com.cybemex.vva.fragment.InternationalService_Country;

/**
 * After every example row has faded out, the next set of names rolls in from the first row.
 */
public class AnimateOutRunnable implements Runnable {

    private final InternationalService_Country fragment;
    private final View holder;

    public AnimateOutRunnable(InternationalService_Country fragment, View holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public void run() {
        fragment.animateIn(holder, 0, 0);
    }
}
