/*
 * Inflates the shared address container layout into a parent and fills its nine floating-label
 * fields from a ServiceAddressModel. The constructor runs three steps in a fixed order: inflate,
 * initViews to find the fields, then bindModel to fill them. Each field gets its label as both
 * hint and floating label, its value as text, and the model's single enabled flag. Any field whose
 * label is empty is hidden instead.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.mobilefirst.setup.models.vieworders.ServiceAddressModel;

public class ServiceAddressView {


    FloatingEditText firstNameField;
    FloatingEditText lastNameField;
    FloatingEditText addressField;
    FloatingEditText addressTwoField;
    FloatingEditText cityField;
    FloatingEditText stateField;
    FloatingEditText zipcodeField;
    FloatingEditText emailField;
    FloatingEditText phoneField;

    public ServiceAddressView(ViewGroup parentView, ServiceAddressModel model) {
        // With attachToRoot true, inflate returns parentView, so initViews searches the whole
        // parent for the field ids.
        View inflate = LayoutInflater.from(parentView.getContext())
                                     .inflate(R.layout.setup_view_order_address_container, parentView,
                                              true);
        // bindModel writes into the fields found here, so swapping these two calls would
        // dereference null fields.
        initViews(inflate);
        bindModel(model);
    }

    protected void initViews(View view) {
        firstNameField = (FloatingEditText) view.findViewById(R.id.fragment_shipping_address_firstName);
        lastNameField = (FloatingEditText) view.findViewById(R.id.fragment_shipping_address_lastName);
        addressField = (FloatingEditText) view.findViewById(R.id.fragment_shipping_address_address);
        addressTwoField = (FloatingEditText) view.findViewById(R.id.fragment_shipping_address_address_two);
        cityField = (FloatingEditText) view.findViewById(R.id.fragment_shipping_address_city);
        stateField = (FloatingEditText) view.findViewById(R.id.fragment_shipping_address_state);
        zipcodeField = (FloatingEditText) view.findViewById(R.id.fragment_shipping_address_zipcode);
        emailField = (FloatingEditText) view.findViewById(R.id.fragment_shipping_address_email);
        phoneField = (FloatingEditText) view.findViewById(R.id.fragment_shipping_address_address_phone);
    }

    /**
     * All nine fields share one enabled flag. A field hidden by an earlier call stays hidden here,
     * because setFieldValue never makes a field visible again.
     */
    public void bindModel(ServiceAddressModel model) {
        setFieldValue(firstNameField, model.getFirstNameLbl(), model.getFirstName(),
                      model.isEnabled());
        setFieldValue(lastNameField, model.getLastNameLbl(), model.getLastName(), model.isEnabled());
        setFieldValue(addressField, model.getShippingAddressLbl(), model.getAddress1(), model.isEnabled());
        setFieldValue(addressTwoField, model.getShippingAddressLbl2(), model.getAddress2(),
                      model.isEnabled());
        setFieldValue(cityField, model.getCityLbl(), model.getCity(), model.isEnabled());
        setFieldValue(stateField, model.getStateLbl(), model.getState(), model.isEnabled());
        setFieldValue(zipcodeField, model.getZipcodeLbl(), model.getZipcode(), model.isEnabled());
        setFieldValue(emailField, model.getEmailLbl(), model.getEmail(), model.isEnabled());
        setFieldValue(phoneField, model.getPhoneLbl(), model.getPhone(), model.isEnabled());
    }

    private void setFieldValue(FloatingEditText field, String fieldLabel, String fieldValue,
                               boolean isEnabled) {
        // TextUtils.isEmpty is true for null or "". For example, a null getCityLbl() hides the
        // city field and its value is never written.
        if (TextUtils.isEmpty(fieldLabel)) {
            field.setVisibility(View.GONE);
            return;
        }
        // The same label serves as hint and as floating label, so the two always match.
        field.setHint(fieldLabel);
        field.setFloatingLabelText(fieldLabel);
        field.setText(fieldValue);
        field.setEnabled(isEnabled);
    }
}
