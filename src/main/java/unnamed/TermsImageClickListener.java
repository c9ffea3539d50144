package unnamed;

import android.view.View;

import com.cybemex.vva.fragment.PayBillAcceptTermsConditionFragment;

/**
 * Tap on the terms checkbox: ticks it (the question turns to "submit your payment?") or clears it
 * (the question goes back to "accept the terms?").
 */
public class TermsImageClickListener implements View.OnClickListener {

    private final PayBillAcceptTermsConditionFragment fragment;

    public TermsImageClickListener(PayBillAcceptTermsConditionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (PayBillAcceptTermsConditionFragment.setTermsAndConditionAccepted(fragment,
                !PayBillAcceptTermsConditionFragment.isTermsAndConditionAccepted(fragment))) {
            PayBillAcceptTermsConditionFragment.getTermsAndConditionImage(fragment).setImageResource(DrawableIds.check_selected);
            PayBillAcceptTermsConditionFragment.getQuestion(fragment).setText(PayBillAcceptTermsConditionFragment.getQueSubmitYourPayment(fragment));
        } else {
            PayBillAcceptTermsConditionFragment.getTermsAndConditionImage(fragment).setImageResource(DrawableIds.check_noselected);
            PayBillAcceptTermsConditionFragment.getQuestion(fragment).setText(PayBillAcceptTermsConditionFragment.getQueAcceptTermsAndCondition(fragment));
        }
    }
}
