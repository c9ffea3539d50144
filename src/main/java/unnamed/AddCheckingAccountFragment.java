/*
 * Presents a form for a checking account's routing number, account number and optional nickname,
 * and sets it as the payment method of a pending payment. Arguments from newInstance are read in
 * loadFragmentArguments. initFragment then binds views from the page model, wires click listeners
 * and adds validators, in that order, because later steps use the bound views. Every text change
 * and validator run rebuilds a CheckingAccount from the fields and refreshes the submit button. On
 * submit the account number may first be tokenized asynchronously, and each path ends in
 * submitPayment handing the payment to the presenter, while business errors arrive over the event
 * bus only while the fragment is resumed.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cytalia.securedatamobile.sdw.VPException;
import com.pelvatix.mips.remote.library.RemoteViewManager;
import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.android.component.ui.Validator;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.AchAccount.AccountInfoLabels;
import com.cybemex.mobilefirst.billnpayment.models.AchAccount.AchErrorMaps;
import com.cybemex.mobilefirst.billnpayment.models.AchAccount.AddAchLabels;
import com.cybemex.mobilefirst.billnpayment.models.AchAccount.AddAchPage;
import com.cybemex.mobilefirst.billnpayment.models.AchAccount.AddAchResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.AchAccount.ScanAchResponse;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CheckingAccount;
import com.cybemex.mobilefirst.billnpayment.models.paybill.Payment;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.OnConfirmDialogEvent;
import com.cybemex.mobilefirst.core.models.Action1;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Function1;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Used to show a view for adding an ACH account.
 */
public class AddCheckingAccountFragment extends BaseFragment implements TextWatcher {

    /**
     * Key under which newInstance stores the response model and loadFragmentArguments reads it
     * back; both sides must use the same key.
     */
    private static final String BUNDLE_ADD_ACH_RESPONSE = "BUNDLE_ADD_ACH_RESPONSE";
    /**
     * Last business error received from the bus, kept so the later dialog-confirm event can run
     * the handler for its code; it is not cleared after handling.
     */
    private BusinessError error;
    /**
     * Assigned by the members injector when injectFragment runs, not by the constructor, so it is
     * null until injection.
     */
    PayBillPresenter payBillPresenter;

    private FloatingEditText routingNumberField, accountNumberField, nickNameField;
    private RoundRectButton leftButton, rightButton;
    private ImageView scanButton, checkImage;
    private LinearLayout saveToAccountContainer;
    private RoundRectCheckBox saveToAccountCheckBox;
    private MFTextView saveToAccountMessage;
    private AddAchPage addAchPage;
    /**
     * Set only when setupHeader actually shows the save-to-account row; setupNickNameValidation
     * reads it to start with the nickname disabled while the box is unchecked.
     */
    private boolean saveToAccountShown;
    /**
     * The page's tertiary action; its extra params and log map carry the tokenization flags and
     * analytics through to the presenter on submit.
     */
    private OpenPageAction submitAction;
    private OpenPageAction backAction;
    /**
     * Payment taken from the model's extra info; submitPayment does nothing while this is null.
     */
    private Payment payment;
    /**
     * Maps server error codes to handlers run after the error dialog is confirmed; filled by
     * registerErrorHandlers.
     */
    private Map<CardErrorCode, Action1<BusinessError>> errorActions = new HashMap<>();
    private AddAchResponseModel addAchResponseModel;

    /**
     * Empty public constructor so the framework can recreate the fragment; callers should use
     * newInstance so arguments are present.
     */
    public AddCheckingAccountFragment() {
    }

    @Override
    public String getPageType() {
        return "addAchPage";
    }

    @Override
    public int getLayout() {
        return R.layout.add_checking_account;
    }

    @Override
    public void injectFragment() {
        // Uses getContext, so it must run while the fragment is attached; this is what sets
        // payBillPresenter.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    public static AddCheckingAccountFragment newInstance(AddAchResponseModel addAchResponseModel) {
        Bundle bundle = new Bundle();
        // Stored as arguments so the model survives the fragment being recreated.
        bundle.putParcelable(BUNDLE_ADD_ACH_RESPONSE, addAchResponseModel);
        AddCheckingAccountFragment fragment = new AddCheckingAccountFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        // Without arguments both the model and payment stay null, and initFragment dereferences
        // the model unconditionally.
        if (getArguments() != null) {
            addAchResponseModel = getArguments().getParcelable(BUNDLE_ADD_ACH_RESPONSE);
            // The extra info must be a Payment; any other type throws ClassCastException here.
            payment = (Payment) addAchResponseModel.getExtraInfo();
        }
    }

    @Override
    public void initFragment(View view) {
        addAchPage = addAchResponseModel.getAchPage();
        // bindViews also configures buttons and header, and must run before the listeners and
        // validators below, which use the bound fields.
        if (addAchPage != null) {
            bindViews(view, addAchPage.getAccountInfoLabels(), addAchPage.getLabels());
        }

        ScrollView scrollView = (ScrollView) view.findViewById(R.id.root_layout_add_checking);
        // Touching the scroll area hides the keyboard and validates whichever field has focus;
        // returning false lets the ScrollView still handle the touch for scrolling.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                if (v != null) {
                    ScreenUtils.hideKeyboard(getActivity(), v);
                    ValidationHelper.validateFocusedField(getActivity());
                }
                return false;
            }
        });
        // Validators go last because setupNickNameValidation reads saveToAccountShown, which
        // setupHeader sets during bindViews.
        setupClickListeners();
        setupValidators();
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        // Page analytics: empty bill status, payment type "checking", and the flow-initiated event
        // set to the string "1".
        Map<String, Object> analyticsData = new HashMap<>();
        analyticsData.put("vzdl.user.billsStatus", "");
        analyticsData.put("vzdl.txn.paymentType", "checking");
        analyticsData.put("vzdl.events.flowinitiated", Integer.toString(1));
        return analyticsData;
    }

    @Override
    public void onResume() {
        // Registration is guarded so repeated resumes don't register the same subscriber twice;
        // onPause unregisters, so bus events are only handled while resumed.
        if (!getEventBus().isRegistered(this)) {
            getEventBus().register(this);
        }
        // Recomputes the submit button from the current field contents on every resume.
        updateSubmitState(buildAccount());
        // When RemoteViewManager reports a connection enableSecure is called; otherwise each of
        // the three input fields is marked secure individually.
        if (RemoteViewManager.isConnected()) {
            enableSecure();
        } else {
            ViewSecureUtils.setViewAsSecure(routingNumberField, getActivity());
            ViewSecureUtils.setViewAsSecure(accountNumberField, getActivity());
            ViewSecureUtils.setViewAsSecure(nickNameField, getActivity());
        }
        // The superclass resume runs after registration and field setup here, unlike onPause where
        // the superclass runs first.
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getEventBus().isRegistered(this)) {
            getEventBus().unregister(this);
        }
    }

    /**
     * EventBus delivers this on the main thread by its method-name convention; the error is stored
     * before showing the dialog so the confirm handler can find it.
     */
    public void onEventMainThread(BusinessErrorHolder errorHolder) {
        error = errorHolder.getBusinessError();
        showErrorDialog(errorHolder.getBusinessError());
    }

    public void onEventMainThread(OnConfirmDialogEvent onConfirmDialogEvent) {
        // Confirmations arriving before any business error has been received are ignored.
        if (error == null) {
            return;
        }
        // If the mapped code has no registered handler, confirming the dialog does nothing
        // further.
        Action1<BusinessError> errorAction = errorActions.get(CardErrorCode.fromErrorCode(error.getErrorCode()));
        if (errorAction != null) {
            errorAction.execute(error);
        }
    }

    protected void bindViews(View view, AccountInfoLabels accountInfoLabels,
            AddAchLabels addAchLabels) {
        // Views are looked up by layout id; every later method assumes these lookups found their
        // views.
        routingNumberField = (FloatingEditText) view.findViewById(R.id.routingNum);
        accountNumberField = (FloatingEditText) view.findViewById(R.id.accountNum);
        nickNameField = (FloatingEditText) view.findViewById(R.id.nickName);
        leftButton = (RoundRectButton) view.findViewById(R.id.btn_left);
        rightButton = (RoundRectButton) view.findViewById(R.id.btn_right);
        scanButton = (ImageView) view.findViewById(R.id.scan);
        checkImage = (ImageView) view.findViewById(R.id.check);
        saveToAccountContainer = (LinearLayout) view.findViewById(R.id.saveToAccountContainer);
        saveToAccountCheckBox = (RoundRectCheckBox) view.findViewById(R.id.saveToAccountCircleCheckBox);
        saveToAccountMessage = (MFTextView) view.findViewById(R.id.saveToAccountMsg);

        // setupButtons and setupHeader read addAchPage, which initFragment assigns before calling
        // bindViews.
        setHelperTexts(accountInfoLabels);
        setupButtons();
        setupHeader(view, addAchLabels);
    }

    protected void setHelperTexts(AccountInfoLabels accountInfoLabels) {
        // Text watchers are attached only when labels exist; without them typing no longer
        // refreshes the submit button except through validators.
        if (accountInfoLabels != null) {
            routingNumberField.setHelperText(accountInfoLabels.getRoutingLabel());
            accountNumberField.setHelperText(accountInfoLabels.getAccountNumberLabel());
            nickNameField.setHelperText(accountInfoLabels.getNickName());
            nickNameField.setFloatingLabelText(accountInfoLabels.getNickName());
            routingNumberField.addTextChangedListener(this);
            accountNumberField.addTextChangedListener(this);
            nickNameField.addTextChangedListener(this);
        }
    }

    protected void setupButtons() {
        // Back uses the secondary action and submit the tertiary one; submit starts disabled until
        // updateSubmitState sets its state.
        if (addAchPage != null) {
            backAction = addAchPage.getSecondaryAction();
            leftButton.setText(backAction.getTitle());
            submitAction = addAchPage.getTertiaryAction();
            rightButton.setText(submitAction.getTitle());
            rightButton.setEnabled(false);

            // The scan icon is chosen by mapping the primary action's title through IconHelper.
            scanButton.setImageDrawable(getResources()
                    .getDrawable(IconHelper.getIconId(addAchPage.getPrimaryAction().getTitle())));
            scanButton.setOnClickListener(createScanListener());
        }
    }

    private View.OnClickListener createScanListener() {
        return new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Clearing the two fields before scanning fires the text watchers, so the submit
                // button drops back to its invalid state until new values arrive.
                routingNumberField.setText("");
                accountNumberField.setText("");
                launchScanner();
            }
        };
    }

    protected void setupHeader(View view, final AddAchLabels labels) {
        MFHeaderView headerView = (MFHeaderView) view.findViewById(R.id.addACHHeader);

        // labels is dereferenced unconditionally here, so the page must supply them.
        headerView.setTitle(labels.getTitle());
        setTitle(labels.getHeaderText());
        checkImage.setImageDrawable(getResources().getDrawable(IconHelper.getIconId(labels.getImgName())));
        checkImage.setContentDescription(getContext().getString(R.string.check_description));
        // The save-to-account row is only considered when its message is non-empty.
        if (labels.getSaveToAccountMsg() != null && !TextUtils.isEmpty(labels.getSaveToAccountMsg())) {
            // At the account limit the row is hidden and the footer text shown instead; the early
            // return leaves saveToAccountShown false and attaches no checkbox listener.
            if (addAchPage.isMaxAccountLimitReached()) {
                saveToAccountContainer.setVisibility(View.GONE);
                MFTextView maxAccountLimitReach =
                        (MFTextView) view.findViewById(R.id.maxAccountLimitReach);
                maxAccountLimitReach.setVisibility(View.VISIBLE);
                maxAccountLimitReach.setText(labels.getFooterText());
                return;
            }
            saveToAccountMessage.setText(labels.getSaveToAccountMsg());
            saveToAccountShown = true;
            // The content description encodes the checked state and is rebuilt in the listener so
            // accessibility services announce the current state.
            saveToAccountCheckBox.setContentDescription(
                    AccessibilityHelper.getContentDescriptionForCheckBox(saveToAccountCheckBox.isChecked(),
                            labels.getSaveToAccountMsg()));
            saveToAccountCheckBox
                    .setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RoundRectCheckBox roundRectCheckBox,
                                boolean isChecked) {
                            roundRectCheckBox.setContentDescription(
                                    AccessibilityHelper.getContentDescriptionForCheckBox(isChecked,
                                            labels.getSaveToAccountMsg()));
                            // Checking enables the nickname; unchecking disables it and clears its
                            // error, so buildAccount then leaves the nickname out.
                            setNickNameEnabled(isChecked);
                        }
                    });
        } else {
            // With the row hidden, buildAccount never sets the verified flag.
            saveToAccountContainer.setVisibility(View.GONE);
        }
    }

    protected void setupValidators() {
        // Error messages are paired by field: first for routing, third for account number, fifth
        // for nickname.
        final AchErrorMaps errorMap = addAchResponseModel.getAchPage().getErrorMaps();
        // Each Function1 casts its argument to CheckingAccount; the validator always passes the
        // result of buildAccount.
        addFieldValidator(routingNumberField, new Function1() {
            @Override
            public boolean execute(Object o) {
                return checkAccount((CheckingAccount) o);
            }

            public boolean checkAccount(CheckingAccount account) {
                return account.hasValidRoutingNumber();
            }
        }, errorMap.getFirstMessage());

        addFieldValidator(accountNumberField, new Function1() {
            @Override
            public boolean execute(Object o) {
                return checkAccount((CheckingAccount) o);
            }

            public boolean checkAccount(CheckingAccount account) {
                return account.hasValidAccountNumber();
            }
        }, errorMap.getThirdMessage());

        setupNickNameValidation(errorMap);
        registerErrorHandlers();
    }

    private void setupNickNameValidation(final AchErrorMaps errorMap) {
        addFieldValidator(nickNameField, new Function1() {
            @Override
            public boolean execute(Object o) {
                return checkAccount((CheckingAccount) o);
            }

            public boolean checkAccount(CheckingAccount account) {
                return account.hasValidNickName();
            }
        }, errorMap.getFifthMessage());
        // The Done key on the nickname validates all inputs and consumes the action; other editor
        // actions are left to default handling.
        nickNameField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    validateInputs();
                    return true;
                }
                return false;
            }
        });
        // The nickname starts disabled when the row is shown unchecked, and always when the
        // account limit is reached.
        if (saveToAccountShown && !saveToAccountCheckBox.isChecked()) {
            setNickNameEnabled(false);
        }
        if (addAchPage.isMaxAccountLimitReached()) {
            setNickNameEnabled(false);
        }
    }

    /**
     * The validator ignores the text and isFinal it is given and checks the account built from all
     * fields; as a side effect each validation also refreshes the submit button.
     */
    protected void addFieldValidator(FloatingEditText accountField,
            final Function1<CheckingAccount> validation, String errorMessage) {
        accountField.addValidator(new Validator(errorMessage) {
            public boolean isValid(CharSequence text, boolean isFinal) {
                CheckingAccount account = buildAccount();
                updateSubmitState(account);
                return validation.execute(account);
            }
        });
    }

    private void launchScanner() {
        // The scanner is started by an implicit intent with titles and page type from the scan
        // page model; startActivity throws ActivityNotFoundException if nothing handles the
        // action.
        final ScanAchResponse scanAchPage = addAchResponseModel.getAchPageMap().getScanAchResponse();
        Intent intent = new Intent();
        intent.setAction("com.cybemex.scan_check");
        intent.putExtra("header", scanAchPage.getTitle());
        intent.putExtra("pButtonTitle", scanAchPage.getPrimaryAction().getTitle());
        intent.putExtra("sButtonTitle", scanAchPage.getSecondaryAction().getTitle());
        intent.putExtra("pageType", scanAchPage.getPageType());
        startActivity(intent);
    }

    protected void setupClickListeners() {
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Analytics are sent only for a titled action; for a title "Cancel" the page link
                // name becomes "/mf/my bill/Current/pay/cancel|cancel".
                if (backAction.getTitle() != null) {
                    Map eventsMap = new HashMap<>();
                    eventsMap.put("vzdl.page.linkName", backAction.getTitle().toLowerCase());
                    eventsMap.put("vzdl.txn.paymentType", "checking");
                    eventsMap.put("vzdl.page.pageLinkName", "/mf/my bill/Current/pay/" + backAction.getTitle().toLowerCase() + "|"
                            + backAction.getTitle().toLowerCase());

                    getAnalyticsUtil().trackAction(backAction.getTitle().toLowerCase(), eventsMap);
                }
                // Pops this fragment synchronously whether or not analytics were sent.
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                submitAccount();

            }
        });
    }

    /**
     * The nickname is included only while its field is enabled, and verified is set only while the
     * save row is visible; each call also rewrites the submit action's log map through
     * trackSubmission, including on every keystroke.
     */
    protected CheckingAccount buildAccount() {
        CheckingAccount checkingAccount;
        String accountNumber = accountNumberField.getText().toString();
        String routingNumber = routingNumberField.getText().toString();
        if (nickNameField.isEnabled()) {
            String nickName = nickNameField.getText().toString();
            checkingAccount = new CheckingAccount(routingNumber, accountNumber, nickName);
        } else {
            checkingAccount = new CheckingAccount(routingNumber, accountNumber);
        }
        if (saveToAccountContainer.getVisibility() == View.VISIBLE) {
            checkingAccount.setVerified(saveToAccountCheckBox.isChecked());
        }
        trackSubmission();
        return checkingAccount;
    }

    private void trackSubmission() {
        Map eventsMap = new HashMap<>();
        StringBuilder actionNameBuilder = new StringBuilder();

        // The link name stays empty when the save row is hidden; otherwise it records whether the
        // box was checked.
        if (saveToAccountContainer.getVisibility() == View.VISIBLE && null != this.saveToAccountCheckBox) {
            actionNameBuilder.append(saveToAccountCheckBox.isChecked() ?
                    "CheckingAccount Added Saved to Account" :
                    "CheckingAccount Added not Saved to Account");
        }

        eventsMap.put("vzdl.events.flowcompleted", Integer.toString(1));
        eventsMap.put("vzdl.page.linkName", actionNameBuilder.toString());
        eventsMap.put("vzdl.txn.paymentType", "checking");
        // submitAction's title is dereferenced here, so it must be non-null; the map is replaced
        // on every build, so the last build before submit wins.
        eventsMap.put("vzdl.page.pageLinkName",
                "/mf/my bill/Current/pay/" + submitAction.getTitle().toLowerCase() + "|"
                        + submitAction.getTitle().toLowerCase());

        submitAction.setLogMap(eventsMap);
    }

    public void registerErrorHandlers() {
        // Both the invalid-account and the other ACH error codes put the server message on the
        // account number field.
        errorActions.put(CardErrorCode.INVALID_ACH_INVALID_ACCOUNT,
                new Action1<BusinessError>() {
                    @Override public void execute(BusinessError businessError) {
                        showError(businessError);
                    }

                    public void showError(BusinessError error) {
                        accountNumberField.setError(error.getErrorMessage());
                    }
                });
        errorActions.put(CardErrorCode.INVALID_ACH_OTHER_ERROR,
                new Action1<BusinessError>() {
                    @Override public void execute(BusinessError businessError) {
                        showError(businessError);
                    }

                    public void showError(BusinessError error) {
                        accountNumberField.setError(error.getErrorMessage());
                    }
                });
    }

    private void updateSubmitState(CheckingAccount account) {
        // Without a page model the button is left untouched.
        if (addAchPage == null) {
            return;
        }
        // Validity depends on whether the nickname is currently required (its field enabled);
        // state 2 is used when valid, 3 otherwise.
        if (account.isValidRequiringNickName(nickNameField.isEnabled())) {
            rightButton.setButtonState(2);
        } else {
            rightButton.setButtonState(3);
        }
    }

    private void submitAccount() {
        // Inputs are validated first so field errors show even when the account is invalid and
        // nothing is submitted.
        validateInputs();
        CheckingAccount account = buildAccount();
        if (account.isValidRequiringNickName(nickNameField.isEnabled())) {
            // Tokenization happens only when both the app config enables it and the page asks for
            // encryption; otherwise the flag "istokenized" is sent as "false".
            if (AppConfig5.getInstance().isEnableTokenization()
                    && addAchResponseModel.getAchPage().isShouldEncrypt()) {
                tokenizeAccount(account);
            } else {
                submitAction.getExtraParams().put("istokenized", "false");
                submitPayment(account);
            }
        }
    }

    // Tokenizes the account number before submitting; on failure the payment is sent untokenized
    private void tokenizeAccount(final CheckingAccount account) {
        // Success goes to applyTokenizedAccount; the two other result types are ignored.
        final PieEncryptionBase mEncryptionBase = new PieEncryptionBase() {
            @Override
            public void onResult(ProtectedStringResult result, int code) {
                applyTokenizedAccount(account, result);
            }

            @Override
            public void onResult(VPException exception, int code) {
                // On failure the flag is "false" and the exception's message and code are stored
                // as display name and type; strict mode submits a copy with empty routing and
                // account numbers keeping only the nickname, otherwise the entered account is
                // submitted as is.
                reportError(exception);
                DiagLog.logInfo("AddAchPaymentFragment", "Tokenization Fail :");
                submitAction.getExtraParams().put("istokenized", "false");
                if (AppConfig5.getInstance().isStrictPIEEncrypt()) {
                    CheckingAccount secureAccount =
                            new CheckingAccount("", "", account.getNickName());
                    secureAccount.setDisplayName(exception.getMessage());
                    secureAccount.setType(exception.getErrorCode());
                    submitPayment(secureAccount);
                } else {
                    account.setDisplayName(exception.getMessage());
                    account.setType(exception.getErrorCode());
                    submitPayment(account);
                }
            }

            @Override
            public void onResult(VPProtectedResult result, int code) {

            }

            @Override
            public void onResult(VPProtectedCardExternalResult result, int code) {

            }
        };
        // A null account number or one shorter than three characters skips tokenization; for "12"
        // the account is submitted directly with "istokenized" "false".
        if (account.getAccountNumber() != null && account.getAccountNumber().length() >= 3) {
            mEncryptionBase.requestPieSimple(account.getAccountNumber());
        } else {
            submitAction.getExtraParams().put("istokenized", "false");
            submitPayment(account);
        }
    }

    /**
     * The token replaces the account number while routing number, nickname and verified flag are
     * kept; key id and phase go into extra params as strings.
     */
    private void applyTokenizedAccount(CheckingAccount account, ProtectedStringResult result) {
        submitAction.getExtraParams().put("istokenized", "true");
        CheckingAccount tokenizedAccount =
                new CheckingAccount(account.getRoutingNumber(), result.getToken(),
                        account.getNickName());
        tokenizedAccount.setVerified(account.isVerified());
        submitAction.getExtraParams().put("keyId", ("" + result.getKeyId()));
        submitAction.getExtraParams().put("phaseId", ("" + result.getPhase()));

        // Numbers longer than four characters send only the tail, so "123456789" gives "6789";
        // shorter ones are sent whole.
        if (account.getAccountNumber().length() > 4) {
            submitAction.getExtraParams().put("achLastFour", account.getAccountNumber()
                    .substring(account.getAccountNumber().length() - 4));
        } else {
            submitAction.getExtraParams().put("achLastFour", account.getAccountNumber());
        }

        submitPayment(tokenizedAccount);
    }

    private void validateInputs() {
        // The keyboard is hidden first; the nickname is validated only while enabled, matching
        // buildAccount leaving it out otherwise.
        ScreenUtils.hideKeyboard(getActivity(), getView());
        routingNumberField.validate();
        accountNumberField.validate();
        if (nickNameField.isEnabled()) {
            nickNameField.validate();
        }
    }

    private void submitPayment(CheckingAccount checkingAccount) {
        // With no payment, submitting has no effect; the submit action passed to the presenter
        // carries the extra params and log map set above.
        if (payment != null) {
            payment.setPaymentMethod(checkingAccount);
            payBillPresenter.addPayment(submitAction, payment, addAchResponseModel.getPageType());
        }
    }

    private void setNickNameEnabled(boolean enable) {
        // Disabling also clears any nickname error so a stale message doesn't remain on an
        // inactive field.
        if (!enable) {
            nickNameField.setClickable(false);
            nickNameField.setEnabled(false);
            nickNameField.setFocusable(false);
            nickNameField.setError((CharSequence) null);
        } else {
            nickNameField.setClickable(true);
            nickNameField.setEnabled(true);
            nickNameField.setFocusable(true);
            // setFocusable(false) also clears focusable-in-touch-mode, so enabling must restore it
            // explicitly.
            nickNameField.setFocusableInTouchMode(true);
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Every keystroke in any of the three fields rebuilds the account and refreshes the submit
        // button; the other two watcher callbacks do nothing.
        CheckingAccount checkingAccount = buildAccount();
        updateSubmitState(checkingAccount);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

}
