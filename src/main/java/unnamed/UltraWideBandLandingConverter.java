/*
 * Turns a raw JSON plan details response into the landing model for the plan details screen.
 * convert parses the text with JsonHelper, maps the page into a page model and fills its item list
 * with buildModelList. It then packs the header, page, footer, business error and page map into
 * one UltraWideBandLandingModel. buildModelList fixes the row order: page title header, plan name
 * and price, section title, one row per product, then the bottom message footer. Each group of
 * rows is added only when its source field is non-null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.views.fragments.Byod.UltraBandPlanDetailsFooterItemModel;
import com.cybemex.mobilefirst.setup.views.fragments.Byod.UltraBandPlanDetailsHeaderModel;
import com.cybemex.mobilefirst.setup.views.fragments.Byod.UltraBandPlanDetailsItemModel;
import com.cybemex.mobilefirst.setup.views.fragments.Byod.UltraBandPriceModel;
import com.cybemex.mobilefirst.setup.views.fragments.Byod.UltraWideBandBaseItemModel;
import com.cybemex.mobilefirst.setup.views.fragments.Byod.UltraWideBandItemTitleFeatureModel;
import com.cybemex.mobilefirst.setup.views.fragments.Byod.UltraWideBandLandingModel;
import com.cybemex.mobilefirst.setup.views.fragments.Byod.UltraWideBandPageModel;
import com.cybemex.mobilefirst.setup.views.fragments.Byod.UltraWideBandPlanDetailsHeaderOneModel;

import java.util.ArrayList;
import java.util.List;

public class UltraWideBandLandingConverter implements Converter {

    @Override
    public <R extends BaseResponse> R convert(String rawString) {
        PlanDetailsResponse2 planDetailsResponse = JsonHelper.deserializeObject(PlanDetailsResponse2.class, rawString);
        UltraWideBandPageModel ultraBandPlanDetailsPageModel = new UltraWideBandPageModel(SetupModelMapper.toSetupPageModel(planDetailsResponse.getPage()));
        ultraBandPlanDetailsPageModel.setItems(buildModelList(planDetailsResponse.getPage()));

        // The unchecked cast lets callers take the result as any BaseResponse subtype. A caller
        // that expects anything other than UltraWideBandLandingModel fails with ClassCastException
        // where it uses the result.
        return (R) new UltraWideBandLandingModel(
                SetupModelMapper.toHeaderModel(planDetailsResponse.getPage()),
                ultraBandPlanDetailsPageModel,
                SetupModelMapper.toFooterModel(planDetailsResponse.getPage()),
                BusinessErrorConverter.toModel(planDetailsResponse.getResponseInfo()),
                SetupModelMapper.generatePageMapModel(planDetailsResponse.getPageMap()));

    }


    /**
     * Builds rows in list order. For a page with a title, a plan name, one section of 3 products
     * and a bottom message, the list has 1+1+1+3+1 = 7 items.
     */
    private List<UltraWideBandBaseItemModel> buildModelList(PlanPage3 planPage) {
        List<UltraWideBandBaseItemModel> modelList = new ArrayList<>();


        if (planPage.getTitle() != null) {
            modelList.add(buildHeaderModel(planPage));
        }
        if (planPage.getPlanName() != null) {
            modelList.add(buildPlanNameModel(planPage));
        }
        if (planPage.getSectionList() != null) {
            // Only the first section is read. Its title becomes a feature-title row, and its
            // products follow in order.
            SectionItem2 sectionItem = planPage.getSectionList().get(0);
            modelList.add(buildSectionTitleModel(sectionItem));
            List<PlanDetailsItemData> products = sectionItem.getProductList();
            for (int index = 0; index < products.size(); index++) {
                modelList.add(buildProductModel(products.get(index)));
            }
        }


        if (planPage.getBottomMessage() != null) {
            modelList.add(buildBottomMessageModel(planPage.getBottomMessage(), planPage));
        }

        return modelList;

    }

    private UltraWideBandPlanDetailsHeaderOneModel buildHeaderModel(PlanPage3 planPage) {
        UltraWideBandPlanDetailsHeaderOneModel headerModel = new UltraWideBandPlanDetailsHeaderOneModel();
        headerModel.setTitle(planPage.getTitle());
        // The header link comes from the "messageLink" button map entry, which must hold a
        // ButtonAction. Without it the header has no action, and HeaderViewHolder2 draws no link.
        if (planPage.getButtonMap() != null && planPage.getButtonMap().containsKey("messageLink")) {
            headerModel.setHeaderAction(SetupActionConverter.toModel((ButtonAction) planPage.getButtonMap().get("messageLink")));
        }
        return headerModel;

    }


    private UltraBandPlanDetailsHeaderModel buildPlanNameModel(PlanPage3 planPage) {
        UltraBandPlanDetailsHeaderModel headerModel = new UltraBandPlanDetailsHeaderModel();
        headerModel.setPlanName(planPage.getPlanName());
        headerModel.setMessage(planPage.getMessage());
        // Price text and line text become the price and full price that PlanPriceViewHolder joins
        // with a space. With no planPrice the header has no price model, and the price text stays
        // empty.
        if (planPage.getPlanPrice() != null) {
            UltraBandPriceModel priceModel = new UltraBandPriceModel();
            priceModel.setPrice(planPage.getPlanPrice().getPriceText());
            priceModel.setFullPrice(planPage.getPlanPrice().getLineText());
            priceModel.setDiscountText(planPage.getPlanPrice().getDiscountText());
            headerModel.setPrice(priceModel);
        }
        return headerModel;
    }

    private UltraWideBandItemTitleFeatureModel buildSectionTitleModel(SectionItem2 sectionItem) {
        UltraWideBandItemTitleFeatureModel sectionItemModel = new UltraWideBandItemTitleFeatureModel();
        sectionItemModel.setFeatureTitle(sectionItem.getTitle());
        return sectionItemModel;
    }

    /**
     * One row per product, with title, message and description copied as they are.
     */
    private UltraBandPlanDetailsItemModel buildProductModel(PlanDetailsItemData productItem) {
        UltraBandPlanDetailsItemModel featureModel = new UltraBandPlanDetailsItemModel();
        featureModel.setTitle(productItem.getTitle());
        featureModel.setMessage(productItem.getMessage());
        featureModel.setDescription(productItem.getDescription());
        return featureModel;
    }

    /**
     * Builds the footer row. Its primary and secondary links come from the
     * "footerImptPlanInfoLink" and "footerImptDataServiceInfoLink" button map entries, which
     * FeatureViewHolder draws as its first and second link.
     */
    private UltraBandPlanDetailsFooterItemModel buildBottomMessageModel(String bottomMessage, PlanPage3 planPage) {
        UltraBandPlanDetailsFooterItemModel bottomMessageModel = new UltraBandPlanDetailsFooterItemModel();
        if (bottomMessage != null) {
            bottomMessageModel.setBottomMessage(bottomMessage);
        }
        if (planPage.getButtonMap() != null && planPage.getButtonMap().containsKey("footerImptPlanInfoLink")) {
            bottomMessageModel.setPrimaryAction(SetupActionConverter.toModel((ButtonAction) planPage.getButtonMap().get("footerImptPlanInfoLink")));
        }
        if (planPage.getButtonMap() != null && planPage.getButtonMap().containsKey("footerImptDataServiceInfoLink")) {
            bottomMessageModel.setSecondaryAction(SetupActionConverter.toModel((ButtonAction) planPage.getButtonMap().get("footerImptDataServiceInfoLink")));
        }
        return bottomMessageModel;
    }


}
