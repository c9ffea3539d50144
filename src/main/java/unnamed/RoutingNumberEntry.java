/*
 * Represents a routing-number input read from JSON: value, label, a disable setting stored as
 * text, and structured error details under "errorMsg". All four fields take part in equality and
 * hashing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class RoutingNumberEntry {
   @SerializedName("value")
   private String value;
   @SerializedName("disable")
   private String disable;
   @SerializedName("label")
   private String label;
   /**
    * Unlike the other field maps here, the "errorMsg" key holds an object, which Gson reads as a
    * RoutingNumberError.
    */
   @SerializedName("errorMsg")
   private RoutingNumberError errorDetails;

   public String getValue() {
      return this.value;
   }

   public String getDisable() {
      return this.disable;
   }

   public String getLabel() {
      return this.label;
   }

   public RoutingNumberError getErrorDetails() {
      return this.errorDetails;
   }

   public String toString() {
      return ToStringBuilder.reflectionToString(this);
   }

   public int hashCode() {
      // Hashes the four fields in the same order that equals compares them.
      return (new HashCodeBuilder()).append(this.value).append(this.disable).append(this.label).append(this.errorDetails).toHashCode();
   }

   public boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (other.getClass() != this.getClass()) {
         return false;
      } else {
         RoutingNumberEntry castOther = (RoutingNumberEntry)other;
         return (new EqualsBuilder()).append(this.value, castOther.value).append(this.disable, castOther.disable).append(this.label, castOther.label).append(this.errorDetails, castOther.errorDetails).isEquals();
      }
   }
}
