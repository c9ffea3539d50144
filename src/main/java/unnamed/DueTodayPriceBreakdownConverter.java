package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.pricebreakdown.DueTodayPriceBreakdownModelPRS;

import java.util.HashMap;
import java.util.List;

/**
 * Turns the due-today breakdown page JSON into a DueTodayPriceBreakdownModelPRS. The page is read
 * like a cart page, but only the due-today breakdown modules are collected, so the charges land in
 * ChargesListB and the device breakdown in DevicesBreakdown.
 */
public class DueTodayPriceBreakdownConverter extends CartResponseParser {

    @Override
    public BaseResponse convert(String json) {
        return this.parseDueTodayBreakdown(json);
    }

    /**
     * Returns null when deserialization gave no response or no page.
     */
    public DueTodayPriceBreakdownModelPRS parseDueTodayBreakdown(String json) {
        InventoryStatusResponse response = JsonSerializationHelper.deserializeObject(InventoryStatusResponse.class, json);
        DueTodayPriceBreakdownModelPRS breakdownModel = null;
        if (response != null && response.getPage() != null) {
            List<HashMap> dueTodayBreakdownReader = new BreakdownExtractor().extractModules(json, "dueTodayBreakdownPRS");
            breakdownModel = new DueTodayPriceBreakdownModelPRS(response.getPage(), response.getPage().getPresentationStyle());
            this.populateCartResponse(breakdownModel, response, null, dueTodayBreakdownReader, null, null);
            breakdownModel.setCartKey(json);
        }
        return breakdownModel;
    }
}
