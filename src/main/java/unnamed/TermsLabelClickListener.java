/*
 * Opens the terms dialog on a label tap, taking the title from the tapped label and the message
 * from the third card of the payment response. The dialog's type constant also serves as its
 * fragment tag.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cybemex.vva.fragment.PayBillAcceptTermsConditionFragment;
import com.cybemex.vva.fragment.VzwDialogFragment;
import com.cybemex.vva.pojo.response.CardData;

/**
 * Tap on the terms label: the terms (from the terms card, card 2 of the payment response) open in
 * the full-screen terms dialog.
 */
public class TermsLabelClickListener implements View.OnClickListener {

    private final PayBillAcceptTermsConditionFragment fragment;

    public TermsLabelClickListener(PayBillAcceptTermsConditionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Index 2 is the third card, so the response must hold at least three cards or get throws.
        CardData termsCard = PayBillAcceptTermsConditionFragment.getPayBillResponse(fragment).getCardData().get(2);
        Bundle args = new Bundle();
        // The tapped view must be a TextView; its visible text becomes the dialog title.
        args.putString(VzwDialogFragment.KEY_TITLE, ((TextView) view).getText().toString());
        // With no msgInfo, the message key is not set at all.
        if (termsCard.getMsgInfo() != null) {
            args.putString(VzwDialogFragment.KEY_MESSAGE, termsCard.getMsgInfo().get("termsAndConditionsText"));
        }
        VzwDialogFragment dialog = VzwDialogFragment.newInstance(args, VzwDialogFragment.TYPE_TERMS_AND_CONDITION);
        dialog.show(fragment.getFragmentManager(), VzwDialogFragment.TYPE_TERMS_AND_CONDITION);
    }
}
