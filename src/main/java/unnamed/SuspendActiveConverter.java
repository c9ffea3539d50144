/*
 * Deserializes a PageResponse22 and copies its page into a SuspendActiveModel, using the bottom
 * message as description, the image URL as note and the primary button as primary action.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.account.device.SuspendActiveModel;

public class SuspendActiveConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return toSuspendActiveModel(json);
    }

    public SuspendActiveModel toSuspendActiveModel(String json) {
        PageResponse22 pageResponse2 = JsonHelper.deserializeObject(PageResponse22.class, json);
        PageFooter2 page = pageResponse2.getPage();
        SuspendActiveModel model = new SuspendActiveModel(page.getPageType(), page.getScreenHeading());
        // The page's button map must be non-null. A missing "PrimaryButton" key passes null to
        // toModel, and a present value must be a ButtonAction.
        model.setPrimaryAction(SetupActionConverter.toModel((ButtonAction) page.getButtonMap().get("PrimaryButton")));
        model.setTitle(page.getTitle());
        model.setScreenHeading(page.getScreenHeading());
        model.setDescription(page.getBottomMessage());
        model.setMdn(page.getMdn());
        model.setNote(page.getImageUrl());
        model.setPageType(page.getPageType());
        return model;
    }
}
