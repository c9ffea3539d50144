/*
 * Holds the amount, description, message, footnote and detail lines of a monthly breakdown details
 * module and parcels them. Its writeToParcel and Parcel constructor handle only the fields
 * declared in this class, with no super call on either side, so the two stay symmetric. Both sides
 * go through amount, description, message, footnote and then the detail lines in the same order,
 * and CREATOR routes unparcelling to the protected constructor.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.List;

/**
 * PrepayMonthlyBrkDwnDetailsPRModel represents the model class for prepay monthly breakdown
 * details response
 */

public class PrepayMonthlyBrkDwnDetailsPRModel extends PrepayModuleModel {

  String amount;
  String description;
  String message;
  /**
   * Entries are parcelled as a typed list and rebuilt through ModuleListModel.CREATOR, so each
   * must be a ModuleListModel.
   */
  List<ModuleListModel> detailLines;

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    /**
     * Declared after its accessors but parcelled between message and detailLines.
     */
    String footnote;

  /**
   * Empty constructor for filling the model through the setters.
   */
  public PrepayMonthlyBrkDwnDetailsPRModel() {
  }

  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }


  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public List<ModuleListModel> getDetailLines() {
    return detailLines;
  }

  public void setDetailLines(List<ModuleListModel> detailLines) {
    this.detailLines = detailLines;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.amount);
    dest.writeString(this.description);
    dest.writeString(this.message);
      // footnote goes after message and before the list; the Parcel constructor must read it at
      // the same point or every later value shifts.
      dest.writeString(this.footnote);
    dest.writeTypedList(this.detailLines);
  }

  protected PrepayMonthlyBrkDwnDetailsPRModel(Parcel in) {
    // The reads mirror writeToParcel one for one; nothing is read before amount because nothing is
    // written before it.
    this.amount = in.readString();
    this.description = in.readString();
    this.message = in.readString();
      this.footnote = in.readString();
    // Returns null when a null list was written, otherwise a new ArrayList.
    this.detailLines = in.createTypedArrayList(ModuleListModel.CREATOR);

  }

  public static final Parcelable.Creator<PrepayMonthlyBrkDwnDetailsPRModel> CREATOR = new Creator<PrepayMonthlyBrkDwnDetailsPRModel>() {
    @Override
    public PrepayMonthlyBrkDwnDetailsPRModel createFromParcel(Parcel source) {
      return new PrepayMonthlyBrkDwnDetailsPRModel(source);
    }

    @Override
    public PrepayMonthlyBrkDwnDetailsPRModel[] newArray(int size) {
      return new PrepayMonthlyBrkDwnDetailsPRModel[size];
    }
  };
}
