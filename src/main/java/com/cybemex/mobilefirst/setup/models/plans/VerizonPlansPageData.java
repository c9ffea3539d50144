/*
 * Groups the plan entries of one plans page with the title and subtitle that MyPlanTabPageData
 * handles. It also holds a string map passed in as extras and an optional map of Actions.
 * Parceling writes the parent's state first, then the plans as a typed list, then the extras map,
 * and the Parcel constructor reads them back in that same order.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.HashMap;
import java.util.List;

public class VerizonPlansPageData extends MyPlanTabPageData implements Parcelable {
   private List<VerizonPlansData> plans;
   private HashMap<String, String> extras;
   /**
    * Neither constructor sets this map and writeToParcel does not write it. It stays null until
    * setActions runs, including on any instance rebuilt from a Parcel.
    */
   private HashMap<String, Action> actions;

   public VerizonPlansPageData(List<VerizonPlansData> plans, String title, String subTitle, HashMap<String, String> extras) {
      super(title, subTitle);
      this.plans = plans;
      this.extras = extras;
   }

   public HashMap<String, String> getExtras() {
      return this.extras;
   }

   /**
    * The converters pass the page's message strings as the extras.
    */
   public HashMap<String, String> getMessages() {
      // Returns the same map object as getExtras.
      return this.extras;
   }

   public List<VerizonPlansData> getPlans() {
      return this.plans;
   }

   public HashMap<String, Action> getActions() {
      return this.actions;
   }

   public void setActions(HashMap<String, Action> actions) {
      this.actions = actions;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      // Each plan is written by its own writeToParcel. The Parcel constructor rebuilds the list
      // with VerizonPlansData.CREATOR, so the two calls must stay paired.
      dest.writeTypedList(this.plans);
      ParcelableExtensor.writeStringMapToParcel(dest, flags, this.extras);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   protected VerizonPlansPageData(Parcel in) {
      super(in);
      this.plans = in.createTypedArrayList(VerizonPlansData.CREATOR);
      // A fresh map is created and passed to the reader as its target, so the restored extras is a
      // new HashMap rather than the sender's object.
      this.extras = new HashMap<>();
      ParcelableExtensor.readStringMapFromParcel(in, this.extras);
   }

   public static final Creator<VerizonPlansPageData> CREATOR = new Creator<VerizonPlansPageData>() {
      @Override
      public VerizonPlansPageData createFromParcel(Parcel in) {
         return new VerizonPlansPageData(in);
      }

      @Override
      public VerizonPlansPageData[] newArray(int size) {
         return new VerizonPlansPageData[size];
      }
   };
}
