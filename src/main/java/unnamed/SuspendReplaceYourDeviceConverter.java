/*
 * Deserializes a ContinuePageResponse into a SuspendReplaceYourDeviceModel. Text, links and the
 * secondary link come from the page, and the message comes from the module map's message module.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.account.device.SuspendReplaceYourDeviceModel;

import java.util.ArrayList;
import java.util.List;

public class SuspendReplaceYourDeviceConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return toSuspendReplaceYourDeviceModel(json);
    }

    public SuspendReplaceYourDeviceModel toSuspendReplaceYourDeviceModel(String json) {
        ContinuePageResponse pageResponse2 = JsonHelper.deserializeObject(ContinuePageResponse.class, json);
        ContinuePage page = pageResponse2.getPage();
        SuspendReplaceYourDeviceModel model = new SuspendReplaceYourDeviceModel(page.getPageType(), page.getScreenHeading());
        model.setPageType(page.getPageType());
        // The page's button map must be non-null; the "SecondaryLink" entry is passed to toModel
        // even when absent.
        model.setSecondaryAction(convertSecondaryLink(page.getButtonMap().get("SecondaryLink")));
        model.setActions(convertLinks(page.getLinks()));
        // The response's module map and its message module must both be non-null.
        model.setMessage(pageResponse2.getModuleMap().getMessageModule().getMessage());
        // The page's continue link is stored as the footnote.
        model.setFootnote(page.getContinueLink());
        model.setTitle(page.getTitle());
        model.setScreenHeading(page.getScreenHeading());
        return model;
    }

    private Action convertSecondaryLink(ButtonActionWithExtraParams link) {
        return SetupActionConverter.toModel(link);
    }

    /**
     * links must be non-null here. Each entry becomes an action in the same order, with its msg
     * copied as the action's message, which relies on toModel returning a non-null action.
     */
    private List<Action> convertLinks(List<ButtonActionWithExtraParams> links) {
        List<Action> actions = new ArrayList();
        for (ButtonActionWithExtraParams rawAction : links) {
            Action a = SetupActionConverter.toModel(rawAction);
            a.setMessage(rawAction.getMsg());
            actions.add(a);
        }
        return actions;
    }
}
