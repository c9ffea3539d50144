/*
 * Gson model for a response with "ResponseInfo", a "Page" read as ContactPage and a "PageMap" read
 * as PopupMap.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class MapWithPageResponse {

   @SerializedName("PageMap")
   private PopupMap pageMap;

   @SerializedName("ResponseInfo")
   private ResponseInfo responseInfo;

   @SerializedName("Page")
   private ContactPage page;

   public PopupMap getPageMap() {
      return pageMap;
   }

   public ResponseInfo getResponseInfo() {
      return responseInfo;
   }

   public ContactPage getPage() {
      return page;
   }

   /**
    * The string is built by reflection over all three fields, pageMap included.
    */
   @Override
   public String toString() {
      return ToStringBuilder.reflectionToString(this);
   }

   /**
    * Hashing and equality use only responseInfo and page, so two responses that differ only in
    * pageMap are equal and hash alike.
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
      // An exact class match is required, so a subclass instance never equals a
      // MapWithPageResponse.
      if (obj.getClass() != getClass()) {
         return false;
      }
      final MapWithPageResponse other = (MapWithPageResponse) obj;
      return new EqualsBuilder()
       .append(this.responseInfo, other.responseInfo)
       .append(this.page, other.page)
       .isEquals();
   }
}
