/*
 * Turns a travel-pass JSON response into a PrepayIntlExploreTravelPassModel. toModel deserializes
 * the string once and builds the top-level model from the page's type and heading. Three fill
 * steps then each read their own branch of the response (page, moduleMap, pageMap) and attach one
 * sub-model to that shared model. The steps don't use each other's output, and each expects its
 * branch to be present, except the links module.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleWithLinksModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlExploreTravelPassModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlExploreTravelPassModuleMapModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlExploreTravelPassPageMapModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlExploreTravelPassPageModel;
import com.cybemex.mobilefirst.prepay.plan.net.response.PrepayIntlExploreTravelPassDescriptionModuleModel;
import com.cybemex.mobilefirst.prepay.plan.net.response.PrepayIntlExploreTravelPassPlanDetailsModuleModel;

import java.util.ArrayList;

public class ExploreTravelPassConverter implements Converter {

    /**
     * Meets the Converter contract by delegating to toModel, so callers using the interface get
     * the same typed model returned as a BaseResponse.
     */
    @Override
    public BaseResponse convert(String jsonString) {
        return toModel(jsonString);
    }


    /**
     * response.getPage() is dereferenced before any fill step, so a payload without a page throws
     * NullPointerException here instead of producing a partial model.
     */
    public PrepayIntlExploreTravelPassModel toModel(String jsonString) {
        ExploreTravelPassResponse response = JsonSerializationHelper
                .deserializeObject(ExploreTravelPassResponse.class, jsonString);
        PrepayIntlExploreTravelPassModel model = new PrepayIntlExploreTravelPassModel(response.getPage().getPageType(), response.getPage().getScreenHeading());
        fillPage(model, response);
        fillModules(model, response);
        fillPlanDetails(model, response);

        return model;
    }

    private void fillPage(PrepayIntlExploreTravelPassModel model,
                          ExploreTravelPassResponse response) {
        TravelPassInfo travelPassInfo = response.getPage();
        PrepayIntlExploreTravelPassPageModel pageModel = new PrepayIntlExploreTravelPassPageModel(
                travelPassInfo.getPageType(), travelPassInfo.getScreenHeading());
        // Shared page fields are copied first and the three specific fields are set afterwards, so
        // if fillPageModel writes any of them these values win; the pass text becomes the header
        // and the pass cost the footer.
        PrepayModelConverter.fillPageModel(travelPassInfo, pageModel);
        // set specifics
        pageModel.setImageUrl(travelPassInfo.getImageUrl());
        pageModel.setHeaderText(travelPassInfo.getTravelPassText());
        pageModel.setFooterText(travelPassInfo.getTravelPassCost());

        model.setTravelPassPage(pageModel);
    }

    private void fillModules(PrepayIntlExploreTravelPassModel model,
                             ExploreTravelPassResponse response) {
        // The description module is read without a null check, so moduleMap must contain it; its
        // description list is passed over unchanged.
        TravelPassDescription description = response.getModuleMap().getDescriptionModule();
        PrepayIntlExploreTravelPassDescriptionModuleModel descModel =
                new PrepayIntlExploreTravelPassDescriptionModuleModel();
        descModel.setDescriptionList(description.getDescriptionList());

        ModuleLinkList linksList = response.getModuleMap().getLinksModule();
        PrepayModuleWithLinksModel linksModel = new PrepayModuleWithLinksModel();
        // The links list starts empty and non-null, so a response without a links module still
        // yields a links model with zero entries rather than a null list.
        linksModel.setModuleLinks(new ArrayList<ModuleListModel>());
        if(linksList!=null) {
            for (PrepayModuleEntry entry : linksList.getModuleLinks()) {
                ModuleListModel moduleModel = new ModuleListModel();
                moduleModel.setTitle(entry.getTitle());
                moduleModel.setDescription(entry.getDescription());
                // Entries keep their response order, and each entry's button map is turned into
                // actions by the shared PrepayModelConverter helper.
                moduleModel.setActionMap(PrepayModelConverter.toActionMap(entry.getButtonMap()));
                linksModel.getModuleLinks().add(moduleModel);

            }
        }

        PrepayIntlExploreTravelPassModuleMapModel moduleModel = new PrepayIntlExploreTravelPassModuleMapModel();
        moduleModel.setDescriptionModule(descModel);
        moduleModel.setLinksModule(linksModel);

        model.setModuleMap(moduleModel);
    }

    private void fillPlanDetails(PrepayIntlExploreTravelPassModel model, ExploreTravelPassResponse response) {
        // Plan details come from pageMap, not moduleMap; both pageMap and its plan details must be
        // non-null.
        TravelPassPlanDetails travelPassPlanDetails = response.getPageMap().getTravelPassPlanDetails();

        PrepayIntlExploreTravelPassPlanDetailsModuleModel planDetailsModuleModel = new PrepayIntlExploreTravelPassPlanDetailsModuleModel(travelPassPlanDetails.getPageType(),
                travelPassPlanDetails.getScreenHeading());
        // The plan-details model is filled like a page first, then its parent page type and the
        // three numbered title and description pairs are copied one to one.
        PrepayModelConverter.fillPageModel(travelPassPlanDetails, planDetailsModuleModel);

        planDetailsModuleModel.setParentPageType(travelPassPlanDetails.getParentPageType());
        planDetailsModuleModel.setTitle1(travelPassPlanDetails.getTitle1());
        planDetailsModuleModel.setTitle2(travelPassPlanDetails.getTitle2());
        planDetailsModuleModel.setTitle3(travelPassPlanDetails.getTitle3());
        planDetailsModuleModel.setDescription1(travelPassPlanDetails.getDescription1());
        planDetailsModuleModel.setDescription2(travelPassPlanDetails.getDescription2());
        planDetailsModuleModel.setDescription3(travelPassPlanDetails.getDescription3());

        PrepayIntlExploreTravelPassPageMapModel pageMapModel = new PrepayIntlExploreTravelPassPageMapModel();
        pageMapModel.setPlanDetailsModule(planDetailsModuleModel);
        // The confirm modal is converted with the generic page converter and stored as the page
        // map's page, next to the plan-details module.
        pageMapModel.setPage(PrepayModelConverter.toPageModel(response.getPageMap().getTravelPassConfirmModal()));

        model.setPageMap(pageMapModel);

    }


}
