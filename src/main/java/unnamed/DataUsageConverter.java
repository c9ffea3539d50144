/*
 * Converts a data-usage response into a DataUsageModel built from the usage page and response
 * info, then attaches per-line usage details. A usage-content section is treated as the
 * single-line case and stores one LineUsageDetailsModel directly on the model. Otherwise a
 * page-content section is treated as the multi-line case and stores one model per line in a Bundle
 * keyed by line id. Each line model gets an action map built from its device's screen map.
 */
package unnamed;

import android.os.Bundle;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataUsage.DataUsageModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataUsage.LineUsageDetailsModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataUsage.UsageActionMapModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataUsage.UsagePageModel;

import java.util.Map;
import java.util.Set;

/**
 * The converter for Data Usage page, it's used to parse the data usage json object.
 */
public class DataUsageConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonResponse) {
        return parseDataUsage(jsonResponse);
    }

    public DataUsageModel parseDataUsage(String jsonResponse) {
        DataUsageResponse dataUsageResponse = JsonHelper.deserializeObject(DataUsageResponse.class, jsonResponse);

        DataUsageModel model = new DataUsageModel(toUsagePageModel(dataUsageResponse.getPage()),
                toBusinessError(dataUsageResponse.getResponseInfo()));
        // The highlight flag is set after construction, from the page's isHex value.
        model.getUsagePageModel().setHighlighted(dataUsageResponse.getPage().isHex());

        addLineUsageDetails(dataUsageResponse, model);
        return model;
    }

    /**
     * Builds the line usage details; for the usage screen they are stored in the model's usage bundle.
     */
    private void addLineUsageDetails(DataUsageResponse dataUsageResponse,
                                     DataUsageModel model) {
        Bundle lineUsageBundle = new Bundle();

        PageModel pageModel = null;

        // This page model exists only when page content is present and is used only by the
        // single-line branch; without page content that branch passes null.
        if(dataUsageResponse.getPageContent() != null)
            pageModel = new PageModel(dataUsageResponse.getPageContent().getDetails().getPageType(), null);

        // Usage content wins: when it is present, the page-content branch is never reached, even
        // if page content also exists.
        if (dataUsageResponse.getUsageContent() != null) {//Single

            UsageDetails2 usageDetails = dataUsageResponse.getUsageContent().getDetails();

            if (usageDetails.getLineUsageDetails() != null) {
                Set<String> lineIds = usageDetails.getLineUsageDetails().keySet();
                // The single-line model is set only when exactly one line id exists; with zero or
                // two ids nothing is attached.
                if (lineIds.size() == 1) {

                    // The key set is turned into an array to fetch its only key.
                    Object[] array = lineIds.toArray();
                    DeviceUsage deviceUsage = usageDetails.getLineUsageDetails().get(array[0]);

                    LineUsageDetailsModel lineUsageDetailsModel =
                            new LineUsageDetailsModel(deviceUsage,
                                    usageDetails.getScreenHeading(), pageModel);

                    lineUsageDetailsModel.setUsageActionMapModel(
                            toUsageActionMapModel(deviceUsage.getScreenMap()));

                    model.setLineUsageDetailsModel(lineUsageDetailsModel);
                }
            }
        } else if (dataUsageResponse.getPageContent() != null) {//Multiple
            UsageDetails2 details2 = dataUsageResponse.getPageContent().getDetails();

            if (details2.getLineUsageDetails() != null) {
                // The multi-line branch builds its own page model from the page type of the same
                // details.
                PageModel pageModel2 = new PageModel(details2.getPageType(), null);

                for (Map.Entry<String, DeviceUsage> entry : details2.getLineUsageDetails().entrySet()) {
                    DeviceUsage deviceUsage = entry.getValue();

                    LineUsageDetailsModel lineUsageDetailsModel =
                            new LineUsageDetailsModel(deviceUsage,
                                    details2.getScreenHeading(), pageModel2);

                    lineUsageDetailsModel.setUsageActionMapModel(
                            toUsageActionMapModel(deviceUsage.getScreenMap()));

                    lineUsageBundle.putParcelable(
                            entry.getKey(), lineUsageDetailsModel);
                }

                // The usage bundle is set only in this branch and only when line usage details
                // exist; lines a and b give a bundle with two entries keyed a and b.
                model.setUsageBundle(lineUsageBundle);
            }
        }
    }

    private UsageActionMapModel toUsageActionMapModel(Map<String, ScreenAction> actionMap) {
        // Returns null unless the map holds a "SecondaryButton" entry; only that entry is wrapped,
        // and other keys are ignored.
        if (actionMap == null || !actionMap.containsKey("SecondaryButton")) {
            return null;
        }
        return new UsageActionMapModel(actionMap.get("SecondaryButton"));
    }

    private UsagePageModel toUsagePageModel(UsagePage2 usagePage) {
        return new UsagePageModel(usagePage.getPageType(), usagePage.getScreenHeading(),
                usagePage.getPresentationStyle(), usagePage);
    }

    private BusinessError toBusinessError(ResponseInfo responseInfo) {
        // A null response info gives a null business error instead of reaching the shared
        // converter.
        if (responseInfo == null) {
            return null;
        }
        return BusinessErrorConverter.toModel(responseInfo);
    }

}
