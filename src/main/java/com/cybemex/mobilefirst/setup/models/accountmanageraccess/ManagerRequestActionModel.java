/*
 * Response model for the ManagerRequestActionFragment screen. It adds no state of its own to
 * SetupBaseResponseModel, so its parcel layout is the base layout unchanged.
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

import unnamed.ManagerRequestActionFragment;

public class ManagerRequestActionModel extends SetupBaseResponseModel{


  public ManagerRequestActionModel(SetupHeaderModel headerModel, SetupPageModel pageModel, SetupFooterModel footerModel, BusinessError error, Map<String, BaseResponse> linksMap) {
    super(headerModel, pageModel, footerModel, error, linksMap);
  }

  @Override
  public ResponseHandlingEvent buildResponseHandlingEven() {
    return ResponseHandlingEvent
        .createReplaceFragmentEventInBackStack(ManagerRequestActionFragment.newInstance(this), this);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
  }

  protected ManagerRequestActionModel(Parcel in) {
    super(in);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ManagerRequestActionModel> CREATOR = new Parcelable.Creator<ManagerRequestActionModel>() {
    @Override
    public ManagerRequestActionModel createFromParcel(Parcel source) {
      return new ManagerRequestActionModel(source);
    }

    @Override
    public ManagerRequestActionModel[] newArray(int size) {
      return new ManagerRequestActionModel[size];
    }
  };
}
