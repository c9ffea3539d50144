/*
 * Turns a JSON response body into a your-lines landing model. toYourLinesModel deserializes an
 * AltModulePageResponse and builds the page's items from two sources. The page section supplies
 * titles, messages, the disclaimer and the header button, and the module map supplies the line
 * cards and the plan comparison. buildItemsList orders the result as header, line cards, then
 * disclaimer. Each card's flags and actions depend on which keys its button map holds.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchBillChangesPriceModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchYourLinesBaseItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchYourLinesDisclaimerItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchYourLinesHeaderModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchYourLinesItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchYourLinesLandingModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchYourLinesPageModel;

import java.util.ArrayList;
import java.util.List;

public class YourLinesConverter implements Converter {
    @Override
    public BaseResponse convert(String responseBody) {
        return toYourLinesModel(responseBody);
    }

    public MixAndMatchYourLinesLandingModel toYourLinesModel(String responseBody) {
        // The page section is read without a check, both here and for the disclaimer, so the body
        // must contain one.
        AltModulePageResponse response = JsonHelper.deserializeObject(AltModulePageResponse.class, responseBody);
        MixAndMatchYourLinesPageModel page = new MixAndMatchYourLinesPageModel(MixAndMatchModelConverter.fromBottomPromoBase(response.getPage()));
        page.setItems(buildItemsList(response.getPage(), response.getModuleMap()));
        return new MixAndMatchYourLinesLandingModel(SetupModelMapper.toHeaderModel(response.getPage()), page, SetupModelMapper.toFooterModel(response.getPage()), BusinessErrorConverter.toModel(response.getResponseInfo()), SetupModelMapper.generatePageMapModel(response.getPageMap()));
    }

    private List<MixAndMatchYourLinesBaseItemModel> buildItemsList(DisclaimerSection disclaimerSection, RecommenderLines recommenderLines) {
        List<MixAndMatchYourLinesBaseItemModel> items = new ArrayList<>();
        // The module map may be null, in which case no lines are read from it. The header is
        // added only when lines exist; without lines the list holds at most the disclaimer.
        if (recommenderLines != null && recommenderLines.getLines() != null) {
            items.add(buildYourLinesHeader(disclaimerSection, recommenderLines.getLines().getComparePlanChanges()));
        }
        // Cards are added in list order after the header; an empty list adds nothing.
        if (recommenderLines != null && recommenderLines.getLines() != null && recommenderLines.getLines().getLineList() != null) {
            List<LineItemCard> itemCards = recommenderLines.getLines().getLineList();
            for (int i = 0; i < itemCards.size(); i++) {
                items.add(buildItem(itemCards.get(i)));
            }
        }
        // The disclaimer comes last and is added only when non-empty, even when the module map is
        // null.
        if (!TextUtils.isEmpty(disclaimerSection.getBottomDisclaimer())) {
            MixAndMatchYourLinesDisclaimerItemModel disclaimerItem = new MixAndMatchYourLinesDisclaimerItemModel();
            disclaimerItem.setDisclaimer(disclaimerSection.getBottomDisclaimer());
            items.add(disclaimerItem);
        }
        return items;
    }

    /**
     * Title and message come from the page section. Price change one is the current plan and price
     * change two is the new plan. A null comparison leaves both unset, while a null price inside
     * it sets that side to null. When present, the SeeWhyLink button becomes the header action.
     */
    private MixAndMatchYourLinesHeaderModel buildYourLinesHeader(DisclaimerSection disclaimerSection, PlanComparison2 comp) {
        MixAndMatchYourLinesHeaderModel yourLinesHeader = new MixAndMatchYourLinesHeaderModel();
        yourLinesHeader.setTitle(disclaimerSection.getTitle());
        yourLinesHeader.setMessage(disclaimerSection.getMessage());
        if (comp != null) {
            yourLinesHeader.setPriceChangeOne(buildPriceModel(comp.getCurrentPlan()));
            yourLinesHeader.setPriceChangeTwo(buildPriceModel(comp.getNewPlan()));
        }
        if (!(disclaimerSection.getButtonMap() == null || disclaimerSection.getButtonMap().get("SeeWhyLink") == null)) {
            yourLinesHeader.setAction(SetupActionConverter.toModel((ButtonAction) disclaimerSection.getButtonMap().get("SeeWhyLink")));
        }
        return yourLinesHeader;
    }

    /**
     * Maps tag to title, plan price to amount and suffix to caption. A null price returns null, so
     * the caller's setter stores null for that side.
     */
    private MixAndMatchBillChangesPriceModel buildPriceModel(PlanPrice2 price) {
        if (price == null) {
            return null;
        }
        MixAndMatchBillChangesPriceModel priceModel = new MixAndMatchBillChangesPriceModel();
        priceModel.setTitle(price.getTag());
        priceModel.setAmount(price.getPlanPrice());
        priceModel.setCaption(price.getPlanPriceSuffix());
        return priceModel;
    }

    private MixAndMatchYourLinesItemModel buildItem(LineItemCard itemData) {
        MixAndMatchYourLinesItemModel itemModel = new MixAndMatchYourLinesItemModel();
        itemModel.setTitle(itemData.getTitle());
        itemModel.setMessage(itemData.getMessage());
        itemModel.setInfo(itemData.getInfo());
        // Button keys are checked in a fixed order, and later ones win. SecondaryButton marks the
        // card disabled and sets its info action, but any of whyThisPlanLink, changePlanLink or
        // bottomLink then clears disabled and marks it highlighted. For example, SecondaryButton
        // plus changePlanLink gives an enabled, highlighted card with both info and select
        // actions.
        if (!(itemData.getButtonMap() == null || itemData.getButtonMap().get("SecondaryButton") == null)) {
            itemModel.setDisabled(true);
            itemModel.setInfoAction(SetupActionConverter.toModel((ButtonAction) itemData.getButtonMap().get("SecondaryButton")));
        }
        if (!(itemData.getButtonMap() == null || itemData.getButtonMap().get("whyThisPlanLink") == null)) {
            itemModel.setDisabled(false);
            itemModel.setHighlighted(true);
            itemModel.setCardAction(SetupActionConverter.toModel((ButtonAction) itemData.getButtonMap().get("whyThisPlanLink")));
        }
        if (!(itemData.getButtonMap() == null || itemData.getButtonMap().get("changePlanLink") == null)) {
            itemModel.setDisabled(false);
            itemModel.setHighlighted(true);
            itemModel.setSelectAction(SetupActionConverter.toModel((ButtonAction) itemData.getButtonMap().get("changePlanLink")));
        }
        // changePlanLink and bottomLink both set the select action, so when both are present
        // bottomLink's action is the one kept.
        if (!(itemData.getButtonMap() == null || itemData.getButtonMap().get("bottomLink") == null)) {
            itemModel.setDisabled(false);
            itemModel.setHighlighted(true);
            itemModel.setSelectAction(SetupActionConverter.toModel((ButtonAction) itemData.getButtonMap().get("bottomLink")));
        }
        applyButtonActions(itemData, itemModel);
        // The remaining fields are copied under other names. Eyebrow text becomes the badge,
        // completed becomes expanded, the see-why prefix becomes the footnote, the additional
        // message becomes the caption and big image becomes the removable flag.
        itemModel.setImageUrl(itemData.getImageURL());
        itemModel.setSelected(itemData.isSelected());
        itemModel.setPlanName(itemData.getPlanName());
        itemModel.setBadgeText(itemData.getPlanEyebrowText());
        itemModel.setExpanded(itemData.isCompleted());
        itemModel.setSubtitle(itemData.getPlanSubName());
        itemModel.setFootnote(itemData.getSeeWhyPrefix());
        itemModel.setCaption(itemData.getAdditionalMessage());
        itemModel.setRemovable(itemData.isBigImage());
        return itemModel;
    }

    /**
     * Sets the tertiary action from applyPlanLink and the secondary action from pickPlanLink when
     * present. It changes no flags, so running it after the disabled and highlighted checks leaves
     * those as they were.
     */
    private void applyButtonActions(LineItemCard itemData, MixAndMatchYourLinesItemModel itemModel) {
        if (!(itemData.getButtonMap() == null || itemData.getButtonMap().get("applyPlanLink") == null)) {
            itemModel.setTertiaryAction(SetupActionConverter.toModel((ButtonAction) itemData.getButtonMap().get("applyPlanLink")));
        }
        if (!(itemData.getButtonMap() == null || itemData.getButtonMap().get("pickPlanLink") == null)) {
            itemModel.setSecondaryAction(SetupActionConverter.toModel((ButtonAction) itemData.getButtonMap().get("pickPlanLink")));
        }
    }
}
