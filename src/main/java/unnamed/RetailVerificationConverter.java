/*
 * Converts a JSON map location page into a RetailVerficationModel. The text is deserialized with
 * JsonSerializationHelper into MapLocationPageResponse. Its page's texts, action, analytics, bold
 * text footer, coordinates, location code and map flag are copied onto a
 * ProspectRootMetricsPageModel, and toRowItems adds the row items. buildResponse then wraps the
 * page model with header, footer, business error and page map taken from the same response.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.setup.models.nonverizon.ProspectRootMetricsPageModel;
import com.cybemex.mobilefirst.setup.models.template.RowItem;
import com.cybemex.mobilefirst.setup.models.verification.RetailVerficationModel;

import java.util.ArrayList;
import java.util.List;

public class RetailVerificationConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonString) {
        return convertRetailVerification(jsonString);
    }

    public RetailVerficationModel convertRetailVerification(String jsonString) {
        final MapLocationPageResponse mapLocationPageResponse = JsonSerializationHelper.deserializeObject(MapLocationPageResponse.class, jsonString);

        final MapLocationPage mapLocationPage = mapLocationPageResponse.getPage();

        final ProspectRootMetricsPageModel pageModel = new ProspectRootMetricsPageModel(SetupModelMapper
                .toSetupPageModel(mapLocationPage
                        ));
        //map each set in mapLocation page to models
        pageModel.setScreenHeading(mapLocationPage.getScreenHeading());
        pageModel.setTitle(mapLocationPage.getTitle());
        pageModel.setMessage(mapLocationPage.getMessage());
        pageModel.setAction(SetupActionConverter.toModel(mapLocationPage.getRightPanelButtonLink()));
        pageModel.setAnalyticsData(mapLocationPage.getAnalyticsData());

        // The page model's footer holds the bold text list directly; the response's footer model
        // is built separately by SetupModelMapper in buildResponse.
        pageModel.setFooter(mapLocationPage.getBoldTextList());

        pageModel.setLatitude(mapLocationPage.getLatitude());
        pageModel.setLongitude(mapLocationPage.getLongitude());
        // The location code becomes the caption, and isShowMap decides whether the model is
        // enabled.
        pageModel.setCaption(mapLocationPage.getLocationCode());
        pageModel.setEnabled(mapLocationPage.isShowMap());


        //row items
        pageModel.setRows(toRowItems(mapLocationPageResponse.getPage().getRowItems()));


        //call the assembler to construct the final response model
        return buildResponse(pageModel, mapLocationPageResponse);

    }

    /**
     * A null list yields an empty list, never null. Each entry becomes a RowItem with its title
     * and message and the fixed third argument 1, in input order.
     */
    private List<RowItem> toRowItems(List<RowItem3> retailTypeRowItems) {
        List<RowItem> rowItems = new ArrayList<>();

        if(retailTypeRowItems != null) {
            for (RowItem3 type : retailTypeRowItems) {
                RowItem rowItem = new RowItem(type.getTitle(), type.getMessage(), 1);
                rowItems.add(rowItem);
            }
        }
        return rowItems;

    }

    /**
     * Protected so a subclass can wrap the page model in another response; header, footer,
     * business error and page map are all read from the same response object.
     */
    protected RetailVerficationModel buildResponse(ProspectRootMetricsPageModel pageModel, MapLocationPageResponse response) {
        return new RetailVerficationModel(
                SetupModelMapper.toHeaderModel(response.getPage()),
                pageModel,
                SetupModelMapper.toFooterModel(response.getPage()),
                BusinessErrorConverter.toModel(response.getResponseInfo()),
                SetupModelMapper.generatePageMapModel(response.getPageMap())
        );
    }
}
