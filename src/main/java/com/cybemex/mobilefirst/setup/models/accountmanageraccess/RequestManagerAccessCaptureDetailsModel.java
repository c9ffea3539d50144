/*
 * Response model for the RequestManagerCaptureDetailsFragment screen that also opts into caching.
 * It adds no fields to SetupBaseResponseModel, so parcelling is the base layout. Its two cache
 * overrides are flags for whatever cache logic reads them: it asks to be saved and selects the
 * DEEP mode.
 */
package com.cybemex.mobilefirst.setup.models.accountmanageraccess;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.Map;

import unnamed.RequestManagerCaptureDetailsFragment;

public class RequestManagerAccessCaptureDetailsModel extends SetupBaseResponseModel{


  public RequestManagerAccessCaptureDetailsModel(SetupHeaderModel headerModel, SetupPageModel pageModel, SetupFooterModel footerModel, BusinessError error, Map<String, BaseResponse> linksMap) {
    super(headerModel, pageModel, footerModel, error, linksMap);
  }

  @Override
  public ResponseHandlingEvent buildResponseHandlingEven() {
    return ResponseHandlingEvent
        .createReplaceFragmentEventInBackStack(RequestManagerCaptureDetailsFragment.newInstance(this), this);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
  }

  protected RequestManagerAccessCaptureDetailsModel(Parcel in) {
    super(in);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<RequestManagerAccessCaptureDetailsModel> CREATOR = new Parcelable.Creator<RequestManagerAccessCaptureDetailsModel>() {
    @Override
    public RequestManagerAccessCaptureDetailsModel createFromParcel(Parcel source) {
      return new RequestManagerAccessCaptureDetailsModel(source);
    }

    @Override
    public RequestManagerAccessCaptureDetailsModel[] newArray(int size) {
      return new RequestManagerAccessCaptureDetailsModel[size];
    }
  };

  @Override
  public boolean requiresToBeSaveInCache() {
    return true;
  }

  @Override
  public int getCacheMode() {
    return BaseResponse.CacheMode.DEEP;
  }
}
