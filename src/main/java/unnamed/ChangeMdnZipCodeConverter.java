package unnamed;

import com.cybemex.mobilefirst.changemdn.models.ChangeMdnZipCodeBaseResponseModel;
import com.cybemex.mobilefirst.changemdn.models.ChangeMdnZipCodePageModel;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;

/**
 * Converts the zip-code JSON into a ChangeMdnZipCodeBaseResponseModel. parseZipCode deserializes a
 * ZipPhonePageWrapper, seeds the base model with the page's type and heading, and attaches the
 * page model from buildZipCodePage. That method first sets the header and footer text from the
 * flat label fields, overrides them from the zip-code map when it exists, and fills the
 * phone-number fields from the phone-number map.
 */
public class ChangeMdnZipCodeConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {

        return parseZipCode(json);
    }

    public ChangeMdnZipCodeBaseResponseModel parseZipCode(String json) {

        ZipPhonePageWrapper zipPhonePageWrapper = JsonSerializationHelper.deserializeObject(ZipPhonePageWrapper.class, json);

        ChangeMdnZipCodeBaseResponseModel changeMdnZipCodeBaseResponseModel = new ChangeMdnZipCodeBaseResponseModel(zipPhonePageWrapper.getPage().getPageType(), zipPhonePageWrapper.getPage().getScreenHeading());

        changeMdnZipCodeBaseResponseModel.setPageModel5(buildZipCodePage(zipPhonePageWrapper.getPage()));

        return changeMdnZipCodeBaseResponseModel;
    }

    private ChangeMdnZipCodePageModel buildZipCodePage(ZipPhonePage page) {
        ChangeMdnZipCodePageModel changeMdnZipCodePageModel = new ChangeMdnZipCodePageModel(page.getPageType(), page.getScreenHeading(), page.getTitle(), null, page.getParentPageType());

        changeMdnZipCodePageModel.setButtonMap(ButtonActionMapper2.toActionMap(page.getButtonMap()));
        changeMdnZipCodePageModel.setMessage(page.getMessage());

        // These flat values are only defaults. When a zip-code map exists they are overwritten
        // below, even if the map's own label or error message is null.
        changeMdnZipCodePageModel.setHeaderText(page.getZipCodeLbl());
        changeMdnZipCodePageModel.setFooterText(page.getZipCodeErrMsg());


        if (page.getZipCodeMap() != null) {
            changeMdnZipCodePageModel.setHeaderText(page.getZipCodeMap().getLabel());
            changeMdnZipCodePageModel.setFooterText(page.getZipCodeMap().getErrorMsg());
            changeMdnZipCodePageModel.setZipCode(page.getZipCodeMap().getValue());
            changeMdnZipCodePageModel.setZipCodeLabel(page.getZipCodeMap().getFieldKey());
            changeMdnZipCodePageModel.setCancelText(page.getZipCodeMap().getCancelText());
        }

        if (page.getPhoneNumberMap() != null) {
            // The phone-number map's label, error message and field key go into the zip-code
            // error, the zip-code hint and the confirm button label, in that order.
            changeMdnZipCodePageModel.setZipCodeError(page.getPhoneNumberMap().getLabel());
            changeMdnZipCodePageModel.setZipCodeHint(page.getPhoneNumberMap().getErrorMsg());
            changeMdnZipCodePageModel.setPhoneNumber(page.getPhoneNumberMap().getValue());
            changeMdnZipCodePageModel.setConfirmButtonLabel(page.getPhoneNumberMap().getFieldKey());
        }

        // The disable-phone-number flag is passed to setMdnAvailable unchanged, without negation.
        changeMdnZipCodePageModel.setMdnAvailable(page.getDisablePhoneNumberField());

        // The phone-number list is passed through without conversion.
        changeMdnZipCodePageModel.setDeviceNumbers(page.getPhoneNumberList());

        return changeMdnZipCodePageModel;
    }
}
