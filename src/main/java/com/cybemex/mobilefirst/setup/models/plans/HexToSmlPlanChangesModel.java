/*
 * Response wrapper for the plan changes screen that adds no state of its own to
 * SetupBaseResponseModel; the header, page, footer, business error and response data map all live
 * in the base class. When handled, it builds a new HexToSmlPlanChangesFragment from itself and
 * asks for that fragment to replace the current one. Parceling is left entirely to the base class.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.Map;

import unnamed.HexToSmlPlanChangesFragment;

public class HexToSmlPlanChangesModel extends SetupBaseResponseModel {
  public HexToSmlPlanChangesModel(SetupHeaderModel headerModel, SetupPageModel pageModel,
      SetupFooterModel footerModel, BusinessError businessError,
      Map<String, BaseResponse> responseDataMap) {
    super(headerModel, pageModel, footerModel, businessError, responseDataMap);
  }

  @Override
  public ResponseHandlingEvent buildResponseHandlingEven() {
    // The fragment is created from this model, and the same model is also handed to the event as
    // the response being handled.
    return ResponseHandlingEvent.createEventToReplaceFragment(
        HexToSmlPlanChangesFragment.newInstance(this), this);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
  }

  protected HexToSmlPlanChangesModel(Parcel in) {
    super(in);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<HexToSmlPlanChangesModel> CREATOR =
      new Creator<HexToSmlPlanChangesModel>() {
        @Override
        public HexToSmlPlanChangesModel createFromParcel(Parcel in) {
          return new HexToSmlPlanChangesModel(in);
        }

        @Override
        public HexToSmlPlanChangesModel[] newArray(int size) {
          return new HexToSmlPlanChangesModel[size];
        }
      };
}
