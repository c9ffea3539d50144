/*
 * Shows a one-field input screen driven by a RetailEditModel. initFragment reads the model from
 * the arguments, prefills the field and wires the buttons; the fragment listens to its own text
 * changes so that submit is enabled only while the field has text. Submitting logs analytics and
 * passes the entered text and the page type to the presenter. processServerResponse then either
 * pops the back stack on success or shows the field errors the server returned. newInstance must
 * have been used, because initFragment reads the arguments without a null check.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.core.utils.ScreenUtils;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.models.RetailEditModel;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import java.util.HashMap;

import javax.inject.Inject;

public class RetailEditInputFragment extends BaseFragment implements TextWatcher, View.OnClickListener {
    private static final String TAG = "snm";

    @Inject
    RetailLandingPresenter mRetailLandingPresenter;

    private String mPageType;

    RoundRectButton submitButton;

    RoundRectButton cancelButton;

    FloatingEditText emailField;

    MFTextView instructionsView;

    /**
     * Holds the model read in initFragment. Its page type and header are copied into mPageType and
     * screenHeading.
     */
    private RetailEditModel editModel;

    private String screenHeading;

    /**
     * Matched case-insensitively against the business error type to detect a successful save.
     */
    private String successType = "Success";

    public static RetailEditInputFragment newInstance(RetailEditModel model) {
        Bundle b = new Bundle();
        b.putParcelable("EDIT_USER_ID_FRAGMENT_EXTRA", model);
        RetailEditInputFragment fragment = new RetailEditInputFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.retail_fragment_edit_input;
    }

    @Override
    public void initFragment(View rootView) {
        editModel = (RetailEditModel) getArguments().getParcelable("EDIT_USER_ID_FRAGMENT_EXTRA");
        emailField = (FloatingEditText) rootView.findViewById(AppResources10.Id.userID);
        // The listener is registered before the prefill at the setText below, so a non-empty
        // prefill enables submit at once. submitButton must already be assigned when that setText
        // runs, or onTextChanged would hit a null button.
        emailField.addTextChangedListener(this);

        submitButton = (RoundRectButton) rootView.findViewById(AppResources10.Id.btn_right);
        cancelButton = (RoundRectButton) rootView.findViewById(AppResources10.Id.btn_left);
        instructionsView = (MFTextView) rootView.findViewById(AppResources10.Id.instructions);
        instructionsView = (MFTextView) rootView.findViewById(AppResources10.Id.instructions);
        View content = rootView.findViewById(AppResources10.Id.container);

        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // Tapping the background container hides the keyboard through onContainerClicked.
        content.setOnClickListener(this);


        mPageType = editModel.getPageType();
        screenHeading = editModel.getHeader();
        setTitle(screenHeading);
        if (editModel.getEmailLbl() != null) {
            emailField.setText(editModel.getEmailLbl());
        }
        TextView redHeader = (TextView) rootView.findViewById(AppResources10.Id.redHeader);
        redHeader.setText(editModel.getTitle());
        // onSubmitClicked reads this action from submitButton's tag. Without a "PrimaryButton"
        // entry the tag stays null and submit does nothing.
        OpenRetailPageAction openRetailPageAction = editModel.getButtonMap().get("PrimaryButton");
        if (openRetailPageAction != null) {
            cancelButton.setText(openRetailPageAction.getTitle());
            submitButton.setTag(openRetailPageAction);
        }

    }


    @Override
    public String getPageType() {
        return mPageType;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        if (baseResponse.getBusinessError().getType() != null) {
            if (baseResponse.getBusinessError().getType() != null && baseResponse
                    .getBusinessError().getType().equalsIgnoreCase(successType)) {
                getActivity().getSupportFragmentManager().popBackStack();
            } else if (baseResponse.getBusinessError().getType() != null && baseResponse
                    .getBusinessError().getType().equalsIgnoreCase("FieldErrors")) {
                for (FieldErrors errors : baseResponse.getBusinessError().getFieldErrorsList()) {
                    showFieldError(errors);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == (AppResources10.Id.btn_right)) {
            onSubmitClicked(v);
        } else if (id == (AppResources10.Id.btn_left)) {
            onCancelClicked(v);
        } else if (id == (AppResources10.Id.container)) {
            onContainerClicked(v);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Example: deleting the last character gives length 0, which disables and deactivates submit;
     * typing one character enables it again.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() >= 1) {
            submitButton.setEnabled(true);
            submitButton.setActivated(true);
        } else {
            submitButton.setEnabled(false);
            submitButton.setActivated(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Only errors whose field name is "userID" (case-insensitive) are shown, on emailField. Errors
     * for other fields are dropped.
     */
    private void showFieldError(FieldErrors error) {
        if (error.getFieldName().equalsIgnoreCase("userID")) {
            if (emailField != null) {
                emailField.setError(error.getMessage());
            }

        }
    }

    @Override
    public void addextraAnalytics(HashMap<String, String> map) {
        super.addextraAnalytics(map);
        map.put("vzdl.events.flowinitiated", Integer.toString(1));
    }

    /**
     * The tag comes from initFragment. The log map is attached to the action before logAction so
     * that the presenter sees it, and openRetailPage receives the current field text and the page
     * type.
     */
    void onSubmitClicked(View v) {
        OpenRetailPageAction action = (OpenRetailPageAction) v.getTag();
        if (action == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("vzdl.page.linkName", action.getTitle());
        map.put("vzdl.events.flowcompleted", Integer.toString(1));

        addextraAnalytics(map);
        action.setLogMap(map);
        mRetailLandingPresenter.logAction(action);
        mRetailLandingPresenter.openRetailPage(action, emailField.getText().toString(), getPageType());
    }

    void onCancelClicked(View v) {
    }

    void onContainerClicked(View v) {
        ScreenUtils.hideKeyboard(getActivity(), v);
    }

    /**
     * When the "moreInfo" view is showing, back hides it and restores the original heading instead
     * of leaving the screen.
     */
    @Override
    public void onBackPressed() {
        if (getView().findViewById(AppResources10.Id.moreInfo).isShown()) {
            setTitle(screenHeading);
            getView().findViewById(AppResources10.Id.moreInfo).setVisibility(View.GONE);
        } else
            super.onBackPressed();
    }

}
