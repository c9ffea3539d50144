/*
 * Drives a screen where the user enters a routing number, an account number and a nickname, checks
 * them while typing, and submits them to ManagePaymentMethodPresenter. newInstance stores the
 * response model in the arguments and loadFragmentArguments reads it back; initFragment then binds
 * views, buttons, validators and labels from it, so the model must be loaded before views are set
 * up. Every text change and every field validation rebuilds a CheckingAccount from the fields and
 * the save checkbox, then refreshes the submit button. Submitting either swaps the account number
 * for a token through PieEncryptionBase first or sends it directly, depending on AppConfig5 and
 * the page model.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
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
import com.cybemex.mobilefirst.billnpayment.models.AchAccount.AddAchErrorMessages;
import com.cybemex.mobilefirst.billnpayment.models.AchAccount.AddCheckingLabels;
import com.cybemex.mobilefirst.billnpayment.models.AchAccount.AddCheckingPmtPage;
import com.cybemex.mobilefirst.billnpayment.models.AchAccount.AddCheckingResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.AchAccount.ScanAchResponse;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CheckingAccount;
import com.cybemex.mobilefirst.billnpayment.presenters.ManagePaymentMethodPresenter;
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action1;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Function1;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

public class AddCheckingAccountFragment2 extends BaseFragment implements TextWatcher
{
  /**
   * Response model read from the arguments; nearly every method dereferences it, so it must be set
   * before initFragment runs.
   */
  private AddCheckingResponseModel addAchResponse;
  /**
   * Handlers keyed by server error code; the two registered ones both put the error text on the
   * account number field.
   */
  private Map<CardErrorCode, Action1<BusinessError>> errorHandlers = new HashMap();
  private String saveToAccountMessage;
  /**
   * Holds the page's tertiary action, whose title labels the left button.
   */
  private OpenPageAction primaryAction;
  /**
   * Action submitted to the presenter; tokenization results and analytics are written into its
   * extra params and log map.
   */
  private OpenPageAction secondaryAction;
  private ImageView scanButton;
  private MFTextView saveToAccountMsg;
  private RoundRectCheckBox saveToAccountCheckBox;
  private LinearLayout saveToAccountContainer;
  private RoundRectButton leftButton;
  private RoundRectButton rightButton;
  private AddCheckingPmtPage addCheckingPmtPage;
  private ImageView checkIcon;
  private FloatingEditText routingNumField;
  private FloatingEditText accountNumField;
  private FloatingEditText nickNameField;
  /**
   * Same values that bindViews sets as view tags on the three fields.
   */
  private final String routingTag = "routing";
  private final String accountTag = "account";
  private final String nicknameTag = "nickname";

  /**
   * Filled by AddCheckingAccountFragment_MembersInjector when injectFragment runs.
   */
  ManagePaymentMethodPresenter presenter;

  /**
   * Parcels the model under "BUNDLE_ADD_ACH_RESPONSE", the same key loadFragmentArguments reads.
   */
  public static AddCheckingAccountFragment2 newInstance(AddCheckingResponseModel addCheckingPmtPage)
  {
    Bundle args = new Bundle();
    args.putParcelable("BUNDLE_ADD_ACH_RESPONSE", addCheckingPmtPage);
    AddCheckingAccountFragment2 fragment = new AddCheckingAccountFragment2();
    fragment.setArguments(args);
    return fragment;
  }

  public void injectFragment()
  {
    MobileFirstApplication.getAppComponent(getContext().getApplicationContext()).inject(this);
  }

  public void loadFragmentArguments()
  {
    // With no arguments addAchResponse stays null, and initFragment would then fail on its first
    // line.
    if (getArguments() != null)
      this.addAchResponse = ((AddCheckingResponseModel)getArguments().getParcelable("BUNDLE_ADD_ACH_RESPONSE"));
  }

  public void onResume()
  {
    // Recomputes the submit button from whatever the fields hold on return, for example after the
    // scan screen.
    updateButtonState(buildCheckingAccount());

    // When RemoteViewManager reports a connection enableSecure handles protection; otherwise each
    // of the three input fields is marked secure on its own.
    if (RemoteViewManager.isConnected())
      enableSecure();
    else {
      ViewSecureUtils.setViewAsSecure(this.routingNumField, getActivity());
      ViewSecureUtils.setViewAsSecure(this.accountNumField, getActivity());
      ViewSecureUtils.setViewAsSecure(this.nickNameField, getActivity());
    }
    super.onResume();
  }

  public int getLayout()
  {
    return R.layout.add_checking_account;
  }

  public void initFragment(View view)
  {
    // The page sections are null-checked before binding, but the title call at the end of this
    // method reads the page again.
    this.addCheckingPmtPage = this.addAchResponse.getCheckingPage();
    if (this.addCheckingPmtPage != null) {
      AccountInfoLabels accountInfoLabels = this.addCheckingPmtPage.getAccountLabel().getAccountInfoLabels();
      AddCheckingLabels addCheckingLabels = this.addCheckingPmtPage.getAccountLabel().getCheckingLabels();
      AddAchErrorMessages addAchErrorMessages = this.addCheckingPmtPage.getErrorMessages();
      bindViews(view, this.addCheckingPmtPage, accountInfoLabels, addCheckingLabels, addAchErrorMessages);
    }
    ((ScrollView)view.findViewById(R.id.root_layout_add_checking)).setOnTouchListener(new View.OnTouchListener()
    {
      // Hides the keyboard and validates the focused field when the scroll area is touched;
      // returning false lets the ScrollView still handle the touch and scroll.
      public boolean onTouch(View v, MotionEvent event)
      {
        if (v != null) {
          ScreenUtils.hideKeyboard(AddCheckingAccountFragment2.this.getActivity(), v);
          ValidationHelper.validateFocusedField(AddCheckingAccountFragment2.this.getActivity());
        }
        return false;
      }
    });
    setupClickListeners();
    setupValidators();
    setTitle(this.addCheckingPmtPage.getAccountLabel().getCheckingLabels().getSubtitle());
  }

  /**
   * Closes this screen only when the business error type equals "Success", ignoring case; any
   * other type, or a null type, leaves the user here.
   */
  public void processServerResponse(BaseResponse checkingResponse)
  {
    if ((checkingResponse.getBusinessError().getType() != null) && (checkingResponse.getBusinessError().getType().equalsIgnoreCase("Success")))
      getActivity().getSupportFragmentManager().popBackStack();
  }

  /**
   * Analytics sent with the page: payment type "checking" and a flow-initiated count of "1".
   */
  public Map<String, Object> getAdditionalInfoForAnalytics()
  {
    Map map = new HashMap();
    map.put("vzdl.txn.paymentType", "checking");
    map.put("vzdl.events.flowinitiated", Integer.toString(1));
    return map;
  }

  private void bindViews(View view, AddCheckingPmtPage addAchResponse, AccountInfoLabels accountLabelHolder, AddCheckingLabels addCheckingLabels, AddAchErrorMessages errorMessages)
  {
    // Views are bound first because setHelperTexts, setupButtons and setHeaderLabels below all use
    // these fields.
    this.routingNumField = ((FloatingEditText)view.findViewById(R.id.routingNum));
    this.routingNumField.setTag("routing");
    this.accountNumField = ((FloatingEditText)view.findViewById(R.id.accountNum));
    this.accountNumField.setTag("account");
    this.nickNameField = ((FloatingEditText)view.findViewById(R.id.nickName));
    this.nickNameField.setTag("nickname");
    // The nickname validates as the user types, not when focus leaves it.
    this.nickNameField.setAutoValidate(true);
    this.nickNameField.setValidateOnFocusLost(false);

    this.leftButton = ((RoundRectButton)view.findViewById(R.id.btn_left));
    this.rightButton = ((RoundRectButton)view.findViewById(R.id.btn_right));
    this.scanButton = ((ImageView)view.findViewById(R.id.scan));
    this.checkIcon = ((ImageView)view.findViewById(R.id.check));
    this.saveToAccountContainer = ((LinearLayout)view.findViewById(R.id.saveToAccountContainer));
    this.saveToAccountCheckBox = ((RoundRectCheckBox)view.findViewById(R.id.saveToAccountCircleCheckBox));
    this.saveToAccountMsg = ((MFTextView)view.findViewById(R.id.saveToAccountMsg));

    // With no autopay status, or with autopay already on, the save option is hidden; only a status
    // with autopay off shows its message and wires the checkbox.
    if (this.addCheckingPmtPage.getAutoPayStatus() != null)
    {
      if (this.addCheckingPmtPage.getAutoPayStatus().isAutoPayEnabled())
        this.saveToAccountContainer.setVisibility(View.GONE);
      else {
        this.saveToAccountMsg.setText(this.addCheckingPmtPage.getAutoPayStatus().getMessage());
        this.saveToAccountMessage = this.addCheckingPmtPage.getAutoPayStatus().getMessage();
        setupSaveToAccountCheckbox();
      }
    }
    else this.saveToAccountContainer.setVisibility(View.GONE);

    setHelperTexts(accountLabelHolder);
    setupButtons();
    setHeaderLabels(view, addCheckingLabels);
    setCartIcon(false);

    // Nickname length comes from the server rules, 20 characters otherwise
    int length = (this.addAchResponse.getCheckingPage().getNickNameMap() != null) && (this.addAchResponse.getCheckingPage().getNickNameMap().getStatus() != null) ? Integer.parseInt(this.addAchResponse.getCheckingPage().getNickNameMap().getStatus()) : 20;

    // The filter caps typed input at that length; a non-numeric status would make parseInt throw
    // before this line.
    this.nickNameField.setFilters(new InputFilter[] { new InputFilter.LengthFilter(length) });
  }

  protected void setHelperTexts(AccountInfoLabels stringLabels)
  {
    // With null labels the fields keep the helper texts set in the layout.
    if (stringLabels != null) {
      this.routingNumField.setHelperText(stringLabels.getRoutingLabel());
      this.accountNumField.setHelperText(stringLabels.getAccountNumberLabel());
      this.nickNameField.setHelperText(stringLabels.getNickName());
      this.nickNameField.setFloatingLabelText(stringLabels.getNickName());
    }
  }

  protected void setupButtons()
  {
    if (this.addCheckingPmtPage != null) {
      this.primaryAction = this.addCheckingPmtPage.getTertiaryAction();
      this.leftButton.setText(this.primaryAction.getTitle());

      this.secondaryAction = this.addCheckingPmtPage.getSecondaryAction();
      this.rightButton.setText(this.secondaryAction.getTitle());
      // Starts disabled; updateButtonState later sets its state from the field contents.
      this.rightButton.setEnabled(false);

      // The scan icon is picked by passing the primary action's title to IconHelper.
      this.scanButton.setImageDrawable(getResources().getDrawable(IconHelper.getIconId(this.addCheckingPmtPage.getPrimaryAction().getTitle())));

      this.scanButton.setOnClickListener(createScanClickListener());
    }
  }

  /**
   * Rewrites the submit action's log map; it runs inside buildCheckingAccount, so it runs on every
   * keystroke and every validation, not just on submit.
   */
  private void trackPaymentAnalytics()
  {
    this.secondaryAction = this.addCheckingPmtPage.getSecondaryAction();
    HashMap analyticsExtraParams = new HashMap();
    StringBuilder addedParamsForAnalytics = new StringBuilder();
    boolean checkboxStatus = this.saveToAccountCheckBox.isChecked();
    if (this.addCheckingPmtPage.getAutoPayStatus() != null) {
      // Link name records the checkbox state only when an autopay status exists; otherwise it
      // stays an empty string.
      addedParamsForAnalytics.append(checkboxStatus ? "CheckingAccount Saved With AutoPay Checked" : "CheckingAccount Saved With AutoPay UnChecked");

    }

    analyticsExtraParams.put("vzdl.events.flowcompleted", Integer.toString(1));
    analyticsExtraParams.put("vzdl.page.linkName", addedParamsForAnalytics.toString());
    analyticsExtraParams.put("vzdl.txn.paymentType", "checking");
    // Lowercased title twice, split by a pipe: a title "Add" gives ".../pay/add|add".
    analyticsExtraParams.put("vzdl.page.pageLinkName", "/mf/my bill/Current/pay/" + this.secondaryAction.getTitle().toLowerCase() + "|" + this.secondaryAction.getTitle().toLowerCase());
    this.secondaryAction.setLogMap(analyticsExtraParams);
  }

  private View.OnClickListener createScanClickListener()
  {
    return new View.OnClickListener()
    {
      public void onClick(View v) {
        // Both number fields are emptied before the scan screen opens, so old values are not mixed
        // with scanned ones.
        AddCheckingAccountFragment2.this.routingNumField.setText("");
        AddCheckingAccountFragment2.this.accountNumField.setText("");
        AddCheckingAccountFragment2.this.launchScanActivity();
      }
    };
  }

  protected void setHeaderLabels(View view, AddCheckingLabels addCheckingLabels)
  {
    MFHeaderView header = (MFHeaderView)view.findViewById(R.id.addACHHeader);
    header.setTitle(addCheckingLabels.getTitle());
    setTitle(addCheckingLabels.getSubtitle());
    // checkIcon must already be bound; bindViews binds it before calling this method.
    this.checkIcon.setImageDrawable(getResources().getDrawable(IconHelper.getIconId(addCheckingLabels.getImgName())));
  }

  protected void setupValidators() {
    // Reads the page again from the response model, so this method does not depend on initFragment
    // having set it.
    this.addCheckingPmtPage = this.addAchResponse.getCheckingPage();
    AddAchErrorMessages errorMessages = this.addCheckingPmtPage.getErrorMessages();

    addFieldValidator(this.routingNumField, new Function1()
    {
      public boolean execute(Object checking) {
        return isRoutingValid((CheckingAccount)checking);
      }

      public boolean isRoutingValid(CheckingAccount checking) {
        return checking.hasValidRoutingNumber();
      }
    }
    , errorMessages.getThirdMessage());

    addFieldValidator(this.accountNumField, new Function1()
    {
      public boolean execute(Object checking) {
        return isAccountValid((CheckingAccount)checking);
      }

      public boolean isAccountValid(CheckingAccount checking) {
        return checking.hasValidAccountNumber();
      }
    }
    , errorMessages.getFirstMessage());

    // With a nickname rule map from the server, a custom validator checks the nickname against it;
    // otherwise the nickname uses the plain CheckingAccount check and the fifth error message.
    if (this.addAchResponse.getCheckingPage().getNickNameMap() != null) {
      this.nickNameField.addValidator(new Validator("")
      {
        public boolean isValid(CharSequence text, boolean isEmpty) {
          // BillViewHelper returns an empty string when the text passes, and that emptiness is
          // what marks it valid.
          this.errorMessage = BillViewHelper.getNickNameError(AddCheckingAccountFragment2.this.addAchResponse.getCheckingPage().getNickNameMap(), text.toString());

          return this.errorMessage.isEmpty();
        }
      });
      // Runs the new validator once, then clears any error text so the empty form opens without a
      // visible error.
      this.nickNameField.validate();
      this.nickNameField.setError("");
    }
    else {
      addFieldValidator(this.nickNameField, new Function1()
      {
        public boolean execute(Object checking) {
          return isValidNickname((CheckingAccount)checking);
        }

        public boolean isValidNickname(CheckingAccount checking) {
          return checking.hasValidNickName();
        }
      }, errorMessages.getFifthMessage());
    }

    this.nickNameField.setOnEditorActionListener(new TextView.OnEditorActionListener()
    {
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
      {
        // Only action id 6 runs full validation and consumes the event; other ids return false so
        // the default editor handling runs.
        switch (actionId) {
        case 6:
          AddCheckingAccountFragment2.this.validateAllFields();
          return true;
        }
        return false;
      }
    });
    // This fragment is the TextWatcher for all three fields; onTextChanged refreshes the submit
    // button.
    this.routingNumField.addTextChangedListener(this);
    this.accountNumField.addTextChangedListener(this);
    this.nickNameField.addTextChangedListener(this);
    registerErrorHandlers();
  }

  /**
   * Both codes map to handlers that show the server's error message under the account number
   * field.
   */
  public void registerErrorHandlers()
  {
    this.errorHandlers.put(CardErrorCode.INVALID_ACH_INVALID_ACCOUNT, new Action1()
    {
      public void execute(Object error) {
        showError((BusinessError)error);
      }

      public void showError(BusinessError responseModel) {
        AddCheckingAccountFragment2.this.accountNumField.setError(responseModel.getErrorMessage());
      }
    });
    this.errorHandlers.put(CardErrorCode.INVALID_ACH_OTHER_ERROR, new Action1()
    {
      public void execute(Object error) {
        showError((BusinessError)error);
      }

      public void showError(BusinessError responseModel) {
        AddCheckingAccountFragment2.this.accountNumField.setError(responseModel.getErrorMessage());
      }
    });
  }

  /**
   * Each check rebuilds the account from all three fields, updates the submit button, then applies
   * rule; the field's own text argument is ignored, so a rule sees the whole form.
   */
  protected void addFieldValidator(FloatingEditText view, final Function1<CheckingAccount> rule, String errorMessage)
  {
    view.addValidator(new Validator(errorMessage) {
      public boolean isValid(CharSequence charSequence, boolean b) {
        CheckingAccount checking = AddCheckingAccountFragment2.this.buildCheckingAccount();
        AddCheckingAccountFragment2.this.updateButtonState(checking);
        return rule.execute(checking);
      }
    });
  }

  protected void setupClickListeners()
  {
    this.leftButton.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View v) {
        if (AddCheckingAccountFragment2.this.primaryAction.getTitle() != null) {
          Map analyticsExtraParams = new HashMap();
          analyticsExtraParams.put("vzdl.page.linkName", AddCheckingAccountFragment2.this.primaryAction.getTitle().toLowerCase());
          analyticsExtraParams.put("vzdl.txn.paymentType", "checking");
          analyticsExtraParams.put("vzdl.page.pageLinkName", "/mf/my bill/Current/pay/" + AddCheckingAccountFragment2.this.primaryAction.getTitle().toLowerCase() + "|" + AddCheckingAccountFragment2.this.primaryAction.getTitle().toLowerCase());

          AddCheckingAccountFragment2.this.getAnalyticsUtil().trackAction(AddCheckingAccountFragment2.this.primaryAction.getTitle().toLowerCase(), analyticsExtraParams);
        }
        AddCheckingAccountFragment2.this.getActivity().getSupportFragmentManager().popBackStackImmediate();
      }
    });
    this.rightButton.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View v) {
        CheckingAccount checkingAccount = AddCheckingAccountFragment2.this.buildCheckingAccount();
        AddCheckingAccountFragment2.this.submitAccount(checkingAccount);
      }
    });
  }

  /**
   * Builds the account from current field text; this also calls trackPaymentAnalytics, so it
   * changes the submit action's log map.
   */
  protected CheckingAccount buildCheckingAccount()
  {
    String accountNumber = this.accountNumField.getText().toString();
    String routingNumber = this.routingNumField.getText().toString();
    String nickName = this.nickNameField.getText().toString();
    CheckingAccount checkingAccount = new CheckingAccount(routingNumber, accountNumber, nickName);
    // Verified follows the checkbox, but is forced true when autopay is enabled, the case where
    // the checkbox container is hidden.
    checkingAccount.setVerified(this.saveToAccountCheckBox.isChecked());
    if ((this.addAchResponse.getCheckingPage().getAutoPayStatus() != null) && (this.addAchResponse.getCheckingPage().getAutoPayStatus().isAutoPayEnabled()))
      checkingAccount.setVerified(this.addAchResponse.getCheckingPage().getAutoPayStatus().isAutoPayEnabled());
    trackPaymentAnalytics();
    return checkingAccount;
  }

  private void updateButtonState(CheckingAccount checkingAccount) {
    // With a nickname map, validity uses the map and whether the nickname field is enabled;
    // without one, a nickname is required. Valid sets state 2, anything else state 3.
    if ((this.addAchResponse.getCheckingPage().getNickNameMap() != null) ? checkingAccount.isValidWithNickNameMap(this.nickNameField.isEnabled(), this.addAchResponse.getCheckingPage().getNickNameMap()) : checkingAccount.isValidRequiringNickName(true))
      this.rightButton.setButtonState(2);
    else
      this.rightButton.setButtonState(3);
  }

  private void submitAccount(CheckingAccount checkingAccount)
  {
    // Validation runs first so errors are shown even when nothing is submitted.
    validateAllFields();
    // An account failing isValidRequiringNickName(true) is not sent, and no message is added
    // beyond the field errors.
    if (checkingAccount.isValidRequiringNickName(true))
      if ((AppConfig5.getInstance().isEnableTokenization()) && (this.addAchResponse.getCheckingPage().isShouldEncrypt())) {
        tokenizeAndSubmit(checkingAccount);
      } else {
        secondaryAction.getExtraParams().put("istokenized", "false");
        submitToPresenter(checkingAccount);
      }
  }

  // Replaces the account number with its protected token before submitting
  private void tokenizeAndSubmit(final CheckingAccount checkingAccount)
  {
    PieEncryptionBase pieEncryptionCard = new PieEncryptionBase()
    {
      // On success a new account replaces the account number with the token, and keyId, phaseId
      // and the last four digits travel in the action's extra params.
      public void onResult(ProtectedStringResult protectedStringResult, int loggingTimestamp) {
        secondaryAction.getExtraParams().put("istokenized", "true");

        // For "123456789" the last four are "6789"; numbers of four characters or fewer are sent
        // whole.
        if (checkingAccount.getAccountNumber().length() > 4)
          secondaryAction.getExtraParams().put("achLastFour", checkingAccount.getAccountNumber().substring(checkingAccount.getAccountNumber().length() - 4));
        else {
          secondaryAction.getExtraParams().put("achLastFour", checkingAccount.getAccountNumber());
        }
        secondaryAction.getExtraParams().put("keyId", protectedStringResult.getKeyId() + "");
        secondaryAction.getExtraParams().put("phaseId", protectedStringResult.getPhase() + "");

        // The nickname is read from the field when the callback arrives, not taken from the
        // account that was passed in.
        String nickName = nickNameField.getText().toString();
        CheckingAccount checkingAccountObj = new CheckingAccount(checkingAccount.getRoutingNumber(), protectedStringResult.getToken(), nickName);
        checkingAccountObj.setVerified(saveToAccountCheckBox.isChecked());

        // Applies the same verified rule as buildCheckingAccount, this time to the tokenized copy.
        if ((addAchResponse.getCheckingPage().getAutoPayStatus() != null) && (addAchResponse.getCheckingPage().getAutoPayStatus().isAutoPayEnabled()))
          checkingAccountObj.setVerified(addAchResponse.getCheckingPage().getAutoPayStatus().isAutoPayEnabled());
        submitToPresenter(checkingAccountObj);
      }

      // On a tokenization failure the submission still goes out, carrying the exception message as
      // display name and its error code as type.
      public void onResult(VPException ex, int currentTime) {
        PieEncryptionBase.reportError(ex);
        DiagLog.logInfo("AddCheckingPmtFragment", "Tokenization Fail :");
        secondaryAction.getExtraParams().put("istokenized", "false");

        // In strict mode the routing and account numbers are blanked and only the nickname is
        // kept; otherwise the original account, raw numbers included, carries the error details.
        if (AppConfig5.getInstance().isStrictPIEEncrypt()) {
          CheckingAccount checkingAccountObj = new CheckingAccount("", "", checkingAccount.getNickName());
          checkingAccountObj.setDisplayName(ex.getMessage());
          checkingAccountObj.setType(ex.getErrorCode());
          submitToPresenter(checkingAccountObj);
        } else {
          checkingAccount.setDisplayName(ex.getMessage());
          checkingAccount.setType(ex.getErrorCode());
          submitToPresenter(checkingAccount);
        }
      }

      // These two result types are not expected from requestPieSimple and are ignored.
      public void onResult(VPProtectedResult protectedResult, int currentTime)
      {
      }

      public void onResult(VPProtectedCardExternalResult tokenizedCard, int currentTime)
      {
      }
    };
    // Starts tokenization of the account number; submission happens only inside one of the
    // callbacks above.
    pieEncryptionCard.requestPieSimple(checkingAccount.getAccountNumber());
  }

  private void validateAllFields() {
    // Hides the keyboard before validating so error text on the fields is not covered.
    ScreenUtils.hideKeyboard(getActivity(), getView());
    this.routingNumField.validate();
    this.accountNumField.validate();
    this.nickNameField.validate();
  }

  private void submitToPresenter(CheckingAccount checkingAccount) {
    this.presenter.addPaymentMethod(this.secondaryAction, checkingAccount);
  }

  private void launchScanActivity()
  {
    // The scan screen's title, button titles and page type come from the scan response in the page
    // map.
    ScanAchResponse achResponse = this.addAchResponse.getAchPageMap().getScanAchResponse();
    Intent intent = new Intent();
    // Implicit intent matched by action string, so any activity registered for that action can
    // receive it.
    intent.setAction("com.cybemex.scan_check");
    intent.putExtra("header", achResponse.getTitle());
    intent.putExtra("pButtonTitle", achResponse.getPrimaryAction().getTitle());
    intent.putExtra("sButtonTitle", achResponse.getSecondaryAction().getTitle());
    intent.putExtra("pageType", achResponse.getPageType());
    startActivity(intent);
  }

  private void setupSaveToAccountCheckbox() {
    // Only wires the checkbox while its container is visible; bindViews calls this only when the
    // autopay message is shown.
    if (this.saveToAccountContainer.getVisibility() == View.VISIBLE) {
      this.saveToAccountCheckBox.setContentDescription(AccessibilityHelper.getContentDescriptionForCheckBox(this.saveToAccountCheckBox.isChecked(), this.saveToAccountMessage));
      this.saveToAccountCheckBox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener()
      {
        // Keeps the accessibility description in step with the checked state and the autopay
        // message.
        public void onCheckedChanged(RoundRectCheckBox checkbox, boolean isSelectedForAutoPay) {
          AddCheckingAccountFragment2.this.saveToAccountCheckBox.setContentDescription(AccessibilityHelper.getContentDescriptionForCheckBox(isSelectedForAutoPay, AddCheckingAccountFragment2.this.saveToAccountMessage));
        }
      });
    }
  }

  public void afterTextChanged(Editable s)
  {
  }

  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  /**
   * Any character change in any of the three fields rebuilds the account and refreshes the submit
   * button.
   */
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    updateButtonState(buildCheckingAccount());
  }
  
  public String getPageType() {
    return "addCheckingAccountPage";
  }
}
