/*
 * Turns change-SIM instructions JSON into a PrepayChangeSimInstructionsModel. The JSON is first
 * read into PrepayChangeSimInstructionsResponse. Its page supplies the model's page type and
 * heading, and its response info supplies the business error. Its module map supplies the
 * instruction list, which is taken from the module links of the SIM installation details. Page,
 * ModuleMap and the SIM installation details are each dereferenced without a null check, so the
 * payload must carry all three.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayChangeSimInstructionsListModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayChangeSimInstructionsModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayChangeSimInstructionsModuleMapModel;

public class PrepayChangeSimInstructionsConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return toChangeSimModel(json);
    }

    public PrepayChangeSimInstructionsModel toChangeSimModel(String pageJson) {
        PrepayChangeSimInstructionsResponse response =
                JsonHelper.deserializeObject(PrepayChangeSimInstructionsResponse.class, pageJson);
        PrepayChangeSimInstructionsModel model =
                new PrepayChangeSimInstructionsModel(response.getPage().getPageType(), response.getPage().getScreenHeading());
        model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        model.setPage(PrepayModelConverter.toPageModel(response.getPage()));
        model.setModuleMap(toModuleMap(model,response.getModuleMap()));
        return model;
    }

    private PrepayChangeSimInstructionsModuleMapModel toModuleMap(PrepayChangeSimInstructionsModel model, SimInstallationWrapper moduleMap) {
        PrepayChangeSimInstructionsModuleMapModel mapModel = new PrepayChangeSimInstructionsModuleMapModel();
        // The SIM installation details are unwrapped here, and their module links are converted in
        // one call by PrepayModelConverter.convert to become the list's instructions.
        mapModel.setInstructionsList(toListModel(moduleMap.getSimInstallationDetails()));
        return mapModel;
    }

    private PrepayChangeSimInstructionsListModel toListModel(ModuleLinksHolder simInstallationDetails) {
        PrepayChangeSimInstructionsListModel model = new PrepayChangeSimInstructionsListModel();
        model.setInstructions(PrepayModelConverter.convert(simInstallationDetails.getModuleLinks()));
        return model;
    }
}
