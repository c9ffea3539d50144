/*
 * Turns a JSON account-page response into a ComparePlanCostsModel for a plan cost comparison
 * screen. convert delegates to toComparePlanCostsModel, which deserializes the text and copies the
 * page's labels and values onto a ComparePlanCostsPageModel. It then fills the cost sections
 * through addCostSections and the primary and secondary plan data through toPlanData. The
 * withSlash field feeds every toPlanData call, so both plans share one price separator. Header,
 * footer, business error and page map come from shared mapper helpers, all fed from the same
 * response page.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.plans.ComparePlanCostSectionHeader;
import com.cybemex.mobilefirst.setup.models.plans.ComparePlanCostSectionModel;
import com.cybemex.mobilefirst.setup.models.plans.ComparePlanCostSectionRowModel;
import com.cybemex.mobilefirst.setup.models.plans.ComparePlanCostsModel;
import com.cybemex.mobilefirst.setup.models.plans.ComparePlanCostsPageModel;
import com.cybemex.mobilefirst.setup.models.plans.VerizonPlansData;

import java.util.ArrayList;

public class ComparePlanCostsConverter implements Converter {

    /**
     * Chooses the separator that toPlanData stores on each plan: true gives " / ", false a single
     * space. It is private and set only here, so it stays true.
     */
    private boolean withSlash = true;

    @Override
    public BaseResponse convert(String jsonString) {
        return toComparePlanCostsModel(jsonString);
    }


    /**
     * A null deserialization result yields a model whose five parts are all null, not a null
     * model. Otherwise the page is built first, and the same response page then feeds the header,
     * footer, error and page-map mappers.
     */
    public ComparePlanCostsModel toComparePlanCostsModel(String jsonString) {
        // Stays null unless the response deserializes; the null case returns before this value is
        // ever used.
        ComparePlanCostsPageModel page = null;
        AccountPageResponse response = JsonHelper.deserializeObject(AccountPageResponse.class, jsonString);
        if (response != null) {
            // The base page comes from the shared setup mapper. The setters below add the
            // compare-specific fields, each a straight copy of the response value with no
            // conversion.
            page = new ComparePlanCostsPageModel(SetupModelMapper.toSetupPageModel(response.getPage()));
            page.setMessage2(response.getPage().getMessage2());
            page.setCostLabel(response.getPage().getCostLabel());
            page.setPlanFooter(response.getPage().getPlanFooter());
            page.setCostNote(response.getPage().getCostNote());
            page.setPlanHeader(response.getPage().getPlanHeader());
            page.setPlanSubheader(response.getPage().getPlanSubheader());
            page.setCostValue(response.getPage().getCostValue());
            page.setDescription(response.getPage().getDescription());
            page.setTotalLabel(response.getPage().getTotalLabel());
            page.setTotalValue(response.getPage().getTotalValue());
            page.setDiscountLabel(response.getPage().getDiscountLabel());
            page.setDiscountValue(response.getPage().getDiscountValue());
            page.setLegalText(response.getPage().getLegalText());
            page.setDisclaimer(response.getPage().getDisclaimer());
            // Runs before the plans are set. A null section list leaves setSections uncalled
            // rather than setting an empty list.
            addCostSections(response.getPage().getCostSections(), page);
            // Each plan is converted only when present, so a missing primary or secondary plan
            // leaves that setter uncalled.
            if(response.getPage().getPrimaryPlan() != null){
                page.setPrimaryPlansData(toPlanData(response.getPage().getPrimaryPlan(), withSlash));
            }
            if (response.getPage().getSecondaryPlan() != null) {
                page.setSecondaryPlansData(toPlanData(response.getPage().getSecondaryPlan(), withSlash));
            }
        }
        // Gives callers of convert an empty shell model instead of null, so they always receive an
        // object.
        if (response == null) {
            return new ComparePlanCostsModel(null, null, null, null, null);
        }
        return new ComparePlanCostsModel(SetupModelMapper.toHeaderModel(response.getPage()), page, SetupModelMapper.toFooterModel(response.getPage()), BusinessErrorConverter.toModel(response.getResponseInfo()), SetupModelMapper.generatePageMapModel(response.getPageMap()));
    }

    /**
     * Copies a plan response into a plan data object field by field; the icon and plan size are
     * given at construction. Returns null for a null plan, though both callers here check for null
     * first.
     */
    private static VerizonPlansData toPlanData(VerizonPlan2 verizonPlan, boolean withSlash) {
        if(verizonPlan != null){
            VerizonPlansData data = new VerizonPlansData(verizonPlan.getIcon(), verizonPlan.getPlanSize());
            data.setAllowance(verizonPlan.getAllowance());
            data.setAllowanceUnit(verizonPlan.getAllowanceUnit());
            data.setCurrentPlan(verizonPlan.isCurrentPlan());
            data.setOverage(verizonPlan.getOverage());
            data.setOverageUnit(verizonPlan.getOverageUnit());
            data.setPlanCost(verizonPlan.getPlanCost());
            data.setPlanCostSuffix(verizonPlan.getPlanCostSuffix());
            data.setPricePlanId(verizonPlan.getPricePlanId());
            data.setPlanDescription(verizonPlan.getPlanDescription());
            data.setDiscountDescription(verizonPlan.getDiscountDescription());
            data.setDiscountedPrice(verizonPlan.getDiscountedPrice());
            data.setSafetyIcon(verizonPlan.getSafetyIcon());
            data.setSafetyIconText(verizonPlan.getSafetyIconText());
            data.setSafetyIcon(verizonPlan.getSafetyIcon());
            data.setSafetyIconText(verizonPlan.getSafetyIconText());
            data.setMessages(verizonPlan.getMessages());
            data.setPlanColor(verizonPlan.getPlanColor());
            data.setImageURL(verizonPlan.getImageURL());
            data.setPlanName(verizonPlan.getPlanName());
            data.setImageAccessibilityText(verizonPlan.getImageAccessibilityText());
            // The separator is the only value not copied from the response: withSlash false gives
            // " ", and true gives " / ".
            if(!withSlash){
                data.setPriceSeparator(" ");
            }
            else {
                data.setPriceSeparator(" / ");
            }
            data.setLegacyPlan(verizonPlan.isLegacyPlan());
            data.setUnlimitedPlan(verizonPlan.isUnlimitedPlan());
            return data;
        }
        else {
            return null;
        }
    }

    /**
     * Builds one section model per breakdown entry, in the same order, and stores the list on the
     * page. A null breakdown leaves the page's sections unset, while an empty one sets an empty
     * list.
     */
    private void addCostSections(ArrayList<BreakdownResponse> breakdown, ComparePlanCostsPageModel page){
        if(breakdown != null) {
            ArrayList<ComparePlanCostSectionModel> sections = new ArrayList();
            for(int s = 0; s < breakdown.size(); s++) {
                BreakdownResponse costasection = breakdown.get(s);
                ComparePlanCostSectionModel model = new ComparePlanCostSectionModel();
                ComparePlanCostSectionHeader header = new ComparePlanCostSectionHeader();
                // A section without a header is still added, but it has no title, header or rows,
                // because rows are only read inside this branch.
                if (costasection.getSectionHeader() != null) {
                    model.setSectionTitle(costasection.getSectionHeader().getSectionTitle());
                    // Header fields are mapped across names: original cost becomes the title, cost
                    // subtitle the subtitle, new cost the old value, and new value the new value.
                    header.setTitle(costasection.getSectionHeader().getOriginalCost());
                    header.setSubtitle(costasection.getSectionHeader().getCostSubtitle());
                    header.setOldValue(costasection.getSectionHeader().getNewCost());
                    header.setNewValue(costasection.getSectionHeader().getNewValue());
                    model.setHeader(header);
                    // Rows are built only when cost items exist; otherwise setRows is not called
                    // for this section.
                    if(costasection.getCostItems() != null) {
                        ArrayList<ComparePlanCostSectionRowModel> rows = new ArrayList();
                        for(int c = 0; c < costasection.getCostItems().size(); c++) {
                            // Each item is cast to CostChangeItem, so an item of another type
                            // throws ClassCastException here.
                            CostChangeItem costchangeitem = (CostChangeItem)costasection.getCostItems().get(c);
                            ComparePlanCostSectionRowModel row = new ComparePlanCostSectionRowModel();
                            // Row mapping: new cost goes to the hint, new value to the note,
                            // original cost to the value and title to the label.
                            row.setHint(costchangeitem.getNewCost());
                            row.setNote(costchangeitem.getNewValue());
                            row.setValue(costchangeitem.getOriginalCost());
                            row.setLabel(costchangeitem.getTitle());
                            rows.add(row);
                        }
                        model.setRows(rows);
                    }
                }
                sections.add(model);
            }
            page.setSections(sections);
        }
    }
}
