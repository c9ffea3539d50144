/*
 * Builds a RetailOathResponseModel from an address-form JSON page. parseRetailOath deserializes
 * with JsonHelper and builds the field labels from the constructor's seven labels plus two set by
 * fillFieldLabels. It builds an optional billing address and wraps both in a
 * RetailOathPageAddressModel, then fills the remaining response fields through fillOathResponse.
 * The response and its page are used without null checks, so the input must parse into a response
 * that has a page.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.promos.RetailManageAddressFieldLabels;
import com.cybemex.mobilefirst.visitus.models.promos.RetailOathBillingAddress;
import com.cybemex.mobilefirst.visitus.models.promos.RetailOathPageAddressModel;
import com.cybemex.mobilefirst.visitus.models.promos.RetailOathResponseModel;

public class RetailOathConverter implements Converter {

    @Override
    public BaseResponse convert(String responseData) {
        return parseRetailOath(responseData);
    }

    public RetailOathResponseModel parseRetailOath(String responseData) {
        AddressFormResponse response = JsonHelper.deserializeObject(
                AddressFormResponse.class, responseData);
        AddressFormPage page = response.getPage();

        RetailManageAddressFieldLabels addressFieldLabels = new RetailManageAddressFieldLabels(
                page.getNameLbl(), page.getPhoneNumberLbl(),
                page.getEmailLbl(), page.getStateLbl(), page.getCityLbl(),
                page.getZipLbl(), page.getCompanyWebsiteLbl());
        // Adds the suite and apartment labels, taken from the address and address-line-2 labels,
        // which the constructor does not accept.
        fillFieldLabels(page, addressFieldLabels);

        // Stays null when the page has no billing address, and the address model is then built
        // with that null.
        RetailOathBillingAddress billingAddress = null;
        if (page.getBillingAddress() != null) {
            Address6 address = page.getBillingAddress();
            billingAddress = new RetailOathBillingAddress(
                    address.getAddressLine1(), address.getAddressLine2(),
                    address.getCity(), address.getState(),
                    address.getZipcode());
        }

        RetailOathPageAddressModel addressModel = new RetailOathPageAddressModel(
                addressFieldLabels, billingAddress);
        RetailOathResponseModel jsonResponse = new RetailOathResponseModel(
                page.getPageType(), page.getTitle(), page.getScreenHeading(), addressModel);
        fillOathResponse(page, jsonResponse);
        // The fax value is taken from the page's edit label and set after fillOathResponse has
        // run.
        jsonResponse.setFax(page.getEditLbl());
        return jsonResponse;
    }

    /**
     * Copies the page's text values into the response model, several of them from error-message
     * fields, and maps the button map through RetailModelConverter.
     */
    private void fillOathResponse(AddressFormPage page, RetailOathResponseModel oathResponseModel) {
        oathResponseModel.setName(page.getName());
        oathResponseModel.setEmail(page.getEmailId());
        oathResponseModel.setPhoneNumber(page.getPhoneNumber());
        oathResponseModel.setDirections(page.getAddressErrorMsg());
        oathResponseModel.setWebsite(page.getStateErrorMsg());
        oathResponseModel.setCityErrorMsg(page.getCityErrorMsg());
        oathResponseModel.setMapUrl(page.getZipErrorMsg());
        oathResponseModel.setTags(page.getStateList());
        oathResponseModel.setSecondaryPhone(page.getEmailErrorMsg());
        oathResponseModel.setCtaLabel(page.getBusinessLbl());
        oathResponseModel.setButtonMap(RetailModelConverter.convert(page.getButtonMap()));
    }

    private void fillFieldLabels(AddressFormPage page, RetailManageAddressFieldLabels addressFieldLabels) {
        addressFieldLabels.setSuiteLbl(page.getAddressLbl());
        addressFieldLabels.setApartmentLbl(page.getAddressLine2Lbl());
    }
}
