/*
 * Builds a ServiceBlocksModel from a JSON response. The shared mappers supply header, page and
 * footer, and each service block in the page becomes a ServiceBlocksItemModel. The page map is
 * parsed by this class's own generatePageMapModel, which wraps each entry under a "Page" key and
 * parses it with a fresh InfoScreenConverter created by reflection. Every entry therefore becomes
 * an info screen model keyed by its page type.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.account.device.serviceblocks.ServiceBlocksItemModel;
import com.cybemex.mobilefirst.setup.models.account.device.serviceblocks.ServiceBlocksModel;
import com.cybemex.mobilefirst.setup.models.account.device.serviceblocks.ServiceBlocksPageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ServiceBlocksConverter
        implements Converter {
    /**
     * Log tag used when creating the converter by reflection fails.
     */
    public static final String TAG = ServiceBlocksConverter.class.getCanonicalName();
    @Override
    public BaseResponse convert(String jsonResponse) {
        return parseServiceBlocks(jsonResponse);
    }

    public ServiceBlocksModel parseServiceBlocks(String jsonResponse) {
        ServiceBlocksResponse serviceBlocksResponse = JsonHelper.deserializeObject(ServiceBlocksResponse.class, jsonResponse);
        ServiceBlocksPageModel serviceBlocksPageModel = new ServiceBlocksPageModel(SetupModelMapper.toSetupPageModel(serviceBlocksResponse.getPage()));
        serviceBlocksPageModel.setItems(toServiceBlocksItems(serviceBlocksResponse.getPage().getServiceBlocks()));
        return new ServiceBlocksModel(
                SetupModelMapper.toHeaderModel(serviceBlocksResponse.getPage()),
                serviceBlocksPageModel,
                SetupModelMapper.toFooterModel(serviceBlocksResponse.getPage()),
                BusinessErrorConverter.toModel(serviceBlocksResponse.getResponseInfo()),
                generatePageMapModel(serviceBlocksResponse.getPageMap()));
    }

    private ArrayList<ServiceBlocksItemModel> toServiceBlocksItems(ArrayList<ServiceBlock> serviceBlocks) {
        ArrayList<ServiceBlocksItemModel> itemList = new ArrayList<>();
        // A null block list gives an empty item list.
        if (serviceBlocks != null) {
            for (int i = 0; i < serviceBlocks.size(); ++i) {
                ServiceBlocksItemModel serviceBlockItem = new ServiceBlocksItemModel();
                // Each block's enabled flag becomes the selected state, its line item number the
                // subtitle and its sfoIdentifier the description.
                serviceBlockItem.setSelected(serviceBlocks.get(i).getEnabled());
                serviceBlockItem.setSubtitle(serviceBlocks.get(i).getLineItemNumber());
                serviceBlockItem.setDescription(serviceBlocks.get(i).getSfoIdentifier());
                serviceBlockItem.setTitle(serviceBlocks.get(i).getTitle());
                serviceBlockItem.setAction(SetupActionConverter.toModel(serviceBlocks.get(i).getAction()));
                itemList.add(serviceBlockItem);
            }
        }
        return itemList;
    }

    /**
     * Entries whose parse yields null are skipped. Output keys are the parsed models' page types,
     * not the input keys, so when two entries share a page type only the one reached last in
     * HashMap iteration remains.
     */
    public static HashMap<String, BaseResponse> generatePageMapModel(HashMap<String, JsonObject> pageMap) {
        HashMap<String, BaseResponse> output = new HashMap();
        if (pageMap != null) {
            for (Map.Entry entry : pageMap.entrySet()) {
                BaseResponse pageModel = toPageModel((JsonObject) entry.getValue());
                if (pageModel == null) continue;
                output.put(pageModel.getPageType(), pageModel);
            }
        }
        return output;
    }

    // Wraps the page JSON under a "Page" key so it can be parsed as a full response
    private static BaseResponse toPageModel(JsonObject object) {
        // A null entry gives null, which generatePageMapModel skips.
        if (object != null) {
            JsonObject pageParam = new JsonObject();
            pageParam.add("Page", object);
            return ServiceBlocksConverter.parseBaseResponse(pageParam.toString());
        }
        return null;
    }

    static public <R extends BaseResponse> R parseBaseResponse(String jsonResponse) {
        try {
            // A failure in newInstance is logged and gives null, but exceptions thrown by convert
            // itself are not caught here. The result is cast unchecked to the caller's R, so a
            // mismatched R fails only where the value is used.
            return (R) ((Converter) InfoScreenConverter.class.newInstance()).convert(jsonResponse);
        } catch (InstantiationException e) {
            MobileFirstApplication.getLogHandler().e(TAG, e.getMessage(), e);
        } catch (IllegalAccessException e) {
            MobileFirstApplication.getLogHandler().e(TAG, e.getMessage(), e);
        }
        return null;
    }
}
