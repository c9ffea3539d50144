/*
 * Converts a JSON string into a PayGoPriceDetailsModel, or null when no envelope is produced. The
 * page's price list info, a list of lists, becomes grouped item models on the page model, and
 * header, footer, error info and page map are read from the envelope.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.plans.international.PayGoPriceDetailsItemModel;
import com.cybemex.mobilefirst.setup.models.plans.international.PayGoPriceDetailsModel;
import com.cybemex.mobilefirst.setup.models.plans.international.PayGoPriceDetailsPageModel;

import java.util.ArrayList;
import java.util.List;

public class PayGoPriceDetailsConverter implements Converter {
    @Override
    public BaseResponse convert(String jsonString) {
        return parsePayGoPriceDetails(jsonString);
    }

    public PayGoPriceDetailsModel parsePayGoPriceDetails(String str) {
        ZephyrEnvelope response = JsonHelper.deserializeObject(ZephyrEnvelope.class, str);
        PayGoPriceDetailsPageModel paygopricedetailspagemodel = null;
        if (response != null) {
            paygopricedetailspagemodel = new PayGoPriceDetailsPageModel(SetupModelMapper.toSetupPageModel(response.getPage()));
            // Price list info must be non-null, since toPriceDetailItems calls size() on it
            // directly.
            paygopricedetailspagemodel.setItemGroups(toPriceDetailItems(response.getPage().getPriceListInfo()));
        }
        return response == null ? null : new PayGoPriceDetailsModel(SetupModelMapper.toHeaderModel(response.getPage()), paygopricedetailspagemodel, SetupModelMapper.toFooterModel(response.getPage()), BusinessErrorConverter.toModel(response.getResponseInfo()), SetupModelMapper.generatePageMapModel(response.getPageMap()));
    }

    /**
     * Keeps the nesting: each inner list becomes one group. For example, [[a, b], [c]] gives two
     * groups of 2 and 1 items. Each item is built with the plan value first and the plan type
     * second.
     */
    protected ArrayList<ArrayList<PayGoPriceDetailsItemModel>> toPriceDetailItems(List<List<PlanTypeValue>> list) {
        ArrayList<ArrayList<PayGoPriceDetailsItemModel>> groups = new ArrayList<ArrayList<PayGoPriceDetailsItemModel>>();
        for (int i = 0; i < list.size(); i++) {

            List<PlanTypeValue> feature = list.get(i);
            ArrayList<PayGoPriceDetailsItemModel> itemModels = new ArrayList<PayGoPriceDetailsItemModel>();
            for (int j = 0; j < feature.size(); j++) {
                PlanTypeValue planTypeValue = feature.get(j);
                PayGoPriceDetailsItemModel priceDetailsItemModel = new PayGoPriceDetailsItemModel(planTypeValue.getPlanValue(), planTypeValue.getPlanType());
                itemModels.add(priceDetailsItemModel);

            }
            // An empty inner list is still added, as an empty group, so group positions match the
            // input.
            groups.add(itemModels);

        }
        return groups;
    }
}
