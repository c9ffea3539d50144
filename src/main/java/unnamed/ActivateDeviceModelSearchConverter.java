/*
 * Turns a device-model search response into an ActivateDeviceModelSearchResponseModel. It holds a
 * business error, a search page model, a generic page model and a search model listing device
 * names from moduleMap.deviceModelSearchDetails. The static toSearchPageModel and
 * fillSearchPageModel build or fill a search page model from an ErrorHintPage. Because fill writes
 * into any instance the caller passes, it can also populate models built elsewhere. Every step
 * returns null for null input instead of throwing.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.setup.models.activatedevice.searchdevice.ActivateDeviceModelDetailsModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.searchdevice.ActivateDeviceModelSearchModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.searchdevice.ActivateDeviceModelSearchPageModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.searchdevice.ActivateDeviceModelSearchResponseModel;

import java.util.ArrayList;
import java.util.List;

public class ActivateDeviceModelSearchConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
        return parseSearchResponse(json);
    }

    /**
     * A null page yields null, because fillSearchPageModel returns the null output unchanged.
     */
    public static ActivateDeviceModelSearchPageModel toSearchPageModel(ErrorHintPage errorPage) {
        ActivateDeviceModelSearchPageModel output = null;
        if (errorPage != null) {
            output = new ActivateDeviceModelSearchPageModel(errorPage.getPageType(), errorPage.getScreenHeading(), errorPage.getPresentationStyle());
        }
        return fillSearchPageModel(errorPage, output);
    }


    /**
     * When errorPage is non-null, output must be non-null or the first setter throws
     * NullPointerException. The label, errorMsg and hint fields become the search title, footer
     * and subtitle.
     */
    public static ActivateDeviceModelSearchPageModel fillSearchPageModel(ErrorHintPage errorPage, ActivateDeviceModelSearchPageModel output) {
        if (errorPage != null) {
            if (errorPage.getResponseInfo() != null) {
                output.setBusinessError(BusinessErrorConverter.toModel(errorPage.getResponseInfo()));
            }
            output.setButtonMap(ActivateDeviceModelMapper.convertActionMapMap(errorPage.getButtonMap()));
            output.setTitle(errorPage.getTitle());
            // The app URL, browser URL and subtitle are written only when present, so values
            // already on a passed-in model survive a null source field.
            if (errorPage.getAppUrl() != null) {
                output.setAppUrl(errorPage.getAppUrl());
            }
            if (errorPage.getBrowserUrl() != null) {
                output.setBrowserUrl(errorPage.getBrowserUrl());
            }
            if (errorPage.getMsg() != null) {
                output.setSubTitle(errorPage.getMsg());
            }
            output.setProgressPercent(errorPage.getProgressPercent());
            output.setSearchTitle(errorPage.getLabel());
            output.setSearchFooter(errorPage.getErrorMsg());
            output.setSearchSubtitle(errorPage.getHint());
            // Page tracking data is copied into the custom fields through
            // ActivateDeviceModelMapper.copyStringMap.
            output.setCustomFields(ActivateDeviceModelMapper.copyStringMap(errorPage.getPageTrackingData()));
        }
        return output;
    }

    public ActivateDeviceModelSearchResponseModel parseSearchResponse(String jsonStr) {	
		// If deserialization yields null, toSearchResponseModel returns null too.
		return toSearchResponseModel(JsonSerializationHelper.deserializeObject(ErrorHintResponse.class, jsonStr));
    }
    
    private ActivateDeviceModelSearchResponseModel toSearchResponseModel(ErrorHintResponse response) {
        ActivateDeviceModelSearchResponseModel output = null;
        if (response != null) {
            // The whole page object is handed to the constructor along with its presentation
            // style.
            output = new ActivateDeviceModelSearchResponseModel(response.getPage(), response.getPage().getPresentationStyle());
            output.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
            output.setSearchPageModel(toSearchPageModel(response.getPage()));
            output.setPageModel(ActivateDeviceModelMapper.toPageModel(response.getPage()));
            // The search model is left unset without a module map, and it is null when the module
            // map lacks search details.
            if (response.getModuleMap() != null) {
                output.setSearchModel(toSearchModel(response.getModuleMap().getDeviceModelSearchDetails()));
            }
        }
        return output;
     }

    /**
     * Public so other converters can reuse it. It returns null for null and carries its own
     * business error and button map next to the details list.
     */
    public ActivateDeviceModelSearchModel toSearchModel(DeviceModelList modelList) {
        ActivateDeviceModelSearchModel output = null;
        if (modelList != null) {
            output = new ActivateDeviceModelSearchModel();
            output.setBusinessError(BusinessErrorConverter.toModel(modelList.getResponseInfo()));
            output.setDetailsList(convert(modelList.getModelDetails()));
            output.setButtonMap(ActivateDeviceModelMapper.convertActionMapMap(modelList.getButtonMap()));
        }
        return output;
    }

    /**
     * Overloads convert(String). A null list gives null, and a null element gives a null entry at
     * the same position.
     */
    private List<ActivateDeviceModelDetailsModel> convert(List<DeviceModel3> deviceModels) {
        List<ActivateDeviceModelDetailsModel> output = null;
        if (deviceModels != null) {
            output = new ArrayList<ActivateDeviceModelDetailsModel>();
            for (DeviceModel3 sim : deviceModels) {
                output.add(toDetailsModel(sim));
            }
        }
        return output;
    }
    
    /**
     * Only the device name is carried over into the details model.
     */
    private ActivateDeviceModelDetailsModel toDetailsModel(DeviceModel3 deviceModel3) {
        ActivateDeviceModelDetailsModel output = null;
        if (deviceModel3 != null) {
            output = new ActivateDeviceModelDetailsModel();
            output.setDeviceName(deviceModel3.getDeviceName());
        }
        return output;
    }
}
