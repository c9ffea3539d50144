/*
 * Wraps a bill-changes response. Its header, page, footer, business error and grouped responses
 * all go to the setup base response. When handled, it builds an event that replaces the current
 * fragment with a MixAndMatchBillChangesFragment made from this response. Parcelling adds no
 * fields, so both writeToParcel and the Parcel constructor leave everything to the base class.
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

import unnamed.MixAndMatchBillChangesFragment;

public class MixAndMatchBillChangesResponseModel extends SetupBaseResponseModel implements Parcelable {
  public MixAndMatchBillChangesResponseModel(SetupHeaderModel headerModel, SetupPageModel pageModel,
      SetupFooterModel footerModel, BusinessError businessError, Map<String, BaseResponse> groupResponseMap) {
    super(headerModel, pageModel, footerModel, businessError, groupResponseMap);
  }

  /**
   * Each call creates a new fragment instance with this response as its argument and pairs it with
   * the same response in the event.
   */
  @Override
  public ResponseHandlingEvent buildResponseHandlingEven() {
    return ResponseHandlingEvent
        .createEventToReplaceFragment(MixAndMatchBillChangesFragment.newInstance(this), this);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<MixAndMatchBillChangesResponseModel> CREATOR = new Creator<MixAndMatchBillChangesResponseModel>() {
    @Override
    public MixAndMatchBillChangesResponseModel createFromParcel(Parcel source) {
      return new MixAndMatchBillChangesResponseModel(source);
    }

    @Override
    public MixAndMatchBillChangesResponseModel[] newArray(int size) {
      return new MixAndMatchBillChangesResponseModel[size];
    }
  };

  /**
   * Reads nothing of its own, matching writeToParcel, which writes only what the base class
   * writes.
   */
  protected MixAndMatchBillChangesResponseModel(Parcel in) {
    super(in);
  }
}
