/*
 * Carries a ConfirmOperation alongside the fields BaseResponse holds, and moves both through an
 * Android Parcel: the parent's fields go first, then the operation, and the Parcel constructor
 * reads them back in that same order.
 */
package com.cybemex.mobilefirst.setup.models.confirmation;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;

public class ConfirmationPopUpModel extends BaseResponse
{

  /**
   * Each creator method ends in either the protected Parcel constructor or a new array of the
   * requested size.
   */
  public static final Parcelable.Creator<ConfirmationPopUpModel> CREATOR =
    new Parcelable.Creator()
    {
      public ConfirmationPopUpModel createFromParcel(Parcel param1Parcel)
      {
        return createModel(param1Parcel);
      }

      public ConfirmationPopUpModel[] newArray(int param1Int)
      {
        return createArray(param1Int);
      }

      public ConfirmationPopUpModel createModel(Parcel param1Parcel)
      {
        return new ConfirmationPopUpModel(param1Parcel);
      }

      public ConfirmationPopUpModel[] createArray(int param1Int)
      {
        return new ConfirmationPopUpModel[param1Int];
      }

  };
  ConfirmOperation confirmOperation;

  public ConfirmationPopUpModel(String paramString1, String paramString2, String paramString3,ConfirmOperation popupModel)
  {
    super(paramString1, paramString2, paramString3);
    confirmOperation = popupModel;
    }

  public ConfirmOperation getConfirmOperation()
  {
    return this.confirmOperation;
  }


  /**
   * The operation must follow super's fields; reordering either side breaks the read in the Parcel
   * constructor.
   */
  public void writeToParcel(Parcel dest, int flags)
  {
    super.writeToParcel(dest, flags);
    dest.writeParcelable(confirmOperation,flags);
  }



  public int describeContents(){
    return 0;
}
  protected ConfirmationPopUpModel(Parcel paramParcel)
  {
    super(paramParcel);
    // A null operation written by writeToParcel comes back as null here.
    confirmOperation = (ConfirmOperation) paramParcel.readParcelable(ConfirmOperation.class.getClassLoader());
    }
}
