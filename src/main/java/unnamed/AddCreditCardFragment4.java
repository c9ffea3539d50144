/*
 * Collects a new payment card with its billing details, encrypts the card and hands the resulting
 * request to PrepayAddCreditCardPresenter. loadFragmentArguments reads the models first.
 * initFragment then binds the views, fills labels from the page and credit-or-debit models and
 * attaches validators, so those steps must run in that order before any field is read. Validators
 * and several listeners rebuild a PrepayCreditCard from the current field values through
 * buildCreditCard and refresh the primary button from it. The primary button either submits
 * directly or goes through a confirmation dialog; both paths reach verifyCard, whose encryption
 * callbacks end in submitCardRequest. Server field errors come back through processServerResponse
 * and are shown on the matching field.
 */
package unnamed;

import com.cybemex.android.component.ui.utils.MFEditTextCreditCardNumberFormatWatcher;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.cytalia.securedatamobile.sdw.VPException;
import com.pelvatix.mips.remote.library.RemoteViewManager;
import com.cybemex.android.component.ui.CircleRadioBox;
import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFDropDown;
import com.cybemex.android.component.ui.MFDropDownAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.NotificationModel;
import com.cybemex.android.component.ui.NotificationOverlay;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.TopNotificationEvent;
import com.cybemex.android.component.ui.Validator;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.paybill.Payment;
import com.cybemex.mobilefirst.commons.presenter.ErrorReporterPresenter;
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.core.models.Function1;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.core.utils.ValidationUtils;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddCreditCardModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddCreditCardPRModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddCreditCardReqModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddCreditOrDebitPRModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayCardListModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayCreditCard;
import com.cybemex.mobilefirst.prepay.bill.presenters.PrepayAddCreditCardPresenter;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Model fields such as pageModel and creditOrDebitPRModel are null until loadFragmentArguments
 * runs, and view fields are null until bindViews runs, so the methods that read them assume both
 * have happened.
 */
public class AddCreditCardFragment4 extends PrepayBaseFragment {
    private static final String TAG = "AddCreditCardFragment";
    private static final String BUNDLE_ADD_CREDIT_CARD_RESPONSE = "BUNDLE_ADD_CREDIT_CARD_RESPONSE";

    /**
     * Supplies the current date that validateExpiration checks the card against.
     */
    DateProvider dateProvider;

    protected ImageView scanImageView;

    /**
     * Holds the PrimaryButton action from the page model's button map once setupPrimaryButton has
     * run.
     */
    protected Action primaryAction = null;

    /**
     * Year chosen in the month-year picker; it stays 0 until the picker is confirmed, and
     * buildCreditCard reads it as it is.
     */
    int expirationYear;

    MFTextView cardInfoLabel;

    CircleRadioBox saveToAccountCheckBox;

    FloatingEditText cvcEditText;

    MFTextView billingOptsLabel;

    FloatingEditText expirationEditText;

    FloatingEditText cardHolderNameEditText;

    FloatingEditText billingAddressEditText;

    FloatingEditText cardNumberEditText;

    FloatingEditText billingAddressOptEditText;

    FloatingEditText cityEditText;

    /**
     * Source of every label, hint and validator error message on this screen, plus the state list
     * and the picker's month and year values; bindViews and setupFields dereference it without a
     * null check.
     */
    PrepayAddCreditOrDebitPRModel creditOrDebitPRModel;

    protected PrepayPageModel pageModel;

    /**
     * Month number held as text; it starts as "1" so that the Integer.parseInt in buildCreditCard
     * succeeds before the picker is used, and later takes the value from getMonthNumber.
     */
    String expirationMonth = "1";

    protected Payment payment;

    /**
     * Saved-card data; when it is non-null, initFragment calls populateSavedCard.
     */
    PrepayCardListModel cardListModel;

    MFDropDown stateDropDown;

    FloatingEditText zipCodeEditText;

    BasePresenter presenter;

    PrepayAddCreditCardPresenter addCreditCardPresenter;

    protected PrepayAddCreditCardModel addCreditCardModel;

    /**
     * When this is null, or when the primary button's page type is addToBalancePR, the primary
     * button skips the confirmation dialog.
     */
    ConfirmOperation confirmOperation;

    String confirmMessageTemplate;

    MFTextView maxCardLabel;



    public AddCreditCardFragment4() {
        super();
    }

    /**
     * Stores the model as a parcelable under BUNDLE_ADD_CREDIT_CARD_RESPONSE;
     * loadFragmentArguments reads it back with the same key.
     */
    public static AddCreditCardFragment4 newInstance(PrepayAddCreditCardModel responseObj) {

        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_ADD_CREDIT_CARD_RESPONSE, responseObj);

        AddCreditCardFragment4 fragment = new AddCreditCardFragment4();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.prepay_add_credit_card_fragment;
    }

    @Override
    public void injectFragment() {
        ComponentLocator3.componentOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public String getPageType() {
        // Requires loadFragmentArguments to have set pageModel; with pageModel null this call
        // throws NullPointerException.
        return pageModel.getPageType();
    }

    @Override
    public void loadFragmentArguments() {
        // Without arguments every model field stays null, and the later setup that reads them
        // depends on this branch having run.
        if(getArguments() != null) {
            addCreditCardModel = getArguments().getParcelable(BUNDLE_ADD_CREDIT_CARD_RESPONSE);
            // All the other models are taken from the single parcel; the extra info is cast to
            // Payment, so any other type stored there throws ClassCastException.
            pageModel = addCreditCardModel.getPrepayPageModel();
            payment = (Payment) addCreditCardModel.getExtraInfo();
            creditOrDebitPRModel = addCreditCardModel.getAddCreditOrDebitModel();
            confirmOperation = addCreditCardModel.getConfirmOperation();
            cardListModel = addCreditCardModel.getCardListModel();
        }

    }

    /**
     * Fills the card number field in groups of four and puts the cursor at the end. An empty
     * number leaves the field alone, but the sticky event is removed in both cases so it is
     * handled only once.
     */
    public void onEventMainThread(CardNumberHolder event) {
        if (!StringUtils2.isEmpty(event.getCardNumber())) {
            cardNumberEditText.setText(groupCharacters(event.getCardNumber(), " ", 4));
            cardNumberEditText.requestFocus();
            cardNumberEditText.setSelection(cardNumberEditText.getText().toString().length());
        }
        stickyEventBus.removeStickyEvent(event);
    }

    /**
     * Splits the text into groups of the given size, joined by the separator.
     */
    public static String groupCharacters(String text, String separator, int groupSize) {
        // The capacity covers the text plus one separator per full group plus one. groupSize must
        // be positive because it is a divisor here; zero throws ArithmeticException. For a
        // 16-digit number with " " and 4, the capacity is 16+4+1=21.
        StringBuilder builder = new StringBuilder(text.length() + separator.length() * (text.length() / groupSize) + 1);
        String prefix = "";
        int start = 0;
        // Each pass appends the previous separator, which is empty on the first pass, and then up
        // to groupSize characters. So "123456" with "-" and 4 gives "1234-56", and empty text
        // skips the loop and returns "".
        while (start < text.length()) {
            builder.append(prefix);
            int end = start + groupSize;
            builder.append(text.substring(start, Math.min(end, text.length())));
            start = end;
            prefix = separator;
        }
        return builder.toString();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Registration is checked first so that repeated resumes do not register the fragment
        // twice; onPause undoes both registrations.
        if (!getEventBus().isRegistered(this))
            getEventBus().register(this);
        if (!stickyEventBus.isRegistered(this))
            stickyEventBus.register(this);


        // Recomputes the button state from the fields as they stand, which matters when the
        // fragment returns with fields already filled.
        PrepayCreditCard creditCard = buildCreditCard();

        updateButtonState(creditCard);


        // With a remote view connection, enableSecure is used; otherwise each of the five card and
        // holder fields is marked secure through ViewSecureUtils.
        if(RemoteViewManager.isConnected()){
            enableSecure();
        }else{
            ViewSecureUtils.setViewAsSecure(cardNumberEditText, getActivity());
            ViewSecureUtils.setViewAsSecure(expirationEditText, getActivity());
            ViewSecureUtils.setViewAsSecure(cvcEditText, getActivity());
            ViewSecureUtils.setViewAsSecure(cardHolderNameEditText, getActivity());
            ViewSecureUtils.setViewAsSecure(zipCodeEditText, getActivity());
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume so that bus events are not delivered while the fragment is paused.
        if (getEventBus().isRegistered(this))
            getEventBus().unregister(this);
        if (stickyEventBus.isRegistered(this))
            stickyEventBus.unregister(this);
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);

        // Header texts come from pageModel before the views are bound. bindViews must come before
        // setupFields and setupValidators because both use the bound fields.
        setTitleText(pageModel.getTitle());
        setMessageText(pageModel.getMessage(), null);
        setHeaderTitle(pageModel.getScreenHeading());
        bindViews(view);
        setupFields(view);
        setupValidators();
        // The fields are prefilled only when saved-card data arrived with the arguments.
        if(hasCardList()) {
            populateSavedCard();
        }
    }


    @Override
    protected Map<String, String> getAnalyticsExtras() {
        // Returns null instead of analytics data when no page model was loaded.
        if(pageModel != null ) {
            return pageModel.getAnalyticsData();
        }
        return null;
    }

    private void bindViews(View view) {
        primaryButton = (RoundRectButton) view.findViewById(AppResources10.Id.primary_btn);
        cardInfoLabel = (MFTextView) view.findViewById(AppResources10.Id.card_info_lbl);
        billingOptsLabel = (MFTextView) view.findViewById(AppResources10.Id.billing_opts_lbl);
        scanImageView = (ImageView) view.findViewById(AppResources10.Id.scanImageView);
        cardNumberEditText = (FloatingEditText) view.findViewById(AppResources10.Id.cardNumberEditText);
        expirationEditText = (FloatingEditText) view.findViewById(AppResources10.Id.expirationEditText);
        // The expiration field is not focusable, so it can be set only through the picker that its
        // click listener opens.
        expirationEditText.setFocusable(false);
        final MonthYearPickerDialog monthYearPicker = new MonthYearPickerDialog(getActivity());
        // The picker's month names come from the error-messages list of the credit-or-debit model.
        // These are static fields of MonthYearPickerDialog, so they apply to every picker
        // instance, not just this one.
        if (creditOrDebitPRModel.getErrorMessages()!=null) {
            MonthYearPickerDialog.monthNames=
                    PrepayTextUtils.toStringArray(creditOrDebitPRModel.getErrorMessages());
        }
        if (creditOrDebitPRModel.getWarningMessages()!=null) {
            List<String> years= creditOrDebitPRModel.getWarningMessages();
            // The first and last entries of the warning-messages list become the picker's year
            // range; the list must be non-empty and hold integers, or get(0) or parseInt throws.
            MonthYearPickerDialog.currentYear=Integer.parseInt(years.get(0));
            MonthYearPickerDialog.maxYear=Integer.parseInt(years.get(years.size()-1));
        }
        monthYearPicker.build(new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // On confirm, the field shows the month name and year separated by a space, and
                // the numeric values go into expirationYear and expirationMonth. Expiration and
                // button state are then rechecked at once.
                expirationEditText.setText(monthYearPicker.getSelectedMonthName() + " " + monthYearPicker.getSelectedYear());
                expirationYear = monthYearPicker.getSelectedYear();
                expirationMonth = monthYearPicker.getMonthNumber(monthYearPicker.getSelectedMonthName());
                validateExpiration();
                updateButtonState(buildCreditCard());
            }

        }, null);


        expirationEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
               monthYearPicker.show();
            }
        });

        cvcEditText = (FloatingEditText) view.findViewById(AppResources10.Id.cardCvcEditText);
        cardHolderNameEditText = (FloatingEditText) view.findViewById(AppResources10.Id.cardholdername);
        billingAddressEditText = (FloatingEditText) view.findViewById(AppResources10.Id.billing_address);
        billingAddressOptEditText = (FloatingEditText) view.findViewById(AppResources10.Id.billing_address_opt);
        cityEditText = (FloatingEditText) view.findViewById(AppResources10.Id.city);
        stateDropDown = (MFDropDown) view.findViewById(AppResources10.Id.state);
        zipCodeEditText = (FloatingEditText) view.findViewById(AppResources10.Id.zip_code);
        saveToAccountCheckBox = (CircleRadioBox) view.findViewById(AppResources10.Id.saveToAccountCircleCheckBox);
        maxCardLabel = (MFTextView) view.findViewById(AppResources10.Id.maxCard);
        // Uses the help text from the subclass model when the page model is that type, and from
        // the base page model otherwise; whether this text is present decides if the
        // save-to-account option shows.
        if(pageModel instanceof PrepayAddCreditCardPRModel) {
            showMaxCardInfo(((PrepayAddCreditCardPRModel) pageModel).getHelpText());
        } else {
            showMaxCardInfo(pageModel.getHelpText());
        }
    }

    private void showMaxCardInfo(String maxCard) {
        // Null or empty help text hides both the checkbox and the label; getSaveToAccountFlag then
        // returns "true" because the checkbox is no longer visible.
        if(maxCard == null || TextUtils.isEmpty(maxCard)) {
            saveToAccountCheckBox.setVisibility(View.GONE);
            maxCardLabel.setVisibility(View.GONE);
        } else {
            saveToAccountCheckBox.setVisibility(View.VISIBLE);
            maxCardLabel.setText(maxCard);
        }
    }

    protected void setupScanButton() {
        scanImageView.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onClick(View view) {
                // Launches the scanner only when camera permission is already granted; otherwise
                // it requests the permission with request code 18.
                if (PermissionUtils.arePermissionsGranted((AppCompatActivity) getActivity(), new String[]{android.Manifest.permission.CAMERA})) {
                    MobileFirstApplication.getLogHandler().d(TAG, " check for permission");
                    launchCardScanner();
                } else {
                    MobileFirstApplication.getLogHandler().d(TAG, "Request for permission");
                    requestPermissions(new String[]{android.Manifest.permission.CAMERA}, 18);
                }
            }
        });


    }


    private void setupValidators() {
        // Each setup call attaches one validator whose error message comes from a
        // creditOrDebitPRModel getter as named there; the scan button is also wired here.
        setupCardNumberValidation();
        setupCvcValidation();
        setupZipValidation();
        setupNicknameValidation(cardHolderNameEditText);
        setupBillingAddressValidation();
        setupCityValidation();
        setupScanButton();
    }

    private void setupBillingAddressValidation(){
        // The error text is taken from getBillingZip as it stands; the check only requires the
        // billing address text to be non-empty.
        String errorMsg  = creditOrDebitPRModel.getBillingZip();
        addCardValidator(billingAddressEditText, new Function1<PrepayCreditCard>() {
            @Override
            public boolean execute(PrepayCreditCard item) {
                return checkCard(item);
            }


            public boolean checkCard(PrepayCreditCard card){
                return TextUtils.isEmpty(billingAddressEditText.getText())?false:true;
            }



        }, errorMsg);
    }
    private void setupCityValidation(){
        // Uses getCardBrand as the error message; the city field only has to be non-empty.
        String errorMsg  = creditOrDebitPRModel.getCardBrand();
        addCardValidator(cityEditText, new Function1<PrepayCreditCard>() {
            @Override
            public boolean execute(PrepayCreditCard item) {
                return checkCard(item);
            }


            public boolean checkCard(PrepayCreditCard card){
                return TextUtils.isEmpty(cityEditText.getText())?false:true;
            }



        }, errorMsg);
    }

    private void setupNicknameValidation(FloatingEditText cardnickNameEditText ) {

        // Checks the text of cardHolderNameEditText with ValidationUtils.isValidNickName and
        // reports the getPaymentAmount message when the check fails.
        String errorMsg  = creditOrDebitPRModel.getPaymentAmount();

        addCardValidator(cardHolderNameEditText, new Function1<PrepayCreditCard>() {
            @Override
            public boolean execute(PrepayCreditCard item) {
                return checkCard(item);
            }


            public boolean checkCard(PrepayCreditCard card){
                return ValidationUtils.isValidNickName(cardHolderNameEditText.getText().toString());
            }



        }, errorMsg);
    }

    private void setupZipValidation() {
        // Validity comes from the card model, which receives the zip field text through
        // buildCreditCard.
        String errorMsg  = creditOrDebitPRModel.getBillingPhone();

        addCardValidator(zipCodeEditText, new Function1<PrepayCreditCard>() {

            @Override
            public boolean execute(PrepayCreditCard card) {
                return checkCard(card);
            }


            public boolean checkCard(PrepayCreditCard card){
                return card.isZipCodeValid();
            }



        }, errorMsg);

        // Besides the validator, each text change in the zip field rebuilds the card and refreshes
        // the button, so the button reacts without waiting for validation.
        zipCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int count, int before) {
                PrepayCreditCard creditCard = buildCreditCard();

                updateButtonState(creditCard);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }



    protected void setupCardNumberValidation() {
        // Card number validity is decided by isCardNumberValid on the digits with spaces removed;
        // verifyCard shows the same getCardHolderName message when encryption rejects the number.
        String errorMsg  = creditOrDebitPRModel.getCardHolderName();
        addCardValidator(cardNumberEditText, new Function1<PrepayCreditCard>() {
            @Override
            public boolean execute(PrepayCreditCard card) {
                return checkCard(card);
            }



            public boolean checkCard(PrepayCreditCard card){
                return card.isCardNumberValid();
            }

        }, errorMsg);
    }

    protected void setupCvcValidation() {
        // Reports the getCardType message when isCvcValid fails for the rebuilt card.
        String errorMsg  = creditOrDebitPRModel.getCardType();
        addCardValidator(cvcEditText, new Function1<PrepayCreditCard>() {
            @Override
            public boolean execute(PrepayCreditCard card) {

                return card.isCvcValid();
            }
        }, errorMsg);
    }

    /**
     * Each validator rebuilds the whole card from all fields and refreshes the primary button
     * before applying its own check, so validating any one field also re-evaluates whether the
     * form can be submitted.
     */
    private void addCardValidator(final FloatingEditText editText,final Function1<PrepayCreditCard> logic, final String errorMsg) {
        editText.addValidator(new Validator(errorMsg) {
            @Override
            public boolean isValid(CharSequence text, boolean uiValidation) {
                PrepayCreditCard creditCard = buildCreditCard();
                updateButtonState(creditCard);
                return logic.execute(creditCard);
            }
        });
    }

    private void updateButtonState(PrepayCreditCard PrepayCreditCard) {
        // State 2 is set only when the card and address checks pass and a state item is selected;
        // every other case sets state 3.
        if (isCardValid(PrepayCreditCard) && stateDropDown.getSelectedItem()!=null) {
            primaryButton.setButtonState(2);
        } else {
            primaryButton.setButtonState(3);
        }
    }

    protected boolean isCardValid(final PrepayCreditCard PrepayCreditCard) {
        // The parameter shares its name with the class, and Java resolves the name to the
        // parameter here, so isValidForSubmission runs on the card that was passed in.
        return (PrepayCreditCard.isValidForSubmission(true)) && areAddressFieldsValid();
    }

    private boolean areAddressFieldsValid() {
        // No variable has that name here, so PrepayCreditCard refers to the class, and hasText is
        // called statically on the two fields.
        return PrepayCreditCard.hasText(billingAddressEditText) &&
                PrepayCreditCard.hasText(cityEditText);

    }

    private void verifyCard(final PrepayCreditCard card) {
        // Encryption uses the payment and notification URLs from AppConfig5; results arrive
        // through the onResult overloads below, and only two of them act.
        PieEncryptionBase encryptionBase = new PieEncryptionBase(AppConfig5.getInstance().getPaymentUrl(), AppConfig5.getInstance().getNotificationUrl()) {

            @Override
            public void onResult(VPProtectedCardExternalResult status, int callID) {

            }


            @Override
            public void onResult(ProtectedStringResult partial, int callID) {

            }
            @Override
            public void onResult(VPProtectedResult result, int callID) {
                // On success, the returned last name and token are stored in the card holder name
                // fields, and the card is marked encrypted so that submitCardRequest sends it.
                card.setCardHolderLastName(result.getCardHolderLastName());
                card.setCardHolderFirstName(result.getToken());
                card.setEncrypted(true);
                submitCardRequest(card);
            }

            @Override
            public void onResult(VPException e, int callID) {
                // A protection failure reports the error and then submits the card unencrypted.
                onProtectFailed(e, card);
            }
        };
        // Only a number that passes validatePieNumber is sent for encryption, together with the
        // cvc.
        if(encryptionBase.validatePieNumber(card.getCardNumber())) {
            encryptionBase.requestWithProgress(card.getCardNumber(), card.getCvc());
        } else{
            // A rejected number is submitted unencrypted, which makes submitCardRequest post the
            // notification instead of calling the presenter. The card number field is then focused
            // with its error shown, and the spinner is hidden.
            card.setEncrypted(false);
            submitCardRequest(card);
            cardNumberEditText.requestFocus();
            cardNumberEditText.setError(creditOrDebitPRModel.getCardHolderName());
            cardNumberEditText.setSelection(cardNumberEditText.getText().toString().length());
            addCreditCardPresenter.hideProgressSpinner();
        }
    }

    protected void onProtectFailed(VPException vpException, final PrepayCreditCard card) {
        DiagLog.logInfo(TAG, "protectFailed:" + vpException.toString());
        // The reported message combines the two configured URLs and the exception message.
        String externalResultError = "Prepay- URL " + AppConfig5.getInstance().getPaymentUrl() + " ," + "merchant- " +AppConfig5.getInstance().getNotificationUrl() + " message- " + vpException.getMessage();
        ErrorReporterPresenter errorReporterPresenter = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).getErrorReporterPresenter();

        // reportError may return null. In that case the card is submitted at once; otherwise it is
        // submitted only after the report's callback fires.
        ErrorReport2 errorReport2 = reportError(addCreditCardModel.getBusinessError());
        if(errorReport2  != null) {
            errorReport2.setMessage(externalResultError);
            errorReport2.setPageType(pageModel.getPageType());

            errorReporterPresenter.reportErrorWithCallback(errorReport2,true, new Callback<BaseResponse>() {
                @Override
                public void notify(BaseResponse baseResponse) {
                    // Both paths end in submitCardRequest with encrypted set to false, so the user
                    // sees the notification rather than a request being sent.
                    card.setEncrypted(false);
                    submitCardRequest(card);

                }
            }, pageModel.getPageType());
        } else {
            card.setEncrypted(false);
            submitCardRequest(card);
        }

    }


    protected String getCardNumberDigits() {
        // Strips the spaces added by formatting, so "4111 1111 1111 1111" becomes
        // "4111111111111111".
        return cardNumberEditText.getText().toString().replaceAll(" ", "");
    }

    private void setupFields(View view) {
        // Labels, hints and helper texts are read from creditOrDebitPRModel getters as they stand;
        // each field gets the same string as both its hint and its helper text.
        cardInfoLabel.setText(creditOrDebitPRModel.getBillingStreet());
        billingOptsLabel.setText(creditOrDebitPRModel.getPaymentLabel());

        setupCardNumberField(view);
        cvcEditText.setHint(creditOrDebitPRModel.getBillingAddress2()); // placeholder text
        cvcEditText.setContentDescription(creditOrDebitPRModel.getBillingAddress2());
        cvcEditText.setHelperText(creditOrDebitPRModel.getBillingAddress2()); // static label

        cardHolderNameEditText.setHint(creditOrDebitPRModel.getBillingState()); // placeholder text
        cardHolderNameEditText.setHelperText(creditOrDebitPRModel.getBillingState()); // static label

        billingAddressEditText.setHint(creditOrDebitPRModel.getPaymentMethodId()); // placeholder text
        billingAddressEditText.setHelperText(creditOrDebitPRModel.getPaymentMethodId()); // static label
        billingAddressOptEditText.setHint(creditOrDebitPRModel.getCardExpiry()); // placeholder text
        billingAddressOptEditText.setHelperText(creditOrDebitPRModel.getCardExpiry()); // static label
        cityEditText.setHint(creditOrDebitPRModel.getBillingEmail()); // placeholder text
        cityEditText.setHelperText(creditOrDebitPRModel.getBillingEmail()); // static label
        // The state drop-down and trackStateSelected both use getAvailableCards, so a selected
        // position indexes that same list.
        MFDropDownAdapter adapter=new MFDropDownAdapter(getActivity(),AppResources10.Layout2.spinner_list_item,creditOrDebitPRModel.getAvailableCards());

        stateDropDown.setAdapter(adapter);
        stateDropDown.setTag(AppResources10.Id.state);
        stateDropDown.setLabel(creditOrDebitPRModel.getPaymentReference());
        // The primary button and the state listener are set up after the adapter exists.
        setupPrimaryButton();
        setupStateSpinner();
    }



    private void setupStateSpinner() {
        stateDropDown.setOnItemSelectedListener(new MFDropDown.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                trackStateSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

            @Override
            public void onItemTappedWhenDisabled(View view) {

            }
        });
    }

    private void trackStateSelected(int position) {
        HashMap<String, String> extra = new HashMap<>();
        String pageType = getPageType();
        // Looks up the label at the selected position in the list that backs the adapter. The page
        // link name joins the page type and that label with "|", so page type P and label TX give
        // "P|TX".
        String state = creditOrDebitPRModel.getAvailableCards().get(position);
        extra.put("vzdl.page.linkName", state);
        extra.put("vzdl.page.pageLinkName", pageType + "|" + state);
        getAnalyticsUtil().trackAction(state,new HashMap<String, Object>(extra));
    }

    public void populateSavedCard(){
        // Only the field text is set; expirationMonth and expirationYear keep their current
        // values, so buildCreditCard does not read this expiration.
        cardNumberEditText.setText(cardListModel.getAccountNumber().toString());
        expirationEditText.setText(cardListModel.getCardStatus()+ "/" + cardListModel.getExpirationDate());
    }

    protected void setupCardNumberField(View view) {

        cardNumberEditText.addTextChangedListener(new MFEditTextCreditCardNumberFormatWatcher(cardNumberEditText));
        cardNumberEditText.addTextChangedListener(new MFEditTextCreditCardNumberFormatWatcher(cardNumberEditText));
        cardNumberEditText.setHint(creditOrDebitPRModel.getMaskedNumber()); // placeholder text
        cardNumberEditText.setHelperText(creditOrDebitPRModel.getMaskedNumber()); // static label
        // The listener fires on every focus change in the view tree. When the card number field
        // gains focus, its text is set again; on any other focus change, the mask transformation
        // is applied and the field is validated.
        cardNumberEditText.getViewTreeObserver().addOnGlobalFocusChangeListener(new ViewTreeObserver.OnGlobalFocusChangeListener() {
            @Override
            public void onGlobalFocusChanged(View oldView, View newView) {
                if (cardNumberEditText == newView) {
                    cardNumberEditText.setText(cardNumberEditText.getText());
                } else {
                    cardNumberEditText.setTransformationMethod(new CardMaskTransformationMethod());
                    cardNumberEditText.validate();
                }
            }
        });


    }

    private void setupPrimaryButton() {

        // The button starts in state 2 and is recalculated by updateButtonState once the fields
        // change.
        primaryButton.setButtonState(2);
        primaryButton.setText(pageModel.getButtonMap().get("PrimaryButton").getTitle());
        primaryAction = pageModel.getButtonMap().get("PrimaryButton");
        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner is shown before the branch. The dialog's cancel handler hides it,
                // and so does verifyCard when it rejects the number.
                addCreditCardPresenter.displayProgressSpinner();
                // Submits directly for the addToBalancePR page type, compared case-insensitively,
                // or when no confirmation was supplied; the page type must be non-null for
                // equalsIgnoreCase to be called.
                if (pageModel.getButtonMap().get("PrimaryButton").getPageType()
                        .equalsIgnoreCase("addToBalancePR") || confirmOperation == null) {
                    PrepayCreditCard card = buildCreditCard();
                    verifyCard(card);
                } else {
                    showConfirmationDialog(confirmOperation);
                }
            }
        });

    }

    protected PrepayCreditCard buildCreditCard() {
        // The card is built fresh from the fields on every call: the zip field text is passed as
        // the nickname argument, and the last argument is an empty string.
        String cardNumber = getCardNumberDigits();
        // expirationMonth must hold an integer string, which its initial "1" and the picker's
        // values provide.
        int expMonth = Integer.parseInt(expirationMonth);
        int expYear = expirationYear;
        String cvc = cvcEditText.getText().toString();
        String nickname = zipCodeEditText.getText().toString();

        PrepayCreditCard card = new PrepayCreditCard(cardNumber, expMonth, expYear, cvc, nickname,"");
        // The checkbox may be hidden but is still bound, so its checked state is copied whenever
        // the view exists.
        if (saveToAccountCheckBox != null) {
            card.setSaveForFuture(saveToAccountCheckBox.isChecked());
        }

        return card;
    }

    private void submitCardRequest(PrepayCreditCard card) {
        PrepayAddCreditCardReqModel prepayAddCreditCardReqModel = new PrepayAddCreditCardReqModel();
        // Only encrypted cards are sent; any other card triggers showNotification. The token and
        // the returned last name go into the card number and zip code slots of the request.
        if (card.isEncrypted()) {
            prepayAddCreditCardReqModel.setCardNumber(card.getCardHolderFirstName());
            prepayAddCreditCardReqModel.setZipCode(card.getCardHolderLastName());
            prepayAddCreditCardReqModel.setExpirationMonth(Integer.valueOf(expirationYear).toString());
            prepayAddCreditCardReqModel.setExpirationYear(expirationMonth);
            prepayAddCreditCardReqModel.setFirstName(cardHolderNameEditText.getText().toString());
            prepayAddCreditCardReqModel.setAddressLine1(billingAddressEditText.getText().toString());
            prepayAddCreditCardReqModel.setAddressLine2(getSaveToAccountFlag());
            prepayAddCreditCardReqModel.setCity(cityEditText.getText().toString().trim());
            // The state is set only when a drop-down item is selected.
            if(stateDropDown.getSelectedItem()!=null) {
                prepayAddCreditCardReqModel.setState(stateDropDown.getSelectedItem().toString());
            }
            prepayAddCreditCardReqModel.setCountry(zipCodeEditText.getText().toString());
            // The optional address line is added only when it is non-empty.
            if(!billingAddressOptEditText.getText().toString().equals("") && billingAddressOptEditText.getText().toString() != null) {
                prepayAddCreditCardReqModel.setEmailAddress(billingAddressOptEditText.getText().toString());
            }
            // Uses the confirmation's primary action when a confirmation exists, and the page's
            // PrimaryButton action otherwise.
            if(confirmOperation!=null){
                addCreditCardPresenter.addCreditCard(confirmOperation.getPrimaryAction(), prepayAddCreditCardReqModel, addCreditCardModel.getPageType());
            }else {
                addCreditCardPresenter.addCreditCard(pageModel.getButtonMap().get("PrimaryButton"), prepayAddCreditCardReqModel, addCreditCardModel.getPageType());
            }
        } else {
            showNotification();
        }
    }
    private void showNotification() {

        // The top banner is set to close after a 5000 ms timer and has its close button hidden. It
        // is posted to stickyEventBus as a sticky TopNotificationEvent.
        NotificationModel notificatioNModel = new NotificationModel.Builder()
                .withMessage2(AppConfig5.getInstance().getSignInUrl())
                .withMessage3("")
                .withTimer(5000)
                .afterTimer(NotificationOverlay.ViewMode.CloseView)
                .withNotificationBackgroundColor(ResourceUtils2.getColor(getContext(),AppResources10.Color2.notification_pumpkin_color))
                .withXButtonLogo(AppResources10.DrawableIds.x_button)
                .withXButtonVisibility(NotificationOverlay.ViewVisibility.ViewGone)
                .alignment(NotificationOverlay.ViewAlignment.Top)
                .withViewMode(NotificationOverlay.ViewMode.FullView)
                .withViewType(NotificationOverlay.ViewType.FamilyBase)
                .build();

        TopNotificationEvent topNotificationEvent = new TopNotificationEvent();
        topNotificationEvent.setNotificationModel(notificatioNModel);
        stickyEventBus.postSticky(topNotificationEvent);


    }

    private void showConfirmationDialog(final ConfirmOperation confirmOperation) {
        // The substituted text is written back into confirmOperation, so the original message
        // with its placeholders is kept here and substituted afresh on every call.
        if (confirmMessageTemplate == null) {
            confirmMessageTemplate = confirmOperation.getMessage();
        }
        confirmOperation.setMessage(replaceCardPlaceholders(confirmMessageTemplate));

        // Confirm shows the spinner again, then rebuilds and verifies the card. Cancel logs the
        // secondary action if there is one, hides the spinner and dismisses the dialog.
        PrepayDialogFactory.showConfirmationDialog(this, confirmOperation, "addCreditCardDialogTag",
                new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {
                    @Override
                    public void onConfirmButtonPressed(BaseDialogFragment dialogFragment) {
                        addCreditCardPresenter.displayProgressSpinner();
                        PrepayCreditCard card = buildCreditCard();
                        verifyCard(card);
                    }

                    @Override
                    public void onCancelButtonPressed(BaseDialogFragment dialogFragment) {
                        // This local holds the secondary action and hides the field of the same
                        // name.
                        Action primaryAction = confirmOperation.getSecondaryAction();
                        if (primaryAction != null) {
                            HashMap<String, String> params = new HashMap<String, String>();
                            params.put("vzdl.page.linkName", primaryAction.getTitle());
                            primaryAction.setLogMap(params);
                            presenter.logAction(primaryAction);
                        }
                        addCreditCardPresenter.hideProgressSpinner();
                        dialogFragment.dismiss();
                    }
                });

    }

    /**
     * Replaces the PrepayCreditCard Placeholders with the appropriate values
     *
     * @param message
     * @return String with placeholders replaced by Prepay Credit Card Values
     */
    private String replaceCardPlaceholders(String message) {
        String tempCardNumber = getCardNumberDigits();
        // Placeholders are replaced only when the page model has a card regex; otherwise the
        // message is returned unchanged.
        if (pageModel.getCardRegex() != null) {
            // {last4} takes the final four digits, so "4111111111111111" yields "1111". With fewer
            // than four digits the start index is negative and subSequence throws.
            message = message.replace("{last4}", tempCardNumber.subSequence(tempCardNumber.length() - 4, tempCardNumber.length()))
                    .replace("{cardType}", PrepayTextUtils.detectCardType(cardNumberEditText.getText().toString().replaceAll(" ",""), pageModel.getCardRegex()));
        }
        return message;
    }

    private boolean hasCardList() {
        // True when saved-card data was provided in the arguments.
        return cardListModel != null;
    }

    public String getSaveToAccountFlag(){
        // Returns "false" only when the checkbox is visible and unchecked; a hidden checkbox
        // always yields "true".
        if(saveToAccountCheckBox.getVisibility() == View.VISIBLE && !saveToAccountCheckBox.isChecked()) {
            return "false";
        } else {
            return "true";
        }
    }

    private void validateExpiration() {
        PrepayCreditCard creditCard = buildCreditCard();
        // The card built from expirationMonth and expirationYear is checked against today's date
        // from dateProvider. An expired card gets a scarlet error; otherwise the hint and helper
        // text are restored.
        if (!creditCard.isNotExpired(dateProvider.today())) {
            expirationEditText.setErrorColor(getResources().getColor(AppResources10.Color2.mf_scarlet));
            expirationEditText.setError(creditOrDebitPRModel.getPaymentDescription());
        } else {
                expirationEditText.setHint(creditOrDebitPRModel.getPaymentDate()); // placeholder text
                expirationEditText.setHelperText(creditOrDebitPRModel.getPaymentDate()); // static label
        }


        updateButtonState(creditCard);

    }
    private void launchCardScanner(){
        MobileFirstApplication.getLogHandler().d(TAG, "scanCreditCard called");
        // Hands the scan model from the add-credit-or-debit model to the presenter to publish.
        addCreditCardPresenter.publishResponseEvent(addCreditCardModel.getAddCreditOrDebitModel().getScanModel());

    }

    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        // The business error is stored first so that showFieldErrors reads the new one.
        updateData(baseResponse);
        showFieldErrors();
    }

    private void updateData(BaseResponse baseResponse) {
        // A null response leaves the previous business error in place.
        if (baseResponse != null) {
            addCreditCardModel.setBusinessError(baseResponse.getBusinessError());
        }
    }

    public void showFieldErrors() {
        if (addCreditCardModel != null) {

            BusinessError businessError = addCreditCardModel.getBusinessError();
            // Errors are shown only when their type is FieldErrors, matched case-insensitively,
            // and the list is non-null.
            if (businessError != null &&
                    businessError.getType() != null &&
                    businessError.getType().equalsIgnoreCase("FieldErrors") &&
                    businessError.getFieldErrorsList() != null) {
                for (FieldErrors errors : businessError.getFieldErrorsList()) {
                    setFieldError(errors);
                }
            }
        }
    }

    private void setFieldError(FieldErrors errors) {
        // Only a field named cvc is handled: it is cleared, given the server message and focused.
        // Errors for other field names are ignored.
        if (errors.getFieldName().equalsIgnoreCase("cvc")){
            cvcEditText.setText("");
            cvcEditText.setError(errors.getUserMessage());
            cvcEditText.setFocusableInTouchMode(true);
            cvcEditText.requestFocus();
        }
    }

}
