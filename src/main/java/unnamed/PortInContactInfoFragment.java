/*
 * Shows a form where the user enters a phone number to port in, filled from a
 * PortInNumberEntryResponseModel that must be set through newInstance or setResponseModel before
 * initFragment runs. initFragment binds the views, then setValues copies page text and the form
 * field into them and registers this fragment as the field's text and focus listener. Each edit
 * and each loss of focus re-runs validation to switch the confirm button's state. A click
 * validates once more and, if the number passes, sends it with the primary-button action through
 * the injected presenter.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.cybemex.android.component.ui.CircleCheckBox;
import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFTextWatcher;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.FormFieldModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.portin.numberentry.PortInNumberEntryPageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.portin.numberentry.PortInNumberEntryResponseModel;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.PortInPresenter;

import java.util.HashMap;
import java.util.Map;

public class PortInContactInfoFragment extends ShopBaseFragment implements TextWatcher, View.OnFocusChangeListener {
    /**
     * Set by the members injector, not by this class; it must be present before submitPhoneNumber
     * runs.
     */
    PortInPresenter presenter;
    protected MFHeaderView headerView;
    protected FloatingEditText phoneEditText;
    protected RoundRectButton confirmButton;
    protected CircleCheckBox textCheckBox;
    protected MFTextView alertMessageView;
    /**
     * Source of the hint, starting value and error text for the phone field; it is assigned in
     * setValues, so validatePhoneNumber depends on setValues having run.
     */
    protected FormFieldModel formField;
    private PortInNumberEntryResponseModel responseModel;
    /**
     * Kept so onSetScreenHeading can restore the title later; it stays null until setValues runs.
     */
    protected String screenHeading;

    public static PortInContactInfoFragment newInstance(PortInNumberEntryResponseModel model) {
        PortInContactInfoFragment portInContactInfoFragment = new PortInContactInfoFragment();
        portInContactInfoFragment.setResponseModel(model);

        return portInContactInfoFragment;
    }

    @Override
    public void initFragment(View view) {
        // Views must be bound before setValues writes into them.
        initViews(getLayout(ResourceIds5.Layout2.prs_port_in_contact_info, (ViewGroup) view));
        setValues();
        super.initFragment(view);
    }

    protected void initViews(View view) {
        headerView = (MFHeaderView) view.findViewById(ResourceIds5.Id.header_view);
        phoneEditText = (FloatingEditText) view.findViewById(ResourceIds5.Id.fragment_ispu_contact_info_phone);
        confirmButton = (RoundRectButton) view.findViewById(ResourceIds5.Id.fragment_ispu_contact_info_confirmbtn);
        textCheckBox = (CircleCheckBox) view.findViewById(ResourceIds5.Id.fragment_ispu_contact_info_textCheck);
        alertMessageView = (MFTextView) view.findViewById(ResourceIds5.Id.tv_alert_message);
    }

    protected void setValues() {
        // responseModel is only ever set from outside, and there is no fallback from arguments, so
        // a fragment built without newInstance or setResponseModel throws here.
        PortInNumberEntryPageModel pageModel = responseModel.getPageModel();

        formField = responseModel.getPageModel().getFormField();
        setTitle(pageModel.getScreenHeading());
        screenHeading = pageModel.getScreenHeading();
        headerView.setTitle(MfViewHelper.notNull(pageModel.getTitle()));
        headerView.setMessage(MfViewHelper.notNull(pageModel.getSubTitle()));
        String title = formField.getTitle();
        phoneEditText.setHint(title);
        phoneEditText.setFloatingLabelText(title);
        phoneEditText.setText(formField.getValue());
        // Two watchers sit on the same field: the library MDN watcher is added first, then this
        // fragment, whose afterTextChanged drives the button state.
        phoneEditText.addTextChangedListener(new MFTextWatcher.MDNTextWatcher(phoneEditText));
        phoneEditText.addTextChangedListener(this);
        phoneEditText.setOnFocusChangeListener(this);

        confirmButton.setText(pageModel.getButtonTitleByName("PrimaryButton"));
        // Starts in state 3, the same state used whenever the number is not accepted, so the
        // button only changes after a valid entry.
        confirmButton.setButtonState(3);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPhoneNumber();
            }
        });
    }

    protected void submitPhoneNumber() {
        // Validates again at click time because the button state may be stale; on failure the
        // field error is shown and nothing is sent.
        if (!validatePhoneNumber()) {
            return;
        }
        ActionMapModel actionMapModel =
                responseModel.getPageModel().getActionMapByName("PrimaryButton");
        boolean checked = textCheckBox.isChecked();
        RequestParams requestParams = new RequestParams();
        Map<String, Object> param = new HashMap<String, Object>();
        // Dots are stripped before sending, e.g. "555.123.4567" becomes "5551234567".
        param.put("portInNumber", phoneEditText.getText().toString().replace(".", ""));
        requestParams.setRequestParams(param);
        // The request goes out under the response's own page type rather than a fixed name.
        presenter.executeWithPageName(actionMapModel, requestParams, responseModel.getPageType());
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Validation runs only when the text length equals DEFAULT_TEXT_SIZE. Any other length,
        // shorter or longer, forces state 3 without setting an error, so partial input is not
        // flagged while typing.
        if (s.length() == MfConstants.DEFAULT_TEXT_SIZE) {
            updateConfirmButton();
        } else {
            confirmButton.setButtonState(3);
        }
    }

    /**
     * Also reached from onFocusChange; the null check covers a call made before initViews has
     * bound the button.
     */
    private void updateConfirmButton() {
        if (confirmButton == null) {
            return;
        }
        // validatePhoneNumber sets the field error on failure, so this path can show an error, not
        // just change the button.
        if (validatePhoneNumber()) {
            confirmButton.setButtonState(2);
        } else {
            confirmButton.setButtonState(3);
        }
    }

    /**
     * Returns false and shows formField's error when FormValidationUtils rejects the raw text,
     * dots included; that side effect on the field happens for both callers.
     */
    protected boolean validatePhoneNumber() {
        if (!FormValidationUtils.isValidPhoneNumber2(phoneEditText.getText().toString())) {
            phoneEditText.setError(formField.getError());
            return false;
        }
        return true;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // do nothing
    }



    @Override
    public String getPageType() {
        // Reads straight from responseModel, so calling this before setResponseModel throws.
        return responseModel.getPageType();
    }

    @Override
    public void injectFragment() {
        InjectorLocator.fromContext(getContext().getApplicationContext()).inject(this);
    }

    public void setResponseModel(PortInNumberEntryResponseModel responseModel) {
        this.responseModel = responseModel;
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();

        // The page name is a fixed string; the page model's string map is copied in afterwards, so
        // a "pageName" key there replaces it.
        stringObjectHashMap.put("pageName",
                "/mf/shop/checkout/review your order/delivery options/in-store pickup/select a store/contact information");

        if (responseModel != null && responseModel.getPageModel() != null) {
            Map<String, String> extraParam = responseModel.getPageModel().getStringMap();
            if (extraParam != null) {
                stringObjectHashMap.putAll(extraParam);
            }
        }

        return stringObjectHashMap;
    }


    @Override
    public void onSetScreenHeading() {
        // Null until setValues has run, so an early call leaves the title untouched.
        if (screenHeading != null) {
            setTitle(screenHeading);
        }
    }

    @Override
    public void unRegisterEventbus() {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        try {
            // Only reacts when the phone field loses focus; gaining focus, or focus events from
            // other views, do nothing.
            if (v.getId() == ResourceIds5.Id.fragment_ispu_contact_info_phone && !hasFocus) {
                updateConfirmButton();
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so errors from focus handling never reach
            // the caller.
            e.printStackTrace();
        }
    }
}
