/*
 * Converts a JSON hybrid plan response into a HybridPlanFeatureResponseModel. The page comes from
 * the shared setup page mapper. Its feature items form a flat list, built by toFeatureItems, in
 * which each section's title item is followed by that section's detail items. Returns null when
 * deserialization yields null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.plans.HybridPlanFeatureItemListModel;
import com.cybemex.mobilefirst.setup.models.plans.HybridPlanFeaturePageModel;
import com.cybemex.mobilefirst.setup.models.plans.HybridPlanFeatureResponseModel;

import java.util.ArrayList;

public class HybridPlanFeatureConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonString) {
        return toHybridPlanFeatureModel(jsonString);
    }


    public HybridPlanFeatureResponseModel toHybridPlanFeatureModel(String jsonString) {
        HybridPlanResponse response = JsonHelper.deserializeObject(HybridPlanResponse.class, jsonString);
        // Stays null unless the response deserializes, so callers of convert must handle a null
        // result.
        HybridPlanFeatureResponseModel context = null;

        if(null != response ) {
            HybridPlanFeaturePageModel page = new HybridPlanFeaturePageModel(
                    SetupModelMapper.toSetupPageModel(response.getPage()));
            // Feature items are null, not an empty list, when the page or its plan details are
            // missing.
            page.setFeatureItems(null != response.getPage() && null !=
                    response.getPage().getHybridPlanDetails() ? toFeatureItems(response.getPage().getHybridPlanDetails()) : null);
            context= new HybridPlanFeatureResponseModel(SetupModelMapper.toHeaderModel(response.getPage()), page, SetupModelMapper.toFooterModel(response.getPage()), BusinessErrorConverter.toModel(response.getResponseInfo()), null);
        }
        return context;
    }

    /**
     * Flattens sections into one list: first an item with only the section title, then one item
     * per detail with title and subtitle. For example, two sections with 2 and 0 details give 4
     * items: title, detail, detail, title. Null sections are skipped, and an empty detail list
     * adds only the title.
     */
    private ArrayList<HybridPlanFeatureItemListModel> toFeatureItems(ArrayList<HybridPlanSection> planSections){
        ArrayList<HybridPlanFeatureItemListModel> planFeatureSections = new ArrayList();

        for(HybridPlanSection planSection : planSections){
            if(null != planSection) {
                HybridPlanFeatureItemListModel hybridPlanFeatureParentItem = new HybridPlanFeatureItemListModel();
                hybridPlanFeatureParentItem.setTitle(planSection.getTitle());
                planFeatureSections.add(hybridPlanFeatureParentItem);

                if (null != planSection.getPlanDetails() && planSection.getPlanDetails().size() > 0) {

                    for (PlanDetailItem planDetailItemsPageResponse : planSection.getPlanDetails()) {
                        HybridPlanFeatureItemListModel hybridPlanFeatureChildItem = new HybridPlanFeatureItemListModel();
                        hybridPlanFeatureChildItem.setTitle(planDetailItemsPageResponse.getTitle());
                        hybridPlanFeatureChildItem.setSubtitle(planDetailItemsPageResponse.getSubTitle());
                        planFeatureSections.add(hybridPlanFeatureChildItem);
                    }
                }
            }
        }
        return planFeatureSections;
    }

}
