/*
 * Converts a map-location page JSON into a ProspectRootMetricsModel. toProspectRootMetricsModel
 * copies text fields, the right-panel button action and analytics from the page onto a
 * ProspectRootMetricsPageModel. buildModel then combines it with the header, footer, business
 * error and page map of the same response.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.setup.models.nonverizon.ProspectRootMetricsModel;
import com.cybemex.mobilefirst.setup.models.nonverizon.ProspectRootMetricsPageModel;

public class ProspectRootMetricsConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return toProspectRootMetricsModel(json);
    }

    public ProspectRootMetricsModel toProspectRootMetricsModel(String json) {
        MapLocationPageResponse mapLocationPageResponse = JsonSerializationHelper.deserializeObject(MapLocationPageResponse.class, json);
        MapLocationPage page = mapLocationPageResponse.getPage();
        ProspectRootMetricsPageModel prospectRootMetricsPageModel = new ProspectRootMetricsPageModel(SetupModelMapper.toSetupPageModel(page));
        prospectRootMetricsPageModel.setScreenHeading(page.getScreenHeading());
        prospectRootMetricsPageModel.setTitle(page.getTitle());
        prospectRootMetricsPageModel.setMessage(page.getMessage());
        prospectRootMetricsPageModel.setAction(SetupActionConverter.toModel(page.getRightPanelButtonLink()));
        prospectRootMetricsPageModel.setAnalyticsData(page.getAnalyticsData());
        // The bold text list becomes the page model's footer. This is separate from the footer
        // model that buildModel creates with SetupModelMapper.
        prospectRootMetricsPageModel.setFooter(page.getBoldTextList());
        prospectRootMetricsPageModel.setBottomDescription(page.getBottomDescription());
        // The bottom description and the description are both carried over as given, with no null
        // checks, so nulls pass straight to the setters.
        prospectRootMetricsPageModel.setDescription(page.getDescription());
        return buildModel(prospectRootMetricsPageModel, mapLocationPageResponse);
    }

    /**
     * Protected so a subclass can change how the final model is assembled while keeping the page
     * mapping above.
     */
    protected ProspectRootMetricsModel buildModel(ProspectRootMetricsPageModel prospectRootMetricsPageModel, MapLocationPageResponse mapLocationPageResponse) {
        return new ProspectRootMetricsModel(SetupModelMapper.toHeaderModel(mapLocationPageResponse.getPage()), prospectRootMetricsPageModel, SetupModelMapper.toFooterModel(mapLocationPageResponse.getPage()), BusinessErrorConverter.toModel(mapLocationPageResponse.getResponseInfo()), SetupModelMapper.generatePageMapModel(mapLocationPageResponse.getPageMap()));
    }
}
