/*
 * Top-level wrapper that Gson reads from a JSON object whose "confirmRemoveCard" key holds the
 * confirmation page. Equality and hashing depend only on that nested object.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class RemoveCardResponse {
   @SerializedName("confirmRemoveCard")
   private RemoveCardConfirm confirmRemoveCard;

   /**
    * Returns null when the key was missing from the JSON, so callers should check before
    * dereferencing.
    */
   public RemoveCardConfirm getConfirmRemoveCard() {
      return this.confirmRemoveCard;
   }

   public String toString() {
      return ToStringBuilder.reflectionToString(this);
   }

   public int hashCode() {
      return (new HashCodeBuilder()).append(this.confirmRemoveCard).toHashCode();
   }

   public boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (other.getClass() != this.getClass()) {
         return false;
      } else {
         RemoveCardResponse castOther = (RemoveCardResponse)other;
         return (new EqualsBuilder()).append(this.confirmRemoveCard, castOther.confirmRemoveCard).isEquals();
      }
   }
}
