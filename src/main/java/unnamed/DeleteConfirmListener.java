package unnamed;

import android.view.View;

import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.myverizon.ui.fragments.account.payment.ACHFragmentForMngAcnt;

/**
 * The buttons of the dialog that asks before a bank account is deleted: the left one closes the dialog, the right one closes it and sends the delete.
 */
public class DeleteConfirmListener extends DialogClickHandler {

    private final ACHFragmentForMngAcnt fragment;

    public DeleteConfirmListener(ACHFragmentForMngAcnt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick(ActionDialogFragment dialog, View view, LinkBean link) {
        dialog.dismiss();
    }

    @Override
    public void onRightClick(ActionDialogFragment dialog, View view, LinkBean link) {
        dialog.dismiss();
        ACHFragmentForMngAcnt.deleteAccount(fragment);
    }
}
