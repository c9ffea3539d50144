/*
 * Response model for the RequestManagerAccessFragment screen. It keeps all of its state in
 * SetupBaseResponseModel and adds only the event that displays it and the Parcelable plumbing.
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

import unnamed.RequestManagerAccessFragment;

public class RequestManagerAccessModel extends SetupBaseResponseModel{
  public RequestManagerAccessModel(SetupHeaderModel headerModel, SetupPageModel pageModel, SetupFooterModel footerModel, BusinessError error, Map<String, BaseResponse> linksMap) {
    super(headerModel, pageModel, footerModel, error, linksMap);
  }

  @Override
  public ResponseHandlingEvent buildResponseHandlingEven() {
    return ResponseHandlingEvent
        .createReplaceFragmentEventInBackStack(RequestManagerAccessFragment.newInstance(this), this);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
  }

  protected RequestManagerAccessModel(Parcel in) {
    super(in);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<RequestManagerAccessModel> CREATOR = new Parcelable.Creator<RequestManagerAccessModel>() {
    @Override
    public RequestManagerAccessModel createFromParcel(Parcel source) {
      return new RequestManagerAccessModel(source);
    }

    @Override
    public RequestManagerAccessModel[] newArray(int size) {
      return new RequestManagerAccessModel[size];
    }
  };
}
