/*
 * Turns the JSON for the additional plan details screen into an
 * ActivateDeviceAdditionalDetailsResponseModel. convert delegates to
 * parseActivateDeviceAdditionalDetails, which deserializes the payload into PageWrapper9, creates
 * the model from the page type and heading, and hands both to populateModel. populateModel copies
 * the shared page fields through ActivateDeviceModelMapper, then the plan-level fields one by one,
 * then the plan card list via buildPlanDetails, which maps each card into its own detail model.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDeviceAdditionalDetailsResponseModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDeviceViewAdditionalPlanDetailModel;

import java.util.ArrayList;
import java.util.List;

public class ActivateDeviceAdditionalDetailsConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonResponse) {
        return parseActivateDeviceAdditionalDetails(jsonResponse);
    }

    public ActivateDeviceAdditionalDetailsResponseModel parseActivateDeviceAdditionalDetails(String jsonResponse) {

        PageWrapper9 response = null;
        // The wrapper and its page are dereferenced right after this call without a check, so the
        // payload must contain a page object.
        response = JsonSerializationHelper.deserializeObject(PageWrapper9.class, jsonResponse);
        ActivateDeviceAdditionalDetailsResponseModel model = new ActivateDeviceAdditionalDetailsResponseModel(response.getPage().getPageType(),
                response.getPage().getScreenHeading());
        populateModel(response, model);

        return model;
    }

    protected void populateModel(PageWrapper9 response, ActivateDeviceAdditionalDetailsResponseModel model) {

        model.setPageModel(ActivateDeviceModelMapper.toPageModel(response.getPage()));

        model.setPlanTitle(response.getPage().getPlanTitle());
        model.setPriceNote(response.getPage().getPriceNote());
        model.setTopImageUrl(response.getPage().getTopImageUrl());
        model.setPrice(response.getPage().getPrice());
        model.setSelected(response.getPage().isSelected());
        model.setPlanDetails(buildPlanDetails(response.getPage().getAdditionalPlanDetails()));
    }

    private List<ActivateDeviceViewAdditionalPlanDetailModel> buildPlanDetails(List<PlanCard4> planCardList) {
        // A null or empty card list yields null rather than an empty list, so anything reading the
        // model's plan details must handle null.
        if (planCardList != null && planCardList.size() > 0) {
            List<ActivateDeviceViewAdditionalPlanDetailModel> list = new ArrayList<ActivateDeviceViewAdditionalPlanDetailModel>();
            // The output keeps the input order, one detail model per card, so three cards give a
            // list of three.
            for (PlanCard4 planCard : planCardList) {
                ActivateDeviceViewAdditionalPlanDetailModel m = new ActivateDeviceViewAdditionalPlanDetailModel();
                m.setTitle(planCard.getTitle());
                m.setSubtitle(planCard.getSubtitle());
                m.setOldPrice(planCard.getPlanImageUrl());
                m.setPrice(planCard.getPrice());
                m.setPromoLabel(planCard.getPlanLine());
                // Each card's buttons go through the same mapper that builds the page model.
                m.setButtonMap(ActivateDeviceModelMapper.convertActionMapMap(planCard.getButtonMap()));
                m.setSubText(planCard.getSubtext());
                list.add(m);
            }
            return list;
        }
        return null;
    }
}
