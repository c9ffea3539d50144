/*
 * Collects a gift card number and PIN, keeps the continue button in step with whether both fields
 * form a valid card, and submits the card as the payment method through PayBillPresenter. On
 * continue, the card is either sent as typed or tokenized first, when AppConfig5 enables
 * tokenization and the view model asks for encryption. Tokenization does the card number, then the
 * PIN, each through its own PieEncryptionBase callback, before submitGiftCard runs. While resumed,
 * two event buses feed it: business errors are stored and shown, a confirm on that dialog routes
 * the error code to errorHandlers, and a posted text value fills the card number field. A scan
 * button, shown only when the view model has an action, checks camera permission before publishing
 * the scan response.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cytalia.securedatamobile.sdw.VPException;
import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.Validator;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.giftcard.AddGiftCardErrorMessages;
import com.cybemex.mobilefirst.billnpayment.models.giftcard.AddGiftCardLabels;
import com.cybemex.mobilefirst.billnpayment.models.giftcard.AddGiftCardResponse;
import com.cybemex.mobilefirst.billnpayment.models.giftcard.AddGiftCardViewModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.GiftCard;
import com.cybemex.mobilefirst.billnpayment.models.paybill.Payment;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.OnConfirmDialogEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.Action1;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Function1;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

public class AddGiftCardFragment extends BaseFragment {

    private static final String TAG = "ict";

    /**
     * Injected by AddGiftCardFragment_MembersInjector; receives every submission, non-back
     * left-button action and scan request.
     */
    PayBillPresenter payBillPresenter;

    /**
     * Second bus, registered with registerSticky in onResume so a TextValueHolder posted before
     * the fragment resumed is still delivered; also injected.
     */
    protected EventBus2 stickyEventBus;

    private RoundRectButton leftButton;

    private RoundRectButton continueButton;

    private OpenPageAction leftAction;

    private OpenPageAction continueAction;

    private FloatingEditText cardNumberEditText;

    private FloatingEditText pinEditText;

    private AddGiftCardResponse addGiftCardResponse;

    private Payment payment;

    private ImageView cardIconView;

    private ImageView scanButtonView;

    /**
     * Last error received through BusinessErrorHolder; read when the confirm dialog event arrives
     * to pick a handler, and null until the first error, so confirms before then are ignored.
     */
    private BusinessError businessError;

    /**
     * The number as typed, saved by the card-number tokenization callback so the PIN failure path
     * can rebuild a clear card after the number was replaced by its token.
     */
    private String clearCardNumber;

    /**
     * Filled by setupErrorHandlers; an error code with no entry gets no field error after the
     * dialog is confirmed.
     */
    private Map<CardErrorCode, Action1<BusinessError>> errorHandlers = new HashMap<>();

    /**
     * Stores the response under the same bundle key that loadFragmentArguments reads, so the
     * response travels with the fragment's arguments.
     */
    public static AddGiftCardFragment newInstance(AddGiftCardResponse addGiftCardResponse) {
        Bundle recentBillsBundle = new Bundle();
        recentBillsBundle.putParcelable("BUNDLE_ADD_GIFT_CARD_RESPONSE",
                addGiftCardResponse);
        AddGiftCardFragment addGiftCardFragment = new AddGiftCardFragment();
        addGiftCardFragment.setArguments(recentBillsBundle);
        return addGiftCardFragment;
    }

    @Override
    public int getLayout() {
        return R.layout.add_gift_card_fragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    /**
     * Returns "addGCRtl" for a response page type matching it in any letter case, so onStart can
     * compare against one spelling; every other value, including null, becomes "addGCPage".
     */
    @Override
    public String getPageType() {
        if ("addGCRtl"
                .equalsIgnoreCase(addGiftCardResponse.getPageType())) {
            return "addGCRtl";
        }
        return "addGCPage";
    }

    /**
     * The response's extra info is expected to be a Payment; submitGiftCard sets the chosen card
     * on this same object before passing it to the presenter.
     */
    @Override
    public final void loadFragmentArguments() {
        if (getArguments() != null) {
            addGiftCardResponse = (AddGiftCardResponse) getArguments()
                    .getParcelable("BUNDLE_ADD_GIFT_CARD_RESPONSE");
            payment = (Payment) addGiftCardResponse.getExtraInfo();
        }
    }

    /**
     * Registration is guarded so repeated resumes don't register twice; the button state is
     * recomputed from text already in the fields, and both inputs are marked secure on every
     * resume.
     */
    @Override
    public void onResume() {
        if (!getEventBus().isRegistered(this)) {
            getEventBus().register(this);
        }
        if (!stickyEventBus.isRegistered(this)) {
            stickyEventBus.registerSticky(this);
        }
        updateButtonState(buildGiftCard());
        ViewSecureUtils.setViewAsSecure(cardNumberEditText, getActivity());
        ViewSecureUtils.setViewAsSecure(pinEditText, getActivity());
        super.onResume();
    }

    /**
     * Unregisters from both buses, so errors, confirms and values arriving while paused are not
     * handled here; a sticky value is removed only by the TextValueHolder handler.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (getEventBus().isRegistered(this)) {
            getEventBus().unregister(this);
        }
        if (stickyEventBus.isRegistered(this)) {
            stickyEventBus.unregister(this);
        }
    }

    /**
     * Builds a fresh card from the current text of both fields, PIN first; validators, the text
     * watcher, onResume and continue all judge validity from this snapshot rather than from a
     * stored card.
     */
    public GiftCard buildGiftCard() {
        String pin = pinEditText.getText().toString();
        String cardNumber = cardNumberEditText.getText().toString();
        return new GiftCard(pin, cardNumber);
    }

    /**
     * Keeps the error for the confirm step and shows it; a newer error replaces the older one.
     */
    public void onEventMainThread(BusinessErrorHolder eventObject) {
        this.businessError = eventObject.getBusinessError();
        showErrorDialog(eventObject.getBusinessError());
    }

    /**
     * The stored error code is mapped through CardErrorCode.fromErrorCode, and when a handler
     * exists it puts the error text on the card number field.
     */
    public void onEventMainThread(OnConfirmDialogEvent confirmDialogEvent) {
        if (businessError == null) {
            return;
        }
        CardErrorCode errorCode =
                CardErrorCode.fromErrorCode(businessError.getErrorCode());
        if (errorHandlers.containsKey(errorCode)) {
            errorHandlers.get(errorCode).execute(businessError);
        }
    }

    /**
     * Fills the card number from the posted value and removes the sticky event so a later resume
     * does not fill the field again.
     */
    public void onEventMainThread(TextValueHolder valueHolder) {
        cardNumberEditText.setText(valueHolder.getValue());
        stickyEventBus.removeStickyEvent(valueHolder);
    }

    /**
     * Order matters: populateHeader looks up the fields, continue button and actions that
     * setupButtons and setupValidation then use, so calling it later would leave them null.
     * addGiftCardResponse must already be loaded.
     */
    @Override
    public void initFragment(View view) {
        AddGiftCardViewModel addGiftCardViewModel = addGiftCardResponse.getViewModel();
        AddGiftCardLabels addGiftCardLabels = addGiftCardViewModel.getLabels();

        populateHeader(view, addGiftCardViewModel, addGiftCardLabels);
        setupButtons();
        setupValidation();

        ScrollView scrollView = (ScrollView) view.findViewById(R.id.root_layout_add_gift_card);
        // Any touch on the scroll view hides the keyboard and validates the focused field;
        // returning false lets the scroll view still scroll.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (view != null) {
                    ScreenUtils.hideKeyboard(getActivity(), view);
                    ValidationHelper.validateFocusedField(getActivity());
                }
                return false;
            }
        });
    }

    /**
     * The retail page type sends only a page name; any other sends the payment type, an empty bill
     * status and a flow-initiated count of 1 as a string.
     */
    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        if ("addGCRtl"
                .equalsIgnoreCase(addGiftCardResponse.getPageType())) {
            paramsMap.put("vzdl.page.name",
                    "/mf/in store/shop/shopping cart/add gift card info");
        } else {
            paramsMap.put("vzdl.user.billsStatus", "");
            paramsMap.put("vzdl.txn.paymentType",
                    "gift card");
            paramsMap.put("vzdl.events.flowinitiated",
                    Integer.toString(1));
        }

        return paramsMap;
    }

    /**
     * Besides the header, it binds both input fields, the card icon, the scan view and both
     * actions, and configures the continue and left buttons; every later setup step depends on
     * these fields.
     */
    private void populateHeader(View v, AddGiftCardViewModel addGiftCardViewModel, AddGiftCardLabels addGiftCardLabels){
        MFHeaderView headerView = (MFHeaderView) v.findViewById(R.id.addGiftCardHeaderContainer);
        headerView.setTitle(addGiftCardLabels.getTitle());
        // The secondary message comes first: message "B" with secondary "A" shows "A B"; if either
        // is null, the message is cleared rather than showing one half.
        if(addGiftCardLabels.getMessage() != null && addGiftCardLabels.getSecondaryMessage() != null) {
			headerView.setMessage(addGiftCardLabels.getSecondaryMessage() + " " + addGiftCardLabels.getMessage());
        }
        else{
        	headerView.setMessage("");
		}
        pinEditText = findFloatingEditText(v, R.id.giftCardPinEditText);
        pinEditText.setHint(addGiftCardLabels.getPin());
        pinEditText.setHelperText(addGiftCardLabels.getPin());
        cardNumberEditText = findFloatingEditText(v, R.id.giftCardNumberEditText);
        cardNumberEditText.setHint(addGiftCardLabels.getCardNumber());
        cardNumberEditText.setHelperText(addGiftCardLabels.getCardNumber());
        cardIconView = (ImageView) v.findViewById(R.id.giftCardImageView);
        setCardIcon(addGiftCardResponse.getViewModel().getLabels().getImageName());

        scanButtonView = (ImageView) v.findViewById(R.id.scanGiftCardImageView);

        continueAction = addGiftCardViewModel.getPrimaryAction();
        leftAction = addGiftCardViewModel.getSecondaryAction();
        // Completion analytics are attached only outside the retail flow
        if(addGiftCardResponse.getPageType()!=null && !"addGCRtl".equalsIgnoreCase(addGiftCardResponse.getPageType())) {
            HashMap actionLogMap = new HashMap<>();
            actionLogMap.put("vzdl.events.flowcompleted",
                    Integer.toString(1));
            actionLogMap.put("vzdl.page.linkName", continueAction.getTitle().toLowerCase());
            actionLogMap.put("vzdl.txn.paymentType", "gift card");
            actionLogMap.put("vzdl.page.pageLinkName",
                    "/mf/my bill/Current/pay/"
                            + continueAction.getTitle().toLowerCase() + "|"
                            + (continueAction.getTitle().toLowerCase()));
            continueAction.setLogMap(actionLogMap);
        }
        continueButton = (RoundRectButton) v.findViewById(R.id.continueButton);
        // Starts in state 3, the state updateButtonState uses for an invalid card, until a card
        // built from the fields passes isValid.
        continueButton.setButtonState(3);
        continueButton.setText(continueAction.getTitle());

        // Configured only when a secondary action exists; otherwise leftButton stays null and its
        // layout visibility is left as inflated.
        if(leftAction!=null) {
            leftButton = (RoundRectButton) v.findViewById(R.id.btn_left);
            leftButton.setText(leftAction.getTitle());
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An action type of "back", in any case, goes to the fragment's back handling;
                    // anything else goes to the presenter.
                    if (leftAction.getActionType().equalsIgnoreCase("back")) {
                        handleBackPress();
                    } else {
                        payBillPresenter.executeAction(leftAction);
                    }

                }
            });
        }
    }

    /**
     * IconHelper maps the image name from the labels to a drawable resource id.
     */
    private void setCardIcon(String cardIconName) {
        int cardIconId = IconHelper.getCardIconId(cardIconName);
        cardIconView.setImageResource(cardIconId);
    }

    /**
     * Each field gets a validator that judges the whole card but reports only its own rule, with
     * its own message. Pressing done on the card number field validates both fields; other editor
     * actions return false and fall through to default handling. Error handlers are registered
     * last.
     */
    private void setupValidation() {
        final AddGiftCardErrorMessages errorMessages = addGiftCardResponse.getViewModel().getErrorMessages();
        attachValidator(pinEditText, new Function1<GiftCard>() {

            @Override
            public boolean execute(GiftCard obj) {
                return obj.hasValidPin();
            }
        }, errorMessages.getPin());

        attachValidator(cardNumberEditText, new Function1<GiftCard>() {

            @Override
            public boolean execute(GiftCard obj) {
                return obj.hasValidCardNumber();
            }
        }, errorMessages.getCardNumber());

        cardNumberEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(final TextView textView, final int actionId,
                                          final KeyEvent event) {
                boolean handledEditorAction = (actionId == EditorInfo.IME_ACTION_DONE);
                if (handledEditorAction) {
                    validateFields();
                }
                return handledEditorAction;
            }
        });
        setupErrorHandlers();
    }

    /**
     * Continue always goes through onContinueClicked; the scan icon is shown and clickable only
     * when the view model carries an action, and otherwise is removed from layout.
     */
    private void setupButtons() {

        continueButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onContinueClicked();
            }
        });

        if (getScanAction() != null) {
            scanButtonView.setVisibility(View.VISIBLE);
            scanButtonView.setOnClickListener(createScanClickListener());
        } else {
            scanButtonView.setVisibility(View.GONE);
        }

    }

    /**
     * With camera permission already held, the scan response is published at once; otherwise the
     * request uses code 18, which onRequestPermissionsResult matches before publishing.
     */
    private View.OnClickListener createScanClickListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (PermissionUtils.arePermissionsGranted((AppCompatActivity) getActivity(),
                        new String[] {Manifest.permission.CAMERA})) {
                    MobileFirstApplication.getLogHandler().logDebug(TAG," check for permission");
                    publishCameraRequest();
                } else {
                    MobileFirstApplication.getLogHandler().logDebug(TAG,"Request for permission");
                    requestPermissions(new String[] {Manifest.permission.CAMERA},
                            18);
                }
            }
        };
    }

    /**
     * Acts only when at least one permission came back and the first was granted. For code 18 it
     * publishes the scan request only if every result is granted; other codes then go to the
     * superclass. A denial does nothing, so the user stays on this screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {
        if (permissions.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            switch(requestCode) {
                case 18:
                    if(PermissionUtils.allGranted(grantResults))
                        publishCameraRequest();
                    break;
                default:
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    break;
            }
        }
    }

    /**
     * On the retail page type, every start wipes both fields and replaces the label hints from
     * populateHeader with defaults, so no card or PIN remains when the fragment is shown again.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getPageType().equalsIgnoreCase("addGCRtl")) {
            cardNumberEditText.setText("");
            pinEditText.setText("");
            cardNumberEditText.setHint(getString(R.string.card_number));
            pinEditText.setHint("PIN");
        }
    }

    /**
     * Both the validator and the text watcher rebuild the card from both fields, so typing in
     * either field can change the button. For example, a valid number with an empty PIN keeps
     * state 3 until the PIN passes. The validator returns only this field's check, so the message
     * appears on the field whose rule failed.
     */
    private void attachValidator(FloatingEditText viewToValidate,
                                 final Function1<GiftCard> validation, String errorMessage) {
        viewToValidate.addValidator(new Validator(errorMessage) {

            @Override
            public boolean isValid(CharSequence text, boolean isBlank) {
                GiftCard giftCard = buildGiftCard();
                updateButtonState(giftCard);
                return validation.execute(giftCard);
            }
        });

        viewToValidate.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                GiftCard giftCard = buildGiftCard();
                updateButtonState(giftCard);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }



    private FloatingEditText findFloatingEditText(View v, int id) {
        return ((FloatingEditText) v.findViewById(id));
    }

    /**
     * Sets the button to state 2 and stores the card on the shared Payment before asking the
     * presenter to add it. continueAction carries the extra params written by onContinueClicked or
     * the tokenization callbacks, and the page type is passed on as received.
     */
    private void submitGiftCard(GiftCard giftCard) {
        continueButton.setButtonState(2);
        payment.setPaymentMethod(giftCard);
        payBillPresenter.addPayment(continueAction, payment, addGiftCardResponse.getPageType());
    }

    /**
     * All three codes get the same handling: the server message is set as the error on the card
     * number field, not the PIN field.
     */
    public void setupErrorHandlers() {
        errorHandlers.put(CardErrorCode.INVALID_GIFTCARD_EXPIRED, new Action1<BusinessError>() {
            @Override
            public void execute(BusinessError error) {
                showError(error);
            }

            public void showError(BusinessError error) {
                cardNumberEditText.setError(error.getErrorMessage());
            }
        });

        errorHandlers.put(CardErrorCode.INVALID_GIFTCARD_INVALID, new Action1<BusinessError>() {
            @Override
            public void execute(BusinessError error) {
                showError(error);
            }

            public void showError(BusinessError error) {
                cardNumberEditText.setError(error.getErrorMessage());
            }
        });

        errorHandlers.put(CardErrorCode.INVALID_CARD_VALIDATION_FAILED,
                new Action1<BusinessError>() {
                    @Override
                    public void execute(BusinessError error) {
                        showError(error);
                    }

                    public void showError(BusinessError error) {
                        cardNumberEditText.setError(error.getErrorMessage());
                    }
                });

    }

    /**
     * Calls the superclass back handling directly, from the left button's anonymous listener.
     */
    private void handleBackPress() {
        super.onBackPressed();
    }

    /**
     * Validation runs first, so field errors show even when the card is invalid and nothing is
     * sent. A valid card is tokenized only when both the config flag and the view model's encrypt
     * flag are set; otherwise it is marked untokenized and submitted as typed.
     */
    private void onContinueClicked() {
        validateFields();

        final GiftCard giftCard = buildGiftCard();
        if (giftCard.isValid()) {
            continueButton.setButtonState(3);
            if (AppConfig5.getInstance().isEnableTokenization()
                    && addGiftCardResponse.getViewModel().isShouldEncrypt()) {
                tokenizeCardNumber(giftCard);
            } else {
                continueAction.getExtraParams().put("istokenized", "false");
                submitGiftCard(giftCard);
            }
        }

    }

    // Tokenizes the card number first; the PIN is tokenized afterwards in tokenizePin
    private void tokenizeCardNumber(final GiftCard card) {
        PieEncryptionBase pie = new PieEncryptionBase() {
            @Override
            public void onResult(VPProtectedCardExternalResult vpProtectedCardExternalResult, int i) {

            }
            @Override
            public void onResult(ProtectedStringResult protectedStringResult, int optionalData) {
                String result = protectedStringResult.getToken();
                DiagLog.logInfo(TAG, "Tokenization Done :" + result);
                continueAction.getExtraParams().put("istokenized", "true");
                // The last four characters come from the clear number: for "1234567890123456"
                // (length 16), substring(12) gives "3456".
                continueAction.getExtraParams().put("giftLastFour", card.getCardNumber()
                        .substring(card.getCardNumber().length() - 4));
                continueAction.getExtraParams().put("card_key_id",
                        protectedStringResult.getKeyId() + "");
                continueAction.getExtraParams().put("card_phaseid",
                        protectedStringResult.getPhase() + "");
                // Kept in a field because the PIN callback only receives the tokenized number.
                clearCardNumber = card.getCardNumber();
                // The PIN step gets a card whose number is already the token, so its success
                // submits the number token plus the PIN token.
                tokenizePin(new GiftCard(card.getPin(), result));
            }

            @Override
            public void onResult(VPException e, int i) {

                PieEncryptionBase.reportError(e);
                DiagLog.logInfo(TAG, "protectFailed:" + e.toString());
                continueAction.getExtraParams().put("istokenized", "false");
                if (AppConfig5.getInstance().isStrictPIEEncrypt()) {

                    GiftCard giftCard = new GiftCard("", "");
                    giftCard.setDisplayName(e.getMessage());
                    giftCard.setType(e.getErrorCode());
                    submitGiftCard(giftCard);
                } else {
                    card.setDisplayName(e.getMessage());
                    card.setType(e.getErrorCode());
                    submitGiftCard(card);
                }
            }

            @Override
            public void onResult(VPProtectedResult vpProtectedResult, int i) {

            }
        };

        // Starts protection of the clear number; outcomes come back through the onResult overloads
        // above.
        pie.requestPieSimple(card.getCardNumber());
    }

    /**
     * Receives a card holding the clear PIN and the number token. Success sets istokenized to true
     * again, adds the PIN key id and phase, and submits a card made of the PIN token and the
     * number token.
     */
    private void tokenizePin(final GiftCard card) {
        PieEncryptionBase pie = new PieEncryptionBase() {

            @Override
            public void onResult(VPProtectedCardExternalResult protectedResult, int i) {

            }

            @Override
            public void onResult(ProtectedStringResult protectedStringResult, int optionalData) {
                String result = protectedStringResult.getToken();
                DiagLog.logInfo(TAG, "Tokenization Done :" + result);
                continueAction.getExtraParams().put("istokenized", "true");
                continueAction.getExtraParams().put("pin_key_id",
                        protectedStringResult.getKeyId() + "");
                continueAction.getExtraParams().put("pin_phaseid",
                        protectedStringResult.getPhase() + "");
                submitGiftCard(new GiftCard(result, card.getCardNumber()));
                DiagLog.logInfo(TAG, "Tokenization Done :");
            }

            @Override
            public void onResult(VPProtectedResult vpProtectedResult, int i) {
            }

            @Override
            public void onResult(VPException e, int i) {
                PieEncryptionBase.reportError(e);
                DiagLog.logInfo(TAG, "protectFailed:" + e.toString());
                continueAction.getExtraParams().put("istokenized", "false");
                if (AppConfig5.getInstance().isStrictPIEEncrypt()) {

                    GiftCard giftCard = new GiftCard("", "");
                    giftCard.setDisplayName(e.getMessage());
                    giftCard.setType(e.getErrorCode());
                    submitGiftCard(giftCard);
                } else {
                    GiftCard clearCard = new GiftCard(card.getPin(), clearCardNumber);
                    clearCard.setDisplayName(e.getMessage());
                    clearCard.setType(e.getErrorCode());
                    submitGiftCard(clearCard);
                }
            }
        };

        pie.requestPieSimple(card.getPin());
    }

    /**
     * The keyboard is hidden before validating, and the PIN field is validated before the card
     * number.
     */
    private void validateFields() {
        ScreenUtils.hideKeyboard(getActivity(), getView());
        pinEditText.validate();
        cardNumberEditText.validate();
    }

    /**
     * The single place mapping card validity to a button state: 2 for a valid card, 3 otherwise.
     */
    private void updateButtonState(GiftCard giftCard) {
        if (giftCard.isValid()) {
            continueButton.setButtonState(2);
        } else {
            continueButton.setButtonState(3);
        }
    }

    /**
     * Hands the view model's scan response to the presenter instead of opening a camera here.
     */
    private void publishCameraRequest() {
        payBillPresenter.publishResponseEvent(addGiftCardResponse.getViewModel().getScanResponse());
    }

    /**
     * A non-null result is what makes the scan button appear in setupButtons.
     */
    private Action getScanAction() {
        return addGiftCardResponse.getViewModel().getAction();
    }
}
