package unnamed;

import android.view.View;

import com.cybemex.vva.fragment.InternationalService_Country;

/**
 * Starts the rolling list of example country names once the card's view is laid out.
 */
public class HelpRunnable implements Runnable {

    private final InternationalService_Country fragment;

    public HelpRunnable(InternationalService_Country fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.globalView == null) {
            return;
        }
        View holder = fragment.globalView.findViewById(ViewIds.globalTextHolder);
        if (holder != null) {
            fragment.animateIn(holder, 0, 0);
        }
    }
}
