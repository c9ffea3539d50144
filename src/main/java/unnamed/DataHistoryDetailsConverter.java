/*
 * Converts a data-history details response into a DataHistoryDetailsModel with a message, an
 * enabled flag and a row list. The rows are a header taken from the usage page's title and
 * message, followed by one row per section that has line items. When a travel section is present,
 * its travel pass summary is also turned into an Android Bundle of per-pass models, stored as the
 * model's extras.
 */
package unnamed;

import android.os.Bundle;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory.DataHistoryDetailsModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory.DataHistoryDetailsViewModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage.IntlTravelPassDetailsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataHistoryDetailsConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonResponse) {
        return parseDataHistoryDetails(jsonResponse);
    }

    public DataHistoryDetailsModel parseDataHistoryDetails(String jsonResponse) {
        DataHistoryDetailsResponse response = JsonHelper.deserializeObject(DataHistoryDetailsResponse.class, jsonResponse);
        DataHistoryDetailsModel dataDetailsModel = new DataHistoryDetailsModel(ConverterUtils2.toPageModel(response.getPage()),
                ConverterUtils2.toBusinessError(response.getResponseInfo()));

        dataDetailsModel.setMessage(response.getPage().getMessage());
        // The enabled flag is taken straight from the page's isHex value.
        dataDetailsModel.setEnabled(response.getPage().isHex());
        dataDetailsModel.setDetails(buildDataHistoryDetailsViewModels(response.getDetailsSection().getSection(), response.getPage()));

        // Extras are set only when the response has a travel section; otherwise they are left as
        // they were.
        if (response.getTravelSection() != null) {
            dataDetailsModel.setExtras(buildIntlTravelPassBundle(
                    response.getTravelSection().getTravelPassSummary()));
        }

        return dataDetailsModel;
    }

    /**
     * The first parameter is the details section holding the usage sections; the second is the
     * usage page that supplies the header text.
     */
    private List<DataHistoryDetailsViewModel> buildDataHistoryDetailsViewModels(DataHistoryDetailsResponse.DataHistoryDetailsSection page, UsageLinesSection usageLinesSection) {
        List<DataHistoryDetailsViewModel> items = new ArrayList<>();
        //header section
        items.add(new DataHistoryDetailsViewModel(R.layout.item_data_usage_title, usageLinesSection.getTitle(), usageLinesSection.getMessage(),
                "HEADER"));

        // Sections with null or empty line items are skipped; for sections with 2, 0 and 1 items
        // the list holds the header plus two section rows.
        for (UsageSection2 usageSection : page.getSections()) {
            if (usageSection.getLineItems() == null || usageSection.getLineItems().size() == 0) {
                continue;
            }

            DataHistoryDetailsViewModel model = new DataHistoryDetailsViewModel(usageSection);
            model.setLayoutId(R.layout.item_data_history_details);
            items.add(model);
        }
        return items;
    }

    /**
     * Builds a bundle of travel pass details, keyed like the summary's travel pass map.
     *
     * @param travelPassSummary the travel pass summary, may be null
     * @return the filled bundle, or an empty bundle if there is no summary or no travel pass map
     */
    private Bundle buildIntlTravelPassBundle(TravelPassSummary travelPassSummary) {

        Bundle intlTravelPassBundle = new Bundle();

        if (travelPassSummary == null || travelPassSummary.getTravelPass() == null) {
            return intlTravelPassBundle;
        }

        // One PageModel built from the summary's page type is passed to every pass model, and its
        // header is reset to each pass's screen heading just before that model is built.
        PageModel pageModel = new PageModel(travelPassSummary.getPageType(), null);

        for (Map.Entry<String, TravelPassDetail> entry : travelPassSummary.getTravelPass().entrySet()) {
            pageModel.setHeader(entry.getValue().getScreenHeading());

            IntlTravelPassDetailsModel passDetailsModel =
                    new IntlTravelPassDetailsModel(entry.getValue(), pageModel);

            // Each pass model is stored under its key from the travel pass map; map keys are
            // unique, so every pass gets its own entry.
            intlTravelPassBundle.putParcelable(entry.getKey(), passDetailsModel);

        }
        return intlTravelPassBundle;
    }

}
