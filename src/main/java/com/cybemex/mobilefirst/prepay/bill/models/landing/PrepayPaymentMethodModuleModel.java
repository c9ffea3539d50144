/*
 * Payment-method module that holds a list of ModuleListModel entries and a business error. Only
 * the list is parceled: writeToParcel writes it as a typed list, and the private Parcel
 * constructor rebuilds it with ModuleListModel.CREATOR. As a result, businessError is null after a
 * round trip.
 */
package com.cybemex.mobilefirst.prepay.bill.models.landing;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayPaymentMethodModuleModel extends PrepayModuleModel implements Parcelable {
  /**
   * Starts empty under the no-arg constructor. The two-arg constructor and the setter store
   * whatever list they are given, including null, which writeTypedList and createTypedArrayList
   * carry across as null.
   */
  private List<ModuleListModel> moduleList = new ArrayList<>();
  private BusinessError businessError;

  public PrepayPaymentMethodModuleModel() {
  }

  private PrepayPaymentMethodModuleModel(Parcel in) {
    this.moduleList = in.createTypedArrayList(ModuleListModel.CREATOR);
  }

  public PrepayPaymentMethodModuleModel(List<ModuleListModel> moduleList, BusinessError businessError) {
    this.moduleList = moduleList;
    this.businessError = businessError;
  }

  public List<ModuleListModel> getModuleList() {
    return moduleList;
  }

  public void setModuleList(List<ModuleListModel> moduleList) {
    this.moduleList = moduleList;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedList(this.moduleList);
  }

  /**
   * createFromParcel and newArray forward to the named helpers, which call the private constructor
   * and allocate the array.
   */
  public static final Parcelable.Creator<PrepayPaymentMethodModuleModel> CREATOR = new Parcelable.Creator<PrepayPaymentMethodModuleModel>() {
    public PrepayPaymentMethodModuleModel createModel(Parcel source) {
      return new PrepayPaymentMethodModuleModel(source);
    }

    public PrepayPaymentMethodModuleModel[] newModelArray(int size) {
      return new PrepayPaymentMethodModuleModel[size];
    }

    @Override
    public PrepayPaymentMethodModuleModel createFromParcel(Parcel source) {
      return createModel(source);
    }

    @Override
    public PrepayPaymentMethodModuleModel[] newArray(int size) {
      return newModelArray(size);
    }
  };
}
