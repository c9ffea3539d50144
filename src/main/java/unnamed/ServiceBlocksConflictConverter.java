/*
 * Builds a ServiceBlocksConflictModel from a JSON response, using the shared mappers for header,
 * page, footer, business error and page map. The page's conflict item is filled from the module
 * map's feature conflicts. Features being added become primary conflicts and features being
 * removed become secondary ones, each mapped to a ServiceBlocksConflictItemData row.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.account.device.serviceblocks.ServiceBlocksConflictItemData;
import com.cybemex.mobilefirst.setup.models.account.device.serviceblocks.ServiceBlocksConflictItemModel;
import com.cybemex.mobilefirst.setup.models.account.device.serviceblocks.ServiceBlocksConflictModel;
import com.cybemex.mobilefirst.setup.models.account.device.serviceblocks.ServiceBlocksConflictPageModel;

import java.util.ArrayList;

public class ServiceBlocksConflictConverter
        implements Converter {
    @Override
    public BaseResponse convert(String jsonResponse) {
        return parseServiceBlocksConflict(jsonResponse);
    }

    public ServiceBlocksConflictModel parseServiceBlocksConflict(String jsonResponse) {
        ServiceBlocksConflictResponse serviceBlocksConflictResponse = JsonHelper.deserializeObject(ServiceBlocksConflictResponse.class, jsonResponse);
        ServiceBlocksConflictPageModel serviceBlocksConflictPageModel = new ServiceBlocksConflictPageModel(SetupModelMapper.toSetupPageModel(serviceBlocksConflictResponse.getPage()));
        // The response's module map must be present; its feature conflicts may be null.
        serviceBlocksConflictPageModel.setConflictItem(toConflictItemModel(serviceBlocksConflictResponse.getModuleMap().getFeatureConflicts()));
        return new ServiceBlocksConflictModel(
                SetupModelMapper.toHeaderModel(serviceBlocksConflictResponse.getPage()),
                serviceBlocksConflictPageModel,
                SetupModelMapper.toFooterModel(serviceBlocksConflictResponse.getPage()),
                BusinessErrorConverter.toModel(serviceBlocksConflictResponse.getResponseInfo()),
                SetupModelMapper.generatePageMapModel(serviceBlocksConflictResponse.getPageMap()));
    }

    private ServiceBlocksConflictItemModel toConflictItemModel(FeatureChanges featureChanges) {
        ServiceBlocksConflictItemModel conflictItem = new ServiceBlocksConflictItemModel();
        // With null feature changes the item is returned with neither conflict list set.
        if (featureChanges != null) {
            conflictItem.setPrimaryConflicts(toConflictItemDataList(featureChanges.getAdding()));
            conflictItem.setSecondaryConflicts(toConflictItemDataList(featureChanges.getRemoving()));
        }
        return conflictItem;
    }

    private ArrayList<ServiceBlocksConflictItemData> toConflictItemDataList(ArrayList<FeatureChange> featureChanges) {
        ArrayList<ServiceBlocksConflictItemData> itemList = new ArrayList<>();
        // The list itself must be non-null; null elements inside it are skipped, so a list of
        // three with one null yields two rows.
        for (FeatureChange featureChange : featureChanges) {
            if (featureChange != null) {
                ServiceBlocksConflictItemData data = new ServiceBlocksConflictItemData();
                data.setTitle(featureChange.getTitle());
                // Fields land in differently named slots: cost becomes the status text, the user
                // number the start time and the effective date the end time.
                data.setStatusText(featureChange.getCost());
                data.setUserName(featureChange.getUserName());
                data.setStartTime(featureChange.getUserNumber());
                data.setEndTime(featureChange.getEffectiveDate());
                itemList.add(data);
            }
        }
        return itemList;
    }
}
