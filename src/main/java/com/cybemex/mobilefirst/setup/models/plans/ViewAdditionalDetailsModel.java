/*
 * Response model for the additional-details screen. When the response is handled, it asks for the
 * current fragment to be replaced with an AdditionalDetailsFragment2 built from this model. It has
 * no fields of its own: header, page, footer, error and the page map live in
 * SetupBaseResponseModel, and parceling passes straight through to that parent.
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

import unnamed.AdditionalDetailsFragment2;

public class ViewAdditionalDetailsModel extends SetupBaseResponseModel {
   @Override
   public ResponseHandlingEvent buildResponseHandlingEven() {
      // Creates a new fragment on every call and pairs it with this model in a replace-fragment
      // event.
      return ResponseHandlingEvent.createEventToReplaceFragment(AdditionalDetailsFragment2.newInstance(this), this);
   }

   public ViewAdditionalDetailsModel(SetupHeaderModel header, SetupPageModel page, SetupFooterModel footer, BusinessError error, Map<String, BaseResponse> pages) {
      super(header, page, footer, error, pages);
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // Only the parent's fields are written. A field added to this class would also need writing
      // here and reading in the Parcel constructor.
      super.writeToParcel(dest, flags);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   protected ViewAdditionalDetailsModel(Parcel in) {
      super(in);
   }

   /**
    * Lets Android rebuild this exact subclass from a Parcel instead of the parent type.
    */
   public static final Parcelable.Creator<ViewAdditionalDetailsModel> CREATOR = new Parcelable.Creator<ViewAdditionalDetailsModel>() {
      @Override
      public ViewAdditionalDetailsModel createFromParcel(Parcel in) {
         return new ViewAdditionalDetailsModel(in);
      }

      @Override
      public ViewAdditionalDetailsModel[] newArray(int size) {
         return new ViewAdditionalDetailsModel[size];
      }
   };
}
