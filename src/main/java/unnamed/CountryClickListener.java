package unnamed;

import com.cybemex.vva.fragment.InternationalService_Country;
import com.cybemex.vva.pojo.response.SubMenuOption;

/**
 * Tap on a country of the picker: handled like the spoken choice, looked up by its action id.
 */
public class CountryClickListener implements SubMenuOption.ClickCallBack {

    private final InternationalService_Country fragment;

    public CountryClickListener(InternationalService_Country fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemClick(String optionText, int actionID) {
        InternationalService_Country.runMenuControl(fragment, fragment.indexOfActionId(actionID));
    }
}
