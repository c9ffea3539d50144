package unnamed;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.cytalia.securedatamobile.sdw.VPException;
import com.pelvatix.mips.remote.library.RemoteViewManager;
import com.cybemex.android.component.ui.FlexibleSpinner;
import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.Validator;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.creditcard.AddCreditCardResponse;
import com.cybemex.mobilefirst.billnpayment.models.creditcard.AddCreditCardViewModel;
import com.cybemex.mobilefirst.billnpayment.models.creditcard.CreditCardControls;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CreditCard;
import com.cybemex.mobilefirst.billnpayment.models.paybill.Payment;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.commons.models.Validation;
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.OnConfirmDialogEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.Action1;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.Function1;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Screen for entering a new credit card. It listens to text changes in the card number, CVC and
 * zip fields so the submit button state is recomputed on each edit. It listens to touches so the
 * month and year spinners get their item listeners on first touch.
 */
public class AddCreditCardFragment extends BaseFragment implements TextWatcher, View.OnTouchListener {

    private static final String TAG = "AddCreditCardFragment";
    private static final String BUNDLE_ADD_CREDIT_CARD_RESPONSE = "BUNDLE_ADD_CREDIT_CARD_RESPONSE";

    protected AddCreditCardViewModel viewModel;

    protected Payment payment;

    protected AddCreditCardResponse addCreditCardResponse;

    private FlexibleSpinner monthSpinner;
    private FlexibleSpinner yearSpinner;

    protected FloatingEditText cardNumberEditText;
    private FloatingEditText zipCodeEditText;

    protected FloatingEditText cvcEditText;

    protected FloatingEditText expirationEditText;

    private BusinessError businessError;

    private MFRecyclerView paymentLogosRecyclerView;
    protected ImageView scannerImageview;

    private AdapterView.OnItemSelectedListener monthSelectedListener;

    /**
     * Filled by bindErrorHandlers. Only the invalid-number and invalid-zip codes have an entry.
     */
    private Map<CardErrorCode, Action1<BusinessError>> errorHandlers = new HashMap<>();
    private AdapterView.OnItemSelectedListener yearSelectedListener;

    PayBillPresenter presenter;
    private Action pageAction;

    private OpenPageAction primaryAction;
    private OpenPageAction leftAction;
    private RoundRectButton rightButton;
    private RoundRectButton leftButton;


    /**
     * The response goes into the arguments Bundle so it survives fragment recreation.
     * loadFragmentArguments reads it back under the same key.
     */
    public static AddCreditCardFragment newInstance(AddCreditCardResponse response) {
        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_ADD_CREDIT_CARD_RESPONSE, response);
        AddCreditCardFragment fragment = new AddCreditCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.add_credit_card_member_fragment;
    }

    protected AppEventBus stickyEventBus;

    DateProvider dateProvider;


    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    /**
     * Returning false leaves the touch unconsumed, so the spinner still opens. Listeners are
     * attached only once the user touches a spinner, so no selection callback runs before that.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
       if (v.getTag() != null && isSpinnerTagMatch(v, R.id.cardYearSpinner, yearSelectedListener)) {
            setSpinnerListener(yearSpinner, yearSelectedListener);
            return false;
        }

        if (v.getTag() != null && isSpinnerTagMatch(v, R.id.cardMonthSpinner, monthSelectedListener)) {
            setSpinnerListener(monthSpinner, monthSelectedListener);
            return false;
        }
        return false;
    }


    /**
     * Pops back only when the business error type equals "Success", ignoring case. A null type
     * leaves the screen as it is.
     */
    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        if ((baseResponse.getBusinessError().getType() != null) && baseResponse.getBusinessError().getType().equalsIgnoreCase("Success")) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    public void onEventMainThread(BusinessErrorHolder businessErrorEvent) {
        // Kept so the confirm event that follows the dialog can route this error to a handler.
        businessError = businessErrorEvent.getBusinessError();
        showErrorDialog(businessErrorEvent.getBusinessError());
    }

    /**
     * Relies on businessError having been stored by an earlier BusinessErrorHolder event.
     */
    public void onEventMainThread(OnConfirmDialogEvent onDialogConfirm) {
        errorHandlers.get(CardErrorCode.fromErrorCode(businessError.getErrorCode())).execute(businessError);
    }


    /**
     * An empty card number leaves the field untouched, but the event is removed either way.
     * Without the removal it could be delivered again when the fragment registers in onResume.
     */
    public void onEventMainThread(CardNumberHolder cardNumberHolder) {
        if (!StringUtils2.isEmpty(cardNumberHolder.getCardNumber())) {
            cardNumberEditText.setText(cardNumberHolder.getCardNumber());
            cardNumberEditText.setTransformationMethod(new CardMaskTransformationMethod());
        }
        getEventBus().removeStickyEvent(cardNumberHolder);
    }


    /**
     * Without arguments, viewModel and payment stay null. A null payment makes submitPayment do
     * nothing.
     */
    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            addCreditCardResponse = getArguments().getParcelable(BUNDLE_ADD_CREDIT_CARD_RESPONSE);

            viewModel = addCreditCardResponse.getViewModel();
            payment = (Payment) addCreditCardResponse.getExtraInfo();
        }
    }

    /**
     * Both buses are guarded by isRegistered so repeated resumes never register twice. onPause
     * undoes this, so events only arrive while the fragment is resumed.
     */
    @Override
    public void onResume() {
        DeviceUtils5.setOrientationBasedOnDevice(getActivity());
        if (!getEventBus().isRegistered(this)) {
            getEventBus().register(this);
        }
        if (!stickyEventBus.isRegistered(this)) {
            stickyEventBus.register(this);
        }
        // Field contents may have changed while paused, so the button state is refreshed from the
        // current fields.
        updateButtonState(buildCard());
        if (RemoteViewManager.isConnected()) {
            enableSecure();
        } else {
            ViewSecureUtils.setViewAsSecure(cardNumberEditText, getActivity());
            ViewSecureUtils.setViewAsSecure(monthSpinner, getActivity());
            ViewSecureUtils.setViewAsSecure(yearSpinner, getActivity());
            ViewSecureUtils.setViewAsSecure(cvcEditText, getActivity());
            ViewSecureUtils.setViewAsSecure(zipCodeEditText, getActivity());

        }
        super.onResume();
    }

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
     * initViews must run first. It assigns the buttons and edit texts that initButtons and
     * bindValidators use.
     */
    @Override
    public void initFragment(View view) {
        initViews(view);
        initButtons(view);
        bindValidators();
        ScrollView scrollView = (ScrollView) view.findViewById(R.id.root_layout_add_credit_card);
        // Hides the keyboard and validates the focused field when the scroll area is touched.
        // Returning false lets scrolling continue.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (view != null) {
                    ScreenUtils.hideKeyboard(getActivity(), view);
                    ValidationHelper.validateFocusedField(getActivity());
                }
                return false;
            }
        });
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("vzdl.user.billsStatus", "");
        eventMap.put("vzdl.txn.paymentType", "credit card");
        eventMap.put("vzdl.events.flowinitiated", Integer.toString(1));
        return eventMap;
    }

    /**
     * Tablets hide the scan icon and never get the click handler.
     */
    protected void initScanner(View view) {
        scannerImageview = (ImageView) view.findViewById(R.id.scanImageView);
        if (DeviceUtils5.isTablet(getContext()))
            scannerImageview.setVisibility(View.GONE);
        else
            setupScanClick();
    }

    protected void initCardNumberField(View view) {
        cardNumberEditText = findEditText(view, R.id.cardNumberEditText);
        cardNumberEditText.addTextChangedListener(new CardNumberFormatWatcher(cardNumberEditText));
        cardNumberEditText.setHint(viewModel.getControls().getSecurityCodeControl().getLabel());
        cardNumberEditText.setHelperText(viewModel.getControls().getSecurityCodeControl().getLabel());
        cardNumberEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving the field masks the number and validates it.
                if (!hasFocus) {
                    cardNumberEditText.setTransformationMethod(new CardMaskTransformationMethod());
                    cardNumberEditText.validate();
                } else {
                    cardNumberEditText.setText(cardNumberEditText.getText());
                }
            }
        });
        cardNumberEditText.addTextChangedListener(this);
    }

    protected void setHeaderTitle() {
        setTitle(addCreditCardResponse.getHeader());
    }


    /**
     * Fields are validated first so errors show even when nothing is sent. Encryption is used only
     * when tokenization is enabled in AppConfig5 and the view model asks for it. An invalid card
     * submits nothing.
     */
    private void submitCard() {
        validateFields();
        CreditCard card = buildCard();
        if (isCardValid(card)) {
            if (AppConfig5.getInstance().isEnableTokenization() && viewModel.isShouldEncrypt()) {
                encryptCard(card);
            } else {
                card.setEncrypted(false);
                submitPayment(card);
            }
        }
    }

    protected void validateFields() {
        ScreenUtils.hideKeyboard(getActivity(), getView());
        cardNumberEditText.validate();
        cvcEditText.validate();
        zipCodeEditText.validate();
        // The expiration field may be absent or hidden, and is validated only when shown.
        if (expirationEditText != null && expirationEditText.getVisibility() == View.VISIBLE) {
            expirationEditText.validate();
        }
        updateExpirationError();
    }

    protected void bindCardNumberValidation(CreditCardControls controls) {
        // Uses the first validation's message. An empty validations list throws
        // IndexOutOfBoundsException.
        String errorMessage = ((Validation) controls.getSecurityCodeControl().getValidations().get(0)).getErrorMessage();
        addCardValidator(cardNumberEditText, new Function1<CreditCard>() {
            @Override
            public boolean execute(CreditCard creditCard) {
                return creditCard.isCardNumberValid();
            }
        }, errorMessage);
    }

    /**
     * Launches the scanner at once if CAMERA is granted. Otherwise it requests it, and
     * onRequestPermissionsResult handles the answer.
     */
    protected void setupScanClick() {
        scannerImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.M)
            public void onClick(View v) {
                if (PermissionUtils.arePermissionsGranted(((AppCompatActivity)getActivity()), new String[]{Manifest.permission.CAMERA})) {
                    MobileFirstApplication.getLogHandler().d(TAG, " check for permission");
                    launchScanner();
                } else {
                    MobileFirstApplication.getLogHandler().d(TAG, "Request for permission");
                    // This request code must match the case in onRequestPermissionsResult.
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 18);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        // Only the first grant result is checked before the switch. A denial or an empty result
        // does nothing, and super is not called then.
        if (permissions.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
                case 18:
                    if (PermissionUtils.allGranted(grantResults)) {
                        MobileFirstApplication.getLogHandler().d(TAG, "permission verified");
                        launchScanner();
                    }
                    break;

                default:
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    break;
            }
        }
    }

    protected FloatingEditText findEditText(View view, int resId) {
        return (FloatingEditText) view.findViewById(resId);
    }


    protected boolean isCardValid(CreditCard card) {
        return card.isValid(false);
    }

    protected void initCvcField(CreditCardControls controls) {
        cvcEditText.setHint(controls.getNickNameControl().getLabel());
        cvcEditText.setContentDescription(controls.getNickNameControl().getLabel());
        cvcEditText.setHelperText(controls.getNickNameControl().getLabel());
        cvcEditText.addTextChangedListener(this);
    }

    protected void bindCvcValidation(CreditCardControls controls) {
        String errorMessage = ((Validation) controls.getNickNameControl().getValidations().get(0)).getErrorMessage();
        addCardValidator(cvcEditText, new Function1<CreditCard>() {
            @Override
            public boolean execute(CreditCard creditCard) {
                return creditCard.isCvcValid();
            }
        }, errorMessage);
    }

    @Override
    public String getPageType() {
        return "addCCPage";
    }

    /**
     * The month options come from the view model class and the year options from the controls.
     * Position 0 of each spinner counts as no selection.
     */
    private void initViews(View view) {
        MFHeaderView addCreditCardHeaderContainer = (MFHeaderView) view.findViewById(R.id.addCreditCardHeaderContainer);
            addCreditCardHeaderContainer.setTitle(viewModel.getMsgTitle().getTitle());
            addCreditCardHeaderContainer.setMessage(viewModel.getMsgTitle().getMessage());
        setHeaderTitle();
        initCardNumberField(view);
        paymentLogosRecyclerView = (MFRecyclerView) view.findViewById(R.id.recyclePaymentLogos);
        BillViewHelper.setupHorizontalList(paymentLogosRecyclerView, viewModel.getNickNames());
        MFTextView disclaimerTxt = (MFTextView) view.findViewById(R.id.disclaimerTxt);
        disclaimerTxt.setText(viewModel.getControls().getCardHolderName());
        monthSpinner = (FlexibleSpinner) view.findViewById(R.id.cardMonthSpinner);
        ArrayAdapter monthAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_list_item, AddCreditCardViewModel.getMonthOptions());
        monthSpinner.setAdapter(monthAdapter);
        monthSpinner.setTag(R.id.cardMonthSpinner);
        monthSpinner.setOnTouchListener(this);

        CreditCardControls controls = viewModel.getControls();

        // populate Year spinner
        yearSpinner = (FlexibleSpinner) view.findViewById(R.id.cardYearSpinner);
        ArrayAdapter yearAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_list_item, controls.getExpirationDateControl().getYearOptions());
        yearSpinner.setAdapter(yearAdapter);
        yearSpinner.setTag(R.id.cardYearSpinner);
        yearSpinner.setOnTouchListener(this);

        cvcEditText = findEditText(view, R.id.cardCvcEditText);
        initCvcField(controls);

        zipCodeEditText = findEditText(view, R.id.cardZipCodeEditText);
        zipCodeEditText.setHint(controls.getCardNumberControl().getLabel());
        zipCodeEditText.setHelperText(controls.getCardNumberControl().getLabel());
        zipCodeEditText.addTextChangedListener(this);
        applyControlRules(controls);
        // primaryAction holds the view model's secondary action. It must be set before any
        // buildCard call, because trackCompletion dereferences it.
        primaryAction = viewModel.getSecondaryAction();
 
        rightButton = (RoundRectButton) view.findViewById(R.id.btn_right);
        rightButton.setEnabled(true);

        rightButton.setText(primaryAction.getTitle());
        initLeftButton(view);
        initScanner(view);
    }
    protected void initLeftButton(View view) {
        // leftAction holds the view model's primary action.
        leftAction = viewModel.getPrimaryAction();
        leftButton = (RoundRectButton) view.findViewById(R.id.btn_left);
        leftButton.setText(leftAction.getTitle());
    }

    private void applyControlRules(CreditCardControls controls) {
        controls.getAutoPayControl();
    }

    private void bindValidators() {
        CreditCardControls controls = viewModel.getControls();
        bindCardNumberValidation(controls);
        bindCvcValidation(controls);
        // The zip code message comes from the first validation of getCardNumberControl. It throws
        // if that list is empty.
        String errorMessage = ((Validation) controls.getCardNumberControl().getValidations().get(0)).getErrorMessage();
        addCardValidator(zipCodeEditText, new Function1<CreditCard>() {
            @Override
            public boolean execute(CreditCard creditCard) {
                return creditCard.isZipCodeValid();
            }
        }, errorMessage);

        // Error handlers are bound after the validators. By then the fields they write to exist.
        bindErrorHandlers();
    }

    /**
     * Every validation rebuilds the whole card from all fields and refreshes the button. A field's
     * result can therefore depend on the others.
     */
    private void addCardValidator(FloatingEditText floatingEditText, final Function1<CreditCard> function, String errorMessage) {
        floatingEditText.addValidator(new Validator(errorMessage) {

            @Override
            public boolean isValid(CharSequence s, boolean inFocus) {
                CreditCard card = buildCard();
                updateButtonState(card);
                return function.execute(card);
            }
        });
    }

    private void setSpinnerListener(FlexibleSpinner spinner, AdapterView.OnItemSelectedListener listener) {
        if (listener == null) {
            spinner.setOnItemSelectedListener(createSpinnerListener());
        }
    }

    private AdapterView.OnItemSelectedListener createSpinnerListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Child 0 is the view showing the current selection. It is recolored when present.
                if (parent.getChildAt(0) != null)
                    ((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);
                updateExpirationError();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    /**
     * Payment is submitted on every path. After a protect success the card carries the token and
     * is flagged encrypted.
     */
    private void encryptCard(final CreditCard card) {
        PieEncryptionBase creditCardPie = new PieEncryptionBase() {
            @Override
            public void onProtectSuccess(ProtectedCardResult result, int requestId) {
                card.setToken(result.getToken());
                card.setExpirationLabel(result.getExpirationLabel());
                card.setEncrypted(true);
                submitPayment(card);
            }

            @Override
            public void onExternalProtectSuccess(ProtectedCardExternalResult externalResult, int requestId) {
            }

            @Override
            public void onStringProtectSuccess(ProtectedStringResult stringResult, int requestId) {
            }

            @Override
            public void onProtectFailed(VPException vpException, int requestId) {
                // A failed protect still submits. In strict mode only month and year are kept, and
                // the other fields are empty. The error message goes into the display name and the
                // error code into the type.
                PieEncryptionBase.reportError(vpException);
                DiagLog.logInfo(TAG, "protectFailed:" + vpException.toString());
                card.setEncrypted(false);

                if (AppConfig5.getInstance().isStrictPIEEncrypt()) {
                    CreditCard cardToSubmit = new CreditCard("", card.getMonth(), card.getYear(), "", "", "");
                    cardToSubmit.setDisplayName(vpException.getMessage());
                    cardToSubmit.setType(vpException.getErrorCode());
                    cardToSubmit.setEncrypted(false);
                    submitPayment(cardToSubmit);
                } else {
                    card.setDisplayName(vpException.getMessage());
                    card.setType(vpException.getErrorCode());
                    submitPayment(card);
                }
            }

        };

        if (creditCardPie.validatePieNumber(card.getCardNumber())) {
            creditCardPie.requestWithProgress(card.getCardNumber(), card.getCvc());
        } else {
            // A failed number check also submits. The split is the same as for a failed protect,
            // but no error details are attached.
            PieEncryptionBase.throwValidationFailed();
            card.setEncrypted(false);

            if (AppConfig5.getInstance().isStrictPIEEncrypt()) {
                CreditCard cardToSubmit = new CreditCard("", card.getMonth(), card.getYear(), "", "", "");
                cardToSubmit.setEncrypted(false);
                submitPayment(cardToSubmit);
            } else {
                submitPayment(card);
            }
        }
    }

    /**
     * The left button is wired only if initLeftButton assigned it. Analytics are sent only when
     * its title is non-null, then the back stack pops immediately.
     */
    protected void initButtons(View view) {
        if (leftButton != null) {
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(null != leftAction.getTitle()) {
                        Map map = new HashMap<>();
                        map.put("vzdl.page.linkName", leftAction.getTitle().toLowerCase());
                        map.put("vzdl.page.pageLinkName","/mf/my bill/Current/pay/" + leftAction.getTitle().toLowerCase() + "|"  + leftAction.getTitle().toLowerCase());
                        getAnalyticsUtil().trackAction(leftAction.getTitle().toLowerCase(), map);
                    }
                    getActivity().getSupportFragmentManager().popBackStackImmediate();
                }
            });
        }

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitCard();
            }
        });
    }

    /**
     * Runs on every keystroke and validation. Each call also replaces primaryAction's log map
     * through trackCompletion.
     */
    protected CreditCard buildCard() {
        String cardNumber = getCardNumber();
        int month = getSelectedMonth();
        int year = getSelectedYear();
        String cvc = cvcEditText.getText().toString();
        String zipcode = zipCodeEditText.getText().toString();
        CreditCard creditCard = new CreditCard(cardNumber, month, year, cvc, zipcode);
        trackCompletion();
        return creditCard;
    }

    /**
     * Needs primaryAction and its title to be non-null.
     */
    private void trackCompletion() {
        Map eventMap = new HashMap<>();
        StringBuilder billStatus = new StringBuilder();
        eventMap.put("vzdl.events.flowcompleted", Integer.toString(1));
        eventMap.put("vzdl.page.linkName", billStatus.toString());
        eventMap.put("vzdl.txn.paymentType", "credit card");
        eventMap.put("vzdl.page.pageLinkName","/mf/my bill/Current/pay/" +primaryAction.getTitle().toLowerCase() + "|"+primaryAction.getTitle().toLowerCase());
        primaryAction.setLogMap(eventMap);
    }

    /**
     * Strips the spaces added by formatting, e.g. "1234 5678" becomes "12345678".
     */
    protected String getCardNumber() {
        String cardNumber = cardNumberEditText.getText().toString();
        return cardNumber.replaceAll(" ", "");
    }

    /**
     * Position 0 is the placeholder and gives -1. Otherwise the item is parsed, so a non-numeric
     * item throws NumberFormatException.
     */
    private int getSelectedYear() {
        return (yearSpinner.getSelectedItemPosition() != 0) ? Integer.parseInt(yearSpinner.getSelectedItem().toString()) : -1;
    }

    /**
     * e.g. a selected item "07" gives 7, and the placeholder gives -1.
     */
    protected int getSelectedMonth() {
        return (monthSpinner.getSelectedItemPosition() != 0) ? Integer.parseInt(monthSpinner.getSelectedItem().toString()) : -1;
    }

    /**
     * Error visibility changes only once the card has an expiration date. The button state is
     * refreshed either way, the same as in updateButtonState. It needs a non-null getView().
     */
    private void updateExpirationError() {
        String expirationErrorMessage = viewModel.getControls().getExpirationDateControl().getErrorMessage();
        CreditCard card = buildCard();

        if (card.hasExpirationDate()) {
            MFTextView expirationInvalidTextView = (MFTextView) getView().findViewById(R.id.invalidExpirationDateTextView);
            MFTextView spinnerMM = (MFTextView) getView().findViewById(R.id.spinnerMM);
            MFTextView spinnerYY = (MFTextView) getView().findViewById(R.id.spinnerYY);

            // The error text and the MM/YY labels are shown one at a time.
            if (!card.isExpirationValid(dateProvider.today())) {
                expirationInvalidTextView.setVisibility(View.VISIBLE);
                expirationInvalidTextView.setTextColor(getResources().getColor(R.color.mf_scarlet));
                expirationInvalidTextView.setText(expirationErrorMessage);
                spinnerMM.setVisibility(View.GONE);
                spinnerYY.setVisibility(View.GONE);
            } else {
                spinnerMM.setVisibility(View.VISIBLE);
                spinnerYY.setVisibility(View.VISIBLE);
                expirationInvalidTextView.setVisibility(View.GONE);
            }
        }

        if (isCardValid(card)) {
            rightButton.setButtonState(2);
        } else {
            rightButton.setButtonState(3);
        }
    }

    private void bindErrorHandlers() {
        errorHandlers.put(CardErrorCode.INVALID_CARD_INVALID_NUMBER, new Action1<BusinessError>() {
            @Override
            public void execute(BusinessError businessError) {
                cardNumberEditText.setError(businessError.getErrorMessage());
            }
        });
        errorHandlers.put(CardErrorCode.INVALID_CARD_INVALID_ZIPCODE, new Action1<BusinessError>() {
            @Override
            public void execute(BusinessError businessError) {
                zipCodeEditText.setError(businessError.getErrorMessage());
            }
        });
    }


    /**
     * Compares the string form of the id stored by setTag. It matches only while the given
     * listener is still null.
     */
    private boolean isSpinnerTagMatch(View v, int id, AdapterView.OnItemSelectedListener itemSelectedListener) {
        return Integer.toString(id).equalsIgnoreCase(v.getTag().toString()) && itemSelectedListener == null;
    }

    private void launchScanner() {
        MobileFirstApplication.getLogHandler().d(TAG, "scanCreditCard called");
        logScanAction();
        presenter.publishResponseEvent(viewModel.getScanCreditCardResponse());

    }

    private void logScanAction() {
        pageAction = viewModel.getAction();
        presenter.logAction(pageAction,pageAction.getPageType());
    }

    private void updateButtonState(CreditCard card) {
        if (isCardValid(card)) {
            rightButton.setButtonState(2);
        } else {
            rightButton.setButtonState(3);
        }
    }



    /**
     * Does nothing when payment is null. An existing extra-params map is changed in place, and
     * "requestFrom" is overwritten on each call.
     */
    protected void submitPayment(CreditCard card) {
        if (payment != null) {
             payment.setPaymentMethod(card);

            Map<String, String> extraParams;
            if (primaryAction.getExtraParams() != null) {
                extraParams = primaryAction.getExtraParams();
            } else {
                extraParams = new HashMap<>();
            }
            extraParams.put("requestFrom", getPageType());
            primaryAction.setExtraParams(extraParams);
            presenter.addPayment(primaryAction, payment, addCreditCardResponse.getPageType());
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateButtonState(buildCard());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
