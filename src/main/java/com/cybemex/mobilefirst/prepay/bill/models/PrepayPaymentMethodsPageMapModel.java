/*
 * Groups one PrepayAddCreditCardPRModel and five PrepayPageModel references so they can travel
 * together through an Android Parcel. An instance starts empty from the no-argument constructor,
 * is filled through the setters and read through the matching getters, and no field is required,
 * so any of them may be null. writeToParcel and the Parcel constructor have to agree on one fixed
 * sequence of six writeParcelable and readParcelable calls. CREATOR is how the platform rebuilds
 * an instance from that stream.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayPaymentMethodsPageMapModel implements Parcelable
{
  private PrepayAddCreditCardPRModel addCreditCard;
  private PrepayPageModel cardPage;
  private PrepayPageModel bankPage;
  private PrepayPageModel autopayPage;
  private PrepayPageModel confirmSavedCardPage;
  private PrepayPageModel cardRegexPage;

  /**
   * Leaves every field null; callers fill it through the setters, and writeToParcel accepts those
   * nulls.
   */
  public PrepayPaymentMethodsPageMapModel()
  {
  }

  public void setAddCreditCard(PrepayAddCreditCardPRModel paramPrepayAddCreditCardPRModel)
  {
    this.addCreditCard = paramPrepayAddCreditCardPRModel;
  }

  public void setCardPage(PrepayPageModel paramPrepayPageModel)
  {
    this.cardPage = paramPrepayPageModel;
  }

  public PrepayAddCreditCardPRModel getAddCreditCard() {
    return this.addCreditCard;
  }

  public PrepayPageModel getCardPage() {
    return this.cardPage;
  }

  public PrepayPageModel getBankPage() {
    return this.bankPage;
  }
  public void setBankPage(PrepayPageModel paramPrepayPageModel) {
    this.bankPage = paramPrepayPageModel;
  }

  public PrepayPageModel getAutopayPage() {
    return this.autopayPage;
  }
  public void setAutopayPage(PrepayPageModel paramPrepayPageModel) {
    this.autopayPage = paramPrepayPageModel;
  }

  public PrepayPageModel getConfirmSavedCardPage() {
    return this.confirmSavedCardPage;
  }
  public void setConfirmSavedCardPage(PrepayPageModel paramPrepayPageModel) {
    this.confirmSavedCardPage = paramPrepayPageModel;
  }

  public PrepayPageModel getCardRegexPage() {
    return this.cardRegexPage;
  }
  public void setCardRegexPage(PrepayPageModel paramPrepayPageModel) {
    this.cardRegexPage = paramPrepayPageModel;
  }

  /**
   * Returns 0, declaring no special contents such as file descriptors for this object.
   */
  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
    // writeParcelable records each object's class name before its data and writes a null field as
    // a null marker that reads back as null, so a partly filled map survives the round trip.
    dest.writeParcelable(this.addCreditCard, flags);
    dest.writeParcelable(this.cardPage, flags);
    dest.writeParcelable(this.bankPage, flags);
    dest.writeParcelable(this.autopayPage, flags);
    dest.writeParcelable(this.confirmSavedCardPage, flags);
    dest.writeParcelable(this.cardRegexPage, flags);
  }

  /**
   * Reads in the same order as writeToParcel. The four PrepayPageModel reads are told apart only
   * by their position.
   */
  protected PrepayPaymentMethodsPageMapModel(Parcel paramParcel) {
    // Each read uses the class loader of the expected type so the class named in the stream can be
    // found. The cast assumes the writer put that type at this position.
    this.addCreditCard = ((PrepayAddCreditCardPRModel)paramParcel.readParcelable(PrepayAddCreditCardPRModel.class.getClassLoader()));
    this.cardPage = ((PrepayPageModel)paramParcel.readParcelable(PrepayPageModel.class.getClassLoader()));
    this.bankPage = ((PrepayPageModel)paramParcel.readParcelable(PrepayPageModel.class.getClassLoader()));
    this.autopayPage = ((PrepayPageModel)paramParcel.readParcelable(PrepayPageModel.class.getClassLoader()));
    this.confirmSavedCardPage = ((PrepayPageModel)paramParcel.readParcelable(PrepayPageModel.class.getClassLoader()));
    this.cardRegexPage = ((PrepayPageModel)paramParcel.readParcelable(PrepayPageModel.class.getClassLoader()));
  }

  /**
   * Used when an enclosing object calls readParcelable on this type; newArray only allocates a
   * typed array whose entries are null.
   */
  public static final Parcelable.Creator<PrepayPaymentMethodsPageMapModel> CREATOR = new Parcelable.Creator()
  {
    public PrepayPaymentMethodsPageMapModel createFromParcel(Parcel paramParcel)
    {
      return new PrepayPaymentMethodsPageMapModel(paramParcel);
    }

    public PrepayPaymentMethodsPageMapModel[] newArray(int paramInt) {
      return new PrepayPaymentMethodsPageMapModel[paramInt];
    }
  };
}
