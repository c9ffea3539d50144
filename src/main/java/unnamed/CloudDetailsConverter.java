/*
 * Converts a JSON string into a CloudDetailsModel by deserializing a CloudDetailsResponse and
 * copying its message page's heading, message, title and image into the model. The page's primary
 * button is wrapped directly in an OpenURLAction instead of going through SetupActionConverter, so
 * the model's one action is always of that type.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.cloud.CloudDetailsModel;

public class CloudDetailsConverter implements Converter {
    /**
     * This method will deserialize the JSON file to a CloudDetailsModel as a model data.
     *
     * @param jsonData
     * @return
     */
    @Override
    public BaseResponse convert(String jsonData) {
        return parseCloudDetails(jsonData);
    }

    public CloudDetailsModel parseCloudDetails(String jsonData) {
        CloudDetailsResponse cloudDetailsResponse = JsonHelper.deserializeObject(CloudDetailsResponse.class, jsonData);
        return buildCloudDetailsModel(cloudDetailsResponse);
    }

    private CloudDetailsModel buildCloudDetailsModel(CloudDetailsResponse cloudDetailsResponse) {
        CloudDetailsPage messagePage = cloudDetailsResponse.getMessagePage();
        // No presentation style is read from the message page; null is passed in its place.
        CloudDetailsModel cloudDetailsModel = new CloudDetailsModel(messagePage.getPageType(), messagePage.getScreenHeading(), null);
        cloudDetailsModel.setMessage(messagePage.getMessage());
        cloudDetailsModel.setTitle(messagePage.getTitle());
        cloudDetailsModel.setImageURL(messagePage.getImage());

        // The button map and its primary button are read without checks, so the page must carry
        // both.
        ButtonAction button = messagePage.getButtonMap().getPrimaryButton();
        cloudDetailsModel.setAction(toOpenUrlAction(button));

        return cloudDetailsModel;
    }

    private OpenURLAction toOpenUrlAction(ButtonAction button) {
        return new OpenURLAction(button);
    }
}
