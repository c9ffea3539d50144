/*
 * Builds a MilitaryInsideUsModel from a JSON page response deserialized as PageResponse22. The
 * page supplies the type, heading, presentation style, buttons and text. When the response carries
 * a module map, its device nickname module also fills the nickname module and supplies the message
 * in place of the page's own. Buttons are looked up by key in the page's button map and converted
 * by SetupActionConverter.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.account.device.military.DeviceNickNameModuleMapModel;
import com.cybemex.mobilefirst.setup.models.account.device.military.MilitaryInsideUsModel;

public class MilitaryInsideUsConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return toMilitaryInsideUsModel(json);
    }

    public MilitaryInsideUsModel toMilitaryInsideUsModel(String response){

        PageResponse22 pageResponse = JsonHelper.deserializeObject(PageResponse22.class, response);

        PageFooter2 page = pageResponse.getPage();
        MilitaryInsideUsModel militaryInsideUsModel = new MilitaryInsideUsModel(page.getPageType(), page.getScreenHeading(), page.getPresentationStyle());
        militaryInsideUsModel.setPageType(page.getPageType());
        militaryInsideUsModel.setNote(page.getImageUrl());
        militaryInsideUsModel.setFirstAction(getPrimaryAction(page));
        militaryInsideUsModel.setSecondAction(getSecondaryAction(page));
        // With a module map present, getDeviceNickNameModule is read three times and must not be
        // null; the message then comes from that module. Without a module map it comes from the
        // page.
        if (pageResponse.getModuleMap() != null) {
            militaryInsideUsModel.setNickNameModule(new DeviceNickNameModuleMapModel(
                    pageResponse.getModuleMap().getDeviceNickNameModule().getMessage(),
                    pageResponse.getModuleMap().getDeviceNickNameModule().getScreenHeading()));
            militaryInsideUsModel.setMessage(pageResponse.getModuleMap().getDeviceNickNameModule().getMessage());
        } else {
            militaryInsideUsModel.setMessage(page.getMessage());
        }
        militaryInsideUsModel.setMessage2(page.getMessage2());
        militaryInsideUsModel.setTitle(page.getTitle());
        militaryInsideUsModel.setList(page.getPageStatNames());
        militaryInsideUsModel.setScreenHeading(page.getScreenHeading());
        militaryInsideUsModel.setNote(page.getImageUrl());
        return militaryInsideUsModel;
    }

    private Action getSecondaryAction(PageFooter2 page){
        // The map value under "SecondaryButton" is cast to ButtonAction. A missing key yields
        // null, which is handed to SetupActionConverter as is.
        return SetupActionConverter.toModel((ButtonAction) page.getButtonMap().get("SecondaryButton"));
    }

    private Action getPrimaryAction(PageFooter2 page){
        return SetupActionConverter.toModel((ButtonAction) page.getButtonMap().get("PrimaryButton"));
    }
}
