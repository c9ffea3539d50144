/*
 * Gson model pairing "ResponseInfo" with a "Page" read as RewardMessage; it has the same shape as
 * PageModelResponse but is a separate type.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageOnlyWithInfoResponse {

   @SerializedName("ResponseInfo")
   private ResponseInfo responseInfo;

   @SerializedName("Page")
   private RewardMessage page;

   public ResponseInfo getResponseInfo() {
      return responseInfo;
   }

   public RewardMessage getPage() {
      return page;
   }

   @Override
   public String toString() {
      return ToStringBuilder.reflectionToString(this);
   }

   /**
    * The hash and equals use only responseInfo and page; EqualsBuilder accepts null fields, so two
    * empty responses are equal.
    */
   @Override
   public int hashCode() {
      return new HashCodeBuilder()
       .append(this.responseInfo)
       .append(this.page)
       .toHashCode();
   }

   @Override
   public boolean equals(final Object obj) {
      if (obj == null) {
         return false;
      }
      // The getClass comparison means a PageModelResponse with the same fields never equals this
      // one.
      if (obj.getClass() != getClass()) {
         return false;
      }
      final PageOnlyWithInfoResponse other = (PageOnlyWithInfoResponse) obj;
      return new EqualsBuilder()
       .append(this.responseInfo, other.responseInfo)
       .append(this.page, other.page)
       .isEquals();
   }

}
