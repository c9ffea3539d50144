/*
 * Shows a screen with a title, a subtitle, one text field and two buttons, all filled from a
 * parcelable page model, and sends the typed text with the model's primary action through the
 * presenter. newInstance stores the model in the arguments, loadFragmentArguments reads it back,
 * and initFragment finds the views, wires the buttons and fills the screen from the model. A
 * validator on the field switches the right button between states 2 and 3 as the text length
 * crosses five characters. processServerResponse copies the response's business error into the
 * model and then puts any field error named Mdn on the text field.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFEvaporateTextView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.Validator;
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.homesetup.model.Alexa.AlexaMacAddressModel;
import com.cybemex.mobilefirst.homesetup.model.forgotpassword.ConfirmNumberPageData;
import com.cybemex.mobilefirst.homesetup.presenter.RetailLandingPresenter;

import java.util.HashMap;
import java.util.Iterator;

public class AlexaMacAddressFragment extends BaseFragment3 implements TextWatcher {
    private static final String TAG = "jvr";
    ViewGroup rootView;
    /**
     * Assigned by the members injector in this package, so it stays package-visible; submit needs
     * it to be set before a click arrives.
     */
    RetailLandingPresenter presenter;
    /**
     * Null until loadFragmentArguments reads it; initScreenData, showFieldErrors and the two
     * support payload methods test it for null before they use it.
     */
    AlexaMacAddressModel model;

    MFEvaporateTextView greetingView;
    MFTextView welcomeView;
    RoundRectButton leftButton;
    RoundRectButton rightButton;
    FloatingEditText phoneField;


    public static AlexaMacAddressFragment newInstance(Parcelable data) {
        Bundle args = new Bundle();
        // The key must match the one loadFragmentArguments reads, and the parcelable has to be the
        // page model type, since it is assigned straight to model.
        args.putParcelable("BUNDLE_SCREEN_INFO", data);
        AlexaMacAddressFragment addressFragment = new AlexaMacAddressFragment();
        addressFragment.setArguments(args);
        return addressFragment;
    }

    public void goBack() {
        onBackPressed();
    }

    public void submit() {

        // Sends the primary action with the field's text exactly as typed; nothing here checks the
        // length, because the validator only changes the button state.
        presenter.requestWithAlexaMacId(model.getPrimaryAction(), phoneField.getText().toString());
    }


    @Override
    public int getLayout() {
        return R.layout.alexa_macaddress_fragment;
    }

    @Override
    public void onBaseResume() {

    }

    @Override
    public void onBasePause() {

    }

    @Override
    public void injectFragment() {
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void onSwipeLeft() {

    }

    @Override
    public void onSwipeRight() {

    }

    @Override
    public String getPageType() {
        return model.getPageType();
    }

    @Override
    public String getParentPageType() {
        return "";
    }

    @Override
    public void sendSupportPayload() {
        // Both payload methods hand out the model's attribute map; when the model or the map is
        // missing, getSupportPayload returns null and this method does nothing.
        if (model != null && model.getAttributeMap() != null) {
            HashMap<String, String> pageMap = model.getAttributeMap();
            SupportPayloadUtils.getInstance().setSupportPayload(pageMap);
        }
    }

    @Override
    public HashMap<String, String> getSupportPayload() {
        if (model != null && model.getAttributeMap() != null) {
            return model.getAttributeMap();

        }
        return null;
    }

    @Override
    public void initFragment(View rootView) {
        // Views must be found before listeners are bound and the field is used; the button starts
        // in state 3 before any text is validated, and initScreenData only fills content when
        // model is already set.
        this.rootView = (ViewGroup) rootView;
        initViews(rootView);
        bindClickListeners();
        phoneField.addTextChangedListener(this);
        rightButton.setButtonState(3);
        initScreenData();
        // Only activities that implement HeaderSetter get the call; any other activity is left as
        // it is.
        if (getActivity() instanceof HeaderSetter) {
            HeaderSetter activy = (HeaderSetter) getActivity();
            activy.hideNavigationFeaturesWrapper(false);
        }
    }

    private void initViews(View rootView) {
        greetingView = (MFEvaporateTextView) rootView.findViewById(R.id.tvUsrGreeting);
        welcomeView = (MFTextView) rootView.findViewById(R.id.tvWelcomeMsg);
        leftButton = (RoundRectButton) rootView.findViewById(R.id.btn_left);
        rightButton = (RoundRectButton) rootView.findViewById(R.id.btn_right);
        phoneField = (FloatingEditText) rootView.findViewById(R.id.et_phoneNumber);

    }

    private void bindClickListeners() {
        // The left button goes back and the right button submits the text.
        if (leftButton != null) {
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goBack();
                }
            });
        }
        if (rightButton != null) {
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submit();
                }
            });
        }
    }

    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        // The error must be stored on the model first, since showFieldErrors reads it from there;
        // a null response leaves any earlier error in place, and that error is then shown again.
        updateData(baseResponse);
        showFieldErrors();
    }

    private void updateData(BaseResponse response) {
        if (response != null) {
            model.setBusinessError(response.getBusinessError());
        }

    }

    private void initScreenData() {
        if (model != null) {
            populateScreenData();
            // updateButtons relies on this null check, because it reads the model without one.
            updateButtons();
        }
    }

    public void populateScreenData() {
        ConfirmNumberPageData pageData = model.getConfirmNumberPageData();
        // Without page data the texts, the title and the validator are all skipped, so the right
        // button then stays in its initial state.
        if (pageData != null) {
            greetingView.setText(pageData.getTitle());
            welcomeView.setText(pageData.getSubTitle());
            phoneField.setHint(pageData.getDescription());
            phoneField.setFloatingLabelText(pageData.getDescription());
            if (pageData.getScreenHeading() != null) {
                setTitle(pageData.getScreenHeading());
            }
            setupValidator();
        }
    }

    public void updateButtons() {

        // A button is hidden when its action is null or has an empty title; with a title of Next,
        // the right button shows Next and stays visible.
        if (model.getSecondaryAction() != null && !TextUtils.isEmpty(model.getSecondaryAction().getTitle())) {
            leftButton.setText(model.getSecondaryAction().getTitle());
        } else {
            leftButton.setVisibility(View.GONE);
        }

        if (model.getPrimaryAction() != null && !TextUtils.isEmpty(model.getPrimaryAction().getTitle())) {
            rightButton.setText(model.getPrimaryAction().getTitle());
        } else {
            rightButton.setVisibility(View.GONE);
        }
    }

    public void showFieldErrors() {

        if (model != null) {
            BusinessError businessError = model.getBusinessError();

            // Only errors whose type is FieldErrors, compared ignoring case, are spread over the
            // fields; other business errors are not shown here.
            if (businessError != null && businessError.getType() != null && businessError
                    .getType().equalsIgnoreCase("FieldErrors")) {

                if (businessError.getFieldErrorsList() != null) {
                    Iterator fieldErrorIterator = businessError.getFieldErrorsList().iterator();
                    while (fieldErrorIterator.hasNext()) {
                        FieldErrors fieldErrors = (FieldErrors) fieldErrorIterator.next();
                        setFieldError(fieldErrors);
                    }
                }
            }
        }
    }

    private void setFieldError(FieldErrors fieldErrors) {
        // Only the field name Mdn, in any letter case, is mapped to the text field; every other
        // name is ignored.
        if (fieldErrors.getFieldName().equalsIgnoreCase("Mdn")) {
            phoneField.setError(fieldErrors.getUserMessage());
        }

    }

    @Override
    public void loadFragmentArguments() {
        // Without arguments, model stays null and the screen keeps its layout defaults.
        if (getArguments() != null) {
            model = getArguments().getParcelable("BUNDLE_SCREEN_INFO");
        }
    }

    private void setupValidator() {
        // The validator always returns true, so it never marks the text invalid and only drives
        // the right button: for example, 4 characters give state 3, and 5 or more give state 2.
        phoneField.setAutoValidate(true);
        phoneField.addValidator(new Validator("") {
            @Override
            public boolean isValid(CharSequence text, boolean isEmpty) {

                if (!isEmpty && text.length() >= 5) {
                    rightButton.setButtonState(2);

                } else {
                    rightButton.setButtonState(3);
                }

                return true;
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
