/*
 * Turns a change-plan JSON response into a DataChangePlanModel. The page becomes the page model
 * and the primary action, and the response info becomes the business error. Each plan option in
 * the plan section's list becomes one plan details entry, in list order.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.getMoreData.ChangePlanDetailsModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.getMoreData.DataChangePlanModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The converter for data change plan page.
 */
public class ChangePlanConverter implements Converter {


    @Override
    public BaseResponse convert(String jsonResponse) {
        return parseChangePlan(jsonResponse);
    }

    public DataChangePlanModel parseChangePlan(String jsonResponse) {
        ChangePlanResponse2 response = JsonHelper.deserializeObject(ChangePlanResponse2.class, jsonResponse);

        // The same page object supplies both the page model and the button action map read below.
        PlanChangePage3 page = response.getPage();

        PageModel pageModel = ConverterUtils2.toPageModel(page);
        BusinessError businessError = ConverterUtils2.toBusinessError(response.getResponseInfo());

        DataChangePlanModel model = new DataChangePlanModel(pageModel, businessError);
        // The action is the primary entry of the page's button action map, picked by the shared
        // converter helpers.
        model.setAction(ConverterUtils2.getPrimaryActionFromMap(page.getButtonActionMap()));

        model.setChangePlanDetails(buildChangePlanDetails(response.getPlanSection().getPlanList().getPlans()));

        return model;
    }

    private List<ChangePlanDetailsModel> buildChangePlanDetails(List<PlanOption> list) {
        List<ChangePlanDetailsModel> models = new ArrayList<>();
        // A null plan list yields an empty list rather than null, so the model always receives a
        // list; three plan options give three entries in the same order.
        if (list == null) {
            return models;
        }
        for (PlanOption plan : list) {
            models.add(new ChangePlanDetailsModel(plan));
        }

        return models;
    }

}
