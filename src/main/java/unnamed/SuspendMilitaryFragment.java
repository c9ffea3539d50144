/*
 * Collects first name, last name, date of birth and SSN for a suspension request described by a
 * SuspendMilitaryModel passed through the fragment arguments. populateFields labels the four
 * fields from the model and registers this fragment as their TextWatcher, so each edit re-checks
 * that all four are filled and updates the submit button's state. The submit button carries the
 * model's primary OpenPageAction as its tag, and submitting sends that action with the entered
 * values to the injected SuspendDevicePresenters. Business errors in the server response are shown
 * on the SSN field, and a date chosen in the date picker is written into the date-of-birth field.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.DateFormatHelper;
import com.cybemex.mobilefirst.core.utils.ScreenUtils;
import com.cybemex.mobilefirst.setup.models.account.device.SuspendMilitaryModel;
import com.cybemex.mobilefirst.setup.presenters.SuspendDevicePresenters;

import java.util.Date;
import java.util.HashMap;

public class SuspendMilitaryFragment extends BaseFragment implements TextWatcher, View.OnClickListener {

    /**
     * Used as the fragment-manager tag when the date picker dialog is shown.
     */
    private static final String TAG = "qfo";
    FloatingEditText firstNameField;
    FloatingEditText lastNameField;
    FloatingEditText dateOfBirthField;
    View dobContainer;
    FloatingEditText ssnField;
    LinearLayout labelsContainer;
    MFHeaderView headerView;
    MFTextView descriptionView;
    RoundRectButton rightButton;
    RoundRectButton leftButton;
    /**
     * Package-private so the members injector can assign it directly.
     */
    SuspendDevicePresenters suspendPresenter;
    TextView ssnAccessibilityText;
    private SuspendMilitaryModel suspendModel;
    private View footerContainer;

    public static SuspendMilitaryFragment newInstance(SuspendMilitaryModel suspendModel) {
        SuspendMilitaryFragment f = new SuspendMilitaryFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("EDIT_USER_ID_FRAGMENT_EXTRA", suspendModel);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    void hideKeyboard(View view) {
        ScreenUtils.hideKeyboard(getActivity(), view);
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.setup_device_military_landing_fragment;
    }

    @Override
    public String getPageType() {
        return suspendModel.getPageType();
    }

    @Override
    public void loadFragmentArguments() {
        // Reads the argument only when no model is held yet, so a model already in place is kept.
        if (suspendModel == null) {
            suspendModel = getArguments().getParcelable("EDIT_USER_ID_FRAGMENT_EXTRA");
        }
    }


    @Override
    public void initFragment(View view) {
        headerView = view.findViewById(AppResources10.Id.headerContainer);
        firstNameField = view.findViewById(AppResources10.Id.et_first_name);
        lastNameField = view.findViewById(AppResources10.Id.et_last_name);
        dateOfBirthField = view.findViewById(AppResources10.Id.et_date_of_birth);
        dobContainer = view.findViewById(AppResources10.Id.dobView);
        // The date-of-birth area is clickable so that a tap can open the date picker.
        dobContainer.setOnClickListener(this);
        ssnAccessibilityText = (TextView) view.findViewById(AppResources10.Id.et_ss_number_accessibility_text);
        ssnField = view.findViewById(AppResources10.Id.et_ss_number);
        rightButton = view.findViewById(AppResources10.Id.btn_right);
        leftButton = view.findViewById(AppResources10.Id.btn_left);
        labelsContainer = view.findViewById(AppResources10.Id.linear_labels);
        footerContainer = view.findViewById(AppResources10.Id.footerBtnContainer);
        View container = view.findViewById(AppResources10.Id.container);
        // Taps on the background container reach onClick, which hides the keyboard.
        container.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        descriptionView = view.findViewById(AppResources10.Id.description);
        populateFields();

    }

    private void populateFields() {
        // With no model the views keep their layout defaults and no text watchers are registered,
        // so the submit button state is never updated.
        if (suspendModel != null) {
            setTitle(suspendModel.getScreenHeading());
            headerView.setTitle(suspendModel.getTitle());
            if (suspendModel.getSubTitle() != null) {
                headerView.setMessage(suspendModel.getSubTitle());
            } else {
                // Sets an empty message so the header shows no subtitle instead of keeping an
                // earlier one.
                headerView.setMessage("");
            }
            firstNameField.setHint(suspendModel.getPrimaryText());
            firstNameField.setFloatingLabelText(suspendModel.getPrimaryText());
            firstNameField.addTextChangedListener(this);
            lastNameField.setHint(suspendModel.getSecondaryText());
            lastNameField.setFloatingLabelText(suspendModel.getSecondaryText());
            lastNameField.addTextChangedListener(this);
            dateOfBirthField.setHint(suspendModel.getLinkUrl());
            dateOfBirthField.addTextChangedListener(this);
            dateOfBirthField.setFloatingLabelText(suspendModel.getLinkUrl());
            ssnField.setHint(suspendModel.getLinkLabel());
            // Gives accessibility services a spoken description built around the same label used
            // as the SSN hint.
            ssnAccessibilityText.setText("Editbox " + suspendModel.getLinkLabel() + " double tap to edit");
            ssnField.setFloatingLabelText(suspendModel.getLinkLabel());
            ssnField.addTextChangedListener(this);
            if (suspendModel.getDescription() != null) {
                descriptionView.setVisibility(View.VISIBLE);
                descriptionView.setText(suspendModel.getDescription());
            } else {
                descriptionView.setVisibility(View.GONE);
            }
            // submitForm reads this tag back and casts it to OpenPageAction, so the primary page
            // must be of that type.
            rightButton.setTag(suspendModel.getPrimaryPage());
        }
    }

    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        BusinessError businessError = baseResponse.getBusinessError();
        if (businessError != null) {
            // Type checks are null-safe and case-insensitive; a null type or any other value shows
            // nothing.
            if (businessError.getType() != null && businessError.getType().equalsIgnoreCase("GlobalError")) {
                showGlobalError(businessError);
            }
            if (businessError.getType() != null && businessError.getType().equalsIgnoreCase("FieldErrors")) {
                // Every field error goes to the SSN field in list order, whichever field it refers
                // to.
                for (FieldErrors fieldErrors : baseResponse.getBusinessError().getFieldErrorsList())
                    showFieldError(fieldErrors);
            }
        }
    }

    private void showGlobalError(BusinessError businessError) {
        ssnField.setError(businessError.getUserMessage());
    }

    private void showFieldError(FieldErrors fieldError) {
        ssnField.setError(fieldError.getUserMessage());
    }

    public void submitForm(View view) {
        PersonalInfoParams personalInfoParams = new PersonalInfoParams();
        // Values are sent exactly as typed, with no trimming or format check beyond the non-empty
        // test that enables the button.
        personalInfoParams.setFirstName(firstNameField.getText().toString());
        personalInfoParams.setLastName(lastNameField.getText().toString());
        personalInfoParams.setDateOfBirth(dateOfBirthField.getText().toString());
        personalInfoParams.setSsn(ssnField.getText().toString());
        // The tag is the action set in populateFields; the same action goes to analytics first and
        // then to the presenter.
        analyticsActionCall((OpenPageAction) view.getTag());
        suspendPresenter.submitWithModel((OpenPageAction) view.getTag(), personalInfoParams);
    }

    @Override
    public void addextraAnalytics(HashMap<String, String> analyticsVariableMap) {
        super.addextraAnalytics(analyticsVariableMap);
        // Runs after the base class fills the map, so the value "1" replaces anything the base
        // stored under this key.
        analyticsVariableMap.put("vzdl.events.flowcompleted", Integer.toString(1));
    }

    public void navigateBack() {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: first "A", last "B", empty date and SSN "1" is invalid, giving state 3; once a
        // date is filled all four are non-empty and the state becomes 2.
        if (isFormValid()) {
            rightButton.setButtonState(2);
        } else {
            rightButton.setButtonState(3);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    private boolean isFormValid() {
        // All four fields must be non-empty; text made only of spaces still counts as filled.
        return areNamesFilled() && !isEmpty(dateOfBirthField) && !isEmpty(ssnField);
    }

    private boolean areNamesFilled() {
        return !isEmpty(firstNameField) && !isEmpty(lastNameField);
    }

    private boolean isEmpty(FloatingEditText floatingEditText) {
        // TextUtils.isEmpty returns true for null text as well as for zero length.
        return TextUtils.isEmpty(floatingEditText.getText());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Dispatches on the view id because this one listener serves both buttons, the container
        // and the date-of-birth area.
        if (id == AppResources10.Id.btn_right) {
            submitForm(view);
        } else if (id == AppResources10.Id.btn_left) {
            navigateBack();
        } else if (id == AppResources10.Id.container) {
            hideKeyboard(view);
        } else if (id == AppResources10.Id.dobView) {
            // The picker opens on the current date; the two null arguments are passed as given.
            DatePickerFragment dateFragment = DatePickerFragment.newInstance(
                    new Date(), null, null);
            dateFragment.show(getActivity().getSupportFragmentManager(), TAG);
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(DateHolder holder) {
        // Formats the date as year-month-day with dashes; setting the text fires the field's
        // TextWatcher, so the form check and the button state run again.
        dateOfBirthField.setText(DateFormatHelper.formatDate(holder.getDate(),"yyyy-MM-dd"));
    }

}
