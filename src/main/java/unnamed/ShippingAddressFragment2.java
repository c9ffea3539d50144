/*
 * Shows a shipping address form built from a page model, which supplies labels, error texts and
 * the button, and an address model, which supplies the values and the list of states. Two
 * factories pull these models from a review-cart or a shipping-address response; they must be set
 * before the view is built, because initFragment reads addressPage directly. initFragment inflates
 * the content, binds the views and fills them from the address. It then either attaches text
 * watchers that re-validate on every edit to set the confirm button state, or disables the whole
 * form. Confirm validates and passes the collected key-value data to the injected
 * ActionSubmitHandler, and server field errors come back through onEvent onto the matching fields.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.cybemex.android.component.ui.CircleCheckBox;
import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFSpinner;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.core.utils.ValidationUtils;
import com.cybemex.mobilefirst.visitus.models.reviewcart.ReviewCartResponseModel;
import com.cybemex.mobilefirst.visitus.models.reviewcart.ShippingAddressModel;
import com.cybemex.mobilefirst.visitus.models.reviewcart.ShippingAddressPageModel;
import com.cybemex.mobilefirst.visitus.models.reviewcart.State;
import com.cybemex.mobilefirst.visitus.models.shippingaddress.ShippingAddressResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The fragment is itself the TextWatcher, so one listener serves every watched field; only
 * afterTextChanged does work.
 */
public class ShippingAddressFragment2 extends ProgressContainerFragment implements TextWatcher {


    /**
     *  Company name field
     */
    protected CircleCheckBox companyCheck;

    /**
     * Visible only while companyCheck is checked, and prefilled from the address model's
     * getCountry value.
     */
    protected FloatingEditText companyField;


    /**
     * Personal information fields below
     */
    protected FloatingEditText firstNameField;
    protected FloatingEditText lastNameField;
    protected FloatingEditText address1Field;
    protected FloatingEditText address2Field;
    protected FloatingEditText cityField;
    /**
     * Bound only in bindShippingData, so it stays null when there is no shipping address.
     */
    protected MFSpinner stateSpinner;
    protected FloatingEditText zipCodeField;
    protected FloatingEditText emailField;
    protected FloatingEditText phoneField;

    /**
     * Also bound only in bindShippingData; updateConfirmButtonState returns early while this is
     * null.
     */
    protected RoundRectButton confirmButton;

    private ShippingAddressModel shippingAddress;
    /**
     * Source of getPageType, which is also used as the argument bundle key.
     */
    private BaseResponse response;
    private ShippingAddressPageModel addressPage;
    private String screenHeading;
    /**
     * Filled by injectFragment through the application component.
     */
    @Inject
    public ActionSubmitHandler actionHandler;

    /**
     * Requires a response whose module map and page map are non-null. setResponse must run before
     * getPageType, because the bundle key is read from that response.
     */
    public static ShippingAddressFragment2 newInstanceFromReviewCart(ReviewCartResponseModel response) {
        ShippingAddressFragment2 fragment = new ShippingAddressFragment2();
        fragment.setResponse(response);
        fragment.setShippingAddress(response.getModuleMap().getShippingAddress());
        fragment.setAddressPage(response.getPageMap().getShippingAddressPage());
        Bundle args = new Bundle();
        args.putParcelable(fragment.getPageType(), response);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The page model is cast to ShippingAddressPageModel, so a response carrying another page
     * model type throws ClassCastException here.
     */
    public static ShippingAddressFragment2 newInstanceFromAddressResponse(ShippingAddressResponseModel response) {
        ShippingAddressFragment2 fragment = new ShippingAddressFragment2();
        fragment.setResponse(response);
        fragment.setShippingAddress(response.getReviewCartModuleMap().getShippingAddress());
        fragment.setAddressPage((ShippingAddressPageModel)response.getPageModel());
        Bundle args = new Bundle();
        args.putParcelable(fragment.getPageType(), response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initFragment(View rootView) {
        // getLayout keeps this view as the child content; super.initFragment at the end adds it to
        // the shared frame.
        View contentView = getLayout(AppResources10.Layout2.fragment_shipping_address,(ViewGroup) rootView);
        setTitle(addressPage.getScreenHeading());
        setScreenHeading(addressPage.getScreenHeading());
        ((TextView)contentView.findViewById(AppResources10.Id.fragment_shipping_address_manageAddrTitle)).setText(addressPage.getTitle());
        ((TextView)contentView.findViewById(AppResources10.Id.fragment_shipping_address_desc)).setText(addressPage.getMessage());
        bindFields(contentView);
        // Without an address, no data is bound, no watchers are attached and the confirm button
        // gets no click listener, so the form cannot be submitted.
        if(shippingAddress != null) {
            bindShippingData(contentView);
            if(isEditable()) {
                enableFieldWatchers();
            } else {
                disableFields();
            }
        }

        // Runs last so the content is fully populated before it is placed in the container and the
        // progress bar is set.
        super.initFragment(rootView);
    }


    /**
     * An address id equal to "true" in any case marks the form editable; any other value,
     * including null, makes it read-only.
     */
    protected boolean isEditable() {
        return "true".equalsIgnoreCase(shippingAddress.getAddressId());
    }


    /**
     * address2 and the state spinner get no watcher, so changing them does not re-evaluate the
     * button.
     */
    protected void enableFieldWatchers() {
        firstNameField.addTextChangedListener(this);
        lastNameField.addTextChangedListener(this);
        address1Field.addTextChangedListener(this);
        cityField.addTextChangedListener(this);
        zipCodeField.addTextChangedListener(this);
        emailField.addTextChangedListener(this);
        phoneField.addTextChangedListener(this);
        companyField.addTextChangedListener(this);
    }

    private void bindFields(View contentView) {
        companyCheck = (CircleCheckBox) contentView.findViewById(AppResources10.Id.fragment_shipping_address_companyCheck);
        companyCheck.setText(addressPage.getHelpText());
        companyCheck.setContentDescription(addressPage.getHelpText());
        // Toggling shows or hides the company field and re-validates, because companyName is
        // checked only while the box is ticked.
        companyCheck.setOnCheckedChangeListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged (CircleCheckBox view, boolean isChecked){
                setCompanyVisible(isChecked);
                updateConfirmButtonState();
            }
        });

        companyField = (FloatingEditText) contentView.findViewById(AppResources10.Id.fragment_shipping_address_company);
        // When the page gives no error text, the layout's own hint stays on the company field.
        if(!TextUtils.isEmpty(addressPage.getErrorText())) {
            companyField.setHint(addressPage.getErrorText());
            companyField.setFloatingLabelText(addressPage.getErrorText());
        }

        /**
         * Personal information fields below
         */
        firstNameField = (FloatingEditText) contentView.findViewById(AppResources10.Id.fragment_shipping_address_firstName);
        // Each field takes both its hint and its floating label from the same page-model text.
        firstNameField.setHint(addressPage.getShippingHeader());
        firstNameField.setFloatingLabelText(addressPage.getShippingHeader());
        lastNameField = (FloatingEditText) contentView.findViewById(AppResources10.Id.fragment_shipping_address_lastName);
        lastNameField.setHint(addressPage.getShippingFooter());
        lastNameField.setFloatingLabelText(addressPage.getShippingFooter());

        address1Field = (FloatingEditText) contentView.findViewById(AppResources10.Id.fragment_shipping_address_address);
        address1Field.setHint(addressPage.getEmailLabel());
        address1Field.setFloatingLabelText(addressPage.getEmailLabel());

        address2Field = (FloatingEditText) contentView.findViewById(AppResources10.Id.fragment_shipping_address_address_two);
        address2Field.setHint(addressPage.getBillingAddressLabel());
        address2Field.setFloatingLabelText(addressPage.getBillingAddressLabel());

        cityField = (FloatingEditText) contentView.findViewById(AppResources10.Id.fragment_shipping_address_city);
        cityField.setHint(addressPage.getLastNameLabel());
        cityField.setFloatingLabelText(addressPage.getLastNameLabel());


        zipCodeField = (FloatingEditText) contentView.findViewById(AppResources10.Id.fragment_shipping_address_zipcode);
        zipCodeField.setHint(addressPage.getAddressLabel());
        zipCodeField.setFloatingLabelText(addressPage.getAddressLabel());

        emailField = (FloatingEditText) contentView.findViewById(AppResources10.Id.fragment_shipping_address_email);
        emailField.setHint(addressPage.getSubmitLabel());
        emailField.setFloatingLabelText(addressPage.getSubmitLabel());

        phoneField = (FloatingEditText) contentView.findViewById(AppResources10.Id.fragment_shipping_address_address_phone);
        phoneField.setHint(addressPage.getContinueLabel());
        phoneField.setFloatingLabelText(addressPage.getContinueLabel());
    }

    /**
     * Returns null when the address has no states. The titles keep the order of the states, so a
     * spinner index maps back to the same State.
     */
    private List<String> getStateTitles() {
        if(shippingAddress.getStates() != null) {
            List<String> stateNames = new ArrayList<>();
            for(State state: shippingAddress.getStates()){
                stateNames.add(state.getTitle());
            }
            return stateNames;
        }
        return null;
    }

    private void setCompanyVisible(boolean isChecked) {
        if(isChecked) {
            companyField.setVisibility(View.VISIBLE);
        } else {
            companyField.setVisibility(View.GONE);
        }
    }

    /**
     * Precondition: shippingAddress is non-null and bindFields has run. A non-empty country value
     * ticks the checkbox and shows the company field with that value.
     */
    protected void bindShippingData(View contentView) {
        if(!TextUtils.isEmpty(shippingAddress.getCountry())) {
            companyCheck.setChecked(true);
            companyField.setVisibility(View.VISIBLE);
            companyField.setText(shippingAddress.getCountry());
        } else {
            companyCheck.setChecked(false);
            companyField.setVisibility(View.GONE);
        }

        firstNameField.setText(shippingAddress.getFirstName());
        lastNameField.setText(shippingAddress.getLastName());
        address1Field.setText(shippingAddress.getAddress1());
        address2Field.setText(shippingAddress.getAddress2());
        cityField.setText(shippingAddress.getCity());

        stateSpinner = (MFSpinner) contentView.findViewById(AppResources10.Id.fragment_shipping_address_state);
        List<String> stateNames = getStateTitles();
        if(stateNames != null) {
            ArrayAdapter<String> stateAdapter =new ArrayAdapter<>(getActivity(), AppResources10.Layout2.spinner_list_item, stateNames);
            stateSpinner.setAdapter(stateAdapter);
            if(!TextUtils.isEmpty(shippingAddress.getState())) {
                // The stored state is matched by exact, case-sensitive string equality against the
                // titles via indexOf.
                stateSpinner.setSelection(stateNames.indexOf(shippingAddress.getState()));
            }
        }
        zipCodeField.setText(shippingAddress.getZipCode());
        emailField.setText(shippingAddress.getEmail());
        phoneField.setText(shippingAddress.getPhoneNumber());

        confirmButton = (RoundRectButton) contentView.findViewById(AppResources10.Id.fragment_shipping_address_address_confirmbtn);

        confirmButton.setText(addressPage.getButtonTitleByName("PrimaryButton"));
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitForm();
            }
        });

        // Runs after the button is bound, so its initial state reflects the prefilled values.
        updateConfirmButtonState();
    }

    private void submitForm() {
        if(validateForm()) {
            // popReviewOrder is true when a fragment tagged "reviewOrder" is currently in the
            // activity's fragment manager, and it is passed on to the handler.
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            boolean popReviewOrder = fragmentManager.findFragmentByTag("reviewOrder") != null;
            actionHandler.submit(addressPage.getButtonByName("PrimaryButton"), collectFormData(), popReviewOrder);
        }

    }

    /**
     * The keys match the field names that showFieldError maps back. companyName is sent only while
     * the box is checked. The state value needs the spinner bound and falls back to the stored
     * state when no item is selected.
     */
    protected Map<String, String> collectFormData() {
        Map<String, String> formData = new HashMap<>();
        if(companyCheck.isChecked()) {
            formData.put("companyName", companyField.getText().toString());
        }
        formData.put("firstName", firstNameField.getText().toString());
        formData.put("lastName", lastNameField.getText().toString());
        formData.put("address1", address1Field.getText().toString());
        formData.put("address2", address2Field.getText().toString());
        formData.put("city", cityField.getText().toString());
        formData.put("state", stateSpinner.getSelectedItem() != null ? stateSpinner.getSelectedItem().toString() : shippingAddress.getState());
        formData.put("zipCode",zipCodeField.getText().toString());
        formData.put("emailAddress", emailField.getText().toString());
        formData.put("telephoneNumber", phoneField.getText().toString());
        return formData;
    }

    /**
     * Ignores responses without a business error or without a field error list; each field error
     * is routed to showFieldError.
     */
    public void onEvent(ResponseEvent2 event) {
        if(event.getResponse() != null && event.getResponse().getBusinessError()!=null) {
            BusinessError error = event.getResponse().getBusinessError();
            if(error.getFieldErrorsList() != null) {
                for(FieldErrors fieldError:error.getFieldErrorsList()) {
                    showFieldError(fieldError);
                }
            }
        }
    }

    /**
     * Names are matched ignoring case. Any other name, including "state", is silently ignored,
     * because no branch maps to the spinner.
     */
    protected void showFieldError(FieldErrors fieldError) {
        if("companyName".equalsIgnoreCase(fieldError.getFieldName())) {
            companyField.setError(fieldError.getUserMessage());
        } else if("firstName".equalsIgnoreCase(fieldError.getFieldName())) {
            firstNameField.setError(fieldError.getUserMessage());
        } else if("lastName".equalsIgnoreCase(fieldError.getFieldName())) {
            lastNameField.setError(fieldError.getUserMessage());
        } else if("address1".equalsIgnoreCase(fieldError.getFieldName())) {
            address1Field.setError(fieldError.getUserMessage());
        } else if("address2".equalsIgnoreCase(fieldError.getFieldName())) {
            address2Field.setError(fieldError.getUserMessage());
        } else if("city".equalsIgnoreCase(fieldError.getFieldName())) {
            cityField.setError(fieldError.getUserMessage());
        } else if("zipCode".equalsIgnoreCase(fieldError.getFieldName())) {
            zipCodeField.setError(fieldError.getUserMessage());
        } else if("emailAddress".equalsIgnoreCase(fieldError.getFieldName())) {
            emailField.setError(fieldError.getUserMessage());
        } else if("telephoneNumber".equalsIgnoreCase(fieldError.getFieldName())) {
            phoneField.setError(fieldError.getUserMessage());
        }
    }

    /**
     * Every check runs even after one fails, so all invalid fields show their errors at once. The
     * watchers also call this on each edit, so errors appear while typing. address2 and state are
     * not checked.
     */
    protected boolean validateForm() {
        boolean valid = true;
        if(companyCheck.isChecked()) {
            if(!ValidationUtils.isValidShareName(companyField.getText().toString())) {
                companyField.setError(addressPage.getWarningText());
                valid = false;
            }
        }
        if(!ValidationUtils.isValidTextWithSpaces(firstNameField.getText().toString())) {
            firstNameField.setError(addressPage.getSubtitleText());
            valid = false;
        }
        if(!ValidationUtils.isValidTextWithSpaces(lastNameField.getText().toString())) {
            lastNameField.setError(addressPage.getFooterText());
            valid = false;
        }
        //address only validates emptiness.
        if(TextUtils.isEmpty(address1Field.getText().toString())) {
            address1Field.setError(addressPage.getPhoneLabel());
            valid = false;
        }
        // City, like the address, is only checked for emptiness.
        if(TextUtils.isEmpty(cityField.getText().toString())) {
            cityField.setError(addressPage.getCityLabel());
            valid = false;
        }
        if(!ValidationUtils.isValidZipCodeFiveDigits(zipCodeField.getText().toString())) {
            zipCodeField.setError(addressPage.getFirstNameLabel());
            valid = false;
        }
        if(!ValidationUtils.isValidEmail(emailField.getText().toString())) {
            emailField.setError(addressPage.getEditLabel());
            valid = false;
        }
        if(!ValidationUtils.isValidPhoneNumber(phoneField.getText().toString())) {
            phoneField.setError(addressPage.getStateLabel());
            valid = false;
        }

        return valid;
    }

    /**
     * Called only after bindShippingData, so stateSpinner and confirmButton are already bound
     * here.
     */
    private void disableFields() {
        firstNameField.setEnabled(false);
        lastNameField.setEnabled(false);
        address1Field.setEnabled(false);
        cityField.setEnabled(false);
        zipCodeField.setEnabled(false);
        emailField.setEnabled(false);
        phoneField.setEnabled(false);
        companyField.setEnabled(false);
        companyCheck.setEnabled(false);
        companyField.setEnabled(false);
        address2Field.setEnabled(false);
        stateSpinner.setEnabled(false);
        // Uses the same button state value that updateConfirmButtonState applies when the form is
        // invalid.
        confirmButton.setButtonState(3);
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit in a watched field re-runs the full validation.
        updateConfirmButtonState();
    }

    /**
     * Sets button state 2 when the form validates and 3 otherwise; it does nothing until the
     * button is bound.
     */
    private void updateConfirmButtonState() {
        if(confirmButton == null) {
            return;
        }
        if(validateForm()) {
            confirmButton.setButtonState(2);
        } else {
            confirmButton.setButtonState(3);

        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.getAppComponent(getContext().getApplicationContext()).inject(this);
    }
    @Override
    public String getPageType() {
        // Needs response to be set first, which both factories do before they call it.
        return response.getPageType();
    }

    public void setResponse(BaseResponse response) {
        this.response = response;
    }

    public void setShippingAddress(ShippingAddressModel shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setAddressPage(ShippingAddressPageModel addressPage) {
        this.addressPage = addressPage;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    @Override
    public void onSetScreenHeading() {
        // Uses the heading stored in initFragment, which is null before that runs.
        setTitle(getScreenHeading());
    }

    /**
     * An empty override, so whatever the base class does at this step is skipped for this
     * fragment.
     */
    @Override
    public void unRegisterEventbus() {
    }
}
