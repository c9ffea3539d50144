/*
 * Runs the add-credit-card screen. It fills the card number, expiry spinners, CVC and zip fields
 * from the server view model, validates them and submits the card. Each field validator rebuilds a
 * CreditCard from every field and refreshes the submit button, so validation and button state
 * always move together. On submit, a valid card whose type is listed for 3-D Secure first has its
 * first six digits sent to the Cardinal SDK for BIN processing. It is then protected through
 * BaseTracker and posted by prepayPresenter along with the BIN timing flags. Server errors and
 * scanned cards arrive as event-bus events; the fragment registers for them in onResume and
 * unregisters in onPause.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.cardinalcommerce.cardinalmobilesdk.Cardinal;
import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalEnvironment;
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalConfigurationParameters;
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalInitService;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalProcessBinService;
import com.cytalia.securedatamobile.sdw.VPException;
import com.cybemex.android.component.ui.CircleCheckBox;
import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFDropDown;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.android.component.ui.Validator;
import com.cybemex.android.component.ui.utils.MFEditTextCreditCardNumberFormatWatcher;
import com.cybemex.mobilefirst.core.events.OnConfirmDialogEvent;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.Action1;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.Function1;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.core.utils.ScreenUtils;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard.AddCreditCardResponse;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard.AddCreditCardViewModel;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard.AutoPayAgreementModel;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard.AutoPayDataControl;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard.CreditCardControls;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.paybill.CreditCard;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.paybill.Payment;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.presenters.ManagePaymentMethodPresenter;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.prepay_purchasing.commons.models.Validation;
import com.cybemex.mobilefirst.prepay_purchasing.component.ui.MFShopBottomLockingFooter;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.payment.PrepayAddCreditCardReqModel;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.PrepayAddCreditCardPresenter;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("deprecation")
public class BillFragmentInjector extends ShopBaseFragment {
    /**
     * newInstance stores the response under this key and loadFragmentArguments reads it back, so
     * both must use the same key.
     */
    public static final String BUNDLE_ADD_CREDIT_CARD_RESPONSE = "BUNDLE_ADD_CREDIT_CARD_RESPONSE";
    private final String TAG = BillFragmentInjector.class.getName();
    public final String EMPTY_STRING = "";

    public MFHeaderView headerView;
    protected FloatingEditText cardNumberEditText;
    protected ImageView scanImageView;
    protected FloatingEditText cvcEditText;
    private MFDropDown monthSpinner;
    private MFDropDown yearSpinner;
    private FloatingEditText zipCodeEditText;
    protected FloatingEditText secondaryEditText;
    private RoundRectButton leftButton;
    private RoundRectButton submitButton;
    private BusinessError businessError;
    private Action pageAction;
    /**
     * Filled by setupErrorHandlers. When the user confirms an error dialog, the matching handler
     * puts the server message on the right input field.
     */
    private Map<PaymentErrorCode, Action1<BusinessError>> errorHandlers = new HashMap();
    private StringBuilder textBuilder = new StringBuilder();
    private AutoPayDataControl autoPayControl;
    protected CircleCheckBox saveCardCheckBox;
    private RoundRectCheckBox autoPayCheckBox;
    private RoundRectCheckBox reviewCartCheckBox;
    private boolean autoPayChecked = false;
    /**
     * Shows zip-code field messages from the server. setupZipFocusHandling clears it whenever the
     * zip text changes or the field loses focus.
     */
    MFTextView zipErrorText;
    // Cardinal
    private Cardinal cardinal;
    /**
     * Only the Cardinal init callback sets this. processBin makes no SDK call until it is true,
     * and submitCard counts BIN results only when it is set and the BIN step wasn't skipped.
     */
    private boolean cardinalSetupDone;
    private Long startTimeMillis;
    /**
     * Elapsed BIN time in milliseconds as a decimal string. It is written by onComplete or by
     * binTimeoutTask, whichever runs first, or set to "0" when setup never finished.
     */
    private String binProcessTime;
    /**
     * A Handler created with no arguments binds to the looper of the thread that constructs the
     * fragment; binTimeoutTask is posted to it.
     */
    Handler handler = new Handler();
    private boolean binProcessDone = false;
    /**
     * Runs binTimeoutMillis after processBin starts. It records a timeout and the elapsed time
     * unless onComplete already ran. Example: processBin starts at 1000 ms and the task runs at
     * 6000 ms, so binProcessTime becomes "5000".
     */
    Runnable binTimeoutTask = new Runnable() {

        @Override
        public void run() {

            if (binProcessDone) return;   // if complete callback already returned then ignore timeout

            Log.i("Tag", "Runnable running!");
            binProcessCompleted = false;
            binProcessTimedOut = true;
            long endTimeMillis = System.currentTimeMillis();
            binProcessTime = Long.toString(endTimeMillis - startTimeMillis);
        }
    };
    /**
     * Taken from getBinProcessEventMaxTimeout. It stays 0 when the server value is empty, and then
     * the timeout task is posted with no delay.
     */
    private long binTimeoutMillis;
    private boolean binProcessCompleted;
    private boolean binProcessTimedOut;
    /**
     * True when the card's type is not in the processBins list, so no BIN call is made for this
     * submit; submitCard then reports BIN results as not applicable.
     */
    private boolean binProcessSkipped;
    DateProvider dateProvider;
    protected Payment payment;
    PrepayAddCreditCardPresenter prepayPresenter;
    PayBillPresenter payBillPresenter;
    ManagePaymentMethodPresenter managePaymentPresenter;
    protected AddCreditCardViewModel viewModel;
    protected AddCreditCardResponse addCreditCardResponse;
    private OpenPageAction submitAction;
    private OpenPageAction leftAction;
    private MFDropDown.OnItemSelectedListener monthSelectedListener;
    private MFDropDown.OnItemSelectedListener yearSelectedListener;

    public BillFragmentInjector() {
    }

    /**
     * Puts the response into the arguments bundle. The fragment reads it in loadFragmentArguments,
     * so creating the fragment this way is what supplies viewModel.
     */
    public static BillFragmentInjector newInstance(AddCreditCardResponse response) {
        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_ADD_CREDIT_CARD_RESPONSE, response);

        BillFragmentInjector billFragmentInjector = new BillFragmentInjector();
        billFragmentInjector.setArguments(args);
        return billFragmentInjector;
    }

    @Override
    public void injectFragment() {
        // Hands this fragment to the application-level InjectorLocator. Nothing else in this class
        // assigns the presenters or dateProvider used below.
        InjectorLocator.fromContext(getContext().getApplicationContext()).inject106(this);
    }

    /**
     * Pops this fragment off the back stack only when the business error type is "Success",
     * ignoring case. A null type or any other type leaves the screen in place.
     */
    @Override
    public void processServerResponse(BaseResponse baseResponse) {

        //Handle successful responses
        if (baseResponse.getBusinessError().getType() != null && baseResponse.getBusinessError().getType().equalsIgnoreCase("Success")) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Stores the error before showing the dialog, so that a later OnConfirmDialogEvent knows which
     * error code was confirmed.
     */
    public void onEventMainThread(BusinessErrorHolder2 holder) {
        businessError = holder.getBusinessError();
        showErrorDialog(holder.getBusinessError());
    }

    /**
     * Needs businessError to have been stored by the BusinessErrorHolder2 handler first. The code
     * is converted with PaymentErrorCode.fromCode and looked up among the handlers registered in
     * setupErrorHandlers.
     */
    public void onEventMainThread(OnConfirmDialogEvent onConfirmDialogEvent) {
        PaymentErrorCode errorCode = PaymentErrorCode.fromCode(businessError.getErrorCode());
        Action1<BusinessError> action = errorHandlers.get(errorCode);
        // Only card number and zip code errors have a handler
        if (action != null) {
            action.execute(businessError);
        }
    }

    /**
     * Arrives through the sticky registration in onResume. Removing the sticky event after use
     * stops the same scan from being applied again on the next resume.
     */
    public void onEventMainThread(ScannedCard card) {
        cardNumberEditText.setText(card.getCardNumber());
        getEventBus().removeStickyEvent(card);
    }

    /**
     * Acts only when the response carries a field-error list. The "zipCode" message goes into
     * zipErrorText, and the zip field's helper text and error are both set to ".".
     */
    public void onEventMainThread(ResponseHolder4 responseHolder) {
        if (responseHolder.getResponse() != null &&
                responseHolder.getResponse().getBusinessError().getFieldErrorsList() != null) {
            BusinessError businessError = responseHolder.getResponse().getBusinessError();
            zipErrorText.setText(ProductDetailUtils.findFieldErrorMessage(businessError, "zipCode"));
            getZipCodeField().setHelperText(".");
            getZipCodeField().setError(".");
        }
    }

    @Override
    public void loadFragmentArguments() {
        // Without arguments these fields stay null, but initFragment reads viewModel
        // unconditionally. The extra info must be a Payment, or the cast throws
        // ClassCastException.
        if (getArguments() != null) {
            addCreditCardResponse = getArguments().getParcelable(BUNDLE_ADD_CREDIT_CARD_RESPONSE);
            viewModel = addCreditCardResponse.getViewModel();
            payment = (Payment) addCreditCardResponse.getExtraInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A sticky registration lets a ScannedCard posted while the screen was paused be delivered
        // now. The check avoids registering twice.
        if (!getEventBus().isRegistered(this)) {
            getEventBus().registerSticky(this);
        }
        // Rebuilds the card from the current field values so the submit button matches what the
        // fields hold when the screen returns.
        CreditCard currentCard = buildCreditCard();
        updateButtonState(currentCard);
        if (reviewCartCheckBox != null && autoPayCheckBox != null) {
            reviewCartCheckBox.setChecked(autoPayChecked);
        }
        // Copies in any card number the scan screen left in ScanCardInjector.cardNumber. If the
        // field then has text, it is masked and validated, and the validators also refresh the
        // button.
        prefillCardNumber();
        if (cardNumberEditText.getText().length() > 0) {
            cardNumberEditText.setTransformationMethod(new CardMaskTransformationMethod());
            cardNumberEditText.validate();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so bus events stop reaching the fragment while
        // it is in the background.
        if (getEventBus().isRegistered(this)) {
            getEventBus().unregister(this);
        }
    }

    @Override
    public void initFragment(View view) {
        // Order matters here. bindViews must run before setupButtons and setupValidators, which
        // use the fields and buttons it binds, and all of them read viewModel, which
        // loadFragmentArguments loads.
        View layout = getLayout(ResourceIds5.Layout2.prs_shop_add_credit_card_fragment, (ViewGroup) view);
        bindViews(layout);
        setupButtons(layout);
        setupValidators();
        setTitle(viewModel.getScreenHeading());
        ScrollView scrollView = (ScrollView) layout.findViewById(ResourceIds5.Id.root_layout_add_credit_card);

        // When Kount is enabled and fine location is already granted, app data is collected right
        // away. Otherwise a permission request is made, and onRequestPermissionsResult collects
        // the data when request code 10 comes back.
        if (addCreditCardResponse != null && addCreditCardResponse.getViewModel().getKount() != null && addCreditCardResponse.getViewModel().getKount().getKountEnabled()) {
            if (!MfViewHelper.hasPermissions(getContext(),
                    new String[]{"android.permission.ACCESS_FINE_LOCATION"})) {
                MfViewHelper.requestLocationPermission(this);
            } else {
                MfViewHelper.collectAppData(getContext(), addCreditCardResponse.getViewModel().getKount().getOrderReferenceNumber(), addCreditCardResponse.getViewModel().getKount().isProduction());
            }
        }

        // Touching the scroll area hides the keyboard and resets the activity state. Returning
        // false leaves the touch to the ScrollView so scrolling still works.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v != null) {
                    ScreenUtils.hideKeyboard(getActivity(), v);
                    ActivityHelper.resetActivityState(getActivity());
                }
                return false;
            }
        });
        setupAddressAndCheckbox(layout);
        super.initFragment(view);
        MFShopBottomLockingFooter mfShopBottomLockingFooter = (MFShopBottomLockingFooter) layout.findViewById(ResourceIds5.Id.shop_bottomlocking_footer);
        mfShopBottomLockingFooter.setAnchorView(layout.findViewById(ResourceIds5.Id.shop_bottomlocking_footer_spacer));
        matchParentHeight = true;
        // zipErrorText must be bound before setupZipFocusHandling and the ResponseHolder4 handler
        // write to it.
        zipErrorText = (MFTextView) layout.findViewById(ResourceIds5.Id.zipcode_errorText);
        getZipCodeField().setHint("Card ZipCode");
        getZipCodeField().setHelperText("Card ZipCode");
        setupZipValidation();
        showServerMessage();
        setupZipFocusHandling();

        // Get the 3DSCardinal controls
        CreditCardControls controls = viewModel.getControls();
        // The SDK is configured and initialised only when the 3-D Secure control exists, a JWT is
        // present, and BIN processing is enabled with the string "true", ignoring case.
        if (controls != null && controls.getCardinal3DSecureControl() != null) {


            // Get the binProcessEventMaxTimeout value
            String timeout = controls.getCardinal3DSecureControl().getBinProcessEventMaxTimeout();
            // Example: "5000" gives a 5000 ms timeout. A non-numeric value makes Long.parseLong
            // throw NumberFormatException.
            if (!TextUtils.isEmpty(timeout)) binTimeoutMillis = Long.parseLong(timeout);

            // Get the jwt token
            String JWToken = controls.getCardinal3DSecureControl().getJWToken();

            if (JWToken != null &&
                    controls.getCardinal3DSecureControl().getBinProcessEventEnabled() != null &&
                    controls.getCardinal3DSecureControl().getBinProcessEventEnabled().equalsIgnoreCase("true")) {

                configureCardinal(timeout, controls.getCardinal3DSecureControl().isProduction());
                initCardinal(JWToken);
            }
        }
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        // The fixed analytics entries go in first, so putAll replaces any of them that a view
        // model attribute shares a key with.
        Map<String, Object> analyticsData = new HashMap<>();
        analyticsData.put("vzwi.mvmapp.billsStatus", "");
        analyticsData.put("vzwi.mvmapp.PaymentMethod", "creditcard");
        analyticsData.put("vzwi.mvmapp.flowinitiated", Integer.toString(1));
        if (addCreditCardResponse != null && addCreditCardResponse.getViewModel() != null) {
            Map<String, String> addCreditCardAttributes = addCreditCardResponse.getViewModel().getAttributes();
            if (addCreditCardAttributes != null) {
                analyticsData.putAll(addCreditCardAttributes);
            }
        }
        return analyticsData;
    }

    protected void bindScanImageView(View view) {
        scanImageView = (ImageView) view.findViewById(ResourceIds5.Id.scanImageView);
    }

    /**
     * Listeners run in the order they are added: the number-format watcher, the button-refresh
     * watcher, then CardNumberTextWatcher. The hint and helper text come from getAddressControl's
     * label.
     */
    protected void bindCardNumberField(View view) {
        cardNumberEditText = findEditText(view, ResourceIds5.Id.cardNumberEditText);
        cardNumberEditText.addTextChangedListener(new MFEditTextCreditCardNumberFormatWatcher(cardNumberEditText));
        cardNumberEditText.setHint(viewModel.getControls().getAddressControl().getLabel());
        cardNumberEditText.setHelperText(viewModel.getControls().getAddressControl().getLabel());
        cardNumberEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving the field masks the number and validates it. Regaining focus sets the
                // text to its current value.
                if (!hasFocus) {
                    cardNumberEditText.setTransformationMethod(new CardMaskTransformationMethod());
                    cardNumberEditText.validate();
                }else{
                    cardNumberEditText.setText(cardNumberEditText.getText());
                }
            }
        });
        cardNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a text length of exactly 19, the field cap, triggers a button refresh here.
                // Other lengths rely on the validators.
                if (s.length() == 19) {
                    updateButtonState(buildCreditCard());
                }
            }
        });
        // Caps the raw text at 19 characters, spaces included. getCardNumber strips the spaces
        // before the digits are used.
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(19);
        cardNumberEditText.setFilters( filterArray );
        cardNumberEditText.addTextChangedListener(new CardNumberTextWatcher(getCardNumberField()));
    }

    protected void applyHeaderFromResponse() {
        setTitle(addCreditCardResponse.getHeader());
    }

    protected void validateOptionalField(CreditCardControls controls) {
        // Does nothing unless secondaryEditText is set and visible. The error message comes from
        // the first validation of getZipControl(), so that list must not be empty.
        if (secondaryEditText == null || secondaryEditText.getVisibility() != View.VISIBLE) return;
        String errorMessage = controls.getZipControl().getValidations().get(0).getErrorMessage();

        addValidator(secondaryEditText, new Function1<CreditCard>() {
            @Override
            public boolean execute(CreditCard item) {
                return item.hasValidNickName();
            }
        }, errorMessage);
        // Pressing Done on this field runs the full validation and consumes the action by
        // returning true.
        secondaryEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    validateAllFields();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The spinner is shown before validation and hidden again if validation fails.
     * PrepayUtils.getCardType matches the number against the view model's regex, and that type
     * decides whether a BIN call is made. prepareCard follows immediately in both cases, so the
     * BIN flags submitCard sends are whatever they hold when the protected result arrives.
     */
    private void onSubmitClicked() {
        payBillPresenter.displayProgressSpinner();
        if (validateAllFields()) {
            CreditCard card = buildCreditCard();
            String cardType = PrepayUtils.getCardType(card.getCardNumber(), viewModel.getCardRegex());

            // Go with the BIN process
            if (viewModel.getControls() != null &&
                    viewModel.getControls().getCardinal3DSecureControl() != null &&
                    viewModel.getControls().getCardinal3DSecureControl().getProcessBins() != null &&
                    viewModel.getControls().getCardinal3DSecureControl().getProcessBins()
                            .contains(cardType)) {
                binProcessSkipped = false;
                processBin(card);
            }
            else {
                binProcessSkipped = true; // Not calling cardinal process bin. Post event to backend with this info.
            }

            prepareCard(card, cardType);
        } else {
            payBillPresenter.hideProgressSpinner();
        }
    }

    /**
     * Checks the card number, CVC, zip and then the visible secondary field, stopping at the first
     * failure so only that field shows its error. The result comes from updateSubmitState, which
     * adds the expiry check. Because the keyboard is hidden first, every caller, including the zip
     * watcher, closes it.
     */
    protected boolean validateAllFields() {
        ScreenUtils.hideKeyboard(getActivity(), getView());
        if (!cardNumberEditText.validate()) return false;
        if (!cvcEditText.validate()) return false;
        if (!zipCodeEditText.validate()) return false;
        if (secondaryEditText != null && secondaryEditText.getVisibility() == View.VISIBLE &&
                !secondaryEditText.validate()) {
            return false;
        }
        return updateSubmitState();
    }

    protected void addCardNumberValidator(CreditCardControls controls) {
        // The card-number error text comes from the first validation of getAddressControl();
        // get(0) throws if that list is empty.
        String errorMessage = controls.getAddressControl().getValidations().get(0).getErrorMessage();
        addValidator(cardNumberEditText, new Function1<CreditCard>() {
            @Override
            public boolean execute(CreditCard item) {
                return item.hasValidCardNumber();
            }
        }, errorMessage);
    }

    protected void setupScanButton() {
        scanImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @TargetApi(23)
            public void onClick(View v) {
                // Camera permission is requested with code 18. onRequestPermissionsResult matches
                // that code and starts the scan once the permission is granted.
                if (!hasPermissions((AppCompatActivity) getActivity(), new String[]{"android.permission.CAMERA"})) {
                    Log.d(TAG, "Request for permission");
                    requestPermissions(
                            new String[]{"android.permission.CAMERA"},
                            18);
                } else {
                    Log.d(TAG, " check for permission");
                    scanCreditCard();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only a non-empty result whose first entry is granted reaches the switch, and code 18
        // then needs every result granted. Request code 10 is handled after the switch regardless
        // of the grant results, and collects app data with the Kount order reference.
        if(permissions.length >0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            switch(requestCode) {
                case 18:
                    if (allGranted(grantResults)) {
                        Log.d(TAG, "permission verified");
                        scanCreditCard();
                    }
                    break;
                default:
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
        if (requestCode == 10) {
            MfViewHelper.collectAppData(getContext(), addCreditCardResponse.getViewModel().getKount().getOrderReferenceNumber(), addCreditCardResponse.getViewModel().getKount().isProduction());
        }
    }

    protected FloatingEditText findEditText(View layout, int fieldId) {
        return (FloatingEditText) layout.findViewById(fieldId);
    }

    /**
     * Passes false to CreditCard.isValid. updateButtonState and updateSubmitState both use this
     * single check, so a subclass that overrides it changes both.
     */
    protected boolean isCardValid(CreditCard card) {
        return card.isValid(false);
    }

    protected void setupCvcField(CreditCardControls controls) {
        cvcEditText.setHint(controls.getCvvControl().getLabel());
        cvcEditText.setContentDescription(controls.getCvvControl().getLabel());
        cvcEditText.setHelperText(controls.getCvvControl().getLabel());
        cvcEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refreshes the button once three or more characters are typed. Shorter values
                // rely on the validator alone.
                if (s.length() >= 3) {
                    updateButtonState(buildCreditCard());
                }
            }
        });
    }

    protected void addCvcValidator(CreditCardControls controls) {
        String errorMessage = controls.getCvvControl().getValidations().get(0).getErrorMessage();
        addValidator(cvcEditText, new Function1<CreditCard>() {
            @Override
            public boolean execute(CreditCard item) {
                return item.hasValidCvc();
            }
        }, errorMessage);
    }

    private void bindViews(View view) {
        headerView = (MFHeaderView) view.findViewById(ResourceIds5.Id.headerView);
        // The header title comes from the view model's message title. applyHeaderFromResponse then
        // sets the screen title from the response header.
        headerView.setTitle(viewModel.getMsgTitle().getTitle());
        applyHeaderFromResponse();
        bindCardNumberField(view);
        monthSpinner = (MFDropDown) view.findViewById(ResourceIds5.Id.cardMonthSpinner);
        // Month options come from a static method on AddCreditCardViewModel, while year options
        // come from the server's expiration-date control.
        ArrayAdapter<String> monthOptionsAdapter = new ArrayAdapter(getActivity(),
                ResourceIds5.Layout2.pr_shop_spinner_list_item, AddCreditCardViewModel.getMonthOptions());
        monthSpinner.setAdapter(monthOptionsAdapter);
        monthSpinner.setTag(ResourceIds5.Id.cardMonthSpinner);
        monthSpinner.setLabel("MM");
        // isSpinnerUnset stays true while monthSelectedListener is null. So the first selection
        // event swaps this listener for one from createDropDownListener, and later selections
        // recolor the text and recheck the form.
        monthSpinner.setOnItemSelectedListener(new MFDropDown.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (isSpinnerUnset(monthSpinner, ResourceIds5.Id.cardMonthSpinner, monthSelectedListener)) {
                    ensureDropDownListener(monthSpinner, monthSelectedListener);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

            @Override
            public void onItemTappedWhenDisabled(View view) {

            }
        });
        CreditCardControls controls = viewModel.getControls();
        yearSpinner = (MFDropDown) view.findViewById(ResourceIds5.Id.cardYearSpinner);
        ArrayAdapter<String> yearOptionsAdapter = new ArrayAdapter(getActivity(),
                ResourceIds5.Layout2.pr_shop_spinner_list_item, controls.getExpirationDateControl().getYearOptions());
        yearSpinner.setAdapter(yearOptionsAdapter);
        yearSpinner.setTag(ResourceIds5.Id.cardYearSpinner);
        yearSpinner.setLabel("YYYY");
        yearSpinner.setOnItemSelectedListener(new MFDropDown.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (isSpinnerUnset(yearSpinner, ResourceIds5.Id.cardYearSpinner, yearSelectedListener)) {
                    ensureDropDownListener(yearSpinner, yearSelectedListener);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

            @Override
            public void onItemTappedWhenDisabled(View view) {
            }

        });
        cvcEditText = findEditText(view, ResourceIds5.Id.cardCvcEditText);
        setupCvcField(controls);
        // The zip field takes its label and any preset value from getNameControl(). A preset value
        // is filled in and the field is disabled so it can't be edited.
        zipCodeEditText = findEditText(view, ResourceIds5.Id.cardZipCodeEditText);
        zipCodeEditText.setHint(controls.getNameControl().getLabel());
        zipCodeEditText.setHelperText(controls.getNameControl().getLabel());

        if (controls.getNameControl().getValue() != null) {
            zipCodeEditText.setText(controls.getNameControl().getValue());
            zipCodeEditText.setEnabled(false);
        }

        // The submit button's text, and the analytics maps that sendCardAnalytics writes later,
        // both come from the view model's secondary page action.
        submitAction = viewModel.getSecondaryPageAction();
        submitButton = (RoundRectButton) view.findViewById(ResourceIds5.Id.btn_right);
        submitButton.setEnabled(true);
        submitButton.setText(submitAction.getTitle());
        bindLeftButton(view);
        bindScanImageView(view);
    }

    protected void bindLeftButton(View view) {
        leftButton = (RoundRectButton) view.findViewById(ResourceIds5.Id.btn_left);
        // The left button starts hidden, and setupButtons later replaces this click listener with
        // its own.
        leftButton.setVisibility(View.GONE);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                prepayPresenter.logAction(viewModel.getPrimaryPageAction());
            }
        });
    }

    private void setupValidators() {
        CreditCardControls controls = viewModel.getControls();
        addCardNumberValidator(controls);
        addCvcValidator(controls);
        // Each validator's message comes from the first entry of its control's validations list.
        // validateOptionalField and setupErrorHandlers run here because they also need the bound
        // fields.
        String errorMessage = controls.getNameControl().getValidations().get(0).getErrorMessage();
        addValidator(zipCodeEditText, new Function1<CreditCard>() {
            @Override
            public boolean execute(CreditCard item) {
                return item.hasValidZipCode();
            }
        }, errorMessage);
        validateOptionalField(controls);
        setupErrorHandlers();
    }

    private void addValidator(FloatingEditText editText, final Function1<CreditCard> test,
                              String errorMessage) {
        // Every validation call rebuilds the whole card from all fields and refreshes the button,
        // so checking one field updates the button for the whole form. The test then judges only
        // its own field.
        editText.addValidator(new Validator(errorMessage) {
            @Override
            public boolean isValid(CharSequence charSequence, boolean b) {
                CreditCard card = buildCreditCard();
                updateButtonState(card);
                return test.execute(card);
            }
        });
    }

    private void ensureDropDownListener(MFDropDown dropDown,
                                        MFDropDown.OnItemSelectedListener listener) {
        // Installs the listener from createDropDownListener only while the stored listener field
        // is null.
        if (listener == null) {
            dropDown.setOnItemSelectedListener(createDropDownListener());
        }
    }

    private MFDropDown.OnItemSelectedListener createDropDownListener() {
        return new MFDropDown.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Colors the shown selection black when its view exists, then reruns
                // updateSubmitState so the expiry error and the button follow the new selection.
                if (adapterView.getChildAt(0) != null) {
                    ((TextView) adapterView.getChildAt(0)).setTextColor(Color.BLACK);
                }
                updateSubmitState();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

            @Override
            public void onItemTappedWhenDisabled(View view) {


            }
        };
    }

    protected void setupButtons(View view) {
        if (leftButton != null) {
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (leftAction.getTitle() != null) {
                        Map<String, String> map = new HashMap<>();
                        map.put("vzwi.mvmapp.LinkName", leftAction.getTitle().toLowerCase());
                        map.put("vzwi.mvmapp.pageLink",
                                "/mf/my bill/Current/pay/" + leftAction.getTitle().toLowerCase()
                                        + "|" + leftAction.getTitle().toLowerCase());
                        getAnalyticsUtil().trackAction(leftAction.getTitle().toLowerCase(), new HashMap<String, Object>(map));
                    }
                    // popBackStackImmediate pops synchronously, unlike the popBackStack used after
                    // a success response.
                    getActivity().getSupportFragmentManager().popBackStackImmediate();
                }
            });
        }
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmitClicked();
            }
        });
        setupScanButton();
    }

    /**
     * Validators, watchers, resume and submit all call this, so it runs often. Each call also
     * rewrites submitAction's analytics maps through sendCardAnalytics. Expiry spinners with
     * nothing chosen come through as -1.
     */
    protected CreditCard buildCreditCard() {
        String cardNumber = getCardNumber();
        int expirationMonth = getExpirationMonth();
        int expirationYear = getExpirationYear();
        String securityCode = cvcEditText.getText().toString();
        String zipCode = zipCodeEditText.getText().toString();
        String nickName = "";
        if (secondaryEditText != null) {
            nickName = secondaryEditText.getText().toString();
        }
        CreditCard creditCard = new CreditCard(cardNumber, expirationMonth, expirationYear, securityCode, zipCode, nickName);

        if (saveCardCheckBox != null) creditCard.setPrimary(saveCardCheckBox.isChecked());
        sendCardAnalytics();
        return creditCard;
    }


    private void sendCardAnalytics() {
        Map<String, String> linkMap = new HashMap<>();
        StringBuilder linkName = new StringBuilder();
        if (saveCardCheckBox != null) {
            if (autoPayControl != null) {
                linkName.append(saveCardCheckBox.isChecked()
                        ? "CreditCard Saved With AutoPay Checked"
                        : "CreditCard Saved With AutoPay UnChecked");
            } else {
                linkName.append(saveCardCheckBox.isChecked()
                        ? "CreditCard Added Saved to Account"
                        : "CreditCard Added not Saved to Account");
            }
        }
        // The link name is the submit title. pageLink joins the pageName attribute and the
        // lowercased title with "|": pageName "add card" and title "Continue" give "add
        // card|continue".
        linkMap.put("vzwi.mvmapp.LinkName", submitAction.getTitle());

        if (addCreditCardResponse != null && addCreditCardResponse.getViewModel() != null &&
                addCreditCardResponse.getViewModel().getAttributes() != null) {
            linkMap.put("vzwi.mvmapp.pageLink",
                    addCreditCardResponse.getViewModel().getAttributes().get("pageName") + "|" + submitAction.getTitle().toLowerCase());
        }
        // The same map object is passed to both setLogMap and setAnalyticsData.
        submitAction.setLogMap(linkMap);
        submitAction.setAnalyticsData(linkMap);
    }

    /**
     * Example: "4111 1111 1111 1111" becomes "4111111111111111". Empty text gives EMPTY_STRING.
     */
    protected String getCardNumber() {

        String cardNumberString = EMPTY_STRING;
        if (!TextUtils.isEmpty(cardNumberEditText.getText().toString())) {
            cardNumberString = cardNumberEditText.getText().toString().replaceAll(" ", "");
        }

        return cardNumberString;

    }

    private int getExpirationYear() {
        // Position 0 counts as no selection and returns -1. Any other position has its text parsed
        // with Integer.parseInt.
        if (yearSpinner.getSelectedItemPosition() == 0) {
            return -1;
        }
        return Integer.parseInt(yearSpinner.getSelectedItem().toString());
    }

    protected int getExpirationMonth() {
        // Same rule as the year. Example: the entry "07" parses to 7, and position 0 gives -1.
        if (monthSpinner.getSelectedItemPosition() == 0) {
            return -1;
        }
        return Integer.parseInt(monthSpinner.getSelectedItem().toString());
    }

    /**
     * Expiry is checked only when card.hasExpiry() is true. An expired card puts an error on both
     * spinners and shows the server's expiration message; otherwise both spinners are enabled and
     * the label is hidden. The return value is the same validity check that sets the button state.
     */
    private boolean updateSubmitState() {
        MFTextView errorLabel;
        String expirationMonthError = viewModel.getControls().getExpirationDateControl().getErrorMessage();
        CreditCard card = buildCreditCard();
        if (card.hasExpiry()) {
            errorLabel = (MFTextView) getView().findViewById(ResourceIds5.Id.invalidExpirationDateTextView);
            // Expiry is measured against dateProvider.today(), so dateProvider must be injected
            // before any spinner selection or full validation.
            if (!card.isNotExpired(dateProvider.today())) {
                yearSpinner.setError(EMPTY_STRING);
                monthSpinner.setError(EMPTY_STRING);
                errorLabel.setVisibility(View.VISIBLE);
                errorLabel.setText(expirationMonthError);
            } else {
                yearSpinner.enable();
                monthSpinner.enable();
                errorLabel.setVisibility(View.GONE);
            }
        }
        if (isCardValid(card)) {
            submitButton.setButtonState(2);
            return true;
        } else {
            submitButton.setButtonState(3);
            return false;
        }
    }

    private void setupErrorHandlers() {
        // Registers handlers for the card-number code and the zip-code code. Each one shows the
        // server's message on its own field when the error dialog is confirmed.
        errorHandlers.put(PaymentErrorCode.INVALID_CARD_INVALID_NUMBER, new Action1<BusinessError>() {
            @Override
            public void execute(BusinessError businessError) {
                cardNumberEditText.setError(businessError.getErrorMessage());
            }
        });
        errorHandlers.put(PaymentErrorCode.INVALID_CARD_INVALID_ZIPCODE, new Action1<BusinessError>() {
            @Override
            public void execute(BusinessError businessError) {
                zipCodeEditText.setError(businessError.getErrorMessage());
            }
        });
    }

    private boolean isSpinnerUnset(View view, int id,
                                   MFDropDown.OnItemSelectedListener onItemSelectedListener) {
        // bindViews sets each spinner's tag to its Integer id, so comparing the tag's string form
        // with the id's string form identifies the spinner.
        return Integer.toString(id).equalsIgnoreCase(view.getTag().toString())
                && onItemSelectedListener == null;
    }

    private void prefillCardNumber() {
        // Clearing the static number after use stops the same scanned number from being filled in
        // again on a later resume.
        if (!StringUtils2.isEmpty(ScanCardInjector.cardNumber)) {
            cardNumberEditText.setText(ScanCardInjector.cardNumber);
            cardNumberEditText.setTransformationMethod(new CardMaskTransformationMethod());
            ScanCardInjector.cardNumber = EMPTY_STRING;
        }
    }

    private void scanCreditCard() {
        Log.d(TAG, "scanCreditCard called");
        logScanAction();
        // Scanning starts by publishing the view model's scan response through payBillPresenter.
        // The action is logged first even when there is no scan response to publish.
        if (viewModel != null && viewModel.getScanResponse() != null) {
            payBillPresenter.publishResponseEvent(viewModel.getScanResponse());
        }
    }

    private void logScanAction() {
        pageAction = viewModel.getAction();
        payBillPresenter.logAction(pageAction, pageAction.getPageType());
    }

    /**
     * Sets the same two button states as updateSubmitState, without touching the expiry error
     * views.
     */
    private void updateButtonState(CreditCard card) {
        if (isCardValid(card)) {
            submitButton.setButtonState(2);
        } else {
            submitButton.setButtonState(3);
        }
    }

    public FloatingEditText getCardNumberField() {
        return cardNumberEditText;
    }

    public FloatingEditText getZipCodeField() {
        return zipCodeEditText;
    }

    /**
     * Below API 23 permissions are granted at install time, so no runtime check is needed.
     */
    private static boolean hasPermissions(AppCompatActivity context, String[] permissions) {
        int result;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return true;
        for (String perms : permissions) {
            result = ActivityCompat.checkSelfPermission(context, perms);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private boolean allGranted(int[] grantResults) {
        // An empty results array counts as not granted, as happens when a permission request is
        // interrupted.
        if (grantResults.length < 1) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String getPageType() {
        return "addCreditDebitCardPRS";
    }

    @Override
    public String getParentPage() {
        return "gridwall";
    }

    private void setupAddressAndCheckbox(View view) {
        // The change-address link is shown only when the view model has an action map, and it is
        // wired through bindActionLink.
        if (viewModel.getActionMap() != null) {
            view.findViewById(ResourceIds5.Id.change_address_link_container).setVisibility(View.VISIBLE);
            MFTextView addressLink = (MFTextView) view.findViewById(ResourceIds5.Id.change_address_link);
            bindActionLink(viewModel.getActionMap(), addressLink, payBillPresenter);

        } else {
            view.findViewById(ResourceIds5.Id.change_address_link_container).setVisibility(View.GONE);
        }
        LinearLayout checkContainer = (LinearLayout) view.findViewById(ResourceIds5.Id.checkbox_container);

        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        // The auto-pay checkbox row is inflated only when getCheckboxVisible() is "true", ignoring
        // case. Otherwise the whole checkbox container is hidden.
        if (viewModel.getAutoPayStatus() != null && viewModel.getAutoPayStatus().getCheckboxVisible().equalsIgnoreCase("true")) {
            final ActionMapModel autoPayLink = viewModel.getAutoPayStatus().getActionMap();


            LinearLayout check = (LinearLayout) layoutInflater.inflate(ResourceIds5.Layout2.prs_mf2_review_cart_checkbox_item, checkContainer, false);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) check.getLayoutParams();

            // For the "devicePmtAgmtPRS" page type, a 10 dp top margin, converted to pixels, is
            // added.
            if ("devicePmtAgmtPRS".equalsIgnoreCase(autoPayLink.getPageType())) {
                //set vertical margin
                layoutParams.setMargins(0, Math.round(ImageUtils4.convertDIPToPixels(getActivity(), 10)), 0, 0);
            }

            reviewCartCheckBox = (RoundRectCheckBox) check.findViewById(ResourceIds5.Id.review_cart_checkbox_item_check);
            TextView autoPayText = (TextView) check.findViewById(ResourceIds5.Id.review_cart_checkbox_item_check_label);

            bindActionLink(autoPayLink, autoPayText, payBillPresenter);
            checkContainer.addView(check);
            // The listener is attached before setChecked, so the server's initial status is also
            // copied into autoPayChecked.
            reviewCartCheckBox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RoundRectCheckBox roundRectCheckBox, boolean isChecked) {
                    autoPayChecked = isChecked;
                }
            });

            reviewCartCheckBox.setChecked("true".equalsIgnoreCase(viewModel.getAutoPayStatus().getStatus()));
        } else {
            checkContainer.setVisibility(View.GONE);
        }
    }

    public boolean isAutoPayChecked() {
        return autoPayChecked;
    }

    /**
     * Curly braces in the title mark the link span: "{" becomes an opening black-font underline
     * and "}" closes it. Replacing a brace lengthens the text, so a click handler is added only
     * when the title contained one.
     */
    public void bindActionLink(final ActionMapModel autoPayLink, TextView view, final BasePresenter presenter) {
        String linkText = autoPayLink.getTitle();
        String finalLinkText = linkText.replace("{", "<font color=\"#000000\"><u>");
        finalLinkText = finalLinkText.replace("}", "</u></font>");
        view.setText(Html.fromHtml(finalLinkText));
        if (finalLinkText.length() != linkText.length()) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.logAction(autoPayLink);
                    // openURL actions open the browser URL through the presenter, and the
                    // autoPayAgreementPRS page opens in this app. Any other link goes to
                    // executeAction.
                    if (autoPayLink.getActionType().equalsIgnoreCase("openURL")) {
                        OpenURLAction action = new OpenURLAction(autoPayLink.getPageType(), autoPayLink.getTitle(), autoPayLink.getAppContext(), autoPayLink.getPresentationStyle(), autoPayLink.getBrowserUrl());
                        presenter.executeAction(action);
                    }else if (autoPayLink.getPageType().equalsIgnoreCase("autoPayAgreementPRS")) {
                        onAutoPayLinkClick(v, autoPayLink);
                    }else{
                        executeAction(autoPayLink);
                    }
                }
            });
        }
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setHighlightColor(Color.TRANSPARENT);
    }

    private void onAutoPayLinkClick(View view, ActionMapModel actionLink) {
        // Nothing is posted without an agreement model. Otherwise the shared response's page type
        // is overwritten with the agreement's page type before a new fragment is added with it.
        AutoPayAgreementModel checkboxContent = addCreditCardResponse.getAutoPayAgreement();
        BaseResponse response = addCreditCardResponse;
        if (checkboxContent != null && response != null) {
            response.setPageType(checkboxContent.getPageType());
            getEventBus().post(ResponseHandlingEvent.createEventToAddFragment(UsageInjector2.newInstance(checkboxContent), response));
        }
    }

    private void setupZipValidation() {
        getZipCodeField().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String fieldValue = String.valueOf(s);

                // Once the text is a valid five-digit zip, full validation runs, which also hides
                // the keyboard.
                if (FormValidationUtils.isValidZipCodeFiveDigits(fieldValue))
                    validateAllFields();
            }

        });

        getZipCodeField().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false lets the default Done handling still run after validation.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    validateAllFields();
                }
                return false;
            }
        });
    }

    public void showServerMessage() {
        // The header message is set only when the server sent one.
        if (addCreditCardResponse.getViewModel().getMsgTitle().getMessage() != null) {
            headerView.setMessage(addCreditCardResponse.getViewModel().getMsgTitle().getMessage());
        }
    }

    private void setupZipFocusHandling() {
        getZipCodeField().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    zipErrorText.setText("");
                }
            }
        });

        getZipCodeField().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Any edit to the zip clears the server's zip message, so a stale error doesn't
                // stay next to new input.
                zipErrorText.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void protectAndSubmit(final CreditCard creditCard) {

        // The tracker is built with the current access and refresh tokens. A protected result
        // stores getCvv through setBillingState and getPan through setBillingName, marks the card
        // encrypted and calls submitCard. A VPException shows the generic error, and the other two
        // result types do nothing.
        BaseTracker baseTracker = new BaseTracker(AuthTokenStore.getInstance().getAccessToken(), AuthTokenStore.getInstance().getRefreshToken()) {
            @Override
            public void onResult(VPProtectedResult protectedResult, int i) {
                creditCard.setBillingState(protectedResult.getCvv());
                creditCard.setBillingName(protectedResult.getPan());
                creditCard.setEncrypted(true);
                CreditCard card = creditCard;
                submitCard(card);
            }

            @Override
            public void onResult(VPException e, int i) {
                Log.i(TAG, "protectFailed:" + e.toString());
                showGenericError();
            }

            @Override
            public void onResult(ProtectedStringResult protectedStringResult, int i) {
            }

            @Override
            public void onResult(VPProtectedCardExternalResult vpProtectedCardExternalResult, int i) {
            }
        };
        // Only a number that isTracked accepts is handed to trackEvent. Otherwise the generic
        // error is shown and nothing is submitted.
        if (baseTracker.isTracked(creditCard.getCardNumber())) {
            baseTracker.trackEvent(creditCard.getCardNumber(), creditCard.getCvc());
        } else {
            showGenericError();
        }
    }


    private void showGenericError() {
        // Hides prepayPresenter's spinner and replaces any current top notification with a fixed
        // message.
        hideTopNotification();
        prepayPresenter.hideProgressSpinner();
        showTopNotification(new BusinessError("00000", "", "Your transaction could not be completed at this time", "GlobalError", "Top"));
    }

    private void prepareCard(CreditCard creditCard, String cardType) {
        // Stores the last four digits as the card token: "4111111111111111" has length 16, so
        // substring(12, 16) gives "1111". This relies on the number having at least four digits.
        int lenght = creditCard.getCardNumber().length();
        String last4digits = creditCard.getCardNumber().substring(lenght - 4, lenght);
        creditCard.setCardToken(last4digits);
        creditCard.setCardBrand(cardType);
        protectAndSubmit(creditCard);
    }

    private void submitCard(CreditCard creditCard) {
        PrepayAddCreditCardReqModel creditCardReqModel = new PrepayAddCreditCardReqModel();
        // An encrypted card sends the protected values from billing name and billing state in
        // place of the raw number and CVC, and sets the encrypted flag to "true".
        if (creditCard.isEncrypted()) {
            creditCardReqModel.setCardNumber(creditCard.getBillingName());
            creditCardReqModel.setCvc(creditCard.getBillingState());
            creditCardReqModel.setEncryptedFlag("true");
        } else {
            creditCardReqModel.setCardNumber(creditCard.getCardNumber());
            creditCardReqModel.setCvc(creditCard.getCvc());
        }
        creditCardReqModel.setZipCode(creditCard.getZipCode());
        creditCardReqModel.setCardToken(creditCard.getCardToken());
        creditCardReqModel.setCardBrand(creditCard.getCardBrand());
        // Converts without padding, so month 7 becomes "7".
        creditCardReqModel.setExpirationYear(Integer.valueOf(creditCard.getYear()).toString());
        creditCardReqModel.setExpirationMonth(Integer.valueOf(creditCard.getMonth()).toString());
        // The BIN flags are read at this moment. The last argument is true only when Cardinal
        // setup finished and the BIN step wasn't skipped.
        creditCardReqModel.setAutoPayChecked(isAutoPayChecked());

        // Update post event with new data

        prepayPresenter.submitCreditCard(addCreditCardResponse.getViewModel().getSecondaryPageAction(),
                creditCardReqModel, addCreditCardResponse.getViewModel().getSecondaryPageAction().getPageType(),
                getContext(), addCreditCardResponse.getPageType(), binProcessCompleted, binProcessTime, binProcessTimedOut, cardinalSetupDone && !binProcessSkipped);
    }

    //-----------------------------Cardinal Code---------------------------------------------
    private void configureCardinal(String timeout, boolean production) {
        // Access the Cardinal object
        cardinal = Cardinal.getInstance();

        // The environment follows the production flag, and the request timeout is fixed at 8000
        // ms.
        CardinalConfigurationParameters params = new CardinalConfigurationParameters();
        params.setEnvironment(production ? CardinalEnvironment.PRODUCTION : CardinalEnvironment.STAGING );
        params.setRequestTimeout(8000);
        cardinal.configure(getContext(), params);
    }

    private void initCardinal(String JWToken) {
        // Only onSetupCompleted changes state here, by setting the cardinalSetupDone flag that
        // processBin and submitCard check. Validation action codes change no field.
        cardinal.init(JWToken, new CardinalInitService() {
            @Override
            public void onSetupCompleted(String consumerSessionId) {
                cardinalSetupDone = true;
                Log.v("onValidated: ", "onSetupCompleted");
            }

            @Override
            public void onValidated(ValidateResponse validateResponse, String serverJWT) {
                switch (validateResponse.getActionCode()) {
                    case SUCCESS:
                        break;
                    case NOACTION:
                        break;
                    case FAILURE:
                        break;
                    case CANCEL:
                        break;
                    case ERROR:
                        break;
                }
            }
        });
    }

    private void processBin(CreditCard creditCard) {
        // Without finished setup no SDK call is made, and the BIN step is reported as timed out
        // with time "0".
        if (cardinalSetupDone) {
            // The BIN is the first six digits: "4111111111111111" gives "411111".
            String cardinalBin = creditCard.getCardNumber().substring(0, 6);

            // The flags are reset on each submit so an earlier attempt's results don't carry over.
            binProcessDone = false;
            binProcessCompleted = false;
            binProcessTimedOut = false;
            binProcessTime = null;
            // Process BIN process with time tracking.
            startTimeMillis = System.currentTimeMillis();
            cardinal.processBin(cardinalBin, new CardinalProcessBinService() {

                @Override
                public void onComplete() {
                    // Cancels the pending timeout. If the timeout already ran, this still
                    // overwrites the flags to completed, with the longer elapsed time.
                    handler.removeCallbacks(binTimeoutTask);

                    // Once this event is complete, the timeout task does nothing.
                    binProcessDone = true;

                    binProcessCompleted = true;
                    binProcessTimedOut = false;
                    long endTimeMillis = System.currentTimeMillis();
                    binProcessTime = Long.toString(endTimeMillis - startTimeMillis);
                    Log.d(TAG, "onComplete: processCardinalBin on complete callback called - binProcessEventTime: " + binProcessTime);
                }
            });
            // Posted after the SDK call starts; binProcessDone covers the case where onComplete
            // arrives first.
            handler.postDelayed(binTimeoutTask, binTimeoutMillis);
        } else {
            binProcessCompleted = false;
            binProcessTimedOut = true;
            binProcessTime = Integer.toString(0);
        }
    }
}
