/*
 * Response for the trade-in device availability screen, holding an availability module and a page.
 * In its Parcel form the BaseResponse fields come first, then the module, then the page, in the
 * same order on both sides. When the page type is tradeInDeviceAvailability,
 * buildResponseHandlingEven passes this whole response to DeviceAvailabilityFragment inside a
 * replace-fragment event on the back stack. For any other page type it returns null.
 */
package com.cybemex.mobilefirst.visitus.models.tradein;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;

import unnamed.DeviceAvailabilityFragment;

/**
 * @class: Model for Tradein Device Availability
 */
public class DeviceAvailabilityResponseModel extends BaseResponse {

  private DeviceAvailabilityModuleModel deviceAvailabilityModule;
  private PageModel page;

  public DeviceAvailabilityResponseModel(String responseType, String pageType) {
    super(responseType, pageType);
  }


  protected DeviceAvailabilityResponseModel(Parcel in) {
    super(in);
    deviceAvailabilityModule =
        in.readParcelable(DeviceAvailabilityModuleModel.class.getClassLoader());

    // The page is read with PageModel's loader. writeParcelable records the concrete class, so a
    // PageModel subclass is restored as that subclass when this loader can find it.
    this.page = in.readParcelable(PageModel.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeParcelable(deviceAvailabilityModule, flags);
    // Written last, after the module, matching the read order in the Parcel constructor.
    dest.writeParcelable(page, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * @return the page
   */
  public PageModel getPage() {
    return page;
  }

  /**
   * @param page the page to set
   */
  public void setPage(PageModel page) {
    this.page = page;
  }

  /**
	 * parcelable creator object.
	 */
	public static final Parcelable.Creator<DeviceAvailabilityResponseModel> CREATOR =
			new Parcelable.Creator<DeviceAvailabilityResponseModel>() {
				@Override
				public DeviceAvailabilityResponseModel createFromParcel(Parcel in) {
					return new DeviceAvailabilityResponseModel(in);
				}

				@Override
				public DeviceAvailabilityResponseModel[] newArray(int size) {
					return new DeviceAvailabilityResponseModel[size];
				}
			};
	

  @Override
  public ResponseHandlingEvent buildResponseHandlingEven() {
    // The comparison ignores case, and a null page type yields false, so both cases return null.
    if ("tradeInDeviceAvailability".equalsIgnoreCase(getPageType())) {
      // The fragment receives this response object itself, with its module and page, not a model
      // built from its parts.
      return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
          DeviceAvailabilityFragment.newInstance(this), this);
    }
    return null;

  }

  /**
   * @return the deviceAvailabilityModule
   */
  public DeviceAvailabilityModuleModel getDeviceAvailabilityModule() {
    return deviceAvailabilityModule;
  }

  /**
   * @param deviceAvailabilityModule the deviceAvailabilityModule to set
   */
  public void setDeviceAvailabilityModule(final DeviceAvailabilityModuleModel deviceAvailabilityModule) {
    this.deviceAvailabilityModule = deviceAvailabilityModule;
  }

}
