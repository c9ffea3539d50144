/*
 * Turns the manage-add-ons JSON response into a PrepayAddOnsManageAddOnsModel. convertManageAddOns
 * deserializes the text, caches the raw JSON through PrepayModelConverter, and builds the model
 * from the main page's type and heading with its business error. It then fills the page model, the
 * keyed pop-up pages of the page map, and the primary, secondary and breakdown modules of the
 * module map. At most one confirm operation is kept, chosen by a fixed priority among four page
 * keys. The terms and see-details pages are each added on their own when present.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.account.addons.models.PrepayAddOnManageAddOnsModuleMapModel;
import com.cybemex.mobilefirst.prepay.account.addons.models.PrepayAddOnsFeatureModelListDynamicListObjectModel;
import com.cybemex.mobilefirst.prepay.account.addons.models.PrepayAddOnsManageAddOnsModel;
import com.cybemex.mobilefirst.prepay.account.addons.models.PrepayAddOnsManageAddOnsModuleMapAddOnBreakdownModel;
import com.cybemex.mobilefirst.prepay.account.addons.models.PrepayAddOnsManageAddOnsModuleModel;
import com.cybemex.mobilefirst.prepay.account.addons.models.PrepayAddOnsSeeDetailsModel;
import com.cybemex.mobilefirst.prepay.account.addons.models.PrepayAddOnsTermsAndConditionsModel;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PrepayAddOnsManageAddOnsConverter implements Converter {

    /**
     * Page-map keys. The paid-purchase, add-fund and two cloud keys compete for the single confirm
     * operation in convertPageMap, while the terms and details keys fill their own fields.
     */
    private String confirmPaidPurchaseKey = "confirmPaidPurchaseAddonPR";
    private String confirmAddFundKey = "confirmAddFundAddonPR";
    private String termsAndConditionsKey = "paidAddonTandCPR";
    private String seeDetailsKey = "seeAddonDetailsPR";
    private String confirmCloudPurchaseKey = "confirmCloudPurchasePopupPR";
    private String confirmCloudInsufficientFundsKey = "confirmCloudInsufficientFundsPopupPR";

    private String logTag = "PrepayAddOnsManageAddOnsModel";

    @Override
    public BaseResponse convert(String jsonData) {

        return convertManageAddOns(jsonData);
    }

    public PrepayAddOnsManageAddOnsModel convertManageAddOns(String jsonData) {
        MobileFirstApplication.getLogHandler().d(logTag,
                "Inside convert function.");
        PrepayAddOnsManageAddOnsResponse manageAddOnsResponse = JsonSerializationHelper.deserializeObject(PrepayAddOnsManageAddOnsResponse.class,
                jsonData);

        PrepayModelConverter.cacheResponseJson(jsonData);

        // The response must carry a Page, since its type and heading are read without a null
        // check.
        PrepayAddOnsManageAddOnsModel manageAddOnsModel = new PrepayAddOnsManageAddOnsModel(manageAddOnsResponse.getPage().getPageType(),
                manageAddOnsResponse.getPage().getScreenHeading());
        manageAddOnsModel.setBusinessError(BusinessErrorConverter.toModel(manageAddOnsResponse.getResponseInfo()));

        convertPageModel(manageAddOnsModel, manageAddOnsResponse);
        convertPageMap(manageAddOnsModel, manageAddOnsResponse);
        convertModuleMap(manageAddOnsModel, manageAddOnsResponse);

        return manageAddOnsModel;
    }

    private void convertPageModel(PrepayAddOnsManageAddOnsModel manageAddOnsModel, PrepayAddOnsManageAddOnsResponse manageAddOnsResponse) {
        MobileFirstApplication.getLogHandler().d(logTag,
                "Inside convertToPageModel function.");
        PrepayPageModel pageModel = PrepayModelConverter.toPageModel(manageAddOnsResponse.getPage());
        // The screens read the page both as the base response's page model and as the prepay one.
        manageAddOnsModel.setPageModel(pageModel);
        manageAddOnsModel.setPrepayPageModel(pageModel);
    }

    private void convertModuleMap(PrepayAddOnsManageAddOnsModel manageAddOnsModel, PrepayAddOnsManageAddOnsResponse manageAddOnsResponse) {
        MobileFirstApplication.getLogHandler().d(logTag,
                "Inside convertToModuleMapModel function.");
        PrepayAddOnsManageAddOnsModuleMapResponse manageAddOnsModuleMapResponse = manageAddOnsResponse.getModuleMap();
        // The module map must be present; each of its primary, secondary and breakdown parts is
        // optional.
        PrepayAddOnsManageAddOnsAddOnBreakdownResponse addOnBreakdownResponse = manageAddOnsModuleMapResponse.getAddOnBreakdown();
        PrepayAddOnManageAddOnsModuleMapModel moduleMapModel = new PrepayAddOnManageAddOnsModuleMapModel();

        if (manageAddOnsModuleMapResponse.getPrimaryModule() != null) {
            moduleMapModel.setPrimaryModule(convertModule(manageAddOnsModuleMapResponse.getPrimaryModule()));
        }

        if (manageAddOnsModuleMapResponse.getSecondaryModule() != null) {
            moduleMapModel.setSecondaryModule(convertModule(manageAddOnsModuleMapResponse.getSecondaryModule()));
        }

        // The breakdown model is attached even when the response has no breakdown or no modules,
        // so readers get an empty breakdown rather than none; its modules are set only for a
        // non-empty list.
        PrepayAddOnsManageAddOnsModuleMapAddOnBreakdownModel addOnBreakdownModel =
                new PrepayAddOnsManageAddOnsModuleMapAddOnBreakdownModel();
        List<ModuleListModel> modules = new ArrayList<>();

        if ((addOnBreakdownResponse != null) && (addOnBreakdownResponse.getModules() != null)
                && (addOnBreakdownResponse.getModules().size() > 0)) {
            for (PrepayModuleEntry prepayModuleEntry : manageAddOnsModuleMapResponse.getAddOnBreakdown().getModules()) {
                modules.add(PrepayModelConverter.toModuleListModel(prepayModuleEntry));
            }
            addOnBreakdownModel.setModules(modules);
        }

        moduleMapModel.setAddOnBreakdown(addOnBreakdownModel);
        manageAddOnsModel.setModuleMap(moduleMapModel);

    }

    private void convertPageMap(PrepayAddOnsManageAddOnsModel manageAddOnsModel, PrepayAddOnsManageAddOnsResponse manageAddOnsResponse) {
        MobileFirstApplication.getLogHandler().d(logTag,
                "Inside convertToPageMapModel function.");

        Map<String, AddOnsSeeDetailsPage> pageMap = manageAddOnsResponse.getPageMap();

        AddOnsSeeDetailsPage confirmPaidPurchasePageResponse = pageMap.get(confirmPaidPurchaseKey);
        AddOnsSeeDetailsPage confirmAddFundPageResponse = pageMap.get(confirmAddFundKey);
        AddOnsSeeDetailsPage termsAndConditionsPageResponse = pageMap.get(termsAndConditionsKey);
        AddOnsSeeDetailsPage seeDetailsPageResponse = pageMap.get(seeDetailsKey);
        AddOnsSeeDetailsPage confirmCloudPurchasePageResponse = pageMap.get(confirmCloudPurchaseKey);
        AddOnsSeeDetailsPage confirmCloudInsufficientFundsResponse = pageMap.get(confirmCloudInsufficientFundsKey);

        // Only the first present page in the order paid purchase, add funds, cloud purchase, cloud
        // insufficient funds becomes the confirm operation. For example, a response holding both
        // the add-funds and cloud-purchase pages yields only the add-funds one.
        if (confirmPaidPurchasePageResponse != null) {
            addConfirmOperation(manageAddOnsModel, confirmPaidPurchasePageResponse);
        } else if (confirmAddFundPageResponse != null) {
            addConfirmOperation(manageAddOnsModel, confirmAddFundPageResponse);
        } else if (confirmCloudPurchasePageResponse != null) {
            addConfirmOperation(manageAddOnsModel, confirmCloudPurchasePageResponse);
        } else if (confirmCloudInsufficientFundsResponse != null) {
            addConfirmOperation(manageAddOnsModel, confirmCloudInsufficientFundsResponse);
        }

        if (termsAndConditionsPageResponse != null) {

            // The terms heading comes from the converted page's header rather than from a screen
            // heading.
            PrepayPageModel termsAndConditionsPageModel = PrepayModelConverter.toPageModel(termsAndConditionsPageResponse);
            PrepayAddOnsTermsAndConditionsModel prepayAddOnsTermsAndConditionsModel = new PrepayAddOnsTermsAndConditionsModel(termsAndConditionsPageModel.getPageType(),
                    termsAndConditionsPageModel.getHeader());
            prepayAddOnsTermsAndConditionsModel.setPage(termsAndConditionsPageModel);
            manageAddOnsModel.setTermsAndConditions(prepayAddOnsTermsAndConditionsModel);
        }

        if (seeDetailsPageResponse != null) {
            // Unlike the other pages, see-details is built field by field from the response: type,
            // heading, title and button map. Its feature items are wrapped as models, and they
            // form an empty list when null or empty.
            PrepayAddOnsSeeDetailsModel prepayAddOnsSeeDetailsModel = new PrepayAddOnsSeeDetailsModel(seeDetailsPageResponse.getPageType(), seeDetailsPageResponse.getScreenHeading());

            PrepayPageModel prepayPageModel = new PrepayPageModel(seeDetailsPageResponse.getPageType(), seeDetailsPageResponse.getScreenHeading());
            prepayPageModel.setTitle(seeDetailsPageResponse.getTitle());
            prepayPageModel.setButtonMap(PrepayModelConverter.toActionMap(seeDetailsPageResponse.getButtonMap()));

            List<FeatureItem> featureItems = seeDetailsPageResponse.getFeatureItems();

            List<PrepayAddOnsFeatureModelListDynamicListObjectModel> prepayAddOnsFeatureModelListDynamicListObjectModels = new ArrayList<>();

            if (featureItems != null && featureItems.size() > 0) {
                for (FeatureItem featureItem : featureItems) {
                    prepayAddOnsFeatureModelListDynamicListObjectModels.add(new PrepayAddOnsFeatureModelListDynamicListObjectModel(featureItem));
                }
            }

            prepayAddOnsSeeDetailsModel.setPage(prepayPageModel);
            prepayAddOnsSeeDetailsModel.setFeatureList(prepayAddOnsFeatureModelListDynamicListObjectModels);

            manageAddOnsModel.setSeeDetails(prepayAddOnsSeeDetailsModel);
        }

    }

    /**
     * Builds the confirm operation from whichever page convertPageMap chose. Button link 0 is
     * taken as continue and link 1 as cancel, so the page needs at least two links in that order.
     */
    private void addConfirmOperation(PrepayAddOnsManageAddOnsModel manageAddOnsModel, AddOnsSeeDetailsPage confirmPaidPurchasePageResponse) {
        PrepayPageModel confirmFreePurchasePageModel = PrepayModelConverter.toPageModel(confirmPaidPurchasePageResponse);
        OpenPageAction cancelAction = confirmFreePurchasePageModel.getButtonLinks().get(1);
        OpenPageAction continueAction = confirmFreePurchasePageModel.getButtonLinks().get(0);
        PrepayConfirmOperationModel prepayConfirmOperationModel = new PrepayConfirmOperationModel(confirmFreePurchasePageModel.getPageType(), confirmFreePurchasePageModel.getTitle(), cancelAction, continueAction);
        prepayConfirmOperationModel.setAnalyticsData(confirmFreePurchasePageModel.getAnalyticsData());
        prepayConfirmOperationModel.setMessage(confirmFreePurchasePageModel.getMessage());
        manageAddOnsModel.setConfirmOperation(prepayConfirmOperationModel);
    }

    /**
     * Starts from the data unit and copies each optional field only when it is non-null, leaving
     * that setter uncalled otherwise. The pre-selected value goes to the footnote, the striked
     * amount goes to the extra text, and the button map passes through
     * PrepayModelConverter.convert.
     */
    private PrepayAddOnsManageAddOnsModuleModel convertModule(PrepayAddOnsManageAddOnsModule module) {
        PrepayAddOnsManageAddOnsModuleModel moduleModel = new PrepayAddOnsManageAddOnsModuleModel(module.getDataUnit());
        if (module.getTitle() != null) {
            moduleModel.setTitle(module.getTitle());
        }
        if (module.getAmount() != null) {
            moduleModel.setAmount(module.getAmount());
        }
        if (module.getButtonMap() != null) {
            moduleModel.setButtonMap(PrepayModelConverter.convert(module.getButtonMap()));
        }
        if (module.getDescription() != null) {
            moduleModel.setDescription(module.getDescription());
        }
        if (module.getPreSelected() != null) {
            moduleModel.setFootnote(module.getPreSelected());
        }
        if (module.getIsEnabled() != null) {
            moduleModel.setIsEnabled(module.getIsEnabled());
        }
        if (module.getDate() != null) {
            moduleModel.setDate(module.getDate());
        }
        if (module.getStrikedAmount() != null) {
            moduleModel.setExtraText(module.getStrikedAmount());
        }
        if (module.getImageUrl() != null) {
            moduleModel.setImageUrl(module.getImageUrl());
        }
        return moduleModel;
    }
}
