/*
 * Shows a port-in account form with labels, headers, error texts and state choices taken from a
 * PortInAccountEntryResponseModel. The form holds an account number and PIN, then contact number,
 * name, address, state and ZIP, plus an agreement checkbox. The model must be set through
 * newInstance or setModel before initFragment runs, because initViews reads it at once to bind and
 * wire the widgets. Edits, state picks, checkbox toggles and leaving the contact field all lead to
 * updateSubmitButton, which reruns validateFields to choose the button state. On click, the
 * entered values go into a PortInAccountRequest that the injected presenter executes.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFDropDown;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFTextWatcher;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.mobilefirst.core.utils.ValidationUtils;
import com.cybemex.mobilefirst.prepay_purchasing.models.portin.accountentry.PortInAccountEntryFieldModuleModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.portin.accountentry.PortInAccountEntryResponseModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.StatePRS;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.PortInPresenter;

import java.util.ArrayList;
import java.util.List;

public class PortInAccountEntryFragment extends ShopBaseFragment implements TextWatcher, View.OnFocusChangeListener {

    /**
     * Source of every text on the page; it stays null until setModel, and initViews dereferences
     * it without a check.
     */
    private PortInAccountEntryResponseModel responseModel;

    //sub views
    private MFTextView title;
    private MFTextView subTitle;
    private MFTextView message;

    private MFTextView accountNumberHeader;
    private MFTextView accountInfoHeader;
    private FloatingEditText accountNumberEntry;
    private FloatingEditText pinEntry;

    private FloatingEditText contactNumberEntry;
    private FloatingEditText firstNameEntry;
    private FloatingEditText lastNameEntry;
    private FloatingEditText address1Entry;
    private FloatingEditText address2Entry;
    private FloatingEditText cityEntry;
    private FloatingEditText zipEntry;
    private MFDropDown stateDropDown;

    private MFTextView agreementText;
    private RoundRectCheckBox agreementCheckbox;

    private RoundRectButton submitButton;

    /**
     * Module 0 of the entry page supplies formField1 and formField2 (account number and PIN).
     * validateFields reads error texts from it, so it must be set before any validation runs.
     */
    private PortInAccountEntryFieldModuleModel accountFieldModule;
    /**
     * Module 1 supplies formFields 3 to 7, 9 and 10 for the contact and address fields; like
     * accountFieldModule, it is only assigned when the model has at least two modules.
     */
    private PortInAccountEntryFieldModuleModel infoFieldModule;

    public PortInAccountEntryFragment() {

    }

    /**
     * Package-private so PortInAccountEntryFragment_MembersInjector can assign it during
     * injectFragment; the submit click uses it without a null check.
     */
    PortInPresenter presenter;

    public static PortInAccountEntryFragment newInstance(PortInAccountEntryResponseModel model) {
        PortInAccountEntryFragment fragment = new PortInAccountEntryFragment();
        fragment.setModel(model);
        return fragment;
    }

    @Override
    public void initFragment(View view) {
        // The inflated layout is attached under the passed view, and all widgets are looked up in
        // the returned view, not the original one.
        View newView = getLayout(ResourceIds5.Layout2.prs_port_in_account_info, (ViewGroup) view);

        initViews(newView);
        super.initFragment(view);
    }

    protected void initViews(View view) {
        title = (MFTextView) view.findViewById(ResourceIds5.Id.shop_title);
        title.setText(responseModel.getEntryPage().getTitle());

        subTitle = (MFTextView) view.findViewById(ResourceIds5.Id.shop_sub_title);
        subTitle.setText(responseModel.getEntryPage().getSubtitle());

        message = (MFTextView) view.findViewById(ResourceIds5.Id.shop_sub_message);
        message.setText(responseModel.getEntryPage().getSubTitle());

        accountNumberHeader = (MFTextView) view.findViewById(ResourceIds5.Id.port_in_account_number_header);
        accountInfoHeader = (MFTextView) view.findViewById(ResourceIds5.Id.port_in_account_info_header);
        accountNumberEntry = (FloatingEditText) view.findViewById(ResourceIds5.Id.port_in_account_number_entry);
        pinEntry = (FloatingEditText) view.findViewById(ResourceIds5.Id.port_in_account_pin_entry);

        contactNumberEntry = (FloatingEditText) view.findViewById(ResourceIds5.Id.port_in_account_contact_number);
        firstNameEntry = (FloatingEditText) view.findViewById(ResourceIds5.Id.port_in_account_first_name_entry);
        lastNameEntry = (FloatingEditText) view.findViewById(ResourceIds5.Id.port_in_account_last_name_entry);
        address1Entry = (FloatingEditText) view.findViewById(ResourceIds5.Id.port_in_account_address1_entry);
        address2Entry = (FloatingEditText) view.findViewById(ResourceIds5.Id.port_in_account_address2_entry);
        cityEntry = (FloatingEditText) view.findViewById(ResourceIds5.Id.port_in_account_city_entry);
        stateDropDown = (MFDropDown) view.findViewById(ResourceIds5.Id.port_in_account_state_picker);
        zipEntry = (FloatingEditText) view.findViewById(ResourceIds5.Id.port_in_account_zip_entry);
        agreementCheckbox = (RoundRectCheckBox) view.findViewById(ResourceIds5.Id.port_in_account_agreement_checkbox);
        agreementText = (MFTextView) view.findViewById(ResourceIds5.Id.port_in_account_agreement_text);

        List<PortInAccountEntryFieldModuleModel> moduleList = responseModel.getEntryPage().getFieldModules();
        // With fewer than two modules, no field gets a label or listener and submitButton stays
        // null, so updateSubmitButton returns at once and the form cannot be submitted.
        if (moduleList.size() >= 2) {
            accountFieldModule = moduleList.get(0);
            infoFieldModule = moduleList.get(1);

            accountNumberHeader.setText(accountFieldModule.getHeader());
            accountNumberEntry.setFloatingLabelText(accountFieldModule.getFormField1().getTitle());
            // The fragment itself is the TextWatcher here, so every edit to these fields
            // revalidates the whole form through afterTextChanged.
            accountNumberEntry.addTextChangedListener(this);
            pinEntry.setFloatingLabelText(accountFieldModule.getFormField2().getTitle());
            pinEntry.addTextChangedListener(this);

            accountInfoHeader.setText(infoFieldModule.getHeader());

            contactNumberEntry.setFloatingLabelText(infoFieldModule.getFormField10().getTitle());
            // The contact field is the only entry not watched by the fragment. It gets this MDN
            // watcher, the focus listener below and its own length-based watcher added further
            // down.
            contactNumberEntry.addTextChangedListener(new MFTextWatcher.MDNTextWatcher(contactNumberEntry));
            contactNumberEntry.setOnFocusChangeListener(this);
            firstNameEntry.setFloatingLabelText(infoFieldModule.getFormField3().getTitle());
            firstNameEntry.addTextChangedListener(this);
            lastNameEntry.setFloatingLabelText(infoFieldModule.getFormField4().getTitle());
            lastNameEntry.addTextChangedListener(this);
            address1Entry.setFloatingLabelText(infoFieldModule.getFormField5().getTitle());
            address1Entry.addTextChangedListener(this);
            address2Entry.setFloatingLabelText(infoFieldModule.getFormField6().getTitle());
            address2Entry.addTextChangedListener(this);
            cityEntry.setFloatingLabelText(infoFieldModule.getFormField7().getTitle());
            cityEntry.addTextChangedListener(this);
            zipEntry.setFloatingLabelText(infoFieldModule.getFormField9().getTitle());
            zipEntry.addTextChangedListener(this);

            agreementText.setText(responseModel.getEntryPage().getAgreementText());
            agreementCheckbox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RoundRectCheckBox checkBox, boolean isChecked) {
                    updateSubmitButton();
                }
            });

            stateDropDown.setOnItemSelectedListener(new MFDropDown.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    updateSubmitButton();
                }

                @Override
                public void onItemTappedWhenDisabled(View view) {

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // When the model has no states list, no adapter is set, the selection stays null and
            // the request later carries an empty state.
            List<String> states = getStateTitles();
            if (states != null) {
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                        ResourceIds5.Layout2.pr_shop_spinner_list_item, states);
                stateDropDown.setAdapter(adapter);
            }
            // The spinner's minimum height is set to 41 dp, converted to pixels for the current
            // context.
            stateDropDown.getSpinner().setMinimumHeight((int) ImageUtils4.convertDIPToPixels(getContext(), 41));

            // submitButton is assigned only after the listeners above are registered, so any
            // callback fired before this line is a no-op because of the null check in
            // updateSubmitButton.
            submitButton = (RoundRectButton) view.findViewById(ResourceIds5.Id.fragment_shipping_address_address_confirmbtn);

            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The argument order is fixed: account, PIN, first name, last name, address 1,
                    // address 2, ZIP, city, state, contact number.
                    PortInAccountRequest request = new PortInAccountRequest(
                            accountNumberEntry.getText().toString(),
                            pinEntry.getText().toString(),
                            firstNameEntry.getText().toString(),
                            lastNameEntry.getText().toString(),
                            address1Entry.getText().toString(),
                            address2Entry.getText().toString(),
                            zipEntry.getText().toString(),
                            cityEntry.getText().toString(),
                            stateDropDown.getSelectedItem() != null ? stateDropDown.getSelectedItem().toString() : "",
                            contactNumberEntry.getText().toString().replace(".", "")
                    );

                    // The action comes from the page's "PrimaryButton" entry, and the page type
                    // comes from the response model rather than from getPageType.
                    presenter.executeWithPageName(responseModel.getEntryPage().getActionMapByName("PrimaryButton"), request, responseModel.getPageType());
                }
            });

            contactNumberEntry.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Only a contact number whose length equals MfConstants.DEFAULT_TEXT_SIZE
                    // triggers full validation. Any other length forces state 3 directly, so a
                    // partly typed number keeps the button in that state whatever the other fields
                    // hold.
                    if (editable.length() == MfConstants.DEFAULT_TEXT_SIZE) {
                        updateSubmitButton();
                    } else {
                        submitButton.setButtonState(3);
                    }
                }
            });
        }
    }

    public void setModel(PortInAccountEntryResponseModel responseModel) {
        this.responseModel = responseModel;
    }

    /**
     * Returns the state titles in model order. It returns null when there is no states list and an
     * empty list when the list is empty, in which case the adapter has no items.
     */
    private List<String> getStateTitles() {
        if(responseModel.getEntryPage().getStates() != null) {
            List<String> stateTitles = new ArrayList<String>();
            for (StatePRS state : responseModel.getEntryPage().getStates()) {
                stateTitles.add(state.getTitle());
            }
            return stateTitles;
        }
        return null;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after each edit in any field the fragment watches, so the button state follows the
        // text as it is typed.
        updateSubmitButton();
    }

    // Validation

    private void updateSubmitButton() {
        // Guards against callbacks that arrive before the button exists, or after a model with
        // fewer than two modules left it unassigned.
        if(submitButton == null) {
            return;
        }

        // State 2 is used only when every check passes; state 3 is the same state the contact
        // watcher forces for an incomplete number.
        if(validateFields()) {
            submitButton.setButtonState(2);
        } else {
            submitButton.setButtonState(3);
        }
    }

    /**
     * Runs every check without stopping at the first failure. An error text is set only on the
     * field that currently has focus, so empty fields the user has not reached are not flagged.
     * For example, with a valid account number and PIN and an empty focused first name, only first
     * name shows its error and the result is false.
     */
    protected boolean validateFields() {
        boolean validated = true;

        if (!ValidationUtils.isValidText(accountNumberEntry.getText().toString())) {
            if (accountNumberEntry.hasFocus()) {
                accountNumberEntry.setError(accountFieldModule.getFormField1().getError());
            }
            validated = false;
        }

        if (!ValidationUtils.isValidText(pinEntry.getText().toString())) {
            if (pinEntry.hasFocus()) {
                pinEntry.setError(accountFieldModule.getFormField2().getError());
            }
            validated = false;
        }

        if (!ValidationUtils.isValidTextWithSpaces(firstNameEntry.getText().toString())) {
            if (firstNameEntry.hasFocus()) {
                firstNameEntry.setError(infoFieldModule.getFormField3().getError());
            }
            validated = false;
        }

        if (!ValidationUtils.isValidTextWithSpaces(lastNameEntry.getText().toString())) {
            if (lastNameEntry.hasFocus()) {
                lastNameEntry.setError(infoFieldModule.getFormField4().getError());
            }
            validated = false;
        }

        if (!FormValidationUtils.isValidStreetAddress(address1Entry.getText().toString())) {
            if (address1Entry.hasFocus()) {
                address1Entry.setError(infoFieldModule.getFormField5().getError());
            }
            validated = false;
        }

        if (!address2Entry.getText().toString().equalsIgnoreCase("")) {
            if (!FormValidationUtils.isValidStreetAddress(address2Entry.getText().toString())) {
                if (address2Entry.hasFocus()) {
                    address2Entry.setError(infoFieldModule.getFormField6().getError());
                }
                validated = false;
            }
        }

        if (!ValidationUtils.isValidTextWithSpaces(cityEntry.getText().toString())) {
            if (cityEntry.hasFocus()) {
                cityEntry.setError(infoFieldModule.getFormField7().getError());
            }
            validated = false;
        }

        // The ZIP only has to pass isOnlyNumber; no length is enforced here.
        if (!ValidationUtils.isOnlyNumber(zipEntry.getText().toString())) {
            if (zipEntry.hasFocus()) {
                zipEntry.setError(infoFieldModule.getFormField9().getError());
            }
            validated = false;
        }

        if (!FormValidationUtils.isValidPhoneNumber2(contactNumberEntry.getText().toString())) {
            if (contactNumberEntry.hasFocus()) {
                contactNumberEntry.setError(infoFieldModule.getFormField10().getError());
            }
            validated = false;
        }

        // An unchecked agreement makes the form invalid but shows no error text.
        if (!agreementCheckbox.isChecked()) {
            validated = false;
        }

        return validated;
    }

    @Override
    public void injectFragment() {
        // Injection goes through the application context's injector, which sets presenter through
        // PortInAccountEntryFragment_MembersInjector.
        InjectorLocator.fromContext(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public String getPageType() {
        return null;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        try {
            // Only losing focus on the contact field revalidates. This gives a number whose length
            // differs from DEFAULT_TEXT_SIZE a full validation once the user leaves the field.
            if (view.getId() == ResourceIds5.Id.port_in_account_contact_number && !hasFocus) {
                updateSubmitButton();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
