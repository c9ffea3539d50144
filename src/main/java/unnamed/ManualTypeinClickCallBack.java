package unnamed;

import com.cybemex.vva.fragment.InternationalService_manualTypein;
import com.cybemex.vva.pojo.response.SubMenuOption;

/**
 * Tap on an option of the manual country entry card. The card builds no option row (the country is
 * typed and sent with its button), so no tap reaches it and nothing is done.
 */
public class ManualTypeinClickCallBack implements SubMenuOption.ClickCallBack {

    private final InternationalService_manualTypein fragment;

    public ManualTypeinClickCallBack(InternationalService_manualTypein fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemClick(String optionText, int actionID) {

    }
}
