/*
 * Screen for correcting a rejected credit card. newInstance stores the InvalidCreditCardResponse
 * in the arguments bundle, and loadFragmentArguments reads it back to supply the view model,
 * header and optional Payment. The continue button validates the form, builds a card and, if it is
 * fully valid, either submits the pending payment through the pay-bill presenter or saves the card
 * through the manage-payment-method presenter; cancel pops the back stack. The control and
 * optional-view hooks are left empty.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard.CreditCardControls;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard.InvalidCreditCardResponse;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.paybill.CreditCard;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.paybill.Payment;

public class InvalidCreditCardFragment2 extends InvalidCreditCardFragment {
    private InvalidCreditCardResponse invalidCreditCardResponse;

    public InvalidCreditCardFragment2() {
    }

    public static InvalidCreditCardFragment2 newInstance(final InvalidCreditCardResponse ccInvalidResponse) {
        Bundle args = new Bundle();
        // This key must match the one read in loadFragmentArguments.
        args.putParcelable("BUNDLE_ADD_CREDIT_CARD_RESPONSE", ccInvalidResponse);
        InvalidCreditCardFragment2 fragment = new InvalidCreditCardFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (this.getArguments() != null) {
            invalidCreditCardResponse = (InvalidCreditCardResponse) getArguments().getParcelable("BUNDLE_ADD_CREDIT_CARD_RESPONSE");
            addCreditCardViewModel = invalidCreditCardResponse.getAddCreditCardViewModel();
            // A null extra info leaves payment null, which later sends processCard down the
            // save-method branch instead of paying.
            payment = (Payment) invalidCreditCardResponse.getExtraInfo();
        }
    }

    @Override
    protected void setHeaderTitle() {
        this.setTitle(this.invalidCreditCardResponse.getHeader());
    }

    @Override
    protected boolean isCardValid(final CreditCard card) {
        // Only a card whose isFullyValid is true passes, and submitCreditCard goes on only then.
        return card.isFullyValid();
    }

    @Override
    protected void setupControls(final CreditCardControls creditCardControls) {
    }

    @Override
    protected void updateControls(final CreditCardControls creditCardControls) {
    }

    @Override
    protected void initOptionalViews() {
    }

    @Override
    protected void initScanImageView(final View view) {
        this.scanImageView = (ImageView) view.findViewById(ResourceIds5.Id.scanImageView);
    }

    // The card number is shown read-only
    @Override
    protected void initCardNumberField(final View view) {
        (this.cardNumberEditText = this.findEditText(view, ResourceIds5.Id.cardNumberEditText)).setText(this.addCreditCardViewModel.getControls().getAddressControl().getValue());
        this.cardNumberEditText.setEnabled(false);
    }

    @Override
    protected void initButtons(final View view) {
        final RoundRectButton roundRectButton = (RoundRectButton) view.findViewById(ResourceIds5.Id.cancelButton);
        // The cancel button is optional in the layout; the continue button is looked up without a
        // null check.
        if (roundRectButton != null) {
            roundRectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    InvalidCreditCardFragment2.this.getActivity().getSupportFragmentManager().popBackStackImmediate();
                }
            });
        }
        ((RoundRectButton) view.findViewById(ResourceIds5.Id.continueButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                InvalidCreditCardFragment2.this.submitCreditCard();
            }
        });
    }

    private void submitCreditCard() {
        // validateForm's outcome is not used here; whether to go on depends only on isCardValid
        // for the newly built card.
        this.validateForm();
        CreditCard card = this.buildCreditCard();
        if (this.isCardValid(card)) {
            this.processCard(card);
        }
    }

    protected void processCard(final CreditCard creditCard) {
        // A payment carried in the response means a bill payment is in progress: the card becomes
        // its method and the payment is submitted with the response's page type.
        if (this.payment != null) {
            this.payment.setPaymentMethod(creditCard);
            this.payBillPresenter.submitPayment(this.addCreditCardViewModel.getPrimaryAction(), this.payment, this.invalidCreditCardResponse.getPageType());
        } else {
            // With no payment, the card is saved as a payment method, using a second
            // buildCreditCard result rather than the argument.
            this.managePaymentMethodPresenter.savePaymentMethod(this.addCreditCardViewModel.getPrimaryAction(), this.buildCreditCard());
        }
    }
}
