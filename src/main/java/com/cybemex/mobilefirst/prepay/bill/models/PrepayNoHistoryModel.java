/*
 * Response model for the case with no history to show. It holds one page model and, when handled,
 * replaces the current fragment with a PrepayNoHistoryFragment built from itself, keeping the
 * change on the back stack. Parcelling writes the BaseResponse state and then the page.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayNoDataHistoryPageModel;

import unnamed.PrepayNoHistoryFragment;

public class PrepayNoHistoryModel extends BaseResponse {

  /**
   * The only field of this response; getNoHistoryPage returns it unchanged, or null if it was
   * never set.
   */
  PrepayPageModel noHistoryPage;

  public PrepayPageModel getNoHistoryPage() {
    return noHistoryPage;
  }

  public void setNoHistoryPage(PrepayPageModel noHistoryPage) {
    this.noHistoryPage = noHistoryPage;
  }

  /**
   * Hands the message and operation status to BaseResponse; noHistoryPage starts null.
   */
  public PrepayNoHistoryModel(String message, String operationStatus) {
    super(message, operationStatus);
  }


  @Override
  public ResponseHandlingEvent buildResponseHandlingEven() {
    // The fragment gets this model itself, so it sees the page as it is set when the event is
    // built.
    return ResponseHandlingEvent
        .createReplaceFragmentEventInBackStack(PrepayNoHistoryFragment.newInstance(this), this);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeParcelable(this.noHistoryPage, flags);
  }

  /**
   * Reads the base state first, then the page, matching the order in writeToParcel.
   */
  protected PrepayNoHistoryModel(Parcel in) {
    super(in);
    this.noHistoryPage = in.readParcelable(PrepayNoDataHistoryPageModel.class.getClassLoader());
  }

  public static final Parcelable.Creator<PrepayNoHistoryModel> CREATOR = new Creator<PrepayNoHistoryModel>() {
    @Override
    public PrepayNoHistoryModel createFromParcel(Parcel source) {
      return new PrepayNoHistoryModel(source);
    }

    @Override
    public PrepayNoHistoryModel[] newArray(int size) {
      return new PrepayNoHistoryModel[size];
    }
  };
}
