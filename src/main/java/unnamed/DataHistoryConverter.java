/*
 * Builds the data-history screen as a BaseDataModel that wraps a DataHistoryModel. The outer
 * model's page comes from the base class's convertPage, given the response page cast to
 * TabbedPage6. The inner model carries the maximum allowed amount, the message and a row list: one
 * title row, then one row per usage line.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory.DataHistoryModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory.DataHistoryViewModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.BaseDataModel;

import java.util.ArrayList;
import java.util.List;

public class DataHistoryConverter extends BaseDataPageConverter {

    @Override
    public BaseResponse convert(String string) {
        return parseDataHistory(string);
    }

    public BaseDataModel parseDataHistory(String jsonResponse) {
        DataHistoryResponse response = JsonHelper.deserializeObject(DataHistoryResponse.class, jsonResponse);

        // The same response info is converted twice, once for each of the two models.
        BaseDataModel baseDataModel = new BaseDataModel(convertPage((TabbedPage6) response.getPage()),
                ConverterUtils2.toBusinessError(response.getResponseInfo()));

        DataHistoryModel model = new DataHistoryModel(
                ConverterUtils2.toPageModel(response.getPage()),
                ConverterUtils2.toBusinessError(response.getResponseInfo()));

        // The allowance arrives as a string and is parsed with Float.parseFloat, so "2.5" becomes
        // 2.5f; a null or non-numeric value throws instead.
        model.setAmount(Float.parseFloat(response.getPage().getMaxTotalAllowed()));
        model.setMessage(response.getPage().getMessage());
        model.setDetails(buildDataHistoryViewModels(response.getPage()));

        baseDataModel.setSecondaryResponse(model);
        return baseDataModel;
    }

    @Override
    protected String getSelectedPageType() {
        return "dataHistory";
    }

    private List<DataHistoryViewModel> buildDataHistoryViewModels(UsageLinesSection page) {
        List<DataHistoryViewModel> items = new ArrayList<>();
        // With three usage lines the list holds four rows: the title row, then the lines in order.
        items.add(new DataHistoryViewModel(R.layout.item_data_usage_title, page.getTitle(), page.getMessage()));
        for (UsageLineItem line : page.getLines()) {
            items.add(new DataHistoryViewModel(R.layout.item_data_history_line, line));
        }
        return items;
    }
}
