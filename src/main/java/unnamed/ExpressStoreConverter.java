/*
 * Turns an express-store pass JSON response into an ExpressStoreVZWPassModel. convert hands the
 * text to parseExpressStore. That method deserializes it and, when that yields an object, builds
 * the pass model from the response's page, page map, module map and response info. The page-map
 * step serializes the express-store info again, saves that JSON in the app's cache repository
 * under a fixed key, and parses it into a title-image background model. Errors in the page and
 * background steps are logged under TAG, leaving a partly filled or null part instead of aborting
 * the whole model.
 */
package unnamed;

import com.google.gson.Gson;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.setup.models.template.TitleImageBackgroundModel;
import com.cybemex.mobilefirst.visitus.models.common.ResponseInfoModel;
import com.cybemex.mobilefirst.visitus.models.express.ExpressStoreVZWPassModel;
import com.cybemex.mobilefirst.visitus.models.express.ExpressStoreVZWPassModuleMapModel;
import com.cybemex.mobilefirst.visitus.models.express.ExpressStoreVZWPassPageMapModel;
import com.cybemex.mobilefirst.visitus.models.express.ExpressStoreVZWPassPageModel;

public class ExpressStoreConverter implements Converter {

    /**
     * Log tag passed to FileLogger2 by each catch block in this converter that logs.
     */
    public static String TAG = "EXPRESS_STORE";
    @Override
    public BaseResponse convert(String json) {
        ExpressStoreVZWPassModel results = null;

            // Yields null when the JSON deserializes to null; otherwise the built pass model is
            // returned as the BaseResponse.
            results = parseExpressStore(json);

        return results;
    }

    public ExpressStoreVZWPassModel parseExpressStore(String json) {
        // A null from JsonHelper is the only case turned into a null model; any other response
        // goes on to the builder.
        ExpressStoreResponse pageResult =
                JsonHelper.deserializeObject(ExpressStoreResponse.class, json);
        ExpressStoreVZWPassModel expressStoreVZWPassModel;
        if (pageResult != null) {
            expressStoreVZWPassModel = buildExpressStorePassModel(pageResult, json);
        } else {
            expressStoreVZWPassModel = null;
        }
        return expressStoreVZWPassModel;
    }

    private ExpressStoreVZWPassModel buildExpressStorePassModel(ExpressStoreResponse pageResult, String pPageJson)
    {
        ExpressStoreVZWPassModel result = null;

        if (pageResult != null) {
            // getPage() is read directly for the pass type and heading, so the response must carry
            // a page; the null check above guards only pageResult itself.
            result = new ExpressStoreVZWPassModel(pageResult.getPage().getPageType(), pageResult.getPage().getScreenHeading());
            result.setBusinessError(BusinessErrorConverter.toModel(pageResult.getResponseInfo()));
            result.setExpressPageModel(buildExpressStorePageModel(pageResult.getPage()));
            // The whole response is passed along because the background builder reads the
            // express-store info from the response, not from the page map argument.
            result.setExpressPageMapModel(buildExpressStorePageMapModel(pageResult.getPageMap(), pageResult));
            result.setExpressModuleMapModel(buildExpressStoreModuleMapModel(pageResult.getModuleMap()));
        }

        return result;
    }

    private ExpressStoreVZWPassPageModel buildExpressStorePageModel(PageInfo7 obj)
    {
        ExpressStoreVZWPassPageModel result = null;

        result = new ExpressStoreVZWPassPageModel(obj.getPageType(), obj.getScreenHeading());

        // A NullPointerException from any getter is logged and the page model is still returned,
        // keeping whatever title, message or actions were set before it.
        try  {

            result.setTitle(obj.getTitle());
            result.setMessage(obj.getMsg());

            if (obj.getButtonMap() != null) {
                if (obj.getButtonMap().getPrimaryButton() != null){
                    result.setPrimaryAction(ActionConverter.buildModel(obj.getButtonMap().getPrimaryButton()));
                }

                // The express-store-details button becomes the secondary action; each button is
                // converted only when present, so a missing one leaves that action unset.
                if (obj.getButtonMap().getExpressStoreDetailsButton() != null){
                    result.setSecondaryAction(ActionConverter.buildModel(obj.getButtonMap().getExpressStoreDetailsButton()));
                }

            }

        }catch (NullPointerException e)
        {
            FileLogger2.error(TAG, e.getMessage());
        }

        return result;
    }

    private ExpressStoreVZWPassModuleMapModel buildExpressStoreModuleMapModel(QrCodeModuleMap obj)
    {
        ExpressStoreVZWPassModuleMapModel result = null;
        result = new ExpressStoreVZWPassModuleMapModel();

        ResponseInfoModel responseInfoModel = new ResponseInfoModel();
        try{
            responseInfoModel.setLocale(responseInfoModel.getLocale());
            responseInfoModel.setType(responseInfoModel.getType());
            responseInfoModel.setCode(responseInfoModel.getCode());
            responseInfoModel.setMessage(responseInfoModel.getMessage());
            responseInfoModel.setUserMessage(responseInfoModel.getUserMessage());
        }catch (Exception e){

        }

        result.setResponseInfo(responseInfoModel);

        // The pass code's QR value, expiry time, error-correction setting and logo name go into
        // the module name, version, label and description, in that order. obj and its pass code
        // are read outside any try, so both must be present.
        result.setModuleName(obj.getQrPassCode().getQrCodeValue());
        result.setModuleVersion(obj.getQrPassCode().getExpiryTime());
        result.setModuleLabel(obj.getQrPassCode().getErrorCorrection());
        result.setModuleDescription(obj.getQrPassCode().getLogoName());
        return result;
    }

    private ExpressStoreVZWPassPageMapModel buildExpressStorePageMapModel(PageMap6 obj, ExpressStoreResponse response) {
        ExpressStoreVZWPassPageMapModel result = new ExpressStoreVZWPassPageMapModel();
        // The nested builder logs its own errors and returns null, so the page map can carry a
        // null background.
        try {
            result.setTitleImageBackground(buildTitleImageBackgroundModel(response));
        } catch (Exception e) {
            FileLogger2.error(TAG, e.getMessage());
        }
        return result;
    }

    private TitleImageBackgroundModel buildTitleImageBackgroundModel(ExpressStoreResponse response) {
        TitleImageBackgroundModel result = null;

        try {
            // The express-store info is wrapped as the page of a holder object, so the JSON
            // produced below nests that info under the holder's page field.
            PageHolderResponse2 response_data = new PageHolderResponse2();
            response_data.setPage(response.getPageMap().getExpressStoreInfo());

            // Cache the page JSON before converting it into the background model
            String pPageJson = new Gson().toJson(response_data);
            // Saving runs before conversion, so the JSON stays cached under this key even if
            // parsing or the cast below fails.
            MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).providesCacheRepository().save(new Key("expressStoreInfoRtl"), pPageJson);

            TitleImageBackgroundConverter converter = new TitleImageBackgroundConverter();
            // A ClassCastException or any converter error is caught below and logged, leaving
            // result null.
            result = (TitleImageBackgroundModel) converter.convert(pPageJson);

        } catch (Exception e){
            FileLogger2.error(TAG, e.getMessage());
        }

        return result;
    }
}
