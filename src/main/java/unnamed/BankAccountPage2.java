/*
 * Models a bank-account entry screen read from JSON. It holds account-number, nickname and
 * routing-number field maps together with page buttons, a heading, a status message and an encrypt
 * flag. Gson fills the private fields by key, and callers only read them. Unlike AddCardPage2,
 * parentPageType here takes part in both equality and hashing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class BankAccountPage2 {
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
   @SerializedName("accountNumberMap")
   private SelectField accountNumberMap;
   @SerializedName("nickNameMap")
   private TextFieldValidation nickNameMap;
   @SerializedName("routingNumberMap")
   private RoutingNumberEntry routingNumberMap;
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

   public SelectField getAccountNumberMap() {
      return this.accountNumberMap;
   }

   public TextFieldValidation getNickNameMap() {
      return this.nickNameMap;
   }

   public RoutingNumberEntry getRoutingNumberMap() {
      return this.routingNumberMap;
   }

   public boolean isShouldEncrypt() {
      return this.shouldEncrypt;
   }

   public String toString() {
      return ToStringBuilder.reflectionToString(this);
   }

   public boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (other.getClass() != this.getClass()) {
         return false;
      } else {
         BankAccountPage2 castOther = (BankAccountPage2)other;
         // Compares the same eight fields that hashCode appends, so equal pages always hash alike.
         return (new EqualsBuilder()).append(this.pageType, castOther.pageType).append(this.buttonMap, castOther.buttonMap).append(this.screenHeading, castOther.screenHeading).append(this.pmtStatusMap, castOther.pmtStatusMap).append(this.accountNumberMap, castOther.accountNumberMap).append(this.nickNameMap, castOther.nickNameMap).append(this.routingNumberMap, castOther.routingNumberMap).append(this.parentPageType, castOther.parentPageType).isEquals();
      }
   }

   public int hashCode() {
      // The field order matches equals. Adding or removing a field in one of the two methods
      // without the other would break hash-based collections.
      return (new HashCodeBuilder()).append(this.pageType).append(this.buttonMap).append(this.screenHeading).append(this.pmtStatusMap).append(this.accountNumberMap).append(this.nickNameMap).append(this.routingNumberMap).append(this.parentPageType).toHashCode();
   }
}
