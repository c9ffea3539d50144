/*
 * Edit screen for a saved checking account payment method. newInstance parcels a
 * BillEditAchResponse into the arguments, loadFragmentArguments reads it back, and initFragment
 * binds the nickname, routing and account fields, the auto-pay notice and both buttons from its
 * page. Each text change rebuilds a CheckingAccount from the fields and decides again whether save
 * is promoted, which needs at least one changed field and every changed field valid. Touching a
 * number field clears and masks the numbers and turns the remove button into a revert button that
 * restores the server values. Save submits to the presenter directly or, when tokenization is on
 * and the page asks for encryption, first tokenizes a changed account number and records the
 * outcome in the next action's extra params.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cytalia.securedatamobile.sdw.VPException;
import com.pelvatix.mips.remote.library.RemoteViewManager;
import com.cybemex.android.component.ui.CircleTextView;
import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.android.component.ui.Validator;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CheckingAccount;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.AchAccount;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillEditAchPage;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillEditAchResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.PmtStatus;
import com.cybemex.mobilefirst.billnpayment.presenters.ManagePaymentMethodPresenter;
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.OnConfirmDialogEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.ScreenUtils;

import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class EditCheckingAccountFragment extends BaseFragment
        implements TextWatcher, View.OnTouchListener {


    private FloatingEditText nickNameField;
    private FloatingEditText accountNumberField;
    private FloatingEditText routingNumberField;
    private CircleTextView autoPayErrImage;
    private MFTextView autoPayErrText;
    private RoundRectButton removeButton;
    private RoundRectButton saveButton;
    private RoundRectCheckBox autoPayCheckBox;
    private LinearLayout rootContainer;
    private RelativeLayout container;
    /**
     * Set by setupSaveButton to the page's next action; the tokenized path writes istokenized,
     * keyId, phaseId and achLastFour into its extra params before submitAccount sends it.
     */
    private OpenPageAction pageAction;
    private Toolbar toolbar;
    private BillEditAchResponse editPaymentResponse;
    /**
     * Stamped onto the confirm operation when the remove dialog opens and compared with
     * OnConfirmDialogEvent.getActionId(); the shown code never changes it from 0.
     */
    private int confirmationId = 0;
    /**
     * Records the page string passed to the most recent submit.
     */
    private String action = "";
    /**
     * True until the first touch on a number field clears and masks the numbers; the revert button
     * sets it back to true so the next touch clears them again.
     */
    private boolean accountFieldsEditable = true;
    private static final String TAG = EditCheckingAccountFragment.class.getSimpleName();
    /**
     * Compared case-insensitively with each number field's disable flag; a match locks that field
     * read-only.
     */
    private String disableFlagYes = "Y";
    /**
     * Becomes true as soon as the account has any PmtStatus, whatever its message type, and is
     * passed to every removeCard call.
     */
    private boolean autoPayConfirmed = false;

    /**
     * A null response is rejected with InvalidParameterException; the response is stored as a
     * Parcelable under the key that loadFragmentArguments reads back.
     */
    public static EditCheckingAccountFragment newInstance(BillEditAchResponse editPaymentResponse) {
        if (editPaymentResponse == null) {
            throw new InvalidParameterException("no parameter to display fragment");
        } else {
            Bundle args = new Bundle();
            args.putParcelable("editPaymentResponse", editPaymentResponse);
            EditCheckingAccountFragment myFragment = new EditCheckingAccountFragment();
            myFragment.setArguments(args);
            return myFragment;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.edit_checking_account;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar title is set only on first creation; on a state restore this method leaves
        // the title alone.
        if (savedInstanceState == null) {
            toolbar = (Toolbar) this.getActivity().findViewById(R.id.toolbar);
            TextView textView = (TextView) toolbar.findViewById(R.id.ubiquitous_title_text_view);

            // Falls back to the generic edit-payment title string when no response was loaded.
            if (editPaymentResponse != null) {
                textView.setText(editPaymentResponse.getPage().getTitle());
            } else {
                textView.setText(getString(R.string.edit_payment_method_title));
            }
        }
    }

    @Override
    public void injectFragment() {
        // Fills the @Inject presenter field through the application's dependency graph; presenter
        // stays null until this runs.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        if (this.getArguments() != null) {
            editPaymentResponse = (BillEditAchResponse) this.getArguments().getParcelable("editPaymentResponse");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is guarded because onResume can run many times, and onPause unregisters, so
        // confirmation events reach this fragment only while it is resumed.
        if (!getEventBus().isRegistered(this)) {
            getEventBus().register(this);
        }
        // Runs on every resume and also re-runs setupSaveButton. The remove button mode and save
        // button state are then restored from the current fields.
        boolean reverting = editPaymentResponse.getPage().getPageAction() != null
                && editPaymentResponse.getPage().getPageAction().getTitle().equals(removeButton.getText().toString());
        addNicknameValidator(editPaymentResponse.getPage().getAchAccount());
        setupSaveButton();
        // reverting was captured before setupSaveButton reset the remove button to the back
        // action, so a form that was in revert mode gets its revert button back.
        if (reverting) {
            setupRemoveButton(editPaymentResponse.getPage(), true);
        }
        // setupSaveButton has just forced state 3, so the save state is recomputed from the
        // current field text.
        updateSaveButtonState(buildCheckingAccount());
        // With a remote view session connected, enableSecure is used; otherwise each of the three
        // fields is passed to ViewSecureUtils.setViewAsSecure.
        if (RemoteViewManager.isConnected()) {
            enableSecure();
        } else {
            ViewSecureUtils.setViewAsSecure(routingNumberField, getActivity());
            ViewSecureUtils.setViewAsSecure(accountNumberField, getActivity());
            ViewSecureUtils.setViewAsSecure(nickNameField, getActivity());
        }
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
        // Only FloatingEditText touches are handled, and returning false leaves the event
        // unconsumed so the field still gets its normal touch handling and focus.
        if (v instanceof FloatingEditText) {
            handleFieldTouch(v);
        }
        return false;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);

        nickNameField = (FloatingEditText) view.findViewById(R.id.nickName);
        routingNumberField = (FloatingEditText) view.findViewById(R.id.routingNum);
        accountNumberField = (FloatingEditText) view.findViewById(R.id.accountNum);

        removeButton = (RoundRectButton) view.findViewById(R.id.removeButton);
        saveButton = (RoundRectButton) view.findViewById(R.id.saveButton);
        rootContainer = (LinearLayout) view.findViewById(R.id.rootContainer);
        autoPayErrImage = (CircleTextView) view.findViewById(R.id.autoPayErrImg);
        autoPayErrText = (MFTextView) view.findViewById(R.id.autoPayErrText);
        autoPayCheckBox = (RoundRectCheckBox) view.findViewById(R.id.autopayconfirm);
        container = (RelativeLayout) view.findViewById(R.id.container);

        // Background touches dismiss the soft keyboard but are not consumed.
        rootContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Hide Keypad
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                return false;
            }
        });
        // The default nickname limit of 20 is replaced by the server's nickname status parsed as
        // an integer, so status "30" gives a 30-character LengthFilter; a non-numeric status makes
        // Integer.parseInt throw NumberFormatException.
        int nickNameMaxLen = 20;
        if (editPaymentResponse.getNickNameMap() != null && editPaymentResponse.getNickNameMap().getStatus() != null) {
            nickNameMaxLen = Integer.parseInt(editPaymentResponse.getNickNameMap().getStatus());
        }
        nickNameField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(nickNameMaxLen)});
        // The nickname validates as text changes, not when focus is lost.
        nickNameField.setAutoValidate(true);
        nickNameField.setValidateOnFocusLost(false);
        updateAutoPayStatus(editPaymentResponse.getPage().getAchAccount().getPmtStatus());
        bindAccountFields(editPaymentResponse.getPage().getAchAccount());
        // Runs after the views are looked up because it writes to saveButton and removeButton.
        setupSaveButton();
    }


    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        // Only a business error type of "Success", in any case, pops this fragment off the back
        // stack; a null or other type leaves the screen open.
        if (baseResponse.getBusinessError().getType() != null && baseResponse.getBusinessError().getType().equalsIgnoreCase("Success")) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        // Both values are strings; the event counter is stored as the string "1".
        Map<String, Object> analyticsMap = new HashMap<>();
        analyticsMap.put("vzdl.txn.paymentType", "checking");
        analyticsMap.put("vzdl.events.flowinitiated", Integer.toString(1));
        return analyticsMap;
    }

    @Override
    public String getPageType() {
        return "editCardPmt";
    }

    /**
     * A null status leaves the auto-pay views untouched and autoPayConfirmed false. Type "E" shows
     * the "!" icon and the message in scarlet and hides the checkbox. Type "C" shows the message
     * without the icon and pre-checks the hidden checkbox. Any other type only sets
     * autoPayConfirmed.
     */
    private void updateAutoPayStatus(PmtStatus autopayStatus) {
        if (autopayStatus != null) {
            autoPayConfirmed = true;
            if (autopayStatus.getMessageType() != null && (autopayStatus.getMessageType().equalsIgnoreCase("E"))) {
                autoPayErrImage.setVisibility(View.VISIBLE);
                autoPayErrImage.setText("!");
                autoPayErrText.setVisibility(View.VISIBLE);
                autoPayErrText.setText(autopayStatus.getMessage());
                autoPayErrText.setTextColor(getResources().getColor(R.color.mf_scarlet));
                autoPayCheckBox.setVisibility(View.GONE);
            } else if (autopayStatus.getMessageType() != null && autopayStatus.getMessageType().equalsIgnoreCase("C")) {
                autoPayErrImage.setVisibility(View.GONE);
                autoPayErrText.setVisibility(View.VISIBLE);
                autoPayErrText.setText(autopayStatus.getMessage());
                autoPayCheckBox.setVisibility(View.GONE);
                autoPayCheckBox.setChecked(true);
                // The listener is replaced rather than stacked, and the content description is set
                // once for the current checked state before the new listener keeps it in sync.
                autoPayCheckBox.setOnCheckedChangeListener(null);
                autoPayCheckBox.setContentDescription(AccessibilityHelper.getContentDescriptionForCheckBox(autoPayCheckBox.isChecked(), autoPayErrText.getText().toString()));

                autoPayCheckBox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RoundRectCheckBox checkBox, boolean isChecked) {
                        autoPayCheckBox.setContentDescription(AccessibilityHelper.getContentDescriptionForCheckBox(isChecked, autoPayErrText.getText().toString()));
                    }
                });
            }
        }
    }

    /**
     * Puts the server values into the three fields and wires their listeners; the revert button
     * also calls it to restore those values.
     */
    private void bindAccountFields(final AchAccount achAccount) {
        nickNameField.setText(achAccount.getNickName().getValue());
        nickNameField.setHelperText(achAccount.getNickName().getLabel());
        nickNameField.setFloatingLabelText(achAccount.getNickName().getLabel());
        nickNameField.setOnTouchListener(this);
        nickNameField.addTextChangedListener(this);


        routingNumberField.setText(achAccount.getRoutingNumber().getValue());
        routingNumberField.setHelperText(achAccount.getRoutingNumber().getLabel());
        // A "Y" disable flag, in any case, makes the routing field unfocusable and unclickable and
        // gives it no touch, text or validator hooks, so its value cannot be edited.
        if (achAccount.getRoutingNumber().getDisable().equalsIgnoreCase(disableFlagYes)) {
            routingNumberField.setEnabled(false);
            routingNumberField.setFocusable(false);
            routingNumberField.setClickable(false);
            routingNumberField.setFocusableInTouchMode(false);
            routingNumberField.setLongClickable(false);
            routingNumberField.setInputType(InputType.TYPE_CLASS_PHONE);
        } else {
            routingNumberField.setInputType(InputType.TYPE_CLASS_PHONE);
            // With no transformation the digits show in clear until a touch masks them in
            // handleFieldTouch.
            routingNumberField.setTransformationMethod(null);
            routingNumberField.setOnTouchListener(this);
            routingNumberField.addTextChangedListener(this);
            routingNumberField.setAutoValidate(true);
            routingNumberField.setValidateOnFocusLost(false);

            // The validator ignores s and reads the whole form through buildCheckingAccount. A
            // non-empty routing number equal, ignoring case, to the server value passes; otherwise
            // CheckingAccount.hasValidRoutingNumber decides, and on failure the server's memo
            // becomes the error text.
            routingNumberField.addValidator(new Validator("") {
                @Override
                public boolean isValid(CharSequence s, boolean isValidInput) {

                    CheckingAccount account = buildCheckingAccount();
                    if (StringUtils.isNotEmpty(account.getRoutingNumber()) && account.getRoutingNumber().equalsIgnoreCase(editPaymentResponse.getPage().getAchAccount().getRoutingNumber().getValue())) {
                        errorMessage = "";
                        return true;
                    }
                    if (account.hasValidRoutingNumber()) {
                        errorMessage = "";
                        return true;
                    }
                    errorMessage = achAccount.getRoutingNumber().getMemo();
                    return false;
                }
            });
        }


        accountNumberField.setText(achAccount.getAccountNumber().getValue());
        accountNumberField.setHelperText(achAccount.getAccountNumber().getLabel());
        // The account number follows the same lock-or-edit rules as the routing number.
        if (achAccount.getAccountNumber().getDisable().equalsIgnoreCase(disableFlagYes)) {
            accountNumberField.setEnabled(false);
            accountNumberField.setFocusable(false);
            accountNumberField.setClickable(false);
            accountNumberField.setFocusableInTouchMode(false);
            accountNumberField.setLongClickable(false);
            accountNumberField.setInputType(InputType.TYPE_CLASS_PHONE);

        } else {
            accountNumberField.setInputType(InputType.TYPE_CLASS_PHONE);
            accountNumberField.setTransformationMethod(null);
            accountNumberField.setOnTouchListener(this);
            accountNumberField.addTextChangedListener(this);
            accountNumberField.setAutoValidate(true);
            accountNumberField.setValidateOnFocusLost(false);

            // Same shape as the routing validator: the unchanged server value or
            // hasValidAccountNumber passes, and otherwise the server's account memo becomes the
            // error.
            accountNumberField.addValidator(new Validator("") {
                @Override
                public boolean isValid(CharSequence s, boolean isValidInput) {

                    CheckingAccount account = buildCheckingAccount();
                    if (StringUtils.isNotEmpty(account.getAccountNumber()) && account.getAccountNumber().equalsIgnoreCase(editPaymentResponse.getPage().getAchAccount().getAccountNumber().getValue())) {
                        errorMessage = "";
                        return true;
                    }
                    if (account.hasValidAccountNumber()) {
                        errorMessage = "";
                        return true;
                    }
                    errorMessage = achAccount.getAccountNumber().getMemo();
                    return false;
                }
            });
        }


    }

    /**
     * BillViewHelper.getNickNameError returns the error text and an empty string means valid;
     * validate() runs right away so the current nickname is checked as soon as the validator is
     * added, on every onResume.
     */
    protected void addNicknameValidator(final AchAccount achAccountField) {
        nickNameField.addValidator(new Validator("") {
            @Override
            public boolean isValid(CharSequence s, boolean isValidInput) {
                errorMessage = BillViewHelper.getNickNameError(editPaymentResponse.nickNameMap, s.toString());
                return errorMessage.isEmpty();
            }
        });
        nickNameField.validate();
    }

    /**
     * Binds save to the page's next action, also keeping it in pageAction for the tokenized path,
     * and resets remove to the back action. The log map uses the lowercased title, so title "Save"
     * gives pageLinkName "/mf/my bill/Current/pay/save|save". Save starts in state 3 until
     * updateSaveButtonState promotes it.
     */
    private void setupSaveButton() {
        final BillEditAchPage checkingAccountPage = editPaymentResponse.getPage();
        final OpenPageAction nextAction = checkingAccountPage.getNextAction();
        pageAction = checkingAccountPage.getNextAction();
        setupRemoveButton(checkingAccountPage, false);
        HashMap<String, Object> checkingLogMap = new HashMap<>();
        checkingLogMap.put("vzdl.events.flowcompleted", Integer.toString(1));
        checkingLogMap.put("vzdl.page.linkName", nextAction.getTitle().toLowerCase());
        checkingLogMap.put("vzdl.txn.paymentType", "checking");
        checkingLogMap.put("vzdl.page.pageLinkName", "/mf/my bill/Current/pay/" + nextAction.getTitle().toLowerCase() + "|" + nextAction.getTitle().toLowerCase());
        nextAction.setLogMap((Map) checkingLogMap);
        saveButton.setText(nextAction.getTitle());
        saveButton.setButtonState(3);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleActionClick(nextAction);
            }

        });
    }

    /**
     * The remove button has two modes. When isRevert is false, or the page has no pageAction, it
     * shows the back action. Otherwise it shows the pageAction title with an empty log map, and a
     * click reverts the form.
     */
    private void setupRemoveButton(final BillEditAchPage checkingAccountPage, boolean isRevert) {
        if (!isRevert || checkingAccountPage.getPageAction() == null) {
            final OpenPageAction backAction = checkingAccountPage.getBackAction();
            HashMap<String, Object> checkingLogMap = new HashMap<>();
            checkingLogMap.put("vzdl.events.flowcompleted", Integer.toString(1));
            checkingLogMap.put("vzdl.page.linkName", backAction.getTitle().toLowerCase());
            checkingLogMap.put("vzdl.txn.paymentType", "checking");
            checkingLogMap.put("vzdl.page.pageLinkName", "/mf/my bill/Current/pay/" + backAction.getTitle().toLowerCase() + "|" + backAction.getTitle().toLowerCase());
            backAction.setLogMap((Map) checkingLogMap);
            removeButton.setText(backAction.getTitle());
            removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a confirm operation present, its message becomes the cancel action text
                    // and it carries confirmationId so onEventMainThread can match the reply;
                    // without one, the back action runs at once.
                    ConfirmOperation op = editPaymentResponse.getConfirmOperation();
                    if (op != null) {
                        op.setMessage(editPaymentResponse.getCancelAction());
                        op.setConfirmationId(confirmationId);
                        displayConfirmationDialog(op);
                    } else {
                        presenter.executeAction(backAction);
                    }
                }

            });
        } else {
            Action removeAction = checkingAccountPage.getPageAction();
            HashMap<String, Object> checkingLogMap = new HashMap<>();
            removeAction.setLogMap((Map) checkingLogMap);
            removeButton.setText(removeAction.getTitle());

            removeButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Revert restores back-action mode, rebinds the server values, moves focus to
                    // the container, clears both number errors, resets save to state 3 and sets
                    // accountFieldsEditable again so the next touch clears the numbers.
                    setupRemoveButton(editPaymentResponse.getPage(), false);
                    bindAccountFields(editPaymentResponse.getPage().getAchAccount());
                    container.requestFocus();
                    accountNumberField.setError("");
                    routingNumberField.setError("");
                    saveButton.setButtonState(3);
                    accountFieldsEditable = true;
                    accountNumberField.setInputType(InputType.TYPE_CLASS_PHONE);
                }

            });
        }
    }

    /**
     * A touch on any of the three fields switches remove into revert mode unless it already shows
     * the pageAction title. While accountFieldsEditable is true, a touch on a number field without
     * focus blanks each enabled number field and masks both with PasswordTransformationMethod, so
     * the numbers are typed again rather than edited. The flag then blocks further clearing until
     * revert.
     */
    private void handleFieldTouch(View v) {
        if (v.getId() == R.id.routingNum || v.getId() == R.id.accountNum || v.getId() == R.id.nickName) {
            if (editPaymentResponse.getPage().getPageAction() == null || !editPaymentResponse.getPage().getPageAction().getTitle().equals(removeButton.getText())) {
                setupRemoveButton(editPaymentResponse.getPage(), true);
            }
        }
        if ((v.getId() == R.id.routingNum || v.getId() == R.id.accountNum) && !v.hasFocus()) {
            if (accountFieldsEditable) {
                if (routingNumberField.isEnabled()) {
                    routingNumberField.setText("");
                }
                if (accountNumberField.isEnabled()) {
                    accountNumberField.setText("");
                }
                accountFieldsEditable = false;

                accountNumberField.setInputType(InputType.TYPE_CLASS_PHONE);
                accountNumberField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                routingNumberField.setInputType(InputType.TYPE_CLASS_PHONE);
                routingNumberField.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }


    /**
     * Dialog replies come through the event bus only while the fragment is resumed. A matching id
     * submits the current fields with the confirm operation's primary action and the response's
     * action string as the page.
     */
    public void onEventMainThread(OnConfirmDialogEvent event) {
        if (event.getActionId() == confirmationId) {
            ConfirmOperation confirmOp = editPaymentResponse.getConfirmOperation();
            submitAction(buildCheckingAccount(), confirmOp.getPrimaryAction(), editPaymentResponse.getAction());
        }
    }

    /**
     * Both submit helpers record the page and call presenter.removeCard with the account, the
     * action and autoPayConfirmed; this one call serves save, confirmed remove and the tokenized
     * path.
     */
    private void submitAction(CheckingAccount account, Action action, String page) {
        this.action = page;
        presenter.removeCard(action, account, page, autoPayConfirmed);
    }

    private void submitAccountAction(CheckingAccount account, Action action, String page) {
        this.action = page;
        presenter.removeCard(action, account, page, autoPayConfirmed);
    }

    /**
     * Takes a snapshot of the current field text, with constructor order routing, account,
     * nickname. The account is marked verified only when the server's auto-pay status type is "C"
     * in any case; a null status leaves it unverified.
     */
    private CheckingAccount buildCheckingAccount() {
        String accountNum = accountNumberField.getText().toString();
        String routingNum = routingNumberField.getText().toString();
        String nickName = nickNameField.getText().toString();
        CheckingAccount checkingAccount = new CheckingAccount(routingNum, accountNum, nickName);
        PmtStatus pmtStatus = editPaymentResponse.getPage().getAchAccount().getPmtStatus();
        if (pmtStatus != null && "C".equalsIgnoreCase(pmtStatus.getMessageType())) {
            checkingAccount.setVerified(true);
        }
        return checkingAccount;
    }

    @Inject
    ManagePaymentMethodPresenter presenter;


    /**
     * State 2 needs all three fields non-empty and isChangedFieldsValid true; anything else gives
     * state 3. For example, clearing the nickname gives state 3 even when both numbers are valid.
     */
    private void updateSaveButtonState(CheckingAccount checkingAccount) {
        boolean valid = isChangedFieldsValid(checkingAccount);
        if (isAccountComplete(checkingAccount) && valid) {
            saveButton.setButtonState(2);
        } else {
            saveButton.setButtonState(3);
        }
    }

    /**
     * All three fields share this watcher, so each keystroke decides the save state again.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateSaveButtonState(buildCheckingAccount());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    private boolean isAccountComplete(CheckingAccount account) {
        return (StringUtils.isNotEmpty(account.getNickName()) &&
                StringUtils.isNotEmpty(account.getAccountNumber()) &&
                StringUtils.isNotEmpty(account.getRoutingNumber()));

    }

    // Valid when at least one field changed and every changed field is valid
    private boolean isChangedFieldsValid(CheckingAccount checkingAccount) {
        // A form with no changes is invalid. A just-opened form therefore keeps save at state 3.
        AchAccount achAccount = editPaymentResponse.getPage().getAchAccount();
        // Comparisons ignore case, so a nickname of "home" against a server value of "Home" counts
        // as unchanged.
        boolean anyChanged = !achAccount.getNickName().getValue().equalsIgnoreCase(checkingAccount.getNickName())
                || !achAccount.getAccountNumber().getValue().equalsIgnoreCase(checkingAccount.getAccountNumber())
                || !achAccount.getRoutingNumber().getValue().equalsIgnoreCase(checkingAccount.getRoutingNumber());
        return anyChanged && isChangedFieldsValidLenient(checkingAccount);
    }


    // Valid when nothing changed; otherwise every changed field must be valid
    private boolean isChangedFieldsValidLenient(CheckingAccount checkingAccount) {
        // Each result starts from the one before, so one invalid changed field makes the whole
        // result false. For example, with the nickname unchanged, the account number changed but
        // invalid and the routing unchanged: nnValid is true, accNumValid is false and
        // accRoutingValid inherits false.
        boolean nnValid = true;
        if (!editPaymentResponse.getPage().getAchAccount().getNickName().getValue().equalsIgnoreCase(checkingAccount.getNickName())) {
            nnValid = BillViewHelper.isNickNameAllowed(editPaymentResponse.nickNameMap, checkingAccount.getNickName());
        }

        boolean accNumValid = nnValid;
        if (!editPaymentResponse.getPage().getAchAccount().getAccountNumber().getValue().equalsIgnoreCase(checkingAccount.getAccountNumber())) {
            accNumValid = nnValid && checkingAccount.hasValidAccountNumber();
        }

        boolean accRoutingValid = accNumValid;
        if (!editPaymentResponse.getPage().getAchAccount().getRoutingNumber().getValue().equalsIgnoreCase(checkingAccount.getRoutingNumber())) {
            accRoutingValid = accNumValid && checkingAccount.hasValidRoutingNumber();
        }
        return accRoutingValid;
    }

    private void handleActionClick(final OpenPageAction nextAction) {

        // The tokenized path runs only when the app config enables tokenization and the page says
        // to encrypt; otherwise the current fields go straight to submitAction with nextAction.
        if (AppConfig5.getInstance().isEnableTokenization() && editPaymentResponse.getPage().isShouldEncrypt()) {
            validateFields();
            final CheckingAccount returnCheckingAccount = buildCheckingAccount();
            // The lenient check lets an unchanged form submit on this path, while an invalid
            // changed field makes the click do nothing.
            boolean isValid = isChangedFieldsValidLenient(returnCheckingAccount);
            if (isValid) {
                // Only a changed account number is tokenized; an unchanged one is sent as it is,
                // with istokenized "false".
                if (!editPaymentResponse.getPage().getAchAccount().getAccountNumber().getValue().equalsIgnoreCase(returnCheckingAccount.getAccountNumber())
                        && AppConfig5.getInstance().isEnableTokenization() && editPaymentResponse.getPage().isShouldEncrypt()) {
                    encryptAndSubmit(returnCheckingAccount);
                } else {
                    pageAction.getExtraParams().put("istokenized", "false");
                    submitAccount(returnCheckingAccount);
                }
            }
        } else {
            submitAction(buildCheckingAccount(), nextAction, editPaymentResponse.getPage().getAction());
        }

    }

    /**
     * Hides the keyboard and runs the field validators so their errors appear, the nickname only
     * if enabled; the submit decision comes from isChangedFieldsValidLenient, not from these
     * calls.
     */
    private void validateFields() {
        ScreenUtils.hideKeyboard(getActivity(), getView());
        routingNumberField.validate();
        accountNumberField.validate();
        if (nickNameField.isEnabled()) {
            nickNameField.validate();
        }
    }

    /**
     * On success the callback goes to onTokenized. On failure it reports the error, sets
     * istokenized "false" and still submits: in strict mode with blank routing and account
     * numbers, otherwise with the numbers as typed. Either way the error message becomes the
     * display name and the error code the type. The other two result overloads do nothing.
     */
    private void encryptAndSubmit(final CheckingAccount kRi) {
        PieEncryptionBase mPieEncrypt = new PieEncryptionBase() {
            @Override
            public void onResult(ProtectedStringResult result, int requestCode) {
                onTokenized(kRi, result);
            }

            @Override
            public void onResult(VPException error, int requestCode) {
                reportError(error);
                DiagLog.logInfo(TAG, "Tokenization Fail :");
                pageAction.getExtraParams().put("istokenized", "false");
                // in strict mode, submit without account and routing numbers
                if (AppConfig5.getInstance().isStrictPIEEncrypt()) {
                    CheckingAccount returnCheckingAccount = new CheckingAccount("", "", kRi.getNickName());
                    returnCheckingAccount.setDisplayName(error.getMessage());
                    returnCheckingAccount.setType(error.getErrorCode());
                    submitAccount(returnCheckingAccount);
                } else {
                    kRi.setDisplayName(error.getMessage());
                    kRi.setType(error.getErrorCode());
                    submitAccount(kRi);
                }
            }

            @Override
            public void onResult(VPProtectedResult result, int requestCode) {

            }

            @Override
            public void onResult(VPProtectedCardExternalResult result, int requestCode) {

            }
        };
        // A null account number, or one shorter than 3 characters, skips tokenization and is sent
        // with istokenized "false"; for example "12" is sent as typed.
        if (kRi.getAccountNumber() == null || kRi.getAccountNumber().length() < 3) {
            pageAction.getExtraParams().put("istokenized", "false");
            submitAccount(kRi);
        } else {
            mPieEncrypt.requestPieSimple(kRi.getAccountNumber());
        }
    }

    /**
     * Submits with pageAction, the next action captured in setupSaveButton, so the extra params
     * set earlier travel with it.
     */
    private void submitAccount(CheckingAccount returnCheckingAccount) {
        submitAccountAction(returnCheckingAccount, pageAction, editPaymentResponse.getPage().getAction());
    }

    /**
     * Replaces the account number with the token and keeps the routing number, nickname and
     * verified flag. It adds keyId, phaseId and achLastFour to the extra params, where achLastFour
     * is the last four characters when the number is longer than four ("123456789" gives "6789")
     * and otherwise the whole number.
     */
    private void onTokenized(CheckingAccount kRi, ProtectedStringResult result) {
        pageAction.getExtraParams().put("istokenized", "true");
        CheckingAccount checkingAccount = new CheckingAccount(kRi.getRoutingNumber(), result.getToken(), kRi.getNickName());
        checkingAccount.setVerified(kRi.isVerified());
        pageAction.getExtraParams().put("keyId", result.getKeyId() + "");
        pageAction.getExtraParams().put("phaseId", result.getPhase() + "");
        if (kRi.getAccountNumber().length() > 4)
            pageAction.getExtraParams().put("achLastFour", kRi.getAccountNumber().substring(kRi.getAccountNumber().length() - 4));
        else
            pageAction.getExtraParams().put("achLastFour", kRi.getAccountNumber());
        submitAccount(checkingAccount);
    }

}
