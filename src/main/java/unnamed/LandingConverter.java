/*
 * Turns a landing-page JSON response into a MixAndMatchLandingModel. The body's line list holds a
 * header row, then one item per plan card in order, then a "footer" row for three page types.
 * buildLandingItem and three apply helpers copy each card into a MixAndMatchItemModel, and most
 * fields are assigned only when the source is non-null, so model defaults stay otherwise. When the
 * page has a tab button list, it becomes the model's action list.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchHeaderModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchLandingModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchLandingPageModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchLineItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPriceModel;
import com.cybemex.mobilefirst.setup.models.template.RowItem;

import java.util.ArrayList;
import java.util.List;

public class LandingConverter implements Converter {

    /**
     * Keys into each card's bottom-link map for the primary and secondary open-URL actions.
     */
    private final String planInfoLinkKey = "planInfoLink";
    private final String broadbandInfoLinkKey = "broadbandInfoLink";

    @Override
    public BaseResponse convert(String json) {
        return parseLanding(json);
    }

    public MixAndMatchLandingModel parseLanding(String json) {
        UsagePageResponse response = JsonHelper.deserializeObject(UsagePageResponse.class, json);

        MixAndMatchLandingPageModel bodyModel = new MixAndMatchLandingPageModel(MixAndMatchModelConverter.fromBottomPromoBase(response.getPage()));
        bodyModel.setLineItems(buildLandingItems(response.getPage()));
        MixAndMatchLandingModel model = new MixAndMatchLandingModel(SetupModelMapper.toHeaderModel(response.getPage()), bodyModel, SetupModelMapper.toFooterModel(response.getPage()),
                BusinessErrorConverter.toModel(response.getResponseInfo()), SetupModelMapper.generatePageMapModel(response.getPageMap()));
        // With no tab list, the model's actions are left untouched.
        if (response.getPage().getTab() != null) {
            model.setActions(buildActions(response.getPage().getTab()));
        }
        return model;
    }

    /**
     * The row order is fixed: header first, then plan cards in source order, then the optional
     * footer.
     */
    private List<MixAndMatchLineItemModel> buildLandingItems(MixAndMatchSection section) {
        List<MixAndMatchLineItemModel> lineList = new ArrayList<>();

        MixAndMatchHeaderModel headerModel = buildLandingHeader(section);
        lineList.add(headerModel);

        if (section.getMixAndMatchPlanList() != null) {
            for (int i = 0; i < section.getMixAndMatchPlanList().size(); i++) {
                lineList.add(buildLandingItem(section.getMixAndMatchPlanList().get(i)));
            }
        }

        boolean isFiveGEligibilityPage = false;

        // The page type is compared case-insensitively against three values. A null page type
        // matches none of them, because equalsIgnoreCase(null) returns false. For example,
        // "FIVEGHOMEPLANLANDING" matches.
        if ("mixAndMatchMyPlanLanding".equalsIgnoreCase(section.getPageType()) || "fiveGHomePlanLanding".equalsIgnoreCase(section.getPageType()) || "fiveGHomeVoicePlanLanding".equalsIgnoreCase(section.getPageType())) {
            isFiveGEligibilityPage = true;
        }

        if (isFiveGEligibilityPage) {
            // The footer row carries only its type and no content.
            lineList.add(new MixAndMatchLineItemModel("footer"));
        }

        return lineList;
    }

    private MixAndMatchHeaderModel buildLandingHeader(MixAndMatchSection section) {
        MixAndMatchHeaderModel headerModel = new MixAndMatchHeaderModel();
        headerModel.setTitle(section.getTitle());
        headerModel.setMessage(section.getMessage());
        // The section header string becomes the header row's subtitle; the footnote is set only
        // when a section message exists.
        headerModel.setSubtitle(section.getSectionHeader());
        if(section.getSectionMessage() != null){
            headerModel.setFootnote(section.getSectionMessage());
        }
        return headerModel;
    }

    private MixAndMatchItemModel buildLandingItem(PlanCard6 item) {
        MixAndMatchItemModel model = new MixAndMatchItemModel();
        if (item.getImageURL() != null)
            model.setImageUrl(item.getImageURL());
        if (item.getDescription() != null)
            model.setMessage(item.getDescription());
        if (item.getLink() != null)
            model.setAction(ActionConverter.buildModel(item.getLink()));
        // A price model is created only when the card has a plan price, and each of its parts is
        // copied only when non-null.
        if (item.getPlanPrice() != null) {
            MixAndMatchPriceModel priceModel = new MixAndMatchPriceModel();
            if(item.getPlanPrice().getPriceText() != null)
                priceModel.setPriceText(item.getPlanPrice().getPriceText());
            if(item.getPlanPrice().getPriceNote() != null)
                priceModel.setPriceNote(item.getPlanPrice().getPriceNote());
            if(item.getPlanPrice().getDiscountText() != null)
                priceModel.setDiscountText(item.getPlanPrice().getDiscountText());
            // The bottom text goes on the item model itself, not on the price model.
            if(item.getPlanPrice().getBottomText() != null)
                model.setBottomText(item.getPlanPrice().getBottomText());
            model.setPriceModel(priceModel);
        }

        // The title message is considered only when a title exists. The same message is also set
        // as the caption in applyItemPlanDetails, whether or not a title exists.
        if (item.getTitle() != null) {
            model.setTitle(item.getTitle());
            if(item.getMessage() != null)
                model.setTitleMessage(item.getMessage());
        }

        // The divider flag is always assigned, unlike the guarded fields above.
        model.setShowDivider(item.isBigImage());
        applyItemExtras(item, model);
        applyItemPlanDetails(item, model);
        applyItemRows(item, model);

        return model;
    }

    private void applyItemExtras(PlanCard6 item, MixAndMatchItemModel model) {
        if (item.getBottomMessage() != null)
            model.setDisclaimer(item.getBottomMessage());

        // The selectable flag comes from the bold-bottom-message flag and is always assigned.
        model.setSelectable(item.isBottomMessageBold());
    }

    private void applyItemPlanDetails(PlanCard6 item, MixAndMatchItemModel model) {
        if (item.getPlanName() != null)
            model.setPlanName(item.getPlanName());

        if(item.getDiscountText() != null)
            model.setDiscountText(item.getDiscountText());

        if (item.getMessage()!= null)
            model.setCaption(item.getMessage());

        if(item.getMessagesTitle() != null)
            model.setPlanSubtitle(item.getMessagesTitle());

        // An empty message list is treated like null and leaves the model's messages unset.
        if (item.getMessages()!= null && item.getMessages().size() > 0)
            model.setMessages(item.getMessages());

        // The converted action is cast to OpenURLAction, so a link that converts to any other
        // Action type throws a ClassCastException.
        if (item.getBottomLinks() != null && item.getBottomLinks().get(planInfoLinkKey)!= null) {
            model.setOpenUrlAction((OpenURLAction) SetupActionConverter.toModel(item.getBottomLinks().get(planInfoLinkKey)));
        }
        if (item.getBottomLinks() != null && item.getBottomLinks().get(broadbandInfoLinkKey)!= null) {
            model.setSecondaryOpenUrlAction((OpenURLAction) SetupActionConverter.toModel(item.getBottomLinks().get(broadbandInfoLinkKey)));
        }
    }

    private void applyItemRows(PlanCard6 item, MixAndMatchItemModel model) {
        List<RowItem> rows = new ArrayList<>();
        // Rows are set only when the card has a row list; an empty source list still sets an empty
        // list. Each row is built with a fixed third argument of 1.
        if (item.getRowItems() != null) {
            for (RowItem3 row : item.getRowItems()) {
                rows.add(new RowItem(row.getTitle(), row.getMessage(), 1));
            }
            model.setRowItems(rows);
        }
    }

    /**
     * There is no null check here; parseLanding calls this only with a non-null tab list.
     */
    private static ArrayList<Action> buildActions(List<ButtonAction> actionMap) {
        ArrayList<Action> actions = new ArrayList<>();
        for (ButtonAction actCard : actionMap) {
            actions.add(SetupActionConverter.toModel(actCard));
        }
        return actions;
    }
}
