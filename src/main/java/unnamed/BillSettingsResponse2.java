/*
 * Carries a bill-settings response: a list of navigation links plus the ResponseInfo block. Only
 * the links have a getter; equals, hashCode and toString also read responseInfo.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.List;

public class BillSettingsResponse2 {
   @SerializedName("Links")
   private List<NavigationLink> links;
   @SerializedName("ResponseInfo")
   private ResponseInfo responseInfo;

   public List<NavigationLink> getLinks() {
      return this.links;
   }

   public String toString() {
      return ToStringBuilder.reflectionToString(this);
   }

   public int hashCode() {
      return (new HashCodeBuilder()).append(this.responseInfo).append(this.links).toHashCode();
   }

   public boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (other.getClass() != this.getClass()) {
         return false;
      } else {
         BillSettingsResponse2 castOther = (BillSettingsResponse2)other;
         // Links are compared as a List, whose equals checks elements position by position. The
         // same links in a different order therefore make two responses unequal.
         return (new EqualsBuilder()).append(this.responseInfo, castOther.responseInfo).append(this.links, castOther.links).isEquals();
      }
   }
}
