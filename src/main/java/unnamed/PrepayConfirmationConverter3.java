/*
 * Turns a confirmation page JSON string into a PrepayConfirmationModel. convert delegates to
 * convertPrepayConfirmation, which deserializes a PrepayPageResponse, builds the model from the
 * page's type, heading and style, attaches the business error, fills the nested page model, and
 * then stores the raw JSON in the cache. The cache write runs last, so a response that fails
 * earlier, for example one whose page is null and throws on getPageType, is never cached.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationPageModel;

import java.util.Map;

public class PrepayConfirmationConverter3  implements Converter {

    @Override
    public BaseResponse convert(String json) {
        return convertPrepayConfirmation(json);
    }

    public PrepayConfirmationModel convertPrepayConfirmation(String json) {

        PrepayPageResponse response = JsonSerializationHelper.deserializeObject(PrepayPageResponse.class, json);

        String pageType = response.getPage().getPageType();
        String screenHeading = response.getPage().getScreenHeading();
        String presentationStyle = response.getPage().getPresentationStyle();

        PrepayConfirmationModel model = new PrepayConfirmationModel(pageType, screenHeading, presentationStyle);
        // The business error is built from ResponseInfo, separately from the page data.
        model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));

        populatePageModel(model, response);

        cacheSupportPage(json);

        return model;
    }

    /**
     * Saves the whole JSON under key supportPR through the app's cache repository; a
     * NullPointerException anywhere on that path is caught and dropped so conversion still returns
     * its model, while other exceptions propagate.
     */
    private void cacheSupportPage(String json) {
        try {

            MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext())
                    .providesCacheRepository()
                    .save(new Key("supportPR"), json);


        } catch (NullPointerException ex) {
        }
    }

    /**
     * Builds a second page model with the same type, heading and style, copies in the fields of
     * PrepayModelConverter's generic page model, then sets the image URL, image name and FAQ link.
     */
    private void populatePageModel(PrepayConfirmationModel model, PrepayPageResponse response) {

        ConfirmationPage2 confirmationPage2 = response.getPage();
        PrepayConfirmationPageModel confirmationPageModel = new PrepayConfirmationPageModel(confirmationPage2.getPageType(), confirmationPage2.getScreenHeading(), confirmationPage2.getPresentationStyle());

        confirmationPageModel.copyFrom(PrepayModelConverter.toPageModel(confirmationPage2));

        // These setters run after copyFrom, so for these three properties the page's own values
        // win over anything copyFrom carried.
        confirmationPageModel.setImageURL(confirmationPage2.getImageURL());
        confirmationPageModel.setImageName(confirmationPage2.getImageName());
        confirmationPageModel.setOpenURLAction(buildFaqLink(confirmationPage2.getButtonMap()));
        model.setConfirmationPage(confirmationPageModel);

    }

    /**
     * Returns an OpenURLAction only when the map exists and holds viewFAQsLink: a map
     * {viewFAQsLink: a} yields an action wrapping a, while a null map or an empty map yields null.
     */
    private OpenURLAction buildFaqLink(Map<String, ButtonActionWithExtraParams> map) {
        OpenURLAction openURLAction = null;
        if (map != null) {
            ButtonAction buttonAction =  map.get("viewFAQsLink");
            if (buttonAction != null) {
                openURLAction = new OpenURLAction(buttonAction);

            }
        }

        return openURLAction;
    }



}
