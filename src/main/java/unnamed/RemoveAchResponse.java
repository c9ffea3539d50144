/*
 * Top-level wrapper that Gson reads from a JSON object whose "confirmRemoveAch" key holds the
 * confirmation page. Equality and hashing depend only on that one nested object.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class RemoveAchResponse {
   @SerializedName("confirmRemoveAch")
   private RemoveAchConfirm confirmRemoveAch;

   /**
    * Returns null when the key was absent from the JSON, so callers should check before using the
    * result.
    */
   public RemoveAchConfirm getConfirmRemoveAch() {
      return this.confirmRemoveAch;
   }

   public String toString() {
      return ToStringBuilder.reflectionToString(this);
   }

   public int hashCode() {
      return (new HashCodeBuilder()).append(this.confirmRemoveAch).toHashCode();
   }

   public boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (other.getClass() != this.getClass()) {
         return false;
      } else {
         RemoveAchResponse castOther = (RemoveAchResponse)other;
         return (new EqualsBuilder()).append(this.confirmRemoveAch, castOther.confirmRemoveAch).isEquals();
      }
   }
}
