/*
 * Shows an edit form for a saved credit card, built from the BillEditCCResponse stored in the
 * fragment arguments, with fields for nickname, number, CVC and ZIP and spinners for expiry month
 * and year. loadFragmentArguments reads the response, initFragment binds the views and takes a
 * snapshot of the starting card, and onResume adds validators, the save button and the focus
 * listener for masking the number. Every edit, validation or spinner pick rebuilds a CreditCard
 * from the current fields through buildCardFromForm and recomputes the save button state against
 * the snapshot. Save sends the card to ManagePaymentMethodPresenter, either directly or after a
 * PieEncryptionBase request, and removal reaches the presenter after an OnConfirmDialogEvent
 * arrives on the event bus.
 */
package unnamed;

import com.cybemex.android.component.ui.utils.MFEditTextCreditCardNumberFormatWatcher;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cytalia.securedatamobile.sdw.VPException;
import com.cybemex.android.component.ui.CircleTextView;
import com.cybemex.android.component.ui.FlexibleSpinner;
import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.android.component.ui.Validator;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CreditCard;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillEditCCPage;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillEditCCResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.CreditCardMonth;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.CreditCardNumber;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.PmtStatus;
import com.cybemex.mobilefirst.billnpayment.presenters.ManagePaymentMethodPresenter;
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.OnConfirmDialogEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.Function1;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.ScreenUtils;

import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.Map;

/**
 * The fragment is its own TextWatcher for the nickname, number, ZIP and CVC fields, its own touch
 * listener for those fields and both spinners, and its own global focus listener on the card
 * number field's view tree.
 */
public class EditCreditCardFragment extends BaseFragment implements TextWatcher, View.OnTouchListener, ViewTreeObserver.OnGlobalFocusChangeListener {
    /**
     * Server model that supplies every label, value, action and validity rule. Nearly every method
     * dereferences it, so it must be loaded before initFragment runs; onLatestResponse can replace
     * it.
     */
    private BillEditCCResponse editResponse;
    private FloatingEditText cvcField;
    private FlexibleSpinner monthSpinner;
    private FlexibleSpinner yearSpinner;
    private FloatingEditText zipCodeField;
    private FloatingEditText cardNicknameField;
    private FloatingEditText cardNumberField;
    private RoundRectButton removeButton;
    private RoundRectButton saveButton;
    /**
     * Injected through injectFragment; it receives all edit, remove and action requests.
     */
    ManagePaymentMethodPresenter paymentMethodPresenter;
    private RoundRectCheckBox autoPayConfirmCheckBox;
    private MFTextView autoPayErrorText;
    private CircleTextView autoPayErrorImage;
    /**
     * Never changes from 0. onPrimaryActionClicked stamps it on the confirm operation, and
     * onEventMainThread only acts on events carrying the same id.
     */
    private int confirmActionId = 0;
    /**
     * Injected; its today() is the reference date for the expiry and validity checks.
     */
    DateProvider dateProvider;
    private MFRecyclerView paymentLogoRecycler;
    private ScrollView rootScrollView;
    private RelativeLayout parentContainer;
    private Toolbar toolbar;
    private static final String TAG = "ido";
    /**
     * A card number whose disable flag equals this value, ignoring case, makes bindCardFields lock
     * the number field.
     */
    private final String lockedFlag = "Y";
    /**
     * Set only by showPaymentStatus when the card carries a PmtStatus, and passed on to
     * removeCard.
     */
    private boolean paymentStatusPresent = false;
    /**
     * One-shot flag. On the first touch of the number or CVC field while it is not focused, both
     * fields are cleared and this drops to false. The remove button's reset handler sets it back
     * to true.
     */
    private boolean clearFieldsOnFocusLoss=true;

    /**
     * These are passed to isSpinnerPending and attachSpinnerListener. A spinner gets its selection
     * listener on touch rather than at binding, so the selections made in bindSpinners happen
     * before any listener exists.
     */
    private AdapterView.OnItemSelectedListener yearSelectionListener;
    private AdapterView.OnItemSelectedListener monthSelectionListener;

    public EditCreditCardFragment() {
    }

    @Override
    public int getLayout() {
        return R.layout.edit_credit_card_fragment;
    }

    /**
     * Rejects a null response. The value is stored under the same key that loadFragmentArguments
     * reads and onLatestResponse rewrites.
     */
    public static EditCreditCardFragment newInstance(BillEditCCResponse criticalDueDateResponse) {
        if (criticalDueDateResponse == null) {
            throw new InvalidParameterException("no parameter to display fragment");
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("editPaymentResponse", criticalDueDateResponse);
        EditCreditCardFragment fragment = new EditCreditCardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is set only on first creation. The toolbar belongs to the hosting activity,
        // and a string resource is used when there is no response.
        if (savedInstanceState == null) {
            toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
            final TextView titleTextView = (TextView) toolbar.findViewById(R.id.ubiquitous_title_text_view);
            if(editResponse!=null) {
                titleTextView.setText(editResponse.getPage().getTitle());
            }
            else {
                titleTextView.setText(getString(R.string.edit_payment_method_title));
            }
        }
    }

    @Override
    public void onResume() {
        // The registration check keeps a second register call off the bus when the fragment
        // resumes again.
        if (!getEventBus().isRegistered(this)) {
            getEventBus().register(this);
        }

        bindFieldsAndValidators();
        bindSaveButton();


        // Removing before adding keeps a single registration of this listener across repeated
        // resumes.
        cardNumberField.getViewTreeObserver().removeOnGlobalFocusChangeListener(this);
        cardNumberField.getViewTreeObserver().addOnGlobalFocusChangeListener(this);

        ViewSecureUtils.setViewAsSecure(cardNicknameField, getActivity());
        ViewSecureUtils.setViewAsSecure(cardNumberField, getActivity());
        ViewSecureUtils.setViewAsSecure(zipCodeField, getActivity());
        ViewSecureUtils.setViewAsSecure(monthSpinner, getActivity());
        ViewSecureUtils.setViewAsSecure(yearSpinner, getActivity());
        ViewSecureUtils.setViewAsSecure(cvcField, getActivity());

        // When the field already holds a number, such as one bound in initFragment, the mask is
        // applied at once instead of waiting for a focus change.
        if(StringUtils2.isNotEmpty(cardNumberField.getText())){
            cardNumberField.setTransformationMethod(new CardMaskTransformationMethod());
        }


        super.onResume();
    }

    @Override
    public void processServerResponse(BaseResponse response) {
        //If success pop the fragment - remove the credit card fragment
        if (response.getBusinessError().getType() != null && response.getBusinessError().getType().equalsIgnoreCase("Success")) {
            getActivity().getSupportFragmentManager().popBackStack();
        }

    }

    /**
     * Snapshot of the form as first bound from the server. updateSaveButtonState compares against
     * it with equals, so an unchanged form never reaches state 2.
     */
    private CreditCard initialCard;

    private void saveInitialCard() {
        initialCard = buildCardFromForm();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (getEventBus().isRegistered(this)) {
            getEventBus().unregister(this);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if(view.getTag()!=null) {
            // A spinner's tag is its own id, set in bindSpinners. The first matching branch
            // attaches a selection listener and stops, so spinners never reach the field handling
            // below.
            if (isSpinnerPending(view, R.id.cardYearSpinner, this.yearSelectionListener)) {
                attachSpinnerListener(yearSpinner, this.yearSelectionListener);
                return false;
            } else if (isSpinnerPending(view, R.id.cardMonthSpinner, this.monthSelectionListener)) {
                attachSpinnerListener(monthSpinner, this.monthSelectionListener);
                return false;
            }
        }

        if(view instanceof FloatingEditText){
            onFieldFocusChanged(view);
        }

        return false;
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();

        // Missing arguments leave editResponse as it was, which can be null.
        if (getArguments() != null) {
            editResponse = getArguments().getParcelable("editPaymentResponse");
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.getAppComponent(getContext().getApplicationContext()).inject(this);
    }

    /**
     * Called by the event bus for every confirm dialog. Only the dialog raised by
     * onPrimaryActionClicked, carrying confirmActionId, triggers removal.
     */
    public void onEventMainThread(OnConfirmDialogEvent event) {
        if (event.getActionId() == confirmActionId) {
            ConfirmOperation confirmOp = editResponse.getConfirmOperation();
            // A null extra-params map is replaced with an empty one before the presenter gets the
            // action.
            Map<String, String> extraParams = confirmOp.getPrimaryAction().getExtraParams() != null ? confirmOp.getPrimaryAction().getExtraParams() : new HashMap<>();
            confirmOp.getPrimaryAction().setExtraParams(extraParams);
            // The card sent for removal is rebuilt from the current fields, not taken from
            // initialCard.
            paymentMethodPresenter.removeCard(confirmOp.getPrimaryAction(), buildCardFromForm(), editResponse.getAction(), paymentStatusPresent);
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        rootScrollView=(ScrollView) view.findViewById(R.id.rootContainer);
        parentContainer = (RelativeLayout) view.findViewById(R.id.parentContainer);

        // Touching the scroll area hides the keyboard and validates whichever field has focus.
        // Returning false lets the scroll continue.
        rootScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                if (v != null) {
                    ScreenUtils.hideKeyboard(getActivity(), v);
                    ValidationHelper.validateFocusedField(getActivity());
                }
                return false;
            }
        });

        paymentLogoRecycler = (MFRecyclerView) view.findViewById(R.id.recyclePaymentLogos);
        BillViewHelper.setupHorizontalList(paymentLogoRecycler,editResponse.getPage().getMessages());
        cardNicknameField = (FloatingEditText) view.findViewById(R.id.cardNickName);
        cardNumberField = (FloatingEditText) view.findViewById(R.id.cardNumberEditText);
        cvcField = (FloatingEditText) view.findViewById(R.id.cardCvcEditText);
        zipCodeField = (FloatingEditText) view.findViewById(R.id.cardZipCodeEditText);
        // Defaults to 20 characters. When the nickname map has a status, that status is parsed as
        // the limit, so "25" allows 25 characters; a non-numeric status makes parseInt throw
        // NumberFormatException.
        int maxNickNameLength = 20;
        if(editResponse.getNickNameMap()!=null && editResponse.getNickNameMap().getStatus()!=null)
            maxNickNameLength = Integer.parseInt(editResponse.getNickNameMap().getStatus());
        cardNicknameField.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(maxNickNameLength) });
        // The nickname validates as its text changes, not when it loses focus.
        cardNicknameField.setAutoValidate(true);
        cardNicknameField.setValidateOnFocusLost(false);
        monthSpinner = (FlexibleSpinner) view.findViewById(R.id.cardMonthSpinner);
        yearSpinner = (FlexibleSpinner) view.findViewById(R.id.cardYearSpinner);
        bindSpinners();

        removeButton = (RoundRectButton) view.findViewById(R.id.removeButton);
        saveButton = (RoundRectButton) view.findViewById(R.id.saveButton);
        autoPayErrorImage= (CircleTextView) view.findViewById(R.id.autoPayErrImg);
        autoPayErrorText = (MFTextView) view.findViewById(R.id.autoPayErrText);
        autoPayConfirmCheckBox = (RoundRectCheckBox) view.findViewById(R.id.autopayconfirm);
        showPaymentStatus(editResponse.getPage().getCreditCard().getPmtStatus());
        bindCardFields(editResponse.getPage().getCreditCard());
        bindSaveButton();
        saveInitialCard();
        updateSaveButtonState(initialCard);
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        // Analytics data marking the start of a credit card flow, with the flag sent as the string
        // "1".
        HashMap<String, Object> contextData = new HashMap<>();
        contextData.put("vzdl.txn.paymentType", "credit card");
        contextData.put("vzdl.events.flowinitiated", Integer.toString(1));
        return contextData;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with the registration in onResume, so the listener is not left on the tree while
        // the fragment is stopped.
        cardNumberField.getViewTreeObserver().removeOnGlobalFocusChangeListener(this);
    }

    /**
     * A null status leaves the flag false and the views unchanged. Type "E" shows a "!" icon and
     * the message in scarlet. Type "C" shows the message without the icon. Both types hide the
     * auto-pay checkbox. Any other type only sets the flag.
     */
    private void showPaymentStatus(PmtStatus pmtStatus){
        if(pmtStatus!=null){
            paymentStatusPresent=true;
            if((pmtStatus.getMessageType()!=null) && pmtStatus.getMessageType().equalsIgnoreCase("E")){
                autoPayErrorImage.setVisibility(View.VISIBLE);
                autoPayErrorImage.setText("!");
                autoPayErrorText.setVisibility(View.VISIBLE);
                autoPayErrorText.setText(pmtStatus.getMessage());
                autoPayErrorText.setTextColor(getResources().getColor(R.color.mf_scarlet));
                autoPayConfirmCheckBox.setVisibility(View.GONE);
            }
            else if((pmtStatus.getMessageType()!=null) && pmtStatus.getMessageType().equalsIgnoreCase("C")){
                autoPayErrorImage.setVisibility(View.GONE);
                autoPayErrorText.setVisibility(View.VISIBLE);
                autoPayErrorText.setText(pmtStatus.getMessage());
                autoPayConfirmCheckBox.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The listener is removed before leaving so it does not fire during teardown.
        cardNumberField.getViewTreeObserver().removeOnGlobalFocusChangeListener(this);
        super.onBackPressed();

    }

    /**
     * Called from initFragment and from the remove button's reset handler; each call rebuilds both
     * adapters and restores the server's month and year.
     */
    private void bindSpinners() {
        com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.CreditCard creditCard = editResponse.getPage().getCreditCard();

         // The month list is fixed, and the server month is found in it ignoring case.
         // buildCardFromForm later parses the selected entry as an int, so the entries must be
         // numeric text.
         String[] months = CreditCardMonth.getMonths();
        String month = creditCard.getDate().getMonth().getValue();
        ArrayAdapter<String> monthAdapter = new ArrayAdapter<>(getActivity(),
                R.layout.spinner_list_item, months);


        monthSpinner.setAdapter(monthAdapter);
        monthSpinner.setSelection(CreditCardMonth.indexOfIgnoreCase(month, months));
        monthSpinner.setTag(R.id.cardMonthSpinner);
        monthSpinner.setOnTouchListener(this);






        // When the server flags the stored year as before the start of the list, the year is not
        // looked up. The last entry is selected instead, so a five-year list selects position 4.
        if(creditCard.getDate().getYear().isSelectedBeforeStart()) {
            Integer[] years =  creditCard.getDate().getYear().getYears();
            String year = creditCard.getDate().getYear().getSelectedYear();
            TrimmedIntegerAdapter yearAdapter = new TrimmedIntegerAdapter(getActivity(),
                    R.layout.spinner_list_item, years);
            yearSpinner.setAdapter(yearAdapter);
            yearSpinner.setSelection(years.length-1);
            // The tag is an Integer id. isSpinnerPending compares it by its string form.
            yearSpinner.setTag(R.id.cardYearSpinner);
            yearSpinner.setOnTouchListener(this);
        }
        else {
            Integer[] years =  creditCard.getDate().getYear().getYears();
            String year = creditCard.getDate().getYear().getSelectedYear();
        ArrayAdapter<Integer> yearAdapter = new ArrayAdapter<>(getActivity(),
                R.layout.spinner_list_item, years);
        yearSpinner.setAdapter(yearAdapter);
        // Otherwise the server's selected year is located in the list by indexOfYear.
        yearSpinner.setSelection(creditCard.getDate().getYear().indexOfYear(year, years));
        yearSpinner.setTag(R.id.cardYearSpinner);
        yearSpinner.setOnTouchListener(this);
        }
    }

    /**
     * Fills each field from the server model. A locked number field gets no formatting watcher,
     * focus handler, touch listener or text watcher, so it is never masked on focus, cleared on
     * touch or watched for changes.
     */
    private void bindCardFields(com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.CreditCard creditCard) {
        //Bind Field values
        cardNicknameField.setText(creditCard.getNickName().getValue());
        cardNicknameField.setHelperText(creditCard.getNickName().getLabel());
        cardNicknameField.setFloatingLabelText(creditCard.getNickName().getLabel());
        cardNicknameField.addTextChangedListener(this);
        cardNicknameField.setOnFocusChangeListener( (view,hasFocus) ->onNicknameFocusChanged(view,hasFocus));
        cardNicknameField.setOnTouchListener(this);

        cardNumberField.setText(creditCard.getNumber().getValue());
        cardNumberField.setHelperText(creditCard.getNumber().getLabel());
        // getDisable() is dereferenced without a null check, so the server must always send the
        // flag.
        if(creditCard.getNumber().getDisable().equalsIgnoreCase(lockedFlag)){
            cardNumberField.setEnabled(false);
            cardNumberField.setFocusable(false);
            cardNumberField.setClickable(false);
            cardNumberField.setFocusableInTouchMode(false);
            cardNumberField.setLongClickable(false);
            // TYPE_NULL together with the disabled and non-focusable states stops the keyboard
            // from opening on the locked number.
            cardNumberField.setInputType(InputType.TYPE_NULL);
        }
        else {
            // The formatting watcher inserts spaces into the number; getCardNumberDigits strips
            // them again before use.
            cardNumberField.addTextChangedListener(new MFEditTextCreditCardNumberFormatWatcher(cardNumberField));
            cardNumberField.setOnFocusChangeListener((view, hasFocus) -> onCardNumberMaskFocusChanged(view, hasFocus));
            cardNumberField.setOnTouchListener(this);
            cardNumberField.addTextChangedListener(this);
        }

        bindCvcField(creditCard);

        zipCodeField.setText(creditCard.getZipCode().getValue());
        zipCodeField.setHelperText(creditCard.getZipCode().getLabel());
        zipCodeField.addTextChangedListener(this);
        zipCodeField.setOnFocusChangeListener( (view,hasFocus) ->onZipFocusChanged(view,hasFocus));
        zipCodeField.setOnTouchListener(this);
    }

    /**
     * Losing focus masks the number and validates it. Gaining focus sets the field's current text
     * again, which runs its text watchers once more.
     */
    private void onCardNumberMaskFocusChanged(View v, boolean hasFocus){
        if(!hasFocus){
            cardNumberField.setTransformationMethod(new CardMaskTransformationMethod());
            cardNumberField.validate();
        }
        else{
            cardNumberField.setText(cardNumberField.getText());
        }
    }

    /**
     * Without a CVC code in the model the field is hidden, and buildCardFromForm then uses an
     * empty CVC.
     */
    private void bindCvcField(com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.CreditCard creditCard) {
        if (creditCard.getCvcCode() != null) {
            cvcField.setVisibility(View.VISIBLE);
            cvcField.setHint(creditCard.getCvcCode().getLabel());
            cvcField.setHelperText(creditCard.getCvcCode().getLabel());
            cvcField.setFloatingLabelText(creditCard.getCvcCode().getLabel());
            cvcField.addTextChangedListener(this);
            cvcField.setText(creditCard.getCvcCode().getValue());
            String cvcLabel = creditCard.getCvcCode().getDescription();
            cvcField.setOnTouchListener(this);

            // The validator's message is the CVC description, not its label.
            addCardValidator(cvcField, exisitngCreditCard ->isCvcValidForCard(exisitngCreditCard), cvcLabel);
        }
        else {
            cvcField.setVisibility(View.GONE);
        }
    }

    /**
     * A CVC equal to the server value, ignoring case, fails. Any other CVC is judged by
     * hasValidCvc on the card passed in, which addCardValidator builds from the same fields.
     */
    private boolean isCvcValidForCard(CreditCard existingCreditCard){
        CreditCard currentCard = buildCardFromForm();
        if((currentCard!=null) && currentCard.getCvc().equalsIgnoreCase(editResponse.getPage().getCreditCard().getCvcCode().getValue())){
            return false;
        }
        else{
            return existingCreditCard.hasValidCvc();
        }
    }

    /**
     * Before wiring save, the remove button is put back into non-edit mode. Analytics entries use
     * the action title in lower case, so a title of "Save" gives the link name "save" and the page
     * link "/mf/my bill/Current/pay/save|save".
     */
    private void bindSaveButton() {
        BillEditCCPage page = editResponse.getPage();
        bindRemoveButton(page,false);
        OpenPageAction primaryAction = page.getPrimaryAction();
        HashMap<String, String> contextData = new HashMap<>();
        contextData.put("vzdl.events.flowcompleted", Integer.toString(1));
        contextData.put("vzdl.page.linkName",primaryAction.getTitle().toLowerCase());
        contextData.put("vzdl.txn.paymentType", "credit card");
        contextData.put("vzdl.page.pageLinkName","/mf/my bill/Current/pay/"+primaryAction.getTitle().toLowerCase()+"|"+primaryAction.getTitle().toLowerCase());
        primaryAction.setLogMap(contextData);
        saveButton.setText(primaryAction.getTitle());
        saveButton.setOnClickListener(v -> onSaveClicked(v));
    }

    /**
     * Extra params are set to an empty map when null.
     */
    private void onSaveClicked(View v){
        OpenPageAction primaryAction =  editResponse.getPage().getPrimaryAction();
        primaryAction.setExtraParams(primaryAction.getExtraParams() != null ? primaryAction.getExtraParams() : new HashMap<String, String>());
        CreditCard cardToSubmit = buildCardFromForm();
        // When the number equals the server value, only the ZIP, nickname and expiry are
        // validated, and the card is sent whatever those checks find.
        if (cardToSubmit.getCardNumber().equalsIgnoreCase(editResponse.getPage().getCreditCard().getNumber().getValue())) {
            validatePartialFields();
            paymentMethodPresenter.editCreditCard(primaryAction, cardToSubmit);
        } else {
            // A changed number gets full validation and is sent only when isCardValid passes.
            validateAllFields();
            if (isCardValid(cardToSubmit)) {
                // It is encrypted before sending only when AppConfig5 enables tokenization and the
                // page asks for encryption.
                if (AppConfig5.getInstance().isEnableTokenization() && editResponse.getPage().isShouldEncrypt()) {
                    submitCardForEncryption(buildCardFromForm());
                } else {
                    paymentMethodPresenter.editCreditCard(primaryAction, cardToSubmit);
                }
            }
        }
    }

    /**
     * Runs on touches of the four fields. Nickname and ZIP touches only switch the remove button
     * into edit mode.
     */
    private void onFieldFocusChanged(View view) {
        if (view.getId() == R.id.cardNickName || view.getId() == R.id.cardZipCodeEditText) {
            // The button is rebound unless it already shows the dismiss title. With no dismiss
            // action, bindRemoveButton falls back to the secondary action.
            if (editResponse.getPage().getDismissAction() == null || !editResponse.getPage().getDismissAction().getTitle().equals(removeButton.getText())) {
                bindRemoveButton(editResponse.getPage(),true);
            }
        } else if (view.getId() == R.id.cardNumberEditText) {
            onCardNumberFocusChanged(view);
        } else if (view.getId() == R.id.cardCvcEditText) {
            // A touch on the CVC field while it is unfocused clears both the number and the CVC,
            // but only while the one-shot flag is still set.
            if(!view.hasFocus()&&clearFieldsOnFocusLoss) {
                cardNumberField.setText("");
                cvcField.setText("");
                clearFieldsOnFocusLoss = false;

            }
            if (editResponse.getPage().getDismissAction() == null || !editResponse.getPage().getDismissAction().getTitle().equals(removeButton.getText())) {

                bindRemoveButton(editResponse.getPage(),true);
            }
        }
    }

    /**
     * A touch while the field is unfocused clears both the number and the CVC the first time, and
     * after that only the number. A touch while it is already focused clears nothing.
     */
    private void onCardNumberFocusChanged(View view) {
        if (!view.hasFocus() && clearFieldsOnFocusLoss) {
            cardNumberField.setText("");
            cvcField.setText("");
            clearFieldsOnFocusLoss = false;
        }
        else
      if(!view.hasFocus()) {
            cardNumberField.setText("");
        }

        if (editResponse.getPage().getDismissAction() == null || !editResponse.getPage().getDismissAction().getTitle().equals(removeButton.getText())) {
            bindRemoveButton(editResponse.getPage(),true);
        }
    }

    /**
     * Nickname validation is skipped when that field is hidden or disabled. Expiry is checked
     * last, and that check also refreshes the save button.
     */
    protected void validateAllFields() {
        ScreenUtils.hideKeyboard(getActivity(), getView());
        cardNumberField.validate();
        zipCodeField.validate();
        cvcField.validate();
        if(cardNicknameField!=null && (cardNicknameField.getVisibility()==View.VISIBLE) && cardNicknameField.isEnabled()){
            cardNicknameField.validate();
        }
        updateExpirationValidity();
    }

    /**
     * Used when the number is unchanged, so the number and CVC validators are not run.
     */
    protected void validatePartialFields() {
        ScreenUtils.hideKeyboard(getActivity(), getView());
        zipCodeField.validate();
        if(cardNicknameField!=null && (cardNicknameField.getVisibility()==View.VISIBLE) && cardNicknameField.isEnabled()){
            cardNicknameField.validate();
        }
        updateExpirationValidity();
    }

    /**
     * There are three rule sets. A visible, enabled nickname is checked against the nickname map
     * when there is one, or else by the nickname-aware submit check. A hidden or disabled nickname
     * uses the submit check without the nickname.
     */
    protected boolean isCardValid(CreditCard cardToSubmit) {
        if(cardNicknameField!=null && (cardNicknameField.getVisibility()==View.VISIBLE) && cardNicknameField.isEnabled()) {
            if(editResponse.getNickNameMap()!=null) {
                return cardToSubmit.isValidWithCvcAndNickNameMap(true, editResponse.getNickNameMap(),true);
            }
            else {
                return cardToSubmit.isValidForSubmit(true);
            }
        }
        else {
            return cardToSubmit.isValidForSubmit(false);
        }
    }

    /**
     * The number validator's message comes from the number model's getExpiration value.
     */
    protected void bindCardNumber(CreditCardNumber cardNumber) {
        String cardValidatorLabel = cardNumber.getExpiration();
        addCardValidator(cardNumberField, exisitngCreditCard ->isCardNumberValid(exisitngCreditCard), cardValidatorLabel);
    }

    /**
     * Like the CVC check, an unchanged number, compared ignoring case, fails, and any other number
     * is judged by hasValidCardNumber.
     */
    private boolean isCardNumberValid(CreditCard existingCreditCard){
        CreditCard currentCard = buildCardFromForm();
        if((currentCard!=null) && currentCard.getCardNumber().equalsIgnoreCase(editResponse.getPage().getCreditCard().getNumber().getValue())){
            return false;
        }
        else{
            return existingCreditCard.hasValidCardNumber();
        }
    }

    /**
     * In edit mode with a dismiss action, the button becomes a reset. Otherwise it shows the
     * secondary action, which leads to removal.
     */
    private void bindRemoveButton(BillEditCCPage page, boolean editMode) {
       if(editMode && (page.getDismissAction()!=null)){
            OpenPageAction secondaryAction = page.getDismissAction();
            secondaryAction.setLogMap(new HashMap<String, String>());
            removeButton.setText(secondaryAction.getTitle());
            removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reset restores the server state. The button returns to remove mode, the
                    // spinners and fields are rebound, focus moves to the container so no field
                    // keeps it, errors are cleared, save is set to state 3 and the one-shot
                    // clearing is armed again.
                    bindRemoveButton(editResponse.getPage(),false);
                    bindSpinners();
                    bindCardFields(editResponse.getPage().getCreditCard());
                    parentContainer.setFocusable(true);
                    parentContainer.setFocusableInTouchMode(true);
                    parentContainer.requestFocus();
                    cardNicknameField.setError("");
                    cardNumberField.setError("");
                    zipCodeField.setError("");
                    cvcField.setError("");
                    // State 3 is the same state updateSaveButtonState gives when the form equals
                    // initialCard.
                    saveButton.setButtonState(3);
                    clearFieldsOnFocusLoss=true;
                }
            });
        }
        else {
            // The log map marks the end of the flow and uses the same lower-cased title pattern as
            // the save button.
            OpenPageAction secondaryAction = page.getSecondaryAction();
            HashMap<String, String> contextData = new HashMap<>();
            contextData.put("vzdl.events.flowcompleted", Integer.toString(1));
            contextData.put("vzdl.page.linkName", secondaryAction.getTitle().toLowerCase());
            contextData.put("vzdl.txn.paymentType", "credit card");
            contextData.put("vzdl.page.pageLinkName", "/mf/my bill/Current/pay/" + secondaryAction.getTitle().toLowerCase() + "|" + secondaryAction.getTitle().toLowerCase());
            secondaryAction.setLogMap(contextData);
            removeButton.setText(secondaryAction.getTitle());
            removeButton.setOnClickListener(v -> onPrimaryActionClicked(secondaryAction, v));
        }
    }

    /**
     * With a confirm operation, a dialog is shown whose message is the cancel action and whose id
     * is confirmActionId; the removal then happens in onEventMainThread. Without one, the
     * presenter runs the secondary action directly.
     */
    private void onPrimaryActionClicked(OpenPageAction secondaryAction, View v){
        ConfirmOperation confirmOperation = editResponse.getConfirmOperation();
        if (confirmOperation != null) {
            confirmOperation.setMessage(editResponse.getCancelAction());
            confirmOperation.setConfirmationId(confirmActionId);
            displayConfirmationDialog(confirmOperation);
        } else {
            paymentMethodPresenter.executeAction(secondaryAction);
        }

    }
    /**
     * The number is first checked with validatePieNumber. When it passes, the number and CVC go to
     * requestWithProgress, and the outcome comes back through the onResult overloads. Only the
     * protected-result and exception overloads act; the other two do nothing.
     */
    private void submitCardForEncryption(CreditCard cardToSubmit) {

        PieEncryptionBase pieEncryption = new PieEncryptionBase() {
            @Override
            public void onResult(VPProtectedResult result, int tag) {
                onEncryptionSucceeded(result, cardToSubmit);
            }

            @Override
            public void onResult(VPException e, int tag) {

                // A failed request is reported and logged, and the card is marked as not encrypted
                // before it is still sent.
                reportError(e);
                DiagLog.logInfo(TAG, "protectFailed:" + e.toString());
                cardToSubmit.setEncrypted(false);
                // In strict mode the card is sent without number and CVC
                if (AppConfig5.getInstance().isStrictPIEEncrypt()) {
                    // In strict mode a new card keeps only the month and year. Number, CVC, ZIP
                    // and nickname are empty, in the constructor order that buildCardFromForm
                    // uses. The error message and code travel in the display name and type.
                    CreditCard dummyCard = new CreditCard("", cardToSubmit.getMonth(), cardToSubmit.getYear(), "","","");
                    dummyCard.setEncrypted(false);
                    dummyCard.setDisplayName(e.getMessage());
                    dummyCard.setType(e.getErrorCode());
                    paymentMethodPresenter.editCreditCard(editResponse.getPage().getPrimaryAction(), dummyCard);
                } else {
                    // In non-strict mode the original card is sent with the error message and code
                    // attached.
                    cardToSubmit.setDisplayName(e.getMessage());
                    cardToSubmit.setType(e.getErrorCode());
                    paymentMethodPresenter.editCreditCard(editResponse.getPage().getPrimaryAction(), cardToSubmit);
                }
            }

            @Override
            public void onResult(VPProtectedCardExternalResult protectedCardExternalResult, int tag) {

            }

            @Override
            public void onResult(ProtectedStringResult protectedStringResult, int tag) {

            }
        };

        if (pieEncryption.validatePieNumber(cardToSubmit.getCardNumber())) {
            pieEncryption.requestWithProgress(cardToSubmit.getCardNumber(), cardToSubmit.getCvc());
        } else {
            // A number that fails validatePieNumber follows the same strict or non-strict choice,
            // but no error message or code is attached.
            PieEncryptionBase.throwValidationFailed();
            cardToSubmit.setEncrypted(false);
            // In strict mode the card is sent without number and CVC
            if (AppConfig5.getInstance().isStrictPIEEncrypt()) {
                CreditCard dummyCard = new CreditCard("", cardToSubmit.getMonth(), cardToSubmit.getYear(), "","", "");
                dummyCard.setEncrypted(false);
                paymentMethodPresenter.editCreditCard(editResponse.getPage().getPrimaryAction(), dummyCard);
            } else {
                paymentMethodPresenter.editCreditCard(editResponse.getPage().getPrimaryAction(), cardToSubmit);
            }
        }
    }

    /**
     * The token and expiration label come from the protected result, and the card is marked as
     * encrypted before it is sent.
     */
    private void onEncryptionSucceeded(VPProtectedResult result, CreditCard cardToSubmit) {
        cardToSubmit.setToken(result.getToken());
        cardToSubmit.setExpirationLabel(result.getExpirationLabel());
        cardToSubmit.setEncrypted(true);
        paymentMethodPresenter.editCreditCard(editResponse.getPage().getPrimaryAction(), cardToSubmit);
    }

    /**
     * Called on every resume. The number, nickname and ZIP validators and the ZIP editor action
     * are wired here, not in initFragment.
     */
    private void bindFieldsAndValidators() {
        bindCardNumber(editResponse.getPage().getCreditCard().getNumber());
        cardNicknameField.setOnTouchListener(this);
        if(editResponse.getNickNameMap()!=null) {
            // With a nickname map, a custom validator is used and the field is validated at once,
            // so a server nickname that breaks the map rules shows its error immediately.
            cardNicknameField.addValidator(new Validator("") {
                @Override
                public boolean isValid(CharSequence s, boolean isRequired) {
                    // errorMessage is reassigned on each check, so the message shown matches the
                    // specific rule broken; an empty message means the nickname is valid.
                    errorMessage = BillViewHelper.getNickNameError(editResponse.getNickNameMap(), s.toString());
                    return errorMessage.isEmpty();
                }
            });
            cardNicknameField.validate();
        }
        else {
            // Without a map, validity comes from hasValidNickName, and the message is the nickname
            // description.
            addCardValidator(cardNicknameField, (creditCard) -> {
                return isNickNameValid(creditCard);
            }, editResponse.getPage().getCreditCard().getNickName().getDescription());
        }

        zipCodeField.setOnTouchListener(this);
        bindZipValidator();
        bindEditorActionListener();
    }


    private void bindZipValidator() {

        // The validator's message is the ZIP model's getZipCode value.
        addCardValidator(zipCodeField, creditCard ->isZipValid(creditCard), editResponse.getPage().getCreditCard().getZipCode().getZipCode());


    }

    /**
     * Static because it reads only the card passed to it.
     */
    private static boolean isZipValid(CreditCard creditCard){
        return creditCard.isValidZipCode(creditCard.getZipCode());
    }

    private boolean isNickNameValid(CreditCard creditCard) {
        return creditCard.hasValidNickName();
    }

    /**
     * The Enter key or the IME Done action hides the keyboard and validates the ZIP. Returning
     * false leaves the default editor handling in place.
     */
    private void bindEditorActionListener() {
        zipCodeField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                        || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    ScreenUtils.hideKeyboard(getActivity(), getView());
                    zipCodeField.validate();
                }
                return false;
            }
        });
    }

    /**
     * The validator ignores the text it is given. It rebuilds the whole card from all fields and
     * refreshes the save button as a side effect, so validating any one field re-evaluates save
     * for the full form.
     */
    private void addCardValidator(FloatingEditText field, Function1<CreditCard> check, String validationMessage) {
        field.addValidator(new Validator(validationMessage) {
            @Override
            public boolean isValid(CharSequence charSequence, boolean isRequired) {
                CreditCard creditCard = buildCardFromForm();
                updateSaveButtonState(creditCard);
                return check.execute(creditCard);
            }
        });
    }

    /**
     * Reads every field on each call. The spinners must have selected items with numeric text, or
     * parseInt throws. A hidden CVC field gives an empty CVC.
     */
    private CreditCard buildCardFromForm() {

        String cardNumber = getCardNumberDigits();
        int month = Integer.parseInt(monthSpinner.getSelectedItem().toString());
        int year = Integer.parseInt(yearSpinner.getSelectedItem().toString());
        String cvc = cvcField!=null&&cvcField.getVisibility()==View.VISIBLE?cvcField.getText().toString():"";
        String zipCode = zipCodeField.getText().toString();
        String accountNickName = cardNicknameField.getText().toString();
        CreditCard creditCard = new CreditCard(cardNumber, month, year, cvc,zipCode,accountNickName);

        PmtStatus pmtStatus = editResponse.getPage().getCreditCard().getPmtStatus();
        // When the payment status type is "C", the built card is marked as the default card,
        // matching the message showPaymentStatus displays for that type.
        if((pmtStatus!=null) && "C".equalsIgnoreCase(pmtStatus.getMessageType())){
            creditCard.setDefaultCard(true);
        }
        return creditCard;
    }

    /**
     * Only spaces are removed, so "1234 5678" becomes "12345678".
     */
    protected String getCardNumberDigits() {
        return cardNumberField.getText().toString().replaceAll(" ", "");
    }

    /**
     * An expired card shows the date model's value in scarlet. Otherwise the default expiry hint
     * is shown in grey. Save is refreshed either way.
     */
    private void updateExpirationValidity() {
        CreditCard creditCard = buildCardFromForm();
        MFTextView expirationDateError = (MFTextView) this.getView().findViewById(R.id.invalidExpirationDateTextView);
        if (!creditCard.isNotExpired(dateProvider.today())) {
            expirationDateError.setTextColor(getResources().getColor(R.color.mf_scarlet));
            expirationDateError.setText(editResponse.getPage().getCreditCard().getDate().getValue());
        } else {
            expirationDateError.setText(getString(R.string.add_credit_card_expriation_date));
            expirationDateError.setTextColor(getResources().getColor(R.color.mf_greyish));
        }
        updateSaveButtonState(creditCard);
    }

    /**
     * With a nickname map the range rules apply. Otherwise save reaches state 2 only when the card
     * is valid today and differs from initialCard, and any other case gives state 3.
     */
    private void updateSaveButtonState(CreditCard creditCard) {
        if(editResponse.getNickNameMap()!=null){
            updateSaveButtonStateWithRange(creditCard);
        }
        else {
            if (creditCard.isValidAt(dateProvider.today()) && !creditCard.equals(initialCard)) {
                saveButton.setButtonState(2);
            } else {
                saveButton.setButtonState(3);
            }
        }
    }

    /**
     * The card must be valid today under the nickname map and must differ from the snapshot. It
     * then also needs an unchanged number or a full isCardValid pass to reach state 2.
     */
    private void updateSaveButtonStateWithRange(CreditCard creditCard) {
        if (creditCard.isValidAtWithNickNameMap(dateProvider.today(),editResponse.getNickNameMap()) && !creditCard.equals(initialCard)) {
            boolean sameCardNumber = creditCard!=null?
                    creditCard.getCardNumber().equalsIgnoreCase(editResponse.getPage().getCreditCard().getNumber().getValue())
                    :false;
            if(sameCardNumber || isCardValid(creditCard)) {
                saveButton.setButtonState(2);
            }
            else {
                saveButton.setButtonState(3);
            }
            } else {
            saveButton.setButtonState(3);
        }
    }

    /**
     * Each pick colors the selected view's text black and re-runs the expiry check, which also
     * refreshes save.
     */
    private AdapterView.OnItemSelectedListener createSpinnerSelectionListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                ((TextView) adapterView.getChildAt(0)).setTextColor(Color.BLACK);
                updateExpirationValidity();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    /**
     * True only when the view's tag matches the given id and no listener is given. For example,
     * the year spinner's tag matches R.id.cardYearSpinner but not the month id.
     */
    private boolean isSpinnerPending(View view, int spinnerId, AdapterView.OnItemSelectedListener listener) {
        return Integer.toString(spinnerId).equalsIgnoreCase(view.getTag().toString()) && listener == null;
    }

    /**
     * Attaches a new listener built by createSpinnerSelectionListener only when the one passed in
     * is null.
     */
    private void attachSpinnerListener(FlexibleSpinner monthSpinner, AdapterView.OnItemSelectedListener listener) {
        if (listener == null) {
            monthSpinner.setOnItemSelectedListener(createSpinnerSelectionListener());
        }
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        editResponse =(BillEditCCResponse)baseResponse;
        if (getArguments() != null) {
            getArguments().putParcelable("editPaymentResponse", editResponse);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        final CreditCard creditCard = buildCardFromForm();
        updateSaveButtonState(creditCard);

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        if(oldFocus!=null&& R.id.cardNumberEditText ==oldFocus.getId()){
            cardNumberField.setTransformationMethod(new CardMaskTransformationMethod());
            cardNumberField.validate();

        }
        else {
            cardNumberField.setText(cardNumberField.getText());
            cardNumberField.setTransformationMethod(new CardMaskTransformationMethod());
        }
    }

    @Override
    public String getPageType() {
        return "editCardPmt";
    }

    /**
     * Does nothing; the focus lambda in bindCardFields routes nickname focus changes here.
     */
    private static void onNicknameFocusChanged(View v,boolean hasFocus){

    }

    /**
     * Does nothing; the focus lambda in bindCardFields routes ZIP focus changes here.
     */
    private static void onZipFocusChanged(View v,boolean hasFocus){

    }
}
