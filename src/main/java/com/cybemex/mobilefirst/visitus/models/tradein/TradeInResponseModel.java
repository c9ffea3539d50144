/*
 * Response for the trade-in prompt, holding trade information, a device list and a page, each set
 * through its setter. buildResponseHandlingEven builds a replace-fragment event for
 * TradeInPromptFragment with this response whatever the page type, using the no-pop variant.
 */
package com.cybemex.mobilefirst.visitus.models.tradein;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;

import unnamed.TradeInPromptFragment;

/**
 * Trade InResponse Model
 */
public class TradeInResponseModel extends BaseResponse {

  private TradeInformation tradeInformation;

  private TradeInDevicesListModel tradeInDevicesList;

	private PageModel page;

	public PageModel getPage() {
		return page;
	}

	public void setPage(PageModel page) {
		this.page = page;
	}

	/**
   * @return the TradeInformation
   */
  public TradeInformation getTradeInformation() {
    return tradeInformation;
  }

  /**
   * @param tradeInformation the TradeInformation to set
   */
  public void setTradeInformation(TradeInformation tradeInformation) {
    this.tradeInformation = tradeInformation;
  }
  
  /**
   * @return the TradeInDevicesList
   */
  public TradeInDevicesListModel getTradeInDevicesList() {
    return tradeInDevicesList;
  }
 
  /**
   * @param tradeInDevicesList the TradeInDevicesList to set
   */
  public void setTradeInDevicesList(TradeInDevicesListModel tradeInDevicesList) {
    this.tradeInDevicesList = tradeInDevicesList;
  }
  

  /**
   * Passes a category id to BaseResponse along with the response and page types.
   */
  public TradeInResponseModel(String responseType, String pageType, String categoryId) {
    super(responseType, pageType, categoryId);

  }

  /**
   * Reads only what BaseResponse reads from the Parcel.
   */
  public TradeInResponseModel(Parcel in) {
    super(in);
 
  }
  
  @Override
  public ResponseHandlingEvent buildResponseHandlingEven() {
		// There is no page-type check here, so this method never returns null.
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(
	          TradeInPromptFragment.newInstance(this), this);

  }
  
  /**
   * Creator to create parcelable object of type TradeInResponseModel.
   */
  public static Parcelable.Creator<TradeInResponseModel> CREATOR =
      new Parcelable.Creator<TradeInResponseModel>() {

        @Override
        public TradeInResponseModel createFromParcel(Parcel in) {
          return new TradeInResponseModel(in);
        }

        @Override
        public TradeInResponseModel[] newArray(int size) {
          return new TradeInResponseModel[size];
        }
      };

}
