package unnamed;

import android.view.View;

import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.myverizon.ui.fragments.account.payment.EdgeBuyOutGiftFragment;

/**
 * The buttons of the gift card dialog of a device buy-out: the left one closes the dialog, the right one closes it and sends the gift card payment.
 */
public class EdgeBuyOutDialogListener extends DialogClickHandler {

    private final EdgeBuyOutGiftFragment fragment;

    public EdgeBuyOutDialogListener(EdgeBuyOutGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick(ActionDialogFragment dialog, View view, LinkBean link) {
        dialog.dismiss();
    }

    @Override
    public void onRightClick(ActionDialogFragment dialog, View view, LinkBean link) {
        dialog.dismiss();
        EdgeBuyOutGiftFragment.submit(fragment);
    }
}
