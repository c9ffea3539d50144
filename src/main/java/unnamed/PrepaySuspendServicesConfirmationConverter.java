/*
 * Turns a JSON response into a PrepaySuspendServicesConfirmationModel and keeps part of the raw
 * JSON for later. After deserializing a ResponseInfoPageResponse and caching the raw string, it
 * attaches the business error. When that error's message style is TopPersistent, it also attaches
 * a top-bar notification. It then parses the raw string a second time to copy the PageMap's
 * confirmReconnectPR object into SessionStore2. Finally it converts the page, when present, into a
 * services page model with its image URL.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.commons.models.PrepayTopBarNotificationModel;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySuspendServicesConfirmationModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySuspendServicesPageModel;

import org.json.JSONException;
import org.json.JSONObject;

public class PrepaySuspendServicesConfirmationConverter implements Converter {

    @Override
    public BaseResponse convert(String responseData) {
        return toSuspendServicesConfirmationModel(responseData);
    }

    public PrepaySuspendServicesConfirmationModel toSuspendServicesConfirmationModel(String responseData) {
        ResponseInfoPageResponse response = JsonHelper.deserializeObject(ResponseInfoPageResponse.class,responseData);

        String pageType = response.getPage().getPageType();
        String screenHeading = response.getPage().getScreenHeading();
        PrepayModelConverter.cacheResponseJson(responseData);

        PrepaySuspendServicesConfirmationModel result = new PrepaySuspendServicesConfirmationModel(pageType, screenHeading);
        BusinessError businessError = BusinessErrorConverter.toModel(response.getResponseInfo());
        result.setBusinessError(businessError);
        // The match ignores case, so "toppersistent" also triggers it, while an empty or null
        // style skips it. The notification is built from the raw response info, not from the
        // converted error.
        if(!TextUtils.isEmpty(businessError.getMessageStyle())&& businessError.getMessageStyle().equalsIgnoreCase("TopPersistent")){
            PrepayTopBarNotificationModel persistNotification =  new PrepayTopBarNotificationModel(response.getResponseInfo());
            result.setTopBarNotification(persistNotification);
        }
        PrepaySuspendServicesPageResponse servicesPageResponse = response.getPage();
        // A JSONException here leaves the session store unchanged, and the model is still
        // returned.
        try {
            JSONObject responseJSON = new JSONObject(responseData);

            // keep the raw confirmReconnectPR page json in the session store
            if (responseJSON.has("PageMap")) {
                JSONObject jsonObject = responseJSON.getJSONObject("PageMap");
                if (jsonObject.has("confirmReconnectPR")) {

                    // Stored as the object's JSON text under the same key. A response without this
                    // object leaves any earlier stored value in place.
                    SessionStore2.getInstance().putString("confirmReconnectPR",
                            jsonObject.getJSONObject("confirmReconnectPR").toString());

                }
            }
        }catch (JSONException e)
        {

        }
        if (servicesPageResponse != null) {
            PrepaySuspendServicesPageModel servicesPage = toSuspendServicesPageModel(servicesPageResponse);
            result.setServicesPage(servicesPage);
        }

        return result;
    }
    private PrepaySuspendServicesPageModel toSuspendServicesPageModel(PrepaySuspendServicesPageResponse response){
        PrepaySuspendServicesPageModel result = new PrepaySuspendServicesPageModel(response.getPageType(), response.getScreenHeading());
        // Copies the common page fields before the image URL is set.
        PrepayModelConverter.fillPageModel(response, result);
        result.setImageUrl(response.getImageURL());
        return result;
    }
}
