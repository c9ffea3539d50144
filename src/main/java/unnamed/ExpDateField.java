/*
 * Models an expiry-date input split into a year option and a month label/value pair, with one
 * error message for the whole date. Gson fills it from the "yearMap", "monthMap" and "errorMsg"
 * keys, and all three fields are compared in equals and included in hashCode.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ExpDateField {
   @SerializedName("yearMap")
   private ExpiryOption yearMap;
   @SerializedName("monthMap")
   private LabelValue monthMap;
   /**
    * A single message covers both parts of the date; there is no separate error for the year or
    * the month.
    */
   @SerializedName("errorMsg")
   private String errorMessage;

   public ExpiryOption getYearMap() {
      return this.yearMap;
   }

   public LabelValue getMonthMap() {
      return this.monthMap;
   }

   public String getErrorMessage() {
      return this.errorMessage;
   }

   public int hashCode() {
      return (new HashCodeBuilder()).append(this.yearMap).append(this.monthMap).append(this.errorMessage).toHashCode();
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
         ExpDateField castOther = (ExpDateField)other;
         return (new EqualsBuilder()).append(this.yearMap, castOther.yearMap).append(this.monthMap, castOther.monthMap).append(this.errorMessage, castOther.errorMessage).isEquals();
      }
   }
}
