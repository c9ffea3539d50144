/*
 * Maps a store-locator JSON response into a LocateStoreResponseModel. parseLocateStore
 * deserializes the text. buildLocateStoreResponseModel then assembles the page, the page map (the
 * store details and location-services alert pages) and the module map (the store list and any
 * searched input). Each build method returns null for a null source, so a missing section becomes
 * a null field rather than an error. After assembly, the response is stored in its own model's
 * response list and its index there is recorded as the current position.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.models.locatestore.LocateStoreInputModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.LocateStoreModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.LocateStoreModuleMapModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.LocateStorePageMapModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.LocateStorePageModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.LocateStoreResponseModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.LocateStoreSearchedInputModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.LocationServicesAlertPageModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.StoreAddressModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.StoreDetailsPageModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.StoreEnhancementServiceModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.StoreModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.StoreServiceModel;
import com.cybemex.mobilefirst.visitus.net.tos.RetailOption;
import com.cybemex.mobilefirst.visitus.net.tos.locatestore.StoreAddress;
import com.cybemex.mobilefirst.visitus.net.tos.locatestore.StoreService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LocateStoreConverter
        implements Converter
{
    public BaseResponse convert(String pageJson)
    {
        LocateStoreResponseModel results = null;

        // Yields null when the JSON deserializes to null.
        results = parseLocateStore(pageJson);

        return results;
    }

    /**
     * Copies one store into a StoreModel, or returns null for a null store. The button map goes
     * through RetailModelConverter and the address through toStoreAddressModel. The two service
     * lists are set only when their source lists exist; otherwise the model keeps its own default.
     */
    public static StoreModel toStoreModel(StoreDetails obj)
    {
        StoreModel result = null;
        if (obj != null)
        {
            result = new StoreModel();
            result.setButtonMap(RetailModelConverter.convert(obj.getButtonMap()));
            // Distance is kept as text through String.valueOf; for example, a double 2.5 would be
            // stored as "2.5".
            result.setDistance(String.valueOf(obj.getDistance()));
            result.setStoreName(obj.getStoreName());
            result.setStoreHours(obj.getStoreHours());
            result.setStoreAddress(toStoreAddressModel(obj.getStoreAddress()));
            result.setStoreId(obj.getStoreId());
            result.setLatitude(obj.getLatitude());
            result.setLongitude(obj.getLongitude());
            result.setStorePhone(obj.getStorePhone());
            result.setWaitTime(obj.getWaitTime());
            if (obj.getStoreServices() != null)
            {
                // The raw list's entries are cast to StoreService one by one, so the source list
                // must hold only that type.
                ArrayList list = new ArrayList();
                Iterator iterator = obj.getStoreServices().iterator();
                while (iterator.hasNext())
                {
                    StoreService service = (StoreService)iterator.next();
                    StoreServiceModel model = new StoreServiceModel();
                    model.setTitle(service.getTitle());
                    model.setDescription(service.getDescription());
                    list.add(model);
                }
                result.setStoreServices(list);
            }
            if (obj.getStoreEnhancedServices() != null)
            {
                ArrayList list = new ArrayList();
                Iterator iterator = obj.getStoreEnhancedServices().iterator();
                while (iterator.hasNext())
                {
                    // Each enhanced service keeps its icon, name and checked state, in the source
                    // order.
                    EnhancedService service = (EnhancedService)iterator.next();
                    StoreEnhancementServiceModel model = new StoreEnhancementServiceModel();
                    model.setIcon(service.getIconName());
                    model.setServiceName(service.getServiceName());
                    model.setChecked(service.isChecked());
                    // A service without a link gets no action, rather than one converted from
                    // null.
                    if (service.getLink() != null) {
                        model.setAction(SetupActionConverter.toModel(service.getLink()));
                    }
                    list.add(model);
                }
                result.setEnhancementLinks(list);
            }
            result.setFilters(obj.getFilters());
            result.setIsFavorite(obj.getIsFavorite());
            result.setStoreMessage(obj.getStoreMessage());
            // These three flags are stored as strings through String.valueOf, so a true flag
            // becomes "true".
            result.setIsRetail(String.valueOf(obj.getIsRetail()));
            result.setHasAppointments(String.valueOf(obj.getHasAppointments()));
            result.setHasWorkshops(String.valueOf(obj.getHasWorkshops()));
            result.setSupportedlanguages(obj.getSupportedlanguages());
            result.setShareInfo(obj.getShareInfo());
            result.setLimitedCurbsideDesc(obj.getLimitedCurbsideDesc());
        }
        return result;
    }

    /**
     * Copies the address field for field; a null address gives a null model.
     */
    public static StoreAddressModel toStoreAddressModel(StoreAddress obj)
    {
        StoreAddressModel result = null;
        if (obj != null)
        {
            result = new StoreAddressModel();
            result.setStoreName(obj.getStoreName());
            result.setAddress1(obj.getAddress1());
            result.setAddress2(obj.getAddress2());
            result.setCity(obj.getCity());
            result.setState(obj.getState());
            result.setZipCode(obj.getZipCode());
            result.setAgentLocationAvailable(obj.isAgentLocationAvailable());
            result.setAgentLocationInfo(obj.getAgentLocationInfo());
            result.setStoreTime(obj.getStoreTime());
        }
        return result;
    }

    public LocateStoreResponseModel parseLocateStore(String json)
    {
        // A null deserialization result is the only case that yields a null response model.
        StoreLocatorResponse response = JsonHelper.deserializeObject(StoreLocatorResponse.class, json);
        LocateStoreResponseModel result;
        if (response != null) {
            result = buildLocateStoreResponseModel(response);
        } else {
            result = null;
        }
        return result;
    }

    private LocateStoreResponseModel buildLocateStoreResponseModel(StoreLocatorResponse obj)
    {
        LocateStoreResponseModel result = null;
        if (obj != null)
        {
            // getPage() is read for the constructor before buildLocateStorePageModel's own null
            // check, so the response must carry a page. Tab buttons go through toActionModels,
            // which gives an empty list when there are none. The last two constructor arguments
            // are empty strings.
            result = new LocateStoreResponseModel(obj.getPage().getPageType(), obj.getPage().getScreenHeading(),
                    obj.getPage().getPresentationStyle(), toActionModels(obj.getPage().getTabButtons()),
                    "", "");

            result.setBusinessError(BusinessErrorConverter.toModel(obj.getResponseInfo()));
            result.setModuleMap(buildLocateStoreModuleMapModel(obj.getModuleMap()));
            result.setPageMap(buildLocateStorePageMapModel(obj.getPageMap()));
            result.setPage(buildLocateStorePageModel(obj.getPage()));

            // Keep this response and remember its position among the stored responses
            result.storeResponse(result);
            // The index lookup must follow storeResponse, so that it finds the entry just added.
            result.setCurrentPosition(result.indexOfResponse(result));
        }

        return result;
    }

    private LocateStorePageModel buildLocateStorePageModel(StoreLocatorPage obj)
    {
        LocateStorePageModel result = null;
        if (obj != null)
        {
            // Several source fields land in generically named slots: the all-results text becomes
            // button text, the zip code primary text, the two map flags secondary and tertiary
            // text, and the search placeholder link text. The location-modal flag sets tab
            // visibility.
            result = new LocateStorePageModel(obj.getPageType(), obj.getScreenHeading(), obj.getPresentationStyle());
            result.setButtonMap(RetailModelConverter.convert(obj.getButtonMap()));
            result.setTitle(obj.getTitle());
            result.setButtonText(obj.getAllResults());
            result.setPrimaryText(obj.getZipCode());
            result.setSecondaryText(obj.getEnableGoogleMap());
            result.setTertiaryText(obj.getEnableStaticMap());
            result.setLinkText(obj.getSearchBarPlaceHolder());
            result.setProgressPercent(obj.getProgressPercent());
            result.setFlowType(obj.getFlowType());
            result.setTabsVisible(obj.isShowLocationModal());
            result.setAtomicTabs(obj.isAtomicTabs());
            result.setSuccess(obj.getSuccess());
        }
        return result;
    }

    private LocateStorePageMapModel buildLocateStorePageMapModel(StoreLocatorPageMap obj)
    {
        LocateStorePageMapModel result = null;
        if (obj != null)
        {
            result = new LocateStorePageMapModel();
            result.setStoreDetailsPage(buildStoreDetailsPageModel(obj.getStoreLocatorDetails()));
            result.setLocationAlertPage(buildLocationServicesAlertPageModel(obj.getLocationServicesAlert()));
        }
        return result;
    }

    private LocationServicesAlertPageModel buildLocationServicesAlertPageModel(LocationServicesAlert obj)
    {
        LocationServicesAlertPageModel result = null;
        if (obj != null)
        {
            // The screen heading fills both the constructor heading and the header, and msg
            // becomes the subtitle.
            result = new LocationServicesAlertPageModel(obj.getPageType(), obj.getScreenHeading());
            result.setParentPageType(obj.getParentPageType());
            result.setTitle(obj.getTitle());
            result.setSubTitle(obj.getMsg());
            result.setLinks(RetailModelConverter.convert(obj.getLinks()));
            result.setHeader(obj.getScreenHeading());
        }
        return result;
    }

    private StoreDetailsPageModel buildStoreDetailsPageModel(StoreLocatorPageInfo obj)
    {
        StoreDetailsPageModel result = null;
        if (obj != null)
        {
            result = new StoreDetailsPageModel(obj.getPageType(), obj.getScreenHeading(), obj.getPresentationStyle());
            // The buttons here go through convertRetailOptionMap, which keeps flow and type,
            // instead of the RetailModelConverter used by the other pages.
            result.setButtonMap(convertRetailOptionMap(obj.getButtonMap()));

            result.setParentPageType(obj.getParentPageType());
            result.setTitle(obj.getTitle());
            result.setSubTitle(obj.getMsg());
            result.setHeader(obj.getScreenHeading());
        }
        return result;
    }

    private LocateStoreModuleMapModel buildLocateStoreModuleMapModel(StoreLocatorModule obj)
    {
        LocateStoreModuleMapModel result = null;
        if (obj != null)
        {
            result = new LocateStoreModuleMapModel();
            result.setLocateStore(buildLocateStoreModel(obj.getStoreLocator()));
            // Searched input is optional; buildLocateStoreModel handles a null store-list page
            // itself.
            if (obj.getSearchedInput() != null) {
                result.setSearchedInput(buildLocateStoreSearchedInputModel(obj.getSearchedInput()));
            }
        }
        return result;
    }

    private LocateStoreModel buildLocateStoreModel(StoreListPage obj)
    {
        LocateStoreModel result = null;
        if (obj != null)
        {
            result = new LocateStoreModel();
            result.setBusinessError(BusinessErrorConverter.toModel(obj.getResponseInfo()));
            // The stores are converted in order through convert, which returns null when the list
            // is absent.
            result.setStores(convert(obj.getStores()));
        }
        return result;
    }

    private LocateStoreSearchedInputModel buildLocateStoreSearchedInputModel(SearchedInputModule obj)
    {
        LocateStoreSearchedInputModel result = null;
        if (obj != null)
        {
            result = new LocateStoreSearchedInputModel();
            result.setBusinessError(BusinessErrorConverter.toModel(obj.getResponseInfo()));
            result.setInput(buildLocateStoreInputModel(obj.getInput()));
        }
        return result;
    }

    private LocateStoreInputModel buildLocateStoreInputModel(SearchedInput obj)
    {
        LocateStoreInputModel result = null;
        if (obj != null)
        {
            result = new LocateStoreInputModel();
            result.setCity(obj.getCity());
            result.setDescription(obj.getDescription());
            // The place id is stored as the radius, and lat/lng become the model's latitude and
            // longitude.
            result.setRadius(obj.getPlaceId());
            result.setZipCode(obj.getSearchedZipCode());
            result.setState(obj.getState());
            result.setLatitude(obj.getLat());
            result.setLongitude(obj.getLng());
        }
        return result;
    }

    /**
     * Keeps the input order and size. A null entry maps to a null StoreModel, so three details
     * always give three models. A null list gives null, not an empty list.
     */
    private List<StoreModel> convert(List<StoreDetails> list)
    {
        ArrayList result = null;
        if (list != null)
        {
            result = new ArrayList();
            Iterator iterator = list.iterator();
            while (iterator.hasNext())
            {
                StoreDetails storeDetails = (StoreDetails)iterator.next();
                result.add(toStoreModel(storeDetails));
            }
        }
        return result;
    }

    /**
     * Keys are kept as they are, and a null option maps to a null action. The result is a HashMap,
     * so no key order is guaranteed.
     */
    private Map<String, OpenRetailPageAction> convertRetailOptionMap(Map<String, RetailOption> buttonMap)
    {
        HashMap result = null;
        if (buttonMap != null)
        {
            result = new HashMap();
            for (String key : buttonMap.keySet()) {
                result.put(key, toRetailOpenPageAction(buttonMap.get(key)));
            }
        }
        return result;
    }

    public static OpenRetailPageAction toRetailOpenPageAction(RetailOption source)
    {
        OpenRetailPageAction result = null;
        if (source != null)
        {
            // The six-argument form carries flow and type, on top of what
            // RetailFeedbackConverter's variant passes.
            result = new OpenRetailPageAction(source.getTitle(), source.getPageType(), source.getApplicationContext(),
                    source.getPresentationStyle(), source.getFlow(), source.getType());
            result.setExtraParams(source.getExtraParams());
        }
        return result;
    }



    /**
     * Never returns null: a null button list gives an empty list, so the response constructor
     * always receives a list.
     */
    private static ArrayList<Action> toActionModels(List<ButtonAction> actions)
    {
        ArrayList models = new ArrayList();
        if (actions != null) {
            for (ButtonAction actionTO : actions) {
                models.add(SetupActionConverter.toModel(actionTO));
            }
        }
        return models;
    }
}
