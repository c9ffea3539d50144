/*
 * Holds a success message and the ResponseInfo block from a JSON reply. Only the message has a
 * getter, but both fields decide equality and hashing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class SuccessResponse {
   @SerializedName("ResponseInfo")
   private ResponseInfo responseInfo;
   @SerializedName("successMsg")
   private String successMessage;

   public String getSuccessMessage() {
      return this.successMessage;
   }

   public String toString() {
      return ToStringBuilder.reflectionToString(this);
   }

   public int hashCode() {
      // responseInfo is hashed even without a getter, so replies with the same message but
      // different info blocks may hash differently.
      return (new HashCodeBuilder()).append(this.responseInfo).append(this.successMessage).toHashCode();
   }

   public boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (other.getClass() != this.getClass()) {
         return false;
      } else {
         SuccessResponse castOther = (SuccessResponse)other;
         return (new EqualsBuilder()).append(this.responseInfo, castOther.responseInfo).append(this.successMessage, castOther.successMessage).isEquals();
      }
   }
}
