/*
 * Turns a JSON string into a DeviceLandingItemModel that lists the account's devices, and may
 * attach a mini-guide. convertDeviceLanding first has the application dependency graph visit this
 * instance, so sharedPreferencesUtil is filled, and then deserializes and builds the model.
 * applyLandingInfo compares stored preference values with the server's help intercept version to
 * decide whether to show the guide, and then records the version it showed.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.HelperMiniGuide;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.account.device.DeviceLandingItemModel;

/**
 * An implementation of Converter that converts Json to DeviceLandingItemModel.
 */
public class DeviceLandingConverter implements Converter {
	/**
	 * Filled by injection during convertDeviceLanding and read only in applyLandingInfo.
	 */
	AppPreferences sharedPreferencesUtil;

	@Override
	public BaseResponse convert(String result) {
		return convertDeviceLanding(result);
	}

	public DeviceLandingItemModel convertDeviceLanding(String result) {
		// Must run before the build step, because applyLandingInfo reads sharedPreferencesUtil.
		MobileFirstApplication
				.dependencyGraphOf(MobileFirstApplication.getAppContext()).visit(this);
		DataboostMultilineResponse response = JsonHelper
				.deserializeObject(DataboostMultilineResponse.class, result);
		return buildDeviceLandingModel(response);
	}

	protected DeviceLandingItemModel buildDeviceLandingModel(
			final DataboostMultilineResponse response) {
		PageInfo5 pageInfo = response.getPageInfo();
		DeviceLandingItemModel model = new DeviceLandingItemModel(
				pageInfo.getPageType(), pageInfo.getScreenHeading());
		model.setTitle(pageInfo.getTitle());
		model.setSubtitle(pageInfo.getAddNewDvcLbl());
		model.setScreenHeading(pageInfo.getScreenHeading());
		model.setFooterInfo(pageInfo.getButtonMap());
		model.setMessage(pageInfo.getMessage());
		model.setItems(response.getModuleMap().getDeviceList()
				.getDevices());
		// The mini-guide is considered only when both the intercept info and its devices entry are
		// present.
		if (response.getHelpInterceptInfo() != null && response.getHelpInterceptInfo().getHelpInterceptDevices() != null) {
			applyLandingInfo(response.getHelpInterceptInfo(), response.getModuleMap(), model);
		}
		return model;
	}

	protected void applyLandingInfo(HelpInterceptInfo2 info,
			final DeviceListResponse3 deviceListModel,
			final DeviceLandingItemModel model) {
		HelpInterceptInfo interceptInfo = info.getHelpInterceptDevices();
		if (SessionStore2.getInstance().isEnabledAndNotEmpty(
				sharedPreferencesUtil.isFeatureEnabled(),
				interceptInfo.getHelpInterceptVersion())) {
			String userValue = sharedPreferencesUtil.getUserValue();
			// The first time the "E" marker is missing, it is appended and a positive stored
			// version is lowered by one. For example, stored 3 and server "3" become stored 2, so
			// the check below differs and the guide shows once.
			if (userValue == null || !userValue.contains("E")) {
				sharedPreferencesUtil.appendUserValue("E");
				int deviceHelpVersion = sharedPreferencesUtil
						.getDevicesHelpInterceptVersion();
				if (deviceHelpVersion > 0) {
					sharedPreferencesUtil
							.setDevicesHelpInterceptVersion(deviceHelpVersion - 1);
				}
			}
			// The guide shows only when the stored version differs from the server version, which
			// must parse as an int. The stored version is then set to the server version, so the
			// same version does not show the guide again.
			if (interceptInfo.getHelpInterceptVersion() != null
					&& sharedPreferencesUtil.getDevicesHelpInterceptVersion() != Integer
							.parseInt(interceptInfo.getHelpInterceptVersion())) {
				sharedPreferencesUtil.setDevicesNavigationMiniGuide(true);
				// The slide count passed to the guide builder is the size of the intercept's slide
				// list.
				model.setMiniGuide(new HelperMiniGuide(interceptInfo
						.getPageType(), MiniGuideBuilder.buildGuide(
						deviceListModel.getMiniGuideSlide1(),
						deviceListModel.getMiniGuideSlide2(), interceptInfo
								.getSlideList().size())));
				sharedPreferencesUtil
						.setDevicesHelpInterceptVersion(Integer
								.parseInt(interceptInfo.getHelpInterceptVersion()));
			}
		}
	}

}
