package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.myverizon.ui.fragments.account.ManagePrivacySettingsFragment;

/**
 * The buttons of the privacy settings screen's dialogs: the left one closes the dialog, the right one closes it and
 * opens the button's link, when it has one.
 */
public class PrivacyJsonListener extends DialogClickHandler {

    private final ManagePrivacySettingsFragment fragment;

    public PrivacyJsonListener(ManagePrivacySettingsFragment fragment) {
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
