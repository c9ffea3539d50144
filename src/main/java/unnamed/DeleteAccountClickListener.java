/*
 * Each constructor sets only one of the two fragment fields, and onClick chooses which
 * confirmation to open by checking which field is set.
 */
package unnamed;

import android.view.View;

import com.cybemex.hss.myverizon.ui.fragments.account.payment.ACHFragmentForMngAcnt;
import com.cybemex.hss.myverizon.ui.fragments.account.payment.NewCCardForMngAcntFragment;

/**
 * The delete link of a saved payment account (a bank account or a card): asks before it deletes.
 */
public class DeleteAccountClickListener implements View.OnClickListener {

    private ACHFragmentForMngAcnt bankAccountFragment;
    private NewCCardForMngAcntFragment cardFragment;

    public DeleteAccountClickListener(ACHFragmentForMngAcnt fragment) {
        this.bankAccountFragment = fragment;
    }

    public DeleteAccountClickListener(NewCCardForMngAcntFragment fragment) {
        this.cardFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A set bank account fragment takes precedence; otherwise the card fragment's confirmation
        // runs.
        if (bankAccountFragment != null) {
            ACHFragmentForMngAcnt.openDeleteDialog(bankAccountFragment);
        } else {
            NewCCardForMngAcntFragment.triggerDeleteConfirm(cardFragment);
        }
    }
}
