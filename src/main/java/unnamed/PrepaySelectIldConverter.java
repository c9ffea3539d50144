/*
 * Converts select-ILD JSON into a PrepaySelectIldModel with a business error, a page, an optional
 * module map of plan list items and a page map of three pages. toPrepaySelectIldModel stores the
 * parsed reply in the request field before anything else. It must, because toPlanDetailModule,
 * reached through toModuleMap, reads the page map's first page from that field. Each plan becomes
 * a list item whose plan detail module is built from that first page.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddNewILDListItemModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddNewILDModuleLinksModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddNewILDPlanDetailModuleModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddNewILDPlanDetailModuleOpenUrlModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepaySelectIldModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepaySelectIldModuleMapModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepaySelectildPageMapModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PrepaySelectIldConverter implements Converter {
    /**
     * Holds the reply parsed by the latest toPrepaySelectIldModel call; each call overwrites it,
     * and toPlanDetailModule reads it.
     */
    SelectIldResponse request;

    @Override
    public BaseResponse convert(String json) {
        return toPrepaySelectIldModel(json);
    }

    public PrepaySelectIldModel toPrepaySelectIldModel(String pageJson) {
        request = JsonHelper.deserializeObject(SelectIldResponse.class, pageJson);
        PrepaySelectIldModel model = new PrepaySelectIldModel(request.getPage().getPageType(), request.getPage().getScreenHeading());
        model.setBusinessError(BusinessErrorConverter.toModel(request.getResponseInfo()));
        model.setPage(PrepayModelConverter.toPageModel(request.getPage()));
        // The module map is set only when the plan list module is present, but the module map
        // object itself must be non-null.
        if (request.getModuleMap().getPlanListModule()!= null) {
            model.setModuleMap(toModuleMap(request.getModuleMap().getPlanListModule()));
        }
        PrepaySelectildPageMapModel pageMapModel = new PrepaySelectildPageMapModel();
        // The page map and its first page are required, because the first page's title is read and
        // copied onto its converted page model. The second and third pages are passed to
        // toPageModel as they are.
        pageMapModel.setFirstPage(PrepayModelConverter.toPageModel(request.getPageMap().getFirstPage()));
        pageMapModel.getFirstPage().setTitle(request.getPageMap().getFirstPage().getTitle());
        pageMapModel.setSecondPage(PrepayModelConverter.toPageModel(request.getPageMap().getSecondPage()));
        pageMapModel.setThirdPage(PrepayModelConverter.toPageModel(request.getPageMap().getThirdPage()));
        model.setPageMap(pageMapModel);

        return model;
    }

    private PrepaySelectIldModuleMapModel toModuleMap(PlanListPayload planListPayload) {
        PrepayAddNewILDModuleLinksModel addNewILDModuleLinksModel = new PrepayAddNewILDModuleLinksModel();
        // The plan list payload carries its own response info, which becomes the links model's
        // business error, separate from the page-level one.
        addNewILDModuleLinksModel.setBusinessError(BusinessErrorConverter.toModel(planListPayload.getResponseInfo()));
        // Without a plan list, setListItems is never called on the links model.
        if (planListPayload.getPlanList() != null) {
            List<PrepayAddNewILDListItemModel> prepayAddNewILDListItemModels = new ArrayList<>();
            for (PlanPayload planPayload : planListPayload.getPlanList())
            {
                PrepayAddNewILDListItemModel listItemModel = new PrepayAddNewILDListItemModel();
                listItemModel.setButtonMap(PrepayModelConverter.convert(planPayload.getButtonMap()));
                listItemModel.setDescription(planPayload.getDescription());
                listItemModel.setTitle(planPayload.getTitle());
                listItemModel.setAmount(planPayload.getAmount());
                // Several payload fields land in differently named ILD slots: plan tenure becomes
                // the plan name, plan description the rate, and plan id the disclaimer.
                listItemModel.setIldPlanName(planPayload.getPlanTenure());
                listItemModel.setPlanDetailModule(toPlanDetailModule(planPayload.getPlanDetailModule()));
                listItemModel.setIldRate(planPayload.getPlanDesc());
                listItemModel.setIldDisclaimer(planPayload.getPlanId());
                if (planPayload.getDescriptionList() != null) {
                    // The description list is copied entry by entry into a new list, so the model
                    // does not share the payload's list object.
                    List<String> strings=new ArrayList<>();
                    for (String desc: planPayload.getDescriptionList()) {
                        strings.add(desc);
                    }
                    listItemModel.setIldFeatures(strings);
                }
                // Preselection (kept as the footnote) and description are set only when the
                // payload has them; otherwise the model defaults stay.
                if(planPayload.getPreSelected() != null) {
                    listItemModel.setFootnote(planPayload.getPreSelected());
                }
                if(planPayload.getHasHandSwipeView() != null) {
                    listItemModel.setIldDescription(planPayload.getHasHandSwipeView());
                }
                // The message is set unconditionally, so a missing message sets a null
                // sub-description.
                listItemModel.setSubDescription(planPayload.getMessage());
                prepayAddNewILDListItemModels.add(listItemModel);
            }
            addNewILDModuleLinksModel.setListItems(prepayAddNewILDListItemModels);
        }
        PrepaySelectIldModuleMapModel moduleMapModel = new PrepaySelectIldModuleMapModel();
        moduleMapModel.setLinks(addNewILDModuleLinksModel);


        return moduleMapModel;
    }

    /**
     * Returns null when the page map has no first page, whatever planDetailModule holds. Otherwise
     * the module is built from the first page's type, heading and page model. When
     * planDetailModule is given, its non-empty title replaces the page model's title, and each
     * plan detail entry becomes an open-URL model.
     */
    private PrepayAddNewILDPlanDetailModuleModel toPlanDetailModule(PlanDetailModule planDetailModule) {
        PrepayAddNewILDPlanDetailModuleModel model = null;
        if (request.getPageMap().getFirstPage() != null) {
            model = new PrepayAddNewILDPlanDetailModuleModel(request.getPageMap().getFirstPage().getPageType(),
                    request.getPageMap().getFirstPage().getScreenHeading());
            model.setPageModel(PrepayModelConverter.toPageModel(request.getPageMap().getFirstPage()));
            if (planDetailModule != null) {
                if (StringUtils2.isNotEmpty(planDetailModule.getTitle())) {
                    model.getPageModel().setTitle(planDetailModule.getTitle());
                }
                if (planDetailModule.getPlanDetailList() != null) {
                    List<PrepayAddNewILDPlanDetailModuleOpenUrlModel> planDetailList = new ArrayList<>();
                    for (PrepayModuleEntry moduleEntry : planDetailModule.getPlanDetailList()) {
                        PrepayAddNewILDPlanDetailModuleOpenUrlModel openUrlModel = new PrepayAddNewILDPlanDetailModuleOpenUrlModel();
                        // updateModuleListModel fills the shared list-item fields from the entry;
                        // only the open-URL action is set here.
                        PrepayModelConverter.updateModuleListModel(openUrlModel, moduleEntry);

                        openUrlModel.setOpenURLAction(toPlanDestinationUrl(moduleEntry.getButtonMap()));
                        planDetailList.add(openUrlModel);
                    }
                    model.setOpenUrlModels(planDetailList);
                }
            }
        }
        return model;
    }

    /**
     * Looks up the "PlanDestination" button and wraps it in an OpenURLAction. Returns null when
     * the map is null or has no such key.
     */
    private OpenURLAction toPlanDestinationUrl(Map<String, ButtonActionWithExtraParams> buttonMap) {
        OpenURLAction action = null;
        if (buttonMap != null) {
            ButtonAction planDestination = buttonMap.get("PlanDestination");
            if (planDestination != null) {
                action = new OpenURLAction(planDestination);
            }
        }
        return action;
    }
}
