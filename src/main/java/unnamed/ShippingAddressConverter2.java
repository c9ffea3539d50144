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
        // The present ShippingAddressModel has no label fields but the e-mail label: the name
        // fields join into the recipient name and the zip code goes into postalCode.
        return ShippingAddressModel.createBuilder()
                .setRecipientName(pageContent.getFirstName() + " " + pageContent.getLastName())
                .setAddressLine1(pageContent.getShippingAddress1())
                .setAddressLine2(pageContent.getShippingAddress2())
                .setCity(pageContent.getCity())
                .setState(pageContent.getState())
                .setPostalCode(pageContent.getZipcode())
                .setEmailLabel(pageContent.getEmailLbl())
                .setPhoneNumber(pageContent.getPhone())
                .build();

    }
}
