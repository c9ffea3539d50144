/*
 * Describes a card nickname input as it arrives in JSON. It holds the current value, label, icon
 * name and a general error message, plus validation settings: a no-special-character pattern, a
 * maximum length and the message for breaking each rule. The settings stay strings, so a caller
 * that needs a number or a compiled pattern must convert them itself. Only value, label,
 * errorMessage and imageName decide equality and the hash.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CardNickNameField {
   @SerializedName("value")
   private String value;
   @SerializedName("label")
   private String label;
   @SerializedName("errorMsg")
   private String errorMessage;
   @SerializedName("imageName")
   private String imageName;
   @SerializedName("maxCharErrorMsg")
   private String maxCharErrorMessage;
   /**
    * Holds pattern text, not a compiled Pattern. Nothing here checks it, so a malformed expression
    * only shows up where it is compiled.
    */
   @SerializedName("noSpecialCharRegEx")
   private String noSpecialCharRegex;
   @SerializedName("specialCharErrorMsg")
   private String specialCharErrorMessage;
   /**
    * Kept as text: Gson reads a JSON number such as 25 into the string "25", and a non-numeric
    * value only fails when someone converts it.
    */
   @SerializedName("maxCharacter")
   private String maxCharacter;

   public String getImageName() {
      return this.imageName;
   }

   public String getValue() {
      return this.value;
   }

   public String getErrorMessage() {
      return this.errorMessage;
   }

   public String getLabel() {
      return this.label;
   }

   public String toString() {
      return ToStringBuilder.reflectionToString(this);
   }

   public String getMaxCharErrorMessage() {
      return this.maxCharErrorMessage;
   }

   public String getNoSpecialCharRegex() {
      return this.noSpecialCharRegex;
   }

   public String getSpecialCharErrorMessage() {
      return this.specialCharErrorMessage;
   }

   public String getMaxCharacter() {
      return this.maxCharacter;
   }

   public int hashCode() {
      // The validation fields are left out, so two nickname fields that differ only in their
      // limits or messages hash and compare alike.
      return (new HashCodeBuilder()).append(this.imageName).append(this.value).append(this.errorMessage).append(this.label).toHashCode();
   }

   public boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (other.getClass() != this.getClass()) {
         return false;
      } else {
         CardNickNameField castOther = (CardNickNameField)other;
         return (new EqualsBuilder()).append(this.imageName, castOther.imageName).append(this.value, castOther.value).append(this.errorMessage, castOther.errorMessage).append(this.label, castOther.label).isEquals();
      }
   }
}
