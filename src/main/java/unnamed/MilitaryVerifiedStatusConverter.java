/*
 * Builds a MilitaryVerifiedStatusModel from a JSON page response parsed as PageResponse22, the
 * same response type the inside-US converter reads. Page type, heading and presentation style go
 * to the constructor. Buttons, messages, title and stat names are then copied with setters.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.account.device.military.MilitaryVerifiedStatusModel;

public class MilitaryVerifiedStatusConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return toMilitaryVerifiedStatusModel(json);
    }

    public MilitaryVerifiedStatusModel toMilitaryVerifiedStatusModel(String response) {
        PageFooter2 page = JsonHelper.deserializeObject(PageResponse22.class, response).getPage();
        MilitaryVerifiedStatusModel militaryVerifiedStatusModel = new MilitaryVerifiedStatusModel(page.getPageType(), page.getScreenHeading(), page.getPresentationStyle());

        militaryVerifiedStatusModel.setPageType(page.getPageType());
        // The military status field takes the page's image URL value.
        militaryVerifiedStatusModel.setMilitaryStatus(page.getImageUrl());
        // Buttons are found under the "PrimaryButton" and "SecondaryButton" keys and cast to
        // ButtonAction. A missing key passes null to SetupActionConverter.
        militaryVerifiedStatusModel.setPrimaryAction(SetupActionConverter.toModel((ButtonAction) page.getButtonMap().get("PrimaryButton")));
        militaryVerifiedStatusModel.setSecondaryAction(SetupActionConverter.toModel((ButtonAction) page.getButtonMap().get("SecondaryButton")));
        militaryVerifiedStatusModel.setMessage(page.getMessage());
        militaryVerifiedStatusModel.setMessage2(page.getMessage2());
        militaryVerifiedStatusModel.setTitle(page.getTitle());
        militaryVerifiedStatusModel.setPageStatNames(page.getPageStatNames());
        militaryVerifiedStatusModel.setScreenHeading(page.getScreenHeading());
        return militaryVerifiedStatusModel;
    }
}
