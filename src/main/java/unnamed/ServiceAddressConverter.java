/*
 * Fills the address part of AddressConverter's response with a ServiceAddressModel built from the
 * shipping form. Deserialization and the header, footer, business error and page map are left to
 * the parent's convertAddress.
 */
package unnamed;

import com.cybemex.mobilefirst.setup.models.vieworders.AddressModel;
import com.cybemex.mobilefirst.setup.models.vieworders.ServiceAddressModel;

public class ServiceAddressConverter extends AddressConverter {

    @Override
    protected AddressModel toAddressModel(final ShippingForm pageContent) {
        // Each label and each value is copied to its like-named builder field. The form must not
        // be null, since every getter is called on it. Fields the form leaves null pass through as
        // null.
        return ServiceAddressModel.builder()
                .setFirstNameLbl(pageContent.getFirstNameLbl())
                .setFirstName(pageContent.getFirstName())
                .setLastNameLbl(pageContent.getLastNameLbl())
                .setLastName(pageContent.getLastName())
                .setShippingAddressLbl(pageContent.getShippingAddressLbl())
                .setAddress1(pageContent.getShippingAddress1())
                .setShippingAddressLbl2(pageContent.getShippingAddressLbl2())
                .setAddress2(pageContent.getShippingAddress2())
                .setCityLbl(pageContent.getCityLbl())
                .setCity(pageContent.getCity())
                .setStateLbl(pageContent.getStateLbl())
                .setState(pageContent.getState())
                .setZipcodeLbl(pageContent.getZipcodeLbl())
                .setZipcode(pageContent.getZipcode())
                .setEmailLbl(pageContent.getEmailLbl())
                .setEmail(pageContent.getEmail())
                .setPhoneLbl(pageContent.getPhoneLbl())
                .setPhone(pageContent.getPhone())
                .build();
    }
}
