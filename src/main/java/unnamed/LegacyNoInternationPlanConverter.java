/*
 * Converts a JSON string into a LegacyNoInternationPlanModel, or null when no envelope is
 * produced. The page becomes a confirmation page model carrying its image URL and first message.
 * The footer is built from the page's button map, where buttons whose action type is "call" become
 * LegacyOpenDialerAction objects and all others go through SetupActionConverter. The page's tabs,
 * when present, become a list of actions set on the model.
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
import com.cybemex.mobilefirst.setup.models.confirmation.SetupConfirmationPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.LegacyNoInternationPlanModel;
import com.cybemex.mobilefirst.setup.models.plans.international.LegacyOpenDialerAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LegacyNoInternationPlanConverter implements Converter {
    @Override
    public BaseResponse convert(String jsonString) {
        return parseLegacyNoInternationPlan(jsonString);
    }

    public LegacyNoInternationPlanModel parseLegacyNoInternationPlan(String str) {
        YarrowEnvelope response = JsonHelper.deserializeObject(YarrowEnvelope.class, str);
        // Returning here keeps every later read of response.getPage() off a null envelope.
        if (response == null) {
            return null;
        }
        SetupConfirmationPageModel setupconfirmationpagemodel = null;
        if (response != null) {
            setupconfirmationpagemodel = new SetupConfirmationPageModel(SetupModelMapper.toSetupPageModel(response.getPage()));
            setupconfirmationpagemodel.setImageUrl(response.getPage().getImageUrl());
            setupconfirmationpagemodel.setMessage1(response.getPage().getMessage1());
        }
        // The footer comes from buildFooterModel rather than SetupModelMapper.toFooterModel, so
        // "call" buttons reach the footer as dialer actions.
        LegacyNoInternationPlanModel legacynointernationplanmodel = new LegacyNoInternationPlanModel(SetupModelMapper.toHeaderModel(response.getPage()), setupconfirmationpagemodel, buildFooterModel(response.getPage()), BusinessErrorConverter.toModel(response.getResponseInfo()), SetupModelMapper.generatePageMapModel(response.getPageMap()));
        // Tabs are optional; without them the model's actions are left unset.
        if (response.getPage().getTabs() != null) {
            legacynointernationplanmodel.setActions(toActionList(response.getPage().getTabs()));
        }
        return legacynointernationplanmodel;
    }

    private SetupFooterModel buildFooterModel(ImageTabPage ImagetabPage) {
        return new SetupFooterModel(buildButtonActionMap(ImagetabPage));
    }

    /**
     * A null button map gives an empty map, not null. Each button's action type must be non-null,
     * since equalsIgnoreCase is called on it.
     */
    private HashMap<String, Action> buildButtonActionMap(ImageTabPage ImagetabPage) {
        HashMap<String, ButtonActionWithExtraParams> buttoniconmap = ImagetabPage.getButtonMap();
        HashMap<String, Action> hashmap = new HashMap<String, Action>();
        if (buttoniconmap != null) {
            for (Map.Entry<String, ButtonActionWithExtraParams> entry : buttoniconmap.entrySet()) {
                ButtonActionWithExtraParams buttonAction = entry.getValue();
                Action action;
                // "call" actions open the dialer instead of a regular setup action
                if (buttonAction.getActionType().equalsIgnoreCase("call")) {
                    // The dialer action takes page type, title, application context, call number
                    // and presentation style from the button, plus its title prefix and postfix.
                    LegacyOpenDialerAction legacyopendialeraction = new LegacyOpenDialerAction(buttonAction.getPageType(), buttonAction.getTitle(), buttonAction.getApplicationContext(), buttonAction.getCallNumber(), buttonAction.getPresentationStyle());
                    legacyopendialeraction.setTitlePrefix(buttonAction.getTitlePrefix());
                    legacyopendialeraction.setTitlePostfix(buttonAction.getTitlePostfix());
                    boolean flag;
                    // Active is the inverse of the disable flag: a button with disableAction true
                    // yields an inactive dialer action.
                    if (!buttonAction.isDisableAction()) {
                        flag = true;
                    } else {
                        flag = false;
                    }
                    legacyopendialeraction.setActive(flag);
                    action = legacyopendialeraction;
                } else {
                    action = SetupActionConverter.toModel(entry.getValue());
                }
                hashmap.put(entry.getKey(), action);
            }
        }

        return hashmap;
    }

    /**
     * Converts each tab through SetupActionConverter in order, one action per tab; the list must
     * be non-null.
     */
    private static ArrayList<Action> toActionList(List<ButtonAction> list) {
        ArrayList<Action> arraylist = new ArrayList<Action>();
        Action setupAction;
        for (Iterator<ButtonAction> iterator = list.iterator(); iterator.hasNext(); arraylist.add(setupAction)) {
            ButtonAction buttonAction = iterator.next();
            setupAction = SetupActionConverter.toModel(buttonAction);
        }

        return arraylist;
    }
}
