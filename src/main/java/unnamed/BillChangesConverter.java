/*
 * Turns a bill-changes JSON response into a MixAndMatchBillChangesResponseModel whose body is one
 * flat list of rows in display order. The first row compares the current plan's price with the new
 * plan's price. After it, each detail section adds an optional "section" row and then its "item"
 * rows. convert only delegates to parseBillChanges. That method deserializes the JSON, builds the
 * row list from the page, then wraps the body with the header, footer, business-error and page-map
 * models from the shared mappers.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchBillChangesBaseItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchBillChangesHeaderModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchBillChangesItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchBillChangesPageModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchBillChangesPriceModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchBillChangesResponseModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPriceModel;

import java.util.ArrayList;
import java.util.List;

public class BillChangesConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
        return parseBillChanges(json);
    }

    public MixAndMatchBillChangesResponseModel parseBillChanges(String json) {
        SectionPageResponse response = JsonHelper.deserializeObject(SectionPageResponse.class, json);

        // The body starts from the page's bottom-promo fields; its row list is filled below.
        MixAndMatchBillChangesPageModel bodyModel = new MixAndMatchBillChangesPageModel(MixAndMatchModelConverter.fromBottomPromoBase(response.getPage()));

        List<MixAndMatchBillChangesBaseItemModel> lineList = new ArrayList<>();
        // The header row is added before any detail rows, so it is always at index 0 of the list.
        MixAndMatchBillChangesHeaderModel headerModel = buildBillChangesHeader(response.getPage());
        lineList.add(headerModel);

        // response.getPage() is dereferenced by both helpers without a null check, so a response
        // with no page throws a NullPointerException here.
        addBillChangesItems(lineList, response.getPage());
        bodyModel.setItems(lineList);

        MixAndMatchBillChangesResponseModel model = new MixAndMatchBillChangesResponseModel(SetupModelMapper.toHeaderModel(response.getPage()), bodyModel, SetupModelMapper
                .toFooterModel(response.getPage()), BusinessErrorConverter.toModel(response.getResponseInfo()), SetupModelMapper.generatePageMapModel(response.getPageMap
        ()));
        return model;
    }

    /**
     * Builds the comparison row: title and message from the page, an optional link action, the
     * current plan as the first price and the new plan as the second.
     */
    private MixAndMatchBillChangesHeaderModel buildBillChangesHeader(PlanChangeComparison comparison) {
        MixAndMatchBillChangesHeaderModel headerModel = new MixAndMatchBillChangesHeaderModel();
        headerModel.setTitle(comparison.getTitle());
        headerModel.setMessage(comparison.getMessage());
        // The action is set only when a button map exists and has a "Link" entry; otherwise the
        // header has no action.
        if (comparison.getButtonMap() != null && comparison.getButtonMap().get("Link") != null)
            headerModel.setAction(SetupActionConverter.toModel(comparison.getButtonMap().get("Link")));
        headerModel.setFirstPrice(buildBillChangesPrice(comparison.getCurrentPlan()));
        headerModel.setSecondPrice(buildBillChangesPrice(comparison.getNewPlan()));
        return headerModel;
    }

    /**
     * A null plan amount still yields an empty price model, so the header always receives both
     * price slots.
     */
    private MixAndMatchBillChangesPriceModel buildBillChangesPrice(PlanAmount price) {
        MixAndMatchBillChangesPriceModel outputModel = new MixAndMatchBillChangesPriceModel();

        if (price != null) {
            outputModel.setAmount(price.getAmount());
            outputModel.setCaption(price.getSuffix());
            outputModel.setTitle(price.getTitle());
        }
        return outputModel;
    }

    private void addBillChangesItems(List<MixAndMatchBillChangesBaseItemModel> lineList, PlanChangeComparison planCompare) {
        MixAndMatchBillChangesItemModel lineModel;

        if (planCompare.getDetails() != null) {
            for (int i = 0; i < planCompare.getDetails().size(); i++) {
                PlanChangeSection section = planCompare.getDetails().get(i);
                // Reset for every section, so the item rows of a section without a header get a
                // null parent rather than the previous section's header.
                MixAndMatchBillChangesItemModel headerModel = null;

                if (section.getSectionHeader() != null) {
                    headerModel = new MixAndMatchBillChangesItemModel("section");
                    headerModel.setLabelText(section.getSectionHeader().getDescription());
                    headerModel.setValueText(section.getSectionHeader().getCurrentTitle());
                    headerModel.setFootnote(section.getSectionHeader().getNewTitle());
                    // Only the last section's header row is marked selected. With three sections
                    // only index 2 is selected, and if that section has no header, no row is
                    // selected.
                    if (i == planCompare.getDetails().size() - 1) {
                        headerModel.setSelected(true);
                    }
                    lineList.add(headerModel);
                }

                if (section.getDetailValues() != null) {
                    for (int j = 0; j < section.getDetailValues().size(); j++) {
                        PlanChangeDetail item = section.getDetailValues().get(j);
                        lineModel = new MixAndMatchBillChangesItemModel("item");
                        // Links each item back to the section row it sits under.
                        lineModel.setParentItem(headerModel);
                        lineModel.setLabelText(item.getDescriptionValue());

                        // The current side is either a structured first price or plain value text,
                        // never both.
                        if (item.getCurrentPrice() != null) {
                            MixAndMatchPriceModel priceModel = new MixAndMatchPriceModel();
                            priceModel.setDiscountText(item.getCurrentPrice().getDiscountText());
                            priceModel.setPriceText(item.getCurrentPrice().getPriceText());
                            lineModel.setFirstPrice(priceModel);
                        } else {
                            lineModel.setValueText(item.getCurrentValue());
                        }

                        // The new side follows the same rule: either a second price or footnote
                        // text.
                        if (item.getNewPrice() != null) {
                            MixAndMatchPriceModel priceModel = new MixAndMatchPriceModel();
                            priceModel.setDiscountText(item.getNewPrice().getDiscountText());
                            priceModel.setPriceText(item.getNewPrice().getPriceText());
                            lineModel.setSecondPrice(priceModel);
                        } else {
                            lineModel.setFootnote(item.getNewValue());
                        }
                        lineList.add(lineModel);
                    }
                }
            }
        }
    }

}
