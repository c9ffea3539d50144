/*
 * Turns a JSON block-page response into a VZSelectBlockResponseModel. convert delegates to
 * toBlockResponse, which deserializes the text into a PageOnlyResponse4 and reads its page. From
 * the page it builds the device model through toDeviceModel, and from the response info it builds
 * a business error model. Button actions are attached only when the page carries a buttons object.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.vzselect.VZSelectBlockResponseModel;
import com.cybemex.mobilefirst.setup.models.vzselect.VZSelectDeviceModel;

/**
 * This class is a converter for VZ select block response
 */
public class VZSelectBlockConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonResponseString) {
        return toBlockResponse(jsonResponseString);
    }

    public VZSelectBlockResponseModel toBlockResponse(String jsonResponseString) {
        PageOnlyResponse4 pageOnlyResponse = JsonHelper.deserializeObject(PageOnlyResponse4.class, jsonResponseString);
        BlockPage page = pageOnlyResponse.getPage();
        // The page and its device info are both required here, because toDeviceModel reads
        // deviceInfo without a null check.
        VZSelectBlockResponseModel model = new VZSelectBlockResponseModel(page.getPageType(), page.getPageId(),
                page.getTitle(), page.getMsg(), toDeviceModel(page.getDeviceInfo()),
                BusinessErrorConverter.toModel(pageOnlyResponse.getResponseInfo()));

        if (page.getButtons() != null) {
            // The primary button becomes the model's secondary action and the link button its link
            // action.
            model.setSecondaryAction(SetupActionConverter.buildActionModel(page.getButtons().getPrimaryButton()));
            model.setLinkAction(SetupActionConverter.buildActionModel(page.getButtons().getLinkButton()));
        }

        return model;
    }

    /**
     * The method returns the vzselectdevicemodal object of the blockpage
     */
    private VZSelectDeviceModel toDeviceModel(DeviceInfo deviceInfo) {
        return new VZSelectDeviceModel(deviceInfo.getTitle(), deviceInfo.getMsg(),
                deviceInfo.getImgName());
    }
}
