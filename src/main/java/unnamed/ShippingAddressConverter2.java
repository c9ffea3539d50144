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
        return ShippingAddressModel.createBuilder()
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
