/*
 * Maps a data-details JSON response onto a DataDetailsModel in three parts. The first is a page
 * model holding only the page type. The second is a page-level model with heading, title,
 * presentation style and message. The third is a secondary model built from the section's module
 * details, which carry their own error info, converted apart from the top-level response info, and
 * a list of per-category usage levels that each become one DetailModel. All mapping copies fields
 * across; nothing is computed here.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.ubiquitous.models.usage.datadetails.DataDetailsModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.datadetails.DetailModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.datadetails.ModuleDataDetailsModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.MyDataPageModel;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class DataDetailsConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonResponse) {
        return parseDataDetails(jsonResponse);
    }

    public DataDetailsModel parseDataDetails(String jsonResponse) {
        DataDetailsResponse response = JsonHelper.deserializeObject(DataDetailsResponse.class, jsonResponse);

        // The page model is built before the page-level model, and both read from the same page
        // object.
        DataDetailsModel model = new DataDetailsModel(toPageModel(response.getPage()), toBusinessError(response.getResponseInfo()));

        model.setMyDataPage(toMyDataPageModel(response.getPage()));
        model.setModuleDataDetails(toModuleDataDetailsModel(response.getSection().getModuleDetails()));

        return model;
    }

    /**
     * Delegates straight to the shared error converter, with no null check of its own.
     */
    private BusinessError toBusinessError(ResponseInfo responseInfo) {
        return BusinessErrorConverter.toModel(responseInfo);
    }

    /**
     * Only the page type is carried over; the second PageModel argument is always null here.
     */
    private PageModel toPageModel(ImageMessageCard page) {
        PageModel model = null;
        String pageType = page.getPageType();
        model = new PageModel(pageType, null);
        return model;
    }

    /**
     * Returns null for a null page. Otherwise the model is built from page type, screen heading,
     * title and presentation style, and the message is set after construction.
     */
    private MyDataPageModel toMyDataPageModel(ImageMessageCard page) {
        if (page == null) {
            return null;
        }
        Action action = null;
        List<Action> buttonActions = new ArrayList<Action>();
        for (ButtonAction detailActionBase : page.getButtonActionMap().values()) {
            action = new Action(detailActionBase.getActionType(), detailActionBase.getPageType(), detailActionBase.getTitle(), detailActionBase.getApplicationContext(), detailActionBase.getPresentationStyle());
            buttonActions.add(action);
        }

        MyDataPageModel model = new MyDataPageModel(page.getPageType(), page.getScreenHeading(), page.getTitle(), page.getPresentationStyle());
        model.setMessage(page.getMessage());

        return model;
    }

    // Convert secondary model
    private ModuleDataDetailsModel toModuleDataDetailsModel(ModuleDataDetails moduleDetails) {
        // The module's own error info feeds the secondary model's business error, independent of
        // the top-level response info.
        ResponseInfo responseInfo = moduleDetails.getError();
        ModuleDataDetailsModel secondaryModel = new ModuleDataDetailsModel(BusinessErrorConverter.toModel(responseInfo));

        secondaryModel.setLabel(moduleDetails.getTimeRemainingText());
        secondaryModel.setSubLabel(moduleDetails.getDataRemainingColor());
        secondaryModel.setHeading(moduleDetails.getHeaderMessage());
        secondaryModel.setSummary(moduleDetails.getTimeRemainingColor());
        secondaryModel.setDetail(moduleDetails.getDataComingHeaderMessage());
        secondaryModel.setNotice(moduleDetails.getDataRemainingText());
        secondaryModel.setTotalDataRemainingPercentage(moduleDetails.getTotalDataRemainingPercentage());
        secondaryModel.setCaption(moduleDetails.getDataRemainingLabel());
        secondaryModel.setCaption(moduleDetails.getDataRemainingLabel());
        secondaryModel.setFooter(moduleDetails.getTimeRemainingLabel());
        secondaryModel.setTotal(moduleDetails.getTotalAllowed());
        secondaryModel.setRank(moduleDetails.getTimeRemainingPercentage());
        // The usage-level list is converted last, after every scalar field has been set.
        secondaryModel.setDetails(toDetailModels(moduleDetails.getDataDetails()));

        return secondaryModel;
    }

    /**
     * Produces one DetailModel per usage level, keeping the input order; an empty input gives an
     * empty list.
     */
    private List<DetailModel> toDetailModels(List<DataUsageLevel> dataDetails) {
        List<DetailModel> detailModels = new ArrayList<DetailModel>();
        // Precondition: the list must not be null, because the loop iterates it without a check.
        for (DataUsageLevel dataUsageLevel : dataDetails) {
            DetailModel detailModel = new DetailModel();
            detailModel.setCategory(dataUsageLevel.getCategory());
            detailModel.setCount(dataUsageLevel.getTotalPercentageContribution());
            detailModel.setUsed(dataUsageLevel.getTotalUsed());
            detailModel.setTotal(dataUsageLevel.getTotalAllowed());
            detailModel.setColor(dataUsageLevel.getColor());
            detailModel.setUnit(dataUsageLevel.getUnit());
            detailModel.setRemaining(dataUsageLevel.getTotalRemaining());
            detailModel.setPriority(dataUsageLevel.getRemainingPercentage());
            detailModel.setOrder(dataUsageLevel.getOrder());
            detailModel.setLevel(dataUsageLevel.getLevel());
            detailModel.setVisible(dataUsageLevel.isSuspended());
            detailModels.add(detailModel);
        }
        return detailModels;
    }
}
