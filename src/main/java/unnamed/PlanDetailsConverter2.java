/*
 * Turns a JSON response body into a plan details landing model. toLandingModel deserializes a
 * DevicePageResponse, builds an ordered item list from its page and converts the page's tabs into
 * actions. buildItemList calls the private builders in a fixed order: one header, one item per
 * product, then an optional footer. A position in the list therefore tells which kind of item is
 * there. The landing model is passed to its own addResponse before it is returned.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPlanDetailsBaseItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPlanDetailsFooterItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPlanDetailsHeaderModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPlanDetailsItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPlanDetailsLandingModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPlanDetailsPageModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPriceModel;

import java.util.ArrayList;
import java.util.List;

public class PlanDetailsConverter2 implements Converter {
    @Override
    public BaseResponse convert(String responseBody) {
        return toLandingModel(responseBody);
    }

    public MixAndMatchPlanDetailsLandingModel toLandingModel(String responseBody) {
        DevicePageResponse response = JsonHelper.deserializeObject(DevicePageResponse.class, responseBody);
        MixAndMatchPlanDetailsPageModel page = new MixAndMatchPlanDetailsPageModel(MixAndMatchModelConverter.fromBottomPromoBase(response.getPage()));
        page.setItems(buildItemList(response.getPage()));
        MixAndMatchPlanDetailsLandingModel landingModel = new MixAndMatchPlanDetailsLandingModel(SetupModelMapper.toHeaderModel(response.getPage()), toActionList(response.getPage().getTabs()), page, SetupModelMapper.toFooterModel(response.getPage()), BusinessErrorConverter.toModel(response.getResponseInfo()), SetupModelMapper.generatePageMapModel(response.getPageMap()));
        landingModel.addResponse(landingModel);
        return landingModel;
    }

    /**
     * Converts each tab with SetupActionConverter, in list order. A null tab list yields an empty
     * list rather than null, so the landing model always receives a list.
     */
    private static ArrayList<Action> toActionList(List<ButtonActionWithExtraParams> tabs) {
        ArrayList<Action> actions = new ArrayList<>();
        if (tabs != null) {
            for (ButtonActionWithExtraParams tab : tabs) {
                actions.add(SetupActionConverter.toModel(tab));
            }
        }
        return actions;
    }

    /**
     * The header always comes first, even when there are no products, and products follow in
     * response order. The footer is added whenever the bottom message is non-null, including an
     * empty one. For example, two products and a bottom message give four items: header, item,
     * item, footer.
     */
    private List<MixAndMatchPlanDetailsBaseItemModel> buildItemList(PlanOverview planOverview) {
        List<MixAndMatchPlanDetailsBaseItemModel> items = new ArrayList<>();
        items.add(buildHeader(planOverview));
        if (planOverview.getProductList() != null) {
            List<PlanDetailsItemData> planList = planOverview.getProductList();
            for (int i = 0; i < planList.size(); i++) {
                items.add(buildItem(planList.get(i)));
            }
        }
        if (planOverview.getBottomMessage() != null) {
            items.add(buildFooter(planOverview.getBottomMessage()));
        }
        return items;
    }

    /**
     * buildItemList passes only non-null messages, so on that path the setter always runs.
     */
    private MixAndMatchPlanDetailsFooterItemModel buildFooter(String bottomMessage) {
        MixAndMatchPlanDetailsFooterItemModel footer = new MixAndMatchPlanDetailsFooterItemModel();
        if (bottomMessage != null) {
            footer.setBottomMessage(bottomMessage);
        }
        return footer;
    }

    /**
     * Copies the page's image, title, plan name and message. A price model with text, note and
     * discount is attached only when the plan price exists; otherwise the header has none.
     */
    private MixAndMatchPlanDetailsHeaderModel buildHeader(PlanOverview overview) {
        MixAndMatchPlanDetailsHeaderModel headerModel = new MixAndMatchPlanDetailsHeaderModel();
        headerModel.setImageUrl(overview.getImageURL());
        headerModel.setTitle(overview.getTitle());
        headerModel.setPlanName(overview.getPlanName());
        headerModel.setMessage(overview.getMessage());
        if (overview.getPlanPrice() != null) {
            MixAndMatchPriceModel priceModel = new MixAndMatchPriceModel();
            priceModel.setPriceText(overview.getPlanPrice().getPriceText());
            priceModel.setPriceNote(overview.getPlanPrice().getPriceNote());
            priceModel.setDiscountText(overview.getPlanPrice().getDiscountText());
            headerModel.setPriceModel(priceModel);
        }
        return headerModel;
    }

    /**
     * Only the RewardsLink button becomes an action. The converted model is cast to OpenURLAction,
     * so that button must convert to one or the cast throws ClassCastException. The
     * open-in-webview flag is then copied from the raw button onto the action.
     */
    private MixAndMatchPlanDetailsItemModel buildItem(PlanDetailsItemData planDetailsItemData) {
        MixAndMatchPlanDetailsItemModel item = new MixAndMatchPlanDetailsItemModel();
        item.setTitle(planDetailsItemData.getTitle());
        item.setMessage(planDetailsItemData.getMessage());
        item.setDescription(planDetailsItemData.getDescription());
        if (planDetailsItemData.getButtonMap() != null && planDetailsItemData.getButtonMap().containsKey("RewardsLink")) {
            OpenURLAction openURLAction = (OpenURLAction) SetupActionConverter.toModel((ButtonAction) planDetailsItemData.getButtonMap().get("RewardsLink"));
            openURLAction.setOpenInWebview(planDetailsItemData.getButtonMap().get("RewardsLink").isOpenInWebview());
            item.setOpenUrlAction(openURLAction);
        }
        return item;
    }
}
