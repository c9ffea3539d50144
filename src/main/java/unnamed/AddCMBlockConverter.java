/*
 * Turns a JSON string into an AddCMBlockModel. The string is deserialized into an
 * AddCMBlockResponse, and its page section supplies the model's texts and its button map. The link
 * button becomes a SelfApplyAction that carries blocking-limitation text from the response's
 * self-apply payload, and the primary button becomes the cancel action through
 * SetupActionConverter. The message comes from a third part of the response, the payload's
 * nickname-with-number data. The page, the self-apply payload and the payload must all be present
 * for the build to finish.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.models.ExtraInfo;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.SelfApplyAction;
import com.cybemex.mobilefirst.setup.models.account.device.callMessageBlock.AddCMBlockModel;

public class AddCMBlockConverter implements Converter {

    /**
     * Generates the model retrieved from the JSON.
     *
     * @param jsonData
     * @return Message block
     */
    @Override
    public BaseResponse convert(String jsonData) {
        return parseAddCMBlock(jsonData);
    }

    /**
     * This method will deserialize the json file, page module data to an AddCMBlockModel
     *
     * @param jsonData
     * @return
     */
    public AddCMBlockModel parseAddCMBlock(String jsonData) {
        AddCMBlockResponse addCMBlockResponse = JsonHelper.deserializeObject(AddCMBlockResponse.class, jsonData);
        return buildAddCMBlockModel(addCMBlockResponse);
    }

    /**
     * Method to create the model.
     *
     * @param addCMBlockResponse - The message block response object
     * @return The Message block model
     */
    private AddCMBlockModel buildAddCMBlockModel(AddCMBlockResponse addCMBlockResponse) {
        PageInfo6 pageModel = addCMBlockResponse.getPage();
        AddCMBlockModel addCMBlockModel = new AddCMBlockModel(pageModel.getPageType(), pageModel.getScreenHeading(),
                pageModel.getPresentationStyle());
        // The model's fields do not share the page's field names: the personal message becomes the
        // detail, the phone-number label becomes the button text, and the phone-number error
        // message becomes the footnote.
        addCMBlockModel.setTitle(pageModel.getTitle());
        addCMBlockModel.setDetail(pageModel.getPersonalMessage());
        addCMBlockModel.setButtonText(pageModel.getPhoneNumberLabel());
        addCMBlockModel.setFootnote(pageModel.getPhoneNumErrorMessage());
        PrimaryAndLinks primaryAndLinks = pageModel.getButtonMap();
        // The links entry supplies only the action's title; the rest of the self-apply action
        // comes from the limitation page.
        addCMBlockModel.setActionOne(buildSelfApplyAction(primaryAndLinks.getLinks(), addCMBlockResponse));
        addCMBlockModel.setCancelAction(toPrimaryAction(primaryAndLinks.getPrimaryButton()));
        addCMBlockModel.setMessage(addCMBlockResponse.getPayload().getDeviceNicknameWithMdn().getMessage());

        return addCMBlockModel;
    }

    private Action buildSelfApplyAction(ButtonAction buttonActionOne, AddCMBlockResponse addCMBlockResponse) {
        LimitationPage limitationPage = addCMBlockResponse.getSelfApplyPayload().getBlockingInfo();
        // ExtraInfo receives the limitation message, the title and the screen heading, in that
        // order.
        ExtraInfo info = new ExtraInfo(limitationPage.getLimitationMessage(), limitationPage.getTitle(),
                limitationPage.getScreenHeading());
        return new SelfApplyAction(buttonActionOne.getTitle(), info);
    }

    private Action toPrimaryAction(ButtonAction button) {
        return SetupActionConverter.toModel(button);
    }
}
