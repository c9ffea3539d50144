/*
 * Holds the add-card screen as Gson reads it from JSON, matching each private field to its
 * @SerializedName key (note the capitalised "ButtonMap"). Per-field maps for card number,
 * nickname, expiry date, CVC and zip code sit beside page buttons, a status message, an encrypt
 * flag and a list of logo names. No setters or constructors are declared, so after parsing callers
 * only read the values through getters. equals and hashCode use the same eight fields in the same
 * order, which keeps them consistent with each other.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddCardPage2 {
   @SerializedName("pageType")
   private String pageType;
   @SerializedName("ButtonMap")
   private PageButtons buttonMap;
   @SerializedName("screenHeading")
   private String screenHeading;
   @SerializedName("shouldEncrypt")
   private boolean shouldEncrypt;
   @SerializedName("pmtStatusMap")
   private MessageIndicator pmtStatusMap;
   @SerializedName("zipCodeMap")
   private ValueOption zipCodeMap;
   @SerializedName("cardNumberMap")
   private CardNumberField2 cardNumberMap;
   @SerializedName("nickNameMap")
   private CardNickNameField nickNameMap;
   @SerializedName("expDateMap")
   private ExpDateField expDateMap;
   @SerializedName("cvcMap")
   private FormField2 cvcMap;
   @SerializedName("cardLogos")
   private List<String> cardLogos;
   @SerializedName("parentPageType")
   private String parentPageType;

   public String getParentPageType() {
      return this.parentPageType;
   }

   public String getPageType() {
      return this.pageType;
   }

   public PageButtons getButtonMap() {
      return this.buttonMap;
   }

   public String getScreenHeading() {
      return this.screenHeading;
   }

   public MessageIndicator getPmtStatusMap() {
      return this.pmtStatusMap;
   }

   public ValueOption getZipCodeMap() {
      return this.zipCodeMap;
   }

   public CardNumberField2 getCardNumberMap() {
      return this.cardNumberMap;
   }

   public CardNickNameField getNickNameMap() {
      return this.nickNameMap;
   }

   public ExpDateField getExpDateMap() {
      return this.expDateMap;
   }

   public boolean isShouldEncrypt() {
      return this.shouldEncrypt;
   }

   public FormField2 getCvcMap() {
      return this.cvcMap;
   }

   /**
    * Returns the list held in the field, not a copy, so changes a caller makes show up in this
    * page; it is null when the key was absent.
    */
   public List<String> getCardLogos() {
      return this.cardLogos;
   }

   public String toString() {
      return ToStringBuilder.reflectionToString(this);
   }

   public int hashCode() {
      // Only pageType through expDateMap feed the hash. shouldEncrypt, cvcMap, cardLogos and
      // parentPageType are left out, as they are in equals.
      return (new HashCodeBuilder()).append(this.pageType).append(this.buttonMap).append(this.screenHeading).append(this.pmtStatusMap).append(this.zipCodeMap).append(this.cardNumberMap).append(this.nickNameMap).append(this.expDateMap).toHashCode();
   }

   public boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (other.getClass() != this.getClass()) {
         return false;
      } else {
         AddCardPage2 castOther = (AddCardPage2)other;
         return (new EqualsBuilder()).append(this.pageType, castOther.pageType).append(this.buttonMap, castOther.buttonMap).append(this.screenHeading, castOther.screenHeading).append(this.pmtStatusMap, castOther.pmtStatusMap).append(this.zipCodeMap, castOther.zipCodeMap).append(this.cardNumberMap, castOther.cardNumberMap).append(this.nickNameMap, castOther.nickNameMap).append(this.expDateMap, castOther.expDateMap).isEquals();
      }
   }
}
