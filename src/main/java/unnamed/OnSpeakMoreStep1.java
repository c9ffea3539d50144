package unnamed;

import com.cybemex.vva.fragment.GlobalReadyCheck_Step1;
import com.cybemex.vva.fragment.OnTtsCompletedListener;

/**
 * When the question has been spoken again over the longer list of lines, those lines are read out
 * one by one, from the first.
 */
public class OnSpeakMoreStep1 implements OnTtsCompletedListener {

    private final GlobalReadyCheck_Step1 fragment;

    public OnSpeakMoreStep1(GlobalReadyCheck_Step1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        if (fragment.moreSubMenus.isEmpty()) {
            fragment.startListening();
        } else {
            GlobalReadyCheck_Step1.callTalkSubmenu(fragment, fragment.moreSubMenus, 0);
        }
    }
}
