/*
 * A PrepayPageModel holding the data for one refill-card entry (id, type, label, a count, a
 * position and a string-keyed map of Actions). It also holds the labels, card limit, button map
 * and add-card flag of the screen that shows the cards. All state is plain fields with setters and
 * getters, and some getters are named differently from their fields, such as getPinLabel for
 * pinLbl. writeToParcel and the Parcel constructor move the parent fields first and then twelve
 * values in one fixed sequence, so a new field must be written and read at the same point on both
 * sides.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.Map;

public class PrepayRefillCardPRModel extends PrepayPageModel
{
  /**
   * This class does not check count or position against maxNumberOfCards or against each other;
   * both are plain ints that default to 0.
   */
  private int count;
  private String cardLabel;
  private String cardType;
  private String cardId;
  /**
   * Action values keyed by string. After a Parcel round trip this is a HashMap, whatever Map type
   * was set.
   */
  private Map<String, Action> actions;
  private int position;
  /**
   * Labels and limit of the refill card screen, set by the choose-balance converter. The screen
   * reads them as pinLabel, refillCardNumberLabel, maxCardsAllowed and footerButtons.
   */
  private String pinLbl;
  private String refillCardLabel;
  private String addCardLabelTitle;
  private int maxNumberOfCards;
  private Map<String, Action> buttonActionMap;
  /**
   * 1 while a card row has just been added, 0 otherwise.
   */
  private int addCardFlag;

  /**
   * Passes both arguments to PrepayPageModel; every field declared here starts as null or 0 until
   * its setter runs.
   */
  public PrepayRefillCardPRModel(String baseUrl, String pageType)
  {
    super(baseUrl, pageType);
  }

  public String getPinLabel() {
    return this.pinLbl;
  }
  public void setPinLbl(String pinLbl) {
    this.pinLbl = pinLbl;
  }

  public String getRefillCardNumberLabel() {
    return this.refillCardLabel;
  }
  public void setRefillCardLabel(String refillCardLabel) {
    this.refillCardLabel = refillCardLabel;
  }

  public String getAddCardLabelTitle() {
    return this.addCardLabelTitle;
  }
  public void setAddCardLabelTitle(String addCardLabelTitle) {
    this.addCardLabelTitle = addCardLabelTitle;
  }

  public int getMaxCardsAllowed() {
    return this.maxNumberOfCards;
  }
  public void setMaxNumberOfCards(int maxNumberOfCards) {
    this.maxNumberOfCards = maxNumberOfCards;
  }

  /**
   * getButtonActionMap and getFooterButtons return the same map object, so a change made through
   * either is seen by both.
   */
  public Map<String, Action> getButtonActionMap() {
    return this.buttonActionMap;
  }
  public Map<String, Action> getFooterButtons() {
    return this.buttonActionMap;
  }
  public void setButtonActionMap(Map<String, Action> buttonActionMap) {
    this.buttonActionMap = buttonActionMap;
  }

  public int getAddCardFlag() {
    return this.addCardFlag;
  }
  public void setAddCardFlag(int addCardFlag) {
    this.addCardFlag = addCardFlag;
  }

  public Map<String, Action> getActions() {
    return this.actions;
  }

  public void setActions(Map<String, Action> paramMap) {
    this.actions = paramMap;
  }
  public void setCardId(String paramString) {
    this.cardId = paramString;
  }

  public String getCardId() {
    return this.cardId;
  }

  public String getCardType() {
    return this.cardType;
  }
  public void setCardType(String paramString) {
    this.cardType = paramString;
  }

  public String getCardLabel() {
    return this.cardLabel;
  }
  public void setCardLabel(String paramString) {
    this.cardLabel = paramString;
  }

  public int getCount() {
    return this.count;
  }
  public void setCount(int paramInt) {
    this.count = paramInt;
  }

  public int getPosition() {
    return this.position;
  }
  public void setPosition(int paramInt) {
    this.position = paramInt;
  }

  public int describeContents()
  {
    return 0;
  }

  /**
   * Write order is cardId, cardType, cardLabel, count, actions, position, then the refill screen
   * fields, which differs from the field declaration order. The Parcel constructor must follow it exactly, or strings and ints
   * land in the wrong fields.
   */
  public void writeToParcel(Parcel dest, int flags)
  {
    super.writeToParcel(dest, flags);
    dest.writeString(this.cardId);
    dest.writeString(this.cardType);
    dest.writeString(this.cardLabel);
    dest.writeInt(this.count);
    // writeMap stores each key and value with a type tag, so every Action value must be a type
    // that Parcel.writeValue accepts, or this call throws.
    dest.writeMap(this.actions);
    dest.writeInt(this.position);
    dest.writeString(this.pinLbl);
    dest.writeString(this.refillCardLabel);
    dest.writeString(this.addCardLabelTitle);
    dest.writeInt(this.maxNumberOfCards);
    dest.writeMap(this.buttonActionMap);
    dest.writeInt(this.addCardFlag);
  }

  protected PrepayRefillCardPRModel(Parcel paramParcel) {
    super(paramParcel);
    this.cardId = paramParcel.readString();
    this.cardType = paramParcel.readString();
    this.cardLabel = paramParcel.readString();
    this.count = paramParcel.readInt();
    // The class loader is used to resolve the Parcelable Action values inside the map, and
    // readHashMap always produces a HashMap.
    this.actions = paramParcel.readHashMap(OpenPageAction.class.getClassLoader());
    this.position = paramParcel.readInt();
    this.pinLbl = paramParcel.readString();
    this.refillCardLabel = paramParcel.readString();
    this.addCardLabelTitle = paramParcel.readString();
    this.maxNumberOfCards = paramParcel.readInt();
    this.buttonActionMap = paramParcel.readHashMap(OpenPageAction.class.getClassLoader());
    // Reading stops at addCardFlag, the last value writeToParcel emits, so the stream is fully
    // consumed at this point.
    this.addCardFlag = paramParcel.readInt();
  }

  /**
   * Rebuilds instances through the protected Parcel constructor, which reads the parent state and
   * then the twelve fields.
   */
  public static final Parcelable.Creator<PrepayRefillCardPRModel> CREATOR = new Parcelable.Creator()
  {
    public PrepayRefillCardPRModel createFromParcel(Parcel paramParcel)
    {
      return new PrepayRefillCardPRModel(paramParcel);
    }

    public PrepayRefillCardPRModel[] newArray(int paramInt) {
      return new PrepayRefillCardPRModel[paramInt];
    }
  };
}
