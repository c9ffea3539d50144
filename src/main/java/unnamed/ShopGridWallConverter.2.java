package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.common.DevicesModel;
import com.cybemex.mobilefirst.visitus.models.gridwall.GridwallActionMapModel;
import com.cybemex.mobilefirst.visitus.models.gridwall.ShopGridWallResponseModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.PurchasingPageInfo;
import com.cybemex.mobilefirst.visitus.models.productdetails.features.ProductPricingItemModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.features.ProductPricingModel;
import com.cybemex.mobilefirst.visitus.net.tos.common.ActionMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builds the grid wall from a map of named modules. One device module is chosen, and the
 * "DeviceFilter" module supplies the header and filter link.
 */
public class ShopGridWallConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonString) {
        return parseGridWall(jsonString);
    }

    public ShopGridWallResponseModel parseGridWall(final String jsonString) {
        final ModuleResponse3 response = JsonHelper.deserializeObject(ModuleResponse3.class, jsonString);

        ShopGridWallResponseModel shopGrid = new ShopGridWallResponseModel(response.getPage().getPageType(),
                response.getPage().getScreenHeading(), response.getPage().getPresentationStyle());
        shopGrid.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        final Map<String, ModuleData> allDevices = response.getModuleMap();

        // use the first module, other than the device filter, that carries no error
        for (final String key : allDevices.keySet()) {
            if (key.equals("DeviceFilter")) {
                continue;
            }
            ModuleData devices = allDevices.get(key);
            final BusinessError error = BusinessErrorConverter.toModel(devices.getResponseInfo());
            if (error.isException()) {
                shopGrid.getInternalErrors().add(error);
                continue;
            }

            shopGrid.setDevices(convert(devices.getDevices()));
            shopGrid.setSelectedKey(key);

            if (devices.getImageUrl() != null && !devices.getImageUrl().isEmpty()) {
                shopGrid.setImageUrl(devices.getImageUrl());
            }
            break;
        }
        // The filter is applied after the device loop and independently of it, so it still runs
        // when no device module succeeded.
        applyDeviceFilter(response, shopGrid);

        shopGrid.setPage(RetailModelConverter.toPageModel(response.getPage()));

        // The comparison is case-insensitive and null-safe. In a pre-order flow the tabs are not
        // set; instead a single "openPage" action titled "PreOrder" is added.
        if ("true".equalsIgnoreCase(response.getPage().getPreOrderFlow())) {
            GridwallActionMapModel actionMap = new GridwallActionMapModel("openPage");
            actionMap.setTitle("PreOrder");
            // This must follow setPage above, since getPage() returns the model set there.
            shopGrid.getPage().setPreOrderFlow(response.getPage().getPreOrderFlow());
            shopGrid.addAction(actionMap);
        } else {
            shopGrid.setTabs(toActionMaps(response.getPage().getTab()));
        }

        ProductPricingModel pricingModel = null;
        // The pricing model stays null without a pricing page. With one, items are added only when
        // a "Pricing" module exists.
        if (response.getPageMap() != null && response.getPageMap().getPricingPage() != null) {
            PurchasingPageInfo pageInfo = new PurchasingPageInfo(response.getPageMap().getPricingPage().getPageType(),
                    response.getPageMap().getPricingPage().getTitle(),
                    response.getPageMap().getPricingPage().getScreenHeading(),
                    response.getPageMap().getPricingPage().getButtonMap());

            pricingModel = new ProductPricingModel();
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
     * Returns null for both a null list and an empty list, never an empty list.
     */
    public static List<DevicesModel> convert(final List<ProductBase> devices) {
        ArrayList<DevicesModel> models = null;

        if (devices != null && devices.size() > 0) {
            models = new ArrayList<DevicesModel>();

            for (final ProductBase productBase : devices) {
                models.add(RetailModelConverter.copyDevice(productBase, new DevicesModel()));
            }
        }
        return models;
    }

    /**
     * Returns null for a null list, otherwise one pricing item per rate plan, in order.
     */
    public static List<ProductPricingItemModel> toPricingItems(List<PriceOption> ratePlans) {

        ArrayList<ProductPricingItemModel> pricingItems = null;

        if (ratePlans != null && ratePlans != null) {
            pricingItems = new ArrayList<ProductPricingItemModel>();

            for (final PriceOption ratePlan : ratePlans) {
                pricingItems.add(RetailModelConverter.toPricingItemModel(ratePlan));
            }
        }

        return pricingItems;
    }

    public static List<GridwallActionMapModel> toActionMaps(final List<ActionMap> actionMaps) {
        ArrayList<GridwallActionMapModel> models = null;
        if (actionMaps != null) {
            models = new ArrayList<GridwallActionMapModel>();

            for (final ActionMap map : actionMaps) {
                // The cast requires copyActionMap to return a GridwallActionMapModel, such as the
                // instance passed in. Otherwise a ClassCastException is thrown.
                final GridwallActionMapModel model =
                        (GridwallActionMapModel) RetailModelConverter.copyActionMap(map, new GridwallActionMapModel(map.getActionType()));
                model.setDeviceCategoriesToShow(map.getDeviceCategoriesToShow());

                models.add(model);
            }
        }
        return models;
    }

    private void applyDeviceFilter(final ModuleResponse3 response, final ShopGridWallResponseModel shopGrid) {
        if (response.getModuleMap() != null && response.getModuleMap().get("DeviceFilter") != null) {
            ModuleData module = response.getModuleMap().get("DeviceFilter");
            if (module != null) {
                // A blank title or message leaves the existing header or message unchanged.
                if (module.getTitle() != null && !module.getTitle().isEmpty()) {
                    shopGrid.setPageHeader(module.getTitle());
                }
                if (module.getMessage() != null && !module.getMessage().isEmpty()) {
                    shopGrid.setPageMessage(module.getMessage());
                }
                // The filter module must carry a button map; the "deviceFilterLink" entry is
                // converted from it.
                shopGrid.setDeviceFilterLink(RetailModelConverter.toActionMapModel(module.getButtonMap().get("deviceFilterLink")));
            }
        }
    }


}
