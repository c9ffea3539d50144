/*
 * Turns the remove-add-on confirmation JSON into a PrepayAddOnsRemoveConfirmationModel. The text
 * is deserialized, the raw JSON is cached through PrepayModelConverter, and the model is built
 * from the page's type and heading. The page itself is then converted into the model's
 * remove-confirmation page.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.account.addons.models.PrepayAddOnsRemoveConfirmationModel;
import com.cybemex.mobilefirst.prepay.account.addons.models.PrepayAddOnsRemoveConfirmationPageModel;

public class PrepayAddOnsRemoveConfirmationConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonData) {

        return convertRemoveConfirmation(jsonData);
    }

    /**
     * Returns the concrete model type; convert widens it to BaseResponse for the Converter
     * interface.
     */
    public PrepayAddOnsRemoveConfirmationModel convertRemoveConfirmation(String jsonData) {
        MobileFirstApplication.getLogHandler().d("PrepayAddOnsRemoveConfirmationModel",
                "Inside convert function.");
        PrepayAddOnsRemoveConfirmationResponse removeConfirmationResponse = JsonSerializationHelper.deserializeObject(PrepayAddOnsRemoveConfirmationResponse.class,
                jsonData);

        PrepayModelConverter.cacheResponseJson(jsonData);

        PrepayAddOnsRemoveConfirmationModel removeConfirmationModel = new PrepayAddOnsRemoveConfirmationModel(removeConfirmationResponse.getPage().getPageType(),
                removeConfirmationResponse.getPage().getScreenHeading());
        convertPageModel(removeConfirmationModel, removeConfirmationResponse);

        return removeConfirmationModel;
    }

    private void convertPageModel(PrepayAddOnsRemoveConfirmationModel moduleMapModel, PrepayAddOnsRemoveConfirmationResponse removeConfirmationResponse) {

        MobileFirstApplication.getLogHandler().d("PrepayAddOnsRemoveConfirmationModel",
                "Inside convertToPageModel function.");
        PrepayAddOnsRemoveConfirmationPage page = removeConfirmationResponse.getPage();
        if (page != null) {
            // Each field is copied explicitly, with the button map turned into actions by
            // PrepayModelConverter.toActionMap.
            PrepayAddOnsRemoveConfirmationPageModel pageModel = new PrepayAddOnsRemoveConfirmationPageModel(page.getPageType(), page.getScreenHeading());
            pageModel.setParentPageType(page.getParentPageType());
            pageModel.setMessage(page.getMessage());
            pageModel.setTitle(page.getTitle());
            pageModel.setDescription(page.getDescription());
            pageModel.setButtonMap(PrepayModelConverter.toActionMap(page.getButtonMap()));
            pageModel.setImageUrl(page.getImageUrl());
            // The page model is stored before fillPageModel runs, but the same object is passed to
            // it, so whatever fillPageModel sets on it still shows in the stored page.
            moduleMapModel.setRemoveConfirmationPage(pageModel);
            PrepayModelConverter.fillPageModel(page, pageModel);
        }

    }
}
