/*
 * Shows a card form filled in from a server response and lets the user resubmit that card, reusing
 * the add-card screen from AddCreditCardFragment. It switches off that screen's validators, scan
 * button, scan image and save-to-account row. loadFragmentArguments reads the response, the view
 * model and an optional Payment from the arguments, and the header, field setup, back handling and
 * submit all read that state afterwards. The right button runs onSubmit, which checks that the
 * card is usable today and then either tokenizes its CVC through PieEncryptionBase or submits it
 * directly. submitPayment adds a bill payment when a Payment came with the response, and otherwise
 * adds a stored payment method.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cytalia.securedatamobile.sdw.VPException;
import com.pelvatix.mips.remote.library.RemoteViewManager;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.billnpayment.models.creditcard.CreditCardControls;
import com.cybemex.mobilefirst.billnpayment.models.creditcard.InvalidCreditCardResponse;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CreditCard;
import com.cybemex.mobilefirst.billnpayment.models.paybill.Payment;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PaymentMethod;
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils;
import com.cybemex.mobilefirst.core.models.Action;

public class InvalidCreditCardFragment extends AddCreditCardFragment {

    /**
     * Set by loadFragmentArguments and read without a null check by the header methods and by the
     * bill-payment path of submitPayment, which takes its page type from here.
     */
    private InvalidCreditCardResponse invalidCreditCardResponse;
    private String TAG = "InvalidCreditCardFrgmt";

    /**
     * Has an empty body, so no card-number validator is set on this screen; setupCardNumber
     * disables that field instead.
     */
    @Override
    protected void setCardNumberValidator(CreditCardControls payment) {

    }

    @Override
    protected void validateNickName(CreditCardControls controll) {

    }

    /**
     * Has an empty body, so no scan button is wired; setupScanImage also hides the scan image.
     */
    @Override
    protected void setupScanButton() {

    }

    /**
     * Validity rests on CreditCard.isUsableToday alone, and no per-field check is made here.
     */
    @Override
    protected boolean isFormValid(CreditCard creditCard) {

        return creditCard.isUsableToday();
    }



    @Override
    protected void setupCardNumber(View view) {

        // The field is made secure before it is filled: enableSecure is used while a remote-view
        // session is connected, and otherwise only this field is marked secure.
        cardNumberEditText = findEditText(view, R.id.cardNumberEditText);
        if(RemoteViewManager.isConnected()){
            enableSecure();
        }else {
            ViewSecureUtils.setViewAsSecure(cardNumberEditText, getActivity());
        }
        // Shows the value held by the view model's security-code control, then disables the field
        // so it cannot be edited.
        cardNumberEditText.setText(viewModel.getControls().getSecurityCodeControl().getValue());
        cardNumberEditText.setEnabled(false);
    }

    @Override
    protected void setupNickName(View view) {

        nickNameEditText = findEditText(view,R.id.cardNickNameEditText);
        if(RemoteViewManager.isConnected()){
            enableSecure();
        }else {
            ViewSecureUtils.setViewAsSecure(nickNameEditText, getActivity());
        }
        // Shows the zip-code control's value in the nickname field and disables it, as
        // setupCardNumber does for the number.
        nickNameEditText.setText(viewModel.getControls().getZipCodeControl().getValue());
        nickNameEditText.setEnabled(false);
    }

    @Override
    protected void bindViews(View view, CreditCardControls creditCardControls) {

        saveToAccountContainer = (LinearLayout) view.findViewById(R.id.saveToAccountContainer);
        // Hides the save-to-account container.
        saveToAccountContainer.setVisibility(View.GONE);
    }

    @Override
    protected void setupScanImage(View view) {


        scanImageView = (ImageView) view.findViewById(R.id.scanImageView);
        scanImageView.setVisibility(View.GONE);
    }


    @Override
    public void onResume(){
        // Protection is applied again on every resume, before the parent's onResume runs; the
        // field branch uses the views bound in setupCardNumber and setupNickName.
        if(RemoteViewManager.isConnected()){
            enableSecure();
        }else{
            ViewSecureUtils.setViewAsSecure(nickNameEditText, getActivity());
            ViewSecureUtils.setViewAsSecure(cardNumberEditText, getActivity());
        }
        super.onResume();
    }

    @Override
    protected void submitPayment(CreditCard creditCard) {

        // payment comes from the response's extra info. When it is present, the card becomes its
        // payment method and the bill payment goes out with the secondary action and the
        // response's page type. Otherwise the card is saved as a payment method through the same
        // action.
        if (payment != null) {
            payment.setPaymentMethod(creditCard);
            payBillPresenter.addPayment(viewModel.getSecondaryAction(), payment, invalidCreditCardResponse.getPageType());
        } else {
            managePaymentMethodPresenter.addPaymentMethod((Action) viewModel.getSecondaryAction(), (PaymentMethod) creditCard);
        }
    }

    public static InvalidCreditCardFragment newInstance(InvalidCreditCardResponse homeResponse) {

        Bundle args = new Bundle();
        // The key must match the one read in loadFragmentArguments.
        args.putParcelable("BUNDLE_ADD_CREDIT_CARD_RESPONSE", homeResponse);
        InvalidCreditCardFragment fragment = new InvalidCreditCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {

        if (getArguments() != null) {
            invalidCreditCardResponse = getArguments().getParcelable("BUNDLE_ADD_CREDIT_CARD_RESPONSE");
            viewModel = invalidCreditCardResponse.getAddCreditCardViewModel();
            // Extra info is cast to Payment. Null leaves payment null, which sends submitPayment
            // down the add-payment-method path, and an object of another type throws
            // ClassCastException.
            payment = (Payment) invalidCreditCardResponse.getExtraInfo();

        }
    }

    @Override
    protected void updateHeader() {
        setTitle(invalidCreditCardResponse.getHeader());
    }

    @Override
    public void onSetScreenHeading() {
        setTitle(invalidCreditCardResponse.getHeader());
        Log.i(TAG, "Header: " + invalidCreditCardResponse.getHeader());
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        Log.i(TAG,"Continue PageType: "+ viewModel.getSecondaryAction().getPageType());

        // The root view takes focus so that its key listener receives the hardware back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only a back key-down is handled. When the secondary action's page type is
                // "buyoutPayoffReviewOrder", the primary action runs and true stops the default
                // back navigation; for every other page false lets back behave normally.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (viewModel.getSecondaryAction().getPageType().equals("buyoutPayoffReviewOrder")) {
                        Log.i(TAG, "Inside Click Event: " + viewModel.getSecondaryAction().getPageType());
                        payBillPresenter.executeAction(viewModel.getPrimaryAction());
                        return true;
                    } else {
                        return false;
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected void setupButtons(View view) {

        RoundRectButton leftButton = (RoundRectButton) view.findViewById(R.id.btn_left);
        // The left button is null-checked because the layout may lack it, but the right button is
        // not. Its click mirrors the back key: the buyout review page runs the primary action, and
        // any other page pops the back stack immediately.
        if (leftButton != null) {
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewModel.getSecondaryAction().getPageType().equals("buyoutPayoffReviewOrder")) {
                        payBillPresenter.executeAction(viewModel.getPrimaryAction());
                    } else{
                        getActivity().getSupportFragmentManager().popBackStackImmediate();
                    }
                }
            });
        }
        RoundRectButton rightButton = (RoundRectButton) view.findViewById(R.id.btn_right);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit();
            }
        });

    }

    private void onSubmit() {
        // validateFields runs first. The card is then built from the fields and gated by
        // isFormValid, and an invalid card sends nothing.
        validateFields();

        CreditCard creditCard = buildCreditCard();
        if (isFormValid(creditCard)) {
            // Tokenization happens only when both the app-config flag and the view model's
            // shouldEncrypt are true; otherwise the card is submitted as built.
            if (AppConfig5.getInstance().isEnableTokenization() && viewModel.isShouldEncrypt()) {
                protectCardData(creditCard);
            } else {
                submitPayment(creditCard);
            }
        }
    }

    private void protectCardData(final CreditCard creditCard) {
        // These callbacks arrive after requestPieSimple. Only the ProtectedStringResult and
        // VPException overloads submit, and the other two overloads have empty bodies, so those
        // results send nothing.
        PieEncryptionBase mPieEncryptionBase = new PieEncryptionBase() {

            @Override
            public void onResult(ProtectedStringResult pProtectedResult, int pieRequestId) {
                String tokenizedValue = pProtectedResult.getToken();
                DiagLog.logInfo(TAG,"Tokenization Done :"+tokenizedValue);
                // Marks the secondary action's extra params as tokenized and records the result's
                // key id and phase as strings. The CVC is then swapped for the token before
                // submitting.
                viewModel.getSecondaryAction().getExtraParams().put("istokenized","true");
                viewModel.getSecondaryAction().getExtraParams().put("keyId",""+pProtectedResult.getKeyId());
                viewModel.getSecondaryAction().getExtraParams().put("phaseId", "" + pProtectedResult.getPhase());
                creditCard.setCvc(tokenizedValue);
                submitPayment(creditCard);
            }

            @Override
            public void onResult(VPException sdwVPException, int pieRequestId) {
                PieEncryptionBase.reportError(sdwVPException);
                // A failure still submits, with istokenized set to "false" and the error's message
                // and code carried in the card's display name and type. In strict mode a new card
                // is sent in place of the original; it keeps only the month and year, and its
                // other constructor fields are empty strings.
                viewModel.getSecondaryAction().getExtraParams().put("istokenized","false");
                if(AppConfig5.getInstance().isStrictPIEEncrypt()) {
                    CreditCard card = new CreditCard("", creditCard.getMonth(), creditCard.getYear(), "", "", "");
                    card.setDisplayName(sdwVPException.getMessage());
                    card.setType(sdwVPException.getErrorCode());
                    submitPayment(card);
                }else{
                    creditCard.setDisplayName(sdwVPException.getMessage());
                    creditCard.setType(sdwVPException.getErrorCode());
                    submitPayment(creditCard);
                }
            }

            @Override
            public void onResult(VPProtectedResult pProtectedResult, int pieRequestId) {

            }

            @Override
            public void onResult(VPProtectedCardExternalResult pProtectedCardExternalResult, int pieRequestId) {

            }
        };
        // Only the card's CVC is sent for tokenization.
        mPieEncryptionBase.requestPieSimple(creditCard.getCvc());
    }

}
