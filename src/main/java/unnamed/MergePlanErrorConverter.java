/*
 * Builds a MergePlanErrorModel from a JSON response read as MixAndMatchPromoResponse. Header, page
 * map and business error come from the shared mappers, and the page model adds the footnote,
 * closable flag and image URL. The footer is built locally rather than by
 * SetupModelMapper.toFooterModel. That local path converts each button in the page's button map to
 * an Action, turning call buttons into LegacyOpenDialerAction objects that carry the number and
 * the title prefix and postfix.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.error.MergePlanErrorModel;
import com.cybemex.mobilefirst.setup.models.error.SetupErrorPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.LegacyOpenDialerAction;

import java.util.HashMap;
import java.util.Map;

public class MergePlanErrorConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonResponse) {
        return parseMergePlanError(jsonResponse);
    }

    public MergePlanErrorModel parseMergePlanError(String jsonResponse) {
        MixAndMatchPromoResponse mixAndMatchHeader = JsonHelper.deserializeObject(MixAndMatchPromoResponse.class, jsonResponse);
        SetupErrorPageModel setupErrorPageModel = new SetupErrorPageModel(SetupModelMapper.toSetupPageModel(mixAndMatchHeader.getPage()));
        setupErrorPageModel.setFootnote(mixAndMatchHeader.getPage().getFootnote());
        setupErrorPageModel.setClosable(mixAndMatchHeader.getPage().isClosable());
        setupErrorPageModel.setImageUrl(mixAndMatchHeader.getPage().getImageURL());
        // Uses this class's own toFooterModel, so call buttons in the footer are built as dialer
        // actions.
        return new MergePlanErrorModel(SetupModelMapper.toHeaderModel(mixAndMatchHeader.getPage()), setupErrorPageModel, toFooterModel(mixAndMatchHeader.getPage()), BusinessErrorConverter.toModel(mixAndMatchHeader.getResponseInfo()), SetupModelMapper.generatePageMapModel(mixAndMatchHeader.getPageMap()));
    }

    /**
     * The footer consists only of the action map built from the page's buttons.
     */
    private SetupFooterModel toFooterModel(BasePage4 footerContent) {
        return new SetupFooterModel(toActionMap(footerContent));
    }

    // "call" buttons become dialer actions; all other buttons go through the setup converter
    private HashMap<String, Action> toActionMap(BasePage4 footerContent) {
        HashMap<String, ButtonActionWithExtraParams> buttonMap = footerContent.getButtonMap();
        Action legacyOpenDialerAction;
        HashMap<String, Action> actionMap = new HashMap();
        if (buttonMap != null) {
            for (Map.Entry<String, ButtonActionWithExtraParams> entry : buttonMap.entrySet()) {
                ButtonActionWithExtraParams value = entry.getValue();
                // Each button needs a non-null action type for this check; matching ignores case,
                // so "Call" and "CALL" also take this branch.
                if (value.getActionType().equalsIgnoreCase("call")) {
                    // The dialer action is marked active unless the button's disable flag is set,
                    // so isDisableAction() returning true gives setActive(false).
                    legacyOpenDialerAction = new LegacyOpenDialerAction(value.getPageType(), value.getTitle(), value.getApplicationContext(), value.getCallNumber(), value.getPresentationStyle());
                    ((LegacyOpenDialerAction) legacyOpenDialerAction).setTitlePrefix(value.getTitlePrefix());
                    ((LegacyOpenDialerAction) legacyOpenDialerAction).setTitlePostfix(value.getTitlePostfix());
                    ((LegacyOpenDialerAction) legacyOpenDialerAction).setActive(!value.isDisableAction());
                    actionMap.put(entry.getKey(), legacyOpenDialerAction);
                } else {
                    legacyOpenDialerAction = SetupActionConverter.toModel((ButtonAction) entry.getValue());
                    actionMap.put(entry.getKey(), legacyOpenDialerAction);
                }
            }
        }
        // An empty map is returned when the page has no button map.
        return actionMap;
    }
}
