/*
 * Represents the card-number input on the add-card page: value, label, error message and a disable
 * setting, all read from JSON as strings. All four fields take part in equality and hashing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CardNumberField2 {
   @SerializedName("value")
   private String value;
   @SerializedName("errorMsg")
   private String errorMessage;
   /**
    * A String rather than a boolean, so a JSON true arrives as "true" and callers must compare the
    * text themselves.
    */
   @SerializedName("disable")
   private String disable;
   @SerializedName("label")
   private String label;

   public String getValue() {
      return this.value;
   }

   public String getErrorMessage() {
      return this.errorMessage;
   }

   public String getDisable() {
      return this.disable;
   }

   public String getLabel() {
      return this.label;
   }

   public String toString() {
      return ToStringBuilder.reflectionToString(this);
   }

   public int hashCode() {
      // Appends all four fields in the same order that equals compares them.
      return (new HashCodeBuilder()).append(this.value).append(this.errorMessage).append(this.disable).append(this.label).toHashCode();
   }

   public boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (other.getClass() != this.getClass()) {
         return false;
      } else {
         CardNumberField2 castOther = (CardNumberField2)other;
         return (new EqualsBuilder()).append(this.value, castOther.value).append(this.errorMessage, castOther.errorMessage).append(this.disable, castOther.disable).append(this.label, castOther.label).isEquals();
      }
   }
}
