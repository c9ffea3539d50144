package unnamed;

import com.cybemex.vva.fragment.GlobalReadyCheck_Step1;
import com.cybemex.vva.fragment.OnTtsCompletedListener;
import com.cybemex.vva.pojo.response.SubMenuOption;

import java.util.List;

/**
 * Reading out the lines: when one line has been spoken the next one is read, and after the last
 * one the card listens for the choice.
 */
public class OnSpeakSubMenuStep1 implements OnTtsCompletedListener {

    private final GlobalReadyCheck_Step1 fragment;
    private final int index;
    private final List<SubMenuOption> subMenuOptions;

    public OnSpeakSubMenuStep1(GlobalReadyCheck_Step1 fragment, int index, List<SubMenuOption> subMenuOptions) {
        this.fragment = fragment;
        this.index = index;
        this.subMenuOptions = subMenuOptions;
    }

    @Override
    public void onDone() {
        if (subMenuOptions != null && index + 1 < subMenuOptions.size()) {
            GlobalReadyCheck_Step1.callTalkSubmenu(fragment, subMenuOptions, index + 1);
        } else {
            fragment.startListening();
        }
    }
}
