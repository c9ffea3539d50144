/*
 * Holds the text and list content of a manage-autopay module and carries it across Android Parcel
 * boundaries. Getters and setters give plain field access with no checks, so any of these fields
 * may be null. writeToParcel first lets PrepayModuleModel write its own state, then writes header,
 * description, amount, footer, the module list and note. The Parcel constructor reads them back in
 * exactly that order, and CREATOR routes unparcelling to that constructor.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.List;

/**
 * Manage Auto Pay model
 */
public class PrepayManageAutopayModuleModel extends PrepayModuleModel {

  String header;
  String description;
  String amount;
  String footer;
  /**
   * Parcelled with writeTypedList, so each entry must be a ModuleListModel that
   * ModuleListModel.CREATOR can rebuild; a null list is read back as null.
   */
  List<ModuleListModel> moduleList;
  String note;

  /**
   * No-argument constructor for building the model field by field through the setters; it leaves
   * the fields declared here null.
   */
  public PrepayManageAutopayModuleModel() {

  }

  public String getFooter() {
    return footer;
  }

  public void setFooter(String footer) {
    this.footer = footer;
  }

  public String getHeader() {
    return header;
  }

  public void setHeader(String header) {
    this.header = header;
  }

  public String getNote() {
    return note;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public List<ModuleListModel> getModuleList() {
    return moduleList;
  }

  public void setModuleList(List<ModuleListModel> moduleList) {
    this.moduleList = moduleList;
  }


  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The superclass state must go first because the Parcel constructor calls super(in) before
    // reading the fields of this class.
    super.writeToParcel(dest, flags);
    dest.writeString(this.header);
    dest.writeString(this.description);
    dest.writeString(this.amount);
    dest.writeString(this.footer);
    // The list sits between footer and note, so reordering these writes without changing the reads
    // would put note's data into the wrong field.
    dest.writeTypedList(this.moduleList);
    dest.writeString(this.note);
  }

  protected PrepayManageAutopayModuleModel(Parcel in) {
    super(in);
    this.header = in.readString();
    this.description = in.readString();
    this.amount = in.readString();
    this.footer = in.readString();
    // createTypedArrayList returns a new ArrayList rather than the list object originally set, and
    // returns null when a null list was written.
    this.moduleList = in.createTypedArrayList(ModuleListModel.CREATOR);
    this.note = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<PrepayManageAutopayModuleModel> CREATOR = new Creator<PrepayManageAutopayModuleModel>() {
    @Override
    public PrepayManageAutopayModuleModel createFromParcel(Parcel source) {
      return new PrepayManageAutopayModuleModel(source);
    }

    @Override
    public PrepayManageAutopayModuleModel[] newArray(int size) {
      return new PrepayManageAutopayModuleModel[size];
    }
  };
}
