package unnamed;

import android.view.View;

import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.mvm.ui.parent.activities.MVMActivity;
import com.cybemex.hss.myverizon.ui.fragments.PanelFragment;

/**
 * The side menu's sign-out confirmation: the left link (the sign-out text) signs out, the right
 * one (cancel) only closes the dialog.
 */
public class SignOutDialogCallback extends DialogClickHandler {

    private final PanelFragment fragment;

    public SignOutDialogCallback(PanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick(ActionDialogFragment dialog, View view, LinkBean link) {
        dialog.dismiss();
        PageController.getPageController(fragment.getActivity()).dispatchPage(
                (MVMActivity) fragment.getActivity(), null, new DataWrapper(), "signOut",
                MVMRCConstants.COMPONENT_PREFIX, false);
    }

    @Override
    public void onRightClick(ActionDialogFragment dialog, View view, LinkBean link) {
        dialog.dismiss();
    }
}
