package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.cloud.CloudChoiceModel;
import com.cybemex.mobilefirst.setup.models.cloud.SingleChoiceListModel;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is responsible for converting JSON data to model data for Choice List page module. Contains the SetupPageModel information and
 * action buttons.
 */
public class SingleChoiceListConverter implements Converter {

    /**
     * This method deserialize the JSON file, page module data to a CloudChoiceModel as a model data.
     *
     * @param jsonData
     * @return BaseResponse
     */
    @Override
    public BaseResponse convert(String jsonData) {
        return parseSingleChoice(jsonData);
    }

    /**
     * This method deserialize the JSON file, page module data to a CloudChoiceModel as a model data.
     *
     * @param jsonData
     * @return
     */
    public CloudChoiceModel parseSingleChoice(String jsonData) {
        SingleChoiceListResponse cloudChoiceResponse = JsonHelper.deserializeObject(SingleChoiceListResponse.class, jsonData);
        // Stays null when deserialization gives no response.
        SingleChoiceListModel choiceListModel = null;
        if (cloudChoiceResponse != null) {
            choiceListModel = new SingleChoiceListModel(SetupModelMapper.toSetupPageModel(cloudChoiceResponse.getPayload()));

            // With a response present, its payload and the cloud item list must both be non-null.
            List<CloudItem> cloudItemList = cloudChoiceResponse.getPayload().getCloudList();
            choiceListModel.setItemList(toRadioItems(cloudItemList));
        }
        return cloudChoiceResponse != null ? buildChoiceModel(cloudChoiceResponse, choiceListModel) : null;
    }

    /**
     * Helper method to build the CloudChoiceModel from the response and the choice list model
     *
     * @param cloudChoiceResponse
     * @param choiceListModel
     * @return CloudChoiceModel
     */
    protected CloudChoiceModel buildChoiceModel(SingleChoiceListResponse cloudChoiceResponse, SingleChoiceListModel choiceListModel) {
        CloudChoiceModel cloudChoiceModel = new CloudChoiceModel(SetupModelMapper.toHeaderModel(cloudChoiceResponse.getPayload()),
                choiceListModel, SetupModelMapper.toFooterModel(cloudChoiceResponse.getPayload()),
                BusinessErrorConverter.toModel(cloudChoiceResponse.getResponseInfo()),
                SetupModelMapper.generatePageMapModel(cloudChoiceResponse.getPageMap()));

        return cloudChoiceModel;
    }

    /**
     * Helper method to generate the list of radio selection items to choose from.
     *
     * @param cloudItemList
     * @return List<RadioSelectionArrayItemModel>
     */
    protected List<RadioSelectionArrayItemModel> toRadioItems(List<CloudItem> cloudItemList) {
        // Items keep the order of the response list; an empty list gives an empty result.
        List<RadioSelectionArrayItemModel> list = new ArrayList<>();
        for (CloudItem item : cloudItemList) {
            // Every item is built with the same constant false as its last argument.
            RadioSelectionArrayItemModel model = new RadioSelectionArrayItemModel(item.getMtnId(), item.getTitle(), item.getFormattedMtn(),
                    false);
            // An item is made non-editable only when it is disabled and its eligibility is exactly
            // "N" (case-sensitive). A disabled item with null or any other eligibility keeps the
            // model's default.
            if (item.isDisabled() && item.getEligible() != null && item.getEligible().equals("N")) {
                model.setEditable(false);
            }
            list.add(model);
        }

        return list;
    }
}
