/*
 * Collects a first name, a last name, a phone choice from a dropdown and an email address,
 * validates them, and submits them through the injected presenter. The model comes from the
 * fragment arguments and supplies the header texts, field labels, dropdown items, button title and
 * error texts. Typing updates the confirm button state, and the dropdown choice decides whether
 * email is checked and sent. A server response with field errors marks individual fields, and any
 * other non-success error marks all three fields.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.cybemex.android.component.ui.FlexibleSpinner;
import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.ValidationUtils;
import com.cybemex.mobilefirst.sales.ActionMap;
import com.cybemex.mobilefirst.setup.models.account.ConfirmSetupBSPModel;
import com.cybemex.mobilefirst.setup.presenters.AssignAccountManagerPresenter;

import java.util.List;

/**
 * Description: ConfirmSetupBspFragment is handling all the operations regarding account manager
 */
public class ConfirmSetupBspFragment extends BaseFragment implements TextWatcher, View.OnClickListener {
    // Presenter Injection
    AssignAccountManagerPresenter presenter;
    /**
     * Read in loadFragmentArguments; initFragment checks it for null, but the validation and click
     * methods do not.
     */
    private ConfirmSetupBSPModel model;
    /**
     * Set in onAttach from the host context.
     */
    private BaseActivity activity;
    MFHeaderView headerView;
    MFTextView titleView;
    MFTextView messageView;
    MFTextView managerHeaderView;
    FloatingEditText firstNameField;
    FloatingEditText lastNameField;
    FloatingEditText emailField;
    FlexibleSpinner dropdownSpinner;
    RoundRectButton confirmButton;
    MFTextView dropdownLabel;
    /**
     * Dropdown texts from model.getBulletPoints(); spinnerSubtitles come from
     * model.getAdditionalNotes() and are matched to the items by index.
     */
    private List<String> spinnerItems;
    private List<String> spinnerSubtitles;
    /**
     * Plain text of the last dropdown choice, empty until one is made. It is compared with the
     * no-mobile-number string to decide whether email is validated and sent.
     */
    private String selectedPhone = "";
    /**
     * Email value of the last submit; set to empty when no mobile number is chosen.
     */
    private String emailValue = "";
    /**
     * The confirm page's primary button, read in initFragment and turned into an OpenPageAction on
     * each valid confirm tap.
     */
    private ActionMap primaryAction;

    /**
     * Creates the fragment with the given model as its argument.
     */
    public static ConfirmSetupBspFragment newInstance(ConfirmSetupBSPModel model) {
        Bundle args = new Bundle();
        // The key must match the one read in loadFragmentArguments.
        args.putParcelable("BSP_SCREEN_DATA_ARGS", model);
        ConfirmSetupBspFragment assignAccountManagerFragment = new ConfirmSetupBspFragment();
        assignAccountManagerFragment.setArguments(args);
        return assignAccountManagerFragment;
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.confirm_setup_bsp_fragment;
    }

    @Override
    public String getPageType() {
        return model.getPageType();
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable("BSP_SCREEN_DATA_ARGS");
            // The screen title is set here as soon as the model is read, before initFragment fills
            // the views.
            setTitle(model.getScreenHeading());
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        if (baseResponse != null && baseResponse.getBusinessError() != null) {
            // A missing type is handled like any non-success type, and a Success type does nothing
            // here.
            if(baseResponse.getBusinessError().getType() == null ||
                    !baseResponse.getBusinessError().getType().equalsIgnoreCase("Success")) {
                if(baseResponse.getBusinessError().getType() != null &&
                        baseResponse.getBusinessError().getType().equalsIgnoreCase("FieldErrors")) {
                    for (FieldErrors error : baseResponse.getBusinessError().getFieldErrorsList()) {
                        showFieldError(error);
                    }
                    return;
                }else {
                    // Any other type, or no type at all, puts the business error message on all
                    // three fields; a null message leaves them unchanged.
                    showErrorOnAllFields(baseResponse.getBusinessError().getErrorMessage());
                }
            }
        }
    }

    private void showFieldError(FieldErrors fieldError) {
        // Field names are matched ignoring case; unknown names are ignored.
        if (fieldError.getFieldName().equalsIgnoreCase("firstNameLbl")) {
            firstNameField.setError(fieldError.getUserMessage());
        } else if (fieldError.getFieldName().equalsIgnoreCase("lastNameLbl")) {
            lastNameField.setError(fieldError.getUserMessage());
        } else if (fieldError.getFieldName().equalsIgnoreCase("emailID")) {
            emailField.setError(fieldError.getUserMessage());
        }
    }

    private void showErrorOnAllFields(String error){
        if(error != null){
            firstNameField.setError(error);
            lastNameField.setError(error);
            emailField.setError(error);
        }
    }

    private void clearErrors() {
        // Clears the errors by setting empty text on all three fields.
        firstNameField.setError("");
        lastNameField.setError("");
        emailField.setError("");
    }

    @Override
    public void initFragment(View rootView) {
        bindViews(rootView);
        if (null != model) {
            titleView.setText(model.getTitle());
            messageView.setText(model.getMessageText());
            // This replaces the text set on the line above. The three parts are joined with single
            // spaces, and a null description or note is left out. For example, ("Hi", "there", null)
            // gives "Hi there".
            messageView.setText(combineParts(model.getMessageText(), model.getDescription(), model.getNote()));
            managerHeaderView.setText(model.getDisclaimer());
            // Each field is set up only when its label is non-null. A field without a label also
            // gets no text listener, so typing in it does not refresh the button.
            if (null != model.getPhoneLabel()) {
                firstNameField.setHint(model.getPhoneLabel());
                firstNameField.setFloatingLabelText(model.getPhoneLabel());
                firstNameField.addTextChangedListener(this);
            }
            if (null != model.getCancelLabel()) {
                lastNameField.setHint(model.getCancelLabel());
                lastNameField.setFloatingLabelText(model.getCancelLabel());
                lastNameField.addTextChangedListener(this);
            }
            if (null != model.getEmailLbl()) {
                emailField.setHint(model.getEmailLbl());
                emailField.setFloatingLabelText(model.getEmailLbl());
                emailField.addTextChangedListener(this);
            }
            // Needs the model to have a confirm page; a null primary button leaves the confirm
            // button's text and state as they were.
            primaryAction = model.getConfirmPage().getPrimaryButton();
            if (null != primaryAction) {
                confirmButton.setText(primaryAction.getTitle());
                confirmButton.setButtonState(3);
            }
            // Items and subtitles are stored before setupSpinner, which builds the adapter from
            // them.
            spinnerItems = model.getBulletPoints();
            spinnerSubtitles = model.getAdditionalNotes();
            setupSpinner();
            if (model != null && model.getFaqDetails() != null) {
                // FAQ details are set up only when the model provides them.
                CommonUtils.setupFaqDetails(model.getFaqDetails(), rootView, presenter, getContext());
            }

        }
    }

    private String combineParts(String part1, String part2, String part3){

        // part1 is used as it is; only part2 and part3 are checked for null.
        String combineString = part1;
        if (part2 != null) {
            combineString += " " + part2;
        }
        if (part3 != null) {
            combineString += " " + part3;
        }

        return combineString;
    }

    private void bindViews(View rootView) {
        headerView = (MFHeaderView) rootView.findViewById(AppResources10.Id.headerContainer);
        titleView = headerView.getTitle();
        messageView = headerView.getMessage();
        managerHeaderView = (MFTextView) rootView.findViewById(AppResources10.Id.confirmBsp_AddMangHeaderTV);
        firstNameField = (FloatingEditText) rootView.findViewById(AppResources10.Id.confirmBsp_fname_editTxt);
        lastNameField = (FloatingEditText) rootView.findViewById(AppResources10.Id.confirmBsp_lname_editTxt);
        emailField = (FloatingEditText) rootView.findViewById(AppResources10.Id.confirmBsp_email_editTxt);
        dropdownLabel = (MFTextView) rootView.findViewById(AppResources10.Id.dropdown_label);
        dropdownSpinner = (FlexibleSpinner) rootView.findViewById(AppResources10.Id.dropdown_spinner);
        confirmButton = (RoundRectButton) rootView.findViewById(AppResources10.Id.confirmBsp_btn);
        // Only the confirm button is registered with this click listener.
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        // The host context must be a BaseActivity or this cast throws; it is stored before
        // super.onAttach runs.
        activity = (BaseActivity) context;
        super.onAttach(context);
    }

    private void setupSpinner() {
        // The dropdown label keeps its layout visibility unless the model gives a non-empty
        // contact label.
        if (!TextUtils.isEmpty(model.getContactLabel())) {
            dropdownLabel.setText(model.getContactLabel());
            dropdownLabel.setVisibility(View.VISIBLE);
        }

        // Both the closed view and the dropdown rows go through styleSpinnerItem, so they show the
        // same text.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), AppResources10.Layout2.spinner_list_item, spinnerItems) {
            public View getView(int position, View convertView, ViewGroup parent) {

                View view= super.getView(position, convertView, parent);
                return styleSpinnerItem(view,position);
            }

            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                return styleSpinnerItem(view, position);
            }
        };

        dropdownSpinner.setAdapter(spinnerArrayAdapter);
        dropdownSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Items may hold HTML, so the choice is turned into plain text before it is stored
                // and compared.
                String selectedNumber = Html.fromHtml((String)parent.getAdapter().getItem(position)).toString();
                selectedPhone = selectedNumber;
                // Each new choice clears any email error.
                emailField.setError("");
                // Choosing the no-mobile-number entry disables the email field; any other entry
                // enables it again.
                if(selectedNumber.equalsIgnoreCase(getString(AppResources10.Font2.string_no_mobile_number))){
                    emailField.setEnabled(false);
                }else{
                    emailField.setEnabled(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { // when nothing will select from spinner than this method will call
            }
        });
    }

    private View styleSpinnerItem(View view,int position) {
        if (spinnerSubtitles != null && 0 < spinnerSubtitles.size() && !spinnerSubtitles.get(position).isEmpty()) {
            TextViewFormatter.setItemText((MFTextView) view,spinnerItems.get(position) + " ( " + spinnerSubtitles.get(position) + " )");

        } else {
            // Without a subtitle, only the item text is shown.
            TextViewFormatter.setItemTextWithContext(getContext(), (MFTextView) view, spinnerItems.get(position), null);
        }
        return view;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The button state depends on the two name fields only; the email field and the dropdown
        // are not considered.
        if (!TextUtils.isEmpty(firstNameField.getText().toString())
                && !TextUtils.isEmpty(lastNameField.getText().toString())) {
            confirmButton.setButtonState(2);
        } else {
            confirmButton.setButtonState(3);
        }
    }


    private boolean validateInputs(){
        // Short-circuits: when the first name fails, the last name is not checked and gets no
        // error.
        if(!validateFirstName() || !validateLastName()){
            return false;
        }

        // With the no-mobile-number choice, email is not checked at all.
        if(selectedPhone.equalsIgnoreCase(getString(AppResources10.Font2.string_no_mobile_number))){
            return true;
        }else{
            // validateEmail returns true for an unacceptable value, so true here puts the help
            // text on the email field and fails.
            if(validateEmail()){
                emailField.setError(model.getHelpText());
                return false;
            }
        }
        return true;
    }

    // Returns true when the email field does not hold an acceptable value.
    private boolean validateEmail() {
        // When the model's checkbox flag is set, any non-empty text is accepted; otherwise the
        // text must pass isValidEmail.
        if(model.isCheckboxChecked()){
            return TextUtils.isEmpty(emailField.getText().toString());
        }else{
            return !ValidationUtils.isValidEmail(emailField.getText().toString());
        }
    }

    private boolean validateFirstName(){
        if (ValidationUtils.isValidText(firstNameField.getText().toString())) {
        } else {
            // A first name that fails isValidText gets the model's footer note as its error.
            firstNameField.setError(model.getFooterNote());
            return false;
        }

        return true;
    }

    private boolean validateLastName(){
        if (ValidationUtils.isValidText(lastNameField.getText().toString())) {
        } else {
            // Last-name errors use the model's headline text.
            lastNameField.setError(model.getHeadline());
            return false;
        }

        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable s) {}
    @Override
    public void onClick(View view) {
        if (view == confirmButton) {
            if(validateInputs()){
                // A new page action is built from primaryAction on each valid tap.
                OpenPageAction openPageAction = new OpenPageAction(primaryAction.getTitle(),
                        primaryAction.getPageType(),
                        primaryAction.getAppContext(),
                        primaryAction.getPresentationStyle());

                // For the no-mobile-number choice, phone and email are both sent as empty strings.
                // selectedPhone keeps the selection, so a second tap still skips email validation.
                String phoneValue = selectedPhone;
                if(selectedPhone.equalsIgnoreCase(getString(AppResources10.Font2.string_no_mobile_number))){
                    emailValue = "";
                    phoneValue = "";
                }else{
                    emailValue = emailField.getText().toString();
                }

                // Errors are cleared only after validation passes, so a failed tap leaves earlier
                // errors in place next to new ones.
                clearErrors();
                // The page type is sent along with the phone, both names and the email value.
                presenter.submitAssignmentWithDetails(openPageAction,
                        getPageType(),
                        phoneValue,
                        firstNameField.getText().toString(),
                        lastNameField.getText().toString(),
                        emailValue);
            }
        }
    }

}
