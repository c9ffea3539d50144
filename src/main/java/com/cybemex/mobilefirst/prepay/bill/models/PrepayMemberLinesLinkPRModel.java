/*
 * Carries a list of member line entries as a module, parcelling the PrepayModuleModel state first
 * and then the list as a typed list rebuilt through ModuleListModel.CREATOR.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.List;

public class PrepayMemberLinesLinkPRModel extends PrepayModuleModel {
  /**
   * Null until set through setMemberLines or read from a parcel; a null list survives the round
   * trip as null and an empty one as an empty list.
   */
  private List<ModuleListModel> memberLines;


  /**
   * Reads the superclass part first, matching writeToParcel, before the list is rebuilt.
   */
  protected PrepayMemberLinesLinkPRModel(Parcel in) {
    super(in);
    memberLines = in.createTypedArrayList(ModuleListModel.CREATOR);
  }

  /**
   * Empty constructor used when the list is filled through the setter.
   */
  public PrepayMemberLinesLinkPRModel() {
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeTypedList(memberLines);
  }

  public List<ModuleListModel> getMemberLines() {
    return memberLines;
  }

  public void setMemberLines(List<ModuleListModel> memberLines) {
    this.memberLines = memberLines;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<PrepayMemberLinesLinkPRModel> CREATOR = new Creator<PrepayMemberLinesLinkPRModel>() {
    @Override
    public PrepayMemberLinesLinkPRModel createFromParcel(Parcel source) {
      return new PrepayMemberLinesLinkPRModel(source);
    }

    @Override
    public PrepayMemberLinesLinkPRModel[] newArray(int size) {
      return new PrepayMemberLinesLinkPRModel[size];
    }
  };
}
