/*
 * Converts a shop device protection JSON payload into a response model that holds a page, a module
 * map of cart and protection choices and, when available, an agreement details page. convert hands
 * the text to parseDeviceProtection, which deserializes it and passes the result to
 * toResponseModel; that method builds the header and fans out to the page, module map and details
 * converters. toPageModel and fillPageModel are public and static, so other code can reuse the
 * page conversion: toPageModel creates the model from the page header, and fillPageModel copies
 * the remaining page fields onto it.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.shopdeviceprotection.CartModel;
import com.cybemex.mobilefirst.visitus.models.shopdeviceprotection.DeviceProtectionDetailsModel;
import com.cybemex.mobilefirst.visitus.models.shopdeviceprotection.DeviceProtectionItemModel;
import com.cybemex.mobilefirst.visitus.models.shopdeviceprotection.DeviceProtectionModel;
import com.cybemex.mobilefirst.visitus.models.shopdeviceprotection.DeviceProtectionPageModel;
import com.cybemex.mobilefirst.visitus.models.shopdeviceprotection.ShopDeviceProtectionModuleMapModel;
import com.cybemex.mobilefirst.visitus.models.shopdeviceprotection.ShopDeviceProtectionResponseModel;

public final class DeviceProtectionConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonString) {
        return parseDeviceProtection(jsonString);
    }

    /**
     * Returns null when deserialization yields null. A payload without a page leaves the response
     * header null.
     */
    public ShopDeviceProtectionResponseModel parseDeviceProtection(String jsonString) {
        DeviceProtectionResponse2 response = JsonHelper.deserializeObject(DeviceProtectionResponse2.class, jsonString);
        return toResponseModel(response);
    }

    private ShopDeviceProtectionResponseModel toResponseModel(DeviceProtectionResponse2 response) {
        ShopDeviceProtectionResponseModel model = null;

        if (response != null) {
            DeviceProtectionPage page = response.getPage();
            // Each header value falls back to null on its own when the page is absent, so the
            // response is still created and the module map is still converted.
            model = new ShopDeviceProtectionResponseModel(page != null ? page.getPageType() : null,
                    page != null ? page.getScreenHeading() : null, page != null ? page.getPresentationStyle() : null);
            // This business error comes from the response-level info and is set without a check,
            // unlike the page-level info, which fillPageModel copies only when present.
            model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
            model.setPage(toPageModel(response.getPage()));
            model.setModuleMap(toModuleMapModel(response.getModuleMap()));
            // Details need the agreement page from the page map and the agreement from the module
            // map. All four lookups are checked because toDetailsModel reads both arguments
            // without null checks; if any of them is missing, the details stay unset.
            if (response.getPageMap() != null && response.getPageMap().getDeviceProtectionDetails() != null
                    && response.getModuleMap() != null && response.getModuleMap().getDeviceProtectionDetails() != null) {
                model.setDetails(toDetailsModel(response.getPageMap().getDeviceProtectionDetails(),
                        response.getModuleMap().getDeviceProtectionDetails()));
            }
        }
        return model;
    }

    private DeviceProtectionDetailsModel toDetailsModel(final BasePage7 basePage, final DeviceProtectionAgreement details) {
        DeviceProtectionDetailsModel model =
                new DeviceProtectionDetailsModel(basePage.getPageType(), basePage.getScreenHeading(), basePage.getPresentationStyle());
        model.setAgreementHtml(details.getAgreementHtml());
        return model;
    }

    private ShopDeviceProtectionModuleMapModel toModuleMapModel(final DeviceProtectionModuleMap moduleMap) {
        ShopDeviceProtectionModuleMapModel model = null;
        if (moduleMap != null) {
            model = new ShopDeviceProtectionModuleMapModel();
            model.setCart(toCartModel(moduleMap.getCart()));
            model.setDeviceProtection(toDeviceProtectionModel(moduleMap.getDeviceProtection()));
        }
        return model;
    }

    private CartModel toCartModel(final CartSummary cartSummary) {
        CartModel model = null;
        if (cartSummary != null) {
            model = new CartModel();
            // Shared module fields are copied first by RetailModelConverter.copyModule, then the
            // cart's own identifiers and item count are set.
            RetailModelConverter.copyModule(cartSummary, model);
            model.setCommerceItemId(cartSummary.getCommerceItemId());
            model.setItemCount(cartSummary.getItemCount());
            model.setOrderId(cartSummary.getOrderId());
        }
        return model;
    }

    private DeviceProtectionModel toDeviceProtectionModel(final DeviceProtectionSection section) {
        DeviceProtectionModel model = null;
        if (section != null) {
            model = new DeviceProtectionModel();
            RetailModelConverter.copyModule(section, model);
            // A null protection list adds no items. A null entry in the list goes to toItemModel,
            // which returns null, so addItem receives null for it.
            if (section.getDeviceProtectionList() != null) {
                for (final DeviceProtectionItem2 item : section.getDeviceProtectionList()) {
                    model.addItem(toItemModel(item));
                }
            }

        }
        return model;
    }

    private DeviceProtectionItemModel toItemModel(final DeviceProtectionItem2 item) {
        DeviceProtectionItemModel model = null;
        if (item != null) {
            model = new DeviceProtectionItemModel();
            model.setDevProtDet(item.getDevProtDet());
            model.setIntroText(item.getIntroText());
            model.setPreSelected(item.getPreSelected());
            model.setSfoSkuId(item.getSfoSkuId());
            model.setCurDevProtText(item.getCurDevProtText());
            model.setDefaultFlag(item.getDefaultFlag());
        }
        return model;
    }

    public static DeviceProtectionPageModel toPageModel(final DeviceProtectionPage page) {
        DeviceProtectionPageModel model = null;
        if (page != null) {
            model = new DeviceProtectionPageModel(page.getPageType(), page.getScreenHeading(), page.getPresentationStyle());
        }
        // For a null page the model is also null, and fillPageModel returns it unchanged.
        return fillPageModel(page, model);
    }

    /**
     * When page is non-null, model must be non-null as well, because its setters are called
     * directly; the method returns the same model it was given.
     */
    public static DeviceProtectionPageModel fillPageModel(final DeviceProtectionPage page,
                                                          final DeviceProtectionPageModel model) {
        if (page != null) {

            if (page.getResponseInfo() != null) {
                model.setBusinessError(BusinessErrorConverter.toModel(page.getResponseInfo()));
            }

            model.setButtonMap(RetailModelConverter.convert(page.getButtonMap()));
            model.setTitle(page.getTitle());
            // The app URL, browser URL and subtitle are written only when the page has them, so
            // values already on a caller-supplied model survive when the page leaves them out; the
            // button map, title, progress and flags are always overwritten.
            if (page.getAppUrl() != null) {
                model.setAppUrl(page.getAppUrl());
            }
            if (page.getBrowserUrl() != null) {
                model.setBrowserUrl(page.getBrowserUrl());
            }

            if (page.getMsg() != null) {
                model.setSubTitle(page.getMsg());
            }

            model.setProgressPercent(page.getProgressPercent());
            model.setPreOrderFlow(page.getPreOrderFlow());
            model.setMultiDeviceProtection(page.getMultiDeviceProtection());
        }
        return model;
    }

}
