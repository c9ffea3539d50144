/*
 * Turns the add-ons JSON response into a PrepayAddOnsModel. convertAddOns deserializes the text,
 * hands the raw JSON to PrepayModelConverter's cache, and builds the model from the main page's
 * type and heading plus its business error. It then fills the model in three passes: the main page
 * model, the keyed pages of the page map, and the feature lists of the module map. Each pass
 * writes a different part of the same model object, while the shared PrepayModelConverter helpers
 * do the field-level mapping for pages and module lists.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.account.addons.models.PrepayAddOnsFeatureModelListDynamicListObjectModel;
import com.cybemex.mobilefirst.prepay.account.addons.models.PrepayAddOnsFeatureModelListModel;
import com.cybemex.mobilefirst.prepay.account.addons.models.PrepayAddOnsModel;
import com.cybemex.mobilefirst.prepay.account.addons.models.PrepayAddOnsModuleMapModel;
import com.cybemex.mobilefirst.prepay.account.addons.models.PrepayAddOnsSeeDetailsModel;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PrepayAddOnsConverter implements Converter {

    /**
     * Tag for the debug logs here, except the dynamic-content size message, which passes its own
     * tag.
     */
    private static String LOG = "PrepayAddOnsConverter";

    /**
     * Page-map keys looked up by convertPageMap; a page missing under its key leaves the matching
     * part of the model unset.
     */
    private static String seeDetailsPageKey = "seeAddonDetailsPR";
    private static String confirmFreePurchasePageKey = "confirmFreePurchaseAddonPR";
    private static String confirmRemovePageKey = "confirmRemoveAddonPR";

    @Override
    public BaseResponse convert(String jsonData) {

        // convertAddOns returns the concrete PrepayAddOnsModel type, which the Converter interface
        // widens to BaseResponse.
        return convertAddOns(jsonData);
    }

    public PrepayAddOnsModel convertAddOns(String jsonData) {
        MobileFirstApplication.getLogHandler().d(LOG,
                "Inside convert function.");
        PrepayAddOnsResponse prepayAddOnsResponse = JsonSerializationHelper.deserializeObject(PrepayAddOnsResponse.class,
                jsonData);

        // The raw JSON text, not the parsed object, is cached, and this happens before any model
        // is built.
        PrepayModelConverter.cacheResponseJson(jsonData);

        // The response must carry a Page, since its type and heading are read here without a null
        // check.
        PrepayAddOnsModel prepayAddOnsModel = new PrepayAddOnsModel(prepayAddOnsResponse.getPage().getPageType(),
                prepayAddOnsResponse.getPage().getScreenHeading());
        prepayAddOnsModel.setBusinessError(BusinessErrorConverter.toModel(prepayAddOnsResponse.getResponseInfo()));

        convertPageModel(prepayAddOnsModel, prepayAddOnsResponse);
        convertPageMap(prepayAddOnsModel, prepayAddOnsResponse);
        convertModuleMap(prepayAddOnsModel, prepayAddOnsResponse);

        return prepayAddOnsModel;
    }

    private void convertPageModel(PrepayAddOnsModel prepayAddOnsModel, PrepayAddOnsResponse prepayAddOnsResponse) {
        MobileFirstApplication.getLogHandler().d(LOG,
                "Inside convertToModuleMapModel function.");
        prepayAddOnsModel.setPrepayPageModel(PrepayModelConverter.toPageModel(prepayAddOnsResponse.getPage()));
    }

    private void convertModuleMap(PrepayAddOnsModel prepayAddOnsModel, PrepayAddOnsResponse prepayAddOnsResponse) {

        MobileFirstApplication.getLogHandler().d(LOG,
                "Inside convertToModuleMapModel");

        // The module map itself must be present; only its module-links part and the list inside
        // may be absent, and in that case the feature list is empty.
        PrepayAddOnsModuleMapResponse addOnsModuleMapResponse = prepayAddOnsResponse.getModuleMap().getModuleLinksResponse();
        List<PrepayAddOnsFeatureModelListModel> featureListModel = new ArrayList<PrepayAddOnsFeatureModelListModel>();

        if (addOnsModuleMapResponse != null && addOnsModuleMapResponse.getModuleLinks() != null) {
            MobileFirstApplication.getLogHandler().d(LOG,
                    "Inside convertToModuleMapModel - featuresModule size : " + addOnsModuleMapResponse.getModuleLinks().size());
            for (PrepayAddOnsFeatureListResponse featureListResponse : addOnsModuleMapResponse.getModuleLinks()) {

                // The shared fields come from the generic module-list conversion and are copied
                // in, then the add-on labels, dynamic lists and feature key are set on top.
                ModuleListModel moduleListModel = PrepayModelConverter.toModuleListModel(featureListResponse);

                PrepayAddOnsFeatureModelListModel prepayAddOnsFeatureModelListModel = new PrepayAddOnsFeatureModelListModel();
                prepayAddOnsFeatureModelListModel.copyFrom(moduleListModel);
                prepayAddOnsFeatureModelListModel.setFeatureLabels(featureListResponse.getFeatureLabels());
                prepayAddOnsFeatureModelListModel.setDynamicListObjects(convertDynamicContentMap(featureListResponse.getDynamicListObjects()));
                prepayAddOnsFeatureModelListModel.setFeatureKey(featureListResponse.getFeatureKey());

                featureListModel.add(prepayAddOnsFeatureModelListModel);
            }
        }

        PrepayAddOnsModuleMapModel prepayAddOnsModuleMapModel = new PrepayAddOnsModuleMapModel();
        prepayAddOnsModuleMapModel.setFeatureLists(featureListModel);
        prepayAddOnsModel.setModuleMap(prepayAddOnsModuleMapModel);

    }

    /**
     * Rebuilds the map key by key, wrapping each FeatureItem in a model. A null input gives an
     * empty map, and a null list under a key gives an empty list under that same key; for example
     * {a: [x, y], b: null} becomes {a: [model(x), model(y)], b: []}.
     */
    private Map<String, List<PrepayAddOnsFeatureModelListDynamicListObjectModel>> convertDynamicContentMap(Map<String, List<FeatureItem>> dynamicContentMap) {
        MobileFirstApplication.getLogHandler().d(LOG,
                "Inside convertToModelMapDynamicList");
        Map<String, List<PrepayAddOnsFeatureModelListDynamicListObjectModel>> dynamicContentMapModel = new HashMap<String, List<PrepayAddOnsFeatureModelListDynamicListObjectModel>>();

        if (dynamicContentMap != null) {

            Set<String> keys = dynamicContentMap.keySet();
            for (String key : keys) {
                List<FeatureItem> dynamicContentListResponse = dynamicContentMap.get(key);
                List<PrepayAddOnsFeatureModelListDynamicListObjectModel> dynamicContentListModel = new ArrayList<PrepayAddOnsFeatureModelListDynamicListObjectModel>();
                if (dynamicContentListResponse != null) {
                    for (FeatureItem featureItem : dynamicContentListResponse) {
                        dynamicContentListModel.add(new PrepayAddOnsFeatureModelListDynamicListObjectModel(featureItem));
                    }
                }
                dynamicContentMapModel.put(key, dynamicContentListModel);
            }

        }

        MobileFirstApplication.getLogHandler().d("",
                "Added Dynamic Content size " + dynamicContentMapModel.size());

        return dynamicContentMapModel;

    }

    private void convertPageMap(PrepayAddOnsModel prepayAddOnsModel, PrepayAddOnsResponse prepayAddOnsResponse) {
        MobileFirstApplication.getLogHandler().d(LOG,
                "Inside convertToPageMapModel");

        // The page map itself must be non-null, though each of the three keyed pages is optional.
        Map<String, PrepayPage> pageMap = prepayAddOnsResponse.getPageMap();

        PrepayPage seeDetailsPageResponse = pageMap.get(seeDetailsPageKey);
        PrepayPage confirmFreePurchasePageResponse = pageMap.get(confirmFreePurchasePageKey);
        PrepayPage confirmRemovePageResponse = pageMap.get(confirmRemovePageKey);

        if (seeDetailsPageResponse != null) {

            PrepayPageModel seeDetailsPageModel = PrepayModelConverter.toPageModel(seeDetailsPageResponse);
            // The see-details model takes the converted page's type and a null heading, and the
            // full page is attached to it separately.
            PrepayAddOnsSeeDetailsModel prepayAddOnsFeatureModel = new PrepayAddOnsSeeDetailsModel(seeDetailsPageModel.getPageType(), null);
            prepayAddOnsFeatureModel.setPage(seeDetailsPageModel);
            prepayAddOnsModel.setSeeDetails(prepayAddOnsFeatureModel);
        }

        if (confirmFreePurchasePageResponse != null) {

            PrepayPageModel confirmFreePurchasePageModel = PrepayModelConverter.toPageModel(confirmFreePurchasePageResponse);
            // Button link 0 is taken as continue and link 1 as cancel, so the confirm page needs
            // at least two button links in that order.
            OpenPageAction cancelAction = confirmFreePurchasePageModel.getButtonLinks().get(1);
            OpenPageAction continueAction = confirmFreePurchasePageModel.getButtonLinks().get(0);
            PrepayConfirmOperationModel prepayConfirmOperationModel = new PrepayConfirmOperationModel(confirmFreePurchasePageModel.getPageType(), confirmFreePurchasePageModel.getTitle(), cancelAction, continueAction);
            prepayConfirmOperationModel.setMessage(confirmFreePurchasePageModel.getMessage());
            prepayConfirmOperationModel.setAnalyticsData(confirmFreePurchasePageModel.getAnalyticsData());
            prepayAddOnsModel.setPrimaryConfirmOperation(prepayConfirmOperationModel);
        }

        // Uses the same mapping as the free-purchase page, but stores the result as the secondary
        // confirm operation.
        if (confirmRemovePageResponse != null) {

            PrepayPageModel confirmRemovePageModel = PrepayModelConverter.toPageModel(confirmRemovePageResponse);
            OpenPageAction cancelAction = confirmRemovePageModel.getButtonLinks().get(1);
            OpenPageAction continueAction = confirmRemovePageModel.getButtonLinks().get(0);
            PrepayConfirmOperationModel prepayConfirmOperationModel = new PrepayConfirmOperationModel(confirmRemovePageModel.getPageType(), confirmRemovePageModel.getTitle(), cancelAction, continueAction);
            prepayConfirmOperationModel.setMessage(confirmRemovePageModel.getMessage());
            prepayConfirmOperationModel.setAnalyticsData(confirmRemovePageModel.getAnalyticsData());
            prepayAddOnsModel.setSecondaryConfirmOperation(prepayConfirmOperationModel);
        }
    }

}
