package unnamed;

import com.cybemex.mobilefirst.setup.models.vieworders.AddressModel;
import com.cybemex.mobilefirst.setup.models.vieworders.ShippingAddressModel;

/**
 * Same field copy as ServiceAddressConverter, but into a ShippingAddressModel built with
 * createBuilder.
 */
public class ShippingAddressConverter2 extends AddressConverter {

    @Override
    protected AddressModel toAddressModel(final ShippingForm pageContent) {
        // The model's fields hold the form's label and value pairs in the form's order, as
        // ShippingAddressView reads them: recipientName and addressLine1 are the first name's
        // label and value, addressLine2 and addressLine3 the last name's, and so on.
        return ShippingAddressModel.createBuilder()
                .setRecipientName(pageContent.getFirstNameLbl())
                .setAddressLine1(pageContent.getFirstName())
                .setAddressLine2(pageContent.getLastNameLbl())
                .setAddressLine3(pageContent.getLastName())
                .setCity(pageContent.getShippingAddressLbl())
                .setState(pageContent.getShippingAddress1())
                .setPostalCode(pageContent.getShippingAddressLbl2())
                .setCountry(pageContent.getShippingAddress2())
                .setPhoneNumber(pageContent.getCityLbl())
                .setFaxNumber(pageContent.getCity())
                .setMobileNumber(pageContent.getStateLbl())
                .setStoreName(pageContent.getState())
                .setStoreAddress(pageContent.getZipcodeLbl())
                .setStoreHours(pageContent.getZipcode())
                .setEmailLabel(pageContent.getEmailLbl())
                .setAttentionTo(pageContent.getEmail())
                .setCompanyName(pageContent.getPhoneLbl())
                .setDeliveryInstructions(pageContent.getPhone())
                .build();

    }
}
