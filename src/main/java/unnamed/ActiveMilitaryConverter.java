/*
 * Turns a JSON page response into an ActiveMilitaryModel. convert delegates to
 * toActiveMilitaryModel, which deserializes the text into an ActiveMilitaryResponse and passes it
 * to buildActiveMilitaryModel. That method copies the page's text fields and its two buttons onto
 * the model, and each button is mapped to an Action through SetupActionConverter.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.account.device.military.ActiveMilitaryModel;

public class ActiveMilitaryConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return toActiveMilitaryModel(json);
    }


    public ActiveMilitaryModel toActiveMilitaryModel(String response) {
        ActiveMilitaryResponse activeMilitaryResponse = JsonHelper.deserializeObject(ActiveMilitaryResponse.class, response);
        return buildActiveMilitaryModel(activeMilitaryResponse);
    }

    private ActiveMilitaryModel buildActiveMilitaryModel (ActiveMilitaryResponse activeMilitaryResponse){
        MilitaryPage activeMilitaryPage = activeMilitaryResponse.getPage();
        ActiveMilitaryModel activeMilitaryModel = new ActiveMilitaryModel(activeMilitaryPage.getPageType(), activeMilitaryPage.getScreenHeading());

        // The page's primary button becomes the cancel action and its secondary button the confirm
        // action. The button map must be present, or this line throws NullPointerException.
        activeMilitaryModel.setCancelAction(convertButtonAction(activeMilitaryPage.getButtonMap().getPrimaryButton()));
        activeMilitaryModel.setConfirmAction(convertButtonAction(activeMilitaryPage.getButtonMap().getSecondaryButton()));
        activeMilitaryModel.setTitle(activeMilitaryPage.getTitle());
        activeMilitaryModel.setScreenHeading(activeMilitaryPage.getScreenHeading());
        activeMilitaryModel.setMessage(activeMilitaryPage.getMessage());
        activeMilitaryModel.setMessage2(activeMilitaryPage.getMessage2());
        // The footnote is filled from the page's military message.
        activeMilitaryModel.setFootnote(activeMilitaryPage.getMilitaryMessage());

        return activeMilitaryModel;
    }

    private Action convertButtonAction(ButtonAction buttonAction) {
        return SetupActionConverter.toModel(buttonAction);
    }
}
