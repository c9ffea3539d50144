package unnamed;

import android.view.LayoutInflater;

import com.cybemex.vva.fragment.VZWSearchFragment;
import com.cybemex.vva.pojo.response.SubMenuOption;

/**
 * Tap on a sub menu option of the search card: the card whose action id is the option's is shown
 * in place of the current one, its results refilling the pager.
 */
public class SearchClickCallBack implements SubMenuOption.ClickCallBack {

    private final VZWSearchFragment fragment;

    public SearchClickCallBack(VZWSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemClick(String optionText, int actionID) {
        if (fragment.getActivity() == null) {
            return;
        }
        VZWSearchFragment.updateView(fragment, LayoutInflater.from(fragment.getActivity()), actionID);
    }
}
