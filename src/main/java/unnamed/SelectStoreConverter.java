/*
 * Converts a JSON store-pickup response into the select-store screen model. After deserializing,
 * the top-level method builds the model from the page. It then adds a module map that holds the
 * available stores and a page map that holds a contact-info page and a store-details page. Each
 * helper returns null for null input, so a section missing from the JSON becomes a null section in
 * the model. The two public static helpers, for one store and its address, hold no state and can
 * be called on their own.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.setup.models.activatedevice.PageModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ispu.ActivateDeviceAvailableStoreModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ispu.ActivateDeviceContactInfoPageModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ispu.ActivateDeviceISPUModuleMapModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ispu.ActivateDeviceISPUPageMapModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ispu.ActivateDeviceInStorePickUpModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ispu.ActivateDeviceSelectStoreResponseModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ispu.ActivateDeviceStoreAddressModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ispu.ActivateDeviceStoreDetailsPageModel;

import java.util.ArrayList;
import java.util.List;

public class SelectStoreConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
        return toSelectStoreResponse(json);
    }

    public ActivateDeviceSelectStoreResponseModel toSelectStoreResponse(String jsonResponse) {
        StorePickupResponse storePickupResponse = JsonSerializationHelper.deserializeObject(
                StorePickupResponse.class, jsonResponse);
        return toSelectStoreResponseModel(storePickupResponse);
    }

    /**
     * Returns null for a null response. A response without a page gives a model without the page
     * fields and page model. The module map and page map may be absent and then become null.
     */
    private ActivateDeviceSelectStoreResponseModel toSelectStoreResponseModel(StorePickupResponse response) {
        ActivateDeviceSelectStoreResponseModel responseModel = null;
        if (response != null) {
            // Each constructor argument is guarded on its own, so a missing page gives null type,
            // heading and style.
            responseModel = new ActivateDeviceSelectStoreResponseModel(
                    response.getPage() != null ? response.getPage().getPageType() : null,
                    response.getPage() != null ? response.getPage().getScreenHeading() : null,
                    response.getPage() != null ? response.getPage().getPresentationStyle() : null);

            // The business error is converted from the response info even when there is no page.
            responseModel.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
            if (response.getPage() != null) {
                // A new PageModel built from the page's type, heading and style is passed to the
                // shared mapper, and the value it returns becomes the page model.
                responseModel.setPageModel(ActivateDeviceModelMapper.applyPageResponse(response.getPage(), new PageModel(
                        response.getPage().getPageType(), response.getPage().getScreenHeading(), response.getPage()
                                .getPresentationStyle())));
            }
            responseModel.setModuleMap(toIspuModuleMapModel(response.getModuleMap()));
            responseModel.setPageMap(toIspuPageMapModel(response.getPageMap()));
            // The page is checked again because these fields are set after the module and page
            // maps. The pick-up time comes from the search bar placeholder and the store date from
            // the list results.
            if (response.getPage() != null) {
                responseModel.setSelectedStoreId(response.getPage().getSelectedStoreId());
                responseModel.setNextStepFlag(response.getPage().getNextStepFlag());
                responseModel.setStoreName(response.getPage().getStoreName());
                responseModel.setPickUpTime(response.getPage().getSearchBarPlaceHolder());
                responseModel.setStoreDate(response.getPage().getListResults());
            }
        }

        return responseModel;
    }

    /**
     * Fills both pages of a new page map model. Either page can be null on its own when the JSON
     * omits it.
     */
    private ActivateDeviceISPUPageMapModel toIspuPageMapModel(ByodPageMap2 pageMap) {
        ActivateDeviceISPUPageMapModel pageMapModel = null;
        if (pageMap != null) {
            pageMapModel = new ActivateDeviceISPUPageMapModel();
            pageMapModel.setContactInfoPage(toContactInfoPageModel(pageMap.getByodContactInfo()));
            pageMapModel.setStoreDetailsPage(toStoreDetailsPageModel(pageMap.getByodStoreDetails()));
        }
        return pageMapModel;
    }

    /**
     * The screen heading is used twice, in the constructor and again as the header. The message
     * becomes the subtitle, and the button map goes through the shared action-map converter.
     */
    private ActivateDeviceStoreDetailsPageModel toStoreDetailsPageModel(EmptyPage storePage) {
        ActivateDeviceStoreDetailsPageModel pageModel = null;
        if (storePage != null) {
            pageModel = new ActivateDeviceStoreDetailsPageModel(storePage.getPageType(),
                    storePage.getScreenHeading(), storePage.getPresentationStyle());
            pageModel.setButtonMap(ActivateDeviceModelMapper.convertActionMapMap(storePage.getButtonMap()));
            pageModel.setParentPageType(storePage.getParentPageType());
            pageModel.setTitle(storePage.getTitle());
            pageModel.setSubTitle(storePage.getMsg());
            pageModel.setHeader(storePage.getScreenHeading());
        }
        return pageModel;
    }

    /**
     * Same layout as the store details page, plus email, mobile number and a contact name taken
     * from the send-me-a-text option.
     */
    private ActivateDeviceContactInfoPageModel toContactInfoPageModel(ContactInfo3 contactInfo) {
        ActivateDeviceContactInfoPageModel pageModel = null;
        if (contactInfo != null) {
            pageModel = new ActivateDeviceContactInfoPageModel(contactInfo.getPageType(),
                    contactInfo.getScreenHeading(), contactInfo.getPresentationStyle());
            pageModel.setButtonMap(ActivateDeviceModelMapper.convertActionMapMap(contactInfo.getButtonMap()));
            pageModel.setParentPageType(contactInfo.getParentPageType());
            pageModel.setTitle(contactInfo.getTitle());
            pageModel.setSubTitle(contactInfo.getMsg());
            pageModel.setEmail(contactInfo.getEmail());
            pageModel.setMobileNumber(contactInfo.getMobileNumber());
            pageModel.setContactName(contactInfo.getSendMeATextOption());
            pageModel.setHeader(contactInfo.getScreenHeading());

        }
        return pageModel;
    }

    /**
     * Only the in-store pickup module is read from the module map.
     */
    private ActivateDeviceISPUModuleMapModel toIspuModuleMapModel(ByodModuleMap3 moduleMap) {
        ActivateDeviceISPUModuleMapModel moduleMapModel = null;
        if (moduleMap != null) {
            moduleMapModel = new ActivateDeviceISPUModuleMapModel();
            moduleMapModel.setStorePickUp(toInStorePickUpModel(moduleMap.getByodInStorePickup()));
        }
        return moduleMapModel;
    }

    /**
     * The pickup model gets its own business error from the stores page's response info, separate
     * from the top-level one.
     */
    private ActivateDeviceInStorePickUpModel toInStorePickUpModel(AvailableStoresList storesPage) {
        ActivateDeviceInStorePickUpModel pickUpModel = null;
        if (storesPage != null) {
            pickUpModel = new ActivateDeviceInStorePickUpModel();
            pickUpModel.setBusinessError(BusinessErrorConverter.toModel(storesPage.getResponseInfo()));
            pickUpModel.setAvailableStores(convert(storesPage.getAvailableStores()));
        }
        return pickUpModel;

    }

    /**
     * A null list gives null, not an empty list. Each store keeps its position, and a null store
     * becomes a null entry.
     */
    private List<ActivateDeviceAvailableStoreModel> convert(List<StoreLocation2> storeList) {
        List<ActivateDeviceAvailableStoreModel> storeModelList = null;
        if (storeList != null) {
            storeModelList = new ArrayList<ActivateDeviceAvailableStoreModel>();
            for (StoreLocation2 location : storeList) {
                storeModelList.add(toAvailableStoreModel(location));
            }
        }
        return storeModelList;
    }

    /**
     * Public and static, so one store location can be converted without a converter instance.
     * Several values go to setters with other names: store hours become the phone number,
     * availability the store hours, the active value the city, the active message the state, the
     * status message the ZIP code and the confirmation title the country.
     */
    public static ActivateDeviceAvailableStoreModel toAvailableStoreModel(StoreLocation2 location) {
        ActivateDeviceAvailableStoreModel availableStoreModel = null;
        if (location != null) {
            availableStoreModel = new ActivateDeviceAvailableStoreModel();
            availableStoreModel.setButtonMap(ActivateDeviceModelMapper.convertActionMapMap(location.getButtonMap()));
            availableStoreModel.setDistance(location.getDistance());
            availableStoreModel.setStoreName(location.getStoreName());
            availableStoreModel.setPhoneNumber(location.getStoreHours());
            // The nested address is converted by the static helper below and is null when the
            // location has none.
            availableStoreModel.setStoreAddress(toStoreAddressModel(location.getStoreAddress()));
            availableStoreModel.setStoreId(location.getStoreId());
            availableStoreModel.setStoreHours(location.getAvailable());
            availableStoreModel.setLatitude(location.getLatitude());
            availableStoreModel.setLongitude(location.getLongitude());
            availableStoreModel.setStoreCity(location.getActive());
            availableStoreModel.setStoreState(location.getActiveMessage());
            availableStoreModel.setStoreZipCode(location.getStoreStatusMsg());
            availableStoreModel.setTitle(location.getTitle());
            availableStoreModel.setStoreCountry(location.getStoreConfirmationTitle());
        }
        return availableStoreModel;
    }

    /**
     * Copies the six address fields one to one; a null address gives null.
     */
    public static ActivateDeviceStoreAddressModel toStoreAddressModel(ActivateDeviceStoreAddress storeAddress) {
        ActivateDeviceStoreAddressModel storeAddressModel = null;
        if (storeAddress != null) {
            storeAddressModel = new ActivateDeviceStoreAddressModel();
            storeAddressModel.setStoreName(storeAddress.getStoreName());
            storeAddressModel.setAddress1(storeAddress.getAddress1());
            storeAddressModel.setAddress2(storeAddress.getAddress2());
            storeAddressModel.setCity(storeAddress.getCity());
            storeAddressModel.setState(storeAddress.getState());
            storeAddressModel.setZipCode(storeAddress.getZipCode());
        }
        return storeAddressModel;
    }

}
