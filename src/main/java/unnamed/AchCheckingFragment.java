/*
 * Shows a screen that collects a checking account's routing and account numbers, checks them as
 * the user types, and submits them as the payment method of a Payment through PayBillPresenter.
 * The fragment arguments carry an AddAchResponseModel, whose page supplies the labels, the button
 * actions and the error messages. initFragment binds the views and wires the listeners, and each
 * text change rebuilds a CheckingAccount to switch the continue button's state. On submit, the
 * account number is tokenized first when both the app config and the page ask for it; otherwise it
 * is sent as typed. Business errors arrive on the event bus and are stored, and once the user
 * confirms the dialog they are sent to a handler chosen by error code.
 */
package unnamed;

import android.content.Intent;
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

import com.cytalia.securedatamobile.sdw.VPException;
import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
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

public class AchCheckingFragment extends BaseFragment implements TextWatcher {

    private static final String TAG = "ici";

    /**
     * Package-private so that AchCheckingFragmentMembersInjector can assign it when injectFragment
     * runs the dependency graph.
     */
    PayBillPresenter payBillPresenter;
    private AddAchResponseModel addAchResponse;
    private Payment payment;
    private AddAchPage addAchPage;
    private FloatingEditText routingField;
    private FloatingEditText accountField;
    private RoundRectButton leftButton;
    private RoundRectButton rightButton;
    private ImageView scanImage;
    private ImageView checkImage;
    private OpenPageAction backAction;
    private OpenPageAction continueAction;
    /**
     * Holds the last business error received; the confirm-dialog handler reads it, and it is not
     * cleared afterwards.
     */
    private BusinessError businessError;
    /**
     * Filled by registerErrorHandlers from setupValidation; codes that have no entry are ignored
     * when the dialog is confirmed.
     */
    private Map<CardErrorCode, Action1<BusinessError>> errorHandlers = new HashMap<>();

    /**
     * The key used here must match the one loadFragmentArguments reads back.
     */
    public static AchCheckingFragment newInstance(AddAchResponseModel addAchResponse) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_ADD_ACH_RESPONSE", addAchResponse);
        AchCheckingFragment fragment = new AchCheckingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.add_checking_account_member;
    }

    @Override
    public void loadFragmentArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            addAchResponse = getArguments().getParcelable("BUNDLE_ADD_ACH_RESPONSE");
            // The Payment is taken from the response's extra info; submitPayment later sets the
            // method on this same object.
            payment = (Payment) addAchResponse.getExtraInfo();
        }
    }

    @Override
    public void initFragment(View rootView) {
        // Depends on loadFragmentArguments having already set addAchResponse.
        addAchPage = addAchResponse.getAchPage();
        // Fields, buttons and labels are bound only when the response carries a page.
        if (addAchPage != null) {
            bindViews(rootView, addAchPage.getAccountInfoLabels(), addAchPage.getLabels());
        }

        ScrollView rootLayout = (ScrollView) rootView.findViewById(AppResources10.Id.root_layout_add_checking);
        // A touch on the scroll area hides the keyboard and validates the focused field; returning
        // false lets the ScrollView still scroll.
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v != null) {
                    ScreenUtils.hideKeyboard(getActivity(), v);
                    ValidationHelper.validateFocusedField(getActivity());
                }
                return false;
            }
        });

        // Both calls use the fields and actions that bindViews assigned, so they must follow it.
        setupClickListeners();
        setupValidation();
    }

    @Override
    public String getPageType() {
        return "addAchPage";
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> linkMap = new HashMap<>();
        linkMap.put("vzdl.user.billsStatus", "");
        linkMap.put("vzdl.txn.paymentType", "checking");
        linkMap.put("vzdl.events.flowinitiated", Integer.toString(1));
        return linkMap;
    }

    @Override
    public void onResume() {
        // onResume runs on every return to the screen, so the check prevents a second
        // registration; onPause undoes it.
        if (!getEventBus().isRegistered(this)) {
            getEventBus().register(this);
        }
        // Refreshes the continue button for any text restored while the fragment was away.
        updateButtonState(buildCheckingAccount());

        ViewSecureUtils.setViewAsSecure(routingField, getActivity());
        ViewSecureUtils.setViewAsSecure(accountField, getActivity());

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
     * The error is stored before the dialog is shown so the confirm event can look up its code.
     */
    public void onEventMainThread(BusinessErrorHolder businessErrorHolder) {
        businessError = businessErrorHolder.getBusinessError();
        showErrorDialog(businessErrorHolder.getBusinessError());
    }

    public void onEventMainThread(OnConfirmDialogEvent event) {
        // A confirm event that arrives before any business error is ignored.
        if (businessError == null) {
            return;
        }
        // When the map has no entry for the converted code, the confirmation does nothing more.
        Action1<BusinessError> handler = errorHandlers.get(CardErrorCode.fromErrorCode(businessError.getErrorCode()));
        if (handler != null) {
            handler.execute(businessError);
        }
    }

    protected void bindViews(View view, AccountInfoLabels labels, AddAchLabels addAchLabels) {
        routingField = (FloatingEditText) view.findViewById(AppResources10.Id.routingNum);
        ViewSecureUtils.setViewAsSecure(routingField, getActivity());
        accountField = (FloatingEditText) view.findViewById(AppResources10.Id.accountNum);
        ViewSecureUtils.setViewAsSecure(accountField, getActivity());
        leftButton = (RoundRectButton) view.findViewById(AppResources10.Id.btn_left);
        rightButton = (RoundRectButton) view.findViewById(AppResources10.Id.btn_right);
        scanImage = (ImageView) view.findViewById(AppResources10.Id.scan);
        checkImage = (ImageView) view.findViewById(AppResources10.Id.check);

        MFTextView disclaimertxt = (MFTextView) view.findViewById(AppResources10.Id.disclaimerTxt);
        disclaimertxt.setText(labels.getDisclaimerText());

        // bindHelperText also registers this fragment as TextWatcher on both fields, which drives
        // onTextChanged, but only when labels are present.
        bindHelperText(labels);
        setupButtons();
        bindLabels(view, addAchLabels);
    }

    protected void bindHelperText(AccountInfoLabels labels) {
        if (labels != null) {
            routingField.setHelperText(labels.getRoutingLabel());
            accountField.setHelperText(labels.getAccountNumberLabel());
            routingField.addTextChangedListener(this);
            accountField.addTextChangedListener(this);
        }
    }

    /**
     * Reads the addAchPage field that initFragment sets before it calls bindViews; the right
     * button starts disabled until updateButtonState runs.
     */
    protected void setupButtons() {
        if (addAchPage != null) {
            backAction = addAchPage.getSecondaryAction();
            leftButton.setText(backAction.getTitle());
            continueAction = addAchPage.getTertiaryAction();
            rightButton.setText(continueAction.getTitle());
            rightButton.setEnabled(false);
            // The scan icon is picked through IconHelper from the primary action's title.
            scanImage.setImageDrawable(getResources().getDrawable(IconHelper.getIconId(addAchPage.getPrimaryAction().getTitle())));
            // Tapping the scan image clears both fields, then opens the scan screen.
            scanImage.setOnClickListener(createClearListener());
        }
    }

    private View.OnClickListener createClearListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                routingField.setText("");
                accountField.setText("");
                launchScanActivity();
            }
        };
    }

    protected void bindLabels(View view, AddAchLabels addAchLabel) {
        MFHeaderView headerView = (MFHeaderView) view.findViewById(AppResources10.Id.addACHHeader);
        headerView.setTitle(addAchLabel.getTitle());
        setTitle(addAchLabel.getHeaderText());
        checkImage.setImageDrawable(getResources().getDrawable(IconHelper.getIconId(addAchLabel.getImgName())));
        checkImage.setContentDescription(getContext().getString(AppResources10.Font2.check_description));
    }

    protected void setupValidation() {
        // The routing field uses the first error message and the account field the third.
        AchErrorMaps achErrorMaps = addAchResponse.getAchPage().getErrorMaps();
        // Function1 is raw here, so execute casts its argument; addValidator always passes a
        // CheckingAccount.
        addValidator(routingField, new Function1() {

            @Override
            public boolean execute(Object obj) {
                return isValid((CheckingAccount) obj);
            }

            public boolean isValid(CheckingAccount account) {
                return account.hasValidRoutingNumber();
            }

        }, achErrorMaps.getFirstMessage());

        addValidator(accountField, new Function1() {

            @Override
            public boolean execute(Object obj) {
                return isValid((CheckingAccount) obj);
            }

            public boolean isValid(CheckingAccount account) {
                return account.hasValidAccountNumber();
            }

        }, achErrorMaps.getThirdMessage());

        // Done on the account field's keyboard validates both fields and consumes the event; any
        // other action returns false for default handling.
        accountField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    validateFields();
                    return true;
                }
                return false;
            }
        });

        // Because keys are error codes, running this again replaces the existing entries rather
        // than adding duplicates.
        registerErrorHandlers();

    }

    /**
     * The validator ignores the text it receives and rebuilds the account from both fields, so
     * validating one field also refreshes the button; the function passed in checks only that
     * field's rule.
     */
    protected void addValidator(FloatingEditText editText, final Function1<CheckingAccount> validation, final String errorMessage) {
        editText.addValidator(new Validator(errorMessage) {
            @Override
            public boolean isValid(CharSequence s, boolean empty) {
                CheckingAccount account = buildCheckingAccount();
                updateButtonState(account);
                return validation.execute(account);
            }
        });

    }

    private void launchScanActivity() {
        // The implicit intent is resolved by the action string alone; titles and page type come
        // from the scan response in the page map.
        ScanAchResponse achResponse = addAchResponse.getAchPageMap().getScanAchResponse();
        Intent intent = new Intent();
        intent.setAction("com.cybemex.scan_check");
        intent.putExtra("header", achResponse.getTitle());
        intent.putExtra("pButtonTitle", achResponse.getPrimaryAction().getTitle());
        intent.putExtra("sButtonTitle", achResponse.getSecondaryAction().getTitle());
        intent.putExtra("pageType", achResponse.getPageType());
        startActivity(intent);
    }
    protected void setupClickListeners() {
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Analytics are sent only when the back action has a title; the back stack is
                // popped either way.
                if (backAction.getTitle() != null) {
                    Map<String, Object> linkMap = new HashMap<>();
                    linkMap.put("vzdl.page.linkName", backAction.getTitle().toLowerCase());
                    linkMap.put("vzdl.txn.paymentType", "checking");

                    // For a title "Back" this builds "/mf/my bill/Current/pay/back|back".
                    StringBuilder value = new StringBuilder();
                    value.append("/mf/my bill/Current/pay/");
                    value.append(backAction.getTitle().toLowerCase());
                    value.append("|");
                    value.append(backAction.getTitle().toLowerCase());

                    linkMap.put("vzdl.page.pageLinkName", value.toString());
                    getAnalyticsUtil().trackAction(backAction.getTitle().toLowerCase(), linkMap);
                }
                // Pops synchronously, returning to the previous fragment.
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAccount();
            }
        });
    }

    /**
     * Reads both fields on each call and, as a side effect, rewrites the continue action's log
     * map, so this happens on every keystroke.
     */
    protected CheckingAccount buildCheckingAccount() {
        String accountNumber = accountField.getText().toString();
        String routingNumber = routingField.getText().toString();
        CheckingAccount account = new CheckingAccount(routingNumber, accountNumber);
        updateLogMap();
        return account;
    }

    /**
     * Attaches the analytics map to continueAction so it travels with the submit; for a title
     * "Continue" the page link name becomes "/mf/my bill/Current/pay/continue|continue".
     */
    private void updateLogMap() {
        Map<String, Object> linkMap = new HashMap<>();
        StringBuilder value = new StringBuilder();
        linkMap.put("vzdl.events.flowcompleted", Integer.toString(1));
        linkMap.put("vzdl.page.linkName", value.toString());
        linkMap.put("vzdl.txn.paymentType", "checking");

        StringBuilder siteSection = new StringBuilder();
        siteSection.append("/mf/my bill/Current/pay/");
        siteSection.append(continueAction.getTitle().toLowerCase());
        siteSection.append("|");
        siteSection.append(continueAction.getTitle().toLowerCase());

        linkMap.put("vzdl.page.pageLinkName", siteSection.toString());
        continueAction.setLogMap((Map) linkMap);
    }

    public void registerErrorHandlers() {
        // Both registered codes show the server's error message on the account field.
        errorHandlers.put(CardErrorCode.INVALID_ACH_INVALID_ACCOUNT, new Action1<BusinessError>() {
            @Override
            public void execute(BusinessError obj) {
                showError(obj);
            }

            public void showError(BusinessError businessError) {
                accountField.setError(businessError.getErrorMessage());
            }
        });
        errorHandlers.put(CardErrorCode.INVALID_ACH_OTHER_ERROR, new Action1<BusinessError>() {
            @Override
            public void execute(BusinessError obj) {
                showError(obj);
            }

            public void showError(BusinessError businessError) {
                accountField.setError(businessError.getErrorMessage());
            }
        });
    }

    /**
     * Without a page the button is left unchanged; a valid account sets state 2 and any other sets
     * state 3.
     */
    private void updateButtonState(CheckingAccount account) {
        if (addAchPage == null) {
            return;
        }

        // Passes false to isValidRequiringNickName, the same argument used in submitAccount.
        if (account.isValidRequiringNickName(false)) {
            rightButton.setButtonState(2);
        } else {
            rightButton.setButtonState(3);
        }
    }

    private void submitAccount() {
        // Validation runs first so field errors appear even when nothing is submitted; an invalid
        // account stops here.
        validateFields();
        final CheckingAccount accountInfo = buildCheckingAccount();
        if (accountInfo.isValidRequiringNickName(false)) {
            // Tokenize the account number first when both the app config and the page ask for it
            if (AppConfig5.getInstance().isEnableTokenization() && addAchResponse.getAchPage().isShouldEncrypt()) {
                tokenizeAndSubmit(accountInfo);
            } else {
                submitPayment(accountInfo);
            }
        }
    }

    private void tokenizeAndSubmit(final CheckingAccount accountInfo) {
        // requestPieSimple, called at the end, starts the request with the plain account number;
        // results return through the onResult overloads.
        new PieEncryptionBase() {

            @Override
            public void onResult(ProtectedStringResult result, int id) {
                String securePayload = result.getToken();
                DiagLog.logInfo(TAG, "Tokenization Done :" + securePayload);

                // The continue action's extra params record the tokenized flag, key id and phase
                // alongside the payment.
                continueAction.getExtraParams().put("istokenized", "true");
                continueAction.getExtraParams().put("keyId", result.getKeyId() + "");
                continueAction.getExtraParams().put("phaseId", result.getPhase() + "");

                // For "123456789" this stores "6789"; numbers of four characters or fewer are
                // stored whole.
                if (accountInfo.getAccountNumber().length() > 4) {
                    continueAction.getExtraParams().put("achLastFour", accountInfo.getAccountNumber().substring(accountInfo.getAccountNumber().length() - 4));
                } else {
                    continueAction.getExtraParams().put("achLastFour", accountInfo.getAccountNumber());
                }

                // The tokenized value replaces the plain account number
                CheckingAccount checkingAccount = new CheckingAccount(accountInfo.getRoutingNumber(), result.getToken(), accountInfo.getNickName());
                // The new account keeps the routing number, nickname and verified flag, but holds
                // the token in place of the account number.
                checkingAccount.setVerified(accountInfo.isVerified());
                submitPayment(checkingAccount);
            }

            @Override
            public void onResult(VPException e, int id) {
                // On failure the request is marked untokenized and the error is reported before
                // submitting.
                PieEncryptionBase.reportError(e);
                continueAction.getExtraParams().put("istokenized", "false");

                // In strict mode the untokenized account data is never sent
                if (AppConfig5.getInstance().isStrictPIEEncrypt()) {
                    // In strict mode the routing and account numbers are blanked; the error
                    // message and code go into display name and type.
                    CheckingAccount checkingAccount = new CheckingAccount("", "", accountInfo.getNickName());
                    checkingAccount.setDisplayName(e.getMessage());
                    checkingAccount.setType(e.getErrorCode());
                    submitPayment(checkingAccount);
                } else {
                    accountInfo.setDisplayName(e.getMessage());
                    accountInfo.setType(e.getErrorCode());
                    submitPayment(accountInfo);
                }
            }

            // These result types are not used by this screen, so both callbacks do nothing.
            @Override
            public void onResult(VPProtectedResult result, int id) {
            }

            @Override
            public void onResult(VPProtectedCardExternalResult result, int id) {
            }
        }.requestPieSimple(accountInfo.getAccountNumber());
    }

    private void validateFields() {
        // The keyboard is hidden first, then each field's validate runs the validators added in
        // addValidator.
        ScreenUtils.hideKeyboard(getActivity(), getView());
        routingField.validate();
        accountField.validate();
    }

    private void submitPayment(CheckingAccount checkingAccount) {
        // Mutates the Payment from the arguments and passes it on with continueAction, which
        // carries the extra params and log map, and the response's page type.
        payment.setPaymentMethod(checkingAccount);
        payBillPresenter.addPayment(continueAction, payment, addAchResponse.getPageType());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each change in either field rebuilds the account and refreshes the button state.
        updateButtonState(buildCheckingAccount());
    }

    /**
     * The other TextWatcher callbacks are not needed and stay empty.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
