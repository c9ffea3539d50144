package unnamed;

import android.view.View;

import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.myverizon.ui.fragments.account.payment.GiftCardFragment;

/**
 * The buttons of the gift card payment dialog: the left one closes the dialog, the right one closes it and sends the gift card payment.
 */
public class GiftCardDialogListener extends DialogClickHandler {

    private final GiftCardFragment fragment;

    public GiftCardDialogListener(GiftCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick(ActionDialogFragment dialog, View view, LinkBean link) {
        dialog.dismiss();
    }

    @Override
    public void onRightClick(ActionDialogFragment dialog, View view, LinkBean link) {
        dialog.dismiss();
        GiftCardFragment.submit(fragment);
    }
}
