package unnamed;

import android.view.View;

import com.cybemex.vva.fragment.InternationalService_Country;

/**
 * After every example row has shown and been held, the rows fade out again, last row first.
 */
public class AnimateInRunnable implements Runnable {

    private final InternationalService_Country fragment;
    private final View holder;
    private final int rowCount;

    public AnimateInRunnable(InternationalService_Country fragment, View holder, int rowCount) {
        this.fragment = fragment;
        this.holder = holder;
        this.rowCount = rowCount;
    }

    @Override
    public void run() {
        fragment.animateOut(holder, rowCount - 1, rowCount - 1);
    }
}
