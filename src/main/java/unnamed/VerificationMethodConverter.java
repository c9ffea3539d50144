/*
 * Builds a VerificationMethodModel from a verification-method JSON response. The model gets the
 * page type and heading, the page model, a list of method details taken from the module map, and a
 * second page model taken from the page map. Both maps are read through firstKeyOrEmpty, so only
 * one entry of each is used.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay_purchasing.models.shippingvalidation.VerificationMethodDetailModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.shippingvalidation.VerificationMethodModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VerificationMethodConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
        return parseVerificationMethod(json);
    }

    public VerificationMethodModel parseVerificationMethod(String json){

        // The response, its page response, module map and page map must all be non-null, because
        // they are dereferenced below without checks.
        VerificationMethodResponse response = JsonSerializationHelper.deserializeObject(VerificationMethodResponse.class, json);

        VerificationMethodModel model = new VerificationMethodModel(response.getPageResponse().getPageType(),
                response.getPageResponse().getScreenHeading());

        model.setPage(ResponseModelMapper.toPageModel(response.getPageResponse()));
        model.setVerificationMethods(toVerificationDetailList(response.getModuleMap()));


        // With an empty page map the key is "" and the lookup gives null, which is then passed to
        // toPageModel.
        String key1 = firstKeyOrEmpty(response.getPageMap());
        BasePage3 page = response.getPageMap().get(key1);

        model.setVerificationPage(ResponseModelMapper.toPageModel(page));

        return model;

    }

    private List<VerificationMethodDetailModel> toVerificationDetailList(Map<String, VerificationMethodModule> moduleMap) {
        final String key = firstKeyOrEmpty(moduleMap);
        VerificationMethodModule module = moduleMap.get(key);
        List<VerificationMethodDetailModel> modelList = new ArrayList<>();
        // An empty module map or a missing module leaves the returned list empty, never null. A
        // module that is found must have a non-null detail list.
        if (module != null) {
            List<VerificationMethodModule.VerificationMethodDetail> details = module.getVerificationMethods();
            for(int i=0; i<details.size(); i++){
                VerificationMethodModule.VerificationMethodDetail detail = details.get(i);
                VerificationMethodDetailModel model = new VerificationMethodDetailModel();
                model.setTitle(detail.getTitle());
                model.setDescription(detail.getDescription());
                model.setValue(detail.getValue());
                model.setPageType(detail.getPageType());
                model.setDisableAction(detail.isDisableAction());
                model.setMethodType(detail.getMethodType());
                modelList.add(model);
            }
        }

        return modelList;
    }

    /**
     * Returns whichever key the map's iteration yields first, so with several entries the choice
     * follows the map implementation's order. Keys must be Strings, or the cast fails.
     */
    private String firstKeyOrEmpty(Map map) {
        for (Object obj : map.keySet()) {
            return (String) obj;
        }
        return "";
    }
}
