/*
 * Builds grid wall screen models from JSON in two parallel forms. The base converter deserializes
 * a GridwallResponse through parseGridWall, while the nested Retail subclass routes convert to
 * parseRetailGridWall, which reads a ModuleResponse3 and fills the retail model types. Both walk
 * the module map the same way: the DeviceFilter and Pricing modules are set aside, the first
 * remaining module without an error supplies the devices, and the two set-aside modules then feed
 * the header, filter link and pricing. Static helpers turn device, price and action lists into
 * model lists and return null for a null input list.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.DevicesModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.gridwall.GridwallActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.gridwall.ShopGridWallResponseModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.PurchasingPageInfo;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features.ProductPricingItemModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features.ProductPricingModel;
import com.cybemex.mobilefirst.prepay_purchasing.net.responses.common.ActionMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShopGridWallConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
        return parseGridWall(json);
    }

    /** Registered for the retail keys: converts through the retail version, parseRetailGridWall. */
    public static class Retail extends ShopGridWallConverter {
        @Override
        public BaseResponse convert(String json) {
            return parseRetailGridWall(json);
        }
    }

    public ShopGridWallResponseModel parseGridWall(String json) {
        // The page and module map are dereferenced without null checks, so the JSON must carry
        // both.
        GridwallResponse response = JsonSerializationHelper.deserializeObject(GridwallResponse.class, json);

        ShopGridWallResponseModel shopModel = new ShopGridWallResponseModel(response.getPage().getPageType(),
                response.getPage().getScreenHeading(), response.getPage().getPresentationStyle());

        // The top-level responseInfo becomes the screen's business error; per-module errors go to
        // internalErrors in the loop below.
        shopModel.setBusinessError(BusinessErrorConverter.toModel((response.getResponseInfo())));

        Map<String, GridwallModule> modulemap = response.getModuleMap();
        // Keys come in the map's own iteration order. DeviceFilter is matched exactly but Pricing
        // ignoring case, so "pricing" is skipped too. E.g. keys DeviceFilter, Pricing, Phones,
        // Tablets with Phones error-free: Phones supplies devices and page key, and Tablets is
        // never read.
        for (String mapElement : modulemap.keySet()) {
            if (mapElement.equals("DeviceFilter") || mapElement.equalsIgnoreCase("Pricing")) {
                continue;
            }
            GridwallModule module = modulemap.get(mapElement);

            // A module whose responseInfo is an exception is recorded and skipped so a later
            // module can supply the devices; if every module fails, devices and page key stay
            // unset.
            BusinessError error = BusinessErrorConverter.toModel(module.getResponseInfo());
            if (error.isException()) {
                shopModel.getInternalErrors().add(error);
                continue;
            }

            // Resolves to the static List overload, which yields null for a missing or empty
            // device list.
            shopModel.setDevices(convert(module.getDevices()));
            shopModel.setPageKey(mapElement);

            if (module.getImageUrl() != null && !module.getImageUrl().isEmpty()) {
                shopModel.setSubHeader(module.getImageUrl());
            }
            // Stops at the first usable module.
            break;
        }

        // Runs whether or not a device module was found.
        applyDeviceFilter(response, shopModel);

        // The page model has to be set before the pre-order branch, because that branch writes the
        // flag through getPage().
        shopModel.setPage(ResponseModelMapper.toPageModel(response.getPage()));
        // A value of "true" in any case gives a single openPage tab titled PreOrder; any other
        // value, null included, maps the page's own tab list instead.
        if ("true".equalsIgnoreCase(response.getPage().getPreOrderFlow())) {
            GridwallActionMapModel action = new GridwallActionMapModel("openPage");
            action.setTitle("PreOrder");
            shopModel.getPage().setPreOrderFlow(response.getPage().getPreOrderFlow());
            shopModel.addTab(action);
        } else {
            shopModel.setTabs(convertActionMaps(response.getPage().getTab()));
        }

        // Pricing stays null unless the page map has price details; then the page info is always
        // set, and items are added only when a Pricing module exists.
        ProductPricingModel productPricingModel = null;
        if (response.getPageMap() != null && response.getPageMap().getGridwallProductPriceDetails() != null) {
            PurchasingPageInfo purchasingPageInfo = new PurchasingPageInfo(response.getPageMap().getGridwallProductPriceDetails()
                    .getPageType(), response.getPageMap().getGridwallProductPriceDetails().getTitle(), response.getPageMap().getGridwallProductPriceDetails()
                    .getScreenHeading(), response.getPageMap().getGridwallProductPriceDetails().getButtonMap());
            productPricingModel = new ProductPricingModel();
            productPricingModel.setPurchasingPageInfo(purchasingPageInfo);
            if (response.getModuleMap() != null && response.getModuleMap().get("Pricing") != null) {
                productPricingModel.setProductPricingItems(convertPricingItems(response.getModuleMap().get("Pricing")
                        .getPriceList()));
            }
        }
        shopModel.setProductPricing(productPricingModel);
        // The DeviceFilter module is read again here for account devices, brand filters and device
        // filters, each copied only when non-null.
        if (response.getModuleMap().containsKey("DeviceFilter")) {
            GridwallModule module = response.getModuleMap().get("DeviceFilter");
            if (module.getAccountDevices() != null) {
                shopModel.setAccountDevices(module.getAccountDevices());
            }
            if (module.getBrandFilters() != null) {
                shopModel.setIdentifiers(module.getBrandFilters());
            }
            if (module.getDeviceFilters() != null) {
                shopModel.setCategoryMap(module.getDeviceFilters());
            }
        }
        // The grid wall error is copied only when a page map exists, and may itself be null.
        if (response.getPageMap() != null) {

            shopModel.setError(response.getPageMap().getGridwallError());
        }
        return shopModel;
    }

    /**
     * Maps each ProductPriceInfo onto a fresh DevicesModel in order; null or empty input returns
     * null rather than an empty list.
     */
    public static List<DevicesModel> convert(List<ProductPriceInfo> mapDevices) {
        List<DevicesModel> devices = null;

        if (mapDevices != null && mapDevices.size() > 0) {
            devices = new ArrayList<DevicesModel>();

            for (ProductPriceInfo info : mapDevices) {
                devices.add(ResponseModelMapper.applyDeviceResponse(info, new DevicesModel()));
            }
        }
        return devices;
    }

    /**
     * Null input returns null; unlike convert above, an empty list returns an empty list.
     */
    public static List<ProductPricingItemModel> convertPricingItems(List<PriceTerm> list) {
        List<ProductPricingItemModel> productPricingItems = null;
        if (list != null && list != null) {
            productPricingItems = new ArrayList<ProductPricingItemModel>();
            for (PriceTerm term : list) {
                productPricingItems.add(ResponseModelMapper.toProductPricingItemModel(term));
            }
        }
        return productPricingItems;
    }

    /**
     * Each ActionMap is copied into a GridwallActionMapModel created with its action type, and the
     * device categories are set separately. The cast holds only if copyActionMap returns a
     * GridwallActionMapModel, such as the instance passed in.
     */
    public static List<GridwallActionMapModel> convertActionMaps(List<ActionMap> stepsMap) {
        List<GridwallActionMapModel> steps = null;
        if (stepsMap != null) {
            steps = new ArrayList<>();
            for (ActionMap info : stepsMap) {
                GridwallActionMapModel step = (GridwallActionMapModel) ResponseModelMapper.copyActionMap(info,
                        new GridwallActionMapModel(info.getActionType()));
                step.setDeviceCategoriesToShow(info.getDeviceCategoriesToShow());
                steps.add(step);
            }
        }

        return steps;
    }

    /**
     * Takes the page header and page name from the DeviceFilter module's title and message when
     * non-empty. The module's button map is read without a null check, so it must be present; its
     * deviceFilterLink entry may be absent.
     */
    private void applyDeviceFilter(GridwallResponse response, ShopGridWallResponseModel shopModel) {
        if (response.getModuleMap() != null && response.getModuleMap().get("DeviceFilter") != null) {
            GridwallModule module = response.getModuleMap().get("DeviceFilter");
            if (module != null) {
                if (module.getTitle() != null && !module.getTitle().isEmpty()) {
                    shopModel.setPageHeader(module.getTitle());
                }
                if (module.getMessage() != null && !module.getMessage().isEmpty()) {
                    shopModel.setPageName(module.getMessage());
                }
                shopModel.setActionMap(ResponseModelMapper.toActionMapModel(module.getButtonMap().get("deviceFilterLink")));
            }
        }

    }

    /**
     * The retail (visitus) version of this converter, which shares this class's name: builds the
     * grid wall from a map of named modules. One device module is chosen, and the "DeviceFilter"
     * module supplies the header and filter link. convert does not call it; it goes through
     * parseGridWall.
     */
    public com.cybemex.mobilefirst.visitus.models.gridwall.ShopGridWallResponseModel parseRetailGridWall(final String jsonString) {
        final ModuleResponse3 response = JsonHelper.deserializeObject(ModuleResponse3.class, jsonString);

        com.cybemex.mobilefirst.visitus.models.gridwall.ShopGridWallResponseModel shopGrid = new com.cybemex.mobilefirst.visitus.models.gridwall.ShopGridWallResponseModel(response.getPage().getPageType(),
                response.getPage().getScreenHeading(), response.getPage().getPresentationStyle());
        shopGrid.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        final Map<String, ModuleData> allDevices = response.getModuleMap();

        // use the first module, other than the device filter and pricing, that carries no error
        for (final String key : allDevices.keySet()) {
            // Unlike parseGridWall, both keys are matched case-sensitively here, so a key
            // "pricing" is treated as a device module.
            if (key.equals("DeviceFilter") || key.equals("Pricing")) {
                continue;
            }
            ModuleData devices = allDevices.get(key);
            final BusinessError error = BusinessErrorConverter.toModel(devices.getResponseInfo());
            if (error.isException()) {
                shopGrid.getInternalErrors().add(error);
                continue;
            }

            // convertProducts returns null for no devices; the key is stored as the selected tab
            // id rather than a page key.
            shopGrid.setDevices(convertProducts(devices.getDevices()));
            shopGrid.setSelectedTabId(key);

            if (devices.getImageUrl() != null && !devices.getImageUrl().isEmpty()) {
                shopGrid.setSubHeader(devices.getImageUrl());
            }
            break;
        }
        // Resolves to the ModuleResponse3 overload of applyDeviceFilter below.
        applyDeviceFilter(response, shopGrid);

        // As in parseGridWall, the page is set before the pre-order branch writes through
        // getPage().
        shopGrid.setPage(RetailModelConverter.toPageModel(response.getPage()));

        if ("true".equalsIgnoreCase(response.getPage().getPreOrderFlow())) {
            com.cybemex.mobilefirst.visitus.models.gridwall.GridwallActionMapModel actionMap = new com.cybemex.mobilefirst.visitus.models.gridwall.GridwallActionMapModel("openPage");
            actionMap.setTitle("PreOrder");
            shopGrid.getPage().setPreOrderFlow(response.getPage().getPreOrderFlow());
            shopGrid.addTab(actionMap);
        } else {
            shopGrid.setTabs(toActionMaps(response.getPage().getTab()));
        }

        // Pricing follows the same rules as in parseGridWall; this version does not copy the
        // DeviceFilter account devices, filters or the grid wall error.
        com.cybemex.mobilefirst.visitus.models.productdetails.features.ProductPricingModel pricingModel = null;
        if (response.getPageMap() != null && response.getPageMap().getGridwallProductPriceDetails() != null) {
            com.cybemex.mobilefirst.visitus.models.productdetails.PurchasingPageInfo pageInfo = new com.cybemex.mobilefirst.visitus.models.productdetails.PurchasingPageInfo(response.getPageMap().getGridwallProductPriceDetails().getPageType(),
                    response.getPageMap().getGridwallProductPriceDetails().getTitle(),
                    response.getPageMap().getGridwallProductPriceDetails().getScreenHeading(),
                    response.getPageMap().getGridwallProductPriceDetails().getButtonMap());

            pricingModel = new com.cybemex.mobilefirst.visitus.models.productdetails.features.ProductPricingModel();
            pricingModel.setPurchasingPageInfo(pageInfo);

            if (response.getModuleMap() != null && response.getModuleMap().get("Pricing") != null) {
                pricingModel.setProductPricingItems(toPricingItems(response.getModuleMap().get("Pricing")
                        .getPriceList()));
            }
        }
        shopGrid.setProductPricing(pricingModel);


        return shopGrid;
    }


    /**
     * Retail counterpart of convert: null or empty input returns null, otherwise one copied model
     * per ProductBase in order.
     */
    public static List<com.cybemex.mobilefirst.visitus.models.common.DevicesModel> convertProducts(final List<ProductBase> devices) {
        ArrayList<com.cybemex.mobilefirst.visitus.models.common.DevicesModel> models = null;

        if (devices != null && devices.size() > 0) {
            models = new ArrayList<com.cybemex.mobilefirst.visitus.models.common.DevicesModel>();

            for (final ProductBase productBase : devices) {
                models.add(RetailModelConverter.copyDevice(productBase, new com.cybemex.mobilefirst.visitus.models.common.DevicesModel()));
            }
        }
        return models;
    }

    /**
     * Null input returns null; an empty list gives an empty list.
     */
    public static List<com.cybemex.mobilefirst.visitus.models.productdetails.features.ProductPricingItemModel> toPricingItems(List<PriceOption> ratePlans) {

        ArrayList<com.cybemex.mobilefirst.visitus.models.productdetails.features.ProductPricingItemModel> pricingItems = null;

        if (ratePlans != null && ratePlans != null) {
            pricingItems = new ArrayList<com.cybemex.mobilefirst.visitus.models.productdetails.features.ProductPricingItemModel>();

            for (final PriceOption ratePlan : ratePlans) {
                pricingItems.add(RetailModelConverter.toPricingItemModel(ratePlan));
            }
        }

        return pricingItems;
    }

    /**
     * Same steps as convertActionMaps, with the retail action and model types.
     */
    public static List<com.cybemex.mobilefirst.visitus.models.gridwall.GridwallActionMapModel> toActionMaps(final List<com.cybemex.mobilefirst.visitus.net.tos.common.ActionMap> actionMaps) {
        ArrayList<com.cybemex.mobilefirst.visitus.models.gridwall.GridwallActionMapModel> models = null;
        if (actionMaps != null) {
            models = new ArrayList<com.cybemex.mobilefirst.visitus.models.gridwall.GridwallActionMapModel>();

            for (final com.cybemex.mobilefirst.visitus.net.tos.common.ActionMap map : actionMaps) {
                final com.cybemex.mobilefirst.visitus.models.gridwall.GridwallActionMapModel model =
                        (com.cybemex.mobilefirst.visitus.models.gridwall.GridwallActionMapModel) RetailModelConverter.copyActionMap(map, new com.cybemex.mobilefirst.visitus.models.gridwall.GridwallActionMapModel(map.getActionType()));
                model.setDeviceCategoriesToShow(map.getDeviceCategoriesToShow());

                models.add(model);
            }
        }
        return models;
    }

    /**
     * Same as the other overload, except that the module message becomes the footer text instead
     * of the page name.
     */
    private void applyDeviceFilter(final ModuleResponse3 response, final com.cybemex.mobilefirst.visitus.models.gridwall.ShopGridWallResponseModel shopGrid) {
        if (response.getModuleMap() != null && response.getModuleMap().get("DeviceFilter") != null) {
            ModuleData module = response.getModuleMap().get("DeviceFilter");
            if (module != null) {
                if (module.getTitle() != null && !module.getTitle().isEmpty()) {
                    shopGrid.setPageHeader(module.getTitle());
                }
                if (module.getMessage() != null && !module.getMessage().isEmpty()) {
                    shopGrid.setFooterText(module.getMessage());
                }
                shopGrid.setActionMap(RetailModelConverter.toActionMapModel(module.getButtonMap().get("deviceFilterLink")));
            }
        }
    }
}
