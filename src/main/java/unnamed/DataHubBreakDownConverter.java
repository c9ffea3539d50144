/*
 * Turns a JSON page response into a breakdown page model for one usage breakdown.
 * toBreakDownPageModel deserializes the JSON, caches the raw string through PrepayModelConverter,
 * copies the page type, heading and presentation style into a new model, then attaches an error,
 * an open-URL action and the page model. addBreakDownSections picks one breakdown from the module
 * map, and addBreakDownDetails copies its buttons, label and detail items onto that same model
 * before it is returned.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDetailBreakDownPageModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDetailsBreakDownDetailModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DataHubBreakDownConverter implements Converter {
    @Override
    public BaseResponse convert(String jsonString) {
        return toBreakDownPageModel(jsonString);
    }

    public PrepayDetailBreakDownPageModel toBreakDownPageModel(String json) {
        FullPageResponse2 response = JsonHelper.deserializeObject(FullPageResponse2.class, json);
        PrepayModelConverter.cacheResponseJson(json);

        String pageType = response.getPage().getPageType();
        String screenHeading = response.getPage().getScreenHeading();
        String presentationStyle = response.getPage().getPresentationStyle();

        PrepayDetailBreakDownPageModel breakdownPageModel = new PrepayDetailBreakDownPageModel(pageType, screenHeading, presentationStyle);

        BusinessError error = BusinessErrorConverter.toModel(response.getResponseInfo());
        // Only a non-empty style other than TopPersistent, compared case-insensitively, attaches
        // the business error. An empty style or TopPersistent leaves the model without one, and no
        // top-bar notification is built here.
        if (!TextUtils.isEmpty(error.getMessageStyle()) && !error.getMessageStyle().equalsIgnoreCase("TopPersistent")) {
            breakdownPageModel.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        }
        // This is null when the page has no button map or no SeeDetailLink entry, so the model's
        // open action may be null.
        OpenURLAction openURLAction = getOpenUrlAction(response.getPage().getButtonMap(), "SeeDetailLink");
        breakdownPageModel.setOpenAction(openURLAction);
        breakdownPageModel.setPageModel(PrepayModelConverter.toPageModel(response.getPage()));
        breakdownPageModel.setPageModel(PrepayModelConverter.toPageModel(response.getPage()));
        addBreakDownSections(breakdownPageModel, response);

        return breakdownPageModel;
    }

    /**
     * Wraps the button under the given key in an OpenURLAction, and returns null for a missing map
     * or missing key.
     */
    private OpenURLAction getOpenUrlAction(Map<String, ButtonActionWithExtraParams> buttonMap, String key) {
        if (buttonMap != null) {
            ButtonAction action = buttonMap.get(key);
            if (action != null) {
                return new OpenURLAction(action);
            }
        }
        return null;
    }

    private void addBreakDownSections(PrepayDetailBreakDownPageModel model, FullPageResponse2 response) {
        HistoryBreakdowns moduleMap = response.getModuleMap();

        if (moduleMap != null) {
            // Voice takes precedence: when both voice and message breakdowns are present, only the
            // voice one is copied. With neither, the model gets no breakdown details.
            if (moduleMap.getVoiceUsageBreakdown() != null) {
                addBreakDownDetails(moduleMap.getVoiceUsageBreakdown(), model);
            } else if (moduleMap.getMessageUsageBreakdown() != null) {
                addBreakDownDetails(moduleMap.getMessageUsageBreakdown(), model);
            }
        }
    }

    private void addBreakDownDetails(BreakDownDetails history, PrepayDetailBreakDownPageModel model) {

        // The button map and action label are always set. The detail list is set only when items
        // is non-null, so a null items list leaves the model's list untouched, while an empty one
        // sets an empty list.
        model.setButtonMap(PrepayModelConverter.convert(history.getButtonMap()));
        model.setActionLabel(history.getActionLabel());
        List<PrepayDetailsBreakDownDetailModel> detailList = new ArrayList<>();
        if (history.getItems() != null) {

            for(PrepayDetailBreakDownItem detailItem: history.getItems()){
                detailList.add(new PrepayDetailsBreakDownDetailModel(detailItem));
            }

            model.setDetailList(detailList);
        }
        // The first and second highlight items are set independently, each only when present.
        if (history.getFirst() != null) {
            PrepayDetailBreakDownItem detailfirst = history.getFirst();
            model.setDetailFirst(new PrepayDetailsBreakDownDetailModel(detailfirst));
        }
        if (history.getSecond() != null) {
            PrepayDetailBreakDownItem detailfirst = history.getSecond();
            model.setDetailSecond(new PrepayDetailsBreakDownDetailModel(detailfirst));
        }
    }
}
