/*
 * Wraps a setup screen response (header, page, footer, business error and a map of linked
 * responses) so that it can open the ManagerMoreDetailsFragment and pass through a Parcel. The
 * public constructor only forwards to SetupBaseResponseModel. buildResponseHandlingEven turns the
 * model into the event that shows it. The Parcel constructor and CREATOR rebuild the model from
 * what writeToParcel wrote.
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

import unnamed.ManagerMoreDetailsFragment;

public class ManagerMoreDetailsModel extends SetupBaseResponseModel{

  public ManagerMoreDetailsModel(SetupHeaderModel headerModel, SetupPageModel pageModel, SetupFooterModel footerModel, BusinessError error, Map<String, BaseResponse> linksMap) {
    super(headerModel, pageModel, footerModel, error, linksMap);
  }

  @Override
  public ResponseHandlingEvent buildResponseHandlingEven() {
    return ResponseHandlingEvent
        .createReplaceFragmentEventInBackStack(ManagerMoreDetailsFragment.newInstance(this), this);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
  }

  protected ManagerMoreDetailsModel(Parcel in) {
    super(in);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ManagerMoreDetailsModel> CREATOR = new Parcelable.Creator<ManagerMoreDetailsModel>() {
    @Override
    public ManagerMoreDetailsModel createFromParcel(Parcel source) {
      return new ManagerMoreDetailsModel(source);
    }

    @Override
    public ManagerMoreDetailsModel[] newArray(int size) {
      return new ManagerMoreDetailsModel[size];
    }
  };

}
