/*
 * Turns an express-configuration JSON payload into an ExpressConfigResponseModel tree. convert
 * hands the string to parseExpressConfig. That method deserializes it into a TradeInResponse,
 * builds the response model from its page, and walks moduleMap.deviceDetails.devices down through
 * the device, SKU-option, color-group, product and promo-option mappers. Each list mapper skips
 * null input and returns a new list, which may be empty. toOptionsDetailModels and
 * toDeviceColorModels call each other, so color lists nested inside promo options are mapped
 * recursively. A failure in the top-level mapping is printed and yields a null model instead of a
 * thrown exception.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay_purchasing.models.expressconfig.ExpressConfigDeviceColorModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.expressconfig.ExpressConfigDeviceConfigModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.expressconfig.ExpressConfigDeviceModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.expressconfig.ExpressConfigModuleModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.expressconfig.ExpressConfigResponseModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.option.OptionsDetailModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.colors.DeviceColor;

import java.util.ArrayList;
import java.util.List;

public class ExpressConfigConverter implements Converter {
    @Override
    public BaseResponse convert(String jsonString) {
        // The result is null when deserialization returns null or when the mapping in
        // parseExpressConfig throws.
        return parseExpressConfig(jsonString);
    }

    /**
     * parse from json to pojo
     * @param jsonString : json String
     * @return pojo ExpressConfigResponseModel
     */
    public ExpressConfigResponseModel parseExpressConfig(String jsonString) {

        // Deserialization may give null, in which case no mapping runs and null is returned.
        TradeInResponse pojoResponse = JsonSerializationHelper.deserializeObject(TradeInResponse.class, jsonString);
        ExpressConfigResponseModel model = null;

        if(pojoResponse != null) {
            // Any exception from the page, module map or device chain, such as a null page or
            // deviceDetails, lands in the outer catch, which discards the partly built model.
            try {
                model = new ExpressConfigResponseModel(
                        pojoResponse.getPage().getPageType(), pojoResponse.getPage().getScreenHeading());

                model.setPage(ResponseModelMapper.toPageModel(pojoResponse.getPage()));
                model.setModule(toModuleModel(pojoResponse.getModuleMap().getDeviceDetails().getDevices()));

                try {
                    // The flag is true only when the page type equals "shopExpressConfigCPO"
                    // ignoring case: "SHOPEXPRESSCONFIGCPO" gives true and "shopExpressConfig"
                    // gives false. The inner catch turns a null page type into false instead of
                    // losing the whole model.
                    model.setCpo(pojoResponse.getPage().getPageType().equalsIgnoreCase("shopExpressConfigCPO") ? true : false);
                } catch (Exception e) {
                    model.setCpo(false);
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Resetting to null means a caller never receives a half-filled model after a
                // failure.
                model = null;
            }
        }
        return model;
    }


    /**
     * map from pojo to Model
     * @param deviceConfigList : ArrayList of DeviceConfiguration(pojo)
     * @return ExpressConfigModuleModel
     */
    public ExpressConfigModuleModel toModuleModel(List<DeviceConfiguration> deviceConfigList) {
        ExpressConfigModuleModel module = new ExpressConfigModuleModel();
        // A null device list still yields a module object, but its devices stay unset instead of
        // becoming an empty list.
        if (deviceConfigList != null) {
            module.setDevices(toDeviceModels(deviceConfigList));
        }
        return module;
    }


    /**
     * map from pojo to model
     * @param list : ArrayList of DeviceConfiguration(pojo)
     * @return ArrayList of ExpressConfigDeviceModel
     */
    private List<ExpressConfigDeviceModel> toDeviceModels(List<DeviceConfiguration> list) {

        List<ExpressConfigDeviceModel> targetList = new ArrayList<ExpressConfigDeviceModel>();

        if(list != null) {

            // Output keeps input order, with one device model per configuration.
            for(DeviceConfiguration obj : list) {
                ExpressConfigDeviceModel targetModel = new ExpressConfigDeviceModel();

                // A null SKU-option list becomes an empty list here, not null.
                targetModel.setDeviceConfigs(toDeviceConfigModels(obj.getDeviceConfig()));
                targetModel.setFeatureCodes(obj.getLineItemsOrder());
                targetModel.setProperties(obj.getViewActionTracking());
                targetModel.setDisplayName(obj.getPreSelected());

                targetList.add(targetModel);
            }
        }

        return targetList;
    }




    /**
     * map from pojo to model
     * @param list : List<DeviceSkuOptions>
     * @return List<ExpressConfigDeviceConfigModel>
     */
    private List<ExpressConfigDeviceConfigModel> toDeviceConfigModels(List<DeviceSkuOptions> list) {
        // pojo -> model

        List<ExpressConfigDeviceConfigModel> targetList = new ArrayList<ExpressConfigDeviceConfigModel>();

        if (list != null) {
            for (DeviceSkuOptions obj : list) {
                // Null elements are not dropped: toDeviceConfigModel turns them into empty models,
                // so the output size always equals the input size.
                targetList.add(toDeviceConfigModel(obj));
            }
        }

        return targetList;
    }

    
    /**
     * map from pojo to model
     * @param toConvert:DeviceSkuOptions which is to be converted model
     * @return ExpressConfigDeviceConfigModel
     */
    private ExpressConfigDeviceConfigModel toDeviceConfigModel(DeviceSkuOptions toConvert) {
        // pojo -> model
        ExpressConfigDeviceConfigModel targetModel = new ExpressConfigDeviceConfigModel();

        // Each field is copied only when non-null, so the target's defaults survive absent JSON
        // values.
        if (toConvert != null) {
            if (toConvert.getReferenceLineTitle() != null)
                targetModel.setHeaderText(toConvert.getReferenceLineTitle());

            if (toConvert.getIsColor() != null)
                targetModel.setSubtitle(toConvert.getIsColor());

            if (toConvert.getIsCapacity() != null)
                targetModel.setFooterText(toConvert.getIsCapacity());

            // A color group may hold promo options that in turn hold more color groups, which
            // toDeviceColorModels maps.
            if(toConvert.getColorSkuList() != null)
                targetModel.setDeviceColors(toDeviceColorModels(toConvert.getColorSkuList()));

            if(toConvert.getOptionsSkuList() != null)
                targetModel.setOptions(toOptionsDetailModels(toConvert.getOptionsSkuList()));

            if(toConvert.getButtonMap() != null)
                targetModel.setButtonMap(ResponseModelMapper.convert(toConvert.getButtonMap()));

            if(toConvert.getIsAccessory() != null)
                targetModel.setPriceText(toConvert.getIsAccessory());

            if(toConvert.getIsConditionOptions() != null)
                targetModel.setButtonText(toConvert.getIsConditionOptions());

            if(toConvert.getIsHideHeaderTitle() != null)
                targetModel.setCaption(toConvert.getIsHideHeaderTitle());
        }

        return targetModel;
    }

    /**
     * map from pojo to model
     * @param list : List<SizeSkuGroup>
     * @return List<ExpressConfigDeviceColorModel>
     */
    private List<ExpressConfigDeviceColorModel> toDeviceColorModels(List<SizeSkuGroup> list) {
        // pojo -> model

        List<ExpressConfigDeviceColorModel> targetList = new ArrayList<ExpressConfigDeviceColorModel>();

        if (list != null) {
            // The try wraps the whole loop, so an exception on one group stops the loop and
            // returns the groups mapped so far. For example, a failure on the third of five groups
            // yields a list of two.
            try {
                for(SizeSkuGroup obj : list) {
                    // The constructor receives the raw group. The id, color name, options and
                    // sizes are then set explicitly from the same group.
                    ExpressConfigDeviceColorModel targetObj = new ExpressConfigDeviceColorModel(obj);
                    targetObj.setDeviceProdId(obj.getDeviceProdId());
                    targetObj.setColorName(obj.getColorName());
                    targetObj.setOptionsDetails(toOptionsDetailModels(obj.getOptionsSkuList()));
                    // The sizes in the group become DeviceColor entries through toDeviceColors.
                    targetObj.setColors(toDeviceColors(obj.getSizeSkuList()));

                    targetList.add(targetObj);
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        return targetList;
    }


    /**
     * map from pojo to model
     * @param list : List<DevicePromoOptions>
     * @return List<OptionsDetailModel>
     */
    private List<OptionsDetailModel>  toOptionsDetailModels(List<DevicePromoOptions> list) {
        // pojo -> model

        List<OptionsDetailModel> targetList = new ArrayList<OptionsDetailModel>();

        if (list != null) {
            for (DevicePromoOptions obj : list) {
                // A null element reaches toOptionsDetailModel, where the first getter throws
                // inside its try and an empty OptionsDetailModel is added, so the output size
                // matches the input size.
                targetList.add(toOptionsDetailModel(obj));
            }
        }
        return targetList;
    }

    /**
     * map from pojo to model
     * @param obj DevicePromoOption which is to be converted to OptionsDetailModel
     * @return OptionsDetailModel
     */
    private OptionsDetailModel toOptionsDetailModel(DevicePromoOptions obj){
        // pojo -> model
        OptionsDetailModel target = new OptionsDetailModel();

        // One try covers every copy. An exception midway keeps the fields set before it, skips the
        // rest, and the partly filled model is still returned.
        try {
            target.setDesc(obj.getDesc());
            target.setMsg(obj.getMsg());
            target.setReferenceLineTitle(obj.getReferenceLineTitle());
            target.setTitle(obj.getTitle());
            target.setPriceMap(ChooseColorResponseParser.convert(obj.getPriceMap()));
            target.setBottomText(obj.getBottomText());
            target.setStrikeText(obj.getStrikeText());
            target.setButtonMap(ResponseModelMapper.convert(obj.getButtonMap()));
            target.setSelectedOption(obj.getSelectedOption());
            target.setPromoType(obj.getPromoType());

            target.setTradeIn(obj.isTradeIn());
            target.setPromotion(obj.isPromotion());
            target.setContractTerm(obj.getContractTerm());
            if(obj.isPaymentOptions() != null )
                target.setPaymentOptions(obj.isPaymentOptions().equalsIgnoreCase("true") ? true : false);
            if(obj.isTradeInEnable() != null )
                target.setTradeInEnable(obj.isTradeInEnable().equalsIgnoreCase("true") ? true : false);
            if(obj.isTradeInLineItem() != null )
                target.setTradeInLineItem(obj.isTradeInLineItem().equalsIgnoreCase("true") ? true : false);
            if(obj.isAbcUpgrade() != null )
                target.setAbcUpgrade(obj.isAbcUpgrade().equalsIgnoreCase("true") ? true : false);
            target.setPromoId(obj.getPromoId());

            if(obj.getModelId() != null )
                target.setModelId(obj.getModelId());
            if(obj.getDeviceId() != null )
                target.setDeviceId(obj.getDeviceId());
            target.setPromoSedId(obj.getPromoSedId());

            // Only a non-empty color list is mapped. That mapping recurses into
            // toDeviceColorModels, which can come back here for deeper levels.
            if(obj.getColorSkuList() != null && obj.getColorSkuList().size() > 0)
                target.setDeviceColors(toDeviceColorModels(obj.getColorSkuList()));


            if(obj.getPreSelected() != null )
                target.setPreSelected(obj.getPreSelected().equalsIgnoreCase("true") ? true : false);
            if(obj.isUpEnable() != null )
                target.setUpEnable(obj.isUpEnable().equalsIgnoreCase("true") ? true : false);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return target;
    }



    /**
     * map from pojo to model
     * @param list : List<DeviceProduct>
     * @return List<DeviceColor>
     */
    private List<DeviceColor> toDeviceColors(List<DeviceProduct> list) {
        List<DeviceColor> targetList = new ArrayList<DeviceColor>();

        if(list != null) {
            for(DeviceProduct obj : list) {
                // Null products map to null entries, so the result keeps one slot per input
                // product.
                targetList.add(toDeviceColor(obj));
            }
        }
        return targetList;
    }

    /**
     * map from pojo to model
     * @param toConvert : DeviceProduct obj which is to be converted to DeviceColor.
     * @return DeviceColor
     */
    private DeviceColor toDeviceColor(DeviceProduct toConvert) {

        ExpressConfigDeviceColorModel target = null;

        if(toConvert != null) {
            // The DeviceColor returned is an ExpressConfigDeviceColorModel built from the product,
            // so callers get that subtype with its option details attached.
            target = new ExpressConfigDeviceColorModel(toConvert);

            target.setOptionsDetails(toOptionsDetailModels(toConvert.getOptionsSkuList()));
        }

        return target;
    }

}
