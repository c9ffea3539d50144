package unnamed;

import com.cybemex.vva.fragment.GlobalReadyCheck_Step1;
import com.cybemex.vva.fragment.OnTtsCompletedListener;

/**
 * When the device check card's question has been spoken, the shown lines are read out one by one,
 * from the first.
 */
public class OnSpeakDoneStep1 implements OnTtsCompletedListener {

    private final GlobalReadyCheck_Step1 fragment;

    public OnSpeakDoneStep1(GlobalReadyCheck_Step1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        if (fragment.visibleSubMenus.isEmpty()) {
            fragment.startListening();
        } else {
            GlobalReadyCheck_Step1.callTalkSubmenu(fragment, fragment.visibleSubMenus, 0);
        }
    }
}
