/*
 * Converts a JSON string into an IntlViewSummaryModel. The envelope's page, a PlanSummaryDetails,
 * supplies the page type and screen heading for the outer model. buildSummaryPageModel then copies
 * that page's text fields, link items, button actions and analytics into a page model that is
 * attached to the outer model. toActionMap is public and static, so it can turn a button map into
 * an Action map without an instance.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlViewSummaryLinkItemModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlViewSummaryModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlViewSummaryPageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class IntlViewSummaryConverter implements Converter {
    @Override
    public BaseResponse convert(String jsonString) {
        return parseIntlViewSummary(jsonString);
    }

    public IntlViewSummaryModel parseIntlViewSummary(String str) {
        // Only the envelope's page is used here; the rest of the envelope is not read.
        PlanSummaryDetails planSummary = JsonHelper.deserializeObject(UmberEnvelope.class, str).getPage();
        IntlViewSummaryModel intlviewsummarymodel = new IntlViewSummaryModel(planSummary.getPageType(), planSummary.getScreenHeading());
        intlviewsummarymodel.setSummaryPageModel(buildSummaryPageModel(planSummary));
        return intlviewsummarymodel;
    }

    private IntlViewSummaryPageModel buildSummaryPageModel(PlanSummaryDetails planSummary) {
        // The page model gets the same page type and heading as the outer model built in
        // parseIntlViewSummary.
        IntlViewSummaryPageModel intlviewsummarypagemodel = new IntlViewSummaryPageModel(planSummary.getPageType(), planSummary.getScreenHeading());
        // Source fields land in differently named slots: plan price becomes the header title,
        // price footer the header subtitle, plan title the page title and plan message the footer
        // text.
        intlviewsummarypagemodel.setHeaderTitle(planSummary.getPlanPrice());
        intlviewsummarypagemodel.setHeaderSubtitle(planSummary.getPriceFooter());
        intlviewsummarypagemodel.setPageTitle(planSummary.getPlanTitle());
        intlviewsummarypagemodel.setFooterText(planSummary.getPlanMessage());
        intlviewsummarypagemodel.setHeaderSubtitle(planSummary.getPriceFooter());
        // Countries title becomes the primary button text, plan details title the tertiary button
        // text and the monthly price footer the secondary button text.
        intlviewsummarypagemodel.setPrimaryButtonText(planSummary.getCountriesTitle());
        intlviewsummarypagemodel.setDisclaimerText(planSummary.isPlanPriceUnderline());
        intlviewsummarypagemodel.setTertiaryButtonText(planSummary.getPlanDetailsTitle());
        intlviewsummarypagemodel.setTitle(planSummary.getTitle());
        intlviewsummarypagemodel.setSecondaryButtonText(planSummary.getPriceFooterForMonth());
        // Without line items the page model's line items are left unset.
        if (planSummary.getLineItems() != null) {
            intlviewsummarypagemodel.setLineItems(toLinkItemModels(planSummary.getLineItems()));
        }
        // toActionMap returns null for a null button map, so the page model's action map can be
        // null.
        intlviewsummarypagemodel.setActionMap(toActionMap(planSummary.getButtonMap()));
        // Analytics data is copied only when present, so a null never replaces whatever the page
        // model already holds.
        if (planSummary.getAnalyticsData() != null) {
            intlviewsummarypagemodel.setAnalyticsData(planSummary.getAnalyticsData());
        }
        return intlviewsummarypagemodel;
    }

    /**
     * Each link item keeps its icon, id and title, and its link action goes through
     * SetupActionConverter; output order matches input order.
     */
    private List<IntlViewSummaryLinkItemModel> toLinkItemModels(List<IntlSummaryLinkItem> list) {
        List<IntlViewSummaryLinkItemModel> arraylist = new ArrayList<IntlViewSummaryLinkItemModel>();
        IntlViewSummaryLinkItemModel intlviewsummarylinkitemmodel;
        for (Iterator<IntlSummaryLinkItem> iterator = list.iterator(); iterator.hasNext(); arraylist.add(intlviewsummarylinkitemmodel)) {
            IntlSummaryLinkItem intlsummarylinkitem = iterator.next();
            intlviewsummarylinkitemmodel = new IntlViewSummaryLinkItemModel();
            intlviewsummarylinkitemmodel.setIcon(intlsummarylinkitem.getIcon());
            intlviewsummarylinkitemmodel.setId(intlsummarylinkitem.getId());
            intlviewsummarylinkitemmodel.setTitle(intlsummarylinkitem.getTitle());
            intlviewsummarylinkitemmodel.setLinkAction(SetupActionConverter.toModel(intlsummarylinkitem.getLinkAction()));
        }

        return arraylist;
    }

    /**
     * A null map gives null, not an empty map. Each entry is converted with
     * ConverterUtils2.toAction and stored under the same key; iteration order follows the HashMap
     * and is unspecified.
     */
    public static Map<String, Action> toActionMap(Map<String, ButtonActionWithExtraParams> map) {
        Map<String, Action> actionHashMap = null;
        if (map != null) {
            actionHashMap = new HashMap<String, Action>();
            for (String key : map.keySet()) {
                Action action = ConverterUtils2.toAction(map.get(key));
                // Extra parameters are set on the action only when the source has them, so a null
                // is never written over the converted action's value.
                if (map.get(key).getExtraParameters() != null) {
                    action.setExtraParams(map.get(key).getExtraParameters());
                }
                actionHashMap.put(key, action);
            }
        }
        return actionHashMap;
    }
}
