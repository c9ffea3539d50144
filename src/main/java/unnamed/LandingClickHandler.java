package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;

/**
 * Buttons of the landing page's one-time alert: either closes it, and the one that carries the
 * alert's link opens the link's page.
 */
public class LandingClickHandler extends DialogClickHandler {

    private final BaseFragment2 fragment;

    public LandingClickHandler(BaseFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick(ActionDialogFragment dialog, View view, LinkBean link) {
        onClick(dialog, link);
    }

    @Override
    public void onRightClick(ActionDialogFragment dialog, View view, LinkBean link) {
        onClick(dialog, link);
    }

    private void onClick(ActionDialogFragment dialog, LinkBean link) {
        dialog.dismiss();
        if (link != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(MVMRCConstants.KEY_LINK_BEAN, link);
            StringUtils.launchLink(fragment.getActivity(), bundle);
        }
    }
}
