/*
 * Asks the user to re-enter a saved credit card's CVC before a bill payment is processed. A
 * parcelled validation response from the arguments supplies the payment, the card and the view
 * model. bindViews renders the card labels, art and buttons from that view model. A validator on
 * the CVC field copies the typed value into the shared CreditCard through buildCreditCard and
 * updates the primary button state. The primary button submits the payment, first tokenizing the
 * CVC when both a config switch and the view model ask for encryption; the secondary button logs
 * an analytics event and pops the back stack.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cytalia.securedatamobile.sdw.VPException;
import com.pelvatix.mips.remote.library.RemoteViewManager;
import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.Validator;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.creditcard.CreditCardValidationResponse;
import com.cybemex.mobilefirst.billnpayment.models.creditcard.ValidateCvcLabels;
import com.cybemex.mobilefirst.billnpayment.models.creditcard.ValidateCvcViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CreditCard;
import com.cybemex.mobilefirst.billnpayment.models.paybill.Payment;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.commonviews.models.DataDialog;
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.events.OnConfirmDialogEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.Function1;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements OnTouchListener so that touching the CVC field records its tag, which turns on the
 * CVC check in isCvcCardValid.
 */
public class ValidateCvcFragment extends BaseFragment implements View.OnTouchListener {

    private static final String TAG = "ife";
    /**
     * Set as the tag of the CVC field and compared, ignoring case, against focusedFieldTag.
     */
    private final String cvcTag = "cvc";
    /**
     * Package-private rather than private so ValidateCvcFragmentInjector can assign it directly.
     */
    PayBillPresenter payBillPresenter;
    /**
     * Read from the arguments in loadFragmentArguments; supplies the view model, the labels and
     * the shouldEncrypt flag checked on primary click.
     */
    private CreditCardValidationResponse validationResponse;
    private OpenPageAction secondaryAction;
    private OpenPageAction primaryAction;
    private RoundRectButton btnRight, btnLeft;
    private TextView cardNumberTextView;
    private TextView cardNickNameTextView;
    /**
     * Holds the CreditCard that buildCreditCard changes in place; submitPayment passes this same
     * Payment to the presenter.
     */
    private Payment payment;
    /**
     * Null until a view using this fragment as touch listener is touched; while null,
     * isCvcCardValid reports the CVC as valid.
     */
    private String focusedFieldTag;
    private FloatingEditText cvcEditText;
    private LinearLayout parentContainer;

    private ValidateCvcLabels validateCvcLabels;
    private ImageView cardImageView;

    public ValidateCvcFragment() {

    }

    @Override
    public int getLayout() {
        return R.layout.validate_cvc_fragment;
    }

    /**
     * Stores the response under the same key that loadFragmentArguments reads back, so the two
     * strings must match.
     */
    public static ValidateCvcFragment newInstance(CreditCardValidationResponse creditCardValidationResponse) {
        Bundle args = new Bundle();
        args.putParcelable("bundleCreditCardValidationResponse", creditCardValidationResponse);
        ValidateCvcFragment fragment = new ValidateCvcFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectFragment() {
        // Fills injected fields such as payBillPresenter from the application's dependency graph.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext())
                .inject(this);
    }

    @Override
    public final void loadFragmentArguments() {
        if (this.getArguments() != null) {
            this.validationResponse = this.getArguments().getParcelable("bundleCreditCardValidationResponse");
            // The cast assumes the extra info is a Payment or null; any other type throws
            // ClassCastException.
            payment = (Payment) validationResponse.getExtraInfo();
            // Without a payment, a blank CreditCard is created so that buildCreditCard and
            // showInvalidCardDialog still have a card to work with.
            if (payment == null) {
                payment = new Payment();
                CreditCard creditCard = new CreditCard("", 0, 0, "", "");
                payment.setPaymentMethod(creditCard);
            }
        }
    }

    @Override
    public void onResume() {
        // Registering only when not yet registered avoids a duplicate registration on repeated
        // resumes; onPause undoes it.
        if (!getEventBus().isRegistered(this)) {
            getEventBus().register(this);
        }
        // Adds a validator to cvcEditText on each resume; it needs cvcEditText and
        // validateCvcLabels already set by bindViews.
        setupValidator();

        // With a remote view session connected, enableSecure is used; otherwise the CVC field and
        // the card number view are each marked secure.
        if (RemoteViewManager.isConnected()) {
            enableSecure();
        } else {
            ViewSecureUtils.setViewAsSecure(cvcEditText, getActivity());
            ViewSecureUtils.setViewAsSecure(cardNumberTextView, getActivity());
        }

        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getEventBus().isRegistered(this)) {
            getEventBus().unregister(this);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Records the tag of the touched view; returning false leaves the touch unconsumed, so
        // focus and typing proceed as normal.
        focusedFieldTag = v.getTag().toString();
        return false;
    }

    /**
     * Any confirmation-dialog event received while registered pops this screen off the back stack.
     */
    public void onEventMainThread(OnConfirmDialogEvent onConfirmDialogEvent) {
        getActivity().getSupportFragmentManager().popBackStackImmediate();
    }

    /**
     * Business errors posted on the bus while the fragment is registered are shown as an error
     * dialog.
     */
    public void onEventMainThread(BusinessErrorHolder holder) {
        showErrorDialog(holder.getBusinessError());
    }

    @Override
    public void initFragment(View view) {
        // retrieve view model
        ValidateCvcViewModel validateCvcViewModel = validationResponse.getValidateCvcViewModel();
        this.parentContainer = (LinearLayout) view.findViewById(R.id.parentContainer);
        this.parentContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching empty space in the container hides the keyboard of the focused view;
                // returning false keeps the touch from being consumed.
                if (v != null && getActivity().getWindow().getCurrentFocus() != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getWindow().getCurrentFocus()
                            .getWindowToken(), 0);
                }
                return false;
            }
        });

        // The labels must be stored before bindViews, which reads them throughout.
        validateCvcLabels = validateCvcViewModel.getLabels();
        bindViews(view, validateCvcViewModel);
        setupClickListeners();
    }

    private void bindViews(View view, ValidateCvcViewModel validateCvcViewModel) {
        MFHeaderView mfHeaderView = (MFHeaderView) view.findViewById(R.id.HeaderContainer);
        mfHeaderView.setTitle(this.validateCvcLabels.getTitle());
        setTitle(validateCvcLabels.getCardType());

        cvcEditText = findFloatingEditText(view, R.id.cvcEditText);
        cvcEditText.setHint(this.validateCvcLabels.getCardName());
        cvcEditText.setHelperText(this.validateCvcLabels.getCardName());
        cvcEditText.setOnTouchListener(this);
        // Tagging the field with cvcTag lets onTouch mark the CVC check as active once the user
        // touches it.
        cvcEditText.setTag(cvcTag);
        cvcEditText.setFloatingLabelText(this.validateCvcLabels.getCardName());

        // The nickname goes into the header message only when it is non-null and non-empty; the
        // nickname text view below is set in either case.
        if (validateCvcLabels.getNickName() != null && !(validateCvcLabels.getNickName().equalsIgnoreCase(""))) {
            mfHeaderView.setMessage(validateCvcLabels.getNickName());
        }
        cardImageView = (ImageView) view.findViewById(R.id.validateCardImageView);
        // The local icon for the image name is set first, so the view shows something while any
        // remote image loads.
        cardImageView.setImageResource(IconHelper.getCardIconId(validateCvcLabels.getImageName()));
        cardNumberTextView = (TextView) view.findViewById(R.id.cardNumberTextView);
        cardNumberTextView.setText(BillViewHelper.maskNumber(this.validateCvcLabels.getCardNumber(), true));
        cardNickNameTextView = (TextView) view.findViewById(R.id.cardNickNameTextView);
        cardNickNameTextView.setText(validateCvcLabels.getNickName());
        // With a remote image URL, Glide loads it over the local icon and the nickname view is
        // hidden; otherwise the local icon stays and the view is tagged with the image name.
        if (this.validateCvcLabels.getImageURL() != null && !TextUtils.isEmpty(validateCvcLabels.getImageURL())) {
            // Glide.with needs a live context, so loading is skipped while the fragment is
            // inactive, and the nickname then stays visible.
            if(FragmentUtils.isFragmentActive(this)) {

                Glide.with(getContext())
                        .load(this.validateCvcLabels.getImageURL())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false lets Glide apply the error drawable as usual.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Tags the image view with the URL once the image has arrived;
                                // returning false lets Glide still set the drawable itself.
                                ImageLoadHelper.setTagIfAbsent(ValidateCvcFragment.this.cardImageView, ValidateCvcFragment.this.validateCvcLabels.getImageURL());
                                return false;
                            }
                        })
                        .error(R.drawable.mf_imageload_error)
                        .into(cardImageView);
                cardNickNameTextView.setVisibility(View.GONE);
            }
        } else {
            cardImageView.setImageResource(IconHelper.getCardIconId(validateCvcLabels.getImageName()));
            ImageLoadHelper.setTagIfAbsent(cardImageView, this.validateCvcLabels.getImageName());
        }
        // A null action leaves its button field null; the validator and setupClickListeners both
        // check for that.
        primaryAction = validateCvcViewModel.getPageAction();
        secondaryAction = validateCvcViewModel.getSecondaryPageAction();

        // Applied at bind time as well as in onResume, so the views are protected as soon as they
        // exist.
        if (RemoteViewManager.isConnected()) {
            enableSecure();
        } else {
            ViewSecureUtils.setViewAsSecure(cvcEditText, getActivity());
            ViewSecureUtils.setViewAsSecure(cardNumberTextView, getActivity());
        }

        setupSecondaryButton(view);
        setupPrimaryButton(view);
        // Colors the card number and nickname text with a font color resource looked up from the
        // card's image name.
        applyCardColor(validateCvcLabels.getImageName());
    }

    protected void setupPrimaryButton(View view) {
        if (primaryAction != null) {
            btnRight = (RoundRectButton) view.findViewById(R.id.btn_right);
            // Starts disabled; the CVC validator changes the button state as the user types.
            btnRight.setEnabled(false);
            btnRight.setText(primaryAction.getTitle());
        }
    }

    private void applyCardColor(String cardName) {
        int fontColor = BillViewHelper.getCardFontColor(cardName);
        cardNickNameTextView.setTextColor(getResources().getColor(fontColor));
        cardNumberTextView.setTextColor(getResources().getColor(fontColor));
    }

    protected void setupSecondaryButton(View view) {
        if (secondaryAction != null) {
            btnLeft = (RoundRectButton) view.findViewById(R.id.btn_left);
            btnLeft.setText(secondaryAction.getTitle());
        }
    }

    protected void showInvalidCardDialog() {
        // The error dialog appears only when payment is null or its method is not a CreditCard.
        if (payment != null && payment.getPaymentMethod() instanceof CreditCard) {
            //don't show any dialog.
        } else {
            ConfirmationDialogFragment confirmationDialogFragment = ConfirmationDialogFragment.newInstance(buildErrorDialog(getString(R.string.add_credit_card_validate_cvc_invalid_state)));
            // The dialog is built non-cancelable, so the user has to confirm it.
            confirmationDialogFragment.show(getActivity().getSupportFragmentManager(), "creditCardException");
        }
    }

    protected void setupValidator() {
        // Runs on every resume, so in the invalid state the dialog is shown again each time the
        // screen resumes.
        showInvalidCardDialog();
        // The validator's error code comes from the labels' card code.
        addCardValidator(cvcEditText, card -> isCvcCardValid(card), validateCvcLabels.getCardCode());
    }

    // The CVC is only checked once the CVC field has been touched
    private boolean isCvcCardValid(final CreditCard creditCard) {
        // Before any touch, focusedFieldTag is null and the rule returns true, so no error shows.
        // After the CVC field is touched it holds "cvc", and the card's hasValidCvc decides.
        if (focusedFieldTag != null && focusedFieldTag.equalsIgnoreCase(cvcTag)) {
            return creditCard.hasValidCvc();
        }
        return true;
    }

    private void addCardValidator(final FloatingEditText cardEditText, final Function1<CreditCard> rule, final String errorCode) {
        // Each validation rebuilds the card from the current text, so the CreditCard in payment
        // carries the latest typed CVC.
        cardEditText.addValidator(new Validator(errorCode) {
            @Override
            public boolean isValid(CharSequence text, boolean isEmpty) {
                CreditCard creditCard = buildCreditCard();
                // The button state follows hasValidCvc whether or not the field was touched, while
                // the field's error follows the touch-gated rule.
                if (btnRight == null) {
                    // No primary button to update.
                } else if (creditCard.hasValidCvc()) {
                    btnRight.setButtonState(2);
                } else {
                    btnRight.setButtonState(3);
                }
                return rule.execute(creditCard);
            }
        });

        // Auto-validation makes the field run its validators without an explicit call.
        cardEditText.setAutoValidate(true);
    }

    protected void setupClickListeners() {
        // btnLeft exists only when a secondary action was provided.
        if (btnLeft != null) {
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Analytics are sent only when the action has a title. A title "Cancel" gives
                // linkName "cancel" and pageLinkName "/mf/my bill/Current/pay/cancel|cancel".
                if (secondaryAction.getTitle() != null) {
                    Map<String, String> couplets = new HashMap<>();
                    couplets.put("vzdl.page.linkName", secondaryAction.getTitle().toLowerCase());
                    couplets.put("vzdl.page.pageLinkName", "/mf/my bill/Current/pay/" + secondaryAction.getTitle().toLowerCase() + "|" + secondaryAction.getTitle().toLowerCase());
                    getAnalyticsUtil().trackAction(secondaryAction.getTitle().toLowerCase(), new HashMap<String, Object>(couplets));
                }
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            }
        });
        }
        if (btnRight != null) {
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> couplets = new HashMap<>();
                couplets.put("vzdl.page.linkName", primaryAction.getTitle().toLowerCase());
                couplets.put("vzdl.page.pageLinkName", "/mf/my bill/Current/pay/" + primaryAction.getTitle().toLowerCase() + "|" + primaryAction.getTitle().toLowerCase());
                // The same analytics pair is attached to the action as its log map instead of
                // being tracked here.
                primaryAction.setLogMap(couplets);
                CreditCard card = buildCreditCard();
                // Tokenization needs both the global config switch and the view model's
                // shouldEncrypt flag; otherwise the typed CVC is submitted as is.
                if (AppConfig5.getInstance().isEnableTokenization() && validationResponse.getValidateCvcViewModel().isShouldEncrypt()) {
                    tokenizeAndSubmit(card);
                } else {
                    submitPayment(card);
                }
            }
        });
        }
    }

    private void submitPayment(CreditCard card) {
        // Puts the card back on the payment and passes the same page type string that getPageType
        // returns.
        payment.setPaymentMethod(card);
        payBillPresenter.processPayment((Action) primaryAction, payment, "validateCVC");
    }

    private void tokenizeAndSubmit(final CreditCard card) {
        // Anonymous callback in which only the token-result and error overloads act; the two
        // card-result overloads are empty.
        PieEncryptionBase pieEncryptionBase = new PieEncryptionBase() {
            @Override
            public void onResult(ProtectedStringResult result, int referenceCode) {
                // The token replaces the typed CVC, and the key id and phase are recorded in the
                // action's extra params.
                String cvc = result.getToken();
                DiagLog.logInfo(TAG, "Tokenization Done");
                Map<String, String> extra = new HashMap<String, String>();
                extra.put("istokenized", "true");
                extra.put("keyId", result.getKeyId() + "");
                extra.put("phaseId", result.getPhase() + "");
                // Merges into existing extra params when present, so other entries on the action
                // are kept.
                if (primaryAction.getExtraParams() == null) {
                    primaryAction.setExtraParams(extra);
                } else {
                    primaryAction.getExtraParams().putAll(extra);
                }
                card.setCvc(cvc);
                submitPayment(card);

            }

            @Override
            public void onResult(VPException ex, int referenceCode) {
                PieEncryptionBase.reportError(ex);
                // On failure the payment is still submitted, marked as not tokenized. Under the
                // strict setting the CVC is cleared first, and the error's message and code go
                // into the card's display name and type.
                if (primaryAction.getExtraParams() == null) primaryAction.setExtraParams(new HashMap<String, String>());
                primaryAction.getExtraParams().put("istokenized", "false");
                if (AppConfig5.getInstance().isStrictPIEEncrypt()) card.setCvc("");
                card.setDisplayName(ex.getMessage());
                card.setType(ex.getErrorCode());
                submitPayment(card);
            }

            @Override
            public void onResult(VPProtectedCardExternalResult protectedCardResult, int referenceCode) {

            }

            @Override
            public void onResult(VPProtectedResult protectedResult, int referenceCode) {

            }


        };
        // Starts tokenization of the typed CVC; the payment is submitted from the success and
        // error callbacks above.
        pieEncryptionBase.requestPieSimple(card.getCvc());
    }

    protected CreditCard buildCreditCard() {
        // Changes and returns the card held by payment instead of creating a new one, so repeated
        // calls share one object; the cast expects a CreditCard method.
        String cvc = this.cvcEditText.getText().toString();
        CreditCard creditCard = (CreditCard) payment.getPaymentMethod();
        creditCard.setCvc(cvc);
        return creditCard;
    }

    private FloatingEditText findFloatingEditText(View view, int fieldId) {
        return (FloatingEditText) view.findViewById(fieldId);
    }

    private DataDialog buildErrorDialog(String message) {
        // Builds a non-cancelable dialog titled with the screen title and showing the given
        // message.
        return new DataDialog.Builder(23, validateCvcLabels.getTitle(), message).withCancel(false).build();
    }

    public CreditCardValidationResponse getValidationResponse() {
        return validationResponse;
    }


    public FloatingEditText getCvcEditText() {
        return cvcEditText;
    }

    public OpenPageAction getPrimaryAction() {
        return primaryAction;
    }

    public RoundRectButton getBtnRight() {
        return btnRight;
    }

    @Override
    public String getPageType() {
        // The same string is passed to processPayment in submitPayment.
        return "validateCVC";
    }
}
