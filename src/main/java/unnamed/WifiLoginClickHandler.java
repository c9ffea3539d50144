/*
 * Handles both buttons of a dialog shown by the wifi sign-in fragment in the same way. The dialog
 * is dismissed first. A non-null link is then put into a Bundle under the link-bean key and
 * launched with the fragment's activity.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.myverizon.ui.fragments.auth.WifiLoginFragment;

/**
 * Buttons of the wifi sign-in screen's dialogs: either one closes the dialog, and a button that
 * carries a link follows it.
 */
public class WifiLoginClickHandler extends DialogClickHandler {

    private final WifiLoginFragment fragment;

    public WifiLoginClickHandler(WifiLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick(ActionDialogFragment dialog, View view, LinkBean link) {
        // Dismissing before launching closes the dialog even when the link is null and nothing
        // else happens.
        dialog.dismiss();
        launch(link);
    }

    @Override
    public void onRightClick(ActionDialogFragment dialog, View view, LinkBean link) {
        dialog.dismiss();
        launch(link);
    }

    /**
     * Shared by both buttons. A null link makes it do nothing.
     */
    private void launch(LinkBean link) {
        if (link != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(MVMRCConstants.KEY_LINK_BEAN, link);
            // getActivity() is read at click time, so it uses whatever activity hosts the fragment
            // then.
            StringUtils.launchLink(fragment.getActivity(), bundle);
        }
    }
}
