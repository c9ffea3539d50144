/*
 * Converts a priced-image page JSON into a ProspectPlanDetailsModel. The page's heading, image,
 * message, price, price text, disclaimer, button link and analytics are copied onto a
 * ProspectPlanDetailsPageModel, and the row items become plan detail entries. buildModel then
 * wraps the page model with header, footer, business error and page map taken from the response.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.setup.models.nonverizon.ProspectPlanDetailsModel;
import com.cybemex.mobilefirst.setup.models.nonverizon.ProspectPlanDetailsPageModel;

import java.util.ArrayList;
import java.util.List;

public class ProspectPlanDetailsConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return toProspectPlanDetailsModel(json);
    }

    public ProspectPlanDetailsModel toProspectPlanDetailsModel(String json) {
        PricedImagePageResponse pricedImagePageResponse = JsonSerializationHelper.deserializeObject(PricedImagePageResponse.class, json);
        PricedImagePage page = pricedImagePageResponse.getPage();
        ProspectPlanDetailsPageModel prospectPlanDetailsPageModel = new ProspectPlanDetailsPageModel(SetupModelMapper.toSetupPageModel(page));
        prospectPlanDetailsPageModel.setScreenHeading(page.getScreenHeading());
        prospectPlanDetailsPageModel.setImageURL(page.getImageURL());
        prospectPlanDetailsPageModel.setMessage(page.getMessage());
        prospectPlanDetailsPageModel.setPrice(page.getPrice());
        // The names differ between the two sides: price text goes to promo text, and the
        // disclaimer goes to the subtitle.
        prospectPlanDetailsPageModel.setPromoText(page.getPriceText());
        prospectPlanDetailsPageModel.setSubtitle(page.getDisclaimer());
        prospectPlanDetailsPageModel.setAction(SetupActionConverter.toModel(page.getRightPanelButtonLink()));
        prospectPlanDetailsPageModel.setPlanDetails(toPlanItemList(pricedImagePageResponse.getPage().getRowItems()));
        prospectPlanDetailsPageModel.setAnalyticsData(page.getAnalyticsData());
        return buildModel(prospectPlanDetailsPageModel, pricedImagePageResponse);
    }

    /**
     * Builds one ProspectPlanItemModel per body item, in order, copying the title, message and
     * body text; no link is carried over. A null list yields an empty list.
     */
    private List<ProspectPlanItemModel> toPlanItemList(List<BodyItem> list) {
        List<ProspectPlanItemModel> arrayList = new ArrayList<>();
        if (list != null) {
            for (BodyItem next : list) {
                ProspectPlanItemModel prospectPlanItemModel = new ProspectPlanItemModel();
                prospectPlanItemModel.setTitle(next.getTitle());
                prospectPlanItemModel.setMessage(next.getMessage());
                prospectPlanItemModel.setBodyText(next.getBodyText());
                arrayList.add(prospectPlanItemModel);
            }
        }
        return arrayList;
    }

    /**
     * Protected so a subclass can replace the wrapping step. It takes the whole response rather
     * than the page so it can read the response info and the page map.
     */
    protected ProspectPlanDetailsModel buildModel(ProspectPlanDetailsPageModel prospectPlanDetailsPageModel, PricedImagePageResponse pricedImagePageResponse) {
        return new ProspectPlanDetailsModel(SetupModelMapper.toHeaderModel(pricedImagePageResponse.getPage()), prospectPlanDetailsPageModel, SetupModelMapper.toFooterModel(pricedImagePageResponse.getPage()), BusinessErrorConverter.toModel(pricedImagePageResponse.getResponseInfo()), SetupModelMapper.generatePageMapModel(pricedImagePageResponse.getPageMap()));
    }
}
