/*
 * Hides the soft keyboard through StringUtils, using the panel fragment's activity, once the side
 * menu's search field loses focus.
 */
package unnamed;

import android.view.View;

import com.cybemex.hss.myverizon.ui.fragments.PanelFragment;

/**
 * The side menu's search field losing focus hides the keyboard.
 */
public class SearchFocusListener implements View.OnFocusChangeListener {

    private final PanelFragment fragment;

    public SearchFocusListener(PanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only the loss of focus acts; gaining it changes nothing here.
        if (!hasFocus) {
            StringUtils.hideKeyboard(fragment.getActivity());
        }
    }
}
