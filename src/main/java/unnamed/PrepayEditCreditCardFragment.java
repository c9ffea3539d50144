/*
 * Drives a screen for editing a saved payment card, where the card number is shown read-only and
 * the expiration, cardholder name, billing address, city, state and zip can be changed.
 * newInstance parcels the page model into the arguments. loadFragmentArguments unpacks it, and
 * then initFragment binds views, fills labels and hints, attaches validators and prefills values,
 * in that order. Each validator, the zip watcher and the expiration picker rebuild a
 * PrepayCreditCard from the current field text and recompute the primary button state. Submitting
 * builds a request model and passes it to the injected edit presenter, and server responses are
 * turned into field errors.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.cybemex.android.component.ui.CircleRadioBox;
import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFDropDown;
import com.cybemex.android.component.ui.MFDropDownAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.Validator;
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.core.models.Function1;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddCreditOrDebitPRModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayCreditCard;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayEditCreditCardModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayEditCreditCardReqModel;
import com.cybemex.mobilefirst.prepay.bill.presenters.PrepayEditCreditCardPresenter;
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrepayEditCreditCardFragment extends PrepayBaseFragment {

    MonthYearPickerDialog expirationPicker;
    /**
     * Stays 0 until prefillFields parses the saved expiration or the picker reports a selection.
     */
    int expirationYear;
    /**
     * Held as text because the picker's getMonthNumber returns a String; buildCard parses it with
     * Integer.parseInt, so it must stay numeric, and the default lets that parse succeed before
     * any month is set.
     */
    String expirationMonth = "1";

    FloatingEditText expirationEditText;
    FloatingEditText cvcEditText;

    FloatingEditText zipCodeEditText;

    /**
     * Injected; supplies the current date for the expiry and validity checks.
     */
    DateProvider dateProvider;

    FloatingEditText cardNumberEditText;
    FloatingEditText cardholderNameEditText;

    MFTextView billingOptsLabel;
    MFTextView cardInfoLabel;

    FloatingEditText billingAddressEditText;
    FloatingEditText billingAddressOptEditText;
    MFDropDown stateDropDown;
    FloatingEditText cityEditText;

    CircleRadioBox saveToAccountCheckBox;
    private final String TAG = "editCreditCardFragment";

    /**
     * Set from the page's "PrimaryButton" entry in setupPrimaryButton and read again by that
     * button's click listener.
     */
    protected Action primaryAction = null;
    protected PrepayPageModel pageModel;
    PrepayEditCreditCardModel editCreditCardModel;
    PrepayAddCreditOrDebitPRModel addCreditCardModel;

    /**
     * Filled by the members injector: the edit presenter sends the edit request, and the base
     * presenter only logs the cancel action.
     */
    PrepayEditCreditCardPresenter editCreditCardPresenter;
    BasePresenter presenter;


    public static PrepayEditCreditCardFragment newInstance(
            PrepayEditCreditCardModel editCreditCardModel) {

        Bundle arguments = new Bundle();
        // The key must match the one loadFragmentArguments reads, or the model comes back null.
        arguments.putParcelable("BUNDLE_ADD_CREDIT_CARD_RESPONSE", editCreditCardModel);

        PrepayEditCreditCardFragment fragment = new PrepayEditCreditCardFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_edit_credit_card_fragment;
    }

    @Override
    public void injectFragment() {
        PrepayInjector.componentOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public String getPageType() {
        return pageModel.getPageType();
    }

    @Override
    public void loadFragmentArguments() {
        // The other code here uses pageModel and addCreditCardModel without null checks, so the
        // fragment depends on being created through newInstance.
        if (getArguments() != null) {
            editCreditCardModel = getArguments().getParcelable("BUNDLE_ADD_CREDIT_CARD_RESPONSE");
            pageModel = editCreditCardModel.getPage();
            addCreditCardModel = editCreditCardModel.getModuleMap().getAddCreditOrDebitPr();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The registration check keeps repeated resumes from registering twice; onPause undoes it.
        if (!getEventBus().isRegistered(this)) {
            getEventBus().register(this);
        }
        // update button initial state
        updateButtonState(buildCard());
        // Reapplied on every resume to the five fields that hold card and cardholder data.
        ViewSecureUtils.setViewAsSecure(cardNumberEditText, getActivity());
        ViewSecureUtils.setViewAsSecure(expirationEditText, getActivity());
        ViewSecureUtils.setViewAsSecure(cvcEditText, getActivity());
        ViewSecureUtils.setViewAsSecure(cardholderNameEditText, getActivity());
        ViewSecureUtils.setViewAsSecure(zipCodeEditText, getActivity());

    }

    @Override
    public void onPause() {
        super.onPause();
        if (getEventBus().isRegistered(this)) {
            getEventBus().unregister(this);
        }
    }

    @Override
    public void initFragment(View v) {
        super.initFragment(v);
        // The order matters: bindViews creates the views and the picker, and populateFields,
        // setupValidators and prefillFields use them; prefillFields needs the picker to convert
        // the saved month name.
        setTitleText(pageModel.getTitle());
        setMessageText(pageModel.getMessage(), null);
        setHeaderTitle(pageModel.getScreenHeading());

        bindViews(v);
        populateFields(v);
        setupValidators();
        prefillFields();

    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        if (pageModel != null) {
            return pageModel.getAnalyticsData();
        }
        // No analytics extras are reported when no page model is loaded.
        return null;
    }

    private void bindViews(View v) {
        primaryButton = v.findViewById(R.id.btn_right);
        cardInfoLabel = v.findViewById(R.id.card_info_lbl);
        billingOptsLabel = v.findViewById(R.id.billing_opts_lbl);
        cardNumberEditText = v.findViewById(R.id.cardNumberEditText);
        expirationEditText = v.findViewById(R.id.expirationEditText);
        // Not focusable, so a tap opens the month/year picker instead of a keyboard.
        expirationEditText.setFocusable(false);

        // initialize MonthYearPicker
        final MonthYearPickerDialog picker = new MonthYearPickerDialog(getActivity());
        expirationPicker = picker;

        // monthNames, currentYear and maxYear are static on MonthYearPickerDialog, so they apply
        // to every picker, and they are set here before build is called.
        if (addCreditCardModel.getErrorMessages() != null) {
            MonthYearPickerDialog.monthNames = PrepayTextUtils.toStringArray(addCreditCardModel.getErrorMessages());
        }


        if (addCreditCardModel.getWarningMessages() != null) {
            List<String> strYearRange = addCreditCardModel.getWarningMessages();
            // The first list entry is the start year and the last is the maximum, so a five-entry
            // list uses entries 0 and 4. An empty list throws IndexOutOfBoundsException, and a
            // non-numeric entry throws NumberFormatException.
            MonthYearPickerDialog.currentYear = Integer.parseInt(strYearRange.get(0));
            MonthYearPickerDialog.maxYear = Integer.parseInt(strYearRange.get(strYearRange.size() - 1));
        }

        picker.build(new DialogInterface.OnClickListener() {
                         public void onClick(DialogInterface dialog, int which) {
                             // Writes "MonthName Year", the same space-separated form that
                             // parseExpiration splits when prefilling.
                             expirationEditText.setText(picker.getSelectedMonthName() + " " + picker.getSelectedYear());
                             expirationYear = picker.getSelectedYear();
                             expirationMonth = picker.getMonthNumber(picker.getSelectedMonthName());
                             validateExpiration();
                             updateButtonState(buildCard());
                         }
                     },
                null);

        expirationEditText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                picker.show();
            }
        });

        cvcEditText = v.findViewById(R.id.cardCvcEditText);
        cardholderNameEditText = v.findViewById(R.id.cardholdername);

        billingAddressEditText = v.findViewById(R.id.billing_address);
        billingAddressOptEditText = v.findViewById(R.id.billing_address_opt);

        cityEditText = v.findViewById(R.id.city);
        stateDropDown = v.findViewById(R.id.state);
        zipCodeEditText = v.findViewById(R.id.zip_code);

        saveToAccountCheckBox = v.findViewById(R.id.saveToAccountCircleCheckBox);
        // Hidden, but buildCard still copies its checked state into the card.
        saveToAccountCheckBox.setVisibility(View.GONE);
    }


    private void setupValidators() {
        setupCardNumberValidation();
        setupCvcValidation();
        setupZipCodeValidation();
        setupCardholderNameValidation(cardholderNameEditText);
        setupBillingAddressValidation();
        setupCityValidation();

    }


    /**
     * The rule only checks that the address text is non-empty and ignores the card; the model's
     * billing-phone string is the error text.
     */
    private void setupBillingAddressValidation() {
        String billingPhone = addCreditCardModel.getBillingPhone();
        addValidation(billingAddressEditText, new Function1<PrepayCreditCard>() {
            @Override
            public boolean execute(PrepayCreditCard item) {
                return validate(item);
            }

            public boolean validate(PrepayCreditCard item) {
                return TextUtils.isEmpty(billingAddressEditText.getText()) ? false : true;
            }
        }, billingPhone);

    }

    private void setupCityValidation() {
        String cardBrand = addCreditCardModel.getCardBrand();
        addValidation(cityEditText, new Function1<PrepayCreditCard>() {
            @Override
            public boolean execute(PrepayCreditCard item) {
                return validate(item);
            }

            // Same non-empty check as the address, with the model's card-brand string as the error
            // text.
            public boolean validate(PrepayCreditCard item) {
                return TextUtils.isEmpty(cityEditText.getText()) ? false : true;
            }
        }, cardBrand);

    }


    private void setupCardholderNameValidation(final FloatingEditText textField) {
        // The validator and the Done handling are attached only when the name field is visible at
        // setup time.
        if (textField != null && textField.getVisibility() == View.VISIBLE) {
            String paymentStatus = addCreditCardModel.getPaymentStatus();
            addValidation(cardholderNameEditText, new Function1<PrepayCreditCard>() {
                @Override
                public boolean execute(PrepayCreditCard item) {
                    return validate(item);
                }

                public boolean validate(PrepayCreditCard item) {
                    return item.isNickNameValid();
                }
            }, paymentStatus);

            cardholderNameEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Returning true consumes the Done action so its default handling does not
                    // run; other actions pass through.
                    return actionId == EditorInfo.IME_ACTION_DONE;
                }
            });
        }
    }

    private void setupZipCodeValidation() {
        String zipCodeErrorMessage = addCreditCardModel.getBillingPhone();
        addValidation(zipCodeEditText, new Function1<PrepayCreditCard>() {
            @Override
            public boolean execute(PrepayCreditCard item) {
                return validate(item);
            }

            public boolean validate(PrepayCreditCard item) {
                return item.isZipCodeValid();
            }
        }, zipCodeErrorMessage);

        // Recomputes the button on every keystroke, not only when the validator runs.
        zipCodeEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                updateButtonState(buildCard());
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }


    protected void setupCardNumberValidation() {
        String cardHolderName = addCreditCardModel.getCardHolderName();
        addValidation(cardNumberEditText, new Function1<PrepayCreditCard>() {
            @Override
            public boolean execute(PrepayCreditCard item) {
                return validate(item);
            }

            public boolean validate(PrepayCreditCard item) {
                return item.isCardNumberValid();
            }
        }, cardHolderName);
    }

    protected void setupCvcValidation() {
        String cardType = addCreditCardModel.getCardType();
        addValidation(cvcEditText, new Function1<PrepayCreditCard>() {
            @Override
            public boolean execute(PrepayCreditCard item) {
                return validate(item);
            }

            public boolean validate(PrepayCreditCard item) {
                return item.isCvcValid();
            }
        }, cardType);
    }


    /**
     * The validator ignores the text it is given and rebuilds the whole card from every field.
     * Validating any one field therefore refreshes the button, while the rule decides only this
     * field's validity.
     */
    private void addValidation(FloatingEditText editText, final Function1<PrepayCreditCard> rule, String error) {
        editText.addValidator(new Validator(error) {
            public boolean isValid(CharSequence text, boolean isValid) {
                PrepayCreditCard card = buildCard();
                updateButtonState(card);
                return rule.execute(card);
            }
        });
    }

    private void updateButtonState(PrepayCreditCard card) {
        // State 2 needs all three: a card valid for today, non-empty address and city, and a
        // selected state. Anything else gives state 3.
        if (card.isValidForDate(dateProvider.today()) && areAddressFieldsFilled() && stateDropDown.getSelectedItem() != null) {
            primaryButton.setButtonState(2);
        } else {
            primaryButton.setButtonState(3);
        }
    }

    private boolean areAddressFieldsFilled() {
        return PrepayCreditCard.hasText(billingAddressEditText) && PrepayCreditCard.hasText(cityEditText);
    }


    protected PrepayCreditCard buildCard() {
        String noSpacesCardNumber = getCardNumber();
        // Throws NumberFormatException if expirationMonth ever holds non-numeric text.
        int month = Integer.parseInt(expirationMonth);
        int year = expirationYear;
        String cvc = cvcEditText.getText().toString();
        String country = zipCodeEditText.getText().toString();
        String firstName = cardholderNameEditText.getText().toString();

        PrepayCreditCard prepayCreditCard = new PrepayCreditCard(noSpacesCardNumber, month, year, cvc, country, firstName);

        if (saveToAccountCheckBox != null) {
            prepayCreditCard.setSaveForFuture(saveToAccountCheckBox.isChecked());
        }
        return prepayCreditCard;
    }

    protected String getCardNumber() {
        String noSpacesCardNumber;
        //bullet should be removed for valid card
        if (cardNumberEditText.getText().toString().contains("\u2022") || cardNumberEditText.getText().toString().contains("*")) {
            noSpacesCardNumber = cardNumberEditText.getText().toString().replaceAll("\u2022", "");
        } else {
            noSpacesCardNumber = cardNumberEditText.getText().toString().replaceAll(" ", "");
        }
        return noSpacesCardNumber;
    }

    private void populateFields(View v) {

        // The labels, hints and helper texts all come from the add-card model, with each model
        // field used as display text.
        cardInfoLabel.setText(addCreditCardModel.getBillingStreet());
        billingOptsLabel.setText(addCreditCardModel.getPaymentLabel());

        cvcEditText.setHint(addCreditCardModel.getBillingAddress2());
        cvcEditText.setContentDescription(addCreditCardModel.getBillingAddress2());
        cvcEditText.setHelperText(addCreditCardModel.getBillingAddress2());

        cardholderNameEditText.setHint(addCreditCardModel.getBillingState());
        cardholderNameEditText.setHelperText(addCreditCardModel.getBillingState());

        billingAddressEditText.setHint(addCreditCardModel.getPaymentMethodId());
        billingAddressEditText.setHelperText(addCreditCardModel.getPaymentMethodId());

        // Uses a string resource as the hint when the model has no text for the optional address
        // line.
        if (addCreditCardModel.getCardExpiry() != null) {
            billingAddressOptEditText.setHint(addCreditCardModel.getCardExpiry());
            billingAddressOptEditText.setHelperText(addCreditCardModel.getCardExpiry());
        } else {
            billingAddressOptEditText.setHint(getActivity().getString(R.string.add_credit_card_opt_billing_address));
            billingAddressOptEditText.setHint(getActivity().getString(R.string.add_credit_card_opt_billing_address));
        }
        cityEditText.setHint(addCreditCardModel.getBillingEmail());
        cityEditText.setHelperText(addCreditCardModel.getBillingEmail());

        // The state dropdown is filled only when the list exists; prefillFields later looks the
        // saved state up in the same list.
        if (addCreditCardModel.getAvailableCards() != null) {
            MFDropDownAdapter adapter = new MFDropDownAdapter(getActivity(), R.layout.spinner_list_item, addCreditCardModel.getAvailableCards());
            this.stateDropDown.setAdapter(adapter);

            this.stateDropDown.setLabel(addCreditCardModel.getPaymentReference());
            this.stateDropDown.setTag(R.id.state);
        }

        // Initial text only; prefillFields overwrites it with the saved expiration.
        expirationEditText.setText(addCreditCardModel.getPaymentDate());

        this.setupPrimaryButton();
        setupSecondaryButton();

    }

    private void setupSecondaryButton() {
        // Shown only when the page's button map has "SecondaryButton". Its click opens a
        // confirmation dialog instead of submitting directly.
        if (pageModel.getButtonMap().get("SecondaryButton") != null) {
            secondaryButton.setText(pageModel.getButtonMap().get("SecondaryButton").getTitle());
            pendingSecondaryAction = pageModel.getButtonMap().get("SecondaryButton");
            secondaryButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The dialog content comes from the nested page in the page map, not from the
                    // current page model.
                    ConfirmOperation confirmOperation = toConfirmOperation(editCreditCardModel.getPageMap().getPage());
                    showConfirmDialog(confirmOperation);
                }
            });
            secondaryButton.setVisibility(View.VISIBLE);
        } else {
            secondaryButton.setVisibility(View.GONE);
        }
    }


    private void showConfirmDialog(final ConfirmOperation confirmOperation) {
        // Fills the card placeholders before the dialog is shown.
        confirmOperation.setMessage(replaceCardPlaceholders(confirmOperation.getMessage()));
        PrepayDialogFactory.showConfirmationDialog(this, confirmOperation, "editCreditCardDialogTag", new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {
            public void onConfirmButtonPressed(BaseDialogFragment fragment) {
                //save credit card details
                PrepayEditCreditCardPresenter removeCardPresenter = editCreditCardPresenter;
                // Confirming sends the edit with the confirmation's primary action and a request
                // built from the fields at that moment.
                removeCardPresenter.editCreditCard(confirmOperation.getPrimaryAction(), buildRequestModel(), editCreditCardModel.getPageType());
            }

            public void onCancelButtonPressed(BaseDialogFragment dialogFragment) {
                // On cancel, the secondary action, if present, is logged with its title as the
                // link name. The dialog is dismissed either way.
                Action primaryAction = confirmOperation.getSecondaryAction();
                if (primaryAction != null) {
                    Map<String, String> logMap = new HashMap<String, String>();
                    logMap.put("vzdl.page.linkName", primaryAction.getTitle());
                    primaryAction.setLogMap(logMap);
                    presenter.logAction(primaryAction);
                }

                dialogFragment.dismiss();
            }
        });
    }

    public void prefillFields() {
        // The card number is read-only: it is disabled, cannot take focus and has no input type.
        // Its displayed text is still read by getCardNumber, buildRequestModel and the placeholder
        // fill.
        cardNumberEditText.setText(addCreditCardModel.getCardNumber().toString());
        cardNumberEditText.setEnabled(false);

        cardNumberEditText.setFocusable(false);
        cardNumberEditText.setClickable(false);
        cardNumberEditText.setFocusableInTouchMode(false);
        cardNumberEditText.setLongClickable(false);
        cardNumberEditText.setInputType(InputType.TYPE_NULL);

        expirationEditText.setText(addCreditCardModel.getAccountNumber());
        // parseExpiration expects the same "MonthName Year" text that is shown here.
        parseExpiration(addCreditCardModel.getAccountNumber());

        cardholderNameEditText.setText(addCreditCardModel.getFirstName());
        billingAddressEditText.setText(addCreditCardModel.getAddressLine1());

        if (addCreditCardModel.getEmailAddress() != null) {
            billingAddressOptEditText.setText(addCreditCardModel.getEmailAddress());
        }

        cityEditText.setText(addCreditCardModel.getCity());

        // indexOf gives -1 when the saved state is not in the list, and that value is passed to
        // setSelection unchanged.
        stateDropDown.setSelection(addCreditCardModel.getAvailableCards().indexOf(addCreditCardModel.getState()));
    }

    /**
     * Splits on single spaces. Part 0 is mapped to a month number by the picker and part 1 is
     * parsed as the year. Text with fewer than two parts throws ArrayIndexOutOfBoundsException,
     * and a non-numeric year throws NumberFormatException.
     */
    private void parseExpiration(String paymentDate) {
        String[] parts = paymentDate.split(" ");
        expirationYear = Integer.parseInt(parts[1]);
        expirationMonth = expirationPicker.getMonthNumber(parts[0]);
    }

    private void setupPrimaryButton() {

        // Configured only when the map has "PrimaryButton"; its click submits straight away with
        // no confirmation.
        if (pageModel.getButtonMap().get("PrimaryButton") != null) {

            primaryButton.setText(pageModel.getButtonMap().get("PrimaryButton").getTitle());
            primaryAction = pageModel.getButtonMap().get("PrimaryButton");

            primaryButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    PrepayEditCreditCardPresenter addCreditCardPresenter = editCreditCardPresenter;
                    addCreditCardPresenter.editCreditCard(primaryAction, buildRequestModel(), editCreditCardModel.getPageType());
                }
            });
        }
    }

    /**
     * Reads every field at call time. The request note uses getCardNumber (bullets removed), while
     * the card number field has only spaces removed.
     */
    private PrepayEditCreditCardReqModel buildRequestModel() {
        PrepayEditCreditCardReqModel addCreditCardReqModel = new PrepayEditCreditCardReqModel();
        addCreditCardReqModel.setRequestToken(addCreditCardModel.getPromoCode());
        addCreditCardReqModel.setRequestNote(getCardNumber());
        addCreditCardReqModel.setCardNumber(cardNumberEditText.getText().toString().replaceAll(" ", ""));
        addCreditCardReqModel.setExpirationMonth(((Integer) expirationYear).toString());
        addCreditCardReqModel.setExpirationYear(expirationMonth);
        addCreditCardReqModel.setFirstName(cardholderNameEditText.getText().toString());
        addCreditCardReqModel.setZipCode(cvcEditText.getText().toString());
        addCreditCardReqModel.setAddressLine1(billingAddressEditText.getText().toString());
        // The city is trimmed, but the other text values are sent as typed.
        addCreditCardReqModel.setCity(cityEditText.getText().toString().trim());
        // The state is sent only when a dropdown item is selected.
        if (stateDropDown.getSelectedItem() != null) {
            addCreditCardReqModel.setState(stateDropDown.getSelectedItem().toString());
        }
        addCreditCardReqModel.setCountry(zipCodeEditText.getText().toString());

        // The optional address line is sent only when it is non-empty.
        if (!billingAddressOptEditText.getText().toString().equals("") && billingAddressOptEditText.getText().toString() != null) {
            addCreditCardReqModel.setEmailAddress(billingAddressOptEditText.getText().toString());
        }

        return addCreditCardReqModel;
    }


    private ConfirmOperation toConfirmOperation(PrepayPageModel page) {
        // Passes button link 1, then link 0, to the constructor, so the page needs at least two
        // links.
        PrepayConfirmOperationModel confirmOperation = new PrepayConfirmOperationModel(page.getPageType(), page.getTitle(),
                page.getButtonLinks().get(1), page.getButtonLinks().get(0));

        confirmOperation.setMessage(page.getMessage());
        confirmOperation.setAnalyticsData(page.getAnalyticsData());
        return confirmOperation;
    }


    /**
     * Replaces {last4} with the last four characters of getCardNumber and {cardType} with the type
     * detected from the space-stripped number by the page's regex. For "41111111", {last4} becomes
     * "1111". When there is no regex the message is returned unchanged, and a number shorter than
     * four characters throws.
     */
    private String replaceCardPlaceholders(String message) {
        String noSpacesCardNumber = getCardNumber();

        if (pageModel.getCardRegex() != null) {
            return message.replace("{last4}", noSpacesCardNumber.subSequence(noSpacesCardNumber.length() - 4, noSpacesCardNumber.length())).
                    replace("{cardType}", PrepayTextUtils.detectCardType(cardNumberEditText.getText().toString().replaceAll(" ", ""), pageModel.getCardRegex()));
        } else {
            return message;
        }
    }

    /**
     * An expired date shows the model's payment description as a red error. Otherwise the hint and
     * helper text are reset to the model's payment-date text. The button is recomputed in both
     * cases.
     */
    private void validateExpiration() {
        PrepayCreditCard card = buildCard();
        if (!card.isNotExpired(dateProvider.today())) {
            expirationEditText.setErrorColor(getResources().getColor(R.color.mf_scarlet));
            expirationEditText.setError(addCreditCardModel.getPaymentDescription());

        } else {
            expirationEditText.setHint(addCreditCardModel.getPaymentDate());
            expirationEditText.setHelperText(addCreditCardModel.getPaymentDate());
        }
        updateButtonState(card);
    }

    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        updateData(baseResponse);
        showFieldErrors();
    }

    private void updateData(BaseResponse baseResponse) {
        // A null response leaves the previous business error in place, so showFieldErrors shows it
        // again.
        if (baseResponse != null) {
            editCreditCardModel.setBusinessError(baseResponse.getBusinessError());
        }
    }

    /* Method for showing field error in corresponding field. */
    public void showFieldErrors() {
        if (editCreditCardModel != null) {
            BusinessError businessError = editCreditCardModel.getBusinessError();
            if (businessError != null && businessError.getType() != null) {
                // The type match ignores case, and only the "FieldErrors" type with a non-null
                // list is handled.
                if (businessError.getType().equalsIgnoreCase("FieldErrors") && businessError.getFieldErrorsList() != null) {
                    for (FieldErrors errors : businessError.getFieldErrorsList()) {
                        setFieldError(errors);
                    }
                }
            }
        }
    }

    private void setFieldError(FieldErrors errors) {
        // Only the "cvc" field name is handled, matched without case: the field is cleared, shows
        // the server message and takes focus. Other field names are ignored.
        if (errors.getFieldName().equalsIgnoreCase("cvc")) {
            cvcEditText.setText("");
            cvcEditText.setError(errors.getUserMessage());
            cvcEditText.setFocusableInTouchMode(true);
            cvcEditText.requestFocus();
        }
    }
}
