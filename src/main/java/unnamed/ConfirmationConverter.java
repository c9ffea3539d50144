/*
 * Converts a confirmation JSON string into a PrepayConfirmationModel. parseConfirmation
 * deserializes the string into a PrepayPageResponse and hands the raw JSON to
 * PrepayModelConverter's cache. It then builds the top-level model from the page's type, heading
 * and presentation style. addPageModel attaches a nested page model built from the same page.
 * SignupConfirmationConverter reuses this flow, and addPageModel is protected so subclasses can
 * call or replace it.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationPageModel;

import java.util.Map;

public class ConfirmationConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return parseConfirmation(json);
    }

    public PrepayConfirmationModel parseConfirmation(String json) {
        PrepayPageResponse response = JsonSerializationHelper.deserializeObject(PrepayPageResponse.class, json);
        // Caching happens before any model is built, so the raw JSON is cached even if a later
        // step throws.
        PrepayModelConverter.cacheResponseJson(json);
        PrepayConfirmationModel model = new PrepayConfirmationModel(response.getPage().getPageType(), response.getPage().getScreenHeading(), response.getPage().getPresentationStyle());
        addPageModel(model, response);
        return model;
    }

    protected void addPageModel(PrepayConfirmationModel model, PrepayPageResponse response) {
        PrepayConfirmationPage responseConfirmationPage = response.getPage();
        // The nested page model repeats the top-level header values, so both levels report the
        // same page type.
        PrepayConfirmationPageModel confirmationPageModel = new PrepayConfirmationPageModel(responseConfirmationPage.getPageType(), responseConfirmationPage.getScreenHeading(), responseConfirmationPage.getPresentationStyle());
        // Copies the shared base page fields first. The specific fields set afterwards take
        // precedence over anything copyFrom wrote to the same properties.
        confirmationPageModel.copyFrom(PrepayModelConverter.toPageModel(responseConfirmationPage));
        confirmationPageModel.setFooter(responseConfirmationPage.getFooter());
        confirmationPageModel.setSubtitle(responseConfirmationPage.getSubtitle());
        confirmationPageModel.setImageURL(responseConfirmationPage.getImageURL());
        confirmationPageModel.setDescription(responseConfirmationPage.getDescription());
        confirmationPageModel.setImageName(responseConfirmationPage.getImageName());
        // Becomes null when the button map lacks a "MediaStore" entry.
        confirmationPageModel.setOpenURLAction(getMediaStoreAction(responseConfirmationPage.getButtonMap()));
        model.setConfirmationPage(confirmationPageModel);
    }

    private OpenURLAction getMediaStoreAction(Map<String, ButtonActionWithExtraParams> map) {
        ButtonAction action;
        // The assignment inside the condition fetches the entry only when the map exists. A null
        // map or a missing "MediaStore" key both yield null instead of an action.
        if (map == null || (action = map.get("MediaStore")) == null) {
            return null;
        }
        return new OpenURLAction(action);
    }
}
