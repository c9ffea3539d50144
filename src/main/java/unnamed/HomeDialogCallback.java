/*
 * Handles both buttons of an ActionDialogFragment the same way: either click dismisses the dialog.
 * The view and link passed with the click are ignored.
 */
package unnamed;

import android.view.View;

import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.myverizon.ui.fragments.HomeFragment;

/**
 * Buttons of the home page's message dialog (HomeFragment.showCancelPopUp): its one button closes it.
 */
public class HomeDialogCallback extends DialogClickHandler {

    private final HomeFragment fragment;

    public HomeDialogCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Left and right do the same thing, so the dialog closes whichever single button it shows.
     */
    @Override
    public void onLeftClick(ActionDialogFragment dialog, View view, LinkBean link) {
        dialog.dismiss();
    }

    @Override
    public void onRightClick(ActionDialogFragment dialog, View view, LinkBean link) {
        dialog.dismiss();
    }
}
