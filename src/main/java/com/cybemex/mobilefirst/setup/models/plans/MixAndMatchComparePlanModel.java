/*
 * Wraps a plan-comparison response and passes all of its parts to the setup base response. When
 * handled, it uses the page type to choose which fragment replaces the current one, and both
 * possible fragments receive this response. Parcelling adds no fields of its own, so writeToParcel
 * and the Parcel constructor only defer to the base class.
 */
package com.cybemex.mobilefirst.setup.models.plans;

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

import unnamed.MixAndMatchPlanCompareFragment;
import unnamed.PlanCompareFragment;

public class MixAndMatchComparePlanModel extends SetupBaseResponseModel implements Parcelable
{
  public MixAndMatchComparePlanModel(SetupHeaderModel headerModel, SetupPageModel pageModel,
      SetupFooterModel footerModel, BusinessError businessError, Map<String, BaseResponse> groupResponseMap) {
    super(headerModel, pageModel, footerModel, businessError, groupResponseMap);
  }

  /**
   * The page type is compared without regard to case. So "myPlanHexToSMLCompPlans" and
   * "MYPLANHEXTOSMLCOMPPLANS" both pick PlanCompareFragment, and any other page type goes to
   * MixAndMatchPlanCompareFragment.
   */
  @Override public ResponseHandlingEvent buildResponseHandlingEven() {
    if (getPageType().equalsIgnoreCase("myPlanHexToSMLCompPlans")) {
      return ResponseHandlingEvent.createEventToReplaceFragment(PlanCompareFragment.newInstance(this), this);
    } else {
      return ResponseHandlingEvent.createEventToReplaceFragment(MixAndMatchPlanCompareFragment.newInstance(this), this);
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
  }

  /**
   * Reads nothing beyond the base class, mirroring writeToParcel.
   */
  protected MixAndMatchComparePlanModel(Parcel in) {
    super(in);
  }

  public static final Creator<MixAndMatchComparePlanModel> CREATOR = new Creator<MixAndMatchComparePlanModel>() {
    @Override public MixAndMatchComparePlanModel createFromParcel(Parcel source) {
      return new MixAndMatchComparePlanModel(source);
    }

    @Override public MixAndMatchComparePlanModel[] newArray(int size) {
      return new MixAndMatchComparePlanModel[size];
    }
  };
}
