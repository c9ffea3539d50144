/*
 * Holds one plan entry for the plan screens and moves it between Android components as a
 * Parcelable. The entry is a flat set of display strings, boolean flags, a features list, a
 * message-key list and four Action links. The public constructor sets only icon and deviceId, so
 * every other field stays null or false until a setter fills it. writeToParcel and the Parcel
 * constructor must handle the fields in the same order with matching types, because a Parcel
 * carries no field names. Many getters are second names for a field that already has a getter, so
 * one setter can change what several getters return.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.ArrayList;

public class VerizonPlansData implements Parcelable {
   /**
    * Fields declared without an access modifier, such as this one and the booleans below, are
    * package-private. Any class in this package can read or assign them directly, bypassing the
    * setters.
    */
   String planName;
   String caption;
   String linkText;
   String subPrice;
   /**
    * The private fields are reached only through the accessors further down. Some of them, namely
    * tag, badge, footnote, legalText, disclaimer, footer, header and note, have a setter but no
    * getter in this class. Their values leave the object only through writeToParcel.
    */
   private String planId;
   private String icon;
   /**
    * Set only from the constructor's second argument, which is named offerId there, or from a
    * Parcel; there is no setter. Both getDeviceId and getPlanSize return it.
    */
   private String deviceId;
   private String headline;
   private String subtitle;
   private String description;
   /**
    * Backs getPrice/setPrice and also getPlanCost/setPlanCost, so the two pairs always read and
    * write the same value.
    */
   private String price;
   private String priceNote;
   private String tag;
   private String badge;
   private String footnote;
   private String legalText;
   private String disclaimer;
   private String offerText;
   private String detailsLabel;
   private String footer;
   private String header;
   private String note;
   /**
    * Each boolean is parcelled as a single byte, 1 for true and 0 for false. When read back, any
    * nonzero byte counts as true.
    */
   boolean selected;
   boolean highlighted;
   boolean featured;
   boolean preferred;
   String imageURL;
   /**
    * May be null, because the public constructor never sets it. A null list survives a Parcel
    * round trip as null, not as an empty list, since writeStringList records null and
    * createStringArrayList returns null for it.
    */
   private ArrayList<String> features;
   String legalDisclaimer;
   /**
    * The four Action fields are written with writeParcelable, which records the concrete class,
    * and are read back with Action's class loader so that class can be loaded. A null action comes
    * back null.
    */
   private Action secondaryAction;
   private Action primaryAction;
   private String buttonLabel;
   boolean recommended;
   boolean enabled;
   // Filled by the plan converters from the server plan (VerizonPlan2) of the same names.
   private String allowance;
   private String allowanceUnit;
   private String overage;
   private String overageUnit;
   /**
    * Read through both getPlanCostSuffix and getPriceSuffix.
    */
   private String planCostSuffix;
   /**
    * Written by both setPlanSizeCostDelimiter and setPriceSeparator, whichever runs last. It is
    * read by getPlanSizeCostDelimiter and getLineDescriptionPrefix.
    */
   private String planSizeCostDelimiter;
   private String pricePlanId;
   private String planDescription;
   /**
    * Returned by four getters: getDiscountDescription, getDiscountDetails, getDiscountText and
    * getDiscountLabel.
    */
   private String discountDescription;
   /**
    * Returned by both getDiscountedPrice and getDiscountCost.
    */
   private String discountedPrice;
   private String safetyIcon;
   private String safetyIconText;
   private String planColor;
   private String planDescAdd;
   private String lineDesc;
   private String planEyebrowText;
   private String imageAccessibilityText;
   private String title;
   private String message;
   private String additionalMessage;
   /**
    * Returned as the stored reference by both getMessageKeys and getMessage2StringNames, so a
    * caller that edits the returned list edits this object's state.
    */
   private ArrayList<String> messages;
   boolean currentPlan;
   /**
    * Read by both isDefaultPlan and isPreSelected.
    */
   boolean defaultPlan;
   boolean showSafetyText;
   boolean showIntlText;
   /**
    * unlimitedPlan also drives showPlanImage. legacyPlan drives both showPlanName and
    * isPlanNameHidden.
    */
   boolean unlimitedPlan;
   boolean legacyPlan;
   private Action seeWhyAction;
   private Action discountAction;

   /**
    * Creates a plan holding only its icon and its offerId, which is stored in deviceId. Everything
    * else must come from setters, including enabled, which starts false.
    */
   public VerizonPlansData(String icon, String offerId) {
      this.icon = icon;
      this.deviceId = offerId;
   }

   /**
    * Rebuilds a plan from a Parcel produced by writeToParcel, reading each value in exactly the
    * order it was written. Reading one value out of place, or with the wrong read method, shifts
    * every later value into the wrong field. For that reason a new field has to be added to both
    * methods at the same position, most simply at the end of each.
    */
   protected VerizonPlansData(Parcel in) {
      this.planId = in.readString();
      this.icon = in.readString();
      this.deviceId = in.readString();
      this.headline = in.readString();
      this.subtitle = in.readString();
      this.description = in.readString();
      this.price = in.readString();
      this.priceNote = in.readString();
      this.tag = in.readString();
      this.badge = in.readString();
      this.footnote = in.readString();
      this.legalText = in.readString();
      this.disclaimer = in.readString();
      this.selected = in.readByte() != 0;
      this.highlighted = in.readByte() != 0;
      this.offerText = in.readString();
      this.detailsLabel = in.readString();
      this.footer = in.readString();
      this.header = in.readString();
      this.note = in.readString();
      this.featured = in.readByte() != 0;
      this.preferred = in.readByte() != 0;
      this.recommended = in.readByte() != 0;
      this.enabled = in.readByte() != 0;
      this.subPrice = in.readString();
      this.planName = in.readString();
      this.legalDisclaimer = in.readString();
      this.imageURL = in.readString();
      this.caption = in.readString();
      this.linkText = in.readString();
      // Features come between linkText and buttonLabel in the stream. Moving this read without
      // moving the matching writeStringList breaks every field after it.
      this.features = in.createStringArrayList();
      this.buttonLabel = in.readString();
      // Primary is read before secondary, matching the write order. Swapping either side alone
      // would exchange the two actions on restore.
      this.primaryAction = in.readParcelable(Action.class.getClassLoader());
      this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
      this.allowance = in.readString();
      this.allowanceUnit = in.readString();
      this.overage = in.readString();
      this.overageUnit = in.readString();
      this.planCostSuffix = in.readString();
      this.planSizeCostDelimiter = in.readString();
      this.pricePlanId = in.readString();
      this.planDescription = in.readString();
      this.discountDescription = in.readString();
      this.discountedPrice = in.readString();
      this.safetyIcon = in.readString();
      this.safetyIconText = in.readString();
      this.planColor = in.readString();
      this.planDescAdd = in.readString();
      this.lineDesc = in.readString();
      this.planEyebrowText = in.readString();
      this.imageAccessibilityText = in.readString();
      this.title = in.readString();
      this.message = in.readString();
      this.additionalMessage = in.readString();
      // The message-key list sits between additionalMessage and the six flag bytes, mirroring
      // writeToParcel.
      this.messages = in.createStringArrayList();
      this.currentPlan = in.readByte() != 0;
      this.defaultPlan = in.readByte() != 0;
      this.showSafetyText = in.readByte() != 0;
      this.showIntlText = in.readByte() != 0;
      this.unlimitedPlan = in.readByte() != 0;
      this.legacyPlan = in.readByte() != 0;
      // The two trailing actions are the last values in the stream. Anything appended to
      // writeToParcel must be read after them.
      this.seeWhyAction = in.readParcelable(Action.class.getClassLoader());
      this.discountAction = in.readParcelable(Action.class.getClassLoader());
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.planId);
      dest.writeString(this.icon);
      dest.writeString(this.deviceId);
      dest.writeString(this.headline);
      dest.writeString(this.subtitle);
      dest.writeString(this.description);
      dest.writeString(this.price);
      dest.writeString(this.priceNote);
      dest.writeString(this.tag);
      dest.writeString(this.badge);
      dest.writeString(this.footnote);
      dest.writeString(this.legalText);
      dest.writeString(this.disclaimer);
      dest.writeByte((byte)(this.selected ? 1 : 0));
      dest.writeByte((byte)(this.highlighted ? 1 : 0));
      dest.writeString(this.offerText);
      dest.writeString(this.detailsLabel);
      dest.writeString(this.footer);
      dest.writeString(this.header);
      dest.writeString(this.note);
      dest.writeByte((byte)(this.featured ? 1 : 0));
      dest.writeByte((byte)(this.preferred ? 1 : 0));
      dest.writeByte((byte)(this.recommended ? 1 : 0));
      dest.writeByte((byte)(this.enabled ? 1 : 0));
      dest.writeString(this.subPrice);
      dest.writeString(this.planName);
      dest.writeString(this.legalDisclaimer);
      dest.writeString(this.imageURL);
      dest.writeString(this.caption);
      dest.writeString(this.linkText);
      dest.writeStringList(this.features);
      dest.writeString(this.buttonLabel);
      // The caller's flags are passed on unchanged, so each Action writes itself under the same
      // rules as this object.
      dest.writeParcelable(this.primaryAction, flags);
      dest.writeParcelable(this.secondaryAction, flags);
      dest.writeString(this.allowance);
      dest.writeString(this.allowanceUnit);
      dest.writeString(this.overage);
      dest.writeString(this.overageUnit);
      dest.writeString(this.planCostSuffix);
      dest.writeString(this.planSizeCostDelimiter);
      dest.writeString(this.pricePlanId);
      dest.writeString(this.planDescription);
      dest.writeString(this.discountDescription);
      dest.writeString(this.discountedPrice);
      dest.writeString(this.safetyIcon);
      dest.writeString(this.safetyIconText);
      dest.writeString(this.planColor);
      dest.writeString(this.planDescAdd);
      dest.writeString(this.lineDesc);
      dest.writeString(this.planEyebrowText);
      dest.writeString(this.imageAccessibilityText);
      dest.writeString(this.title);
      dest.writeString(this.message);
      dest.writeString(this.additionalMessage);
      dest.writeStringList(this.messages);
      dest.writeByte((byte)(this.currentPlan ? 1 : 0));
      dest.writeByte((byte)(this.defaultPlan ? 1 : 0));
      dest.writeByte((byte)(this.showSafetyText ? 1 : 0));
      dest.writeByte((byte)(this.showIntlText ? 1 : 0));
      dest.writeByte((byte)(this.unlimitedPlan ? 1 : 0));
      dest.writeByte((byte)(this.legacyPlan ? 1 : 0));
      dest.writeParcelable(this.seeWhyAction, flags);
      dest.writeParcelable(this.discountAction, flags);
   }

   public String getHeadline() {
      return this.headline;
   }

   public void setHeadline(String headline) {
      this.headline = headline;
   }

   public String getPlanName() {
      return this.planName;
   }

   public void setPlanName(String planName) {
      this.planName = planName;
   }

   public String getLinkText() {
      return this.linkText;
   }

   public void setLinkText(String linkText) {
      this.linkText = linkText;
   }

   public String getSubPrice() {
      return this.subPrice;
   }

   public void setSubPrice(String subPrice) {
      this.subPrice = subPrice;
   }

   public void setNote(String note) {
      this.note = note;
   }

   /**
    * Returns the stored list itself, so changes the caller makes also appear here and in the next
    * Parcel write.
    */
   public ArrayList<String> getFeatures() {
      return this.features;
   }

   public void setFeatures(ArrayList<String> features) {
      // Keeps the given reference; later changes to that list by the caller change this plan too.
      this.features = features;
   }

   public void setFeatured(boolean featured) {
      this.featured = featured;
   }

   public void setPreferred(boolean preferred) {
      this.preferred = preferred;
   }

   public String getIcon() {
      return this.icon;
   }

   public String getDeviceId() {
      return this.deviceId;
   }

   public String getSubtitle() {
      return this.subtitle;
   }

   public void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
   }

   public String getDescription() {
      return this.description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public String getPrice() {
      return this.price;
   }

   public void setPrice(String price) {
      this.price = price;
   }

   public boolean isHighlighted() {
      return this.highlighted;
   }

   public void setHighlighted(boolean highlighted) {
      this.highlighted = highlighted;
   }

   public String getPriceNote() {
      return this.priceNote;
   }

   public void setPriceNote(String priceNote) {
      this.priceNote = priceNote;
   }

   public void setTag(String tag) {
      this.tag = tag;
   }

   public void setBadge(String badge) {
      this.badge = badge;
   }

   public void setFootnote(String footnote) {
      this.footnote = footnote;
   }

   public void setLegalText(String legalText) {
      this.legalText = legalText;
   }

   public boolean isSelected() {
      return this.selected;
   }

   public void setSelected(boolean selected) {
      this.selected = selected;
   }

   public void setDisclaimer(String disclaimer) {
      this.disclaimer = disclaimer;
   }

   public String getOfferText() {
      return this.offerText;
   }

   public void setOfferText(String offerText) {
      this.offerText = offerText;
   }

   public String getDetailsLabel() {
      return this.detailsLabel;
   }

   public void setDetailsLabel(String detailsLabel) {
      this.detailsLabel = detailsLabel;
   }

   public void setFooter(String footer) {
      this.footer = footer;
   }

   public void setHeader(String header) {
      this.header = header;
   }

   public void setPlanId(String planId) {
      this.planId = planId;
   }

   public String getPlanId() {
      return this.planId;
   }

   public String getImageURL() {
      return this.imageURL;
   }

   public void setImageURL(String imageURL) {
      this.imageURL = imageURL;
   }

   public void setCaption(String caption) {
      this.caption = caption;
   }

   public boolean isRecommended() {
      return this.recommended;
   }

   public void setRecommended(boolean recommended) {
      this.recommended = recommended;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public String getButtonLabel() {
      return this.buttonLabel;
   }

   public void setButtonLabel(String buttonLabel) {
      this.buttonLabel = buttonLabel;
   }

   public Action getPrimaryAction() {
      return this.primaryAction;
   }

   public void setPrimaryAction(Action primaryAction) {
      this.primaryAction = primaryAction;
   }

   public Action getSecondaryAction() {
      return this.secondaryAction;
   }

   public void setSecondaryAction(Action secondaryAction) {
      this.secondaryAction = secondaryAction;
   }

   public String getLegalDisclaimer() {
      return this.legalDisclaimer;
   }

   public void setLegalDisclaimer(String legalDisclaimer) {
      this.legalDisclaimer = legalDisclaimer;
   }

   /**
    * Every plan converter passes the plan size as the constructor's second value.
    */
   public String getPlanSize() {
      // There is no matching setter, so this value comes only from the constructor or a Parcel.
      return this.deviceId;
   }

   /**
    * The server's plan cost is the price the plan cards show.
    */
   public String getPlanCost() {
      return this.price;
   }

   public void setPlanCost(String planCost) {
      // Overwrites price, so getPrice returns this value afterwards.
      this.price = planCost;
   }

   public String getPlanCostSuffix() {
      return this.planCostSuffix;
   }

   public void setPlanCostSuffix(String planCostSuffix) {
      this.planCostSuffix = planCostSuffix;
   }

   /**
    * The suffix shown after the price and the discounted price is the plan cost suffix.
    */
   public String getPriceSuffix() {
      return this.planCostSuffix;
   }

   public String getPlanSizeCostDelimiter() {
      return this.planSizeCostDelimiter;
   }

   public void setPlanSizeCostDelimiter(String planSizeCostDelimiter) {
      this.planSizeCostDelimiter = planSizeCostDelimiter;
   }

   /**
    * The separator set by the compare-costs converter is the size/cost delimiter.
    */
   public void setPriceSeparator(String priceSeparator) {
      // Writes the same field as setPlanSizeCostDelimiter, so a later call to either method
      // replaces the value set by the other.
      this.planSizeCostDelimiter = priceSeparator;
   }

   public String getAllowance() {
      return this.allowance;
   }

   public void setAllowance(String allowance) {
      this.allowance = allowance;
   }

   public String getAllowanceUnit() {
      return this.allowanceUnit;
   }

   public void setAllowanceUnit(String allowanceUnit) {
      this.allowanceUnit = allowanceUnit;
   }

   public String getOverage() {
      return this.overage;
   }

   public void setOverage(String overage) {
      this.overage = overage;
   }

   public String getOverageUnit() {
      return this.overageUnit;
   }

   public void setOverageUnit(String overageUnit) {
      this.overageUnit = overageUnit;
   }

   public String getPricePlanId() {
      return this.pricePlanId;
   }

   public void setPricePlanId(String pricePlanId) {
      this.pricePlanId = pricePlanId;
   }

   public String getPlanDescription() {
      return this.planDescription;
   }

   public void setPlanDescription(String planDescription) {
      this.planDescription = planDescription;
   }

   public String getDiscountDescription() {
      return this.discountDescription;
   }

   public void setDiscountDescription(String discountDescription) {
      this.discountDescription = discountDescription;
   }

   /**
    * The discount details and label that the screens show are the discount description.
    */
   public String getDiscountDetails() {
      return this.discountDescription;
   }

   public String getDiscountText() {
      return this.discountDescription;
   }

   public String getDiscountLabel() {
      return this.discountDescription;
   }

   public String getDiscountedPrice() {
      return this.discountedPrice;
   }

   public void setDiscountedPrice(String discountedPrice) {
      this.discountedPrice = discountedPrice;
   }

   public String getDiscountCost() {
      return this.discountedPrice;
   }

   public String getSafetyIcon() {
      return this.safetyIcon;
   }

   public void setSafetyIcon(String safetyIcon) {
      this.safetyIcon = safetyIcon;
   }

   public String getSafetyIconText() {
      return this.safetyIconText;
   }

   public void setSafetyIconText(String safetyIconText) {
      this.safetyIconText = safetyIconText;
   }

   public String getPlanColor() {
      return this.planColor;
   }

   public void setPlanColor(String planColor) {
      this.planColor = planColor;
   }

   public String getPlanDescAdd() {
      return this.planDescAdd;
   }

   public void setPlanDescAdd(String planDescAdd) {
      this.planDescAdd = planDescAdd;
   }

   public String getLineDesc() {
      return this.lineDesc;
   }

   public void setLineDesc(String lineDesc) {
      this.lineDesc = lineDesc;
   }

   public String getLineDescription() {
      // Same value as getLineDesc; setLineDesc controls both.
      return this.lineDesc;
   }

   /**
    * The converters keep the plan's own delimiter only together with a line description, so the
    * description is shown after that delimiter.
    */
   public String getLineDescriptionPrefix() {
      // Never returns null. TextUtils.isEmpty is true for both null and a zero-length delimiter,
      // and in both cases "" comes back. Any other delimiter, for example " - ", is returned
      // unchanged.
      return TextUtils.isEmpty(this.planSizeCostDelimiter) ? "" : this.planSizeCostDelimiter;
   }

   public String getEyebrow() {
      // Returns planEyebrowText, which is set through setPlanEyebrowText despite the different
      // name.
      return this.planEyebrowText;
   }

   public void setPlanEyebrowText(String planEyebrowText) {
      this.planEyebrowText = planEyebrowText;
   }

   public String getImageAccessibilityText() {
      return this.imageAccessibilityText;
   }

   public void setImageAccessibilityText(String imageAccessibilityText) {
      this.imageAccessibilityText = imageAccessibilityText;
   }

   public String getTitle() {
      return this.title;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public String getMessage() {
      return this.message;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   public String getAdditionalMessage() {
      return this.additionalMessage;
   }

   public void setAdditionalMessage(String additionalMessage) {
      this.additionalMessage = additionalMessage;
   }

   /**
    * The plan's message keys, looked up in the page's message strings.
    */
   public ArrayList<String> getMessageKeys() {
      return this.messages;
   }

   public ArrayList<String> getMessage2StringNames() {
      return this.messages;
   }

   public void setMessages(ArrayList<String> messages) {
      // Stores the given list reference, which getMessageKeys and getMessage2StringNames then
      // return.
      this.messages = messages;
   }

   public boolean isCurrentPlan() {
      return this.currentPlan;
   }

   public void setCurrentPlan(boolean currentPlan) {
      this.currentPlan = currentPlan;
   }

   public boolean isDefaultPlan() {
      return this.defaultPlan;
   }

   /**
    * The server's default plan is the one preselected on the explore-sizes page.
    */
   public boolean isPreSelected() {
      // Returns the same field as isDefaultPlan, so setDefaultPlan changes both.
      return this.defaultPlan;
   }

   public void setDefaultPlan(boolean defaultPlan) {
      this.defaultPlan = defaultPlan;
   }

   public boolean isShowSafetyText() {
      return this.showSafetyText;
   }

   public void setShowSafetyText(boolean showSafetyText) {
      this.showSafetyText = showSafetyText;
   }

   public boolean isShowIntlText() {
      return this.showIntlText;
   }

   public void setShowIntlText(boolean showIntlText) {
      this.showIntlText = showIntlText;
   }

   public boolean isUnlimitedPlan() {
      return this.unlimitedPlan;
   }

   public void setUnlimitedPlan(boolean unlimitedPlan) {
      this.unlimitedPlan = unlimitedPlan;
   }

   public boolean isLegacyPlan() {
      return this.legacyPlan;
   }

   public void setLegacyPlan(boolean legacyPlan) {
      this.legacyPlan = legacyPlan;
   }

   /**
    * A legacy plan has no size icon: its card shows the plan name with the size in brackets, and
    * the screen does not repeat the name above it.
    */
   public boolean showPlanName() {
      // Returns legacyPlan directly, so a plan whose legacy flag was never set gives false.
      return this.legacyPlan;
   }

   public boolean isPlanNameHidden() {
      // Returns exactly what showPlanName returns, which is legacyPlan, so the two methods always
      // give the same answer.
      return showPlanName();
   }

   /**
    * An unlimited plan's card shows the plan image in place of the size label.
    */
   public boolean showPlanImage() {
      // Returns unlimitedPlan directly; setUnlimitedPlan is the only way to change it short of a
      // Parcel restore.
      return this.unlimitedPlan;
   }

   public Action getSeeWhyAction() {
      return this.seeWhyAction;
   }

   public void setSeeWhyAction(Action seeWhyAction) {
      this.seeWhyAction = seeWhyAction;
   }

   public Action getDiscountAction() {
      return this.discountAction;
   }

   public void setDiscountAction(Action discountAction) {
      this.discountAction = discountAction;
   }

   /**
    * The Parcelable framework looks up this public static CREATOR field to rebuild instances.
    * createFromParcel hands the Parcel to the protected constructor, and newArray returns an array
    * of the given size filled with nulls.
    */
   public static final Creator<VerizonPlansData> CREATOR = new Creator<VerizonPlansData>() {
      @Override
      public VerizonPlansData createFromParcel(Parcel in) {
         return new VerizonPlansData(in);
      }

      @Override
      public VerizonPlansData[] newArray(int size) {
         return new VerizonPlansData[size];
      }
   };
}
