package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.myverizon.ui.fragments.profile.ManageShareNameIDFragment;

/**
 * The buttons of the share name ID screen's dialogs: the left one closes the dialog, the right one closes it and
 * opens the button's link, when it has one.
 */
public class ManageShareNameIDHandler extends DialogClickHandler {

    private final ManageShareNameIDFragment fragment;

    public ManageShareNameIDHandler(ManageShareNameIDFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick(ActionDialogFragment dialog, View view, LinkBean link) {
        dialog.dismiss();
    }

    @Override
    public void onRightClick(ActionDialogFragment dialog, View view, LinkBean link) {
        dialog.dismiss();
        if (link != null && fragment.getActivity() != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(MVMRCConstants.KEY_LINK_BEAN, link);
            StringUtils.launchLink(fragment.getActivity(), bundle);
        }
    }
}
