/*
 * Response describing the payment option module: a message, a page of type
 * PrepayPaymentOptionPageModel, and a list of modules. PrepayPaymentLandingTabModel reads the page
 * and list from it to build the options screen. Its own buildResponseHandlingEven opens
 * SecurityQuestionFragment with itself. Parceling writes base fields, message, page, then the
 * list, and the Parcel constructor reads them back in that order.
 */
package com.cybemex.mobilefirst.prepay.bill.models.landing;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.SecurityQuestionFragment;

public class PrepayPaymentOptionModuleModel extends BaseResponse {
  private String message;
  private PrepayPaymentOptionPageModel page;
  /**
   * Empty by default, so getModuleList returns non-null unless a caller sets null. The landing tab
   * passes this same list reference into its options model.
   */
  private List<ModuleListModel> moduleList = new ArrayList<>();

  public PrepayPaymentOptionModuleModel(String title, String subTitle, String body) {
    super(title,subTitle,body);
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public PrepayPaymentOptionPageModel getPage() {
    return page;
  }

  public void setPage(PrepayPaymentOptionPageModel page) {
    this.page = page;
  }

  public List<ModuleListModel> getModuleList() {
    return moduleList;
  }

  public void setModuleList(List<ModuleListModel> moduleList) {
    this.moduleList = moduleList;
  }

  @Override
  public ResponseHandlingEvent buildResponseHandlingEven() {
    return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(SecurityQuestionFragment.newInstance(this), this);
  }
  protected PrepayPaymentOptionModuleModel(Parcel in) {
    super(in);
    this.message = in.readString();
    this.page = in.readParcelable(PrepayPaymentOptionPageModel.class.getClassLoader());
    // Uses ModuleListModel.CREATOR directly, matching writeTypedList, which writes entries without
    // their class names.
    this.moduleList = in.createTypedArrayList(ModuleListModel.CREATOR);
  }

  public static final Parcelable.Creator<PrepayPaymentOptionModuleModel> CREATOR = new Parcelable.Creator<PrepayPaymentOptionModuleModel>() {
    public PrepayPaymentOptionModuleModel createModel(Parcel source) {
      return new PrepayPaymentOptionModuleModel(source);
    }

    public PrepayPaymentOptionModuleModel[] newModelArray(int size) {
      return new PrepayPaymentOptionModuleModel[size];
    }


    @Override
    public PrepayPaymentOptionModuleModel createFromParcel(Parcel source) {
      return createModel(source);
    }

    @Override
    public PrepayPaymentOptionModuleModel[] newArray(int size) {
      return newModelArray(size);
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Must stay in step with the Parcel constructor; reordering these writes would make it read
    // the wrong values.
    super.writeToParcel(dest,flags);
    dest.writeString(this.message);
    dest.writeParcelable(this.page, flags);
    dest.writeTypedList(this.moduleList);
  }


}
