/*
 * Converts a JSON string into a NoInternationalPlanModel, or null when no envelope is produced.
 * The page becomes a confirmation page model with two messages and an image URL. Header and footer
 * come from SetupModelMapper, and the page's tabs, when present, become a list of actions.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.confirmation.SetupConfirmationPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.NoInternationalPlanModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NoInternationalPlanConverter implements Converter {
    @Override
    public BaseResponse convert(String jsonString) {
        return parseNoInternationalPlan(jsonString);
    }

    public NoInternationalPlanModel parseNoInternationalPlan(String str) {
        YarrowEnvelope response = JsonHelper.deserializeObject(YarrowEnvelope.class, str);
        SetupConfirmationPageModel setupconfirmationpagemodel = null;
        // The page model is filled only inside this check, so the null return below comes before
        // any other page access.
        if (response != null) {
            setupconfirmationpagemodel = new SetupConfirmationPageModel(SetupModelMapper.toSetupPageModel(response.getPage()));
            setupconfirmationpagemodel.setMessage1(response.getPage().getMessage1());
            setupconfirmationpagemodel.setMessage2(response.getPage().getMessage2());
            setupconfirmationpagemodel.setImageUrl(response.getPage().getImageUrl());
        }
        if (response == null) {
            return null;
        }
        NoInternationalPlanModel nointernationalplanmodel = new NoInternationalPlanModel(SetupModelMapper.toHeaderModel(response.getPage()), setupconfirmationpagemodel, SetupModelMapper.toFooterModel(response.getPage()), BusinessErrorConverter.toModel(response.getResponseInfo()), SetupModelMapper.generatePageMapModel(response.getPageMap()));
        // Tabs are optional; without them the model's actions are left unset.
        if (response.getPage().getTabs() != null) {
            nointernationalplanmodel.setActions(toActionList(response.getPage().getTabs()));
        }
        return nointernationalplanmodel;
    }

    /**
     * Converts each tab through SetupActionConverter, one action per tab in order; the list must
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
