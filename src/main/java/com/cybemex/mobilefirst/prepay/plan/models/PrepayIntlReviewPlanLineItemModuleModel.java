/*
 * Wraps a list of review-plan link models as one Parcelable module. The list is written with
 * writeTypedList and rebuilt with createTypedArrayList, passing the element type's CREATOR
 * directly, so no class loader is involved.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PrepayIntlReviewPlanLineItemModuleModel implements Parcelable
{
  private List<PrepayIntlReviewPlanModuleLinkModel> lineItems;

  public PrepayIntlReviewPlanLineItemModuleModel()
  {

  }

  protected PrepayIntlReviewPlanLineItemModuleModel(Parcel in)
  {
    // A list that was null when written is read back as null; otherwise a new ArrayList with the
    // same elements in the same order is returned.
    this.lineItems = in.createTypedArrayList(PrepayIntlReviewPlanModuleLinkModel.CREATOR);
  }

  @Override public void writeToParcel(Parcel dest, int flags)
  {
    // writeTypedList calls each element's writeToParcel without writing its class name, which is
    // why the reading side must name the element CREATOR.
    dest.writeTypedList(this.lineItems);

  }

  /**
   * Returns the stored list itself, so changes a caller makes are visible through this model.
   */
  public List<PrepayIntlReviewPlanModuleLinkModel> getLineItems()
  {
    return lineItems;
  }

  public void setLineItems(List<PrepayIntlReviewPlanModuleLinkModel> lineItems)
  {
    this.lineItems = lineItems;
  }

  public static final Creator<PrepayIntlReviewPlanLineItemModuleModel> CREATOR =
      new Creator<PrepayIntlReviewPlanLineItemModuleModel>() {
        @Override public PrepayIntlReviewPlanLineItemModuleModel createFromParcel(Parcel in)
        {
          return new PrepayIntlReviewPlanLineItemModuleModel(in);
        }

        @Override public PrepayIntlReviewPlanLineItemModuleModel[] newArray(int size)
        {
          return new PrepayIntlReviewPlanLineItemModuleModel[size];
        }
      };

  @Override public int describeContents()
  {
    return 0;
  }
}
