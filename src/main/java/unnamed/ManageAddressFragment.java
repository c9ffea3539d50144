/*
 * Shows a form for editing a billing address and a service address, filled from a
 * ManageAddressModel passed in the fragment arguments. initFragment finds the views, reads the
 * model, and registers the fragment as listener on eight text fields, the checkbox and both
 * buttons. It then binds the state options, the buttons, the screen values and the FAQ links.
 * Typing switches the right button's state. Tapping the right button validates the tracked fields
 * and zip lengths, then passes a billing address and a selected address to the presenter. Server
 * replies either pop the back stack or map field errors onto the matching inputs.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.cybemex.android.component.ui.FlexibleSpinner;
import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.models.DataDialog;
import com.cybemex.mobilefirst.commonviews.utils.animation.MFAnimationUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.setup.models.BillingAddressValues;
import com.cybemex.mobilefirst.setup.models.ManageAddressFaqDetailsModel;
import com.cybemex.mobilefirst.setup.models.ManageAddressFieldLabels;
import com.cybemex.mobilefirst.setup.models.ManageAddressModel;
import com.cybemex.mobilefirst.setup.models.ManageAddressScrValues;
import com.cybemex.mobilefirst.setup.models.ServiceAddressValues;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment is itself the text watcher, click listener and checkbox listener, so one method
 * handles each kind of event for every field and button it is registered on.
 */
public class ManageAddressFragment extends BaseFragment implements TextWatcher, View.OnClickListener, RoundRectCheckBox.OnCheckedChangeListener {

    @Override
    public int getLayout() {
        return AppResources10.Layout2.setup_account_manage_address_fragment;
    }

    @Override
    public String getPageType() {
        // The page type comes from the model read out of the arguments, so it depends on
        // loadFragmentArguments or initFragment having run first.
        return manageAddressModel.getPageType();
    }

    /**
     * The model goes into the bundle under "BUNDLE_SCREEN_INFO", the same key that
     * loadFragmentArguments and initFragment read back. This lets the model survive fragment
     * re-creation.
     */
    public static ManageAddressFragment createWithModel(ManageAddressModel model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_SCREEN_INFO", model);
        ManageAddressFragment requestpage = new ManageAddressFragment();
        requestpage.setArguments(bundle);
        return requestpage;
    }

    @Override
    public void injectFragment() {
        // Asks the application's dependency graph to inject this fragment's dependencies.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void initFragment(View view) {
        // The cast requires the layout's root view to be a ViewGroup. rootView is used later to
        // look up the billing containers.
        rootView = (ViewGroup) view;
        scrollView = (ScrollView) view.findViewById(AppResources10.Id.sv_layout);
        headerView = (MFHeaderView) view.findViewById(AppResources10.Id.manageAddrTitle);
        billTitle = (MFTextView) view.findViewById(AppResources10.Id.billTitle);
        billAddress = (FloatingEditText) view.findViewById(AppResources10.Id.et_bill_address);
        billAddressTwo = (FloatingEditText) view.findViewById(AppResources10.Id.et_bill_address_two);
        billCity = (FloatingEditText) view.findViewById(AppResources10.Id.et_bill_city);
        billState = (FlexibleSpinner) view.findViewById(AppResources10.Id.et_bill_state);
        billZipcode = (FloatingEditText) view.findViewById(AppResources10.Id.et_bill_zipcode);
        serviceTitle = (MFTextView) view.findViewById(AppResources10.Id.serviceTitle);
        billStateLabel = (MFTextView) view.findViewById(AppResources10.Id.et_bill_state_label);
        serviceStateLabel = (MFTextView) view.findViewById(AppResources10.Id.et_service_state_label);
        sameAsBillCheckbox = (RoundRectCheckBox) view.findViewById(AppResources10.Id.same_as_bill_chk);
        sameAsBillCheckText = (MFTextView) view.findViewById(AppResources10.Id.same_as_bill_check_text);
        serviceAddress = (FloatingEditText) view.findViewById(AppResources10.Id.et_service_address);
        serviceAddressTwo = (FloatingEditText) view.findViewById(AppResources10.Id.et_service_address_two);
        serviceCity = (FloatingEditText) view.findViewById(AppResources10.Id.et_service_city);
        serviceState = (FlexibleSpinner) view.findViewById(AppResources10.Id.et_service_state);
        serviceZipcode = (FloatingEditText) view.findViewById(AppResources10.Id.et_service_zipcode);
        rightButton = (RoundRectButton) view.findViewById(AppResources10.Id.btn_right);
        leftButton = (RoundRectButton) view.findViewById(AppResources10.Id.btn_left);
        faqTitle = (MFTextView) view.findViewById(AppResources10.Id.faqTitle);
        divider = view.findViewById(AppResources10.Id.divider);
        caretLinksContainer = (LinearLayout) view.findViewById(AppResources10.Id.caretLinksContainer);
        additionalLinksContainer = (LinearLayout) view.findViewById(AppResources10.Id.additionaLinks);
        // The model is read again here even if loadFragmentArguments already set it. scrValues is
        // cached for copyAddressFields, which restores the service address from it.
        manageAddressModel = (ManageAddressModel) getArguments().getParcelable("BUNDLE_SCREEN_INFO");
        scrValues = manageAddressModel.getScrValues();
        // Each of these eight fields calls onTextChanged, which rescans textFields. The two
        // address-line-two fields trigger that rescan but never count as input, because
        // bindScreenValues does not add them to textFields.
        billAddress.addTextChangedListener(this);
        billAddressTwo.addTextChangedListener(this);
        billZipcode.addTextChangedListener(this);
        billCity.addTextChangedListener(this);
        serviceAddress.addTextChangedListener(this);
        serviceAddressTwo.addTextChangedListener(this);
        serviceZipcode.addTextChangedListener(this);
        serviceCity.addTextChangedListener(this);

        sameAsBillCheckbox.setOnCheckedChangeListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setVisibility(View.VISIBLE);
        // The right button starts in state 3, the same state onTextChanged sets when no tracked
        // field has text.
        rightButton.setButtonState(3);
        rightButton.setOnClickListener(this);

        setAddressStateEnabled(true);
        // initScreenData fills textFields through bindScreenValues, so the watchers registered
        // above only see a non-empty list after this call.
        initScreenData();
        populateFaq();
    }

    /**
     * Does nothing when the model or its FAQ details are missing. The divider is made visible only
     * for a non-empty title and otherwise keeps its layout visibility. Primary actions go into the
     * caret container and secondary actions into the additional-links container, with the
     * presenter passed so the links can act.
     */
    private void populateFaq() {
        if (manageAddressModel != null && manageAddressModel.getFaqDetails() != null) {
            ManageAddressFaqDetailsModel faqDetailsModel = manageAddressModel.getFaqDetails();
            BillViewHelper.setTextOrHide(faqTitle, faqDetailsModel.getTitle(), false);
            if (StringUtils2.isNotEmpty(faqDetailsModel.getTitle())) {
                divider.setVisibility(View.VISIBLE);
            }
            BillViewHelper.populateActionList(faqDetailsModel.getPrimaryActions(), caretLinksContainer, getContext(), accountPresenter);
            BillViewHelper.populateActionMenu(faqDetailsModel.getSecondaryActions(), additionalLinksContainer, getContext(), accountPresenter);
        }
    }

    /**
     * Screen values cached from the model in initFragment.
     */
    ManageAddressScrValues scrValues;

    private void initScreenData() {
        if (manageAddressModel != null) {
            // Both spinners share one adapter built from the model's options, so a position means
            // the same state in each. copyAddressFields relies on this when it copies billState's
            // position into serviceState.
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), AppResources10.Layout2.row_state_list, manageAddressModel.getOptions());
            arrayAdapter.setDropDownViewResource(AppResources10.Layout2.row_state_list);
            billState.setAdapter(arrayAdapter);
            serviceState.setAdapter(arrayAdapter);
            bindButtons(manageAddressModel);
            bindScreenValues(scrValues);
        }
    }

    /**
     * Service address, city and zip are always added to textFields. The billing three are added
     * only when model.selected is false, so the list ends with six fields or three. Each field's
     * tag holds the message validateInputs shows: footer label for address line one, help text for
     * city, support text for zip. When selected is true, the billing container is not made visible
     * here and serviceTitle is hidden.
     */
    private void bindScreenValues(ManageAddressScrValues values) {

        if (values != null) {
            setTitle(manageAddressModel.getSubtitle());
            headerView.setTitle(manageAddressModel.getTitle());
            headerView.setMessage("");
            billTitle.setText(values.getTitleText());
            serviceTitle.setText(values.getSubtitleText());
            sameAsBillCheckText.setText(values.getFooterText());
            textFields.add(serviceAddress);
            serviceAddress.setTag(manageAddressModel.getFooterLabel());
            textFields.add(serviceCity);
            serviceCity.setTag(manageAddressModel.getHelpText());
            textFields.add(serviceZipcode);
            serviceZipcode.setTag(manageAddressModel.getSupportText());
            if (!manageAddressModel.selected) {
                serviceTitle.setVisibility(View.VISIBLE);
                bindBillingValues(values);
                rootView.findViewById(AppResources10.Id.billContainer).setVisibility(View.VISIBLE);
                rootView.findViewById(AppResources10.Id.duplicateCheckbox).setVisibility(View.VISIBLE);
                ((RoundRectCheckBox) rootView.findViewById(AppResources10.Id.same_as_bill_chk)).setChecked(manageAddressModel.isEditable());
                updateCheckboxDescription();
                textFields.add(billAddress);
                billAddress.setTag(manageAddressModel.getFooterLabel());
                textFields.add(billCity);
                billCity.setTag(manageAddressModel.getHelpText());
                textFields.add(billZipcode);
                billZipcode.setTag(manageAddressModel.getSupportText());
            } else {
                serviceTitle.setVisibility(View.GONE);
            }
            // Runs after the billing branch in both cases, so the service fields end up showing
            // the model's service values.
            bindServiceValues(values);
            // Resets the button to state 3 after the setText calls above, so values loaded from
            // the model are not treated as user input by any onTextChanged they fired.
            rightButton.setButtonState(3);
        }
    }

    /**
     * Text is filled only when a billing address exists, but labels and hints are always applied.
     * The state is selected only if its string is in the options; for example, options [A, B, C]
     * with state "B" select position 1. Any other state leaves the spinner's current selection.
     */
    private void bindBillingValues(ManageAddressScrValues values) {

        ManageAddressFieldLabels labels = values.getFieldLabels();

        if (values.getBillingAddress() != null) {
            BillingAddressValues billingAddressValues = values.getBillingAddress();
            billAddress.setText(billingAddressValues.getAddress1());
            billAddressTwo.setText(billingAddressValues.getAddress2());
            billCity.setText(billingAddressValues.getCity());
            if (manageAddressModel.getOptions().contains(billingAddressValues.getState())) {
                int position = manageAddressModel.getOptions().indexOf(billingAddressValues.getState());
                billState.setSelection(position);
            }
            billZipcode.setText(billingAddressValues.getZipCode());
        }
        billAddress.setHint(labels.getAddress1Label());
        billAddress.setFloatingLabelText(labels.getAddress1Label());

        billAddressTwo.setHint(labels.getAddress2Label());
        billAddressTwo.setFloatingLabelText(labels.getAddress2Label());

        billCity.setHint(labels.getZipCodeLabel());
        billCity.setFloatingLabelText(labels.getZipCodeLabel());

        billZipcode.setHint(labels.getCountryLabel());
        billZipcode.setFloatingLabelText(labels.getCountryLabel());
        billStateLabel.setText(labels.getStateLabel());
    }

    /**
     * Requires getServiceAddress to be non-null, since its fields are read without a check. The
     * state selection follows the same contains-then-indexOf rule as the billing side.
     */
    private void bindServiceValues(ManageAddressScrValues values) {

        ManageAddressFieldLabels labels = values.getFieldLabels();
        ServiceAddressValues serviceAddressValues = values.getServiceAddress();
        serviceAddress.setHint(values.getSubtitleText());
        serviceAddress.setFloatingLabelText(values.getSubtitleText());
        serviceAddress.setText(serviceAddressValues.getAddress1());
        serviceAddressTwo.setHint(labels.getCityLabel());
        serviceAddressTwo.setFloatingLabelText(labels.getCityLabel());
        serviceAddressTwo.setText(serviceAddressValues.getAddress2());
        serviceCity.setHint(labels.getZipCodeLabel());
        serviceCity.setFloatingLabelText(labels.getZipCodeLabel());
        serviceCity.setText(serviceAddressValues.getCity());
        if (manageAddressModel.getOptions().contains(serviceAddressValues.getState())) {
            int position = manageAddressModel.getOptions().indexOf(serviceAddressValues.getState());
            serviceState.setSelection(position);
        }
        serviceZipcode.setHint(labels.getCountryLabel());
        serviceZipcode.setFloatingLabelText(labels.getCountryLabel());
        serviceZipcode.setText(serviceAddressValues.getZipCode());
        serviceStateLabel.setText(labels.getStateLabel());
    }

    /**
     * The confirm label is kept in actionPageType for onActionTapped and onResume to compare
     * against. The left button's text and tag are both the cancel label, which is what
     * onActionTapped matches. The right button's tag holds the OpenPageAction that onClick casts
     * back when submitting.
     */
    private void bindButtons(ManageAddressModel manageAddressModel) {
        actionPageType = manageAddressModel.getConfirmLabel();
        cancelLabel = manageAddressModel.getCancelLabel();
        leftButton.setText(cancelLabel);
        leftButton.setTag(cancelLabel);
        rightButton.setText(manageAddressModel.getOpenPageAction().getTitle());
        rightButton.setTag(manageAddressModel.getOpenPageAction());
        rightButton.setButtonState(3);
        sameAsBillCheckbox.setEnabled(true);
    }

    /**
     * Reached only from onClick for the left button. It first scrolls to the top, focuses the
     * first billing field and announces that focus for accessibility. The tag is then compared
     * case-insensitively: the confirm label wins if both labels match, the cancel label leads to
     * onBackPressed, and any other tag does nothing. The tag must be non-null.
     */
    void onActionTapped(View v) {
        scrollView.scrollTo(0, 0);
        billAddress.requestFocus();
        billAddress.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

        if (v.getTag().toString().equalsIgnoreCase(actionPageType)) {
            leftButton.setText(cancelLabel);
            leftButton.setTag(cancelLabel);
            rightButton.setVisibility(View.VISIBLE);
            MFAnimationUtils.amoebaAnimation(v, rightButton);
            leftButton.setButtonState(1);
            rightButton.setButtonState(3);
            // Re-enables every editable field, both spinners and the checkbox, and turns the
            // checkbox text black.
            setFormEnabled(true);
            /**
             *
             *Calling the additional analytics
             */
            if (manageAddressModel != null) {
                // Builds a new action from the model's open-page action so that setting the
                // confirm label as its title for analytics leaves the model's own action
                // unchanged.
                OpenPageAction action = new OpenPageAction(manageAddressModel.getOpenPageAction().getTitle(),
                        manageAddressModel.getOpenPageAction().getPageType(), manageAddressModel.getOpenPageAction().getAppContext(),
                        manageAddressModel.getOpenPageAction().getPresentationStyle());
                action.setTitle(actionPageType);
                analyticsActionCall(action);
            }

        } else if (v.getTag().toString().equalsIgnoreCase(cancelLabel)) {
            onBackPressed();
        }
    }

    /**
     * Only FloatingEditText views that are direct children of the four containers are toggled; the
     * spinners are handled by setAddressStateEnabled. getView must already exist, so this runs
     * only after the view is created. The checkbox text turns grey when disabled and black when
     * enabled.
     */
    private void setFormEnabled(boolean bool) {
        ViewGroup formFields = (ViewGroup) getView().findViewById(AppResources10.Id.formFields);
        setEditTextsEnabled(formFields, bool);
        ViewGroup billFields = (ViewGroup) getView().findViewById(AppResources10.Id.billContainer);
        setEditTextsEnabled(billFields, bool);
        ViewGroup billState = (ViewGroup) getView().findViewById(AppResources10.Id.billStateZip);
        setEditTextsEnabled(billState, bool);
        ViewGroup serviceState = (ViewGroup) getView().findViewById(AppResources10.Id.serviceStateZip);
        setEditTextsEnabled(serviceState, bool);
        setAddressStateEnabled(bool);
        sameAsBillCheckbox.setEnabled(bool);
        updateCheckboxDescription();
        if (!bool) {
            sameAsBillCheckText.setTextColor(ResourceUtils2.getColor(getContext(), AppResources10.Color2.grey1_refresh));
        } else {
            sameAsBillCheckText.setTextColor(ResourceUtils2.getColor(getContext(), AppResources10.Color2.black));
        }
    }

    /**
     * Both the content description and the checkbox description get the same text, built from the
     * current checked state and the label. It is called after every check or enable change to keep
     * accessibility output in step.
     */
    private void updateCheckboxDescription() {
        sameAsBillCheckbox.setContentDescription(String.valueOf(AccessibilityHelper.getContentDescriptionForCheckBox(sameAsBillCheckbox.isChecked(), sameAsBillCheckText.getText().toString())));
        sameAsBillCheckbox.setDescription((String.valueOf(AccessibilityHelper.getContentDescriptionForCheckBox(sameAsBillCheckbox.isChecked(), sameAsBillCheckText.getText().toString()))));
    }

    /**
     * The state labels are coloured warm grey when enabled and grey when disabled, and the two
     * state spinners are enabled or disabled with them.
     */
    private void setAddressStateEnabled(boolean enable) {
        if (enable) {
            billStateLabel.setTextColor(ResourceUtils2.getColor(getContext(), AppResources10.Color2.mf_warm_grey_four));
            serviceStateLabel.setTextColor(ResourceUtils2.getColor(getContext(), AppResources10.Color2.mf_warm_grey_four));
        } else {
            billStateLabel.setTextColor(ResourceUtils2.getColor(getContext(), AppResources10.Color2.grey1_refresh));
            serviceStateLabel.setTextColor(ResourceUtils2.getColor(getContext(), AppResources10.Color2.grey1_refresh));
        }

        billState.setEnabled(enable);
        serviceState.setEnabled(enable);
    }

    /**
     * Scans direct children only; any FloatingEditText nested deeper inside the group is not
     * changed.
     */
    private void setEditTextsEnabled(ViewGroup viewGroup, boolean enable) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            if (viewGroup.getChildAt(i) instanceof FloatingEditText) {
                viewGroup.getChildAt(i).setEnabled(enable);
            }
        }
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            manageAddressModel = (ManageAddressModel) getArguments().getParcelable("BUNDLE_SCREEN_INFO");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (hasAnyInput()) {
            rightButton.setButtonState(2);
        } else {
            rightButton.setButtonState(3);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Returns on the first non-empty field. An empty list yields false.
     */
    private boolean hasAnyInput() {
        for (FloatingEditText textField : textFields) {
            if (!TextUtils.isEmpty(textField.getText())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == AppResources10.Id.btn_left) {
            onActionTapped(v);
        } else if (id == AppResources10.Id.btn_right) {
            if (validateInputs()) {
                OpenPageAction action = (OpenPageAction) v.getTag();
                HashMap<String, String> data = new HashMap<>();
                data.put("vzdl.page.linkName", action.getTitle());
                addextraAnalytics(data);
                action.setLogMap(data);
                accountPresenter.openWithPair(buildBillingAddress(), buildSelectedAddress(), action);
            }
        }
    }

    /**
     * With value true, the billing text and the spinner position are copied into the service
     * fields, which works because both spinners share one adapter. With value false, the service
     * fields are restored from the cached screen values, and nothing happens if they have no
     * service address. Either way the setText calls fire onTextChanged and re-evaluate the right
     * button.
     */
    private void copyAddressFields(boolean bool, boolean value) {
        updateCheckboxDescription();
        if (value) {
            serviceAddress.setText(billAddress.getText());
            serviceAddressTwo.setText(billAddressTwo.getText());
            serviceCity.setText(billCity.getText());
            serviceState.setSelection(billState.getSelectedItemPosition());
            serviceZipcode.setText(billZipcode.getText());
        } else {
            ServiceAddressValues serviceAddressValues = scrValues.getServiceAddress();
            if (serviceAddressValues != null) {
                int position = manageAddressModel.getOptions().indexOf(serviceAddressValues.getState());
                serviceAddress.setText(serviceAddressValues.getAddress1());
                serviceAddressTwo.setText(serviceAddressValues.getAddress2());
                serviceCity.setText(serviceAddressValues.getCity());
                serviceState.setSelection(position);
                serviceZipcode.setText(serviceAddressValues.getZipCode());
            }
        }
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        HashMap<String, Object> data = new HashMap<>();
        if (manageAddressModel.getAnalyticsData() != null && manageAddressModel.getAnalyticsData().size() > 0) {
            data.putAll(manageAddressModel.getAnalyticsData());
            return data;
        }

        return super.getAdditionalInfoForAnalytics();
    }

    @Override
    public void addextraAnalytics(HashMap<String, String> data) {
        super.addextraAnalytics(data);
    }

    /**
     * Checks every field without stopping early, so all failing fields show their error at once.
     * Each tracked field needs at least two characters; for example, a city of "A" fails. The
     * service zip must be exactly minTextLength characters, so "1234" and "123456" fail and
     * "12345" passes. The billing zip gets the same check only when the billing fields are shown.
     */
    private boolean validateInputs() {
        boolean isValid = true;

        for (FloatingEditText textField : textFields) {
            if (TextUtils.isEmpty(textField.getText()) || textField.getText().length() < 2) {
                textField.setError(textField.getTag().toString());
                isValid = false;
            }
        }

        if (serviceZipcode.getText().length() != minTextLength) {
            serviceZipcode.setError(serviceZipcode.getTag().toString());
            isValid = false;
        }

        if (!manageAddressModel.selected) {
            if (billZipcode.getText().length() != minTextLength) {
                billZipcode.setError(billZipcode.getTag().toString());
                isValid = false;
            }
        }

        return isValid;
    }

    /**
     * Returns null when the model has no billing address, whatever was typed. Otherwise it reads
     * the four billing text fields and the state spinner's selected item.
     */
    private AddressModel2 buildBillingAddress() {
        if (manageAddressModel.getScrValues().getBillingAddress() != null) {
            AddressModel2 billing = new AddressModel2();
            billing.setAddressLine1(billAddress.getText().toString());
            billing.setAddressLine2(billAddressTwo.getText().toString());
            billing.setCity(billCity.getText().toString());
            billing.setState(billState.getSelectedItem().toString());
            billing.setZipCode(billZipcode.getText().toString());
            return billing;
        }

        return null;
    }

    /**
     * Billing fields are sent when the checkbox is visible, enabled and checked; otherwise the
     * service fields are sent. Edits made to the service fields while the box stays checked are
     * therefore not used.
     */
    private Address3 buildSelectedAddress() {
        Address3 selected = new Address3();
        if (sameAsBillCheckbox != null && sameAsBillCheckbox.getVisibility() == View.VISIBLE &&
                isBillingChecked(sameAsBillCheckbox)) {
            selected.setAddressLine1(billAddress.getText().toString());
            selected.setAddressLine2(billAddressTwo.getText().toString());
            selected.setCity(billCity.getText().toString());
            selected.setState(billState.getSelectedItem().toString());
            selected.setZipcode(billZipcode.getText().toString());
        } else {
            selected.setAddressLine1(serviceAddress.getText().toString());
            selected.setAddressLine2(serviceAddressTwo.getText().toString());
            selected.setCity(serviceCity.getText().toString());
            selected.setState(serviceState.getSelectedItem().toString());
            selected.setZipcode(serviceZipcode.getText().toString());
        }
        return selected;
    }

    /**
     * A disabled checkbox counts as unchecked, so after setFormEnabled(false) the service fields
     * are always the ones sent.
     */
    private boolean isBillingChecked(RoundRectCheckBox checkBox) {
        return (checkBox.isEnabled() && checkBox.isChecked());
    }

    @Override
    public void processServerResponse(BaseResponse response) {
        if (response.getBusinessError().getType() != null) {
            if (response.getBusinessError().getType().equalsIgnoreCase("Success")) {
                getActivity().getSupportFragmentManager().popBackStack();
            } else {
                showBusinessErrors(response.getBusinessError());
            }
        }
    }

    @Override
    public void onLatestResponse(BaseResponse latestResponse) {
        super.onLatestResponse(latestResponse);
        if (latestResponse instanceof ManageAddressModel) {
            ManageAddressModel manageAddressModel = (ManageAddressModel) latestResponse;
            if (manageAddressModel.getConfirmOperation() != null) {
                ConfirmOperation confirmOperation = manageAddressModel.getConfirmOperation();
                DataDialog dialogModel = new DataDialog.Builder(confirmOperation.getConfirmationId(), confirmOperation.getTitle(), confirmOperation.getMessage())
                        .okLabel(confirmOperation.getPrimaryAction().getTitle()).withCancel(false).build();
                ConfirmationDialogFragment confirmationDialogFragment = ConfirmationDialogFragment.newInstance(dialogModel);
                confirmationDialogFragment.show(getActivity().getSupportFragmentManager(), "confirmationDialogTag");
            }
        }
    }

    private void showBusinessErrors(BusinessError businessError) {
        // Only a "FieldErrors" type with a non-null list is handled. Entries are applied in order,
        // so the last matching field to call requestFocus keeps the focus.
        if (businessError != null && businessError.getType() != null && businessError.getType().equalsIgnoreCase("FieldErrors") && businessError.getFieldErrorsList() != null) {
            List<FieldErrors> errorsList = businessError.getFieldErrorsList();
            for (FieldErrors error : errorsList) {
                setFieldError(error);
            }
        }
    }

    /**
     * Field names are matched case-insensitively against six fixed names, and any other name is
     * ignored. A matched field is cleared, shows the server's message, is made focusable in touch
     * mode and is focused; the two billing address lines are also scrolled into view. Clearing
     * fires onTextChanged, which may return the right button to state 3.
     */
    private void setFieldError(FieldErrors error) {
        if (error.getFieldName().equalsIgnoreCase("servicezipcode")) {
            serviceZipcode.setText("");
            serviceZipcode.setError(error.getUserMessage());
            serviceZipcode.setFocusableInTouchMode(true);
            serviceZipcode.requestFocus();
        }
        if (error.getFieldName().equalsIgnoreCase("billingzipcode")) {
            billZipcode.setText("");
            billZipcode.setError(error.getUserMessage());
            billZipcode.setFocusableInTouchMode(true);
            billZipcode.requestFocus();
        }
        if (error.getFieldName().equalsIgnoreCase("billingaddressLine1")) {
            billAddress.setText("");
            billAddress.setError(error.getUserMessage());
            billAddress.setFocusableInTouchMode(true);
            billAddress.requestFocus();
            scrollView.scrollTo(0, billAddress.getTop());
        }
        if (error.getFieldName().equalsIgnoreCase("billingaddressLine2")) {
            billAddressTwo.setText("");
            billAddressTwo.setError(error.getUserMessage());
            billAddressTwo.setFocusableInTouchMode(true);
            billAddressTwo.requestFocus();
            scrollView.scrollTo(0, billAddressTwo.getTop());
        }
        if (error.getFieldName().equalsIgnoreCase("serviceaddressLine1")) {
            serviceAddress.setText("");
            serviceAddress.setError(error.getUserMessage());
            serviceAddress.setFocusableInTouchMode(true);
            serviceAddress.requestFocus();
        }
        if (error.getFieldName().equalsIgnoreCase("serviceaddressLine2")) {
            serviceAddressTwo.setText("");
            serviceAddressTwo.setError(error.getUserMessage());
            serviceAddressTwo.setFocusableInTouchMode(true);
            serviceAddressTwo.requestFocus();
        }
    }

    @Override
    public void onCheckedChanged(RoundRectCheckBox checkBox, boolean bool) {
        copyAddressFields(checkBox.isEnabled(), bool);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (leftButton.getText().toString().equalsIgnoreCase(actionPageType)) {
            leftButton.setButtonState(2);
        }
    }

    /**
     * Billing inputs. billState is a spinner whose items come from the model options, shared with
     * serviceState.
     */
    FloatingEditText billAddress;
    FloatingEditText billAddressTwo;
    FloatingEditText billCity;
    FlexibleSpinner billState;
    FloatingEditText billZipcode;

    MFTextView billTitle;
    /**
     * Service inputs. The address, city and zip are always tracked in textFields.
     */
    FloatingEditText serviceAddress;
    FloatingEditText serviceAddressTwo;
    FloatingEditText serviceCity;
    FlexibleSpinner serviceState;
    FloatingEditText serviceZipcode;

    MFTextView billStateLabel;
    MFTextView serviceStateLabel;

    private ScrollView scrollView;
    MFTextView serviceTitle;
    RoundRectCheckBox sameAsBillCheckbox;
    private MFTextView sameAsBillCheckText;
    RoundRectButton rightButton;
    RoundRectButton leftButton;
    private MFTextView faqTitle;
    private View divider;
    private LinearLayout caretLinksContainer;
    private LinearLayout additionalLinksContainer;
    @SuppressWarnings("deprecation")
    MFHeaderView headerView;
    /**
     * Set from the arguments in loadFragmentArguments and initFragment; onLatestResponse does not
     * replace it.
     */
    ManageAddressModel manageAddressModel;
    /**
     * Passed to the FAQ link helpers and used to submit the two addresses in onClick.
     */
    AccountLandingPresenter accountPresenter;
    /**
     * Holds the model's confirm label, compared against the left button's tag and text.
     */
    private String actionPageType;
    ViewGroup rootView;
    private String cancelLabel;
    /**
     * Initial capacity of textFields, matching the six fields bindScreenValues can add.
     */
    private final int maxDisplayedFields = 6;
    private ArrayList<FloatingEditText> textFields = new ArrayList<FloatingEditText>(maxDisplayedFields);
    /**
     * Exact length both zip fields must have in validateInputs.
     */
    private final int minTextLength = 5;
}
