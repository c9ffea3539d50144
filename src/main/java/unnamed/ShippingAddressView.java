/*
 * Inflates the same address container layout as the service address form and fills its nine fields
 * from a ShippingAddressModel. The constructor inflates, finds the fields, then binds them, in
 * that order. bindModel passes model values in pairs: the first becomes the field's hint and
 * floating label, the second its text, and all fields share the model's one enabled flag. A field
 * whose label value is empty is hidden.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.mobilefirst.setup.models.vieworders.ShippingAddressModel;

public class ShippingAddressView {


    FloatingEditText firstNameField;
    FloatingEditText lastNameField;
    FloatingEditText addressField;
    FloatingEditText addressTwoField;
    FloatingEditText cityField;
    FloatingEditText stateField;
    FloatingEditText zipcodeField;
    FloatingEditText emailField;
    FloatingEditText phoneField;

    public ShippingAddressView(ViewGroup parentView, ShippingAddressModel model) {
        // attachToRoot is true, so the returned view is parentView and the id lookups in initViews
        // run over the whole parent.
        View inflate = LayoutInflater.from(parentView.getContext())
                                     .inflate(R.layout.setup_view_order_address_container, parentView,
                                              true);
        // The fields must be found before bindModel writes to them.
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
     * Pairs are taken as they stand. For example, firstNameField is labelled with
     * getRecipientName() and filled with getAddressLine1(), and phoneField is labelled with
     * getCompanyName() and filled with getDeliveryInstructions().
     */
    public void bindModel(ShippingAddressModel model) {
        setFieldValue(firstNameField, model.getRecipientName(), model.getAddressLine1(),
                      model.isEnabled());
        setFieldValue(lastNameField, model.getAddressLine2(), model.getAddressLine3(),
                      model.isEnabled());
        setFieldValue(addressField, model.getCity(), model.getState(), model.isEnabled());
        setFieldValue(addressTwoField, model.getPostalCode(), model.getCountry(),
                      model.isEnabled());
        setFieldValue(cityField, model.getPhoneNumber(), model.getFaxNumber(), model.isEnabled());
        setFieldValue(stateField, model.getMobileNumber(), model.getStoreName(), model.isEnabled());
        setFieldValue(zipcodeField, model.getStoreAddress(), model.getStoreHours(),
                      model.isEnabled());
        setFieldValue(emailField, model.getEmailLbl(), model.getAttentionTo(), model.isEnabled());
        setFieldValue(phoneField, model.getCompanyName(), model.getDeliveryInstructions(),
                      model.isEnabled());
    }

    private void setFieldValue(FloatingEditText field, String fieldLabel, String fieldValue,
                               boolean isEnabled) {
        // A null or empty label value hides the field and discards its paired value. Nothing here
        // shows the field again later.
        if (TextUtils.isEmpty(fieldLabel)) {
            field.setVisibility(View.GONE);
            return;
        }
        field.setHint(fieldLabel);
        field.setFloatingLabelText(fieldLabel);
        field.setText(fieldValue);
        field.setEnabled(isEnabled);
    }
}
