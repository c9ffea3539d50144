/*
 * Converts a device-selection JSON response into an express-configuration response model.
 * convertExpressConfig deserializes the JSON into DeviceSelectionResponse. toExpressConfigResponse
 * then builds the header, the page via toExpressConfigPage, the business error, and a map of
 * linked cached pages when one is present. Devices are converted as a tree: each device holds
 * colors, each color holds storage sizes, and each size holds two price lists. convert,
 * toColorDetails, toSizeDetails and toPriceDetails handle those levels in turn. A null list stays
 * null at each level rather than becoming empty.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.preorder.models.PreOrderColorDetailModel;
import com.cybemex.mobilefirst.preorder.models.PreOrderDeviceDetailModel;
import com.cybemex.mobilefirst.preorder.models.PreOrderExpressConfigPageModel;
import com.cybemex.mobilefirst.preorder.models.PreOrderExpressConfigResponseModel;
import com.cybemex.mobilefirst.preorder.models.PreOrderPageCacheResponseModel;
import com.cybemex.mobilefirst.preorder.models.PreOrderPriceDetailModel;
import com.cybemex.mobilefirst.preorder.models.PreOrderSizeDetailModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreOrderExpressConfigConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonString) {
        return convertExpressConfig(jsonString);
    }

    public PreOrderExpressConfigResponseModel convertExpressConfig(String jsonString) {
        DeviceSelectionResponse responseData = JsonSerializationHelper.deserializeObject(DeviceSelectionResponse.class, jsonString);
        return toExpressConfigResponse(responseData);
    }

    /**
     * Returns null when the response or its page is missing. The page map is set only when the
     * response has one; otherwise the model keeps its own default.
     */
    private PreOrderExpressConfigResponseModel toExpressConfigResponse(DeviceSelectionResponse response) {
        PreOrderExpressConfigResponseModel responseModel = null;
        // Get Page
        if (response != null && response.getPage() != null) {
            responseModel = new PreOrderExpressConfigResponseModel(response.getPage().getPageType(), response.getPage().getScreenHeading(), response.getPage().getPresentationStyle());
            responseModel.setPageModel(toExpressConfigPage(response.getPage()));
            responseModel.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
            if (response.getPageMap() != null) {
                responseModel.setPageMap(toPageMap(response.getPageMap()));
            }
        }
        return responseModel;
    }

    /**
     * The page must be non-null, which the caller's check ensures. Four fixed button keys fill the
     * primary, secondary, tertiary and quaternary actions, and a missing key leaves that action
     * null. Many source fields land in differently named targets: color label to footer, model
     * label to subtitle, storage label to note, promo label to hint, trade-in label to disclaimer,
     * and price label to legal note. The trade-in device list becomes bullet points, the promo
     * list becomes footnotes, and the trade-in flag becomes express-enabled.
     */
    private PreOrderExpressConfigPageModel toExpressConfigPage(DeviceSelectionPage2 page) {
        PreOrderExpressConfigPageModel pageModel = new PreOrderExpressConfigPageModel();

        pageModel.setPrimaryAction(PreOrderActions.getButtonAction(page.getButtonMap(), "PrimaryButton"));
        pageModel.setSecondaryAction(PreOrderActions.getButtonAction(page.getButtonMap(), "SecondaryButton"));
        pageModel.setTertiaryAction(PreOrderActions.getButtonAction(page.getButtonMap(), "TellMeMoreButton"));
        pageModel.setQuaternaryAction(PreOrderActions.getButtonAction(page.getButtonMap(), "BottomButton"));
        pageModel.setTitle(page.getTitle());
        pageModel.setMessage(page.getMessage());
        pageModel.setFooter(page.getColorLabel());
        pageModel.setSubtitle(page.getModelLabel());
        pageModel.setNote(page.getStorageLabel());
        pageModel.setHint(page.getPromoLabel());
        pageModel.setDisclaimer(page.getTradeInLabel());
        pageModel.setScreenHeading(page.getScreenHeading());
        pageModel.setPageType(page.getPageType());
        pageModel.setImageUrl(page.getImageUrl());
        // This calls the private device-list overload below, not PreOrderActions.convert.
        pageModel.setDevices(convert(page.getDevices()));
        pageModel.setBulletPoints(page.getTradeInDeviceList());
        pageModel.setFootnotes(page.getPromoList());
        pageModel.setLegalNote(page.getPriceLabel());

        pageModel.setAnalyticsData(page.getAnalyticsData());
        pageModel.setExpressEnabled(page.isTradeIn());
        pageModel.setCategory(page.getCategory());
        return pageModel;

    }

    /**
     * Each linked page is keyed by its own page type and converted with
     * PreOrderPageCacheConverter.toPageCacheModel. If both links share a page type, the
     * tell-me-more entry replaces the footer entry because it is put second. A null argument gives
     * null, and two null links give an empty map.
     */
    private Map<String, PreOrderPageCacheResponseModel> toPageMap(PageFooter pageMap) {
        Map<String, PreOrderPageCacheResponseModel> mapModel = null;
        PreOrderPageCacheResponseModel model = null;
        if (pageMap != null) {
            mapModel = new HashMap<>();
            if (pageMap.getFooterLink() != null) {
                model = PreOrderPageCacheConverter.toPageCacheModel(pageMap.getFooterLink());
                mapModel.put(pageMap.getFooterLink().getPageType(), model);
            }
            if (pageMap.getTellMeMoreLink() != null) {
                model = PreOrderPageCacheConverter.toPageCacheModel(pageMap.getTellMeMoreLink());
                mapModel.put(pageMap.getTellMeMoreLink().getPageType(), model);
            }
        }
        return mapModel;
    }

    /**
     * Null devices are skipped, so the output can be shorter than the input. For example, [d1,
     * null, d2] gives two models in the same order.
     */
    private List<PreOrderDeviceDetailModel> convert(List<DeviceModel2> list) {
        List<PreOrderDeviceDetailModel> deviceList = null;
        PreOrderDeviceDetailModel deviceModel = null;
        if (list != null) {
            deviceList = new ArrayList<>();
            for (DeviceModel2 item : list) {
                if (item != null) {
                    deviceModel = new PreOrderDeviceDetailModel();
                    deviceModel.setDeviceProdId(item.getDeviceProdId());
                    deviceModel.setModel(item.getModel());
                    deviceModel.setColors(toColorDetails(item.getColorOptions()));
                    deviceModel.setSelected(item.isSelected());
                    deviceList.add(deviceModel);
                }
            }
        }
        return deviceList;
    }

    /**
     * Builds one color model per option in input order, each with its storage sizes nested in it.
     * A null list gives null.
     */
    private ArrayList<PreOrderColorDetailModel> toColorDetails(List<ColorOption> colorDetails) {
        ArrayList<PreOrderColorDetailModel> colorList = null;
        PreOrderColorDetailModel colorModel;
        if (colorDetails != null) {
            colorList = new ArrayList<>();
            for (ColorOption item : colorDetails) {
                colorModel = new PreOrderColorDetailModel();
                colorModel.setColor(item.getColor());
                colorModel.setColorCode(item.getColorCode());
                colorModel.setImageUrl(item.getImageUrl());
                colorModel.setSizes(toSizeDetails(item.getStorageOptions()));
                colorModel.setSelected(item.isSelected());
                colorList.add(colorModel);
            }
        }
        return colorList;
    }

    /**
     * Each size carries two price lists: trade-in prices as its main price details and no-trade-in
     * prices as the alternate ones. The size code comes from the device SOR id, and the size name
     * from the capacity.
     */
    private List<PreOrderSizeDetailModel> toSizeDetails(List<StorageOption> storageOptions) {
        List<PreOrderSizeDetailModel> sizeList = null;
        PreOrderSizeDetailModel sizeModel;
        if (storageOptions != null) {
            sizeList = new ArrayList<>();
            for (StorageOption item : storageOptions) {
                sizeModel = new PreOrderSizeDetailModel();
                sizeModel.setSizeName(item.getCapacity());
                sizeModel.setId(item.getId());
                sizeModel.setSizeCode(item.getDeviceSorId());
                sizeModel.setPriceDetails(toPriceDetails(item.getTradeInPrices()));
                sizeModel.setAlternatePriceDetails(toPriceDetails(item.getNoTradeInPrices()));
                sizeModel.setSelected(item.isSelected());
                sizeModel.setAvailable(item.isDisableCta());
                sizeModel.setMessage(item.getMessage());
                sizeList.add(sizeModel);
            }
        }
        return sizeList;
    }

    /**
     * Each item goes through toPriceDetail, which returns null for a null item. Null entries are
     * therefore kept in place, so the output matches the input's length and positions. For
     * example, [p1, null] gives [model, null].
     */
    private List<PreOrderPriceDetailModel> toPriceDetails(List<PriceDetail> priceDetails) {
        List<PreOrderPriceDetailModel> priceList = null;
        PreOrderPriceDetailModel priceModel;
        if (priceDetails != null) {
            priceList = new ArrayList<>();
            for (PriceDetail item : priceDetails) {
                priceModel = toPriceDetail(item);
                priceList.add(priceModel);
            }
        }
        return priceList;
    }

    /**
     * The price message becomes the label, its prefix the amount, its suffix the currency, and the
     * contract term the detail.
     */
    private PreOrderPriceDetailModel toPriceDetail(PriceDetail detail) {
        PreOrderPriceDetailModel priceModel = null;
        if (detail != null) {
            priceModel = new PreOrderPriceDetailModel();
            priceModel.setLabel(detail.getPriceMessage());
            priceModel.setAmount(detail.getPriceMessagePrefix());
            priceModel.setCurrency(detail.getPriceMessageSuffix());
            priceModel.setDetail(detail.getContractTerm());
            priceModel.setLegalNote(detail.getPriceLabel());
            priceModel.setSelected(detail.isSelected());
        }
        return priceModel;
    }

}
