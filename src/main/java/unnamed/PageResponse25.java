/*
 * Maps a reply with a ResponseInfo block and a FeedbackPage under Page. Equality and the hash use
 * both fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageResponse25 {

   @SerializedName("ResponseInfo")
   private ResponseInfo responseInfo;

   @SerializedName("Page")
   private FeedbackPage page;

   public ResponseInfo getResponseInfo() {
      return responseInfo;
   }

   public FeedbackPage getPage() {
      return page;
   }

   @Override
   public boolean equals(final Object obj) {
      if (obj == this) {
         return true;
      }
      if ((obj == null) || (obj.getClass() != this.getClass())) {
         return false;
      }
      PageResponse25 rhs = ((PageResponse25) obj);
      return new EqualsBuilder().append(responseInfo, rhs.responseInfo)
              .append(page, rhs.page).isEquals();
   }

   /**
    * With both fields null the hash is 17*37 = 629, then 629*37 = 23273.
    */
   @Override
   public int hashCode() {
      return new HashCodeBuilder(17, 37).append(responseInfo).append(page).toHashCode();
   }
}
