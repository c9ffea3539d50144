/*
 * Page model for the additional-details screen that adds a list of PlanDetailsModel entries to a
 * SetupPageModel. The list is written after the parent's fields and read back after them with
 * PlanDetailsModel.CREATOR.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;

public class ViewAdditionalDetailsPageModel extends SetupPageModel implements Parcelable {
   /**
    * Package-private. It is null after the copy constructor until setDetails runs, and a null list
    * round-trips through the Parcel as null.
    */
   List<PlanDetailsModel> details;

   public ViewAdditionalDetailsPageModel(SetupPageModel pageModel) {
      // Copies the page through SetupPageModel's constructor; details is not taken from the
      // argument and stays null.
      super(pageModel);
   }

   public ViewAdditionalDetailsPageModel(Parcel in) {
      super(in);
      // Must come after super(in), because the parent's values come first in the Parcel.
      this.details = in.createTypedArrayList(PlanDetailsModel.CREATOR);
   }

   public List<PlanDetailsModel> getDetails() {
      return this.details;
   }

   public void setDetails(List<PlanDetailsModel> details) {
      this.details = details;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      dest.writeTypedList(this.details);
   }

   public static final Creator<ViewAdditionalDetailsPageModel> CREATOR = new Creator<ViewAdditionalDetailsPageModel>() {
      @Override
      public ViewAdditionalDetailsPageModel createFromParcel(Parcel in) {
         return new ViewAdditionalDetailsPageModel(in);
      }

      @Override
      public ViewAdditionalDetailsPageModel[] newArray(int size) {
         return new ViewAdditionalDetailsPageModel[size];
      }
   };
}
