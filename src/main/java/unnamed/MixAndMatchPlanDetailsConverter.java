/*
 * Converts a JSON page response into a MixAndMatchPlanDetailsInfoModel. The model combines a
 * terms-and-conditions page carrying the info message with a list of actions built from the page's
 * tabs. Header, footer, business error and page map come from shared mappers.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPlanDetailsInfoModel;
import com.cybemex.mobilefirst.setup.models.signup.TermsAndConditionsPageModel;

import java.util.ArrayList;
import java.util.List;

public class MixAndMatchPlanDetailsConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonString) {
        return toPlanDetailsModel(jsonString);
    }

    /**
     * Assumes the response and its page are non-null; unlike the tab list, neither is checked.
     */
    public MixAndMatchPlanDetailsInfoModel toPlanDetailsModel(String jsonString) {
        PageResponse21 response = JsonHelper.deserializeObject(PageResponse21.class, jsonString);
        TermsAndConditionsPageModel page = new TermsAndConditionsPageModel(SetupModelMapper.toSetupPageModel(response.getPage()));
        page.setInfoMessage(response.getPage().getInfoMessage());
        return new MixAndMatchPlanDetailsInfoModel(SetupModelMapper.toHeaderModel(response.getPage()), toActionList(response.getPage().getTabs()), page, SetupModelMapper.toFooterModel(response.getPage()), BusinessErrorConverter.toModel(response.getResponseInfo()), SetupModelMapper.generatePageMapModel(response.getPageMap()));
    }

    /**
     * Converts each tab button in order through the shared action converter. A null list gives an
     * empty result, never null, so the model always gets a list.
     */
    private static ArrayList<Action> toActionList(List<ButtonActionWithExtraParams> actions) {
        ArrayList<Action> result = new ArrayList<Action>();
        if (actions != null) {
            for (ButtonActionWithExtraParams action : actions) {
                result.add(SetupActionConverter.toModel(action));
            }
        }

        return result;
    }
}
